/*
 * Reads and writes the reader settings through the shared preferences helper, with one key per
 * setting and no copy kept in memory. Each getter reads the stored value on every call, so a
 * setter's change is seen by the next get. When nothing is stored, night mode, full screen, auto
 * brightness and volume-key turning are off, brightness is 40, text size is 18, the page mode is
 * the first one and slide turning is on. The single instance is created lazily.
 */
package com.jaltafen.nightreading.view.view.page;

import com.jaltafen.nightreading.util.SharedPrefs;

/**
 * The reader's settings, kept in the app preferences (SharedPrefs).
 */
public class ReadConfig {
    private static final String NIGHT_MODE = "shared_read_night_mode";
    private static final String FULL_SCREEN = "shared_read_full_screen";
    private static final String BRIGHTNESS = "shared_read_brightness";
    private static final String BRIGHTNESS_AUTO = "shared_read_is_brightness_auto";
    private static final String VOLUME_TURN_PAGE = "shared_read_volume_turn_page";
    private static final String TEXT_SIZE = "shared_read_text_size";
    /**
     * This key stores the PageMode ordinal, so reordering or inserting constants in PageMode
     * changes which colours a saved value selects.
     */
    private static final String PAGE_MODE = "shared_read_bg";
    private static final String SLIDE_TURN = "shared_read_slide_turn";

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile ReadConfig instance;
    private final SharedPrefs prefs = SharedPrefs.getInstance();

    public static ReadConfig getInstance() {
        if (instance == null) {
            synchronized (ReadConfig.class) {
                if (instance == null) {
                    instance = new ReadConfig();
                }
            }
        }
        return instance;
    }

    public boolean isNightMode() {
        return prefs.getBoolean(NIGHT_MODE, false);
    }

    public void setNightMode(boolean nightMode) {
        prefs.putBoolean(NIGHT_MODE, nightMode);
    }

    public boolean isFullScreen() {
        return prefs.getBoolean(FULL_SCREEN, false);
    }

    public void setFullScreen(boolean fullScreen) {
        prefs.putBoolean(FULL_SCREEN, fullScreen);
    }

    /** Window brightness, 0 to 255. */
    public int getBrightness() {
        return prefs.getInt(BRIGHTNESS, 40);
    }

    public void setBrightness(int brightness) {
        prefs.putInt(BRIGHTNESS, brightness);
    }

    public boolean isBrightnessAuto() {
        return prefs.getBoolean(BRIGHTNESS_AUTO, false);
    }

    public void setBrightnessAuto(boolean auto) {
        prefs.putBoolean(BRIGHTNESS_AUTO, auto);
    }

    public boolean isVolumeTurnPage() {
        return prefs.getBoolean(VOLUME_TURN_PAGE, false);
    }

    public void setVolumeTurnPage(boolean volumeTurnPage) {
        prefs.putBoolean(VOLUME_TURN_PAGE, volumeTurnPage);
    }

    /** Text size in sp. */
    public int getTextSize() {
        return prefs.getInt(TEXT_SIZE, 18);
    }

    public void setTextSize(int textSize) {
        prefs.putInt(TEXT_SIZE, textSize);
    }

    /** The day background and text colours. */
    public PageMode getPageMode() {
        // The stored number is used as an index into PageMode.values(); the default 0 gives BG_0.
        return PageMode.values()[prefs.getInt(PAGE_MODE, 0)];
    }

    public void setPageMode(PageMode mode) {
        prefs.putInt(PAGE_MODE, mode.ordinal());
    }

    /** Page turning: true slides the pages, false shows the new page at once. */
    public boolean isSlideTurn() {
        // PageView reads this each time it draws a page with a direction, so a change applies to
        // the next turn.
        return prefs.getBoolean(SLIDE_TURN, true);
    }

    public void setSlideTurn(boolean slideTurn) {
        prefs.putBoolean(SLIDE_TURN, slideTurn);
    }
}
