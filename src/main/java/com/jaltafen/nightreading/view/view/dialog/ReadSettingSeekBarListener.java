/*
 * Applies the brightness seek bar only when the user lifts their finger. It unchecks the dialog's
 * auto-brightness box if it is checked, sets the screen brightness, then records the same value in
 * the shared ReadConfig instance.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.widget.SeekBar;

import com.jaltafen.nightreading.util.BrightnessUtils;
import com.jaltafen.nightreading.view.view.page.ReadConfig;

class ReadSettingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final ReadSettingDialog dialog;

  ReadSettingSeekBarListener(ReadSettingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  /**
   * Left empty, so moving the thumb changes nothing until the drag ends.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    int progress = seekBar.getProgress();
    // A manual drag means manual brightness, so auto mode is switched off before the value is
    // applied.
    if(dialog.mCbBrightnessAuto.isChecked()){
      dialog.mCbBrightnessAuto.setChecked(false);
    }
    BrightnessUtils.setBrightness(dialog.context,progress);
    ReadConfig.getInstance().setBrightness(progress);
  }
}
