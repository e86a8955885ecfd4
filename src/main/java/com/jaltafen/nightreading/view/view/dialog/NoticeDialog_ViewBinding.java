/*
 * Fills NoticeDialog's view fields from the dialog's layout and hooks up the close icon's click
 * listener. unbind() reverses both and may run only once.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

/**
 * 描述:公告提示框设置
 */
public class NoticeDialog_ViewBinding implements Unbinder {
    private NoticeDialog target;

    private View closeView;

    public NoticeDialog_ViewBinding(NoticeDialog target, View source) {
        this.target = target;

        // The required lookups throw if the id is missing from the layout, so the dialog fails at
        // construction rather than later on a null field.
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The close view is kept so that unbind() can remove its listener after the target's
        // fields are cleared.
        closeView = view;
        view.setOnClickListener(new NoticeDialogClickListener(this, target));
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDialog target = this.target;
        // A second unbind() finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleNameTv = null;
        target.ivClose = null;
        target.contentTv = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
