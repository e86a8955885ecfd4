/*
 * Runnable that renders content as a QR code bitmap of size 500 with the app logo decoded from
 * resources, then sends it to the activity's handler as Message.obj for display.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.QRCode;

class QrCodeGenerateTask implements Runnable {
    final AboutActivity activity;
    final String content;

    QrCodeGenerateTask(AboutActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        Bitmap bitmap = QRCode.createQRCodeWithLogo(content, 500, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_logo));
        // what stays 0, so only obj carries the result.
        Message msg = new Message();
        msg.obj = bitmap;
        activity.handler.sendMessage(msg);
    }
}
