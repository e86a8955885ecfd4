/*
 * Holds one book record that also serves as a row in a multi-type list: the book's fields, a title
 * flag and an item type. Through MultiItemEntity, the list adapter calls getItemType to pick a
 * layout, while isTiTle separately marks a row as a title. The two are separate fields, and
 * neither setter changes the other. Accessors only store and return values, with no validation or
 * copying.
 */
package com.jaltafen.nightreading.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class YouLikeBean  implements MultiItemEntity {

    /**
     * Changed only through setSizeNow; nothing here derives it from other fields.
     */
    private int sizeNow;
    private int dict_id_1;
    private String dict_code_1;
    /**
     * dict_name_1, dict_name_2 and operate_by are Object here but String in TopBean.ContentsBean.
     * Copying into that class needs a type check or String.valueOf, and String.valueOf turns null
     * into the text "null".
     */
    private Object dict_name_1;
    private int read_times;
    private String book_name;
    private String dict_code_2;
    private Object dict_name_2;
    private String author;
    private String book_picture_url;
    /**
     * Typed as Object and returned without conversion; check its runtime type before using it as
     * text.
     */
    private Object book_picture_url_old;
    private String introduction;
    private int text_sum;
    private int like_sum;
    /**
     * The five scores are separate ints, and nothing here combines them. A total such as 2 + 0 + 1
     * + 3 + 4 = 10 is left to the caller.
     */
    private int score_1;
    private int score_2;
    private int score_3;
    private int score_4;
    private int score_5;
    private int download_times;
    /**
     * A long, matching TopBean.ContentsBean.id, so copying ids between the two needs no narrowing
     * cast. TopBean's own id, however, is an int.
     */
    private long id;
    /**
     * These flags are ints, not booleans, and read as 0 until set. How a nonzero value is read is
     * left to the caller.
     */
    private int is_finished;
    private int is_hot;
    private int is_vip;
    private int is_featured;
    private int is_day_update;
    private int is_man;
    private int is_woman;
    private Object operate_by;
    /**
     * The time fields are ints, which cannot hold values above 2,147,483,647.
     */
    private int update_time;
    private int up_time;
    private Object copyright;
    private int create_time;
    /**
     * pageNo and pageSize are stored as given and are not tied to the row's place in any list.
     */
    private int pageNo;
    private int pageSize;
    private String book_resource_url;
    private int is_user_like_already;
    private int is_up_already;
    private Object dictName;

    /**
     * Returns false for any record whose setTiTle was never called, because a boolean field
     * defaults to false.
     */
    public boolean isTiTle() {
        return isTiTle;
    }

    public void setTiTle(boolean tiTle) {
        isTiTle = tiTle;
    }

    /**
     * Declared after its accessors. In Java, declaration order within a class does not affect
     * access, so the field exists before any accessor runs.
     */
    private boolean isTiTle;

    public int getSizeNow() {
        return sizeNow;
    }

    public void setSizeNow(int sizeNow) {
        this.sizeNow = sizeNow;
    }

    public int getDict_id_1() {
        return dict_id_1;
    }

    public String getDict_code_1() {
        return dict_code_1;
    }

    public void setDict_code_1(String dict_code_1) {
        this.dict_code_1 = dict_code_1;
    }

    public Object getDict_name_1() {
        return dict_name_1;
    }

    public void setDict_name_1(Object dict_name_1) {
        this.dict_name_1 = dict_name_1;
    }

    public int getRead_times() {
        return read_times;
    }

    public void setRead_times(int read_times) {
        this.read_times = read_times;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getDict_code_2() {
        return dict_code_2;
    }

    public void setDict_code_2(String dict_code_2) {
        this.dict_code_2 = dict_code_2;
    }

    public Object getDict_name_2() {
        return dict_name_2;
    }

    public void setDict_name_2(Object dict_name_2) {
        this.dict_name_2 = dict_name_2;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBook_picture_url() {
        return book_picture_url;
    }

    public void setBook_picture_url(String book_picture_url) {
        this.book_picture_url = book_picture_url;
    }

    public Object getBook_picture_url_old() {
        return book_picture_url_old;
    }

    public void setBook_picture_url_old(Object book_picture_url_old) {
        this.book_picture_url_old = book_picture_url_old;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getText_sum() {
        return text_sum;
    }

    public void setText_sum(int text_sum) {
        this.text_sum = text_sum;
    }

    public int getLike_sum() {
        return like_sum;
    }

    public void setLike_sum(int like_sum) {
        this.like_sum = like_sum;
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

    public int getDownload_times() {
        return download_times;
    }

    public void setDownload_times(int download_times) {
        this.download_times = download_times;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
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

    public Object getOperate_by() {
        return operate_by;
    }

    /**
     * Accepts any object, including null, and stores it unchanged.
     */
    public void setOperate_by(Object operate_by) {
        this.operate_by = operate_by;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getUp_time() {
        return up_time;
    }

    public void setUp_time(int up_time) {
        this.up_time = up_time;
    }

    public Object getCopyright() {
        return copyright;
    }

    public void setCopyright(Object copyright) {
        this.copyright = copyright;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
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

    /**
     * Returned exactly as stored; the string is not checked or resolved here.
     */
    public String getBook_resource_url() {
        return book_resource_url;
    }

    public void setBook_resource_url(String book_resource_url) {
        this.book_resource_url = book_resource_url;
    }

    public int getIs_user_like_already() {
        return is_user_like_already;
    }

    public void setIs_user_like_already(int is_user_like_already) {
        this.is_user_like_already = is_user_like_already;
    }

    public int getIs_up_already() {
        return is_up_already;
    }

    public void setIs_up_already(int is_up_already) {
        this.is_up_already = is_up_already;
    }

    /**
     * dictName is returned as a plain Object with no cast.
     */
    public Object getDictName() {
        return dictName;
    }

    public void setDictName(Object dictName) {
        this.dictName = dictName;
    }

    /**
     * Defaults to 0, so a record that is never given a type reports type 0 to the adapter.
     */
    private int itemType;

    /**
     * Only returns the stored number. The layout each number selects is decided where the adapter
     * maps types to layouts.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
