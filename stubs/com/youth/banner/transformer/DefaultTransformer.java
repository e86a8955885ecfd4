// Stand-in for Banner 1.4.x: DefaultTransformer, the plain page slide: pages stay flat and
// pages wholly off screen are hidden.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
