/*
 * Butter Knife binding for SubTypeFragment. The constructor finds the required RecyclerView in the
 * inflated root and stores it in the fragment, and unbind clears it again.
 */
package com.jaltafen.nightreading.view.fragment.type;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

/**
 * Binds SubTypeFragment's category grid.
 */
public class SubTypeFragment_ViewBinding implements Unbinder {
    private SubTypeFragment target;

    public SubTypeFragment_ViewBinding(SubTypeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view has a
        // different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubTypeFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
