/*
 * Collects a comment for one book and posts it through the inherited common presenter, then tells
 * other screens over the event bus and closes. The book id comes from the starting intent; a text
 * watcher is attached to the input, and an emoji popup is built once and tied to the input field.
 * Submitting rejects empty text, picks a display name from the user's profile and hides the
 * keyboard; any result from the presenter is taken as success.
 */
package com.jaltafen.nightreading.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.util.KeyboardUtil;
import com.jaltafen.nightreading_pures.R;
import com.hwangjr.rxbus.RxBus;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.zy.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends Base2Activity implements DataView {


    private long bookId;
    @BindView(R.id.et_question)
    EmojiEditText etQuestion;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;

    EmojiPopup emojiPopup;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_comment);
    }

    @OnClick({R.id.btn_sure, R.id.iv_emoji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                submitComment();
                break;
            case R.id.iv_emoji:
                toggleEmojiPanel();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {
        // Defaults to 0 when the intent carries no book id.
        bookId = getIntent().getLongExtra("BOOK_ID", 0);

        etQuestion.addTextChangedListener(new CommentTextWatcher(this));
    }

    private void submitComment() {
        String string = etQuestion.getText().toString();
        if (TextUtils.isEmpty(string)) {
            ToastUtil.showToastShort(this, "输入框不能为空");
            return;
        }
        String userName = "";
        // The display name falls back from nickname to phone to login name; the login name is used
        // even if it is empty.
        if (!TextUtils.isEmpty(user.getNick_name())) {
            userName = user.getNick_name();
        } else if (!TextUtils.isEmpty(user.getPhone())) {
            userName = user.getPhone();
        } else {
            userName = user.getLogin_name();
        }

        commonPresenter.postComment(user.getId(), userName, bookId, string);
        // The keyboard is hidden right after sending, without waiting for the presenter's result.
        hideKeyboard();
    }

    private void hideKeyboard() {
        List<View> views = new ArrayList<>();
        views.add(etQuestion);
        KeyboardUtil.hideSoftKeyboard(this, views);
    }

    private void toggleEmojiPanel() {
        // Deferred by 200 ms on the icon's message queue rather than run at once.
        ivEmoji.postDelayed(new CommentRunnable(this), 200);
    }

    @Override
    public void onResult(Object object) {
        // Posts on the tag the comment list subscribes to, so that screen refreshes before this
        // one closes; the result object itself is not inspected.
        RxBus.get().post("EVENT_TYPE_COMMENT_UPDATE", "EVENT_TYPE_COMMENT_UPDATE");
        finish();
    }

    @Override
    protected void initView() {
        setHeaderTitle("填写评论");
        // Built only once, anchored to the root view containing the emoji icon and bound to the
        // input field.
        if (emojiPopup == null) {
            emojiPopup = EmojiPopup.Builder.fromRootView(ivEmoji).build(etQuestion);
        }
    }
}
