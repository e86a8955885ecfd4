package com.jaltafen.nightreading.mvp.view;

import com.jaltafen.nightreading.bean.OneConfigBean;

/**
 * One callback per config request, and every one receives the same OneConfigBean type.
 */
public interface OneConfigView extends BaseView {
    void showGlobalConfig(OneConfigBean oneConfigBean);

    void showHomeConfig(OneConfigBean oneConfigBean);

    void showSplashConfig(OneConfigBean oneConfigBean);

    void showUpdateConfig(OneConfigBean oneConfigBean);

    void showNoticeConfig(OneConfigBean oneConfigBean);

    void showAdConfig(OneConfigBean oneConfigBean);

    void showThemeConfig(OneConfigBean oneConfigBean);

    void showFontConfig(OneConfigBean oneConfigBean);
}
