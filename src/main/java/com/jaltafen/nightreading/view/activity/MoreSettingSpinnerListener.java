package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.jaltafen.nightreading.util.SharedPrefs;

/**
 * Stores the picked conversion type where TextHelper reads it, then records the index on the
 * activity.
 */
class MoreSettingSpinnerListener implements AdapterView.OnItemSelectedListener {
  final MoreSettingActivity activity;

  MoreSettingSpinnerListener(MoreSettingActivity activity){
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    SharedPrefs.getInstance().putInt("shared_read_convert_type", position);
    activity.selectedIndex = position;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
