/*
 * Contract for the login screen's presenter: credential login and a paged news request.
 */
package com.dravitro.app.mvp.login.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {
    void login(String username, String userpassword);

    void getNews(int page, int pageSize);
}
