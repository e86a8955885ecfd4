/*
 * Mutable holder for one banner entry, with a getter and setter for each of its eleven fields and
 * no logic beyond storing and returning values. The field names keep their underscores, and the
 * accessor names follow them, as in getContent_url.
 */
package com.jaltafen.nightreading.bean;

public class CityBannerBean {

    private int by_sort;
    private String content_url;
    /**
     * Held as an int, unlike the String time fields of the book beans, so it is a number limited
     * to the 32-bit range; nothing here converts it.
     */
    private int create_time;
    /**
     * The only long field here; the book beans use int ids.
     */
    private long id;
    private String notice_no;
    /**
     * pageNo, pageSize and sizeNow are stored with no check against one another, so any
     * combination, including zero or negative values, is kept.
     */
    private int pageNo;
    private int pageSize;
    private int page_category;
    private String picture_url;
    private int sizeNow;
    private String title;

    public int getBy_sort() {
        return by_sort;
    }

    public void setBy_sort(int by_sort) {
        this.by_sort = by_sort;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNotice_no() {
        return notice_no;
    }

    public void setNotice_no(String notice_no) {
        this.notice_no = notice_no;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage_category() {
        return page_category;
    }

    public void setPage_category(int page_category) {
        this.page_category = page_category;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public int getSizeNow() {
        return sizeNow;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
