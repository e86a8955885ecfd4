package com.jaltafen.nightreading.view.activity;

import com.jaltafen.nightreading.view.view.page.PageView;

/**
 * Page view hooks: a touch only closes the open menu or settings dialog; a centre tap opens the menu.
 */
class ReadActivityPageViewListener implements PageView.Listener {
    final ReadActivity activity;

    ReadActivityPageViewListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch() {
        // Returning false rejects the touch.
        return !activity.handleBack();
    }

    @Override
    public void onCenterClick() {
        activity.toggleMenu(true);
    }

    @Override
    public void onPrePage() {
    }

    @Override
    public void onNextPage() {
    }

    @Override
    public void cancel() {
    }
}
