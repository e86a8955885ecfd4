/*
 * Wires SearchListActivity to its layout. The constructor looks up each view by id, checks it
 * against the field's type and stores it on the activity. It also attaches listeners to the back
 * button, the search box and the right-hand text. unbind clears those fields and detaches the
 * listeners, and it may run only once per binding.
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
import com.jaltafen.nightreading.view.view.FilterView;
import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses null to detect a second call.
     */
    private SearchListActivity target;
    private View searchEditView;

    @SuppressLint("ClickableViewAccessibility")
    public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and, for clickable views, the onViewClicked handler, for that error
        // message.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        View leftBtnView = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before it is stored.
        target.leftBtn = Utils.castView(leftBtnView, R.id.left_btn, "field 'leftBtn'", LinearLayout.class);
        // Kept so unbind can remove the click listener later.
        this.leftBtnView = leftBtnView;
        leftBtnView.setOnClickListener(new SearchListClickListener2(this, target));
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        View searchView = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTouched'");
        target.etSearch = Utils.castView(searchView, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        this.searchEditView = searchView;
        // This touch listener is what the ClickableViewAccessibility suppression on the
        // constructor covers.
        searchView.setOnTouchListener(new SearchListTouchListener(this, target));
        View rightTextView = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(rightTextView, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.rightTextView = rightTextView;
        rightTextView.setOnClickListener(new SearchListClickListener22(this, target));
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", FilterView.class);
    }

    @Override
    public void unbind() {
        SearchListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.filterView = null;

        // Removing the listeners built with this binding and the activity leaves the views holding
        // neither.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        searchEditView.setOnTouchListener(null);
        searchEditView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }

    /**
     * Views that received listeners, set in the constructor and detached in unbind.
     */
    private View leftBtnView;
    private View rightTextView;
}
