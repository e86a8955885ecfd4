/*
 * Binds no fields, only clicks: each of the four rows gets its own listener object, built with
 * this binding and the activity. unbind checks that the binding is still live, detaches the
 * listeners and then releases the base binding.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading_pures.R;

/**
 * Routes the four settings rows to SettingActivity.onViewClicked. The rows are kept so unbind can
 * detach their listeners.
 */
public class SettingActivity_ViewBinding extends Base2Activity_ViewBinding {
    private SettingActivity target;
    private View rlAccountView;
    private View rlMoreSettingView;
    private View rlClearView;
    private View rlGuanyuView;

    public SettingActivity_ViewBinding(SettingActivity settingActivity, View view) {
        super(settingActivity, view);
        this.target = settingActivity;
        // findRequiredView throws IllegalStateException if the layout lacks the id; the
        // description names onViewClicked for that message.
        View accountView = Utils.findRequiredView(view, R.id.rl_account, "method 'onViewClicked'");
        this.rlAccountView = accountView;
        accountView.setOnClickListener(new SettingActivityClickListener(this, settingActivity));
        View moreSettingView = Utils.findRequiredView(view, R.id.rl_more_setting, "method 'onViewClicked'");
        this.rlMoreSettingView = moreSettingView;
        moreSettingView.setOnClickListener(new SettingActivitySecondClickListener(this, settingActivity));
        View clearView = Utils.findRequiredView(view, R.id.rl_clear, "method 'onViewClicked'");
        this.rlClearView = clearView;
        clearView.setOnClickListener(new SettingActivityThirdClickListener(this, settingActivity));
        View guanyuView = Utils.findRequiredView(view, R.id.rl_guanyu, "method 'onViewClicked'");
        this.rlGuanyuView = guanyuView;
        guanyuView.setOnClickListener(new SettingClickListener(this, settingActivity));
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the first set target to null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // No activity fields were set, so unlike the other bindings there is nothing on the target
        // to clear; only the listeners are detached.
        this.rlAccountView.setOnClickListener(null);
        this.rlAccountView = null;
        this.rlMoreSettingView.setOnClickListener(null);
        this.rlMoreSettingView = null;
        this.rlClearView.setOnClickListener(null);
        this.rlClearView = null;
        this.rlGuanyuView.setOnClickListener(null);
        this.rlGuanyuView = null;
        // The base binding is released last.
        super.unbind();
    }
}
