package com.jaltafen.nightreading.view;

import com.jaltafen.nightreading.bean.TopBean;

import java.util.List;

/**
 * Five list callbacks, each receiving TopBean.ContentsBean items for one named list.
 */
public interface BookListView extends BaseView {
    void showHotList(List<TopBean.ContentsBean> list);

    void showNewList(List<TopBean.ContentsBean> list);

    void showFinishedList(List<TopBean.ContentsBean> list);

    void showRecommendList(List<TopBean.ContentsBean> list);

    void showRisingList(List<TopBean.ContentsBean> list);
}
