/*
 * Handler that shows a QR bitmap: it casts Message.obj to Bitmap and sets it on the activity's
 * ivQr, doing nothing when either the view or the bitmap is null.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class QrCodeImageHandler extends Handler {
    final AboutActivity activity;

    QrCodeImageHandler(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bitmap bitmap = (Bitmap) msg.obj;
        ImageView ivQr = activity.ivQr;
        if (null != ivQr && null != bitmap) {
            ivQr.setImageBitmap(bitmap);
        }
    }
}
