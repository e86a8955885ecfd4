/*
 * Holds one book record with every field of EveryBook plus chapter information and two per-user
 * int marks, all as mutable fields behind matching getters and setters. Here the dictName, dict
 * code and name, and old picture url fields are Strings, not Object, so callers read them without
 * a cast. No method touches more than its own field, so setters run in any order and nothing is
 * validated or derived. A fresh instance holds a zero id, zero numbers and null strings.
 */
package com.jaltafen.nightreading.bean.book;

public class LabelBookList {

    /**
     * No equals or hashCode is declared, so identity decides equality: two instances with id 42
     * are different keys in a HashMap and both stay in a HashSet.
     */
    private long id;
    private String book_name;
    private String author;
    /**
     * The three chapter fields are stored apart, so a chapter_counts of 10 says nothing about
     * chapter_title or chapter_time. The class never checks that they describe the same chapter.
     */
    private int chapter_time;
    private String chapter_title;
    private int chapter_counts;
    /**
     * Times and counts are ints without range checks. A negative number is kept, and nothing above
     * 2147483647 fits.
     */
    private int update_time;
    private int text_sum;
    private int read_times;
    private int download_times;
    private int like_sum;
    private String introduction;
    private String copyright;
    private String operate_by;
    private int create_time;
    private int dict_id_1;
    /**
     * String-typed counterparts of EveryBook's Object fields. Moving a value from EveryBook into
     * these setters needs a cast or a toString call, and a cast throws ClassCastException if the
     * stored Object is not a String.
     */
    private String dictName;
    private String dict_code_1;
    private String dict_name_1;
    private int dict_id_2;
    private String dict_code_2;
    private String dict_name_2;
    private String book_picture_url;
    /**
     * Kept beside book_picture_url as a separate String. Setting one never changes the other, so
     * the two may hold different values or null.
     */
    private String book_picture_url_old;
    private String book_resource_url;
    private int is_up_already;
    /**
     * These two per-user marks are ints with no allowed set of values: the setters store 0, 1, 7
     * or -1 alike. EveryBook has no fields for them.
     */
    private int is_user_like_already;
    private int is_user_shelf_already;
    /**
     * Paging values are stored with each record, and none is derived from another. Changing pageNo
     * leaves pageSize and sizeNow as they were, so each must be set on its own.
     */
    private int sizeNow;
    private int pageSize;
    private int pageNo;
    private int is_featured;
    /**
     * Five separate score counters. No total is kept, so for counts 2, 0, 1, 0, 4 a caller must
     * add them itself to get 7.
     */
    private int score_1;
    private int score_2;
    private int score_3;
    private int score_4;
    private int score_5;
    /**
     * Flag fields are ints rather than booleans. Any int is accepted, so the meaning of values
     * other than 0 is up to the code that reads them.
     */
    private int is_hot;
    private int is_man;
    private int is_woman;
    private int is_day_update;
    private int is_finished;
    private int is_vip;
    private int up_time;

