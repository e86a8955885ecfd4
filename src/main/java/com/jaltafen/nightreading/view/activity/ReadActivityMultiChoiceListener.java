package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

/**
 * Keeps activity.selectedErrorIndexes in step with the checked boxes of the report dialog.
 */
class ReadActivityMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final ReadActivity activity;

    ReadActivityMultiChoiceListener(ReadActivity activity) {
        this.activity = activity;
    }

    //参数2：在第几个选项上 参数3：该项是否被勾选 true为勾选 false为取消
    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (isChecked) {
            activity.selectedErrorIndexes.add(which);
        } else {
            // Boxed so the element equal to which is removed, not the element at index which.
            activity.selectedErrorIndexes.remove(Integer.valueOf(which));
        }
    }
}
