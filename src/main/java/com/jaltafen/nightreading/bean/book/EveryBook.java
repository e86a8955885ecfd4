/*
 * Holds one book record as plain mutable state: text and numeric details, five score counters, two
 * category slots, a set of int flags and paging values, each reached through a matching getter and
 * setter. There is no constructor, so a new instance starts with null references, zero numbers and
 * a zero id until setters fill it. No method reads or changes more than its own field, so setters
 * can be called in any order and no field is derived from another.
 */
package com.jaltafen.nightreading.bean.book;

public class EveryBook {

    /**
     * The id is a long, so it holds values beyond the int limit of 2147483647, such as 9000000000.
     * The class has no equals or hashCode override, so two instances with the same id still
     * compare unequal and are both kept in a HashSet.
     */
    private long id;
    private String book_name;
    private String author;
    /**
     * The time and count fields here are plain ints with no range check. A negative or zero value
     * is stored as given, and values above 2147483647 cannot be held at all, unlike the long
     * create_time in FavoriteBook and HistoryBean.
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
    /**
     * Two category slots follow, each an int id with a code and a name beside it. The id, code and
     * name of a slot are set separately, so nothing keeps them consistent with each other.
     */
    private int dict_id_1;
    /**
     * These fields are typed Object, so any value can be stored, and the getter hands back the
     * same reference uncast. A caller must check or cast the type, while LabelBookList declares
     * the same names as String.
     */
    private Object dictName;
    private Object dict_code_1;
    private Object dict_name_1;
    private int dict_id_2;
    private Object dict_code_2;
    private Object dict_name_2;
    private String book_picture_url;
    private Object book_picture_url_old;
    private String book_resource_url;
    /**
     * is_up_already and the is_ fields below are int flags, not booleans. The setters accept any
     * int, for example 2 or -1, so callers must agree on which values count as set.
     */
    private int is_up_already;
    /**
     * Paging values sit beside the book data, and none is computed from another. Setting pageNo to
     * 3 leaves pageSize and sizeNow as they were, so whoever pages must set each one.
     */
    private int sizeNow;
    private int pageSize;
    private int pageNo;
    private int is_featured;
    /**
     * Five independent score counters. The class keeps no total or average, so any such figure is
     * summed by the caller: counts 1, 0, 2, 0, 5 add up to 8.
     */
    private int score_1;
    private int score_2;
    private int score_3;
    private int score_4;
    private int score_5;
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

    /**
     * Returns the stored Object as is, with no copy, so changes made to a mutable object through
     * this reference are seen by the bean too.
     */
    public Object getBook_picture_url_old() {
        return book_picture_url_old;
    }

    public String getBook_resource_url() {
        return book_resource_url;
    }

    public String getCopyright() {
        return copyright;
    }

    public int getCreate_time() {
        return create_time;
    }

    public Object getDictName() {
        return dictName;
    }

    public Object getDict_code_1() {
        return dict_code_1;
    }

    public Object getDict_code_2() {
        return dict_code_2;
    }

    public int getDict_id_1() {
        return dict_id_1;
    }

    public int getDict_id_2() {
        return dict_id_2;
    }

    public Object getDict_name_1() {
        return dict_name_1;
    }

    public Object getDict_name_2() {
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

    public void setBook_picture_url_old(Object book_picture_url_old) {
        this.book_picture_url_old = book_picture_url_old;
    }

    public void setBook_resource_url(String book_resource_url) {
        this.book_resource_url = book_resource_url;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDictName(Object dictName) {
        this.dictName = dictName;
    }

    public void setDict_code_1(Object dict_code_1) {
        this.dict_code_1 = dict_code_1;
    }

    public void setDict_code_2(Object dict_code_2) {
        this.dict_code_2 = dict_code_2;
    }

    public void setDict_id_1(int dict_id_1) {
        this.dict_id_1 = dict_id_1;
    }

    public void setDict_id_2(int dict_id_2) {
        this.dict_id_2 = dict_id_2;
    }

    public void setDict_name_1(Object dict_name_1) {
        this.dict_name_1 = dict_name_1;
    }

    public void setDict_name_2(Object dict_name_2) {
        this.dict_name_2 = dict_name_2;
    }

    public void setDownload_times(int download_times) {
        this.download_times = download_times;
    }

    /**
     * Any long is kept as given, including 0, which is also the value a fresh instance has before
     * this is called.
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

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }
}
