/*
 * Shows the sign screen. loadData asks the inherited presenter for the sign info, and
 * onSignInfoLoaded keeps it and renders the coin total, the day count, seven daily reward labels
 * and the button text. Tapping the sign button asks the presenter to sign; onSignSuccess then
 * reloads the info and broadcasts an update event over RxBus. The rule dialog is created on first
 * use, reused afterwards and released in onDestroy. The view fields are assigned by
 * SignActivity_ViewBinding.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.SignView;
import com.jaltafen.nightreading.bean.SignInfo;
import com.jaltafen.nightreading.view.view.dialog.RuleDialog;
import com.jaltafen.nightreading_pures.R;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;

public class SignActivity extends BaseActivity implements SignView {

    @BindView(R.id.btn_sign) Button btnSign;
    @BindView(R.id.card_view) CardView cardView;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.iv_rule) ImageView ivRule;
    @BindView(R.id.iv_top_img) ImageView ivTopImg;
    @BindView(R.id.iv_x_1) ImageView ivX1;
    @BindView(R.id.iv_x_2) ImageView ivX2;
    @BindView(R.id.iv_x_3) ImageView ivX3;
    @BindView(R.id.iv_x_4) ImageView ivX4;
    @BindView(R.id.iv_x_5) ImageView ivX5;
    @BindView(R.id.iv_x_6) ImageView ivX6;
    @BindView(R.id.iv_x_7) ImageView ivX7;
    @BindView(R.id.ll_gold_label) LinearLayout llGoldLabel;
    @BindView(R.id.rl_rule) RelativeLayout rlRule;
    @BindView(R.id.sc_view) SwitchCompat scView;
    @BindView(R.id.tv_day1) TextView tvDay1;
    @BindView(R.id.tv_day2) TextView tvDay2;
    @BindView(R.id.tv_day3) TextView tvDay3;
    @BindView(R.id.tv_gold) TextView tvGold;
    @BindView(R.id.tv_sign_title) TextView tvSignTitle;
    @BindView(R.id.tv_x_1) TextView tvX1;
    @BindView(R.id.tv_x_2) TextView tvX2;
    @BindView(R.id.tv_x_3) TextView tvX3;
    @BindView(R.id.tv_x_4) TextView tvX4;
    @BindView(R.id.tv_x_5) TextView tvX5;
    @BindView(R.id.tv_x_6) TextView tvX6;
    @BindView(R.id.tv_x_7) TextView tvX7;
    @BindView(R.id.view_status) View viewStatus;


    /**
     * Last info delivered by the presenter. It stays null until the first successful load, and
     * onSignSuccess checks it before reloading.
     */
    private SignInfo signInfo;
    RuleDialog ruleDialog;

    @Override protected void initLayout() {
        setContentView(R.layout.activity_sign);
    }

    @Override protected void initView() {

    }

    /**
     * Also called from onSignSuccess to refresh the screen; the result comes back through
     * onSignInfoLoaded.
     */
    @Override protected void loadData() {
        commonPresenter.loadSignInfo(user.getId(), false);
    }

    /**
     * Uses viewStatus as the status-bar spacer and asks for dark status-bar icons. init comes last
     * so the settings above take effect.
     */
    @Override
    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * The dialog exists only if a rule click ever created it, hence the null check.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (ruleDialog != null) {
            ruleDialog.release();
        }
    }


    /**
     * Dispatches by id over the three views that the view binding makes clickable; any other id
     * falls through and does nothing.
     */
    @OnClick({ R.id.iv_back, R.id.btn_sign, R.id.rl_rule }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sign:
                // The sign result comes back through onSignSuccess.
                commonPresenter.sign(user.getId());
                break;
            case R.id.rl_rule:
                initData();
                break;
        }
    }

    /**
     * Builds the rule dialog on the first click only, then shows the same instance every time
     * after.
     */
    private void initData() {
        if (ruleDialog == null) {
            ruleDialog = new RuleDialog(this);
        }
        ruleDialog.showDialog();
    }

    @Override public void onSignSuccess(Object object) {
        // The presenter must deliver an Integer here; the cast throws for any other type.
        int code = (int) object;
        // Reloads only when a previous load succeeded, so the day count and button label catch up
        // with the new sign.
        if (signInfo != null) {
            loadData();
        }
        // The event name is used as both tag and payload, so any RxBus subscriber on this tag can
        // refresh its own sign state.
        RxBus.get().post("EVENT_TYPE_SIGN_UPDATE", "EVENT_TYPE_SIGN_UPDATE");
    }

    @Override public void onSignInfoLoaded(Object object) {
        // Other result types are ignored, and the screen stays as it was.
        if (object instanceof SignInfo) {
            signInfo = (SignInfo) object;
            renderSignInfo(signInfo);
        }
    }

    /**
     * Writes every field from the info and dereferences getConfig() without a check, so the config
     * must be non-null.
     */
    private void renderSignInfo(SignInfo signInfo) {
        tvGold.setText(signInfo.getCoin() + "");

        // The day count is shown digit by digit, right-aligned in three text views
        char[] chars = String.valueOf(signInfo.getDay()).toCharArray();

        // Example: day 125 gives the chars '1', '2' and '5', written to tvDay1, tvDay2 and tvDay3.
        if (signInfo.getDay() > 99) {
            tvDay1.setText(String.valueOf(chars[0]));
            tvDay2.setText(String.valueOf(chars[1]));
            tvDay3.setText(String.valueOf(chars[2]));
        } else if (signInfo.getDay() > 9) {
            tvDay2.setText(String.valueOf(chars[0]));
            tvDay3.setText(String.valueOf(chars[1]));
        } else {
            // A single digit lands in tvDay3, the rightmost view.
            tvDay3.setText(String.valueOf(chars[0]));
            // For days 0 to 6 the first n reward icons are cleared and the rest are dimmed. For
            // days 7 to 9, and for any longer count, the icons keep their earlier filters.
            if (signInfo.getDay() < 7) {
                int dimmed = ContextCompat.getColor(this, R.color.light_translucent2);
                // Example: day 3 clears ivX1 to ivX3 and dims ivX4 to ivX7 with the translucent
                // color.
                switch (signInfo.getDay()) {
                    case 0:
                        ivX1.clearColorFilter();
                        ivX1.setColorFilter(dimmed);
                        ivX2.setColorFilter(dimmed);
                        ivX3.setColorFilter(dimmed);
                        ivX4.setColorFilter(dimmed);
                        ivX5.setColorFilter(dimmed);
                        ivX6.setColorFilter(dimmed);
                        ivX7.setColorFilter(dimmed);
                        break;
                    case 1:
                        ivX1.clearColorFilter();
                        ivX2.setColorFilter(dimmed);
                        ivX3.setColorFilter(dimmed);
                        ivX4.setColorFilter(dimmed);
                        ivX5.setColorFilter(dimmed);
                        ivX6.setColorFilter(dimmed);
                        ivX7.setColorFilter(dimmed);
                        break;
                    case 2:
                        ivX1.clearColorFilter();
                        ivX2.clearColorFilter();
                        ivX3.setColorFilter(dimmed);
                        ivX4.setColorFilter(dimmed);
                        ivX5.setColorFilter(dimmed);
                        ivX6.setColorFilter(dimmed);
                        ivX7.setColorFilter(dimmed);
                        break;
                    case 3:
                        ivX1.clearColorFilter();
                        ivX2.clearColorFilter();
                        ivX3.clearColorFilter();
                        ivX4.setColorFilter(dimmed);
                        ivX5.setColorFilter(dimmed);
                        ivX6.setColorFilter(dimmed);
                        ivX7.setColorFilter(dimmed);
                        break;
                    case 4:
                        ivX1.clearColorFilter();
                        ivX2.clearColorFilter();
                        ivX3.clearColorFilter();
                        ivX4.clearColorFilter();
                        ivX5.setColorFilter(dimmed);
                        ivX6.setColorFilter(dimmed);
                        ivX7.setColorFilter(dimmed);
                        break;
                    case 5:
                        ivX1.clearColorFilter();
                        ivX2.clearColorFilter();
                        ivX3.clearColorFilter();
                        ivX4.clearColorFilter();
                        ivX5.clearColorFilter();
                        ivX6.setColorFilter(dimmed);
                        ivX7.setColorFilter(dimmed);
                        break;
                    case 6:
                        ivX1.clearColorFilter();
                        ivX2.clearColorFilter();
                        ivX3.clearColorFilter();
                        ivX4.clearColorFilter();
                        ivX5.clearColorFilter();
                        ivX6.clearColorFilter();
                        ivX7.setColorFilter(dimmed);
                        break;
                }
            }
        }

        // Each label shows its day's reward after a plus sign, e.g. a value of 10 reads "+10".
        SignInfo.ConfigBean configBean = signInfo.getConfig();
        tvX1.setText("+" + configBean.getDay1());
        tvX2.setText("+" + configBean.getDay2());
        tvX3.setText("+" + configBean.getDay3());
        tvX4.setText("+" + configBean.getDay4());
        tvX5.setText("+" + configBean.getDay5());
        tvX6.setText("+" + configBean.getDay6());
        tvX7.setText("+" + configBean.getDay7());

        // Any positive isSign value selects the signed-state label; zero or a negative value
        // selects the plain label.
        if (signInfo.getIsSign() > 0) {
            btnSign.setText("已签到");
        } else {
            btnSign.setText("签到");
        }
    }


}
