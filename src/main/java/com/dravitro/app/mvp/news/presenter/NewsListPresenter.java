/*
 * Loads one page of the article list for an INewsListView, shows a network-error state on failure,
 * and asks the view to load feed ads when the response turns them on.
 */
package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.news.view.INewsListView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.NewsApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.login.ArticleListResp;
import com.dravitro.app.utils.HttpUtil;

import io.reactivex.Observable;

import java.util.Objects;

public class NewsListPresenter extends BasePresenter<INewsListView> implements INewsListPresenter {

    public NewsListPresenter(INewsListView view) {
        super(view);
    }

    /**
     * page and pageSize are sent as decimal strings, so page 2 with pageSize 20 becomes "2" and
     * "20"; cateId and keyword go through as given.
     */
    @Override
    public void getNewsListData(int page,int pageSize, String cateId, String keyword,boolean loadAdFlag) {
        Observable<BaseResponse<ArticleListResp>> observable = RetroClient.create(NewsApi.class)
                .getNewsList(String.valueOf(page), String.valueOf(pageSize), cateId, keyword);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<ArticleListResp>() {
            @Override
            public void onResult(ArticleListResp response) {
                INewsListView iNewsListView=getView();
                // The view can be gone by the time the response arrives; returning early keeps the
                // callback from calling into it.
                if(iNewsListView==null){
                    return;
                }
                iNewsListView.setListData(response.getArticles());
                // Objects.equals makes a null open_adv count as off; only the exact string "1"
                // requests the feed ad, and only after the list data has been set.
                if(Objects.equals(response.getOpen_adv(),"1")){
                    iNewsListView.loadExpressFeedAd();
                }
            }

            @Override
            public void onError(ResponseThrowable e) {
                // Unlike most presenters here, this one reports errors, so the list can show a
                // network-error state. As in onResult, a view that has gone gets nothing.
                INewsListView iNewsListView=getView();
                if(iNewsListView==null){
                    return;
                }
                iNewsListView.netWorkError();
            }
        });
    }


}
