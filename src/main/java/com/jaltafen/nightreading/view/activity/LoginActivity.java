/*
 * Shows the login form, checks that account and password are filled in, and passes them, together
 * with the IP gathered by LoginInitThread, to the inherited commonPresenter's login call. The
 * generated LoginActivity_ViewBinding attaches listeners to the clickable views, and onViewClicked
 * dispatches by view id to log in, toggle password visibility, open the forget or register screen,
 * show the protocol page, or close. When a User comes back through onResult, it becomes the
 * current user in DataCenter, is saved with AppPreferences, is announced on RxBus, and the screen
 * closes. loadData starts the init thread, and areaCode stays null until that thread has set it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.AppPreferences;
import com.jaltafen.nightreading_pures.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.zy.core.utils.ToastUtil;

public class LoginActivity extends BaseActivity implements DataView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.ll_account_value)
    LinearLayout llAccountValue;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.rl_pwd_value)
    RelativeLayout rlPwdValue;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.rl_forget_register)
    RelativeLayout rlForgetRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_area)
    TextView tvArea;
    /**
     * Set by LoginInitThread to the device's IP address, which login sends as the login IP; null
     * until that thread has run.
     */
    String areaCode;

    @Override
    protected void initView() {
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_login, R.id.iv_eye, R.id.tv_forget, R.id.tv_register, R.id.tv_protocol, R.id.iv_close, R.id.tv_area, R.id.iv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // 登录
                attemptLogin();
                break;
            case R.id.iv_eye:
                // 是否显示密码
                togglePasswordVisibility();
                break;
            case R.id.tv_forget:
                // 忘记密码
                startActivity(new Intent(this, ForgetActivity.class));
                // Finishing after starting ForgetActivity keeps the login screen off the back
                // stack, so leaving the forget screen does not return here; the register branch
                // does the same.
                finish();
                break;
            case R.id.tv_register:
                // 点击注册
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
            case R.id.tv_protocol:
                // 点击用户协议
                AppHelper.openWebView(this, "file:///android_asset/html/register_protocol.html", "用户协议");
                break;
            case R.id.iv_close:
                // 跳过登录
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The raw text is read without trimming. TextUtils.isEmpty rejects only null or zero length,
     * so an account of a single space still reaches the presenter. If either field is empty, a
     * toast is shown and nothing is sent.
     */
    private void attemptLogin() {
        String account = etAccount.getText().toString();
        String password = etPwd.getText().toString();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            // 调用登录接口
            commonPresenter.login(account, password, areaCode);
        } else {
            ToastUtil.showToastShort(this, "输入框不能为空");
        }
    }

    /**
     * The eye icon's selected state records whether the password is shown: selected means visible
     * text, unselected means masked. Each click flips the icon and the input type together, so the
     * two cannot drift apart.
     */
    private void togglePasswordVisibility() {
        if(ivEye.isSelected()) {
            ivEye.setSelected(false);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivEye.setSelected(true);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * Only a User result is acted on; anything else is ignored and the screen stays open. The user
     * is set in DataCenter and saved before the EVENT_TYPE_USER_LOGINED broadcast, so subscribers
     * reacting to the event can already read it from DataCenter.
     */
    @Override
    public void onResult(Object loginBean) {
        if(loginBean instanceof User) {
            User resultBean = (User) loginBean;
            DataCenter.getInstance().setUser(resultBean);
            AppPreferences.saveUser(this, resultBean);
            // 发出通知
            RxBus.get().post("EVENT_TYPE_USER_LOGINED", "login");
            finish();
        }
    }

    @Override
    protected void loadData() {
        initData();
    }

    @Override
    public void initStatusBar() {
        // ImmersionBar's titleBar sizes viewStatus for the status bar, so the layout below it
        // starts beneath the system bar.
        ImmersionBar.with(this).titleBar(viewStatus).init();
    }

    public void initData() {
        // The thread receives this activity so it can fill areaCode. Because it runs separately, a
        // login tapped before it finishes sends whatever areaCode holds at that moment.
        new LoginInitThread(this).start();
    }
}
