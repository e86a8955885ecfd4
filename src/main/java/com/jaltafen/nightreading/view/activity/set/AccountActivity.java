/*
 * Account security screen. loadData shows the signed-in user's phone number from DataCenter, and
 * two rows open the phone-update and password-update screens. Clicks on those rows reach
 * onViewClicked through the ButterKnife binding.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;

public class AccountActivity extends Base2Activity {
    @BindView(R.id.head_view)
    HeaderView headView;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.rl_guanyu)
    RelativeLayout rlGuanyu;
    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNo;
    @BindView(R.id.view_status)
    View viewStatus;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_account);
    }

    @OnClick({R.id.rl_clear, R.id.rl_guanyu})
    public void onViewClicked(View view) {
        // rl_clear opens PhoneUpdateActivity and rl_guanyu opens PwdUpdateActivity; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_clear :
                startActivity(new Intent(this, PhoneUpdateActivity.class));
                return;
            case R.id.rl_guanyu :
                startActivity(new Intent(this, PwdUpdateActivity.class));
                return;
            default:
                return;
        }
    }

    @Override
    protected void loadData() {
        // DataCenter must hold a user here; if getUser() returned null, this line would throw a
        // NullPointerException.
        this.tvPhoneNo.setText(DataCenter.getInstance().getUser().getPhone());
    }

    @Override
    protected void initView() {
        setHeaderTitle("帐号安全");
    }
}
