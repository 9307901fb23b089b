/*
 * Presenter contract for registration: submit the account form, or request a verification code for
 * a username.
 */
package com.dravitro.app.mvp.login.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

public interface IRegisterPresenter extends IBasePresenter {
    void register(String username, String password, String repat_password, String phoneNum, String verification_code, String invitation_code);

    void getVerificationCode(String username);
}
