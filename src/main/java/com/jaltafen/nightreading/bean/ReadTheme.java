/*
 * Holds a single public mutable int with no accessors, which is 0 until assigned.
 */
package com.jaltafen.nightreading.bean;

public class ReadTheme {
    public  int theme;
}
