/*
 * Finds each view of the register form, stores it in a RegisterActivity field and gives every
 * clickable view its own listener object. unbind reverses this: it clears the fields, detaches the
 * five listeners and then lets the base binding release the shared views. Calling unbind a second
 * time throws.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

/**
 * Binds the register form's views. Each clickable view is also kept so unbind can detach its
 * listener.
 */
public class RegisterActivity_ViewBinding extends Base2Activity_ViewBinding {
    private RegisterActivity target;
    private View tvCodeView;
    private View tvAreaView;
    private View ivEyeView;
    private View btnRegisterView;
    private View ivAreaView;

    /**
     * findRequiredView and castView throw IllegalStateException when an id is missing or the view
     * has another type, so a layout without one of these ids fails here.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        super(target, source);
        this.target = target;
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The description strings name onViewClicked, the handler in RegisterActivity, and appear
        // only in those exception messages.
        View view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new SendCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        view.setOnClickListener(new RegisterActivityClickListener(this, target));
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        ivEyeView = view;
        view.setOnClickListener(new RegisterActivityViewClick(this, target));
        target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        btnRegisterView = view;
        view.setOnClickListener(new RegisterClickListener(this, target));
        // iv_area has no field on the activity; the binding holds the only reference, which it
        // needs to detach the listener later.
        view = Utils.findRequiredView(source, R.id.iv_area, "method 'onViewClicked'");
        ivAreaView = view;
        view.setOnClickListener(new RegisterActivityViewClick2(this, target));
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target is nulled before anything else, so a repeat call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etAccount = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvArea = null;
        target.etPwd = null;
        target.ivEye = null;
        target.etInvite = null;
        target.btnRegister = null;

        // Each listener was built with the activity, and detaching them drops those links from the
        // views.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        ivEyeView.setOnClickListener(null);
        ivEyeView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        ivAreaView.setOnClickListener(null);
        ivAreaView = null;
        // The base binding is released last, the reverse of the constructor, which bound it first.
        super.unbind();
    }
}
