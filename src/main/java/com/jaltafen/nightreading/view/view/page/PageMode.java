package com.jaltafen.nightreading.view.view.page;

/**
 * Page colours: text and background. The day styles come in the order of the reader's background
 * list (DrawableAdapter); NIGHT is used while night mode is on.
 */
public enum PageMode {
    /**
     * Each pair is the text colour, then the background, in ARGB. ReadConfig stores the ordinal,
     * so reordering changes saved choices.
     */
    BG_0(0xFF2C2C2C, 0xFFCEC29C),
    BG_1(0xFF2F332D, 0xFFCCEBCC),
    BG_2(0xFF92918C, 0xFFAAAAAA),
    BG_3(0xFF383429, 0xFFD1CEC5),
    BG_4(0xFF627176, 0xFF001C27),
    NIGHT(0xFF6B6B6B, 0xFF0F0F0F);

    final int textColor;
    final int bgColor;

    PageMode(int textColor, int bgColor) {
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
