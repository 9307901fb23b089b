package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

public interface IWodePresenter extends IBasePresenter {

     void getOfficialMemberTraffic(Integer sim_card_type);

     void   iccidRestart(String iccid);

     void   realnameUri(String iccid);

     void  customerServiceLink();

     /**
      * sim_card_type and master_service_type are boxed Integers, so null can be passed in.
      */
     void  getBingSimList(Integer sim_card_type,Integer master_service_type);



}
