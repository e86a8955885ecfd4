/*
 * Binds FeedBackFragment's five views and attaches a click listener to each of the three clickable
 * ones. It keeps those three views so that unbind can detach their listeners again.
 */
package com.jaltafen.nightreading.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.vanniktech.emoji.EmojiEditText;

public class FeedBackFragment_ViewBinding implements Unbinder {
    private FeedBackFragment target;

    private View sureView;

    private View feedBackView;

    private View emojiView;

    public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
        this.target = target;

        target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EmojiEditText.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        View view;
        // Each clickable view is looked up as a plain view first, so the same reference fills the
        // typed field through castView and is also stored for listener removal.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        sureView = view;
        // Each of the three clickable views gets its own listener class, built with this binding
        // and the fragment.
        view.setOnClickListener(new FeedBackViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_feed_back, "field 'ivFeedBack' and method 'onViewClicked'");
        target.ivFeedBack = Utils.castView(view, R.id.iv_feed_back, "field 'ivFeedBack'", ImageView.class);
        feedBackView = view;
        view.setOnClickListener(new FeedBackViewClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
        target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
        emojiView = view;
        view.setOnClickListener(new FeedBackViewClickListener3(this, target));
    }

    @Override
    public void unbind() {
        FeedBackFragment target = this.target;
        // A second unbind throws. Target is nulled first, so this check catches every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etQuestion = null;
        target.tvLimit = null;
        target.btnSure = null;
        target.ivFeedBack = null;
        target.ivEmoji = null;

        // Listeners are removed through the stored views, not the fragment fields, because those
        // fields were just set to null.
        sureView.setOnClickListener(null);
        sureView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        emojiView.setOnClickListener(null);
        emojiView = null;
    }
}
