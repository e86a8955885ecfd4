/*
 * Fills PicSeeDialog's page layout and image fields from the dialog's views. No listeners are set
 * here, so unbind() only clears the fields.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

/**
 * 描述:图片放大
 */
public class PicSeeDialog_ViewBinding implements Unbinder {
    private PicSeeDialog target;

    public PicSeeDialog_ViewBinding(PicSeeDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout or the view has the wrong type.
        target.picPage = Utils.findRequiredViewAsType(source, R.id.pic_page, "field 'picPage'", LinearLayout.class);
        target.ivPickSee = Utils.findRequiredViewAsType(source, R.id.iv_pick_see, "field 'ivPickSee'", ImageView.class);
    }

    @Override
    public void unbind() {
        PicSeeDialog target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picPage = null;
        target.ivPickSee = null;
    }
}
