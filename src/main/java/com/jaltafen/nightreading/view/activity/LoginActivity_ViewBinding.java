/*
 * Connects LoginActivity to its inflated layout. The constructor looks up every annotated view by
 * id, stores each one in the activity's fields, and attaches a click listener to each view named
 * in onViewClicked's @OnClick. Each clickable view is also kept in a field of this binding, so
 * unbind can later detach its listener. unbind reverses the constructor by clearing the activity's
 * view fields and the listeners, and it can run only once per binding.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;
  private View ivEyeView;
  private View tvForgetView;
  private View tvRegisterView;
  private View btnLoginView;
  private View tvProtocolView;
  private View ivCloseView;
  private View tvAreaView;
  private View ivAreaView;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the quoted
   * field or method when the id is missing from the layout, and castView does the same when the
   * view has the wrong type. A layout change therefore fails here at bind time rather than later
   * as a null pointer.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llAccountValue = Utils.findRequiredViewAsType(source, R.id.ll_account_value, "field 'llAccountValue'", LinearLayout.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the field, and that same instance is remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    // Each listener is constructed with this binding and the target activity.
    view.setOnClickListener(new LoginFirstClickListener(this, target));
    target.rlPwdValue = Utils.findRequiredViewAsType(source, R.id.rl_pwd_value, "field 'rlPwdValue'", RelativeLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new LoginSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    target.rlForgetRegister = Utils.findRequiredViewAsType(source, R.id.rl_forget_register, "field 'rlForgetRegister'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new LoginButtonClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new LoginButtonClick2(this, target));
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new LoginButtonClick3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new LoginButtonClick4(this, target));
    // iv_area has no field on LoginActivity, only a click method, so it is not cast. It is kept
    // only in ivAreaView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_area, "method 'onViewClicked'");
    ivAreaView = view;
    view.setOnClickListener(new LoginButtonClick5(this, target));
  }

  /**
   * Nulling this.target first makes a second call throw instead of running on cleared fields. Then
   * every view field on the activity is cleared so the activity no longer holds views. Finally
   * each stored view's listener is removed, because each listener was constructed with references
   * to this binding and the activity.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.llAccount = null;
    target.etAccount = null;
    target.llAccountValue = null;
    target.viewLine1 = null;
    target.llPwd = null;
    target.etPwd = null;
    target.ivEye = null;
    target.rlPwdValue = null;
    target.viewLine2 = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.rlForgetRegister = null;
    target.btnLogin = null;
    target.tvProtocol = null;
    target.viewStatus = null;
    target.ivClose = null;
    target.tvArea = null;

    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    ivAreaView.setOnClickListener(null);
    ivAreaView = null;
  }
}
