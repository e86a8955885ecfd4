/*
 * Binds PwdUpdateActivity to its layout. The constructor finds the three password fields, their
 * labels, the confirm button and the three eye icons, and stores each one on the activity. The
 * button and the icons each get their own click listener. unbind may run once: it nulls the
 * activity's fields, removes those four listeners, and then clears the parent binding, which was
 * bound first in the constructor.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading_pures.R;

public class PwdUpdateActivity_ViewBinding extends Base2Activity_ViewBinding {
    private PwdUpdateActivity target;

    /**
     * References to the four clicked views, held so unbind can detach their listeners after the
     * activity's fields are nulled.
     */
    private View viewBtnConfirm;
    private View viewIvEyeOld;
    private View viewIvEyeNew;
    private View viewIvEyeCon;

    /**
     * Every lookup is required, so a layout without any of these ids, or with a different widget
     * type, makes construction fail instead of leaving a null field.
     */
    public PwdUpdateActivity_ViewBinding(PwdUpdateActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        // The layout id et_pwd_confirm is bound to the field etConfirm, the text that initData
        // compares against the new password.
        target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etConfirm'", EditText.class);
        // Each clickable view is found untyped, cast for the activity field, kept in this binding,
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new PwdConfirmClickListener(this, target));
        target.tvOldPwd = Utils.findRequiredViewAsType(source, R.id.tv_old_pwd, "field 'tvOldPwd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_eye_old, "field 'ivEyeOld' and method 'onViewClicked'");
        target.ivEyeOld = Utils.castView(view, R.id.iv_eye_old, "field 'ivEyeOld'", ImageView.class);
        viewIvEyeOld = view;
        view.setOnClickListener(new PwdOldEyeClickListener(this, target));
        target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd, "field 'tvNewPwd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_eye_new, "field 'ivEyeNew' and method 'onViewClicked'");
        target.ivEyeNew = Utils.castView(view, R.id.iv_eye_new, "field 'ivEyeNew'", ImageView.class);
        viewIvEyeNew = view;
        view.setOnClickListener(new PwdNewEyeClickListener(this, target));
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_eye_con, "field 'ivEyeCon' and method 'onViewClicked'");
        target.ivEyeCon = Utils.castView(view, R.id.iv_eye_con, "field 'ivEyeCon'", ImageView.class);
        viewIvEyeCon = view;
        view.setOnClickListener(new PwdConfirmEyeClickListener(this, target));
    }

    @Override
    public void unbind() {
        PwdUpdateActivity target = this.target;
        // target doubles as the bound or unbound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etConfirm = null;
        target.btnConfirm = null;
        target.tvOldPwd = null;
        target.ivEyeOld = null;
        target.tvNewPwd = null;
        target.ivEyeNew = null;
        target.tvConfirm = null;
        target.ivEyeCon = null;

        // Detaching the listeners drops the views' references to them, and each listener holds
        // this binding and the activity.
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewIvEyeOld.setOnClickListener(null);
        viewIvEyeOld = null;
        viewIvEyeNew.setOnClickListener(null);
        viewIvEyeNew = null;
        viewIvEyeCon.setOnClickListener(null);
        viewIvEyeCon = null;

        super.unbind();
    }
}
