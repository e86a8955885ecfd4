/*
 * Shows one question passed in the Intent under "QuestionBean": the question and answer text with
 * "Q: " and "A: " prefixes, and an answer image loaded by Glide.
 */
package com.jaltafen.nightreading.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaltafen.nightreading.bean.QuestionBean;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;

public class QuestionDetailActivity extends Base2Activity {
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_question_detail);
    }

    @Override
    protected void initView() {
        setHeaderTitle("问题详情");
    }

    @Override
    protected void loadData() {
        QuestionBean questionBean = (QuestionBean)getIntent().getParcelableExtra("QuestionBean");
        if (questionBean != null) {
            TextView textView = this.tvTitle;
            textView.setText("Q: " + questionBean.getQuestion());
            textView = this.tvContent;
            textView.setText("A: " + questionBean.getAnswer());
            // The URL is the reader.image.url system property, or the default host when it is
            // unset, with picture_url appended directly and no separator, so one of the two must
            // supply the slash. Glide.with(this) ties the request to this activity's lifecycle.
            Glide.with(this).load(System.getProperty("reader.image.url", "http://image.novel-host.example") + questionBean.getPicture_url()).into(this.ivAnswer);
        }
    }
}
