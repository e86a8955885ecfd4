/*
 * Wraps an RxJava subscription with an optional loading dialog and error toasts. onStart shows a
 * cancelable dialog only when showDialog is set and the context is an Activity that is not
 * finishing; cancelling the dialog unsubscribes. onNext passes each item to the listener, and both
 * onCompleted and onError close the dialog. onError picks a message according to the error type
 * and shows it as a short toast.
 */
package com.zy.core.net.rx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.zy.core.net.ApiException;
import com.zy.core.net.CustomHttpException;
import com.zy.core.net.RetrofitHelper;
import com.zy.core.utils.ToastUtil;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 请求的订阅者：成功时把结果交给 listener；失败时收起进度框并提示，listener 不会被调用
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    public interface SubscriberOnNextListener<T> {
        void onNext(T t);
    }

    private final SubscriberOnNextListener<T> listener;
    private final Context context;
    private final boolean showDialog;
    /**
     * Null whenever no dialog is showing; dismissProgressDialog resets it to null, so repeated
     * calls do nothing.
     */
    private ProgressDialog progressDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        this(listener, context, true);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean showDialog) {
        this.listener = listener;
        this.context = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(dialog -> unsubscribe());
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        if (listener != null) {
            listener.onNext(t);
        }
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        // Without a context no toast is shown; the dialog has already been closed by this point.
        if (context == null) {
            return;
        }
        String message;
        if (e instanceof HttpException) {
            // For HTTP errors the message comes from the RuntimeException that the constructor
            // throws; if the constructor returns normally, message stays null.
            try {
                // CustomHttpException 发布网络异常事件后抛出带提示的 RuntimeException
                new CustomHttpException(context, ((HttpException) e).code(),
                        RetrofitHelper.getInstance().getConfig().getHttpExceptionListener());
                message = null;
            } catch (RuntimeException exception) {
                message = exception.getMessage();
            }
        } else if (e instanceof ApiException) {
            // Business errors carry their text in the exception message.
            message = e.getMessage();
        } else {
            // Any other error is also printed to the log before its message is shown.
            e.printStackTrace();
            message = e.getMessage();
        }
        ToastUtil.showToastShort(context, message);
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
