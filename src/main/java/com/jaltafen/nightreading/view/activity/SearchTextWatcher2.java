/*
 * Keeps the search activity's tvRight action in step with the input. It is disabled and light gray
 * while the field is empty, and enabled and dark gray otherwise.
 */
package com.jaltafen.nightreading.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.jaltafen.nightreading_pures.R;

class SearchTextWatcher2 implements TextWatcher {
    final SearchListActivity activity;

    SearchTextWatcher2(SearchListActivity activity) {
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
        // Runs after every edit, so clearing the field disables the action at once. A field
        // holding only spaces counts as non-empty and stays enabled.
        if (TextUtils.isEmpty(editable.toString())) {
            activity.tvRight.setEnabled(false);
            activity.tvRight.setClickable(false);
            activity.tvRight.setTextColor(ContextCompat.getColor(this.activity, R.color.color_gray_999999));
        } else {
            activity.tvRight.setEnabled(true);
            activity.tvRight.setClickable(true);
            activity.tvRight.setTextColor(ContextCompat.getColor(this.activity, R.color.color_gray_333333));
        }
    }
}
