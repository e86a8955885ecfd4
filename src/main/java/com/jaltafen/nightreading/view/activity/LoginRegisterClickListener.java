/*
 * Attached to tv_register by LoginActivity_ViewBinding, it passes each click that survives
 * DebouncingOnClickListener's repeat filtering to LoginActivity.onViewClicked, which opens
 * RegisterActivity and closes the login screen.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginRegisterClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
