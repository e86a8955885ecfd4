/*
 * Click listener for a feedback record row. It calls showPicDialog on the adapter's owning
 * fragment with the content string captured when the listener was built.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;

class RecordDeleteClickListener implements View.OnClickListener {
    final FeedBackRecordFragment.RecordAdapter adapter;
    final String content;

    RecordDeleteClickListener(FeedBackRecordFragment.RecordAdapter adapter, String content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.showPicDialog(content);
    }
}
