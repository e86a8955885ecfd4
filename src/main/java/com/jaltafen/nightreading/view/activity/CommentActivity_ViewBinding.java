/*
 * Extends the base screen's binding with the comment screen's input field, character-limit label,
 * submit button and emoji icon. The submit button and the emoji icon each get a debouncing
 * listener that forwards to the activity's onViewClicked, and the binding keeps both views so
 * unbind can detach those listeners before clearing the fields and calling the superclass.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.vanniktech.emoji.EmojiEditText;

public class CommentActivity_ViewBinding extends Base2Activity_ViewBinding {
    private CommentActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity's own fields are cleared
     * separately.
     */
    private View viewSure;
    private View viewEmoji;

    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        // Base views are bound first so this screen's lookups run on an already initialised base
        // binding.
        super(target, source);

        this.target = target;

        View view;
        target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EmojiEditText.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        // A single lookup provides both the field and the click target, and castView then checks
        // it is a Button.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        this.viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
        target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
        this.viewEmoji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before clearing, so a second unbind fails the check above instead of reaching the
        // listener views, which are null by then.
        this.target = null;

        target.etQuestion = null;
        target.tvLimit = null;
        target.btnSure = null;
        target.ivEmoji = null;

        // Removing the listeners drops their captured reference to the activity.
        this.viewSure.setOnClickListener(null);
        this.viewSure = null;
        this.viewEmoji.setOnClickListener(null);
        this.viewEmoji = null;

        // The superclass clears the base views after this screen's fields and listeners are gone.
        super.unbind();
    }
}
