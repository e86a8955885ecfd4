/*
 * Shared boxed true and false flags and the book cache directory path, which ends in a separator.
 */
package com.jaltafen.nightreading;

import com.jaltafen.nightreading.util.FileUtil;

import java.io.File;

public interface AppConstants {
    Boolean enabled = true;
    Boolean disabled = false;

    String cacheDirectory = FileUtil.getCacheDirPath() + File.separator + "book_cache" + File.separator;
}
