/*
 * Binds ShareListActivity's list and refresh views on top of the base binding, which super handles
 * first. unbind clears this class's two fields and then calls super.unbind.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareListActivity_ViewBinding extends Base2Activity_ViewBinding {
    private ShareListActivity target7;

    public ShareListActivity_ViewBinding(ShareListActivity target7, View source) {
        super(target7, source);
        this.target7 = target7;

        target7.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target7.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShareListActivity target7 = this.target7;
        // A second unbind finds target7 null and throws before the base binding is touched.
        if (target7 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target7 = null;

        target7.recyclerView = null;
        target7.refreshLayout = null;

        super.unbind();
    }
}
