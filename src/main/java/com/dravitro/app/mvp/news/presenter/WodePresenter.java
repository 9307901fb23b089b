/*
 * Backs an IWodeView with card data and card actions: member traffic per SIM type, the bound SIM
 * list, restarting a card by ICCID, real-name data, and the customer-service link. Each method
 * sends one FlowCardApi request through HttpUtil.req and forwards the result to a single view
 * setter. The presenter keeps no state, so calls can be made in any order. Every onError here is
 * empty, so a failure leaves the view without a callback.
 */
package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.news.modle.CallObj;
import com.dravitro.app.mvp.news.modle.CardList;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.RealNameObj;
import com.dravitro.app.mvp.news.view.IWodeView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.FlowCardApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.utils.HttpUtil;

import io.reactivex.Observable;

import java.util.List;

public class WodePresenter extends BasePresenter<IWodeView> implements IWodePresenter {

    public WodePresenter(IWodeView view) {
        super(view);
    }
    /**
     * The requested sim_card_type is passed back with the CardList so the view knows which type
     * the figures belong to.
     */
    @Override
    public void getOfficialMemberTraffic(Integer sim_card_type) {
        Observable<BaseResponse<CardList>> observable = RetroClient.create(FlowCardApi.class).getOfficialMemberTraffic(sim_card_type);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<CardList>() {
            @Override
            public void onResult(CardList  response) {
                getView().setOfficialMemberTraffic(response,sim_card_type);
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });
    }
    /**
     * Unlike the same call in the other presenters, only sim_card_type comes back with the list;
     * master_service_type is used for the query alone.
     */
    @Override
    public void getBingSimList(Integer sim_card_type, Integer master_service_type) {
        Observable<BaseResponse<List<FlowCard>>> observable = RetroClient.create(FlowCardApi.class).getBingSimList(sim_card_type, master_service_type);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<List<FlowCard>>() {
            @Override
            public void onResult(List<FlowCard> response) {
                getView().setBingSimList(response,sim_card_type);
            }

            @Override
            public void onError(ResponseThrowable e) {


            }
        });
    }


    /**
     * The response body is ignored, and setIccidRestart takes no argument, so the view learns only
     * that the request succeeded.
     */
    @Override
    public void iccidRestart(String iccid) {
        Observable<BaseResponse<Object>> observable = RetroClient.create(FlowCardApi.class).iccidRestart(iccid);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Object>() {
            @Override
            public void onResult(Object  response) {
                getView().setIccidRestart();
            }

            @Override
            public void onError(ResponseThrowable e) {


            }
        });
    }

    /**
     * The RealNameObj returned for the given ICCID goes to the view unchanged.
     */
    @Override
    public void realnameUri(String iccid) {
        Observable<BaseResponse<RealNameObj>> observable = RetroClient.create(FlowCardApi.class).realnameUri(iccid);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<RealNameObj>() {
            @Override
            public void onResult(RealNameObj response) {
                getView().setRealnameUri(response);
            }

            @Override
            public void onError(ResponseThrowable e) {


            }
        });
    }

    /**
     * Takes no argument; the CallObj answer goes straight to setCustomerServiceLink.
     */
    @Override
    public void customerServiceLink() {
        Observable<BaseResponse<CallObj>> observable = RetroClient.create(FlowCardApi.class).customerServiceLink();
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<CallObj>() {
            @Override
            public void onResult(CallObj response) {
                getView().setCustomerServiceLink(response);
            }

            @Override
            public void onError(ResponseThrowable e) {


            }
        });
    }

}
