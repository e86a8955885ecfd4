/*
 * Pairs a long book id with an int time. The no-arg constructor leaves both at zero, and the
 * two-arg constructor sets both.
 */
package com.jaltafen.nightreading.bean;

public class ReadTimeBean {
    private long bookId;
    private int time;

    public ReadTimeBean() {
    }

    public long getBookId() {
        return bookId;
    }

    public int getTime() {
        return time;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public ReadTimeBean(long bookId, int time) {
        this.bookId = bookId;
        this.time = time;

    }
}
