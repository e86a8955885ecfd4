package com.jaltafen.nightreading.view.view.banner;

import android.content.Context;
import android.widget.ImageView;

import com.jaltafen.nightreading.view.view.BannerImage;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.f.f_2;
import com.youth.banner.loader.ImageLoader;

/**
 * BannerClickBinder gives this loader to each banner. The path argument is whatever object the
 * banner's image list holds.
 */
class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        f_2 options = new f_2()
                .b(R.mipmap.icon_banner_def)
                .a(R.mipmap.no_banner);
        c_2.c(context).a(path).a(options).a(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        BannerImage imageView = new BannerImage(context);
        return imageView;
    }
}
