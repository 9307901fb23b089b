/*
 * Drives password reset for an IUpdatePwdView. The mobile, new password with its repetition, and
 * code go to LoginApi.updatePwd, and code requests go to getVerificationCode, both through
 * HttpUtil.req with the view's context. The reset outcome returns as setResult(true) or
 * setResult(false), and a fetched code returns as a CodeObj via setCode.
 */
package com.dravitro.app.mvp.login.presenter;

import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.login.modle.CodeObj;
import com.dravitro.app.mvp.login.view.IUpdatePwdView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.LoginApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.login.UpdatePwdResp;
import com.dravitro.app.utils.HttpUtil;

import io.reactivex.Observable;

public class UpdatePwdPresenter extends BasePresenter<IUpdatePwdView> implements IUpdatePwdPresenter {
    public UpdatePwdPresenter(IUpdatePwdView updatePwdView) {
        super(updatePwdView);
    }

    @Override
    public void updatePwd(String mobile, String password, String password_repetition, String code) {
        // Mobile, both password fields and the code are passed unchanged, followed by the fixed
        // "android" argument; nothing is compared locally.
        Observable<BaseResponse<UpdatePwdResp>> ovservable = RetroClient.create(LoginApi.class).updatePwd(mobile, password, password_repetition, code, "android");
        HttpUtil.req(getView().getMContext(), ovservable, new BaseSubscriber<UpdatePwdResp>() {
            @Override
            public void onResult(UpdatePwdResp response) {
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
        // Same LoginApi method as registration's code request, but with "up-pwd" as the second
        // argument.
        Observable<BaseResponse<CodeObj>> ovservable = RetroClient.create(LoginApi.class).getVerificationCode(username, "up-pwd");
        HttpUtil.req(getView().getMContext(), ovservable, new BaseSubscriber<CodeObj>() {
            @Override
            public void onResult(CodeObj response) {
                // The CodeObj is forwarded as received.
                getView().setCode(response);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });
    }
}
