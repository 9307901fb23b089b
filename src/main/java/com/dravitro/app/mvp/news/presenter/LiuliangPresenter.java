/*
 * Fetches flow-card, task-video, download-list and common-settings data for an ILiuliangView and
 * passes each result to a matching setter on that view. Every method builds an Observable from
 * RetroClient.create(...) for FlowCardApi or PublicApi, then hands it, with the view's context and
 * a BaseSubscriber, to HttpUtil.req. The presenter keeps no state beyond the view held by
 * BasePresenter, so the calls are independent and can be made in any order. Every onError here is
 * empty, so on failure the view gets no callback and keeps what it already showed.
 */
package com.dravitro.app.mvp.news.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.news.modle.CommonObj;
import com.dravitro.app.mvp.news.modle.DownObj;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.FlowGetLog;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.mvp.news.view.ILiuliangView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.FlowCardApi;
import com.dravitro.app.network.api.PublicApi;
import com.dravitro.app.network.request.JLTask;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.utils.HttpUtil;
import com.dravitro.app.utils.RxUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiuliangPresenter extends BasePresenter<ILiuliangView> implements ILiulinagPresenter {

    public LiuliangPresenter(ILiuliangView view) {
        super(view);
    }

    /**
     * Loads the member's activity traffic as one ToDayCard and passes it unchanged to
     * setMemberActivityTraffic.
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

    @Override
    public void pangolinVedio(JLTask jlTask) {
        // fastjson's JSON.toJSON is declared to return Object, so the cast is what lets the
        // converted JLTask bean be sent as a JSONObject body; the bean's fields become that
        // object's keys.
        Observable<BaseResponse<Map<String,Object>>> observable = RetroClient.create(FlowCardApi.class).pangolinVedio((JSONObject) JSON.toJSON(jlTask));
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Map<String,Object>>() {
            @Override
            public void onResult(Map<String,Object>  response) {
                // The result is an untyped map taken straight from the server's JSON, so the view
                // must read its keys itself.
                getView().setPangolinVedio(response);
            }

            @Override
            public void onError(ResponseThrowable e) {


            }
        });
    }

    @Override
    public void getOfficialActivityLog() {
        // Loads the official activity log entries and hands the list to the view as returned, with
        // no sorting or filtering.
        Observable<BaseResponse<ArrayList<FlowGetLog>>> observable = RetroClient.create(FlowCardApi.class).getOfficialActivityLog();
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<ArrayList<FlowGetLog>>() {
            @Override
            public void onResult(ArrayList<FlowGetLog> response) {
                getView().setOfficialActivityLog(response);
            }

            @Override
            public void onError(ResponseThrowable e) {


            }
        });
    }

    @Override
    public void getDownIndex() {
        // Same pattern for the download index list, which goes to setDownIndex unchanged.
        Observable<BaseResponse<ArrayList<DownObj>>> observable = RetroClient.create(FlowCardApi.class).getDownIndex();
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<ArrayList<DownObj>>() {
            @Override
            public void onResult(ArrayList<DownObj> response) {
                getView().setDownIndex(response);
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });
    }


    @Override
    public void getMemberMasterService() {
        // Only this request is composed with RxUtils.bindToLifecycle on the view's context before
        // HttpUtil.req; the other requests in this class skip that step.
        Observable<BaseResponse<List<MemberMaster>>> observable = RetroClient.create(FlowCardApi.class).getMemberMasterService().compose(RxUtils.bindToLifecycle(getView().getMContext()));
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
     * The server's answer body is not read; on success the view gets back the sim_card_type the
     * caller passed in, so it learns which card type the switch was made for.
     */
    @Override
    public void getChangeMasterService(String sim_card_type, String master_service_type, String iccid) {
        Observable<BaseResponse<Object>> observable = RetroClient.create(FlowCardApi.class).getChangeMasterService(sim_card_type, master_service_type, iccid);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Object>() {
            @Override
            public void onResult(Object  response) {
                getView().setChangeMasterService(sim_card_type);
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void getBingSimList(Integer sim_card_type, Integer master_service_type) {
        // The list is returned together with both request parameters, so the view can tell which
        // type pair a result belongs to when several queries are in flight.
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


    @Override
    public void coommonNormal() {
        // Reads common settings through PublicApi instead of FlowCardApi; the result goes to the
        // view method of the same name.
        Observable<BaseResponse<CommonObj>> observable = RetroClient.create(PublicApi.class).coommonNormal();
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<CommonObj>() {
            @Override
            public void onResult(CommonObj response) {
                getView().coommonNormal(response);
            }

            @Override
            public void onError(ResponseThrowable e) {

            }
        });
    }
}
