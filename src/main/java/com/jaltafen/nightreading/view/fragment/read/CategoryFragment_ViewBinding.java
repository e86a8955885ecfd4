/*
 * Connects CategoryFragment.mLvCategory to the ListView with id read_iv_category under a given
 * root and clears it on unbind; a second unbind throws IllegalStateException because target is
 * nulled first.
 */
package com.jaltafen.nightreading.view.fragment.read;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        target.mLvCategory = Utils.findRequiredViewAsType(source, R.id.read_iv_category, "field 'mLvCategory'", ListView.class);
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvCategory = null;
    }
}
