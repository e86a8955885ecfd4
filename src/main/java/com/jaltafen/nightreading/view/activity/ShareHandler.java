/*
 * Takes the QR bitmap from a message's obj and shows it in the activity's ivQr, doing nothing when
 * that view is already unbound or the bitmap is null.
 */
package com.jaltafen.nightreading.view.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ShareHandler extends Handler {
  final ShareActivity activity;

  ShareHandler(ShareActivity activity){
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    Bitmap bitmap = (Bitmap) msg.obj;
    ImageView ivQr = activity.ivQr;
    if (ivQr != null && bitmap != null)
      ivQr.setImageBitmap(bitmap);
  }
}
