/*
 * Binds QuestionDetailActivity's title, content and answer-image views from the root view, after
 * the base class binds its own fields, and clears them on unbind. Each lookup checks the view's
 * class, so a layout that puts a different widget at one of these ids throws during construction
 * with the field name in the message.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class QuestionDetailActivity_ViewBinding extends Base2Activity_ViewBinding {
    private QuestionDetailActivity activity;

    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity questionDetailActivity, View view) {
        super(questionDetailActivity, view);
        this.activity = questionDetailActivity;
        questionDetailActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        questionDetailActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        questionDetailActivity.ivAnswer = Utils.findRequiredViewAsType(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuestionDetailActivity questionDetailActivity = this.activity;
        if (questionDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second unbind throws; super.unbind then releases the base
        // class's bindings.
        this.activity = null;
        questionDetailActivity.tvTitle = null;
        questionDetailActivity.tvContent = null;
        questionDetailActivity.ivAnswer = null;
        super.unbind();
    }
}
