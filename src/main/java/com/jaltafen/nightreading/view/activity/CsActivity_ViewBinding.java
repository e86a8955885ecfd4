/*
 * Binds the two contact text views of CsActivity, while the base binding handles the views that
 * all Base2Activity screens share.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

/**
 * Adds the two contact text views to the bindings done by the Base2Activity binding.
 */
public class CsActivity_ViewBinding extends Base2Activity_ViewBinding {
    private CsActivity target;

    public CsActivity_ViewBinding(CsActivity target, View source) {
        // super runs first, so the shared views are bound before these. findRequiredViewAsType
        // throws IllegalStateException if a view is missing or has another type.
        super(target, source);
        this.target = target;

        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        CsActivity target = this.target;
        // A second unbind fails here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemark = null;
        target.tvValue = null;

        // The base bindings are released last, after this class's own fields.
        super.unbind();
    }
}
