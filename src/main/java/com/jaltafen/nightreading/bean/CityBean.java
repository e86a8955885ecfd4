/*
 * Holds one entry for a multi-type list. getItemType tells a MultiItemEntity-based adapter which
 * kind of row this is, and only setItemType changes that value. The same object can carry any of
 * several payloads: a list of book records (ContentsBean), a banner list, a button list, a
 * YouLikeBean, or one item's title, picture URL, type code, sort value and id. No method reads one
 * field to fill another, so which payloads are set depends wholly on the code that builds each
 * instance. Unset references stay null and unset numbers stay zero.
 */
package com.jaltafen.nightreading.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Every getter returns the stored reference itself, so a list obtained here and changed by a
 * caller changes this object too.
 */
public class CityBean implements MultiItemEntity {

    /**
     * Null until setBooks is called; the list passed in is kept by reference, not copied.
     */
    private List<ContentsBean> books;

    public List<ContentsBean> getBooks() {
        return books;
    }

    public void setBooks(List<ContentsBean> books) {
        this.books = books;
    }

    /**
     * Static, so a ContentsBean holds no link to an enclosing CityBean and can be built and kept
     * on its own; it is a plain record of one book with getters and setters only.
     */
    public static class ContentsBean {

        /**
         * Paging values sit on each record rather than on the list, so every record in a list may
         * carry its own copy of them.
         */
        private int pageSize;
        private int pageNo;
        private long id;
        private String book_name;
        private String author;
        private String introduction;
        private String book_picture_url;
        private String book_resource_url;
        private Object book_picture_url_old;
        private int sizeNow;
        private int up_time;
        private int is_up_already;
        private int text_sum;
        /**
         * Five separate score fields; no total or average is computed anywhere in the class.
         */
        private int score_1;
        private int score_2;
        private int score_3;
        private int score_4;
        private int score_5;
        /**
         * The dict fields come in two sets suffixed 1 and 2, each with an int id, a String code
         * and a String name; the class does nothing to keep the sets in step.
         */
        private int dict_id_1;
        private int dict_id_2;
        private String dict_code_1;
        private String dict_code_2;
        private String dict_name_1;
        private String dict_name_2;
        private int read_times;
        private int download_times;
        private int like_sum;
        /**
         * The is_ fields are ints, not booleans, so any int can be stored, and code reading them
         * must compare against whatever values the source uses.
         */
        private int is_day_update;
        private int is_featured;
        private int is_hot;
        private int is_man;
        private int is_woman;
        private int is_vip;
        private int is_finished;
        private Object copyright;
        private Object dictName;
        private Object operate_by;
        /**
         * Inside ContentsBean, create_time and update_time are int, while the outer CityBean has
         * its own long create_time; the two are separate fields with no link between them.
         */
        private int  create_time;
        private int update_time;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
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

        public String getBook_picture_url() {
            return book_picture_url;
        }

        public void setBook_picture_url(String book_picture_url) {
            this.book_picture_url = book_picture_url;
        }

        public String getBook_resource_url() {
            return book_resource_url;
        }

        public void setBook_resource_url(String book_resource_url) {
            this.book_resource_url = book_resource_url;
        }

        public Object getBook_picture_url_old() {
            return book_picture_url_old;
        }

        public void setBook_picture_url_old(Object book_picture_url_old) {
            this.book_picture_url_old = book_picture_url_old;
        }

        public int getSizeNow() {
            return sizeNow;
        }

        public void setSizeNow(int sizeNow) {
            this.sizeNow = sizeNow;
        }

        public int getUp_time() {
            return up_time;
        }

        public void setUp_time(int up_time) {
            this.up_time = up_time;
        }

        public int getIs_up_already() {
            return is_up_already;
        }

        public void setIs_up_already(int is_up_already) {
            this.is_up_already = is_up_already;
        }

        public int getText_sum() {
            return text_sum;
        }

