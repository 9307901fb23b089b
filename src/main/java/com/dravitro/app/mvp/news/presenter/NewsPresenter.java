/*
 * Fetches home-page data for an INewsView: article categories, current work information, the bound
 * SIM list, member master services and activity traffic, and sends a request to change the master
 * service. Each method builds an Observable from NewsApi or FlowCardApi via RetroClient and hands
 * it to HttpUtil.req with a BaseSubscriber whose onResult forwards the payload to one view setter.
 * No state is kept between calls, so the methods are independent. Every onError here is empty, so
 * a failure leaves the view unchanged.
 */
package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.mvp.news.modle.Work;
import com.dravitro.app.mvp.news.view.INewsView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.FlowCardApi;
import com.dravitro.app.network.api.NewsApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.login.CategoryResp;
import com.dravitro.app.utils.HttpUtil;

import io.reactivex.Observable;

import java.util.List;

public class NewsPresenter extends BasePresenter<INewsView> implements INewsPresenter {

    public NewsPresenter(INewsView view) {
        super(view);
    }

    /**
     * Only the category list inside CategoryResp, taken with getCates(), reaches the view; the
     * rest of the response is dropped.
     */
    @Override
    public void getCategory() {
        Observable<BaseResponse<CategoryResp>> observable =
                RetroClient.create(NewsApi.class).getHomeCategory();

        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<CategoryResp>() {
            @Override
            public void onResult(CategoryResp response) {
                getView().setCategory(response.getCates());
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });

    }

    /**
     * Loads one Work object and passes it whole to setCurrentInformation.
     */
    @Override
    public void getCurrentInformation() {
        Observable<BaseResponse<Work>> observable = RetroClient.create(FlowCardApi.class).getCurrentInformation();
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Work>() {
            @Override
            public void onResult(Work response) {
                getView().setCurrentInformation(response);
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });
    }

    /**
     * The response body is not read; on success the view gets the sim_card_type argument, so it
     * knows which card type the switch was made for.
     */
    @Override
    public void getChangeMasterService(String sim_card_type, String master_service_type, String iccid) {
        Observable<BaseResponse<Object>> observable = RetroClient.create(FlowCardApi.class).getChangeMasterService(sim_card_type, master_service_type, iccid);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Object>() {
            @Override
            public void onResult(Object response) {
                getView().setChangeMasterService(sim_card_type);
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });
    }

    /**
     * Both query parameters travel back with the list, which lets the view match each result to
     * its request.
     */
    @Override
    public void getBingSimList(Integer sim_card_type, Integer master_service_type) {
        Observable<BaseResponse<List<FlowCard>>> observable = RetroClient.create(FlowCardApi.class).getBingSimList(sim_card_type, master_service_type);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<List<FlowCard>>() {
            @Override
            public void onResult(List<FlowCard> response) {
                getView().setBingSimList(response,sim_card_type,master_service_type);
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });

    }


    /**
     * Unlike the same call in LiuliangPresenter, this request is not composed with
     * RxUtils.bindToLifecycle.
     */
    @Override
    public void getMemberMasterService() {
        Observable<BaseResponse<List<MemberMaster>>> observable = RetroClient.create(FlowCardApi.class).getMemberMasterService();
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<List<MemberMaster>>() {
            @Override
            public void onResult(List<MemberMaster> response) {
                getView().setMemberMasterService(response);
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });
    }


    /**
     * Loads the member's activity traffic as a ToDayCard and hands it to the view unchanged.
     */
    @Override
    public void getMemberActivityTraffic() {
        Observable<BaseResponse<ToDayCard>> observable = RetroClient.create(FlowCardApi.class).getMemberActivityTraffic();
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<ToDayCard>() {
            @Override
            public void onResult(ToDayCard response) {
                getView().setMemberActivityTraffic(response);
            }

            @Override
            public void onError(ResponseThrowable e) {


            }
        });
    }

}
