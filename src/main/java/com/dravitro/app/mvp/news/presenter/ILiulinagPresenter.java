package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;
import com.dravitro.app.network.request.JLTask;

/**
 * Contract that repeats the traffic and master-service calls of IArticleDetailPresenter and adds
 * pangolinVedio with a JLTask, coommonNormal, getOfficialActivityLog, getDownIndex and
 * getBingSimList.
 */
public interface ILiulinagPresenter extends IBasePresenter {


     void   getMemberActivityTraffic();

     void    getMemberMasterService();
     void    getChangeMasterService(final String sim_card_type, final String master_service_type, final String iccid);
     void    pangolinVedio(final JLTask jlTask);
     void    coommonNormal();

     void    getOfficialActivityLog();

    void    getDownIndex();

     /**
      * The parameters are boxed Integers, so a caller may pass null.
      */
     void getBingSimList(Integer sim_card_type, Integer master_service_type);



}
