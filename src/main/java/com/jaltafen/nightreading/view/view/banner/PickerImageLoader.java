package com.jaltafen.nightreading.view.view.banner;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.c_2;
import com.bumptech.glide.load.b.s;
import com.lzy.imagepicker.b.a_2;

import java.io.File;

/**
 * The path given to both methods is a local file path, which is turned into a file Uri before
 * loading.
 */
public class PickerImageLoader implements a_2 {

    @Override
    public void a(Activity activity, String path, ImageView imageView, int width, int height) {
        c_2.a(activity)                            //配置上下文
                .a(Uri.fromFile(new File(path)))      //设置图片路径
                .a(s.a)
                .a(imageView);                      //资源加载到目标视图
    }

    @Override
    public void b(Activity activity, String path, ImageView imageView, int width, int height) {
        c_2.a(activity)                            //配置上下文
                .a(Uri.fromFile(new File(path)))      //设置图片路径
                .a(R.drawable.ic_default_image)
                .b(R.drawable.ic_default_image)
                .a(s.a)
                .a(imageView);                      //资源加载到目标视图
    }

}
