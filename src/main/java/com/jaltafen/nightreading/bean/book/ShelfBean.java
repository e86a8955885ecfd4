/*
 * Wraps one row for a multi-type list. The row can carry an EveryBook, a list of shelf entries and
 * a limit string, and it is tagged with an itemType that the adapter reads through
 * MultiItemEntity. Nothing here makes the fields exclusive or checks them against itemType.
 */
package com.jaltafen.nightreading.bean.book;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShelfBean implements MultiItemEntity {
    /**
     * Defaults to 0 until setItemType is called.
     */
    private int itemType;
    private EveryBook everyBook;
    private List<MyShelfBean.ListBean> listBeans;
    private String limit;
    public EveryBook getEveryBook() {
        return everyBook;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLimit() {
        return limit;
    }

    public List<MyShelfBean.ListBean> getListBeans() {
        return listBeans;
    }

    public void setEveryBook(EveryBook everyBook) {
        this.everyBook = everyBook;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setListBeans(List<MyShelfBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }


}
