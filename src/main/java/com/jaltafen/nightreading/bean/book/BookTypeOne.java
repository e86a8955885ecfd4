/*
 * Holds a category record with its own fields plus a list of BookTypeTwo children, forming a
 * two-level tree that callers walk by calling getChild on each parent. Each field is plain mutable
 * state behind one getter and one setter. No field is computed from another, and no setter checks
 * its input. Until set, numbers are zero, strings are null, and child is null rather than an empty
 * list.
 */
package com.jaltafen.nightreading.bean.book;

import java.util.List;

public class BookTypeOne {

    private String dict_code;
    private String dict_desc;
    private long id;
    /**
     * The is_ fields are ints, not booleans, so any int value is stored as given; nothing here
     * gives meaning to particular values.
     */
    private int is_featured;
    private int is_man;
    private int is_sexy;
    private int is_woman;
    private int level;
    private String name;
    private String p_code;
    private int pageNo;
    private int pageSize;
    private String picture_url;
    /**
     * pid is an int here, while id is long and BookTypeTwo declares pid as long.
     */
    private int pid;
    private int sizeNow;
    private int summary;
    /**
     * Children of this record. getChild returns this same list object, and setChild stores the
     * caller's list itself, so adding to or removing from either reference changes what the other
     * sees.
     */
    private List<BookTypeTwo> child;

    public List<BookTypeTwo> getChild() {
        return child;
    }

    public String getDict_code() {
        return dict_code;
    }

    public String getDict_desc() {
        return dict_desc;
    }

    public long getId() {
        return id;
    }

    public int getIs_featured() {
        return is_featured;
    }

    public int getIs_man() {
        return is_man;
    }

    public int getIs_sexy() {
        return is_sexy;
    }

    public int getIs_woman() {
        return is_woman;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getP_code() {
        return p_code;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public int getPid() {
        return pid;
    }

    public int getSizeNow() {
        return sizeNow;
    }

    public int getSummary() {
        return summary;
    }

    public void setChild(List<BookTypeTwo> child) {
        this.child = child;
    }

    public void setDict_code(String dict_code) {
        this.dict_code = dict_code;
    }

    public void setDict_desc(String dict_desc) {
        this.dict_desc = dict_desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_featured(int is_featured) {
        this.is_featured = is_featured;
    }

    public void setIs_man(int is_man) {
        this.is_man = is_man;
    }

    public void setIs_sexy(int is_sexy) {
        this.is_sexy = is_sexy;
    }

    public void setIs_woman(int is_woman) {
        this.is_woman = is_woman;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setP_code(String p_code) {
        this.p_code = p_code;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }

    public void setSummary(int summary) {
        this.summary = summary;
    }

}
