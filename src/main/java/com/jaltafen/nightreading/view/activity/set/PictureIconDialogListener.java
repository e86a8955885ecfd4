/*
 * Dialog button handler that commits an icon choice: it stores the icon name in the activity's
 * headIcon, asks the common presenter to set the user's ico_picture field to that name, then
 * closes the dialog.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.DialogInterface;

class PictureIconDialogListener implements DialogInterface.OnClickListener {
    final SettingHeadActivity activity;
    final String iconName;

    PictureIconDialogListener(SettingHeadActivity activity, String iconName) {
        this.activity = activity;
        this.iconName = iconName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.headIcon = iconName;
        activity.commonPresenter.updateUserInfo(activity.user.getId(), "ico_picture", iconName);
        dialog.dismiss();
        dialog.cancel();
    }
}
