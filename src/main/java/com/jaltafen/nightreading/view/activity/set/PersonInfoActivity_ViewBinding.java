/*
 * Wires a PersonInfoActivity to its inflated layout. The constructor looks up each view by id and
 * stores it in the activity's fields. It also attaches a click listener to each of the nine
 * clickable rows and buttons, and unbind reverses all of this. Each listener receives both this
 * binding and the activity, and the description strings name onViewClicked as the click handler.
 * The binding keeps its own reference to every clicked view, so unbind can detach listeners after
 * the activity's fields are gone. The parent binding sets up its fields first in the constructor
 * and is cleared last in unbind.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading_pures.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends the base binding, so the fields declared by Base2Activity are bound by super before this
 * class binds its own.
 */
public class PersonInfoActivity_ViewBinding extends Base2Activity_ViewBinding {
    /**
     * Non-null from construction until the first unbind; its null value is what marks the binding
     * as already cleared.
     */
    private PersonInfoActivity target;

    /**
     * Each of these holds a clicked view apart from the activity's field, because unbind nulls the
     * activity's fields before it detaches the listeners.
     */
    private View viewRlId;
    private View viewRlEmail;
    private View viewRlGender;
    private View viewRlQq;
    private View viewRlRealName;
    private View viewRlPhone;
    private View viewRlNickName;
    private View viewBtnLogout;
    private View viewRlHead2;

    /**
     * source is the root that every id is searched under. All lookups are required, so a layout
     * missing any of these ids makes construction throw instead of leaving a null field.
     */
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts; the quoted description only shows up in the
        // exception message when the id is absent or the view has the wrong type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.ivArrowHead = Utils.findRequiredViewAsType(source, R.id.iv_arrow_head, "field 'ivArrowHead'", ImageView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivArrowPhoneNo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_phone_no, "field 'ivArrowPhoneNo'", ImageView.class);
        // Clickable views take two steps, findRequiredView and then castView, so the untyped View
        // can be kept for listener removal and the typed one stored on the activity.
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        viewRlPhone = view;
        // A separate listener instance is created for each clickable view, each tied to this
        // binding and this target.
        view.setOnClickListener(new PersonPhoneClickListener(this, target));
        // tvBanben is display-only: it is bound but gets no listener.
        target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.ivArrowId = Utils.findRequiredViewAsType(source, R.id.iv_arrow_id, "field 'ivArrowId'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_id, "field 'rlId' and method 'onViewClicked'");
        target.rlId = Utils.castView(view, R.id.rl_id, "field 'rlId'", RelativeLayout.class);
        viewRlId = view;
        view.setOnClickListener(new PersonIdClickListener(this, target));
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.ivArrowRealName = Utils.findRequiredViewAsType(source, R.id.iv_arrow_real_name, "field 'ivArrowRealName'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_real_name, "field 'rlRealName' and method 'onViewClicked'");
        target.rlRealName = Utils.castView(view, R.id.rl_real_name, "field 'rlRealName'", RelativeLayout.class);
        viewRlRealName = view;
        view.setOnClickListener(new PersonRealNameClickListener(this, target));
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.ivArrowNickName = Utils.findRequiredViewAsType(source, R.id.iv_arrow_nick_name, "field 'ivArrowNickName'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_nick_name, "field 'rlNickName' and method 'onViewClicked'");
        target.rlNickName = Utils.castView(view, R.id.rl_nick_name, "field 'rlNickName'", RelativeLayout.class);
        viewRlNickName = view;
        view.setOnClickListener(new PersonNickNameClickListener(this, target));
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.ivArrowGender = Utils.findRequiredViewAsType(source, R.id.iv_arrow_gender, "field 'ivArrowGender'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onViewClicked'");
        target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
        viewRlGender = view;
        view.setOnClickListener(new PersonGenderClickListener(this, target));
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.ivArrowEmail = Utils.findRequiredViewAsType(source, R.id.iv_arrow_email, "field 'ivArrowEmail'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
        target.rlEmail = Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        viewRlEmail = view;
        view.setOnClickListener(new PersonEmailClickListener(this, target));
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        target.ivArrowQq = Utils.findRequiredViewAsType(source, R.id.iv_arrow_qq, "field 'ivArrowQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onViewClicked'");
        target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
        viewRlQq = view;
        view.setOnClickListener(new PersonQqClickListener(this, target));
        // The logout button is bound like the rows but cast to Button instead of RelativeLayout; a
        // different widget type under this id fails at castView.
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        viewBtnLogout = view;
        view.setOnClickListener(new PersonLogoutClickListener(this, target));
        // rl_head2 is looked up only for its click handler and no activity field receives it, so
        // viewRlHead2 is the only reference used to detach its listener later.
        view = Utils.findRequiredView(source, R.id.rl_head2, "method 'onViewClicked'");
        viewRlHead2 = view;
        view.setOnClickListener(new PersonHeadClickListener(this, target));
    }

    @Override
    public void unbind() {
        PersonInfoActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as spent even if a later step
        // throws.
        this.target = null;

        // Nulling the activity's view fields lets the view tree be released while the activity
        // object itself may live on.
        target.ivHead = null;
        target.ivArrowHead = null;
        target.rlHead = null;
        target.tvPhone = null;
        target.ivArrowPhoneNo = null;
        target.rlPhone = null;
        target.tvBanben = null;
        target.tvId = null;
        target.ivArrowId = null;
        target.rlId = null;
        target.tvRealName = null;
        target.ivArrowRealName = null;
        target.rlRealName = null;
        target.tvNickName = null;
        target.ivArrowNickName = null;
        target.rlNickName = null;
        target.tvGender = null;
        target.ivArrowGender = null;
        target.rlGender = null;
        target.tvEmail = null;
        target.ivArrowEmail = null;
        target.rlEmail = null;
        target.tvQq = null;
        target.ivArrowQq = null;
        target.rlQq = null;
        target.btnLogout = null;

        // Removing each listener drops the view's hold on a listener that references this binding
        // and the activity; the field is then nulled so the binding keeps no views either.
        viewRlPhone.setOnClickListener(null);
        viewRlPhone = null;
        viewRlId.setOnClickListener(null);
        viewRlId = null;
        viewRlRealName.setOnClickListener(null);
        viewRlRealName = null;
        viewRlNickName.setOnClickListener(null);
        viewRlNickName = null;
        viewRlGender.setOnClickListener(null);
        viewRlGender = null;
        viewRlEmail.setOnClickListener(null);
        viewRlEmail = null;
        viewRlQq.setOnClickListener(null);
        viewRlQq = null;
        viewBtnLogout.setOnClickListener(null);
        viewBtnLogout = null;
        viewRlHead2.setOnClickListener(null);
        viewRlHead2 = null;

        // The base binding is cleared last, mirroring the constructor, where super ran first.
        super.unbind();
    }
}
