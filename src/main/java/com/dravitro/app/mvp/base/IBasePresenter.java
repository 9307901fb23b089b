/*
 * Marker type that bounds the presenter generics of the base screens; it declares no methods.
 */
package com.dravitro.app.mvp.base;

@SuppressWarnings("ALL")
public interface IBasePresenter {
    //在此也可以定义一些接口,一般来说此接口只是标识下
}
