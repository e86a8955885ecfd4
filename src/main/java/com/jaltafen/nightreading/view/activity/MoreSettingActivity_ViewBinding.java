/*
 * Fills MoreSettingActivity's view fields from the root view on construction and nulls them again
 * on unbind, after the base binding has handled its own fields. Each lookup uses a findRequired
 * call, so a missing id or a view of the wrong class throws right away with the quoted field name
 * in the message.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class MoreSettingActivity_ViewBinding extends Base2Activity_ViewBinding {

    /**
     * Set from construction until unbind; a null here is how unbind detects a second call.
     */
    private MoreSettingActivity activity;

    public MoreSettingActivity_ViewBinding(MoreSettingActivity activity, View view) {
        super(activity, view);
        this.activity = activity;

        activity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        activity.mRlVolume = Utils.findRequiredViewAsType(view, R.id.more_setting_rl_volume, "field 'mRlVolume'", RelativeLayout.class);
        activity.mScVolume = Utils.findRequiredViewAsType(view, R.id.more_setting_sc_volume, "field 'mScVolume'", SwitchCompat.class);
        activity.mRlFullScreen = Utils.findRequiredViewAsType(view, R.id.more_setting_rl_full_screen, "field 'mRlFullScreen'", RelativeLayout.class);
        activity.mScFullScreen = Utils.findRequiredViewAsType(view, R.id.more_setting_sc_full_screen, "field 'mScFullScreen'", SwitchCompat.class);
        activity.mRlConvertType = Utils.findRequiredViewAsType(view, R.id.more_setting_rl_convert_type, "field 'mRlConvertType'", RelativeLayout.class);
        // The convert-type control is bound as a Spinner, while the volume and full-screen
        // controls are SwitchCompat.
        activity.mScConvertType = Utils.findRequiredViewAsType(view, R.id.more_setting_sc_convert_type, "field 'mScConvertType'", Spinner.class);
    }

    @Override
    public void unbind() {
        MoreSettingActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeat call throws; super.unbind runs last, after this
        // class's own fields are nulled.
        this.activity = null;

        activity.viewStatus = null;
        activity.mRlVolume = null;
        activity.mScVolume = null;
        activity.mRlFullScreen = null;
        activity.mScFullScreen = null;
        activity.mRlConvertType = null;
        activity.mScConvertType = null;
        super.unbind();
    }
}
