package com.jaltafen.nightreading.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Per-row delegate. createView and onViewCreated run once per view, and bind runs on every
 * display.
 */
public interface ItemHolder<T> {
    void bind(T data, int position);

    View createView(ViewGroup parent);

    void onViewCreated();

    void onItemClicked();
}
