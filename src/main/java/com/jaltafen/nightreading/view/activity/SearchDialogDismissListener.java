/*
 * Dialog button handler that only dismisses the dialog; the activity it holds is not used.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

class SearchDialogDismissListener implements DialogInterface.OnClickListener {

    final SearchActivity activity;
    SearchDialogDismissListener(SearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dInterface, int i) {
        dInterface.dismiss();
    }
}
