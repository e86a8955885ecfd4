/*
 * Binds SearchActivity's views by id and hooks up their listeners, implementing the ButterKnife
 * Unbinder contract. The constructor looks up each required view in source, casts it and assigns
 * the matching activity field, then attaches click listeners to left_btn and tv_right and a touch
 * listener to et_search. Those three views are kept so that unbind can later detach their
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.jaltafen.nightreading.view.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.view.ClearEditText;
import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View leftBtnListenerView;
    private View etSearchTouchView;
    private View tvRightListenerView;

    @SuppressLint("ClickableViewAccessibility")
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // findRequiredView puts the description string into its error when the id is missing from
        // source.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        View view;
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", LinearLayout.class);
        leftBtnListenerView = view;
        // left_btn and tv_right get separate listener objects, SearchButtonClick and
        // SearchButtonClick2, each built with this binding and the target.
        view.setOnClickListener(new SearchButtonClick(this, target));

        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTouched'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        etSearchTouchView = view;
        // Touch listener on the search box; the lint suppression above the constructor covers this
        // setOnTouchListener call.
        view.setOnTouchListener(new SearchTouchListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightListenerView = view;
        view.setOnClickListener(new SearchButtonClick2(this, target));

        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewStatus = null;
        target.leftBtn = null;
        target.ivSearch = null;
        target.etSearch = null;
        target.tvRight = null;
        target.rlHead = null;
        target.rvHistory = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Listeners are detached through the saved views, since the matching target fields were
        // nulled just above.
        leftBtnListenerView.setOnClickListener(null);
        leftBtnListenerView = null;
        etSearchTouchView.setOnTouchListener(null);
        etSearchTouchView = null;
        tvRightListenerView.setOnClickListener(null);
        tvRightListenerView = null;
    }
}
