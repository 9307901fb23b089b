/*
 * RxJava observer base for calls that return a single object. onNext unwraps a BaseResponse: code
 * 200 hands its data to onResult, and any other code goes to failed, which treats 401 as an
 * expired login and toasts everything else. onError wraps every Throwable as a ResponseThrowable,
 * so subclasses see errors only through the abstract overload.
 */
package com.dravitro.app.network;

import android.app.Activity;
import android.util.Log;

import com.dravitro.app.manager.AppManager;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.widget.CommonDialog;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    public static final String TAG = BaseSubscriber.class.getSimpleName() + "----";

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
        if (response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response;

            switch (baseResponse.getCode()) {
                case 200:
                    onResult((T) baseResponse.getData());
                    break;
                default:
                    failed(baseResponse);
                    break;
            }
        } else {
            // A value that is not a BaseResponse skips the code check and goes straight to
            // onResult.
            onResult(response);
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
            onError((ResponseThrowable) e);
        } else {
            // Any Throwable that is not already a ResponseThrowable is wrapped with code UNKNOWN
            // and a fixed message.
            ResponseThrowable responseThrowable = new ResponseThrowable(e, ExceptionHandle.ERROR.UNKNOWN);
            responseThrowable.message = "未知的异常";
            onError(responseThrowable);
        }
    }

    public void onNextSucAndFail(T response) {

    }

    /**
     * 处理业务失败（这里面可以统一处理登录失效等）
     */
    private void failed(BaseResponse baseResponse) {

        // This 401 is the code inside the response body, separate from the HTTP status codes that
        // ExceptionHandle maps.
        switch (baseResponse.getCode()) {
            case 401: {
                Log.i(TAG, "登录失效");
                // The local login state is cleared before the dialog, so the user is logged out
                // even when no Activity can show the prompt.
                LoginManager.getIntance().loginOut();
                Activity activity = AppManager.getInstance().currentActivity();
                Log.i(TAG, "登录失效，当前activity是否为空？" + (activity == null));
                // A dialog can only be shown on a live window, so a finishing or destroyed
                // Activity gets no prompt.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

                    CommonDialog.getInstance(activity)
                            .setTitle("请先登录再进行操作哦")
                            .setOnConfirmListener(code -> {
                                // Only the confirm code dismisses the dialog and opens the login
                                // screen; other codes do nothing here.
                                if (CommonDialog.CODE_CONFIRM == code) {
                                    CommonDialog.getInstance(activity).dismiss();
                                    IntentManager.getInstance().goLoginActivity(activity, 1);
                                }
                            })
                            .show();
                }
                break;
            }
            default:
                ToastUtil.show(baseResponse.getMessage());
                Logger.e(TAG, "操作失败！code=" + baseResponse.getCode()
                        + "   message=" + baseResponse.getMessage());
                break;
        }

    }

    public abstract void onResult(T t);

    public abstract void onError(ResponseThrowable responseThrowable);

}
