/*
 * Opens the ranking list screen for a clicked category and passes the category's name and id as
 * extras.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.Intent;
import android.view.View;

import com.jaltafen.nightreading.bean.TopBean;

class TopActivityCategoryClickListener implements View.OnClickListener {
    final TopActivity.RankMultiAdapter holder;
    final TopBean bean;

    TopActivityCategoryClickListener(TopActivity.RankMultiAdapter holder, TopBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The starting activity comes from the adapter, not from the clicked view's context.
        Intent intent = new Intent(
                holder.activity, TopListActivity.class);
        // The keys are spelled CATEGROY, so the receiving screen must read these exact strings.
        intent.putExtra("CATEGROY_TITLE",
                bean.getName());
        intent.putExtra("CATEGROY_VALUE",
                bean.getId());
        holder.activity.startActivity(intent);
    }
}
