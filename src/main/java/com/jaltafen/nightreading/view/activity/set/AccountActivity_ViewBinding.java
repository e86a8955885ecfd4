/*
 * ButterKnife binding for AccountActivity. The constructor looks up five views by id, stores them
 * in the activity's fields and attaches a click listener to each of the two clickable rows. It
 * also keeps those two row views so that unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;

public class AccountActivity_ViewBinding extends Base2Activity_ViewBinding {
    private AccountActivity target;
    private View rlClearView;
    private View rlGuanyuView;

    public AccountActivity_ViewBinding(AccountActivity accountActivity, View view) {
        super(accountActivity, view);
        this.target = accountActivity;
        accountActivity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'viewStatus'");
        accountActivity.headView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'headView'", HeaderView.class);
        // The row is first found as a plain View so the same reference can take the listener.
        // castView then checks that it is a RelativeLayout before storing it.
        View clearView = Utils.findRequiredView(view, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
        accountActivity.rlClear = Utils.castView(clearView, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
        this.rlClearView = clearView;
        clearView.setOnClickListener(new AccountClickListener(this, accountActivity));
        View guanyuView = Utils.findRequiredView(view, R.id.rl_guanyu, "field 'rlGuanyu' and method 'onViewClicked'");
        accountActivity.rlGuanyu = Utils.castView(guanyuView, R.id.rl_guanyu, "field 'rlGuanyu'", RelativeLayout.class);
        this.rlGuanyuView = guanyuView;
        guanyuView.setOnClickListener(new AccountSecondClickListener(this, accountActivity));
        accountActivity.tvPhoneNo = Utils.findRequiredViewAsType(view, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountActivity accountActivity = this.target;
        // Because target is nulled first, a repeated unbind throws here instead of clearing the
        // fields again.
        if (accountActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        accountActivity.viewStatus = null;
        accountActivity.headView = null;
        accountActivity.rlClear = null;
        accountActivity.rlGuanyu = null;
        accountActivity.tvPhoneNo = null;
        // Removing the listeners stops later clicks from reaching the activity once its fields are
        // cleared.
        this.rlClearView.setOnClickListener(null);
        this.rlClearView = null;
        this.rlGuanyuView.setOnClickListener(null);
        this.rlGuanyuView = null;
        super.unbind();
    }
}
