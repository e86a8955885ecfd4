/*
 * A centered loading dialog that shows an optional text message and closes itself once its window
 * loses focus. The one- and two-argument constructors chain down to the three-argument one, with
 * the CustomProgressDialog style used when no theme is given.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.jaltafen.nightreading_pures.R;

public class LoadingDialog extends Dialog {

  private final TextView messageView;
  private boolean messageSuppressed;

  public LoadingDialog(Context context) {
    this(context, "");
  }

  public void setMessage(String message) {
    if(!messageSuppressed && messageView != null){
      // Empty or null text leaves the label as it is, so the default "" from the one-argument
      // constructor changes nothing.
      if(!TextUtils.isEmpty(message)){
        messageView.setText(message);
      }
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // Losing focus for any reason, such as another window coming to the front, dismisses the
    // dialog.
    if (!hasFocus)
      dismiss();
  }

  public LoadingDialog(Context context, String message) {
    this(context, R.style.CustomProgressDialog, message);
  }

  public LoadingDialog(Context context, int theme, String message) {
    super(context, theme);
    // 设置提示板布局
    this.setContentView(R.layout.custom_progress_dialog);
    // 给提示板定位
    this.getWindow().getAttributes().gravity = Gravity.CENTER;
    // The label has to be looked up after setContentView, because before that the dialog has no
    // layout to search.
    messageView = (TextView) findViewById(R.id.tvLoading);
    setMessage(message);
  }

}
