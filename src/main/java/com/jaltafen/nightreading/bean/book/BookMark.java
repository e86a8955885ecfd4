/*
 * Serializable bookmark: title, chapter, start and end positions and a description.
 */
package com.jaltafen.nightreading.bean.book;

import java.io.Serializable;

public class BookMark implements Serializable {
    public String title;
    public int chapter;
    public int startPos;
    public int endPos;
    public String desc="";

}
