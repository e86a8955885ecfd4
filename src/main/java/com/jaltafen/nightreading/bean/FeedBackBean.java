/*
 * Holds one feedback entry as three Strings: time, content and back. The no-argument constructor
 * leaves all three null, and the full constructor sets all three.
 */
package com.jaltafen.nightreading.bean;

public class FeedBackBean {
    private String time;
    private String content;
    private String back;

    public FeedBackBean() {
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Arguments go in the order time, content, back; all three are Strings, so swapping them still
     * compiles without error.
     */
    public FeedBackBean(String time, String content, String back) {
        this.time = time;
        this.content = content;
        this.back = back;
    }
}
