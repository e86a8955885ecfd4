/*
 * Binds FeedBackActivity's tab strip and pager by id after the base binding runs, and clears both
 * in unbind.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.google.android.material.tabs.TabLayout;

public class FeedBackActivity_ViewBinding extends Base2Activity_ViewBinding {
    private FeedBackActivity target;

    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.mViewPager = null;

        super.unbind();
    }
}
