/*
 * Shows the title and body of one message passed through the intent, under a fixed header title.
 * The base class handles the shared header.
 */
package com.jaltafen.nightreading.view.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.jaltafen.nightreading.bean.MessageBean;
import com.jaltafen.nightreading_pures.R;

/**
 * 消息详情
 */
public class MessageDetailActivity extends Base2Activity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_message_detail);
    }


    @Override
    protected void loadData() {
        // If the "MessageBean" extra is missing, both text views keep their layout text.
        MessageBean messageBean = getIntent().getParcelableExtra("MessageBean");
        if (messageBean != null) {
            tvTitle.setText(messageBean.getMessage_title());
            tvContent.setText(messageBean.getMessage_content());
        }
    }

    @Override
    protected void initView() {
        setHeaderTitle("内容详情");
    }
}
