package com.jaltafen.nightreading.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import b.a.a.q;

import com.jaltafen.nightreading.bean.JsonBean;
import com.jaltafen.nightreading.bean.UpdateBean;
import com.vector.update_app.b_2;
import com.vector.update_app.f_2;
import com.vector.update_app.g_2;
import com.zy.core.utils.PackageInfoUtil;

/**
 * Turns the server's JSON into an update record; the toast shows only when showLatestToast is set.
 */
final class UpdateCheckCallback extends g_2 {

    final Activity activity;
    final boolean showLatestToast;

    UpdateCheckCallback(Activity activity, boolean showLatestToast) {
        this.activity = activity;
        this.showLatestToast = showLatestToast;
    }

    @Override
    protected void a(b_2 updateApp, f_2 updateAppManager) {
        updateAppManager.b();
    }

    @Override
    protected b_2 b(String json) {
        b_2 update = new b_2();
        q jsonParser = new q();
        // No null checks follow, so JSON without data or version_no throws here or below.
        JsonBean obj = jsonParser.a(json, JsonBean.class);
        UpdateBean updateBean = obj.getData();
        String versionRemark = updateBean.getVersion_remark();
        // 更新内容适配换行
        if (!TextUtils.isEmpty(versionRemark)) {
            // "#" marks line breaks, so "a#b" becomes "a\r\nb\r\n" with a trailing break.
            String[] split = versionRemark.split("#");
            StringBuilder sp = new StringBuilder();
            for (String s : split) {
                sp.append(s).append("\r\n");
            }
            versionRemark = sp.toString();
        }
        // 是否更新标识
        String flag = updateBean.getVersion_no().equals(PackageInfoUtil.getVersionName(activity)) ? "No" : "Yes";
        update.d(flag);
        update.b(updateBean.getVersion_no());
        update.a(updateBean.getVersion_file_path());
        update.e(versionRemark);
        // Only the exact string "1" in version_constraint sets this flag; anything else, null
        // included, leaves it false.
        update.b("1".equals(updateBean.getVersion_constraint()));
        return update;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    /**
     * Toast is optional so background checks stay silent.
     */
    @Override
    public void a(String message) {
        if (showLatestToast) {
            Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
