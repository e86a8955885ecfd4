/*
 * Resets a forgotten password: the user enters an account, requests a code, then submits the code
 * and a new password. sendCode and initData validate the fields before calling the presenter, and
 * sendCode starts a 60-second countdown tied to the code button. onPasswordReset shows a
 * confirmation dialog whose button closes the screen, and onDestroy stops any running countdown.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.ConfigView;
import com.jaltafen.nightreading.bean.CodeCDTimer;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.ToastUtil;

public class ForgetActivity extends Base2Activity implements ConfigView {
    @BindView(R.id.ll_head_view)
    LinearLayout llHeadView;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.btn_next)
    Button btnSubmit;
    private CodeCDTimer codeTimer;

    /**
     * Submits the reset; any empty field, or a password shorter than 6 characters, stops it with a
     * toast, e.g. 5 characters are refused and 6 pass.
     */
    private void initData() {
        String account = etAccount.getText().toString();
        String password = etPwd.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            ToastUtil.showToastShort(this, "请填写完整信息");
            return;
        }
        if (password.length() < 6) {
            ToastUtil.showToastShort(this, "密码长度必须大于六位");
            return;
        }
        commonPresenter.resetPassword(account, code, password);
    }

    private void sendCode() {
        String mobile = etAccount.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToastShort(this, "手机号不能为空");
            return;
        }
        // Only the length is checked, at least 8 characters; the content is not inspected.
        if (mobile.length() < 8) {
            ToastUtil.showToastShort(this, "手机号格式不正确");
            return;
        }
        commonPresenter.sendForgetCode(mobile);
        // The toast appears as soon as the request is made, not after a reply.
        ToastUtil.showToastShort(this, "验证码已经发送");
        // Any earlier countdown is cancelled so two timers never drive tvCode at once.
        if (null != codeTimer) {
            codeTimer.cancel();
        }
        // 60000 ms in total with a 1000 ms interval, handed tvCode to update.
        codeTimer = new CodeCDTimer(60000, 1000, tvCode);
        codeTimer.start();
        // The code button is disabled so it cannot be tapped again while counting.
        tvCode.setEnabled(false);
        tvCode.setClickable(false);
    }

    @OnClick({R.id.tv_code, R.id.btn_next, R.id.tv_area, R.id.iv_area, R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.iv_eye:
                togglePasswordVisible();
                break;
            case R.id.tv_area:
            case R.id.iv_area:
                break;
            case R.id.btn_next:
                initData();
                break;
        }
    }

    private void togglePasswordVisible() {
        // ivEye's selected state records whether the password is shown; each tap flips it and the
        // input type together.
        if (ivEye.isSelected()) {
            ivEye.setSelected(false);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivEye.setSelected(true);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    @Override
    public void onPasswordReset(Object data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("找回密码");
        builder.setMessage("恭喜！你新密码已经设置成功");
        // Pressing the dialog's button also finishes the activity.
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.show();
    }

    @Override
    public void onForgetCodeSent(Object data) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_forget);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer from ticking on after the screen is gone.
        if (null != codeTimer) {
            codeTimer.cancel();
        }
    }

    @Override
    protected void initView() {
        setHeaderTitle("忘记密码");
    }
}
