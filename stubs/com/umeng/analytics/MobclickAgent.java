// Stand-in for Umeng analytics: MobclickAgent. Analytics are not collected; nothing is recorded.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
