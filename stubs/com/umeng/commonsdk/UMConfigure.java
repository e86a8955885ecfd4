// Stand-in for the Umeng common SDK: UMConfigure. Analytics are not collected; init does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