    public String getAuthor() {
        return author;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_picture_url() {
        return book_picture_url;
    }

    public String getBook_picture_url_old() {
        return book_picture_url_old;
    }

    public String getBook_resource_url() {
        return book_resource_url;
    }

    public int getChapter_counts() {
        return chapter_counts;
    }

    public int getChapter_time() {
        return chapter_time;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public String getCopyright() {
        return copyright;
    }

    public int getCreate_time() {
        return create_time;
    }

    /**
     * Returns a String, unlike EveryBook.getDictName, which returns Object.
     */
    public String getDictName() {
        return dictName;
    }

    public String getDict_code_1() {
        return dict_code_1;
    }

    public String getDict_code_2() {
        return dict_code_2;
    }

    public int getDict_id_1() {
        return dict_id_1;
    }

    public int getDict_id_2() {
        return dict_id_2;
    }

    public String getDict_name_1() {
        return dict_name_1;
    }

    public String getDict_name_2() {
        return dict_name_2;
    }

    public int getDownload_times() {
        return download_times;
    }

    public long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIs_day_update() {
        return is_day_update;
    }

    public int getIs_featured() {
        return is_featured;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public int getIs_man() {
        return is_man;
    }

    public int getIs_up_already() {
        return is_up_already;
    }

    public int getIs_user_like_already() {
        return is_user_like_already;
    }

    public int getIs_user_shelf_already() {
        return is_user_shelf_already;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_woman() {
        return is_woman;
    }

    public int getLike_sum() {
        return like_sum;
    }

    public String getOperate_by() {
        return operate_by;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRead_times() {
        return read_times;
    }

    public int getScore_1() {
        return score_1;
    }

    public int getScore_2() {
        return score_2;
    }

    public int getScore_3() {
        return score_3;
    }

    public int getScore_4() {
        return score_4;
    }

    public int getScore_5() {
        return score_5;
    }

    public int getSizeNow() {
        return sizeNow;
    }

    public int getText_sum() {
        return text_sum;
    }

    public int getUp_time() {
        return up_time;
    }

    public int getUpdate_time() {
        return update_time;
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

    public void setBook_picture_url_old(String book_picture_url_old) {
        this.book_picture_url_old = book_picture_url_old;
    }

    public void setBook_resource_url(String book_resource_url) {
        this.book_resource_url = book_resource_url;
    }

    public void setChapter_counts(int chapter_counts) {
        this.chapter_counts = chapter_counts;
    }

    public void setChapter_time(int chapter_time) {
        this.chapter_time = chapter_time;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDict_code_1(String dict_code_1) {
        this.dict_code_1 = dict_code_1;
    }

    public void setDict_code_2(String dict_code_2) {
        this.dict_code_2 = dict_code_2;
    }

    public void setDict_id_1(int dict_id_1) {
        this.dict_id_1 = dict_id_1;
    }

    public void setDict_id_2(int dict_id_2) {
        this.dict_id_2 = dict_id_2;
    }

    public void setDict_name_1(String dict_name_1) {
        this.dict_name_1 = dict_name_1;
    }

    public void setDict_name_2(String dict_name_2) {
        this.dict_name_2 = dict_name_2;
    }

    public void setDownload_times(int download_times) {
        this.download_times = download_times;
    }

    /**
     * Accepts any long, including 0, the default a new instance already has, so 0 does not show
     * whether the id was ever set.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_day_update(int is_day_update) {
        this.is_day_update = is_day_update;
    }

    public void setIs_featured(int is_featured) {
        this.is_featured = is_featured;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_man(int is_man) {
        this.is_man = is_man;
    }

    public void setIs_up_already(int is_up_already) {
        this.is_up_already = is_up_already;
    }

    /**
     * Stores the value unchecked, and a later call overwrites it, as with every setter here.
     */
    public void setIs_user_like_already(int is_user_like_already) {
        this.is_user_like_already = is_user_like_already;
    }

    public void setIs_user_shelf_already(int is_user_shelf_already) {
        this.is_user_shelf_already = is_user_shelf_already;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setIs_woman(int is_woman) {
        this.is_woman = is_woman;
    }

    public void setLike_sum(int like_sum) {
        this.like_sum = like_sum;
    }

    public void setOperate_by(String operate_by) {
        this.operate_by = operate_by;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRead_times(int read_times) {
        this.read_times = read_times;
    }

    public void setScore_1(int score_1) {
        this.score_1 = score_1;
    }

    public void setScore_2(int score_2) {
        this.score_2 = score_2;
    }

    public void setScore_3(int score_3) {
        this.score_3 = score_3;
    }

    public void setScore_4(int score_4) {
        this.score_4 = score_4;
    }

    public void setScore_5(int score_5) {
        this.score_5 = score_5;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }

    public void setText_sum(int text_sum) {
        this.text_sum = text_sum;
    }

    public void setUp_time(int up_time) {
        this.up_time = up_time;
    }

    /**
     * Like the other setters, this one only assigns, so no call order among setters matters.
     */
    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }


}
