/*
 * Binds JXFragment's recyclerView and refreshLayout fields to views found under a given root, and
 * clears both again on unbind.
 */
package com.jaltafen.nightreading.view.fragment.city;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JXFragment_ViewBinding implements Unbinder {
    private JXFragment target;

    public JXFragment_ViewBinding(JXFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // mismatched layout fails here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        JXFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any second unbind throw instead of running again.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
