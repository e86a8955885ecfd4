package com.jaltafen.nightreading.util;

/**
 * Text file encodings that FileUtil.detectEncoding tells apart.
 */
public enum TextEncoding {
    UTF8("UTF-8"),
    GBK("GBK");

    /**
     * Charset name in the spelling Java's charset lookup accepts, such as "UTF-8".
     */
    private final String name;

    TextEncoding(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
