/*
 * Edits one profile field (real name, nick name, email or QQ), chosen by the TYPE_FROM extra and
 * prefilled from the current user. A tap on the confirm button checks the text, picks the matching
 * key and opens a confirm dialog. When the DataView result arrives, onResult posts the text on
 * RxBus under the same type tag. PersonInfoActivity subscribes to those four tags, so for type
 * "qq" and text "12345" its setQQ receives "12345" and stores it.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.util.EmailUtils;
import com.jaltafen.nightreading.util.KeyboardUtil;
import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading.view.view.ClearEditText;
import com.jaltafen.nightreading_pures.R;
import com.hwangjr.rxbus.RxBus;
import com.zy.core.utils.ToastUtil;

public class ModifyActivity extends Base2Activity implements DataView, TextWatcher {

    /**
     * type holds the TYPE_FROM extra and is also the RxBus tag in onResult; key is the field name
     * handed to the confirm dialog.
     */
    String type, key;
    String content;

    @BindView(R.id.et_content)          ClearEditText   etContent;
    @BindView(R.id.btn_sure)            Button          btnSure;
    private String headName;

    // Publishes the new value under the type tag and closes the screen
    @Override
    public void onResult(Object bean) {
        RxBus.get().post(type, content);
        finish();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_modify);
    }

    @Override
    protected void loadData() {
    }


    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        KeyboardUtil.hideKeyboard(this);
        // Kept in a field because onResult posts it later, after the confirmed request
        // returns.
        content = etContent.getText().toString();

        // TextUtils.isEmpty is true only for null or zero length, so empty text stops here with a
        // toast and no dialog, while text made of spaces passes.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToastShort(this,  "不能为空");
            return;
        }

        // key copies type for the four known types. Only email gets a format check, and a failed
        // check returns before any dialog opens.
        if ("real_name".equals(type)) {
            key = "real_name";
        } else if ("nick_name".equals(type)) {
            key = "nick_name";
        } else if ("email".equals(type)) {
            key = "email";
            if (!EmailUtils.isValidEmail(content)) {
                ToastUtil.showToastShort(this, "请输入正确的邮箱地址");
                return;
            }
        } else if ("qq".equals(type)) {
            key = "qq";
        }
        // Nothing is sent from here; the key and value go to the dialog, which passes them to
        // ModifyConfirmDialogListener.
        showConfirmDialog(key, content);
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        // HEAD_NAME becomes both the header and the dialog title, for example "更改QQ" when opened
        // from PersonInfoActivity.
        headName = intent.getStringExtra("HEAD_NAME");
        setHeaderTitle(headName);


        // TYPE_FROM must be present, because a switch on a null String throws
        // NullPointerException; any other value falls to default and leaves the field blank with
        // no hint.
        type = intent.getStringExtra("TYPE_FROM");
        switch (type) {
            case "real_name":
                etContent.setHint("请设置姓名");
                String realName = user.getReal_name();
                if (!TextUtils.isEmpty(realName)) {
                    etContent.setText(realName);
                    // Puts the cursor after the prefilled text, for example at 3 for a
                    // three-character name, so typing adds to the end.
                    etContent.setSelection(realName.length());
                }
                break;

            case "nick_name":
                etContent.setHint("请设置昵称");
                String nickName = user.getNick_name();
                if (!TextUtils.isEmpty(nickName)) {
                    etContent.setText(nickName);
                    etContent.setSelection(nickName.length());
                }
                break;

            case "email":
                etContent.setHint("请设置邮箱");
                // Email gets an email keyboard; QQ further down gets a digits-only one, and the
                // other two types keep the layout's default.
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

                String email = user.getEmail();
                if (!TextUtils.isEmpty(email)) {
                    etContent.setText(email);
                    etContent.setSelection(email.length());
                }
                break;

            case "qq":
                etContent.setHint("请设置qq");
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);

                String qq = user.getQq();
                if (!TextUtils.isEmpty(qq)) {
                    etContent.setText(qq);
                    etContent.setSelection(qq.length());
                }
                break;

            default:
                break;
        }

        etContent.addTextChangedListener(this);
    }

    private void showConfirmDialog(String key, String value) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(headName);
        // The message wraps the title, so headName "更改邮箱" gives "是否更改邮箱?".
        builder.setMessage("是否" + headName + "?");
        builder.setPositiveButton("确定", new ModifyConfirmDialogListener(this, key, value));
        builder.setNegativeButton("取消", new ModifyCancelDialogListener(this));
        builder.show();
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
}
