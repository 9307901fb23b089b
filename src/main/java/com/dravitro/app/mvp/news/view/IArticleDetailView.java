/*
 * Callbacks the article-detail screen implements so its presenter can deliver results. These cover
 * the article, its comments, master-service lists and changes, the read-submission response, a
 * send outcome with text, the information-activity config and the day's traffic card.
 */
package com.dravitro.app.mvp.news.view;

import com.dravitro.app.mvp.base.IBaseView;
import com.dravitro.app.mvp.news.modle.Article;
import com.dravitro.app.mvp.news.modle.Comment;
import com.dravitro.app.mvp.news.modle.InfoConfig;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.network.response.news.ArticleReadResp;

import java.util.List;

public interface IArticleDetailView extends IBaseView {

    void setData(Article data);

    void setCommentData(List<Comment> list);

    void setChangeMasterService(String data);

    void setMemberMasterService(List<MemberMaster> data);

    void setSubmitActivity(ArticleReadResp data);

    void sendResult(boolean result,String text);

    void setImformationActivityConfig(InfoConfig data);

    void setMemberActivityTraffic(ToDayCard data);

}
