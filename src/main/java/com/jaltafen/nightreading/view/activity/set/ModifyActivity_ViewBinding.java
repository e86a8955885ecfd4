/*
 * Binds ModifyActivity's text field and confirm button to the layout and wires the button's click;
 * unbind undoes each step. The base binding handles the views inherited from Base2Activity.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading.view.view.ClearEditText;
import com.jaltafen.nightreading_pures.R;

public class ModifyActivity_ViewBinding extends Base2Activity_ViewBinding {
  private ModifyActivity target;

  private View sureButtonView;

  public ModifyActivity_ViewBinding(ModifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
    // The button view is kept in sureButtonView so unbind can detach its listener; the message
    // names both field and method because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    sureButtonView = view;
    view.setOnClickListener(new ModifyViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    ModifyActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.btnSure = null;

    sureButtonView.setOnClickListener(null);
    sureButtonView = null;

    // The parent unbinds last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
