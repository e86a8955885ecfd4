/*
 * Binds PhoneUpdateActivity to its layout. The constructor finds each required view by id and
 * assigns the activity's fields. It attaches click listeners to the code link, the area label, the
 * submit button and the area icon, and unbind reverses this once. The parent binding runs first on
 * construction and last on unbind. Each clicked view is also kept in this binding so its listener
 * can be removed later.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;

public class PhoneUpdateActivity_ViewBinding extends Base2Activity_ViewBinding {
    private PhoneUpdateActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those before it removes the
     * listeners.
     */
    private View viewTvCode;
    private View viewTvArea;
    private View viewBtnYanzheng;
    private View viewIvArea;

    public PhoneUpdateActivity_ViewBinding(PhoneUpdateActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // viewStatus is bound as a plain View, so no cast happens and any widget type with this id
        // is accepted.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPhoneNew = Utils.findRequiredViewAsType(source, R.id.et_phone_new, "field 'etPhoneNew'", EditText.class);
        // The layout id tv_code is stored in the field tvGetCode, the view that requestPhoneCode
        // disables and hands to its countdown timer.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_code, "field 'tvGetCode'", TextView.class);
        viewTvCode = view;
        view.setOnClickListener(new PhoneCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        viewTvArea = view;
        view.setOnClickListener(new PhoneAreaClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_yanzheng, "field 'btnYanzheng' and method 'onViewClicked'");
        target.btnYanzheng = Utils.castView(view, R.id.btn_yanzheng, "field 'btnYanzheng'", Button.class);
        viewBtnYanzheng = view;
        view.setOnClickListener(new PhoneSubmitClickListener(this, target));
        // iv_area is found only for its click handler and gets no activity field, so viewIvArea is
        // its only reference here.
        view = Utils.findRequiredView(source, R.id.iv_area, "method 'onViewClicked'");
        viewIvArea = view;
        view.setOnClickListener(new PhoneAreaIconClickListener(this, target));
    }

    @Override
    public void unbind() {
        PhoneUpdateActivity target = this.target;
        // Throws on a second call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewStatus = null;
        target.headView = null;
        target.etPhone = null;
        target.etCode = null;
        target.etPhoneNew = null;
        target.tvGetCode = null;
        target.tvArea = null;
        target.btnYanzheng = null;

        // Listeners are removed after the activity's fields are nulled, using this binding's own
        // references to the clicked views.
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewTvArea.setOnClickListener(null);
        viewTvArea = null;
        viewBtnYanzheng.setOnClickListener(null);
        viewBtnYanzheng = null;
        viewIvArea.setOnClickListener(null);
        viewIvArea = null;

        super.unbind();
    }
}
