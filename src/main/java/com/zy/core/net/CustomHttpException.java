/*
 * Turns an HTTP status code into a message and reports it as an exception. It first posts an RxBus
 * network-exception event so that refresh and load-more indicators close, then chooses a message
 * from the listener or a string resource.
 */
package com.zy.core.net;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.zy.core.R;

public class CustomHttpException extends RuntimeException {

    /**
     * The constructor never returns normally. It throws a plain RuntimeException holding the
     * chosen message, so callers catch that type and never a CustomHttpException.
     */
    public CustomHttpException(Context context, int errorCode, IDoHttpExceptionListener listener) {
        String customHttpException = getCustomHttpException(context, errorCode, listener);
        throw new RuntimeException(customHttpException);
    }

    private String getCustomHttpException(Context context, int errorCode, IDoHttpExceptionListener listener) {
        //发布网络异常事件，通知收起刷新和加载更多
        RxBus.get().post("EVENT_TYPE_NETWORK_EXCEPTION", "出现异常收起刷新和加载更多");
        String customMessage = null;
        // Codes 403, 404, 500, 401, 201 and 503 ask the listener for the text, so the listener
        // must be non-null for them. Any other code, for example 502, formats http_code_default
        // with 502.
        switch (errorCode) {
            case 403:
                customMessage = listener.doHttpException403();
                break;
            case 404:
                customMessage = listener.doHttpException404();
                break;
            case 500:
                customMessage = listener.doHttpException500();
                break;
            case 401:
                customMessage = listener.doHttpException401();
                break;
            case 201:
                customMessage = listener.doHttpException201();
                break;
            case 503:
                customMessage = listener.doHttpException503();
                break;
            default:
                customMessage = context.getString(R.string.http_code_default, errorCode);
                break;
        }
        return customMessage;
    }
}
