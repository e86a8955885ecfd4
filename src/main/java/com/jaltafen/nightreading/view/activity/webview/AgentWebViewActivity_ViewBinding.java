/*
 * Assigns the activity's four bound views by id and clears them again on unbind.
 */
package com.jaltafen.nightreading.view.activity.webview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;

public class AgentWebViewActivity_ViewBinding implements Unbinder {
    private AgentWebViewActivity target;

    public AgentWebViewActivity_ViewBinding(AgentWebViewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, and the message names the field
        // that failed.
        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.headerView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headerView'", HeaderView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        AgentWebViewActivity target = this.target;
        // A second unbind call throws. Target is nulled before the fields are cleared, so any
        // later call sees the cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWeb = null;
        target.viewStatus = null;
        target.headerView = null;
        target.viewLine = null;
    }
}
