/*
 * Drives a countdown on a TextView: each tick writes the remaining whole intervals followed by 秒,
 * and on finish the view is enabled, made clickable and set to 再次获取.
 */
package com.jaltafen.nightreading.bean;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CodeCDTimer extends CountDownTimer {
    private final TextView tvCode;
    private final long countDownInterval;

    public CodeCDTimer(long millisInFuture, long countDownInterval, TextView tvCode) {
        super(millisInFuture, countDownInterval);
        this.countDownInterval = countDownInterval;
        this.tvCode = tvCode;
    }

    @Override
    public void onFinish() {
            tvCode.setEnabled(true);
            tvCode.setClickable(true);
        tvCode.setText("再次获取");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59,400 ms left with a 1,000 ms interval shows
        // 59秒.
        tvCode.setText(millisUntilFinished / countDownInterval + "秒");
    }


}
