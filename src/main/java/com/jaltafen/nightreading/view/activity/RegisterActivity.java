/*
 * Collects the sign-up form, checks it locally and hands valid input to commonPresenter, whose
 * results come back through the AppConfigView callbacks. Sending an SMS code starts a countdown on
 * the code button, and a successful registration shows a dialog. Clicks from the bound views all
 * arrive at onViewClicked, which dispatches by view id.
 */
package com.jaltafen.nightreading.view.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.AppConfigView;
import com.jaltafen.nightreading.bean.CodeCDTimer;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.ToastUtil;

/**
 * Registers with the phone number, an SMS code, a password and an optional invite code.
 */
public class RegisterActivity extends Base2Activity implements AppConfigView {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * Countdown shown on the code button; a new one replaces the old one, and onDestroy cancels
     * it.
     */
    private CodeCDTimer codeTimer;

    private void register() {
        String account = etAccount.getText().toString();
        String password = etPwd.getText().toString();
        String code = etCode.getText().toString();
        // Any empty field stops here with a single toast; the invite code is not checked.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            ToastUtil.showToastShort(this, "请填写完整信息");
            return;
        }
        // Lengths under 6 are refused: "abc12" fails and "abc123" passes.
        if (password.length() < 6) {
            ToastUtil.showToastShort(this, "密码长度必须大于六位");
            return;
        }
        // The invite code is the inviter's login name and may be left empty.
        commonPresenter.register(account, code, password, etInvite.getText().toString(), LoginInitThread.getIpAddress());
    }

    /**
     * Checks the phone number, asks the presenter for a code and starts the countdown.
     */
    private void sendCode() {
        String mobile = etAccount.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToastShort(this, "手机号不能为空");
            return;
        }
        // Only the length is checked: 7 characters are refused, and 8 or more pass whatever they
        // contain.
        if (mobile.length() < 8) {
            ToastUtil.showToastShort(this, "手机号格式不正确");
            return;
        }
        commonPresenter.sendRegisterCode(mobile);
        // The toast is shown right after the request is handed to the presenter, without waiting
        // for its reply.
        ToastUtil.showToastShort(this, "验证码已经发送");
        // Cancelling the old timer keeps two countdowns from writing to tvCode at once.
        if (null != codeTimer) {
            codeTimer.cancel();
        }
        // 60000 ms in 1000 ms steps, so 60 ticks on tvCode.
        codeTimer = new CodeCDTimer(60000, 1000, tvCode);
        codeTimer.start();
        // Disabling the view keeps further taps from sending another code here.
        tvCode.setEnabled(false);
        tvCode.setClickable(false);
    }

    @OnClick({R.id.tv_code, R.id.btn_register, R.id.tv_area, R.id.iv_area, R.id.iv_eye})
    public void onViewClicked(View view) {
        // Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.iv_eye:
                togglePasswordVisible();
                break;
            // The area code views do nothing, as on the login and reset screens.
            case R.id.tv_area:
            case R.id.iv_area:
                break;
            case R.id.btn_register:
                register();
                break;
        }
    }

    /**
     * The eye icon's selected state tracks visibility: selected means the password is shown as
     * plain text.
     */
    private void togglePasswordVisible() {
        if (ivEye.isSelected()) {
            ivEye.setSelected(false);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivEye.setSelected(true);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * Left empty; sendCode has already shown its toast.
     */
    @Override
    public void onRegisterCodeSent(Object data) {

    }

    /**
     * The dialog's OK button is handled by RegisterSuccessDialogListener, which is given this
     * activity.
     */
    @Override
    public void onRegistered(Object data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("注册");
        builder.setMessage("恭喜！注册成功，请登录");
        builder.setPositiveButton("确定", new RegisterSuccessDialogListener(this));
        builder.show();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void loadData() {

    }

    /**
     * The timer is cancelled so it stops updating tvCode once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != codeTimer) {
            codeTimer.cancel();
        }
    }

    @Override
    protected void initView() {
        setHeaderTitle("注册");
    }
}
