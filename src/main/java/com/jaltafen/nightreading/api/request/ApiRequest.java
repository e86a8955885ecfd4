/*
 * subscribe runs the observable's work and its unsubscription on the io scheduler and delivers
 * results to the subscriber on the Android main thread. ResultMapper unwraps an HttpResult to its
 * data and throws ApiException when the code is not zero, which ends in the subscriber's onError.
 */
package com.jaltafen.nightreading.api.request;

import com.jaltafen.nightreading.common.ApiErrorCode;
import com.zy.core.net.ApiException;
import com.zy.core.net.HttpResult;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络获取类
 */

public class ApiRequest {
	
	protected <T> Subscription subscribe(Observable<T> observable, Subscriber<T> subscriber) {
		//切换线程后订阅
		return observable.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}
	
	/**
	 * This is an inner, non-static class, so it can only be created through an ApiRequest
	 * instance, as the subclasses do with new ResultMapper().
	 */
	public class ResultMapper<T> implements Func1<HttpResult<T>, T> {
		
		@Override
		public T call(HttpResult<T> httpResult) {
			//code 不为 0 时视为请求失败
			if (httpResult.getCode() != 0) {
				throw new ApiException(new ApiErrorCode(), httpResult);
			}
			return httpResult.getData();
		}
	}
}
