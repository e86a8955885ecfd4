/*
 * Binds one chapter row of the table of contents to the item_category layout: initViews finds the
 * title view, bindData resets it to the unselected default color and sets its icon and title, and
 * highlight marks it afterwards. bindData always clears the selection and color, so highlight must
 * be called after bindData on the row it should mark.
 */
package com.jaltafen.nightreading.adapter.holder;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltafen.nightreading.bean.BookManager;
import com.jaltafen.nightreading.view.view.page.ChapterItem;
import com.jaltafen.nightreading_pures.R;

/**
 * 目录章节Item 的 Holder.
 */

public class ChapterHolder extends BaseHolder<ChapterItem> {
	private TextView chapterTv;
	
	@Override
	public void initViews() {
		chapterTv = findView(R.id.category_tv_chapter);
	}
	
	public void highlight() {
		chapterTv.setTextColor(ContextCompat.getColor(getContext(), R.color.light_red));
		chapterTv.setSelected(true);
	}
	
	/** 数据绑定方法 */
	@Override
	public void bindData(ChapterItem data, int position) {
		//未缓存的章节显示未加载图标
		Drawable drawable = data.getUrl() == null
				? ContextCompat.getDrawable(getContext(), R.drawable.selector_category_load)
				: (data.getBookId() != null && BookManager.isChapterCached(data.getBookId(), data.getTitle())
				? ContextCompat.getDrawable(getContext(), R.drawable.selector_category_load)
				: ContextCompat.getDrawable(getContext(), R.drawable.selector_category_unload));
		
		
		// 设置目录显示
		chapterTv.setSelected(false);
		chapterTv.setTextColor(ContextCompat.getColor(getContext(), R.color.nb_text_default));
		// The icon picked above is the load selector when the url is null, or when bookId is set
		// and BookManager reports that title as cached; otherwise it is the unload selector. For
		// example, a set url with a null bookId gives unload.
		chapterTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		chapterTv.setText(data.getTitle());
	}
	
	@Override
	protected int getLayoutRes() {
		return R.layout.item_category;
	}
}
