/*
 * Shows one reading-background choice: bindData paints the swatch with the given Drawable and
 * hides the check mark, and showChecked makes the mark visible again. showChecked therefore has to
 * follow bindData on the chosen item.
 */
package com.jaltafen.nightreading.adapter.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.jaltafen.nightreading_pures.R;

/**
 * 阅读背景选项的 Holder
 */

public class ReadBgHolder extends BaseHolder<Drawable> {
	private View bgView;
	private ImageView checkedView;
	
	@Override
	public void initViews() {
		bgView = findView(R.id.read_bg_view);
		checkedView = findView(R.id.read_bg_iv_checked);
	}
	
	public void showChecked() {
		checkedView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void bindData(Drawable data, int position) {
		bgView.setBackground(data);
		checkedView.setVisibility(View.GONE);
	}
	
	@Override
	protected int getLayoutRes() {
		return R.layout.item_read_bg;
	}
}
