/*
 * Dialog button handler for RegisterActivity that closes the dialog, calls AppHelper.requireLogin
 * with the activity and then finishes the register screen.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

import com.jaltafen.nightreading.util.AppHelper;

class RegisterSuccessDialogListener implements DialogInterface.OnClickListener {
    final RegisterActivity activity;

    RegisterSuccessDialogListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // finish runs next whatever requireLogin returns.
        AppHelper.requireLogin(this.activity);
        this.activity.finish();
    }
}
