/*
 * Small text utilities: formatting dates with a pattern, reading resource strings through the
 * application context, widening ASCII to full-width characters, and converting Chinese script
 * according to a stored preference.
 */
package com.jaltafen.nightreading.util;

import android.content.Context;

import com.jaltafen.nightreading.ReadingApplication;
import com.zqc.opencc.android.lib.ChineseConverter;
import com.zqc.opencc.android.lib.ConversionType;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TextHelper {
    public static String formatDate(long time, String pattern) {
        Date date = new Date(time);
        // A new formatter is built on each call, using the default locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }
    public static String getResourceString(int id) {
        return ReadingApplication.getAppContext().getResources().getString(id);
    }
    public static String toFullWidth(String str) {
        // A null str throws here.
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            // Space lies outside the shifted range, so it maps on its own to U+3000; for the
            // others, 'A' (65) plus 65248 gives 65313, which is U+FF21, full-width A.
            if (chars[i] == ' ') {
                chars[i] = '　';
            } else if (chars[i] > ' ' && chars[i] < 127) {
                // shift printable ASCII into the full-width forms block
                chars[i] += 65248;
            }
        }
        return new String(chars);
    }
    public static String convertChinese(String from, Context context) {
        // This starting value is used when the stored type falls outside 0 to 10; for example, a
        // type of 11 reaches default and converts with S2TWP.
        ConversionType at = ConversionType.S2TWP;
        // The preference is read on every call; its default of 0 means no conversion.
        int type = SharedPrefs.getInstance().getInt("shared_read_convert_type", 0);
        // An empty input returns early, while a null input throws here.
        if (from.length() == 0) {
            return "";
        }
        switch (type) {
            case 1:
                at = ConversionType.TW2SP;
                break;
            case 2:
                at = ConversionType.S2HK;
                break;
            case 3:
                at = ConversionType.S2T;
                break;
            case 4:
                at = ConversionType.S2TW;
                break;
            case 5:
                at = ConversionType.S2TWP;
                break;
            case 6:
                at = ConversionType.T2HK;
                break;
            case 7:
                at = ConversionType.T2S;
                break;
            case 8:
                at = ConversionType.T2TW;
                break;
            case 9:
                at = ConversionType.TW2S;
                break;
            case 10:
                at = ConversionType.HK2S;
                break;
            default:
                break;
        }
        // Type 0 returns the input itself, so the converter runs only when a nonzero type was
        // stored.
        if (type != 0) {
            return ChineseConverter.convert(from, at, context);
        } else {
            return from;
        }
    }
}
