/*
 * Holds one second-level category entry, the element type of BookTypeOne's child list, as mutable
 * fields with plain accessors and no derived values. It shares most field names with BookTypeOne
 * but has no paging fields, no summary, no is_sexy and no child list, so it cannot nest further.
 */
package com.jaltafen.nightreading.bean.book;

public class BookTypeTwo {

    private String dict_code;
    private String dict_desc;
    private long id;
    private int is_featured;
    /**
     * The is_ fields are ints stored as given; nothing here checks or interprets their values.
     */
    private int is_man;
    private int is_woman;
    private int level;
    private String name;
    private String p_code;
    private String picture_url;
    /**
     * pid is long, so it can hold any BookTypeOne id without narrowing.
     */
    private long pid;

    /**
     * The only field not mirrored in BookTypeOne. It starts false and, being private, changes only
     * through setSelected; its accessors are isSelected() and setSelected(boolean).
     */
    private boolean selected;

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

    public String getPicture_url() {
        return picture_url;
    }

    public long getPid() {
        return pid;
    }

    public boolean isSelected() {
        return selected;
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

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
