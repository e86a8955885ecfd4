package com.jaltafen.nightreading.view.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchListActivity activity;

    SearchEditorActionListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH and 66 is KeyEvent.KEYCODE_ENTER. Anything else is
        // passed on.
        if (actionId != 3 && (event == null || event.getKeyCode() != 66)) {
            return false;
        }
        // only react once per key press, on key up
        if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        String keyword = activity.etSearch.getText().toString();
        activity.search(keyword);
        return true;
    }
}
