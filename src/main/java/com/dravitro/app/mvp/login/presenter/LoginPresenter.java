/*
 * Turns login and news requests from an ILoginView into LoginApi and NewsApi calls sent through
 * HttpUtil.req with the view's context. Each outcome goes back to the view as one boolean via
 * setResult. A successful login first hands the returned tokens, expiration time and member to
 * LoginManager.
 */
package com.dravitro.app.mvp.login.presenter;

import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.login.view.ILoginView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.LoginApi;
import com.dravitro.app.network.api.NewsApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.login.LoginResp;
import com.dravitro.app.network.response.news.NewHomeResp;
import com.dravitro.app.utils.HttpUtil;
import com.dravitro.app.utils.Logger;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter<ILoginView> implements ILoginPresenter {
    public LoginPresenter(ILoginView loginView) {
        super(loginView);
    }

    @Override
    public void login(String username, String userpassword) {
        // The fixed "android" argument goes with every login; LoginActivity passes both strings
        // trimmed and non-empty.
        Observable<BaseResponse<LoginResp>> ovservable = RetroClient.create(LoginApi.class).login(username, userpassword, "android");
        HttpUtil.req(getView().getMContext(), ovservable, new BaseSubscriber<LoginResp>() {
            @Override
            public void onResult(LoginResp response) {
                Logger.d("why", response.toString());
                // Runs before setResult(true), so LoginActivity's success handling, which posts a
                // LoginEvent, comes after LoginManager has the new tokens.
                LoginManager.getIntance().login(response.getRefresh_token(),
                        response.getAccess_token(),
                        response.getExpiration_time(), response.getMember());
                getView().setResult(true);
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                getView().setResult(false);
            }
        });
    }


    @Override
    public void getNews(int page, int pageSize) {
        // Page numbers are sent as strings: page 2 and pageSize 20 become "2" and "20".
        Observable<BaseResponse<NewHomeResp>> ovservable = RetroClient.create(NewsApi.class).getNewsHome(String.valueOf(page), String.valueOf(pageSize));
        HttpUtil.req(getView().getMContext(), ovservable, new BaseSubscriber<NewHomeResp>() {
            @Override
            public void onResult(NewHomeResp response) {
                // Success is reported through the same setResult that login uses; the NewHomeResp
                // body is not passed on.
                getView().setResult(true);
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                getView().setResult(false);
            }
        });
    }

}
