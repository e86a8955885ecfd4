/*
 * Plain mutable record with an int id, a key category, a key name and value, a remark, and three
 * paging counters (pageNo, pageSize, sizeNow). It offers only getters and setters, with no
 * validation and no parceling. Its field set matches OneConfigBean except that id is an int here.
 */
package com.jaltafen.nightreading.bean;

public class HotWords {

    private int id;
    private int key_category;
    private String key_name;
    private String key_value;
    private String remark;
    /**
     * The paging counters are stored as given. Nothing in this class checks that they are positive
     * or consistent with each other.
     */
    private int pageNo;
    private int pageSize;
    private int sizeNow;

    public int getId() {
        return id;
    }

    public int getKey_category() {
        return key_category;
    }

    public String getKey_name() {
        return key_name;
    }

    public String getKey_value() {
        return key_value;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRemark() {
        return remark;
    }

    public int getSizeNow() {
        return sizeNow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey_category(int key_category) {
        this.key_category = key_category;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public void setKey_value(String key_value) {
        this.key_value = key_value;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }
}
