/*
 * Supplies the network library's app-specific settings: an HTTP error listener and the request
 * headers.
 */
package com.jaltafen.nightreading.net;

import com.jaltafen.nightreading.util.AppHelper;
import com.zy.core.net.IDoHttpExceptionListener;
import com.zy.core.net.IRetrofitConfig;

import java.util.Map;

/**
 * 网络框架的应用配置：HTTP 错误提示和请求头
 */
public class RetrofitConfig implements IRetrofitConfig {
    @Override
    public IDoHttpExceptionListener getHttpExceptionListener() {
        // A new listener object is built on each call; nothing is cached here.
        return new HttpErrorMessages();
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are fetched from AppHelper on every call rather than stored in this class.
        return AppHelper.getApiHeaders();
    }
}
