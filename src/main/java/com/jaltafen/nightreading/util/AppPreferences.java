/*
 * Saves a user profile and some app-wide values in Android SharedPreferences and reads them back.
 * Three private preference files are used: one for the user fields, one for the shelf JSON, the
 * read day and the daily free-read count, and one for the download JSON. Each method opens its
 * file through the given Context, so callers need no setup or call order. Writes go through apply,
 * which updates the in-memory values at once and writes to disk in the background. Reading the
 * free-read count first resets it to 50 whenever the stored read day is not today.
 */
package com.jaltafen.nightreading.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltafen.nightreading.bean.user.User;

import java.util.Date;

/**
 * Save and load methods match only by file name and key strings, so renaming either side makes
 * stored values unreachable.
 */
public class AppPreferences {
    /**
     * Stores each User field under a key named after its setter, all in one editor, so the fields
     * are applied as one batch.
     */
    public static void saveUser(Context context, User save) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putLong("setId", save.getId());
        editor.putString("setLogin_name", save.getLogin_name());
        editor.putLong("setCreate_time", save.getCreate_time());
        editor.putString("setEmail", save.getEmail());
        editor.putInt("setIco_picture", save.getIco_picture());
        editor.putString("setLast_login_ip", save.getLast_login_ip());
        editor.putLong("setLast_login_time", save.getLast_login_time());
        // Removes any stored password instead of writing the one held by the User.
        editor.remove("setLogin_pwd");
        editor.putInt("setLook_time_total", save.getLook_time_total());
        editor.putString("setNick_name", save.getNick_name());
        editor.putString("setPhone", save.getPhone());
        editor.putString("setQq", save.getQq());
        editor.putString("setReal_name", save.getReal_name());
        editor.putString("setRefer_seq_no", save.getRefer_seq_no());
        editor.putLong("setReferer_user_id", save.getReferer_user_id());
        editor.putString("setRegister_ip", save.getRegister_ip());
        editor.putInt("setRemaining_can_read_times", save.getRemaining_can_read_times());
        editor.putInt("setScore", save.getScore());
        editor.putInt("setSex", save.getSex());
        editor.putInt("setStatus", save.getStatus());
        editor.putInt("setVip_level", save.getVip_level());

        editor.apply();
    }

    /**
     * Builds a new User from stored values; if nothing was saved, id and icon come back as -1,
     * numbers as 0 and strings as empty.
     */
    public static User loadUser(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_user", Context.MODE_PRIVATE);
        User user = new User();

        user.setId(sharedPreferences.getLong("setId", -1));
        user.setLogin_name(sharedPreferences.getString("setLogin_name", ""));
        user.setCreate_time(sharedPreferences.getLong("setCreate_time", 0));
        user.setEmail(sharedPreferences.getString("setEmail", ""));
        user.setIco_picture(sharedPreferences.getInt("setIco_picture", -1));
        user.setLast_login_ip(sharedPreferences.getString("setLast_login_ip", ""));
        user.setLast_login_time(sharedPreferences.getLong("setLast_login_time", 0));
        // After any saveUser call this key is absent, so the empty default is returned.
        user.setLogin_pwd(sharedPreferences.getString("setLogin_pwd", ""));
        user.setLook_time_total(sharedPreferences.getInt("setLook_time_total", 0));
        user.setNick_name(sharedPreferences.getString("setNick_name", ""));
        user.setPhone(sharedPreferences.getString("setPhone", ""));
        user.setQq(sharedPreferences.getString("setQq", ""));
        user.setReal_name(sharedPreferences.getString("setReal_name", ""));
        user.setRefer_seq_no(sharedPreferences.getString("setRefer_seq_no", ""));
        user.setReferer_user_id(sharedPreferences.getLong("setReferer_user_id", 0));
        user.setRegister_ip(sharedPreferences.getString("setRegister_ip", ""));
        user.setRemaining_can_read_times(sharedPreferences.getInt("setRemaining_can_read_times", 0));
        user.setScore(sharedPreferences.getInt("setScore", 0));
        user.setSex(sharedPreferences.getInt("setSex", 0));
        user.setStatus(sharedPreferences.getInt("setStatus", 0));
        user.setVip_level(sharedPreferences.getInt("setVip_level", 0));

        return user;
    }

    /**
     * Returns an empty string when no shelf has been saved; parsing is left to the caller.
     */
    public static String getShelfJson(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_info", Context.MODE_PRIVATE);

        return sharedPreferences.getString("ShelfJson", "");
    }

    public static void saveShelfJson(Context context, String shelfJson) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("ShelfJson", shelfJson);
        editor.apply();
    }

    public static String getReadDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_info", Context.MODE_PRIVATE);

        return sharedPreferences.getString("ReadDay", "");
    }

    public static void saveReadDay(Context context, String readDay) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("ReadDay", readDay);
        editor.apply();
    }

    /**
     * For example, on first run the stored day is empty, and after midnight it holds the previous
     * day. Either way it differs from today's yyyy-MM-dd string, so the day is set to today, the
     * count to 50, and 50 is returned. Later calls on the same day return the last saved count.
     */
    public static int getReadFreeCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_info", Context.MODE_PRIVATE);

        String readDay = getReadDay(context);
        String todayDay = DateUtil.formatDate(new Date(), "yyyy-MM-dd");

        // Compares formatted strings, so the reset follows the device's local calendar day rather
        // than elapsed time.
        if (!todayDay.equals(readDay)) {
            saveReadDay(context, todayDay);
            saveReadFreeCount(context, 50);
        }

        // The default of 50 also covers a matching day for which no count was ever written.
        return sharedPreferences.getInt("ReadFreeCount", 50);
    }

    /**
     * Stores the value as given with no range check, so zero or negative counts are kept.
     */
    public static void saveReadFreeCount(Context context, int readFreeCount) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("ReadFreeCount", readFreeCount);
        editor.apply();
    }

    /**
     * Kept in its own preference file, apart from the shelf and read-day values.
     */
    public static String getDownloadJson(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_DownloadJson", Context.MODE_PRIVATE);

        return sharedPreferences.getString("DownloadJson", "");
    }

    public static void saveDownloadJson(Context context, String downloadJson) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_night_DownloadJson", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("DownloadJson", downloadJson);
        editor.apply();
    }
}