        public void setText_sum(int text_sum) {
            this.text_sum = text_sum;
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

        public int getRead_times() {
            return read_times;
        }

        public void setRead_times(int read_times) {
            this.read_times = read_times;
        }

        public int getDownload_times() {
            return download_times;
        }

        public void setDownload_times(int download_times) {
            this.download_times = download_times;
        }

        public int getLike_sum() {
            return like_sum;
        }

        public void setLike_sum(int like_sum) {
            this.like_sum = like_sum;
        }

        public int getIs_day_update() {
            return is_day_update;
        }

        public void setIs_day_update(int is_day_update) {
            this.is_day_update = is_day_update;
        }

        public int getIs_featured() {
            return is_featured;
        }

        public void setIs_featured(int is_featured) {
            this.is_featured = is_featured;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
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

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getIs_finished() {
            return is_finished;
        }

        public void setIs_finished(int is_finished) {
            this.is_finished = is_finished;
        }

        public Object getCopyright() {
            return copyright;
        }

        public void setCopyright(Object copyright) {
            this.copyright = copyright;
        }

        public Object getDictName() {
            return dictName;
        }

        public void setDictName(Object dictName) {
            this.dictName = dictName;
        }

        public Object getOperate_by() {
            return operate_by;
        }

        public void setOperate_by(Object operate_by) {
            this.operate_by = operate_by;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * The banner list, like the button list below, is null until its setter runs and is stored by
     * reference.
     */
    public List<CityBannerBean> getCityBannerBeanList() {
        return cityBannerBeanList;
    }

    public void setCityBannerBeanList(List<CityBannerBean> cityBannerBeanList) {
        this.cityBannerBeanList = cityBannerBeanList;
    }

    private List<CityBannerBean> cityBannerBeanList;

    public List<CityBtnBean> getCityBtnBeanList() {
        return cityBtnBeanList;
    }

    public void setCityBtnBeanList(List<CityBtnBean> cityBtnBeanList) {
        this.cityBtnBeanList = cityBtnBeanList;
    }

    private List<CityBtnBean> cityBtnBeanList;

   /**
    * Stays 0 until setItemType is called, so an instance built without that call reports type 0 to
    * the adapter.
    */
   private  int itemType;

    /**
     * This operate_by is the outer String field declared further down, not ContentsBean's Object
     * field of the same name.
     */
    public String getOperate_by() {
        return operate_by;
    }

    public void setOperate_by(String operate_by) {
        this.operate_by = operate_by;
    }

    /**
     * Returns the outer long create_time, distinct from ContentsBean's int create_time.
     */
    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getType_code() {
        return type_code;
    }

    public void setType_code(int type_code) {
        this.type_code = type_code;
    }

    public int getBy_sort() {
        return by_sort;
    }

    public void setBy_sort(int by_sort) {
        this.by_sort = by_sort;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Single-item fields for one entry: creation time, title, picture URL, sort value, id and type
     * code, kept alongside the list payloads above.
     */
    private  long create_time;
    private String title;
    private  String pic_url;
    private  int  by_sort;
    private  long id;
    private  int type_code;

    private int iconInt;


    /**
     * The only way to change itemType; call it before the object reaches the adapter, since
     * getItemType only reads the stored value.
     */
    public  void   setItemType(int type) {
        itemType=type;
    }


    /**
     * Required by MultiItemEntity; the adapter calls it to pick a layout for this row, and it
     * returns whatever setItemType last stored.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    private String operate_by;

    public int getIconInt() {
        return iconInt;
    }

    public void setIconInt(int iconInt) {
        this.iconInt = iconInt;
    }

    /**
     * Null until setYouLikeBean runs; kept by reference.
     */
    public YouLikeBean getYouLikeBean() {
        return youLikeBean;
    }

    public void setYouLikeBean(YouLikeBean youLikeBean) {
        this.youLikeBean = youLikeBean;
    }

    private YouLikeBean youLikeBean;

}
