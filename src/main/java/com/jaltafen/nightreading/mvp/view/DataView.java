package com.jaltafen.nightreading.mvp.view;

/**
 * Single callback that receives a result as an untyped Object.
 */
public interface DataView extends BaseView {
    void onResult(Object obj);
}
