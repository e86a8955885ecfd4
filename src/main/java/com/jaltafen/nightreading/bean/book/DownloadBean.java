/*
 * Holds one record that mixes book fields, two dict id/name pairs and account fields such as
 * login_name and phone, as private mutable state with one getter and one setter per field. Nothing
 * is computed or validated, so each getter returns the last value given to its setter. New
 * instances start with numbers at zero, strings null and both flags false, except progress, which
 * starts at -1.
 */
package com.jaltafen.nightreading.bean.book;

public class DownloadBean {

    private String author;
    private String book_name;
    private String book_picture_url;
    private String book_resource_url;
    private long create_time;
    /**
     * dict_id_1 and dict_id_2 are stored apart from dict_name_1 and dict_name_2; setting an id
     * never fills in or clears the matching name.
     */
    private long dict_id_1;
    private long dict_id_2;
    private String dict_name_1;
    private String dict_name_2;
    /**
     * download_time and create_time are separate longs; neither is set from the other or from the
     * clock.
     */
    private long download_time;
    /**
     * id, source_id and user_id are three independent longs, and nothing here links one to
     * another.
     */
    private long id;
    private String introduction;
    private int pageNo;
    private int pageSize;
    private long source_id;
    private long user_id;
    /**
     * Both booleans keep their is prefix, so their accessors are isSelected()/setSelected and
     * isNotExist()/setNotExist rather than isIsSelected or isIsNotExist.
     */
    private boolean isSelected;
    private boolean isNotExist;
    /**
     * Starts at -1 rather than Java's default 0, so a bean whose progress was never set reads -1,
     * unlike one given setProgress(0). setProgress stores any int unchecked.
     */
    private int progress = -1;

    /**
     * The accessors for these account fields are grouped at the end of the class, after the
     * book-field setters.
     */
    private String login_name;
    private String real_name;
    private String nick_name;
    private String phone;
    /**
     * read_times and sizeNow are ints stored as given; no method here increments read_times.
     */
    private int read_times;
    private int sizeNow;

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

    public long getDownload_time() {
        return download_time;
    }

    public long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Only reports the stored flag; nothing in this class checks whether any file or resource
     * exists.
     */
    public boolean isNotExist() {
        return isNotExist;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getProgress() {
        return progress;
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

    public void setDownload_time(long download_time) {
        this.download_time = download_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNotExist(boolean notExist) {
        isNotExist = notExist;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSource_id(long source_id) {
        this.source_id = source_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getLogin_name() {
        return login_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRead_times() {
        return read_times;
    }

    public int getSizeNow() {
        return sizeNow;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRead_times(int read_times) {
        this.read_times = read_times;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }
}
