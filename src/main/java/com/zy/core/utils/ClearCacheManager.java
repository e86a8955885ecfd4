/*
 * Adds up the bytes of every file under a path recursively and formats the total as a size string.
 */
package com.zy.core.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小计算
 */
public class ClearCacheManager {

    public static String getCacheSize(File file) {
        return getFormatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file.listFiles();
        // listFiles returns null for a plain file or a path that cannot be listed: a file then
        // counts its own length, and anything else counts 0.
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File child : fileList) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as 0K. Larger sizes get two decimals rounded half up:
        // 1536 bytes is 1.5 KB and gives 1.50KB, and 3221225472 bytes gives 3.00GB.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
