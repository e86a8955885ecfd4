package com.jaltafen.nightreading.view;

/**
 * Search result and search error callbacks; both take an untyped Object.
 */
public interface ConfigView extends BaseView {
    void showSearchResult(Object obj);
    void showSearchError(Object obj);
}
