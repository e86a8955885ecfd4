/*
 * Turns a past Date into a short Chinese relative label: minutes ago, hours ago, yesterday, the
 * day before, days ago, or a plain yyyy-MM-dd date. It first checks whether both dates fall on the
 * same local calendar day using the per-thread formatter; otherwise it counts whole days by
 * dividing epoch milliseconds by one day, which counts UTC days rather than local ones.
 */
package com.jaltafen.nightreading.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class RelativeTimeFormatter {
    private static final Pattern emailPattern = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    private static final ThreadLocal<SimpleDateFormat> fullDateFormat = new FullDateFormat();
    private static final ThreadLocal<SimpleDateFormat> dayFormat = new DayFormat();
    private static final ThreadLocal<SimpleDateFormat> monthFormat = new MonthFormat();

    private static final ThreadLocal<SimpleDateFormat> spareDayFormat = new SpareDayFormat();

    public static String formatRelativeTime(Date date) {
        if (date == null) {
            // A null date yields the fixed label "Unknown" instead of throwing.
            return "Unknown";
        } else {
            String lastTime;
            Date curDate = new Date();
            if (dayFormat.get().format(curDate.getTime()).equals(dayFormat.get().format(date))) {
                // Whole hours, floored; 150 minutes ago gives h = 2 and so 2小时前.
                int h = (int) ((curDate.getTime() - date.getTime()) / (60 * 60 * 1000));
                if (h == 0)
                    lastTime = Math.max((curDate.getTime() - date.getTime()) / (60 * 1000), 1)
                            + "分钟前";
                else
                    lastTime = h + "小时前";
            } else {
                long curDay = curDate.getTime() / (24 * 60 * 60 * 1000);
                long paramsDay = date.getTime() / (24 * 60 * 60 * 1000);

                int spanDay = (int) (curDay - paramsDay);
                // Local days can differ while UTC days match: in UTC+8, now 00:30 and date 23:50
                // the previous evening both fall on one UTC day, so this branch gives 40分钟前.
                if (spanDay == 0) { // 当天
                    int h = (int) ((curDate.getTime() - date.getTime()) / (60 * 60 * 1000));
                    if (h == 0)
                        lastTime = Math.max((curDate.getTime() - date.getTime()) / (60 * 1000), 1)
                                + "分钟前";
                    else
                        lastTime = h + "小时前";
                } else if (spanDay == 1) { // 昨天
                    lastTime = "昨天";
                } else if (spanDay == 2) { // 前天
                    lastTime = "前天";
                } else if (spanDay > 2 && spanDay <= 10) { // 10天内
                    // The span is reduced by one, so spanDay 3 gives 2天前 and spans 3 to 10 cover
                    // 2天前 through 9天前.
                    lastTime = (spanDay - 1) + "天前";
                } else if (spanDay > 10) {
                    lastTime = dayFormat.get().format(date);
                } else {
                    // Reached only when spanDay is negative, meaning the date lies on a later UTC
                    // day than now; the label is empty.
                    lastTime = "";
                }
            }
            return lastTime;
        }
    }

}
