// Stand-in for AppUpdate 3.5.x: UpdateAppManager, asks the HttpManager for the update JSON, has the
// UpdateCallback parse it, and on a new version shows a dialog that downloads the APK through the
// HttpManager and opens it for installing.
package com.vector.update_app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Builder builder;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback response = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    updateApp = callback.parseJson(result);
                } catch (Exception e) {
                    handle(e);
                    callback.noNewApp("解析自定义更新配置消息出错[" + e.getMessage() + "]");
                    return;
                }
                if ("Yes".equals(updateApp.update)) {
                    callback.hasNewApp(updateApp, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, builder.params, response);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, builder.params, response);
        }
    }

    private void handle(Exception e) {
        if (builder.exceptionHandler != null) {
            builder.exceptionHandler.onException(e);
        }
    }

    /** Shows the new version and its notes; "升级" downloads and installs, shown as progress on the button. */
    public void showDialogFragment() {
        final Activity activity = builder.activity;
        if (activity.isFinishing() || updateApp == null) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.topPic != 0) {
            ImageView top = new ImageView(activity);
            top.setImageResource(builder.topPic);
            top.setAdjustViewBounds(true);
            content.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView text = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, 0);
        text.setText("是否升级到" + updateApp.newVersion + "版本？\n\n" + (updateApp.updateLog == null ? "" : updateApp.updateLog));
        content.addView(text);
        // Shows a plain AlertDialog built in code, where the library shows its own
        // UpdateDialogFragment with a themed layout and its own buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setCancelable(!updateApp.constraint)
                .setPositiveButton("升级", null);
        if (!updateApp.constraint) {
            dialog.setNegativeButton("取消", (d, which) -> {
                if (builder.dialogListener != null) {
                    builder.dialogListener.onUpdateNotifyDialogCancel(updateApp);
                }
            });
        }
        final AlertDialog shown = dialog.show();
        final Button upgrade = shown.getButton(AlertDialog.BUTTON_POSITIVE);
        upgrade.setOnClickListener(v -> download(shown, upgrade));
    }

    /**
     * Downloads straight from the dialog and shows progress as the button's text, whereas the
     * library hands the download to its own DownloadService, which posts a notification.
     */
    private void download(final AlertDialog dialog, final Button upgrade) {
        final Activity activity = builder.activity;
        String url = updateApp.apkFileUrl;
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        upgrade.setEnabled(false);
        builder.httpManager.download(url, UpdateFileProvider.downloadDir(activity).getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                upgrade.setText("0%");
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                upgrade.setText(Math.round(progress * 100) + "%");
            }

            @Override
            public void onResponse(File file) {
                dialog.dismiss();
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse("content://" + activity.getPackageName() + ".fileProvider/" + Uri.encode(file.getName())), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(install);
            }

            @Override
            public void onError(String error) {
                upgrade.setEnabled(true);
                upgrade.setText("升级");
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private ExceptionHandler exceptionHandler;
        private boolean post;
        private Map<String, String> params = new HashMap<>();
        private int topPic;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(ExceptionHandler handler) {
            exceptionHandler = handler;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            if (activity == null || httpManager == null || updateUrl == null) {
                throw new NullPointerException("必要参数不能为空");
            }
            return new UpdateAppManager(this);
        }
    }
}
