/*
 * Opens QuestionDetailActivity for the clicked question and passes the bean along in the intent.
 */
package com.jaltafen.nightreading.view.fragment;

import android.content.Intent;
import android.view.View;

import com.jaltafen.nightreading.bean.QuestionBean;
import com.jaltafen.nightreading.view.activity.QuestionDetailActivity;

class QuestionItemClickListener implements View.OnClickListener {

    final QuestionFragment.QuestionAdapter adapter;
    final QuestionBean bean;

    QuestionItemClickListener(QuestionFragment.QuestionAdapter adapter, QuestionBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), QuestionDetailActivity.class);
        // Stored under the key "QuestionBean", which the detail screen must read with the same
        // key; the bean must be Serializable or Parcelable for this putExtra to compile.
        intent.putExtra("QuestionBean", bean);
        v.getContext().startActivity(intent);
    }
}
