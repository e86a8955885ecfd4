/*
 * Holds one row of a multi-type list for the BaseRecyclerViewAdapterHelper library. getItemType
 * returns whatever setItemType stored, and the adapter uses that value to choose how to show the
 * row. A row can carry a title flag, a list of strings and a YouLikeBean. Which of them a row uses
 * is up to the caller, since this class does not enforce it.
 */
package com.jaltafen.nightreading.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchBean implements MultiItemEntity {
    private boolean isTiTle;

    /**
     * These three fields have no access modifier, so code in the same package can read and write
     * them directly, bypassing the setters.
     */
    List<String> dajiaSearchBeanList;

    YouLikeBean youLikeBean;

    /**
     * Defaults to 0 if setItemType is never called, so such a row is reported as type 0.
     */
    int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isTiTle() {
        return isTiTle;
    }

    public List<String> getDajiaSearchBeanList() {
        return dajiaSearchBeanList;
    }

    public void setDajiaSearchBeanList(List<String> dajiaSearchBeanList) {
        this.dajiaSearchBeanList = dajiaSearchBeanList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTiTle(boolean tiTle) {
        isTiTle = tiTle;
    }

    public YouLikeBean getYouLikeBean() {
        return youLikeBean;
    }

    public void setYouLikeBean(YouLikeBean youLikeBean) {
        this.youLikeBean = youLikeBean;
    }
}
