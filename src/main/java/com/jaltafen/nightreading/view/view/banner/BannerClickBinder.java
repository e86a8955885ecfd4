/*
 * Configures a carousel banner in one go: images loaded through BannerImageLoader, titles,
 * auto-play and click handling. Construction only sets options, and playback begins when start()
 * is called afterwards.
 */
package com.jaltafen.nightreading.view.view.banner;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerClickBinder {
    private Banner banner;

    public BannerClickBinder(Banner banner, List pathUrls, List title, OnBannerListener bannerListener) {
        this.banner = banner;
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        //播放图片地址
        banner.setImages(pathUrls);
        banner.setBannerAnimation(Transformer.Default);
        //图片上自定义文字
        banner.setBannerTitles(title);
        //设置轮播时间
        banner.isAutoPlay(true);
        // Auto-play advances one page every 5000 ms, that is, every five seconds.
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        //点击事件
        banner.setOnBannerListener(bannerListener);
    }

    /**
     * Call this after construction, because the constructor never starts playback itself.
     */
    public void start() {
        if (banner != null) {
            banner.start();
        }
    }
}
