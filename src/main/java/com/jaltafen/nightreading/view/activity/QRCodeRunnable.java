/*
 * Builds a QR code bitmap of the content string with size argument 500 and the app logo, then
 * passes it to the activity's handler, which shows it in the share screen.
 */
package com.jaltafen.nightreading.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.QRCode;

class QRCodeRunnable implements Runnable {
  final ShareActivity activity;
  final String content;

  QRCodeRunnable(ShareActivity activity, String content){
    this.activity = activity;
    this.content = content;
  }

  @Override
  public void run() {
    Bitmap bitmap = QRCode.createQRCodeWithLogo(content, 500,
            BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_logo));
    // The handler reads only obj, so the message carries no what code.
    Message msg = new Message();
    msg.obj = bitmap;

    activity.handler.sendMessage(msg);
  }
}
