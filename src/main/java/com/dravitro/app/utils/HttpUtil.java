/*
 * Sends a request through three RxUtils transformers in order, for lifecycle binding, thread
 * scheduling and exception handling, and then subscribes the given subscriber to receive the
 * result.
 */
package com.dravitro.app.utils;

import android.content.Context;

import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.response.BaseResponse;

import io.reactivex.Observable;

public class HttpUtil {
    public static <T> void req(Context context, Observable<BaseResponse<T>> obs, BaseSubscriber<T> baseSubscriber) {
        obs.compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseSubscriber);
    }

}
