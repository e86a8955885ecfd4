/*
 * Base for activities whose layout has a status-bar spacer view and a shared HeaderView. Butter
 * Knife binds both before initStatusBar runs, and subclasses set the header text through the two
 * helpers.
 */
package com.jaltafen.nightreading.view.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class Base2Activity extends BaseActivity {


    @BindView(R.id.view_status)
    View viewStatus;

    @BindView(R.id.head_view)
    HeaderView headView;


    protected void setHeaderTitle(String title) {
        headView.setTitle(title, true);
    }
    /**
     * An empty or null status leaves the header untouched, title included, so a caller that wants
     * only a title uses setHeaderTitle.
     */
    protected void setHeaderTitleWithSubtitle(String title,String status){
        if (!TextUtils.isEmpty(status)){
            headView.setTitleWithSubtitle(title,true,true,status);
        }
    }
    @Override
    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.tab_bg);
        immersionBar.statusBarView(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }
}
