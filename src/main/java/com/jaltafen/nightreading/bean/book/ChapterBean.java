/*
 * Models a paged chapter-list result as three nested levels: ChapterBean holds one ResultBean,
 * which holds paging counts in a PageDataBean and the rows as a list of ListBean. Each level is
 * plain mutable state with a getter and setter per field. A reader walks getResult, then
 * getPageData or getList, and must null-check each step, since every reference starts null. No
 * value anywhere in the file is computed from or checked against another.
 */
package com.jaltafen.nightreading.bean.book;

import java.util.List;

public class ChapterBean {

    /**
     * Null until setResult is called; getResult then returns the same ResultBean object that was
     * stored.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created with new ChapterBean.ResultBean() without any outer
     * instance.
     */
    public static class ResultBean {

        /**
         * empty is stored independently of list, so it can read true while list has rows, or false
         * while list is null; nothing here keeps the two in step.
         */
        private boolean empty;
        /**
         * Typed as Object, so any value can be stored here, and callers must check or cast it
         * before use.
         */
        private Object extras;
        private PageDataBean pageData;
        private List<ListBean> list;

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public Object getExtras() {
            return extras;
        }

        public void setExtras(Object extras) {
            this.extras = extras;
        }

        public PageDataBean getPageData() {
            return pageData;
        }

        public void setPageData(PageDataBean pageData) {
            this.pageData = pageData;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The three counts are set separately and never derived. With totalCount 45 and pageSize
         * 20, pageCount stays at whatever was last set (0 if never set), not 3.
         */
        public static class PageDataBean {

            private int pageCount;
            private int pageSize;
            private int totalCount;

            public int getPageCount() {
                return pageCount;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }

        /**
         * Each row repeats book-level fields such as author, book_id and book_name alongside its
         * chapter fields.
         */
        public static class ListBean {

            private String author;
            private long book_id;
            private String book_name;
            /**
             * chapterContent, dict_name_1, dict_name_2 and last_title are typed Object, so their
             * getters return Object, and callers need a cast or an instanceof check to use them as
             * anything more specific.
             */
            private Object chapterContent;
            private String chapter_title;
            private String content_url;
            /**
             * create_time and update_time are longs stored as given; nothing here orders them or
             * checks that one follows the other.
             */
            private long create_time;
            private Object dict_name_1;
            private Object dict_name_2;
            private long id;
            /**
             * is_finished is an int, so any value is stored; nothing here gives meaning to
             * particular values.
             */
            private int is_finished;
            private Object last_title;
            private String operate_by;
            /**
             * pageNo and page_no are two separate fields with separate accessors; setting one
             * leaves the other unchanged.
             */
            private int pageNo;
            private int pageSize;
            private int page_no;
            /**
             * size and sizeNow are likewise independent ints, and neither is derived from the
             * other.
             */
            private int size;
            private int sizeNow;
            private long update_time;

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public long getBook_id() {
                return book_id;
            }

            public void setBook_id(long book_id) {
                this.book_id = book_id;
            }

            public String getBook_name() {
                return book_name;
            }

            public void setBook_name(String book_name) {
                this.book_name = book_name;
            }

            public Object getChapterContent() {
                return chapterContent;
            }

            public void setChapterContent(Object chapterContent) {
                this.chapterContent = chapterContent;
            }

            public String getChapter_title() {
                return chapter_title;
            }

            public void setChapter_title(String chapter_title) {
                this.chapter_title = chapter_title;
            }

            public String getContent_url() {
                return content_url;
            }

            public void setContent_url(String content_url) {
                this.content_url = content_url;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public Object getDict_name_1() {
                return dict_name_1;
            }

            public void setDict_name_1(Object dict_name_1) {
                this.dict_name_1 = dict_name_1;
            }

            public Object getDict_name_2() {
                return dict_name_2;
            }

            public void setDict_name_2(Object dict_name_2) {
                this.dict_name_2 = dict_name_2;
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

            public Object getLast_title() {
                return last_title;
            }

            public void setLast_title(Object last_title) {
                this.last_title = last_title;
            }

            public String getOperate_by() {
                return operate_by;
            }

            public void setOperate_by(String operate_by) {
                this.operate_by = operate_by;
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

            public int getPage_no() {
                return page_no;
            }

            public void setPage_no(int page_no) {
                this.page_no = page_no;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getSizeNow() {
                return sizeNow;
            }

            public void setSizeNow(int sizeNow) {
                this.sizeNow = sizeNow;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(long update_time) {
                this.update_time = update_time;
            }
        }
    }
}
