/*
 * Plain mutable record of one book's catalogue data: name, author, introduction, resource and
 * picture URLs, times, counters, two dictionary id, code and name groups, five score counts and
 * several int flags, plus a dictName string and an isTitle boolean kept apart from the snake_case
 * fields. Every member is a getter or setter with no validation and no derived value, so the
 * object holds whatever a caller or mapper puts in it. It implements neither Parcelable nor
 * Serializable, so unlike BaseBook and BookDetail it cannot be put into a Bundle as it stands.
 */
package com.jaltafen.nightreading.bean.book;

public class BookBean {

    private long id;
    private String book_name;
    private String author;
    private String introduction;
    /**
     * create_time and update_time are 64-bit longs, while up_time further down is a 32-bit int;
     * copying between them needs an explicit cast.
     */
    private long create_time;
    private long update_time;
    private int is_finished;
    private String book_resource_url;
    private String book_picture_url;
    private int text_sum;
    private int is_up_already;
    private int is_hot;
    private int like_sum;
    /**
     * dict_id_1, dict_code_1 and dict_name_1 form one group and the _2 fields a second, but the
     * class keeps no link between them, so changing an id does not refresh its code or name.
     */
    private int dict_id_1;
    private int dict_id_2;
    /**
     * score_1 alone starts at 1 while score_2 to score_5 start at 0, so a new bean's getScore_1
     * returns 1 until something overwrites it.
     */
    private int score_1=1;
    private int score_2;
    private int score_3;
    private int score_4;
    private int score_5;
    private String operate_by;
    private String dict_code_1;
    private String dict_code_2;
    /**
     * These int flags and the counters below are stored as raw numbers; nothing here limits them
     * to 0 or 1 or rejects negative values.
     */
    private int is_vip;
    private int is_man;
    private int is_woman;
    private int is_featured;
    private int is_day_update;
    private int up_time;
    private int download_times;
    private int read_times;
    private String dict_name_1;
    private String dict_name_2;
    private String book_picture_url_old;
    /**
     * Held apart from dict_name_1 and dict_name_2; no method here fills it from them, so it stays
     * null until setDictName is called.
     */
    private String dictName;
    /**
     * Under JavaBean naming, isTitle() and setTitle() expose this field as a property called
     * title, not isTitle.
     */
    private boolean isTitle;

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getBook_picture_url_old() {
        return book_picture_url_old;
    }

    public void setBook_picture_url_old(String book_picture_url_old) {
        this.book_picture_url_old = book_picture_url_old;
    }

    public String getDict_name_1() {
        return dict_name_1;
    }

    public void setDict_name_1(String dict_name_1) {
        this.dict_name_1 = dict_name_1;
    }

    public String getDict_name_2() {
        return dict_name_2;
    }

    public void setDict_name_2(String dict_name_2) {
        this.dict_name_2 = dict_name_2;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public String getBook_resource_url() {
        return book_resource_url;
    }

    public void setBook_resource_url(String book_resource_url) {
        this.book_resource_url = book_resource_url;
    }

    public String getBook_picture_url() {
        return book_picture_url;
    }

    public void setBook_picture_url(String book_picture_url) {
        this.book_picture_url = book_picture_url;
    }

    public int getText_sum() {
        return text_sum;
    }

    public void setText_sum(int text_sum) {
        this.text_sum = text_sum;
    }

    public int getIs_up_already() {
        return is_up_already;
    }

    public void setIs_up_already(int is_up_already) {
        this.is_up_already = is_up_already;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getLike_sum() {
        return like_sum;
    }

    public void setLike_sum(int like_sum) {
        this.like_sum = like_sum;
    }

    public int getDict_id_1() {
        return dict_id_1;
    }

    public void setDict_id_1(int dict_id_1) {
        this.dict_id_1 = dict_id_1;
    }

    public int getDict_id_2() {
        return dict_id_2;
    }

    public void setDict_id_2(int dict_id_2) {
        this.dict_id_2 = dict_id_2;
    }

    public int getScore_1() {
        return score_1;
    }

    public void setScore_1(int score_1) {
        this.score_1 = score_1;
    }

    public int getScore_2() {
        return score_2;
    }

    public void setScore_2(int score_2) {
        this.score_2 = score_2;
    }

    public int getScore_3() {
        return score_3;
    }

    public void setScore_3(int score_3) {
        this.score_3 = score_3;
    }

    public int getScore_4() {
        return score_4;
    }

    public void setScore_4(int score_4) {
        this.score_4 = score_4;
    }

    public int getScore_5() {
        return score_5;
    }

    public void setScore_5(int score_5) {
        this.score_5 = score_5;
    }

    public String getOperate_by() {
        return operate_by;
    }

    public void setOperate_by(String operate_by) {
        this.operate_by = operate_by;
    }

    public String getDict_code_1() {
        return dict_code_1;
    }

    public void setDict_code_1(String dict_code_1) {
        this.dict_code_1 = dict_code_1;
    }

    public String getDict_code_2() {
        return dict_code_2;
    }

    public void setDict_code_2(String dict_code_2) {
        this.dict_code_2 = dict_code_2;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_man() {
        return is_man;
    }

    public void setIs_man(int is_man) {
        this.is_man = is_man;
    }

    public int getIs_woman() {
        return is_woman;
    }

    public void setIs_woman(int is_woman) {
        this.is_woman = is_woman;
    }

    public int getIs_featured() {
        return is_featured;
    }

    public void setIs_featured(int is_featured) {
        this.is_featured = is_featured;
    }

    public int getIs_day_update() {
        return is_day_update;
    }

    public void setIs_day_update(int is_day_update) {
        this.is_day_update = is_day_update;
    }

    public int getUp_time() {
        return up_time;
    }

    public void setUp_time(int up_time) {
        this.up_time = up_time;
    }

    /**
     * Like every counter here, the setter stores whatever int it receives, with no overflow or
     * range check.
     */
    public int getDownload_times() {
        return download_times;
    }

    public void setDownload_times(int download_times) {
        this.download_times = download_times;
    }

    public int getRead_times() {
        return read_times;
    }

    public void setRead_times(int read_times) {
        this.read_times = read_times;
    }


}
