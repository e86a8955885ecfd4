/*
 * Lists four settings rows, and a tap on each opens its own screen. initView only sets the title,
 * and loadData has nothing to fetch.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading.view.activity.MoreSettingActivity;
import com.jaltafen.nightreading_pures.R;

/**
 * Settings screen: the way into account security, reading settings, cache cleaning and about.
 */
public class SettingActivity extends Base2Activity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_setting);
    }

    /**
     * Each row id starts one activity, and this screen stays on the back stack below it; rl_guanyu
     * opens AboutActivity.
     */
    @OnClick({R.id.rl_account, R.id.rl_more_setting, R.id.rl_clear, R.id.rl_guanyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_account:
                startActivity(new Intent(this, AccountActivity.class));
                break;
            case R.id.rl_more_setting:
                startActivity(new Intent(this, MoreSettingActivity.class));
                break;
            case R.id.rl_clear:
                startActivity(new Intent(this, CacheActivity.class));
                break;
            case R.id.rl_guanyu:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }

    /**
     * Empty: the screen shows fixed rows only, with no data to load.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        setHeaderTitle("设置");
    }
}
