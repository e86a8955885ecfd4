/*
 * Wraps one SharedPreferences file opened on the application context, behind a lazily created
 * single instance that keeps one editor. Each put stages its value on that editor and commits at
 * once. The getters read straight from the preferences and use the caller's default, except
 * getString, which falls back to an empty string.
 */
package com.jaltafen.nightreading.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltafen.nightreading.ReadingApplication;

public class SharedPrefs {

    private static SharedPrefs instance;
    private SharedPreferences prefs;
    /**
     * One editor is kept for the object's lifetime, so every put goes through the same editor.
     */
    private SharedPreferences.Editor editor;

    private SharedPrefs() {
        prefs = ReadingApplication.getAppContext().getSharedPreferences("IReader_pref", Context.MODE_MULTI_PROCESS);
        editor = prefs.edit();
    }
    public static SharedPrefs getInstance() {
        // The instance is built on first use, so ReadingApplication's context must already be
        // available by then.
        if (instance == null) {
            synchronized (SharedPrefs.class) {
                if (instance == null) {
                    instance = new SharedPrefs();
                }
            }
        }
        return instance;
    }
    public void putInt(String key, int value){
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is not used
        // here.
        editor.commit();

    }
    public void putBoolean(String key, boolean value){
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String getString(String key) {
        // A missing key yields "" rather than null.
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public int getInt(String key, int value) {
        return prefs.getInt(key, value);
    }

    public boolean getBoolean(String key, boolean value) {
        return prefs.getBoolean(key, value);
    }
}
