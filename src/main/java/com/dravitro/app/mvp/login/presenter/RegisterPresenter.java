/*
 * Sends the register form and verification-code requests from an IRegisterView to LoginApi through
 * HttpUtil.req, using the view's context. Registration success or failure reaches the view as
 * setResult(true) or setResult(false). A fetched code reaches it as a CodeObj via setCode.
 */
package com.dravitro.app.mvp.login.presenter;

import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.login.modle.CodeObj;
import com.dravitro.app.mvp.login.view.IRegisterView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.LoginApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.login.RegisterResp;
import com.dravitro.app.utils.HttpUtil;

import io.reactivex.Observable;

public class RegisterPresenter extends BasePresenter<IRegisterView> implements IRegisterPresenter {

    public RegisterPresenter(IRegisterView registerView) {
        super(registerView);
    }

    @Override
    public void register(String username, String password, String repat_password, String phoneNum, String verification_code, String invitation_code) {
        // All six form values are sent as given, with the fixed "android" argument appended; no
        // field is checked here before the request.
        Observable<BaseResponse<RegisterResp>> ovservable = RetroClient.create(LoginApi.class).register(username, password, repat_password, phoneNum, verification_code, invitation_code, "android");
        HttpUtil.req(getView().getMContext(), ovservable, new BaseSubscriber<RegisterResp>() {
            @Override
            public void onResult(RegisterResp response) {
                getView().setResult(true);
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                getView().setResult(false);
            }
        });
    }

    @Override
    public void getVerificationCode(String username) {
        // The second argument is "register" here, where UpdatePwdPresenter sends "up-pwd" to the
        // same LoginApi method.
        Observable<BaseResponse<CodeObj>> ovservable = RetroClient.create(LoginApi.class).getVerificationCode(username, "register");
        HttpUtil.req(getView().getMContext(), ovservable, new BaseSubscriber<CodeObj>() {
            @Override
            public void onResult(CodeObj response) {
                // The CodeObj goes to the view as received.
                getView().setCode(response);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });
    }
}
