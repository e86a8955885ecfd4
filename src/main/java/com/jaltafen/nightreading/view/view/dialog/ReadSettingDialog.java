/*
 * Builds the reader's bottom settings sheet in its constructor and links each control to
 * ReadConfig or the PageController. The brightness bar and the auto checkbox go through
 * BrightnessUtils, and the minus and plus buttons step the text size through changeTextSize. The
 * radio group stores whether pages turn by sliding, and the background list sets the page mode on
 * the controller, which saves it and repaints.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltafen.nightreading.adapter.DrawableAdapter;
import com.jaltafen.nightreading.util.BrightnessUtils;
import com.jaltafen.nightreading.view.view.page.PageController;
import com.jaltafen.nightreading.view.view.page.PageMode;
import com.jaltafen.nightreading.view.view.page.ReadConfig;
import com.jaltafen.nightreading_pures.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's settings sheet: brightness with its auto switch, text size, page turning and
 * background, each stored in ReadConfig and applied at once.
 */
public class ReadSettingDialog extends Dialog {
    final Activity context;
    private final PageController pageController;
    CheckBox mCbBrightnessAuto;
    private SeekBar mSbBrightness;
    private TextView mTvFont;

    public ReadSettingDialog(Activity context, PageController pageController) {
        // CustomDialogStyle supplies the look; the window is then placed at the bottom and made
        // full width.
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.pageController = pageController;
        setContentView(R.layout.dialog_read_setting);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ReadConfig config = ReadConfig.getInstance();

        mSbBrightness = findViewById(R.id.read_setting_sb_brightness);
        // Every control starts from the stored ReadConfig values, so reopening the sheet shows the
        // current settings.
        mSbBrightness.setProgress(config.getBrightness());
        mSbBrightness.setOnSeekBarChangeListener(new ReadSettingSeekBarListener(this));
        mCbBrightnessAuto = findViewById(R.id.read_setting_cb_brightness_auto);
        mCbBrightnessAuto.setChecked(config.isBrightnessAuto());
        // Turning auto on hands brightness back to the default. Turning it off applies the bar's
        // value again, so the screen goes back to what the bar shows.
        mCbBrightnessAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            config.setBrightnessAuto(isChecked);
            if (isChecked) {
                BrightnessUtils.setDefaultBrightness(context);
            } else {
                BrightnessUtils.setBrightness(context, mSbBrightness.getProgress());
            }
        });

        mTvFont = findViewById(R.id.read_setting_tv_font);
        mTvFont.setText(String.valueOf(config.getTextSize()));
        findViewById(R.id.read_setting_tv_font_minus).setOnClickListener(v -> changeTextSize(-1));
        findViewById(R.id.read_setting_tv_font_plus).setOnClickListener(v -> changeTextSize(1));

        RadioGroup pageModeGroup = findViewById(R.id.read_setting_rg_page_mode);
        // Any mode other than slide is shown as the "none" button.
        pageModeGroup.check(config.isSlideTurn() ? R.id.read_setting_rb_slide : R.id.read_setting_rb_none);
        pageModeGroup.setOnCheckedChangeListener((group, checkedId) ->
                config.setSlideTurn(checkedId == R.id.read_setting_rb_slide));

        // NIGHT is left out, because night mode is switched separately and applyColors gives it
        // priority over the page mode.
        List<Drawable> backgrounds = new ArrayList<>();
        for (PageMode mode : PageMode.values()) {
            if (mode != PageMode.NIGHT) {
                backgrounds.add(new ColorDrawable(mode.getBgColor()));
            }
        }
        DrawableAdapter bgAdapter = new DrawableAdapter();
        bgAdapter.setItems(backgrounds);
        // The adapter is given the saved mode so the current background can be marked.
        bgAdapter.setPageMode(config.getPageMode());
        bgAdapter.setOnItemClickListener((view, position) -> pageController.setPageMode(PageMode.values()[position]));
        RecyclerView bgList = findViewById(R.id.read_setting_rv_bg);
        bgList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bgList.setAdapter(bgAdapter);
    }

    /** Text size in sp, between 12 and 36. */
    private void changeTextSize(int step) {
        // Example: a stored size of 36 plus 1 stays 36, 12 minus 1 stays 12, and 20 plus 1 gives
        // 21. The size is read from ReadConfig each time, and setTextSize writes it back, so
        // repeated taps add up.
        int size = Math.max(12, Math.min(36, ReadConfig.getInstance().getTextSize() + step));
        mTvFont.setText(String.valueOf(size));
        // PageController saves the size, sets the paints and splits the open chapter into pages
        // again.
        pageController.setTextSize(size);
    }
}
