package com.jaltafen.nightreading.bean;

import com.jaltafen.nightreading.AppConstants;

import java.io.File;

/**
 * Chapter files are cached as cacheDirectory/bookId/fileName, the layout ChapterItem names.
 */
public class BookManager {

    /**
     * No separator is added between cacheDirectory and bookId, so cacheDirectory must end with
     * one.
     */
    public static boolean isChapterCached(String bookId, String fileName) {
        return new File(AppConstants.cacheDirectory + bookId + File.separator + fileName).exists();
    }
}
