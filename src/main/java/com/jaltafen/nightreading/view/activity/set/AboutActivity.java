/*
 * Shows the about screen. On load it asks commonPresenter for a config entry; onResult takes a URL
 * from the returned bean and hands it to a QrCodeGenerateTask on a new thread. initView fills in
 * the header and the installed version label.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading.bean.UpdateBean;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.PackageInfoUtil;

public class AboutActivity extends Base2Activity implements DataView {
    /**
     * Created during field initialisation with this activity, so it exists before any task thread
     * is started.
     */
    Handler handler = new QrCodeImageHandler(this);
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.iv_version)
    TextView ivVersion;

    private void startDownload(String url) {
        new Thread(new QrCodeGenerateTask(this, url)).start();
    }

    /**
     * Each of the two bean types yields a URL; a result of any other type is ignored.
     */
    @Override
    public void onResult(Object obj) {
        if (obj instanceof OneConfigBean) {
            startDownload(((OneConfigBean) obj).getKey_value());
        } else if (obj instanceof UpdateBean) {
            startDownload(((UpdateBean) obj).getVersion_file_path());
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void loadData() {
        commonPresenter.getConfig(getString(R.string.index), "2");
    }

    @Override
    protected void initView() {
        setHeaderTitle("关于笔趣阁");
        // Puts "V" in front of the package's version name.
        ivVersion.setText("V" + PackageInfoUtil.getVersionName(this));
    }
}
