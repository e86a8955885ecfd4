/*
 * Links RuleDialog to its layout. The constructor finds the required close icon under source and
 * attaches a RuleDialogClickListener to it. unbind detaches that listener and clears both
 * references.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class RuleDialog_ViewBinding implements Unbinder {
    private RuleDialog target;

    private View closeView;

    public RuleDialog_ViewBinding(RuleDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the icon is missing; the string names the bound method in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new RuleDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind fails here rather than on the already-null
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
