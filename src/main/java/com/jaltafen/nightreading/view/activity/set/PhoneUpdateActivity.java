/*
 * Screen for changing the account's phone number. The user enters a new number, requests a
 * verification code, and then submits the number and code through the inherited commonPresenter.
 * Clicks arrive in onViewClicked, which routes the code link to requestPhoneCode and the submit
 * button to initData. The presenter answers through the PhoneUpdateView callbacks, and
 * onPhoneChanged logs the user out and returns to MainActivity. One CodeCDTimer, shared by
 * requestPhoneCode and onDestroy, runs the resend countdown.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.PhoneUpdateView;
import com.jaltafen.nightreading.bean.CodeCDTimer;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading.view.activity.MainActivity;
import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.ToastUtil;

public class PhoneUpdateActivity extends Base2Activity implements TextWatcher, PhoneUpdateView {
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.head_view)
    HeaderView headView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone_new)
    EditText etPhoneNew;
    @BindView(R.id.tv_code)
    TextView tvGetCode;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.btn_yanzheng)
    Button btnYanzheng;
    /**
     * Null until the first code request, replaced on each later request, and cancelled in
     * onDestroy.
     */
    private CodeCDTimer countDownTimer;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_phone_update);
    }

    @Override
    protected void initView() {
        setHeaderTitle("修改手机号");
        // The activity itself is registered as the TextWatcher on both the new-number field and
        // the code field.
        etPhoneNew.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void loadData() {
        
    }

    @Override
    public void onPhoneCodeSent(Object object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating tvGetCode after the activity is gone; the
        // null check covers a screen closed before any code was requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPhoneChanged(Object object) {
        ToastUtil.showToastLong(this, "手机号修改成功,  请重新登录");
        AppHelper.logout(this);
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP finishes the activities stacked above
        // it, including this one, instead of piling a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.tv_code, R.id.btn_yanzheng, R.id.tv_area, R.id.iv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                requestPhoneCode();
                break;
            case R.id.btn_yanzheng:
                initData();
                break;
        }
    }

    private void initData() {
        String phone = etPhoneNew.getText().toString();
        String code = etCode.getText().toString();
        // Only emptiness is checked here, so a number or code made of spaces still reaches
        // updatePhone.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            ToastUtil.showToastShort(this, "请填写完整信息");
            return;
        }

        commonPresenter.updatePhone(user.getId(), phone, code);
    }

    private void requestPhoneCode() {
        String phone = etPhoneNew.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToastShort(this, "手机号不能为空");
            return;
        }
        // A minimal format check: 7 characters such as 1234567 is rejected and 8 or more passes,
        // with no check on which characters were typed.
        if (phone.length() < 8) {
            ToastUtil.showToastShort(this, "手机号格式不正确");
            return;
        }

        commonPresenter.sendPhoneCode(user.getId(), phone);
        ToastUtil.showToastShort(this, "验证码已经发送");
        // Any running countdown is cancelled before a new one starts, so two timers never drive
        // tvGetCode at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60 000 ms in total with a 1 000 ms interval, so about 60 ticks; tvGetCode is handed to
        // the timer.
        countDownTimer = new CodeCDTimer(60 * 1000, 1000, tvGetCode);
        countDownTimer.start();
        //不允许点击发送验证码
        tvGetCode.setEnabled(false);
        tvGetCode.setClickable(false);
    }
}
