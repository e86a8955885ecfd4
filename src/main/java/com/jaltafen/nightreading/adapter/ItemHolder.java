package com.jaltafen.nightreading.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Per-row delegate. createView and initViews run once per view, and bindData runs on every
 * display.
 */
public interface ItemHolder<T> {
    void bindData(T data, int position);

    View createView(ViewGroup parent);

    void initViews();

    void onItemClicked();

    void recycle();
}
