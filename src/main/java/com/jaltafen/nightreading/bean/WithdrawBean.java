/*
 * Models a paged response. The top-level wrapper holds a ResultBean, which carries an empty flag,
 * an untyped extras value, paging counts in PageDataBean and a list of ListBean rows. Data is
 * reached only downward through getters, so reading a row takes getResult().getList().get(i). Each
 * level is null until something sets it, and no field is derived from another.
 */
package com.jaltafen.nightreading.bean;

import java.util.List;

public class WithdrawBean {

    /**
     * Null until setResult is called, so every nested read must check it first or risk a
     * NullPointerException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Stored apart from list: isEmpty() returns this flag, not list.isEmpty(), so the two can
         * disagree when only one of them is set.
         */
        private boolean empty;
        /**
         * Typed as Object and returned without a cast, so callers must check its runtime type.
         */
        private Object extras;
        private PageDataBean pageData;
        /**
         * Stored by reference with no copy, and null until setList runs.
         */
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
         * The three counts are independent of each other. With totalCount 45 and pageSize 20, the
         * class does not work out a pageCount of 3; it returns whatever pageCount was set, which
         * is 0 by default.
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
         * One row of the list. pageNo, pageSize and sizeNow sit on every row and are stored as
         * given, with no link to the row's index in the list.
         */
        public static class ListBean {

            private int id;
            private int pageNo;
            private int pageSize;
            private String remark;
            private int sizeNow;
            private int user_id;
            private String withdraw_by;
            /**
             * An int count, returned as stored; nothing here sums counts across rows.
             */
            private int withdraw_count;
            /**
             * A long, unlike the int time fields in TopBean.ContentsBean, so values above
             * 2,147,483,647 fit without truncation.
             */
            private long withdraw_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getSizeNow() {
                return sizeNow;
            }

            public void setSizeNow(int sizeNow) {
                this.sizeNow = sizeNow;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getWithdraw_by() {
                return withdraw_by;
            }

            public void setWithdraw_by(String withdraw_by) {
                this.withdraw_by = withdraw_by;
            }

            public int getWithdraw_count() {
                return withdraw_count;
            }

            public void setWithdraw_count(int withdraw_count) {
                this.withdraw_count = withdraw_count;
            }

            public long getWithdraw_time() {
                return withdraw_time;
            }

            public void setWithdraw_time(long withdraw_time) {
                this.withdraw_time = withdraw_time;
            }
        }
    }
}
