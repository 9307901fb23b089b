/*
 * Holds the view weakly, so a presenter that outlives its screen does not keep it in memory.
 * isViewAttached is false once the view has been collected or deattachView has run.
 */
package com.dravitro.app.mvp.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T> implements IBasePresenter {

    private final String TAG = "BasePresenter";

    protected WeakReference<T> mViewRef;

    public BasePresenter(T view) {
        mViewRef = new WeakReference<T>(view);
    }

    protected T getView() {
        return mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void deattachView(){
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

}
