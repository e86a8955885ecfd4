/*
 * Shortens a decimal count string for display. In overflow mode any value from 1000 up becomes
 * "999+". Otherwise values under 10000 are shown as they are, and larger ones are divided into 万
 * or 亿 units with at most one decimal digit kept.
 */
package com.jaltafen.nightreading.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class NumberFormatUtil {
    /**
     * 数字格式化
     * @param isOverflow 是否超出限制,值对应为999+
     */
    public static String formatCount(String count, Boolean isOverflow){
        StringBuffer cb = new StringBuffer();
        // Input with any non-digit character, such as a sign or a decimal point, gives "0".
        if(count.isEmpty() || !isDigits(count)){
            return "0";
        }
        if(null == isOverflow){
            isOverflow = false;
        }

        // The overflow threshold is 1000, so "999" is returned unchanged and "1000" becomes
        // "999+".
        BigDecimal b999 = new BigDecimal("1000");
        BigDecimal b10000 = new BigDecimal("10000");
        BigDecimal b10000000 = new BigDecimal("100000000");
        BigDecimal b = new BigDecimal(count);

        String countStr = "";
        String unitName = "";

        if(isOverflow){
            if(b.compareTo(b999) == 0 || b.compareTo(b999) == 1) {
                return "999+";
            }else {
                return count;
            }
        }

        //不足一万
        if(b.compareTo(b10000) == -1){
            cb.append(b.toString());
        }else {
            //一万
            if (b.compareTo(b10000) == 0 && b.compareTo(b10000) == 1
                    //一万 -一个亿
                    || b.compareTo(b10000000) == -1) {
                // Values from 10000 up to but not including 100000000 are expressed in 万; for
                // example, 12345 / 10000 gives 1.2345.
                countStr = b.divide(b10000).toString();
                unitName = "万";
                //一个亿
            } else if (b.compareTo(b10000000) == 0 || b.compareTo(b10000000) == 1) {
                countStr = b.divide(b10000000).toString();
                unitName = "亿";
            }
        }

        if(!"".equals(countStr)) {
            //小数位的那个小数点
            int indexOfDot = countStr.indexOf(".");
            //整除时直接拼接单位
            if (indexOfDot == -1) {
                cb.append(countStr);
                cb.append(unitName);
            } else {
                // Only the first decimal digit is looked at, and the rest is cut without rounding:
                // 1.2345 gives "1.2万", 1.05 gives "1万", and 150000000 gives 1.5, so "1.5亿".
                if(!countStr.substring(indexOfDot + 1, indexOfDot + 2).equals("0")) {
                    //保留一位小数点
                    cb.append(countStr.substring(0, indexOfDot + 2));
                    cb.append(unitName);
                }else {
                    //去掉小数点
                    cb.append(countStr.substring(0, indexOfDot));
                    cb.append(unitName);
                }
            }
        }

        if(cb.length() == 0){
            return "0";
        }
        return cb.toString();
    }

    public static boolean isDigits(String str) {
        // [0-9]* also matches the empty string, which is why formatCount checks isEmpty
        // separately.
        Pattern p = Pattern.compile("[0-9]*");
        return p.matcher(str).matches();
    }

}
