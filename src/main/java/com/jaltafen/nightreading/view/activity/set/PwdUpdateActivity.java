/*
 * Screen for changing the signed-in user's password. It has three password fields, an eye icon
 * beside each one that toggles whether its text is shown, and a confirm button. onViewClicked
 * routes each eye icon to its toggle method and the button to initData. initData validates the
 * input before calling the inherited commonPresenter. The presenter reports success through the
 * DataView onResult callback, which shows a confirmation dialog.
 */
package com.jaltafen.nightreading.view.activity.set;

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

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.ToastUtil;

/**
 * function:修改密码
 */

public class PwdUpdateActivity extends Base2Activity implements DataView {

    /**
     * These views are assigned by the matching binding class; they are null before binding and
     * after unbind.
     */
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_pwd_confirm)
    EditText etConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_old_pwd)
    TextView tvOldPwd;
    @BindView(R.id.iv_eye_old)
    ImageView ivEyeOld;
    @BindView(R.id.tv_new_pwd)
    TextView tvNewPwd;
    @BindView(R.id.iv_eye_new)
    ImageView ivEyeNew;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_eye_con)
    ImageView ivEyeCon;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_pwd_update);
    }

    @Override
    protected void initView() {
        setHeaderTitle("修改密码");
    }

    @Override
    protected void loadData() {
        
    }

    @Override
    public void onResult(Object object) {
        // Reached only through the presenter's result callback; the positive button's action is
        // left to PwdSuccessDialogListener, which receives this activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("修改密码");
        dialog.setMessage("修改密码成功！");
        dialog.setPositiveButton("确定", new PwdSuccessDialogListener(this));
        dialog.show();
    }

    @OnClick({R.id.iv_eye_old, R.id.iv_eye_new, R.id.iv_eye_con, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye_old:
                toggleOldPwdVisibility();
                break;
            case R.id.iv_eye_new:
                toggleNewPwdVisibility();
                break;
            case R.id.iv_eye_con:
                toggleConfirmVisibility();
                break;
            case R.id.btn_confirm:
                initData();
                break;
        }
    }

    private void initData() {
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirm = etConfirm.getText().toString();

        // Emptiness is checked on all three fields first, so the length and match checks below
        // never see an empty string.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirm)) {
            ToastUtil.showToastShort(this, "输入框不能为空");
            return;
        }
        // Only the new password's length is limited: 6 and 16 characters pass, while 5 or 17 are
        // rejected. The old password is sent as typed.
        if (newPwd.length() < 6 || newPwd.length() > 16) {
            ToastUtil.showToastShort(this, "密码必须在6-16位以内");
            return;
        }
        // String.equals compares exactly, so a difference in letter case or a trailing space
        // counts as a mismatch.
        if (!newPwd.equals(confirm)) {
            ToastUtil.showToastShort(this, "新密码两次输入不一致");
            return;
        }

        commonPresenter.updatePassword(user.getId(), oldPwd, newPwd);

    }

    /**
     * The icon's selected state records visibility: selected means the text is shown plainly and
     * unselected means it is masked. Each click flips both together, so they stay in step unless
     * the input type is changed elsewhere.
     */
    private void toggleOldPwdVisibility() {
        if (ivEyeOld.isSelected()) {
            ivEyeOld.setSelected(false);
            // The variation only has meaning inside TYPE_CLASS_TEXT, so both flags are combined in
            // each setInputType call.
            etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivEyeOld.setSelected(true);
            etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * Same toggle as for the old password, applied to the new-password field and its icon.
     */
    private void toggleNewPwdVisibility() {
        if (ivEyeNew.isSelected()) {
            ivEyeNew.setSelected(false);
            etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivEyeNew.setSelected(true);
            etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    /**
     * Same toggle again, for the confirmation field and its icon.
     */
    private void toggleConfirmVisibility() {
        if (ivEyeCon.isSelected()) {
            ivEyeCon.setSelected(false);
            etConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            ivEyeCon.setSelected(true);
            etConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }
}
