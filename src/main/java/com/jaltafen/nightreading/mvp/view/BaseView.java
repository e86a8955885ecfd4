package com.jaltafen.nightreading.mvp.view;

// Common parent of all view callbacks.
public interface BaseView {
}
