/*
 * ButterKnife binding for AboutActivity. The constructor binds the base views through super, then
 * looks up ivQr and ivVersion by id and writes them into the activity; unbind reverses this.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading_pures.R;

public class AboutActivity_ViewBinding extends Base2Activity_ViewBinding {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
        super(aboutActivity, view);
        this.target = aboutActivity;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // message quotes this field description.
        aboutActivity.ivQr = Utils.findRequiredViewAsType(view, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        aboutActivity.ivVersion = Utils.findRequiredViewAsType(view, R.id.iv_version, "field 'ivVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity aboutActivity = this.target;
        // target is nulled before the fields, so a second unbind call fails this check and throws.
        if (aboutActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        aboutActivity.ivQr = null;
        aboutActivity.ivVersion = null;
        super.unbind();
    }
}
