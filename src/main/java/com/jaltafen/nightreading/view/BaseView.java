package com.jaltafen.nightreading.view;

// Common parent of all view callbacks.
public interface BaseView {
}
