/*
 * Binds NoticeActivity's tab strip and pager from the given root view after the base class binds
 * its own fields, and nulls both on unbind. A missing id or a wrong view type makes
 * findRequiredViewAsType throw, and the message carries the quoted field name.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.google.android.material.tabs.TabLayout;

public class NoticeActivity_ViewBinding extends Base2Activity_ViewBinding {
    private NoticeActivity activity;

    public NoticeActivity_ViewBinding(NoticeActivity noticeActivity, View view) {
        super(noticeActivity, view);
        this.activity = noticeActivity;
        noticeActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        noticeActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NoticeActivity noticeActivity = this.activity;
        if (noticeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind call throws the IllegalStateException above.
        this.activity = null;
        noticeActivity.tabLayout = null;
        noticeActivity.mViewPager = null;
        super.unbind();
    }
}
