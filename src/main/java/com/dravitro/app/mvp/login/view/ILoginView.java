/*
 * View contract the login presenter calls back with a success flag.
 */
package com.dravitro.app.mvp.login.view;

import com.dravitro.app.mvp.base.IBaseView;

public interface ILoginView extends IBaseView {
    void setResult(boolean isSuccess);
}
