/*
 * Switches the reader's side panel to the chapter list tab. It shows the list and its underline,
 * hides the bookmark list, tvBianji and the other underline, and highlights the category label.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaltafen.nightreading_pures.R;

class ReadCategoryTabClickListener implements View.OnClickListener {
    final ReadActivity activity;

    ReadCategoryTabClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mLvCategory.setVisibility(View.VISIBLE);
        activity.readRvMark.setVisibility(View.GONE);
        activity.tvBianji.setVisibility(View.GONE);
        activity.tvLine1.setVisibility(View.VISIBLE);
        activity.tvLine2.setVisibility(View.GONE);
        // Both labels get an explicit colour, so the mark tab's highlight is cleared;
        // ReadMarkTabClickListener does the reverse.
        activity.tvLabelCategory.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
        activity.tvlabelMark.setTextColor(ContextCompat.getColor(activity, R.color.nb_text_default));
    }
}
