/*
 * Keeps the comment screen's counter label in step with the text typed into the comment box.
 */
package com.jaltafen.nightreading.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters the comment has, against the input's limit of 200.
 */
class CommentTextWatcher implements TextWatcher {
    final CommentActivity activity;

    CommentTextWatcher(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, deletions included; for example, 37 characters give "37/200".
        activity.tvLimit.setText(editable.length() + "/200");
    }
}
