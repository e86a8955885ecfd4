package com.jaltafen.nightreading.view;

import com.jaltafen.nightreading.bean.OneConfigBean;

/**
 * One callback per screen, and every one receives the same OneConfigBean type.
 */
public interface OneConfigView extends BaseView {
    void showLaunchConfig(OneConfigBean oneConfigBean);

    void showHomeConfig(OneConfigBean oneConfigBean);

    void showShelfConfig(OneConfigBean oneConfigBean);

    void showStoreConfig(OneConfigBean oneConfigBean);

    void showReaderConfig(OneConfigBean oneConfigBean);

    void showMineConfig(OneConfigBean oneConfigBean);

    void showSearchConfig(OneConfigBean oneConfigBean);

    void showDetailConfig(OneConfigBean oneConfigBean);
}
