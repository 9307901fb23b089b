/*
 * Presenter contract for password reset: submit mobile, new password twice and code, or request a
 * code.
 */
package com.dravitro.app.mvp.login.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

public interface IUpdatePwdPresenter extends IBasePresenter {
    void updatePwd(String mobile, String password, String password_repetition, String code);


    void getVerificationCode(String username);
}
