/*
 * Switches the reader's side panel to the bookmark tab. It shows the mark list, tvBianji and the
 * second underline, hides the chapter list and the first underline, and highlights the mark label.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaltafen.nightreading_pures.R;

class ReadMarkTabClickListener implements View.OnClickListener {
    final ReadActivity activity;

    ReadMarkTabClickListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mLvCategory.setVisibility(View.GONE);
        activity.readRvMark.setVisibility(View.VISIBLE);
        activity.tvBianji.setVisibility(View.VISIBLE);
        activity.tvLine1.setVisibility(View.GONE);
        activity.tvLine2.setVisibility(View.VISIBLE);

        // Both labels get an explicit colour, so the category highlight is cleared;
        // ReadCategoryTabClickListener does the reverse.
        activity.tvLabelCategory.setTextColor(ContextCompat.getColor(activity,R.color.nb_text_default));
        activity.tvlabelMark.setTextColor(ContextCompat.getColor(activity,R.color.light_red));

    }
}
