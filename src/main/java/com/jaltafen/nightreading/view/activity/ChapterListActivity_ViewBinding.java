/*
 * Extends the base screen's binding with the chapter list's refresh layout, list, count label,
 * range spinner and sort icon. The constructor lets the superclass bind first, then fills this
 * activity's fields; unbind clears them and then hands over to the superclass.
 */
package com.jaltafen.nightreading.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading_pures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChapterListActivity_ViewBinding extends Base2Activity_ViewBinding {
    private ChapterListActivity target;

    public ChapterListActivity_ViewBinding(ChapterListActivity target, View source) {
        // The superclass binds the shared base views before the fields specific to this screen are
        // looked up.
        super(target, source);

        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
        target.viewSpinner = Utils.findRequiredViewAsType(source,
                R.id.view_spinner, "field 'viewSpinner'", AppCompatSpinner.class);

        target.ivGong = Utils.findRequiredViewAsType(source,
                R.id.iv_going, "field 'ivGong'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChapterListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so a repeated unbind throws here, before the superclass is reached a second
        // time.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvChapter = null;
        target.viewSpinner = null;

        target.ivGong = null;

        // Called last, after this screen's own fields are cleared, so the base binding clears its
        // views too.
        super.unbind();
    }
}
