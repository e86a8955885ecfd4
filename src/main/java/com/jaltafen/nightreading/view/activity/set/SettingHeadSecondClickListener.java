/*
 * Second SettingHeadActivity click binding. After ButterKnife's debounce check it calls the
 * activity's onViewClicked with the view, the same method the first and third bindings call.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingHeadSecondClickListener extends DebouncingOnClickListener {
    final SettingHeadActivity_ViewBinding binding;
    final SettingHeadActivity target;

    SettingHeadSecondClickListener(SettingHeadActivity_ViewBinding settingHeadActivity_ViewBinding, SettingHeadActivity settingHeadActivity) {
        this.binding = settingHeadActivity_ViewBinding;
        this.target = settingHeadActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
