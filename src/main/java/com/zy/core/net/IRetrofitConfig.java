package com.zy.core.net;

import java.util.Map;

/**
 * 应用交给 RetrofitHelper 的配置
 */
public interface IRetrofitConfig {

    /**
     * HTTP 错误码对应的提示
     */
    IDoHttpExceptionListener getHttpExceptionListener();

    /**
     * 每个请求都带上的请求头
     */
    Map<String, String> getHeaders();
}
