/*
 * Fetches the contact configuration through the inherited common presenter and shows its remark
 * and its value, one part per line, splitting the value at '|' characters.
 */
package com.jaltafen.nightreading.view.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.OneConfigBean;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.ToastUtil;

public class CsActivity extends Base2Activity implements DataView {
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_value)
    TextView tvValue;

    @Override
    public void onResult(Object object) {
        if (object instanceof OneConfigBean) {
            OneConfigBean configBean = (OneConfigBean) object;
            // An empty or missing value shows a toast and leaves both text views unchanged.
            if (TextUtils.isEmpty(configBean.getKey_value())) {
                ToastUtil.showToastShort(this, "请先配置客服地址");
            } else {
                tvRemark.setText(configBean.getRemark());
                // The pipe is escaped because split takes a regex; for example "a|b" becomes
                // "a\nb\n", with a trailing newline.
                String[] vars = configBean.getKey_value().split("\\|");
                StringBuilder value = new StringBuilder();
                for (String var : vars) {
                    value.append(var).append("\n");
                }
                tvValue.setText(value.toString());
            }
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_cs);
    }

    @Override
    protected void loadData() {
        commonPresenter.getConfig("contact_us");
    }

    @Override
    protected void initView() {
        setHeaderTitle("在线客服");
    }
}
