/*
 * Binds ShareActivity's views. Each view is looked up by id, checked against the field's type and
 * stored on the activity. The back, share-list, save and copy views each get a click listener
 * built from this binding and the activity. unbind clears the nine fields, then detaches the four
 * listeners, and throws if it runs twice.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind to mark the binding as cleared.
     */
    private ShareActivity target;

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // findRequiredView throws when the id is missing from the layout. The description names
        // the field and the onViewClicked handler for that error message.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = backView;
        backView.setOnClickListener(new ShareClickListener(this, target));
        View shareListView = Utils.findRequiredView(source, R.id.iv_my_share_list, "field 'ivMyShareList' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is stored.
        target.ivMyShareList = Utils.castView(shareListView, R.id.iv_my_share_list, "field 'ivMyShareList'", TextView.class);
        this.shareListView = shareListView;
        shareListView.setOnClickListener(new ShareClickListener2(this, target));
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.llTuiguangma = Utils.findRequiredViewAsType(source, R.id.ll_tuiguangma, "field 'llTuiguangma'", LinearLayout.class);
        View saveView = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(saveView, R.id.tv_save, "field 'tvSave'", TextView.class);
        this.saveView = saveView;
        saveView.setOnClickListener(new ShareClickListener3(this, target));
        View copyView = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(copyView, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        this.copyView = copyView;
        copyView.setOnClickListener(new ShareClickListener4(this, target));
        target.tvTuiGuangCode = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_code, "field 'tvTuiGuangCode'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.ivBack = null;
        target.ivMyShareList = null;
        target.rlTitle = null;
        target.ivQr = null;
        target.llTuiguangma = null;
        target.tvSave = null;
        target.tvCopy = null;
        target.tvTuiGuangCode = null;

        // Detaching the listeners leaves the views holding neither this binding nor the activity.
        backView.setOnClickListener(null);
        backView = null;
        shareListView.setOnClickListener(null);
        shareListView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }

    /**
     * The four clickable views, kept so unbind can reach them after the activity's fields are
     * cleared.
     */
    private View backView;
    private View shareListView;
    private View saveView;
    private View copyView;
}
