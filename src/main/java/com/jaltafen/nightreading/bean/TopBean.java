/*
 * Holds one top-level entry for a multi-type list: an id, name, type and introduction, plus a list
 * of per-book ContentsBean records. Implementing MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library lets a multi-type adapter ask each entry for its item type
 * and choose a layout by that number. Every value is set and read through plain accessors. Nothing
 * in the file computes, validates or copies data, so whatever a caller or mapper stores is exactly
 * what comes back.
 */
package com.jaltafen.nightreading.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TopBean  implements MultiItemEntity {

    /**
     * This id is an int, while ContentsBean.id is a long. Moving a book id into this field needs
     * an explicit cast, and any value above 2,147,483,647 would not fit.
     */
    private int id;
    private String name;
    private String type;
    private String introduction;
    /**
     * Null until setContents is called, so loops over getContents() need a null check first.
     */
    private List<ContentsBean> contents;

    /**
     * Defaults to 0 until setItemType runs. An entry that is never given a type therefore reports
     * type 0 to the adapter.
     */
    private int itemType;

    /**
     * The multi-type adapter calls this while binding. It only returns the stored number; which
     * layout each number selects is decided where the adapter maps types to layouts, not here.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    /**
     * No copy is taken: the caller's list object becomes the stored one. Later additions or
     * removals made through that list also show up in getContents().
     */
    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * One book record carried inside an entry. Its fields keep snake_case names, and a mapper that
     * binds by field or accessor name depends on these exact spellings, so renaming one changes
     * which input key fills it.
     */
    public static class ContentsBean {

        private long id;
        private String dict_code_2;
        private String dict_name_2;
        private int dict_id_2;
        private int dict_id_1;
        private String dict_code_1;
        /**
         * dict_name_1 is a String here, but YouLikeBean declares it as Object. Copying from this
         * class into that one needs no cast; copying the other way does.
         */
        private String dict_name_1;
        private int read_times;
        private String book_name;
        private String author;
        private String book_picture_url;
        /**
         * Typed as Object, so it holds whatever value is assigned, with no conversion. Check its
         * runtime type before treating it as text.
         */
        private Object book_picture_url_old;
        private String introduction;
        private int text_sum;
        private int like_sum;
        /**
         * The five scores are separate ints, and nothing here combines them. Any total or average
         * is the caller's work; for example, scores of 2, 0, 1, 3 and 4 add up to 10.
         */
        private int score_1;
        private int score_2;
        private int score_3;
        private int score_4;
        private int score_5;
        private int download_times;
        /**
         * These flags are ints, not booleans, and the class does not interpret them. An unset flag
         * reads as 0, and each caller decides how 0, 1 or any other value is read.
         */
        private int is_finished;
        private int is_hot;
        private int is_vip;
        private int is_featured;
        private int is_day_update;
        private int is_man;
        private int is_woman;
        private String operate_by;
        /**
         * The time fields are ints, which top out at 2,147,483,647, so a larger value cannot be
         * held in update_time, up_time or create_time.
         */
        private int update_time;
        private int up_time;
        private Object copyright;
        private int create_time;
        /**
         * pageNo and pageSize are plain stored numbers. Nothing here relates them to the record's
         * position in any list.
         */
        private int pageNo;
        private int pageSize;
        private String book_resource_url;
        private int is_user_like_already;
        private int is_up_already;
        /**
         * dictName is an Object as well, so a caller that expects text must check its type first.
         */
        private Object dictName;

        /**
         * Changed only through setSizeNow. Nothing in the class derives it from the contents list
         * or from any other field.
         */
        private int sizeNow;

        public int getSizeNow() {
            return sizeNow;
        }

        public void setSizeNow(int sizeNow) {
            this.sizeNow = sizeNow;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getDict_code_2() {
            return dict_code_2;
        }

        public void setDict_code_2(String dict_code_2) {
            this.dict_code_2 = dict_code_2;
        }

        public String getDict_name_2() {
            return dict_name_2;
        }

        public void setDict_name_2(String dict_name_2) {
            this.dict_name_2 = dict_name_2;
        }

        public int getDict_id_2() {
            return dict_id_2;
        }

        public void setDict_id_2(int dict_id_2) {
            this.dict_id_2 = dict_id_2;
        }

        public int getDict_id_1() {
            return dict_id_1;
        }

        public void setDict_id_1(int dict_id_1) {
            this.dict_id_1 = dict_id_1;
        }

        public String getDict_code_1() {
            return dict_code_1;
        }

        public void setDict_code_1(String dict_code_1) {
            this.dict_code_1 = dict_code_1;
        }

        public String getDict_name_1() {
            return dict_name_1;
        }

        public void setDict_name_1(String dict_name_1) {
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

        public String getOperate_by() {
            return operate_by;
        }

        /**
         * operate_by is a String here but an Object in YouLikeBean, the same mismatch as
         * dict_name_1.
         */
        public void setOperate_by(String operate_by) {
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
         * Returned exactly as stored. The class neither checks that the string is a usable address
         * nor resolves it.
         */
        public String getBook_resource_url() {
            return book_resource_url;
        }

        public void setBook_resource_url(String book_resource_url) {
            this.book_resource_url = book_resource_url;
        }

        /**
         * is_user_like_already and is_up_already follow the same int-flag rule as the is_ fields:
         * 0 when unset, and read however the caller decides.
         */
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

        public Object getDictName() {
            return dictName;
        }

        /**
         * Accepts any object, including null, and stores it unchanged.
         */
        public void setDictName(Object dictName) {
            this.dictName = dictName;
        }
    }
}
