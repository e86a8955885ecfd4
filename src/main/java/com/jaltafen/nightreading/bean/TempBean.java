/*
 * Wraps a list of ChapterBean2 items; the list is null until setList stores the caller's
 * reference.
 */
package com.jaltafen.nightreading.bean;

import com.jaltafen.nightreading.bean.book.ChapterBean2;

import java.util.List;

public class TempBean {

    List<ChapterBean2> list;

    public List<ChapterBean2> getList() {
        return list;
    }

    public void setList(List<ChapterBean2> list) {
        this.list = list;
    }
}
