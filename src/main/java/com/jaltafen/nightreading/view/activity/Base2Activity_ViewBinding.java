/*
 * Butter Knife binding for Base2Activity. The constructor looks up the status spacer and
 * HeaderView in the given root and stores them in the activity's fields, failing if either id is
 * missing; unbind clears them again.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;

/**
 * 带统一Header的activity绑定
 */
public class Base2Activity_ViewBinding implements Unbinder {
    private Base2Activity target;

    public Base2Activity_ViewBinding(Base2Activity target, View view) {
        this.target = target;
        target.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        target.headView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'headView'", HeaderView.class);
    }

    @Override
    public void unbind() {
        Base2Activity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.headView = null;
    }
}
