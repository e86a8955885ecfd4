package com.jaltafen.nightreading.view.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touches to SearchActivity.onTouched, passing only the view, not the MotionEvent.
 */
class SearchTouchListener implements View.OnTouchListener {
    final SearchActivity activity;
    final SearchActivity_ViewBinding binding;

    SearchTouchListener(SearchActivity_ViewBinding searchActivity_ViewBinding, SearchActivity searchActivity) {
        this.binding = searchActivity_ViewBinding;
        this.activity = searchActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event, so the view's own touch handling is skipped.
        return this.activity.onTouched(view);
    }
}
