/*
 * Dialog button handler that closes the dialog, opens LoginActivity and finishes the
 * ForgetActivity.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ForgetDialogClickListener implements DialogInterface.OnClickListener {
    final ForgetActivity activity;

    ForgetDialogClickListener(ForgetActivity forgetActivity) {
        this.activity = forgetActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(this.activity, LoginActivity.class);
        // If a LoginActivity already sits in the task, CLEAR_TOP drops the activities above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
