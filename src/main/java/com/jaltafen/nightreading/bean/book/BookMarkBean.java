/*
 * Holds one bookmark record as mutable fields, each with one getter and one setter, and no other
 * logic. A new instance starts with every number at zero, both strings null and the flag false.
 * Nothing is derived or validated, so each getter returns exactly the last value passed to its
 * setter. The class has no equals or hashCode of its own, so two beans with the same values are
 * equal only if they are the same object.
 */
package com.jaltafen.nightreading.bean.book;

public class BookMarkBean {
    /**
     * add_time, book_id, chapter_id, id and user_id are long, while the font and page fields are
     * int, so values beyond the int range fit only the long fields.
     */
    private long add_time;
    private long book_id;
    private String book_name;
    private String book_picture_url;
    private long chapter_id;
    private String chapter_title;
    private int font_size;
    private long id;
    private int page_index;
    private int pageNo;
    private int pageSize;
    private int sizeNow;
    private long user_id;
    /**
     * The boolean field keeps its is prefix, so its accessors are isSelected() and
     * setSelected(boolean), not isIsSelected.
     */
    private boolean isSelected;

    public long getAdd_time() {
        return add_time;
    }

    public long getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_picture_url() {
        return book_picture_url;
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public int getFont_size() {
        return font_size;
    }

    public long getId() {
        return id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getSizeNow() {
        return sizeNow;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_picture_url(String book_picture_url) {
        this.book_picture_url = book_picture_url;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setFont_size(int font_size) {
        this.font_size = font_size;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
