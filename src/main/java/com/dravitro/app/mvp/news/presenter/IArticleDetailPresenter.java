/*
 * Contract ArticleDetailPresenter implements: article detail, paged comments and comment posting,
 * activity config and submit, member traffic, and master-service listing and switching.
 */
package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

 public interface   IArticleDetailPresenter  extends IBasePresenter {

    public void getArticleDetail(String id);

    void getComments(String id,int page, int row);
    void sendComment(String id,String comment);

    void  imformationActivityConfig();
    void  submitActivity();

    void   getMemberActivityTraffic();

    void    getMemberMasterService();
    void    getChangeMasterService(final String sim_card_type, final String master_service_type, final String iccid);

}
