/*
 * Presenter for two independent requests. bingSim sends an ICCID through FlowCardApi, and
 * coommonNormal fetches a CommonObj through PublicApi. Each hands its result to ICardBindView
 * through HttpUtil.req and a BaseSubscriber. Both onError handlers are empty, so failures reach
 * the view as no callback at all.
 */
package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.news.modle.CommonObj;
import com.dravitro.app.mvp.news.view.ICardBindView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.FlowCardApi;
import com.dravitro.app.network.api.PublicApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.utils.HttpUtil;

import io.reactivex.Observable;

public class CardBindPresenter extends BasePresenter<ICardBindView> implements ICardBindPresenter {
    public CardBindPresenter(ICardBindView view) {
        super(view);
    }

    @Override
    public void bingSim(String iccid) {

        Observable<BaseResponse<Object>> observable= RetroClient.create(FlowCardApi.class).bingSim(iccid);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Object>() {
            @Override
            public void onResult(Object response) {
                // The untyped Object payload is forwarded as is, leaving any interpretation to the
                // view.
                getView().setBingSim(response);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });

    }

    @Override
    public void coommonNormal() {

        // The only call here that uses PublicApi, and it takes no parameters.
        Observable<BaseResponse<CommonObj>>  observable= RetroClient.create(PublicApi.class).coommonNormal();

        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<CommonObj>() {
            @Override
            public void onResult(CommonObj response) {
                getView().setCommonNormal(response);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });
    }
}
