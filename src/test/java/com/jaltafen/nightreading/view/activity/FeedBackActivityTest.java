/*
 * Tests the feedback screen's three ViewPager pages, reached from the 我的 tab with the seeded
 * account: page 0 is the FAQ, page 1 the form, page 2 my feedback. The form test answers the image
 * picker with a picture written to disk and submits it. It then checks the record on the server
 * and the hand-over to page 2, where the thumbnail opens a preview dialog.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.jaltafen.nightreading.view.ScreenTest;
import com.jaltafen.nightreading_pures.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The FAQ, sending feedback with a picture, and my feedback with its replies, from the 我的 tab's 问题反馈 entry. */
public class FeedBackActivityTest extends ScreenTest {

    /**
     * Each test gets its own FeedBackActivity through the 我的 tab's rl_feed_back entry.
     */
    private static FeedBackActivity feedBack() {
        return NoticeActivityTest.fromMine("13800138000", R.id.rl_feed_back, FeedBackActivity.class);
    }

    @Test
    public void faqOpensItsAnswer() {
        FeedBackActivity feedBack = feedBack();
        // Page 0 is the FAQ. Its entries appear only once the list has arrived from the server.
        View faq = page(feedBack.getWindow().getDecorView(), 0);
        waitFor(() -> find(faq, "Q:金币有什么用？") != null);
        tap(find(faq, "Q:金币有什么用？"));
        QuestionDetailActivity answer = next(feedBack, QuestionDetailActivity.class);
        // The answer screen puts a space after "Q:", unlike the FAQ list.
        assertNotNull(find(answer, "Q: 金币有什么用？"));
        assertNotNull(find(answer, "A: 金币可以在推广页申请提现，签到和点击广告都能获得金币。"));
    }

    @Test
    public void sendsFeedbackWithAPicture() throws IOException {
        FeedBackActivity feedBack = feedBack();
        View form = page(feedBack.getWindow().getDecorView(), 1);
        tap(form.findViewById(R.id.btn_sure));
        // With no text, the submit is refused at once, before any picture is chosen.
        assertEquals("输入框不能为空", lastToast());

        // No real picker runs: the started ImageGridActivity request is answered with result code
        // 1004 and a one-item extra_result_items list. The item points at a 40x40 PNG written to
        // the cache dir.
        tap(form.findViewById(R.id.iv_feed_back));
        ShadowActivity.IntentForResult pick = shadowOf(feedBack).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        ImageItem picked = new ImageItem();
        picked.path = new File(feedBack.getCacheDir(), "shelf.png").getPath();
        try (FileOutputStream out = new FileOutputStream(picked.path)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(picked);
        shadowOf(feedBack).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));
        ((EditText) form.findViewById(R.id.et_question)).setText("书架能按更新时间排序吗？");
        tap(form.findViewById(R.id.btn_sure));
        waitFor(() -> "提交成功".equals(lastToast()));
        String held = get("my/f_my_getUserQuestion?userId=1");
        // The server record holds the question text followed by ###, and in the same record a
        // picture_url under /feedback/ with a numeric .jpg name.
        assertTrue(held.matches(".*\"question\":\"书架能按更新时间排序吗？###[^}]*\"picture_url\":\"/feedback/\\d+\\.jpg\".*"));

        // the form hands over to my feedback, which shows the picture for preview
        assertEquals(2, ((ViewPager) feedBack.findViewById(R.id.view_pager)).getCurrentItem());
        // After a successful submit the pager moves to page 2, my feedback, which loads the new
        // record.
        View records = page(feedBack.getWindow().getDecorView(), 2);
        waitFor(() -> find(records, "书架能按更新时间排序吗？") != null);
        // The row is the parent of the matching text. Its thumbnail must finish loading before a
        // tap opens the preview.
        View row = (View) find(records, "书架能按更新时间排序吗？").getParent();
        waitFor(() -> loaded(row.findViewById(R.id.iv_question)));
        tap(row.findViewById(R.id.iv_question));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View preview = ShadowDialog.getLatestDialog().findViewById(R.id.iv_pick_see);
        // The preview counts as shown only once the image is loaded and laid out with a non-zero
        // size.
        waitFor(() -> loaded(preview) && preview.getWidth() > 0 && preview.getHeight() > 0);
    }

    @Test
    public void myFeedbackShowsTheReplies() {
        FeedBackActivity feedBack = feedBack();
        View records = page(feedBack.getWindow().getDecorView(), 2);
        // A seeded question must show together with its reply and the name of whoever replied.
        waitFor(() -> find(records, "夜间模式下字有点暗，能调亮吗？") != null);
        assertNotNull(find(records, "客服小夜"));
        assertNotNull(find(records, "可以在阅读设置里调节亮度和字体颜色，感谢反馈！"));
    }
}
