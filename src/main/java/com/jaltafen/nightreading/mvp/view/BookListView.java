package com.jaltafen.nightreading.mvp.view;

import com.jaltafen.nightreading.bean.TopBean;

import java.util.List;

/**
 * Five ranking callbacks, each taking the same List of TopBean.ContentsBean; only the method
 * called tells the receiver which ranking arrived.
 */
public interface BookListView extends BaseView {
    void showPopularityRank(List<TopBean.ContentsBean> list);

    void showMaleRank(List<TopBean.ContentsBean> list);

    void showFemaleRank(List<TopBean.ContentsBean> list);

    void showCompletedRank(List<TopBean.ContentsBean> list);

    void showCollectionRank(List<TopBean.ContentsBean> list);
}
