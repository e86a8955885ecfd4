/*
 * Static date helpers that turn a minute count into a number-and-unit pair for display, format a
 * Date with a pattern the caller supplies, and read the day of month through a Calendar in the
 * default time zone.
 */
package com.jaltafen.nightreading.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期转换Util
 */

public class DateUtil {

    /**
     * 将分钟数转换为日期表示形式
     * <1440  显示分钟
     * >1440  显示日
     */
    public static String[] splitDuration(long minute) {
        String[] strsDuration = new String[2];
        // Only more than 1440 minutes switches to days, and the quotient is truncated: 1440 stays
        // "1440" with "分钟", and 3000 gives "2" with "天".
        if (minute > 60 * 24) {
            strsDuration[0] = "" + (int) (minute / (60 * 24));
            strsDuration[1] = "天";
        } else {
            strsDuration[0] = minute + "";
            strsDuration[1] = "分钟";
        }
        return strsDuration;
    }

    /**
     * 按给定格式格式化日期
     */
    public static String formatDate(Date date, String formatt) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatt);

        try {
            return sdf.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取某日期是几号
     */
    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar.get(Calendar.DAY_OF_MONTH);
    }

}
