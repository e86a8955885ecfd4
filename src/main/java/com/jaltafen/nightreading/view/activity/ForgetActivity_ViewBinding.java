/*
 * Binds ForgetActivity's fields by id and attaches click listeners to the code, area, eye, next
 * and area-icon views. It runs after the base binding and keeps each clicked view in its own
 * field, and unbind uses those fields to detach listeners after clearing the activity's
 * references. unbind may run only once.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class ForgetActivity_ViewBinding extends Base2Activity_ViewBinding {
    private ForgetActivity target;
    private View tvCodeView;
    private View tvAreaView;
    private View ivEyeView;
    private View btnNextView;
    private View ivAreaView;

    public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
        super(target, source);
        this.target = target;
        target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'llHeadView'", LinearLayout.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // findRequiredView plus castView both fills the tvCode field and keeps the raw view for
        // its listener.
        View view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        // ButterKnife's debouncing listener drops a click that follows too quickly after another,
        // then calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        ivEyeView = view;
        // ivEye, btn_next and iv_area get separate listener classes, each built with this binding
        // and the target.
        view.setOnClickListener(new ForgetActivityViewClick(this,target));

        // The layout id is btn_next while the activity field is btnSubmit.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_next, "field 'btnSubmit'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new ForgetActivityViewClick2(this,target));

        // iv_area has no field on the activity; only ivAreaView here keeps it, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_area, "method 'onViewClicked'");
        ivAreaView = view;
        view.setOnClickListener(new ForgetActivityViewClick3(this,target));
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        // A second unbind throws since the first nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llHeadView = null;
        target.etAccount = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvArea = null;
        target.etPwd = null;
        target.ivEye = null;
        target.btnSubmit = null;

        // Each saved view drops its listener so nothing still points back at the activity through
        // the binding.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        ivEyeView.setOnClickListener(null);
        ivEyeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ivAreaView.setOnClickListener(null);
        ivAreaView = null;
        // The base binding is released last.
        super.unbind();
    }
}
