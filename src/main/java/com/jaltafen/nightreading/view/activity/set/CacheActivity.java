/*
 * Cache-clearing screen. loadData shows the sizes of Glide's image cache and the book cache
 * directory. Each row opens a confirm dialog that carries a clean type: 1 for images, 2 for
 * thirty-day books, 3 for all books. selectCleanType stores the type and checks or requests
 * storage permissions. Once they are held, the matching clear shows a progress dialog and starts a
 * worker thread.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.AppConstants;
import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;
import com.zy.core.utils.ClearCacheManager;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CacheActivity extends Base2Activity implements EasyPermissions.PermissionCallbacks {
    Handler handler = new CacheProgressHandler(this);
    /**
     * Holds the clean type across the permission request, because requestStoragePermission may run
     * again later without arguments.
     */
    private int pendingCleanType;
    ProgressDialog progressDialog;
    final int REQUEST_CODE_PERM_STORAGE = 3;
    @BindView(R.id.tv_cache_book_30)
    TextView tvCacheBook30;
    @BindView(R.id.tv_cache_book_all)
    TextView tvCacheBookAll;
    @BindView(R.id.tv_cache_img)
    TextView tvCacheImg;

    /**
     * Only types 1 and 3 are handled; any other value changes no state and requests nothing.
     */
    final void selectCleanType(int cleanType) {
        if (cleanType == 1) {
            this.pendingCleanType = 1;
            requestStoragePermission();
        } else if (cleanType == 3) {
            this.pendingCleanType = 3;
            requestStoragePermission();
        }
    }

    @AfterPermissionGranted(REQUEST_CODE_PERM_STORAGE)
    private void requestStoragePermission() {
        // If both storage permissions are held, the pending clean runs at once. Otherwise
        // EasyPermissions shows the rationale and requests them, and after all are granted it
        // calls this method again so the same pendingCleanType applies.
        if (EasyPermissions.hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})) {
            if (1 == this.pendingCleanType) {
                clearImageCache();
            } else if (3 == this.pendingCleanType) {
                clearBookCache();
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.external_storage), REQUEST_CODE_PERM_STORAGE, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    /**
     * The lock covers only showing the dialog and starting the thread; the thread's work runs
     * outside it.
     */
    private synchronized void clearBookCache() {
        showProgressDialog();
        new BookCacheClearThread(this).start();
    }

    private synchronized void clearImageCache() {
        showProgressDialog();
        // Glide requires clearMemory to run on the main thread, so it is called here before the
        // worker starts.
        Glide.get(this).clearMemory();
        new ImageCacheClearThread(this).start();
    }

    final void refreshBookCacheSize() {
        try {
            // On any exception the label keeps its previous text and the stack trace is printed.
            this.tvCacheBookAll.setText(ClearCacheManager.getCacheSize(new File(AppConstants.cacheDirectory)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void refreshImageCacheSize() {
        File file = Glide.getPhotoCacheDir(this);
        try {
            this.tvCacheImg.setText(ClearCacheManager.getCacheSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        // The dialog is built once and reused. It is not cancelable, so it stays on screen until
        // code dismisses it.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setTitle("清理缓存");
            this.progressDialog.setMessage("正在清理中...");
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setCancelable(false);
        }
        this.progressDialog.show();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_cache);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied,
        // and runs the annotated method once everything is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            Toast.makeText(this, R.string.external_storage, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.rl_cache_book_30, R.id.rl_cache_book_all, R.id.rl_cache_images})
    public void onViewClicked(View view) {
        // Each row maps to a clean type (30-day books 2, all books 3, images 1) and always goes
        // through a confirm dialog first.
        switch (view.getId()) {
            case R.id.rl_cache_book_30 :
                showConfirmDialog("是否清理30天未读书籍缓存?", 2);
                return;
            case R.id.rl_cache_book_all :
                showConfirmDialog("是否清理全部书籍缓存?", 3);
                return;
            case R.id.rl_cache_images :
                showConfirmDialog("是否清理图片缓存?", 1);
                return;
            default:
                return;
        }
    }

    @Override
    protected void loadData() {
        refreshImageCacheSize();
        refreshBookCacheSize();
    }

    @Override
    protected void initView() {
        setHeaderTitle("清理缓存");
    }

    private void showConfirmDialog(String message, final int cleanType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除缓存");
        builder.setMessage(message);
        // cleanType goes to the positive button's listener, which carries the choice past the
        // dialog.
        builder.setPositiveButton("确定", new CacheDeleteDialogListener(this, cleanType));
        builder.setNegativeButton("取消", new CacheCancelDialogListener(this));
        builder.show();
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // The system prompt cannot ask again for permanently denied permissions, so the settings
        // dialog sends the user to the app settings instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * No work here; a full grant resumes through requestStoragePermission.
     */
    @Override
    public void onPermissionsGranted(int i, List<String> list) {
    }
}
