/*
 * Shows the user's referral QR code and link, and lets the user save the code or copy the link.
 * loadData asks commonPresenter for the refer_url config. onResult appends the login name for a
 * logged-in user, keeps the result in shareUrl and renders the QR code on a new thread. Saving
 * needs both storage permissions, then snapshots the QR image view into the gallery. Copying needs
 * a login and a non-empty shareUrl.
 */
package com.jaltafen.nightreading.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.FileUtil;
import com.jaltafen.nightreading_pures.R;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.core.utils.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ShareActivity extends BaseActivity implements DataView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_my_share_list)
    TextView ivMyShareList;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.ll_tuiguangma)
    LinearLayout llTuiguangma;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_tuiguang_code)
    TextView tvTuiGuangCode;
    /**
     * Stays null until the config answer arrives, so a copy before then shows the failure message.
     */
    private String shareUrl;
    Handler handler = new ShareHandler(this);
    /**
     * One constant serves both the permission request and the AfterPermissionGranted annotation.
     * They must match for EasyPermissions to call requestPermission again after a grant.
     */
    final int permissionRequestCode = 3;


    private void copyText(String text) {
        // Empty or null text, as happens before the config arrives, gets a retry message instead
        // of a copy.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToastShort(this, "获取推广链接失败，请重新打开页面获取");
            return;
        }
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context
                .CLIPBOARD_SERVICE);
        // share_text is the clip label; the clip replaces whatever primary clip was on the
        // clipboard.
        ClipData mClipData = ClipData.newPlainText("share_text", text);
        mClipboardManager.setPrimaryClip(mClipData);
        ToastUtil.showToastShort(this, "复制成功");
    }

    private void generateQrCode(String qrInfo) {
        // Each call starts a new thread, given the activity and the text to encode.
        new Thread(new QRCodeRunnable(this, qrInfo)).start();
    }


    @AfterPermissionGranted(permissionRequestCode)
    private void requestPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        // With both storage permissions already held, the image is saved at once. Otherwise the
        // system request is made with the external_storage rationale.
        if (EasyPermissions.hasPermissions(this, perms)) {
            initData();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.external_storage), permissionRequestCode, perms);
        }
    }

    private void initData() {
        /**获取ImageView上的图片，转换为Bitmap对象*/
        ivQr.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(ivQr.getDrawingCache());
        // The drawing cache is turned off only after the bitmap has been taken from it.
        ivQr.setDrawingCacheEnabled(false);
        FileUtil.saveImageToGallery(this, bitmap);

    }


    @Override
    public void onResult(Object data) {
        if (data instanceof OneConfigBean) {
            shareUrl = ((OneConfigBean) data).getKey_value();
            // Only a logged-in user gets the login name appended, so a value "X" and the login
            // "abc" give "Xabc".
            if (user.isLogin()) {
                shareUrl += user.getLogin_name();
            }
            generateQrCode(shareUrl);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_share);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Forwards results to EasyPermissions, which then calls onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.iv_back, R.id.iv_my_share_list, R.id.tv_save, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_my_share_list:
                startActivity(new Intent(this, ShareListActivity.class));
                break;
            case R.id.tv_save:
                requestPermission();
                break;
            case R.id.tv_copy:
                // The link is copied only when requireLogin returns true.
                if (AppHelper.requireLogin(this)) {
                    copyText(shareUrl);
                }
                break;
        }
    }


    @Override
    protected void loadData() {
        // The config answer is handled in onResult, which builds the link and the QR code.
        super.commonPresenter.getConfig("refer_url");
        if (user.isLogin()) {
            // The promotion code shown is the login name; when logged out, the view is left
            // unchanged.
            tvTuiGuangCode.setText(user.getLogin_name());
        }
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initView() {
        // The share-list entry is offered only when DataCenter reports a login.
        if (DataCenter.getInstance().isLogined()) {
            ivMyShareList.setVisibility(View.VISIBLE);
        } else {
            ivMyShareList.setVisibility(View.GONE);
        }
    }

    /**
     * EasyPermission 权限列表申请成功
     *
     * @param requestCode 请求码
     * @param perms       权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant saves the QR image the same way as when the permissions were already held.
        initData();
    }

    /**
     * 权限申请失败
     *
     * @param requestCode 请求码
     * @param perms       权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
