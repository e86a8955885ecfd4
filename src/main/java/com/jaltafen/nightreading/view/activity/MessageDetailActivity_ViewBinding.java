/*
 * Adds the message detail text views to the bindings made by the Base2Activity binding. The parent
 * constructor runs first and binds the shared views. unbind clears this class's two fields before
 * handing over to the parent, and a second call fails.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class MessageDetailActivity_ViewBinding extends Base2Activity_ViewBinding {
    private MessageDetailActivity target;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the null check above reject any later call to unbind.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;

        // The parent's unbind runs last and clears the shared base bindings.
        super.unbind();
    }
}
