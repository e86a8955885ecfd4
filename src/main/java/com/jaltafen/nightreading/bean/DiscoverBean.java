/*
 * Pairs an int icon with a BookBean for one row of a multi-type list, with itemType telling the
 * adapter which layout to use.
 */
package com.jaltafen.nightreading.bean;

import com.jaltafen.nightreading.bean.book.BookBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * description:发现主要数据展示
 */
public class DiscoverBean  implements MultiItemEntity {

    private int icon;
    private BookBean bookBean;

    public BookBean getBookBean() {
        return bookBean;
    }

    public void setBookBean(BookBean bookBean) {
        this.bookBean = bookBean;
    }

    public DiscoverBean(BookBean bookBean) {
        this.bookBean = bookBean;
    }

    public DiscoverBean() {
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * None of the four constructors sets itemType, so it stays 0 until setItemType is called.
     */
    private int  itemType;

    /**
     * The icon-only constructor leaves bookBean null.
     */
    public   DiscoverBean(int icon){
        this.icon=icon;
    }


    public DiscoverBean(int icon, BookBean bookBean) {
        this.icon = icon;
        this.bookBean = bookBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
