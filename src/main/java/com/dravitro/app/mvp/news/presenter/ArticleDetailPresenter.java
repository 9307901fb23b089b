/*
 * Presenter that turns each view request into one network call. Each method builds an Observable
 * from RetroClient.create on NewsApi or FlowCardApi and passes it to HttpUtil.req with the view's
 * context. A BaseSubscriber then forwards the unwrapped payload to a matching setter on
 * IArticleDetailView. Only sendComment reports failure to the view; every other onError is empty,
 * so the view gets no callback when those calls fail.
 */
package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.news.modle.Article;
import com.dravitro.app.mvp.news.modle.Comment;
import com.dravitro.app.mvp.news.modle.InfoConfig;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.mvp.news.view.IArticleDetailView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.FlowCardApi;
import com.dravitro.app.network.api.NewsApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.news.ArticleReadResp;
import com.dravitro.app.utils.HttpUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * The view is given at construction and reached through getView(), both when a request starts and
 * again when its callback runs.
 */
public class ArticleDetailPresenter extends BasePresenter<IArticleDetailView> implements IArticleDetailPresenter {
    public ArticleDetailPresenter(IArticleDetailView iArticleDetailView) {
        super(iArticleDetailView);
    }

    @Override
    public void getArticleDetail(String id){
        // The article id is passed through unchanged, and the request is not deduplicated, so
        // repeated calls send repeated requests.
        Observable<BaseResponse<Article>> observable= RetroClient.create(NewsApi.class)
                .getArticle(id);

        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Article>() {
            @Override
            public void onResult(Article response) {
              // Runs on response and looks the view up again at that moment rather than keeping a
              // reference from when the request began.
              getView().setData(response);
            }

            // Empty, so a failed article load leaves the view without data and without an error
            // callback.
            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });
    }

    //获取多条评论
    @Override
    public void getComments(String id,int page,int row) {
        // Paging values go out as strings; page 2 with row 10 is sent as "2" and "10".
        Observable<BaseResponse<List<Comment>>> observable = RetroClient.create(NewsApi.class).getComments(id, String.valueOf(page), String.valueOf(row));

        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<List<Comment>>() {
            @Override
            public void onResult(List<Comment> response) {
                getView().setCommentData(response);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });

    }

    //发送评论
    @Override
    public void sendComment(String id, String comment) {
        Observable<BaseResponse<Object>> observable = RetroClient.create(NewsApi.class)
                .sendComment(id, comment);

        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Object>() {
            @Override
            public void onResult(Object response) {
                // The response body is ignored: the view gets true plus the text it submitted,
                // taken from the method parameter.
                getView().sendResult(true,comment);
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                // On failure the second argument is the error message rather than the comment
                // text, so the view must read the flag to know which it received.
                getView().sendResult(false, throwable.message);
            }
        });
    }

    @Override
    public void imformationActivityConfig() {

        // Goes to FlowCardApi rather than NewsApi and takes no arguments, so the request carries
        // nothing from this presenter.
        Observable<BaseResponse<InfoConfig>> observable= RetroClient.create(FlowCardApi.class)
                .imformationActivityConfig();

        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<InfoConfig>() {
            @Override
            public void onResult(InfoConfig response) {
                getView().setImformationActivityConfig(response);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void submitActivity() {

        // The ArticleReadResp payload is passed to setSubmitActivity as received.
        Observable<BaseResponse<ArticleReadResp>> observable= RetroClient.create(FlowCardApi.class)
                .submitActivity();

        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<ArticleReadResp>() {
            @Override
            public void onResult(ArticleReadResp response) {
             getView().setSubmitActivity(response);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getMemberActivityTraffic() {

        // The unwrapped ToDayCard goes straight to setMemberActivityTraffic with no checks on its
        // fields.
        Observable<BaseResponse<ToDayCard>> observable= RetroClient.create(FlowCardApi.class)
                .getMemberActivityTraffic();

        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<ToDayCard>() {
            @Override
            public void onResult(ToDayCard response) {
                getView().setMemberActivityTraffic(response);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getMemberMasterService() {

        // The List<MemberMaster> is handed to the view as returned, so an empty list reaches
        // setMemberMasterService unchanged.
        Observable<BaseResponse<List<MemberMaster>>> observable= RetroClient.create(FlowCardApi.class).getMemberMasterService();
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<List<MemberMaster>>() {
            @Override
            public void onResult(List<MemberMaster> response) {
                getView().setMemberMasterService(response);

            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });
    }

    @Override
    public void getChangeMasterService(String sim_card_type, String master_service_type, String iccid) {


        Observable<BaseResponse<Object>> observable= RetroClient.create(FlowCardApi.class).getChangeMasterService(sim_card_type, master_service_type, iccid);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Object>() {
            @Override
            public void onResult(Object o) {
                // The response object is ignored, and of the three arguments only sim_card_type is
                // echoed back to the view.
                getView().setChangeMasterService(sim_card_type);
            }

            @Override
            public void onError(ResponseThrowable throwable) {

            }
        });

    }


}
