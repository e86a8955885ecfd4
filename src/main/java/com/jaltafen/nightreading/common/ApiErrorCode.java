/*
 * Reacts to two API error callbacks of the network layer by logging the user out, the same way in
 * both cases.
 */
package com.jaltafen.nightreading.common;

import com.jaltafen.nightreading.ReadingApplication;
import com.jaltafen.nightreading.util.AppHelper;
import com.zy.core.net.IDoApiException;

/**
 * 接口错误码的处理：用户id不合法或账号被禁用时登出，提示由订阅者显示
 */
public class ApiErrorCode implements IDoApiException {
    @Override
    public void idIllegal() {
        // The application context is passed, so no activity has to be alive for this call.
        AppHelper.logout(ReadingApplication.getAppContext());
    }

    @Override
    public void accountDisable() {
        AppHelper.logout(ReadingApplication.getAppContext());
    }
}
