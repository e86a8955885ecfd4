/*
 * Models one page of a book's chapter list as read from a response: result holds the chapter
 * entries and the paging counts. No setters exist, so each field stays null or 0 until the
 * response fills it.
 */
package com.jaltafen.nightreading.bean;

import com.jaltafen.nightreading.bean.book.ChapterBean2;

import java.util.List;

/**
 * One page of a book's chapter list, with its paging counts under result.pageData.
 */
public class ChapterPageBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * getList returns null, not an empty list, when the response carries no list.
     */
    public static class ResultBean {

        private PageDataBean pageData;
        private List<ChapterBean2> list;

        public PageDataBean getPageData() {
            return pageData;
        }

        public List<ChapterBean2> getList() {
            return list;
        }

        /**
         * pageSize and totalCount stay 0 when the response omits them, so any page count worked
         * out from them needs a guard against dividing by zero.
         */
        public static class PageDataBean {

            private int pageSize;
            private int totalCount;

            public int getPageSize() {
                return pageSize;
            }

            public int getTotalCount() {
                return totalCount;
            }
        }
    }
}
