/*
 * Keeps the search button (tvRight) in step with the query field. After every edit, the button is
 * disabled and greyed out when the text is empty, and enabled with a darker colour otherwise. Only
 * afterTextChanged does any work.
 */
package com.jaltafen.nightreading.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.jaltafen.nightreading_pures.R;

class SearchTextWatcher implements TextWatcher {

    final SearchActivity activity;
    SearchTextWatcher(SearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String etText = s.toString();
        // The text is not trimmed, so whitespace counts. For example, " " enables the button.
        if (TextUtils.isEmpty(etText)) {
            activity.tvRight.setEnabled(false);
            activity.tvRight.setClickable(false);
            activity.tvRight.setTextColor(ContextCompat.getColor(activity, R.color.color_gray_999999));
        } else {
            activity.tvRight.setEnabled(true);
            activity.tvRight.setClickable(true);
            activity.tvRight.setTextColor(ContextCompat.getColor(activity, R.color.color_gray_333333));
        }
    }
}
