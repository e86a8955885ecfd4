/*
 * Row holder for one chapter: it finds the title TextView, fills it with the chapter title and a
 * load or unload icon, and offers highlight for the selected row.
 */
package com.jaltafen.nightreading.view.fragment.read;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltafen.nightreading.adapter.holder.BaseHolder;
import com.jaltafen.nightreading.bean.BookManager;
import com.jaltafen.nightreading.bean.book.ChapterBean2;
import com.jaltafen.nightreading_pures.R;

class ChapterItemHolder extends BaseHolder<ChapterBean2> {
    private TextView titleView;

    @Override
    public void initViews() {
        titleView = (TextView) findView(R.id.category_tv_chapter);
    }

    public void highlight() {
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.light_red));
        titleView.setSelected(true);
    }

    @Override
    public void bindData(ChapterBean2 item, int position) {
        // Chapters without a content URL or already cached locally get the "loaded" icon
        Drawable icon;
        if (item.getContent_url() == null) {
            icon = ContextCompat.getDrawable(getContext(), R.drawable.selector_category_load);
        } else if (item.getBook_id() != 0 && BookManager.isChapterCached(String.valueOf(item.getBook_id()), item.getChapter_title())) {
            icon = ContextCompat.getDrawable(getContext(), R.drawable.selector_category_load);
        } else {
            icon = ContextCompat.getDrawable(getContext(), R.drawable.selector_category_unload);
        }
        // Resetting selected state and color on every bind keeps a reused row from still showing
        // an earlier highlight.
        titleView.setSelected(false);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.nb_text_default));
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        titleView.setText(item.getChapter_title());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_category_2;
    }
}
