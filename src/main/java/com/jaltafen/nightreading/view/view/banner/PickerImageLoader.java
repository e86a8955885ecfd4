/*
 * Adapts Glide to the image picker's loader interface, showing pictures from local file paths both
 * in the picker grid and in its full-size preview.
 */
package com.jaltafen.nightreading.view.view.banner;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class PickerImageLoader implements ImageLoader {

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is treated as a local file and turned into a file Uri. Unlike displayImage, the
        // preview sets no image to show while loading or on failure.
        Glide.with(activity)                            //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);                      //资源加载到目标视图
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)                            //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);                      //资源加载到目标视图
    }

}
