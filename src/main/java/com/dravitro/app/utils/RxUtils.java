/*
 * Supplies the Observable transformers that network calls compose: ending the stream with the
 * screen, moving work off the main thread, and turning errors into handled exceptions. They are
 * raw-typed and change only threading, lifetime or the error path, so whatever elements arrive
 * upstream reach the subscriber unchanged.
 */
package com.dravitro.app.utils;

import android.content.Context;

import com.dravitro.app.network.ExceptionHandle;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformers HttpUtil composes. They keep the element type, so a subscriber still gets the
 * whole BaseResponse.
 */
public class RxUtils {

    /** Ends the stream with the screen when the Context is a LifecycleProvider; else passes through. */
    public static ObservableTransformer bindToLifecycle(Context context) {
        if (context instanceof LifecycleProvider) {
            // rxlifecycle2 ends the stream at the lifecycle event that matches when the
            // subscription was made, such as destroy for a subscription made during create.
            return ((LifecycleProvider) context).bindToLifecycle();
        }
        // A context that is not a LifecycleProvider gets an identity transformer, so the request
        // runs until it completes whatever happens to the screen.
        return upstream -> upstream;
    }

    /** Requests run on the io scheduler and answers arrive on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        // subscribeOn places the subscription, and so the request, on io; observeOn moves only the
        // items and events below it onto the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Errors become the ResponseThrowable that ExceptionHandle makes of them. */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        // Every error, network or parse, leaves the stream as whatever
                        // ExceptionHandle.handleException builds from it, so onError sees that
                        // value instead of the raw exception.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
            }
        };
    }
}
