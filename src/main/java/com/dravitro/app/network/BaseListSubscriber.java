/*
 * RxJava observer base for calls that return a list: onNext unwraps a BaseListResponse by its
 * code, onError folds any Throwable into a ResponseThrowable, and subclasses receive both through
 * the two abstract methods.
 */
package com.dravitro.app.network;

import com.dravitro.app.network.response.BaseListResponse;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public abstract class BaseListSubscriber<T> extends DisposableObserver<T> {

    public static final String TAG = BaseListSubscriber.class.getSimpleName() + "----";

    @Override
    public void onStart() {
        super.onStart();
        Logger.e(TAG, "http is start");
    }

    @Override
    public void onComplete() {
        Logger.e(TAG, "http is Complete");
    }

    @Override
    public void onNext(T response) {
        // A value that is not a BaseListResponse is taken as the list itself and passed on
        // unchanged.
        if (response instanceof BaseListResponse) {
            BaseListResponse baseResponse = (BaseListResponse) response;

            switch (baseResponse.getCode()) {
                case 200:
                    // Only code 200 reaches onResult; every other code ends in this switch with a
                    // toast and no callback to the subclass.
                    onResult((List<T>) baseResponse.getData());
                    break;
                // 422 shows the server message only, without the log line the default branch adds.
                case 422:
                    ToastUtil.show(baseResponse.getMessage());
                    break;
                default:
                    ToastUtil.show(baseResponse.getMessage());
                    Logger.e(TAG, "操作失败！错误代码:" + baseResponse.getCode());
                    break;
            }
        } else {
            onResult((List<T>) response);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e.getMessage());
        if (e == null) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, ExceptionHandle.ERROR.UNKNOWN);
            responseThrowable.message = "接受到一个空的Throwable";
            onError(responseThrowable);
            return;
        }
        if (e instanceof ResponseThrowable) {
            // The cast makes the call bind to the abstract ResponseThrowable overload instead of
            // calling this method again.
            onError((ResponseThrowable) e);
        } else {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, ExceptionHandle.ERROR.UNKNOWN);
            responseThrowable.message = "未知的异常";
            onError(responseThrowable);
        }
    }

    public abstract void onResult(List<T> t);

    public abstract void onError(ResponseThrowable responseThrowable);

}
