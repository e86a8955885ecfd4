/*
 * Shows three reading options and stores each change as it happens. The two switches write through
 * ReadConfig, and the spinner's changes go to MoreSettingSpinnerListener. initView fills in the
 * fixed parts of the widgets, and loadData restores the saved conversion index.
 */
package com.jaltafen.nightreading.view.activity;

import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading.view.view.page.ReadConfig;
import com.jaltafen.nightreading_pures.R;

/**
 * Reading settings: volume-key paging and full screen are kept in ReadConfig, the
 * simplified/traditional conversion in "shared_read_convert_type", where TextHelper reads it.
 */
public class MoreSettingActivity extends Base2Activity {
    /**
     * Index i is conversion type i of TextHelper.convertChinese; 0 converts nothing.
     */
    private static final String[] CONVERT_TYPES = {"不转换", "台湾正体转简体(含词汇)", "简体转香港繁体", "简体转繁体",
            "简体转台湾正体", "简体转台湾正体(含词汇)", "繁体转香港繁体", "繁体转简体", "繁体转台湾正体", "台湾正体转简体", "香港繁体转简体"};

    @BindView(R.id.more_setting_rl_volume)
    RelativeLayout mRlVolume;
    @BindView(R.id.more_setting_sc_volume)
    SwitchCompat mScVolume;
    @BindView(R.id.more_setting_rl_full_screen)
    RelativeLayout mRlFullScreen;
    @BindView(R.id.more_setting_sc_full_screen)
    SwitchCompat mScFullScreen;
    @BindView(R.id.more_setting_rl_convert_type)
    RelativeLayout mRlConvertType;
    @BindView(R.id.more_setting_sc_convert_type)
    Spinner mScConvertType;
    /**
     * Index read from "shared_read_convert_type" in loadData. It is package-visible, so the
     * listener in this package can reach it.
     */
    int selectedIndex;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_more_setting);
    }

    @Override
    protected void initView() {
        setHeaderTitle("阅读设置");
        // The saved states are set before the listeners are attached, so restoring them does not
        // write back to ReadConfig.
        mScVolume.setChecked(ReadConfig.getInstance().isVolumeTurnPage());
        mScFullScreen.setChecked(ReadConfig.getInstance().isFullScreen());
        // Each flip is saved at once; there is no separate save step when leaving the screen.
        mScVolume.setOnCheckedChangeListener((buttonView, isChecked) -> ReadConfig.getInstance().setVolumeTurnPage(isChecked));
        mScFullScreen.setOnCheckedChangeListener((buttonView, isChecked) -> ReadConfig.getInstance().setFullScreen(isChecked));
        // A tap anywhere on a row flips its switch.
        mRlVolume.setOnClickListener(v -> mScVolume.toggle());
        // toggle changes the checked state and so fires the listeners above, which means a row tap
        // is saved too.
        mRlFullScreen.setOnClickListener(v -> mScFullScreen.toggle());
        // The adapter lists CONVERT_TYPES in array order, so the spinner position equals the
        // stored conversion type.
        mScConvertType.setAdapter(new ArrayAdapter<>(this, R.layout.custom_simple_spinner_item, CONVERT_TYPES));
    }

    @Override
    protected void loadData() {
        // When nothing is stored the result is 0, the "不转换" entry.
        selectedIndex = SharedPrefs.getInstance().getInt("shared_read_convert_type", 0);
        mScConvertType.setSelection(selectedIndex);
        // The listener is attached only after the saved position is selected, and it is given this
        // activity, including selectedIndex.
        mScConvertType.setOnItemSelectedListener(new MoreSettingSpinnerListener(this));
    }
}
