/*
 * Debounced listener for the iv_13 view, attached by SettingHeadActivity_ViewBinding; every
 * accepted click calls SettingHeadActivity.onViewClicked with the view, letting the activity
 * recognise iv_13 from it.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadIcon13ClickListener extends DebouncingOnClickListener {
    final SettingHeadActivity_ViewBinding binding;
    final SettingHeadActivity activity;

    HeadIcon13ClickListener(SettingHeadActivity_ViewBinding binding, SettingHeadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
