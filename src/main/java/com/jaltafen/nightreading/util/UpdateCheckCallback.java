/*
 * Update-library callback that parses the server's JSON into an UpdateAppBean, shows the library's
 * update dialog when a new version is reported, and optionally toasts that the app is already
 * current. The activity supplies both the installed version name used for comparison and the toast
 * context; showLatestToast decides whether a no-update result is announced.
 */
package com.jaltafen.nightreading.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaltafen.nightreading.bean.JsonBean;
import com.jaltafen.nightreading.bean.UpdateBean;
import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.zy.core.utils.PackageInfoUtil;

final class UpdateCheckCallback extends UpdateCallback {

    final Activity activity;
    final boolean showLatestToast;

    UpdateCheckCallback(Activity activity, boolean showLatestToast) {
        this.activity = activity;
        this.showLatestToast = showLatestToast;
    }

    @Override
    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    @Override
    protected UpdateAppBean parseJson(String json) {
        UpdateAppBean update = new UpdateAppBean();
        Gson jsonParser = new Gson();
        JsonBean obj = jsonParser.fromJson(json, JsonBean.class);
        UpdateBean updateBean = obj.getData();
        String versionRemark = updateBean.getVersion_remark();
        // 更新内容适配换行
        if (!TextUtils.isEmpty(versionRemark)) {
            // Each '#' in the remark marks a line break, so "a#b" becomes "a\r\nb\r\n", including
            // a trailing break after the last part.
            String[] split = versionRemark.split("#");
            StringBuilder sp = new StringBuilder();
            for (String s : split) {
                sp.append(s).append("\r\n");
            }
            versionRemark = sp.toString();
        }
        // 是否更新标识
        String flag = updateBean.getVersion_no().equals(PackageInfoUtil.getVersionName(activity)) ? "No" : "Yes";
        update.setUpdate(flag);
        update.setNewVersion(updateBean.getVersion_no());
        update.setApkFileUrl(updateBean.getVersion_file_path());
        update.setUpdateLog(versionRemark);
        // The update is forced only when the constraint field is exactly "1"; null or any other
        // value makes it optional.
        update.setConstraint("1".equals(updateBean.getVersion_constraint()));
        return update;
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void noNewApp(String message) {
        // The toast appears only when the caller asked for it, so silent checks report nothing
        // when no update is found.
        if (showLatestToast) {
            Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
