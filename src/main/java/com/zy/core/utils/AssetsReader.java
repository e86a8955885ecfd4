/*
 * Reads a text file from the app's assets as UTF-8 and returns its contents as one string.
 */
package com.zy.core.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 下的文本文件
 */
public class AssetsReader {

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            // readLine strips line breaks and none are added back, so the lines are joined
            // directly to each other.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On failure the text read so far is returned, which is empty if the file could not be
            // opened; try-with-resources closes the reader either way.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
