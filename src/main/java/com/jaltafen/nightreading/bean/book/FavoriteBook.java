/*
 * Holds one record pairing book details with user fields (user_id, login_name, phone, real and
 * nick names), a boolean selection mark and paging values, all as mutable fields behind plain
 * getters and setters. Ids, category ids and create_time are longs here, while counts and paging
 * values stay ints. No field is derived from another, and a new instance starts with zeros, nulls
 * and false.
 */
package com.jaltafen.nightreading.bean.book;

public class FavoriteBook {

    private long id;
    private int read_times;
    /**
     * Category ids are long here but int in EveryBook. A value copied from EveryBook widens
     * without loss, while copying back needs an (int) cast that keeps only the low 32 bits:
     * 9000000000 becomes 410065408.
     */
    private long dict_id_2;
    private long dict_id_1;
    private long create_time;
    /**
     * source_id and id are separate longs, and neither setter touches the other, so both must be
     * filled for a record that needs them.
     */
    private long source_id;
    private String book_name;
    private String author;
    private String introduction;
    private String login_name;
    private String phone;
    private long user_id;
    private String dict_name_2;
    private String dict_name_1;
    /**
     * The field is named isSelected, but the accessors are isSelected() and setSelected(), so
     * under JavaBeans naming the property is called selected. It starts false.
     */
    private boolean isSelected;
    private String book_picture_url;
    private String book_resource_url;
    private String real_name;
    private String nick_name;
    /**
     * Paging ints travel with the record, and the class never checks pageNo against pageSize or
     * sizeNow.
     */
    private int pageSize;
    private int sizeNow;
    private int pageNo;

    public String getAuthor() {
        return author;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_picture_url() {
        return book_picture_url;
    }

    public String getBook_resource_url() {
        return book_resource_url;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getDict_id_1() {
        return dict_id_1;
    }

    public long getDict_id_2() {
        return dict_id_2;
    }

    public String getDict_name_1() {
        return dict_name_1;
    }

    public String getDict_name_2() {
        return dict_name_2;
    }

    public long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public int getRead_times() {
        return read_times;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getSizeNow() {
        return sizeNow;
    }

    public long getSource_id() {
        return source_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_picture_url(String book_picture_url) {
        this.book_picture_url = book_picture_url;
    }

    public void setBook_resource_url(String book_resource_url) {
        this.book_resource_url = book_resource_url;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDict_id_1(long dict_id_1) {
        this.dict_id_1 = dict_id_1;
    }

    public void setDict_id_2(long dict_id_2) {
        this.dict_id_2 = dict_id_2;
    }

    public void setDict_name_1(String dict_name_1) {
        this.dict_name_1 = dict_name_1;
    }

    public void setDict_name_2(String dict_name_2) {
        this.dict_name_2 = dict_name_2;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRead_times(int read_times) {
        this.read_times = read_times;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    /**
     * Assigns the field directly, since the parameter name differs from the field and needs no
     * this. prefix.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }

    public void setSource_id(long source_id) {
        this.source_id = source_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }


}
