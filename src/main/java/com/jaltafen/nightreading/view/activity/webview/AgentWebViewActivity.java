/*
 * Shows a single web page inside an AgentWeb view, with an optional header title; both come from
 * the launching intent. The base class drives setup: loadData reads the extras, builds the
 * AgentWeb instance and starts loading. The pause, resume and destroy callbacks then forward to
 * its web lifecycle, so they depend on loadData having run first. Key presses reach AgentWeb
 * before the activity sees them.
 */
package com.jaltafen.nightreading.view.activity.webview;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jaltafen.nightreading.view.activity.BaseActivity;
import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;

public class AgentWebViewActivity extends BaseActivity {

    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.head_view)
    HeaderView headerView;
    @BindView(R.id.view_line)
    View viewLine;
    private String headName;
    private String webUrl;
    private AgentWeb agentWeb;

    @Override
    protected void initView() {

    }

    @Override
    protected void initLayout() {
        // Applied before the layout is inflated, so the window format is already set when the web
        // view is attached.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_agent_web_view);
    }

    @Override
    protected void onDestroy() {
        // The web lifecycle is torn down before super, while the activity is still fully alive.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example back stepping through page history; only keys
        // it does not consume fall through to the default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        webUrl = intent.getStringExtra("WEBVIEW_URL");
        headName = intent.getStringExtra("WEBVIEW_HEAD_NAME");
        // An empty or missing title hides both the header and its divider line, so the web content
        // sits directly under the status bar view.
        if (!TextUtils.isEmpty(headName)) {
            headerView.setTitle(headName, true);
        } else {
            headerView.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        // -1 is MATCH_PARENT for both sides, so the web view fills llWeb; go(webUrl) starts
        // loading at once.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(webUrl);
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(viewStatus);
        immersionBar.statusBarDarkFont(true);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }
}
