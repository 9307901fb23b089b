/*
 * Launch screen presenter contract, adding no methods to IBasePresenter.
 */
package com.dravitro.app.mvp.login.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

public interface ILuanchPresenter extends IBasePresenter {
}
