package com.jaltafen.nightreading.view.activity.set;

import android.view.View;
import android.widget.TextView;

import com.jaltafen.nightreading_pures.R;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Bottom sheet for picking a sex value. Each option stores the code on the activity, passes it on,
 * then dismisses the dialog.
 */
class PersonSexDialogListener implements BottomDialog.ViewListener {
  final PersonInfoActivity activity;

  PersonSexDialogListener(PersonInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void bindView(View contentView) {
    TextView maleView = (TextView) contentView.findViewById(R.id.tv_male);
    TextView femaleView = (TextView) contentView.findViewById(R.id.tv_female);
    TextView secretView = (TextView) contentView.findViewById(R.id.tv_baomi);
    // The contentView variable is reused from here on to hold the cancel view, not the root view.
    contentView = contentView.findViewById(R.id.tv_cancle);
    // sex codes: 1 male, 2 female, 3 not disclosed
    maleView.setOnClickListener(view -> {
      // The code is written to the activity field first, so the passed string and the field always
      // match.
      this.activity.gender = 1;
      this.activity.showEditDialog("修改性别", "sex", String.valueOf(this.activity.gender));
      this.activity.genderDialog.dismiss();
    });
    femaleView.setOnClickListener(view -> {
      this.activity.gender = 2;
      this.activity.showEditDialog("修改性别", "sex", String.valueOf(this.activity.gender));
      this.activity.genderDialog.dismiss();
    });
    secretView.setOnClickListener(view -> {
      this.activity.gender = 3;
      this.activity.showEditDialog("修改性别", "sex", String.valueOf(this.activity.gender));
      this.activity.genderDialog.dismiss();
    });
    // Cancel only dismisses the dialog and leaves gender unchanged.
    contentView.setOnClickListener(view -> this.activity.genderDialog.dismiss());
  }
}
