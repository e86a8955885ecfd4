/*
 * Supplies the banner with its page views and fills them with images via Glide, so every page is a
 * BannerImage loaded from whatever path object the banner holds.
 */
package com.jaltafen.nightreading.view.view.banner;

import android.content.Context;
import android.widget.ImageView;

import com.jaltafen.nightreading.view.view.BannerImage;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The default banner image shows while loading, and the no-banner image replaces it if
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_banner_def)
                .error(R.mipmap.no_banner);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        BannerImage imageView = new BannerImage(context);
        return imageView;
    }
}
