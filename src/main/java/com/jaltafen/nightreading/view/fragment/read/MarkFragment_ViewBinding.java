/*
 * Fills MarkFragment's recyclerView and refreshLayout from views under a given root and nulls them
 * on unbind, so those fields hold views only between binding and unbind.
 */
package com.jaltafen.nightreading.view.fragment.read;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarkFragment_ViewBinding implements Unbinder {
    private MarkFragment target;

    public MarkFragment_ViewBinding(MarkFragment target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view of another type throws before the
        // fragment can use either field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw IllegalStateException.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
