/*
 * Binds NoticeDetailActivity's title and content text views from the root view after the base
 * class binds its fields, and nulls them on unbind. A missing id or a non-TextView at either id
 * throws during construction, naming the field.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class NoticeDetailActivity_ViewBinding extends Base2Activity_ViewBinding {
    private NoticeDetailActivity activity;

    public NoticeDetailActivity_ViewBinding(NoticeDetailActivity noticeDetailActivity, View view) {
        super(noticeDetailActivity, view);
        this.activity = noticeDetailActivity;
        noticeDetailActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        noticeDetailActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailActivity noticeDetailActivity = this.activity;
        if (noticeDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes any later unbind call throw instead of clearing the fields
        // twice.
        this.activity = null;
        noticeDetailActivity.tvTitle = null;
        noticeDetailActivity.tvContent = null;
        super.unbind();
    }
}
