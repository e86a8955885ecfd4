/*
 * ButterKnife binding for CacheActivity. The constructor fills the three size labels and attaches
 * a separate click listener to each of the three cache rows. It keeps each row view so unbind can
 * detach it. unbind clears the labels, removes the listeners and then lets the base binding clean
 * up.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaltafen.nightreading.view.activity.Base2Activity_ViewBinding;
import com.jaltafen.nightreading_pures.R;

public class CacheActivity_ViewBinding extends Base2Activity_ViewBinding {
    private CacheActivity target;
    private View cacheImagesView;
    private View cacheBook30View;
    private View cacheBookAllView;

    public CacheActivity_ViewBinding(CacheActivity cacheActivity, View view) {
        super(cacheActivity, view);
        this.target = cacheActivity;
        cacheActivity.tvCacheImg = Utils.findRequiredViewAsType(view, R.id.tv_cache_img, "field 'tvCacheImg'", TextView.class);
        cacheActivity.tvCacheBook30 = Utils.findRequiredViewAsType(view, R.id.tv_cache_book_30, "field 'tvCacheBook30'", TextView.class);
        cacheActivity.tvCacheBookAll = Utils.findRequiredViewAsType(view, R.id.tv_cache_book_all, "field 'tvCacheBookAll'", TextView.class);
        // These rows are bound only for their click method, so the activity has no field for them.
        // The description names that method in the error thrown if the id is missing.
        View imagesView = Utils.findRequiredView(view, R.id.rl_cache_images, "method 'onViewClicked'");
        this.cacheImagesView = imagesView;
        imagesView.setOnClickListener(new CacheViewClickListener1(this, cacheActivity));
        View book30View = Utils.findRequiredView(view, R.id.rl_cache_book_30, "method 'onViewClicked'");
        this.cacheBook30View = book30View;
        book30View.setOnClickListener(new CacheViewClickListener2(this, cacheActivity));
        View bookAllView = Utils.findRequiredView(view, R.id.rl_cache_book_all, "method 'onViewClicked'");
        this.cacheBookAllView = bookAllView;
        bookAllView.setOnClickListener(new CacheViewClickListener3(this, cacheActivity));
    }

    @Override
    public void unbind() {
        CacheActivity cacheActivity = this.target;
        // target is set to null before anything else, so a second unbind call throws instead of
        // acting on cleared state.
        if (cacheActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        cacheActivity.tvCacheImg = null;
        cacheActivity.tvCacheBook30 = null;
        cacheActivity.tvCacheBookAll = null;
        this.cacheImagesView.setOnClickListener(null);
        this.cacheImagesView = null;
        this.cacheBook30View.setOnClickListener(null);
        this.cacheBook30View = null;
        this.cacheBookAllView.setOnClickListener(null);
        this.cacheBookAllView = null;
        // The base class unbinds its own views last, after this class has cleared the fields it
        // added.
        super.unbind();
    }
}
