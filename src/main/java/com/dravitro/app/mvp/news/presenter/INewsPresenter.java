package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

public interface INewsPresenter extends IBasePresenter{

    //获取分类数据
     void      getCategory();

     //获取当前资讯
    void      getCurrentInformation();

    void   getMemberActivityTraffic();

    void    getMemberMasterService();

    void    getChangeMasterService(final String sim_card_type, final String master_service_type, final String iccid);


    /**
     * sim_card_type and master_service_type are boxed, so a caller may pass null, which an int
     * parameter would not accept.
     */
    void getBingSimList(Integer sim_card_type, Integer master_service_type);




}
