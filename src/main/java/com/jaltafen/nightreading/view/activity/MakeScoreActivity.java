/*
 * Shows one book's cover, details and rating summary, and lets the user submit a rating from 1 to
 * 5. loadData reads the book from the intent into bookDetail, and bindBook fills the views from
 * it. bindBook also works out the average score, which updateStars turns into full, half and empty
 * star images. Taps on the five rating icons set selectedScore. The confirm button sends
 * selectedScore and the book id through commonPresenter.submitScore, and onResult then reports
 * success and closes the screen.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.bean.book.BookDetail;
import com.jaltafen.nightreading.util.NumberFormatUtil;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.core.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MakeScoreActivity extends BaseActivity implements DataView {
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.iv_cover_1)
    ImageView ivCover1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_author_1)
    TextView tvAuthor1;
    @BindView(R.id.tv_read_no)
    TextView tvReadNo;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.tv_label_pingfen)
    TextView tvLabelPingfen;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.iv_start_1)
    ImageView ivStart1;
    @BindView(R.id.iv_start_2)
    ImageView ivStart2;
    @BindView(R.id.iv_start_3)
    ImageView ivStart3;
    @BindView(R.id.iv_start_4)
    ImageView ivStart4;
    @BindView(R.id.iv_start_5)
    ImageView ivStart5;
    @BindView(R.id.pb_1)
    ProgressBar pb1;
    @BindView(R.id.pb_2)
    ProgressBar pb2;
    @BindView(R.id.pb_3)
    ProgressBar pb3;
    @BindView(R.id.pb_4)
    ProgressBar pb4;
    @BindView(R.id.pb5)
    ProgressBar pb5;
    @BindView(R.id.tv_shujia_v)
    TextView tvShujiaV;
    @BindView(R.id.tv_down_v)
    TextView tvDownV;
    @BindView(R.id.tv_read_v)
    TextView tvReadV;
    @BindView(R.id.tv_weikou)
    TextView tvWeikou;
    @BindView(R.id.iv_score_1)
    ImageView ivScore1;
    @BindView(R.id.iv_score_2)
    ImageView ivScore2;
    @BindView(R.id.iv_score_3)
    ImageView ivScore3;
    @BindView(R.id.iv_score_4)
    ImageView ivScore4;
    @BindView(R.id.iv_score_5)
    ImageView ivScore5;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Set once in loadData and read again when the rating is submitted, so loadData must run
     * before the confirm button is used.
     */
    private BookDetail bookDetail;
    /**
     * Stays 0 until a rating icon is tapped, then holds 1 to 5 from the last icon tapped.
     */
    private int selectedScore;

    /**
     * Fills every book view from one BookDetail, turning the five per-level rating counts into the
     * score text, the star images and the five bars.
     */
    private void bindBook(BookDetail bookDetail) {
        // The same image is used while the cover loads and if the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.def_gb)
                .error(R.mipmap.def_gb);
        // The cover path from the book is appended to a base URL taken from the reader.image.url
        // system property, with a built-in default when the property is unset.
        Glide.with(this)
                .load(System.getProperty("reader.image.url", "http://covers.reader.example") + bookDetail.getBook_picture_url())
                .apply(options)
                .into(ivCover1);
        tvName1.setText(bookDetail.getBook_name());
        tvIntro.setText(bookDetail.getIntroduction());
        // Joins the dict_name_1 value and the author with " | ".
        tvAuthor1.setText(bookDetail.getDict_name_1() + " | " + bookDetail.getAuthor());
        tvReadNo.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getRead_times()), false) + "浏览");

        // Each count of ratings at levels 1 to 5 is weighted by 2, 4, 6, 8 and 10, which puts the
        // result on a 10-point scale. For example, one rating at level 3 and three at level 5 give
        // 6 + 30 = 36 over 4 ratings, which is 9.0.
        int score0 = bookDetail.getScore_1() * 2 + bookDetail.getScore_2() * 4 + bookDetail.getScore_3() * 6
                + bookDetail.getScore_4() * 8 + bookDetail.getScore_5() * 10;
        int scoreC = bookDetail.getScore_1() + bookDetail.getScore_2() + bookDetail.getScore_3() + bookDetail.getScore_4()
                + bookDetail.getScore_5();
        // With no ratings the divisor would be 0, and 0.0 / 0 is NaN, which BigDecimal rejects.
        // Raising the divisor to 1 makes the score 0.0 instead.
        if (scoreC == 0) {
            scoreC += 1;
        }
        // Rounds half-up to one decimal place. For example, 26 / 3 = 8.666… is shown as 8.7.
        double score = new BigDecimal(score0 * 1.0 / scoreC)
                .setScale(1, RoundingMode.HALF_UP).doubleValue();
        tvScore.setText(String.valueOf(score));
        // Multiplying by 10 moves the score to the 0 to 100 range that updateStars expects, and
        // the cast cuts off any fraction. For example, 9.0 becomes 90.
        updateStars((int) (score * 10));

        // The bars run from the top level down, so pb1 shows the level-5 count and pb5 the level-1
        // count. The raw count is used as the progress, so how full a bar looks depends on that
        // bar's maximum.
        pb1.setProgress(bookDetail.getScore_5());
        pb2.setProgress(bookDetail.getScore_4());
        pb3.setProgress(bookDetail.getScore_3());
        pb4.setProgress(bookDetail.getScore_2());
        pb5.setProgress(bookDetail.getScore_1());

        // Formats the like, download and read totals the same way as the header read count.
        tvShujiaV.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getLike_sum()), false));
        tvDownV.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getDownload_times()), false));
        tvReadV.setText(NumberFormatUtil.formatCount(String.valueOf(bookDetail.getRead_times()), false));
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_make_score);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        // If the "BOOK_DATA" extra is missing, bindBook is skipped and the views keep their layout
        // contents.
        bookDetail = getIntent().getParcelableExtra("BOOK_DATA");
        if (bookDetail != null) {
            bindBook(bookDetail);
        }
    }

    @Override
    protected void initStatusBar() {
        // Colours viewStatus to match tab_bg and uses dark status-bar text, so viewStatus must
        // already be bound when this runs.
        ImmersionBar.with(this)
                .statusBarColor(R.color.tab_bg)
                .statusBarView(viewStatus)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 更新星星图
     * 95 ~~ 100  5颗星
     * 90 ~~ 95   4.5
     * 80 ~~ 90   4
     * 70 ~~ 80   3.5
     * 60 ~~ 70   3
     * 50 ~~ 60   2.5
     * 40 ~~ 50   2
     * 30 ~~ 40   1.5
     * 20 ~~ 30   1
     * 10 ~~ 20   0.5
     * 0  ~~ 10   0
     */
    private void updateStars(int score) {
        // Each lower bound is exclusive, so a value on a boundary falls into the band below. For
        // example, 90 shows four full stars and an empty fifth, not four and a half. A value of 0
        // or less matches no branch, so the star images stay as they were.
        if (95 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_fill);
            ivStart5.setImageResource(R.mipmap.mark_display_fill);
        } else if (90 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_fill);
            ivStart5.setImageResource(R.mipmap.mark_display_half);
        } else if (80 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_fill);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (70 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_half);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (60 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_fill);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (50 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_half);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (40 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_fill);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (30 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_half);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (20 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_fill);
            ivStart2.setImageResource(R.mipmap.mark_display_empty);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (10 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_half);
            ivStart2.setImageResource(R.mipmap.mark_display_empty);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        } else if (0 < score) {
            ivStart1.setImageResource(R.mipmap.mark_display_empty);
            ivStart2.setImageResource(R.mipmap.mark_display_empty);
            ivStart3.setImageResource(R.mipmap.mark_display_empty);
            ivStart4.setImageResource(R.mipmap.mark_display_empty);
            ivStart5.setImageResource(R.mipmap.mark_display_empty);
        }
    }

    /**
     * A rating icon selects itself and every icon below it. For example, tapping the third icon
     * selects icons 1 to 3, clears 4 and 5, and sets selectedScore to 3. Tapping a lower icon
     * later clears the higher ones again.
     */
    @OnClick({R.id.iv_score_1, R.id.iv_score_2, R.id.iv_score_3, R.id.iv_score_4, R.id.iv_score_5,
            R.id.btn_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_score_1: {
                setScoreEnabled(true);
                ivScore1.setSelected(true);
                ivScore2.setSelected(false);
                ivScore3.setSelected(false);
                ivScore4.setSelected(false);
                ivScore5.setSelected(false);
                selectedScore = 1;
            }
            break;
            case R.id.iv_score_2: {
                setScoreEnabled(true);
                ivScore1.setSelected(true);
                ivScore2.setSelected(true);
                ivScore3.setSelected(false);
                ivScore4.setSelected(false);
                ivScore5.setSelected(false);
                selectedScore = 2;
            }
            break;
            case R.id.iv_score_3: {
                setScoreEnabled(true);
                ivScore1.setSelected(true);
                ivScore2.setSelected(true);
                ivScore3.setSelected(true);
                ivScore4.setSelected(false);
                ivScore5.setSelected(false);
                selectedScore = 3;
            }
            break;
            case R.id.iv_score_4: {
                setScoreEnabled(true);
                ivScore1.setSelected(true);
                ivScore2.setSelected(true);
                ivScore3.setSelected(true);
                ivScore4.setSelected(true);
                ivScore5.setSelected(false);
                selectedScore = 4;
            }
            break;
            case R.id.iv_score_5: {
                setScoreEnabled(true);
                ivScore1.setSelected(true);
                ivScore2.setSelected(true);
                ivScore3.setSelected(true);
                ivScore4.setSelected(true);
                ivScore5.setSelected(true);
                selectedScore = 5;
            }
            break;
            case R.id.btn_sure: {
                // selectedScore is 0 until a star is tapped, so pressing the button first submits
                // nothing.
                if (selectedScore > 0) {
                    // The presenter's answer comes back through onResult.
                    commonPresenter.submitScore(user.getId(), bookDetail.getId(), selectedScore);
                }
            }
            break;
            case R.id.iv_close: {
                finish();
            }
            break;
        }
    }

    private void setScoreEnabled(boolean b) {
    }

    /**
     * Ignores the result object: any result shows the success toast and closes the screen.
     */
    @Override
    public void onResult(Object o) {
        ToastUtil.showToastShort(this, "评分成功～");
        finish();
    }
}
