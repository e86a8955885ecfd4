/*
 * Displays one notice passed in the launching Intent under the "NoticeBean" extra, showing its
 * title as plain text and its content rendered from HTML.
 */
package com.jaltafen.nightreading.view.activity;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import butterknife.BindView;

import com.jaltafen.nightreading.bean.NoticeBean;
import com.jaltafen.nightreading_pures.R;

public class NoticeDetailActivity extends Base2Activity {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_notice_detail);
    }

    @Override
    protected void initView() {
        setHeaderTitle("内容详情");
    }

    @Override
    protected void loadData() {
        NoticeBean noticeBean = (NoticeBean)getIntent().getParcelableExtra("NoticeBean");
        // Without the extra, both text views keep whatever the layout gives them.
        if (noticeBean != null) {
            this.tvTitle.setText(noticeBean.getBroadcast_title());
            // The two-argument Html.fromHtml exists only from API 24; older devices fall back to
            // the one-argument form.
            Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(noticeBean.getBroadcast_content(), 63) : Html.fromHtml(noticeBean.getBroadcast_content());
            this.tvContent.setText(spanned);
        }
    }
}
