package com.jaltafen.nightreading.view.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that NoticeDialog, PicSeeDialog and RuleDialog wrap; the theme gives it its look.
 */
public class CustomDialog extends Dialog {

    /**
     * theme is a style resource id; 0 gives the default dialog theme.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }
}
