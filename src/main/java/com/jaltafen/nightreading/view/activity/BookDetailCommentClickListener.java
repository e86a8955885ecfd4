package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.view.View;

/**
 * Footer of the comment preview: opens the full comment list of the current book.
 */
class BookDetailCommentClickListener implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailCommentClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CommentListActivity.class);
        // The key "BOOK_ID" must match the one the comment list reads.
        intent.putExtra("BOOK_ID", activity.bookId);
        activity.startActivity(intent);
    }
}
