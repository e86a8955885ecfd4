package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the picked option to the presenter first, then records the index on the activity.
 */
class MoreSettingSpinnerListener implements AdapterView.OnItemSelectedListener {
  final MoreSettingActivity activity;

  MoreSettingSpinnerListener(MoreSettingActivity activity){
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.presenter.selectOption(position);
    activity.selectedIndex = position;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
