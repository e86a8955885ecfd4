/*
 * Bare holder of five package-private fields, with no constructor, accessors or methods.
 */
package com.jaltafen.nightreading.bean.book;

public class Chapter {
    String link; //：跳转地址
    String title;  //：章节名称
    String bookId; //：书籍ID
    long start;
    long end;
}
