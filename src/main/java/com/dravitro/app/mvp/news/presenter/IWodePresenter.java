package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

public interface IWodePresenter extends IBasePresenter {

     void getOfficialMemberTraffic(Integer num);

     void   iccidRestart(String iccid);

     void   realnameUri(String url);

     void  customerServiceLink();

     /**
      * page and pageSize are boxed Integers, so null can be passed in.
      */
     void  getBingSimList(Integer page,Integer pageSize);



}
