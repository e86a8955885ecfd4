/*
 * Holds one page of shelf data: a total count, a limit kept as text, and a list of per-book
 * entries. Each entry is a flat record of user, book, chapter and two category fields, plus a
 * selection flag and a view type. The entry implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter can read getItemType to pick a layout for each row. Setters store values
 * as given, with no checks tying the fields to each other.
 */
package com.jaltafen.nightreading.bean.book;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyShelfBean {

    /**
     * Starts at 0 and changes only through setBookSum. Nothing here derives it from the list, so
     * it can differ from list.size().
     */
    private int bookSum = 0;
    /**
     * Kept as text with a default of "0". No parsing or range check happens in this class.
     */
    private String limit = "0";
    /**
     * Stays null until setList is called, so getList can return null. setList keeps the caller's
     * reference rather than a copy, so later changes to that list show through here.
     */
    private List<ListBean> list;

    public int getBookSum() {
        return bookSum;
    }

    public void setBookSum(int bookSum) {
        this.bookSum = bookSum;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the shelf. getItemType comes from MultiItemEntity, and an adapter reads it to
     * choose the row layout.
     */
    public static class ListBean implements MultiItemEntity {

        /**
         * Paging values are carried on every entry next to the book data. This class does not
         * check them against each other or against the list.
         */
        private int pageNo;
        private int pageSize;
        private long id;
        private long user_id;
        private long source_id;
        private long chapter_time;
        private int chapter_counts;
        private String login_name;
        private String nick_name;
        private String real_name;
        private String phone;
        private long create_time;
        private String chapter_title;
        private String book_name;
        private String book_picture_url;
        private String author;
        /**
         * The two id fields and the two name fields are set independently. Nothing keeps dict_id_1
         * matched to dict_name_1, or dict_id_2 to dict_name_2.
         */
        private long dict_id_1;
        private long dict_id_2;
        private String dict_name_1;
        private String dict_name_2;
        private int sizeNow;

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
         * Defaults to false and changes only through setSelected. It is plain per-object state, so
         * a new or rebuilt entry starts unselected.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public long getSource_id() {
            return source_id;
        }

        public void setSource_id(long source_id) {
            this.source_id = source_id;
        }

        public long getChapter_time() {
            return chapter_time;
        }

        public void setChapter_time(long chapter_time) {
            this.chapter_time = chapter_time;
        }

        public int getChapter_counts() {
            return chapter_counts;
        }

        public void setChapter_counts(int chapter_counts) {
            this.chapter_counts = chapter_counts;
        }

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getChapter_title() {
            return chapter_title;
        }

        public void setChapter_title(String chapter_title) {
            this.chapter_title = chapter_title;
        }

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getBook_picture_url() {
            return book_picture_url;
        }

        public void setBook_picture_url(String book_picture_url) {
            this.book_picture_url = book_picture_url;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public long getDict_id_1() {
            return dict_id_1;
        }

        public void setDict_id_1(long dict_id_1) {
            this.dict_id_1 = dict_id_1;
        }

        public long getDict_id_2() {
            return dict_id_2;
        }

        public void setDict_id_2(long dict_id_2) {
            this.dict_id_2 = dict_id_2;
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

        public int getSizeNow() {
            return sizeNow;
        }

        public void setSizeNow(int sizeNow) {
            this.sizeNow = sizeNow;
        }

        /**
         * Defaults to 0 until setItemType is called, so an entry left unset reports type 0 to the
         * adapter. getItemType returns the stored value unchanged.
         */
        private int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
