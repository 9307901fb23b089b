package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

/**
 * Contract CardBindPresenter implements: bingSim with an ICCID, and coommonNormal.
 */
public interface ICardBindPresenter extends IBasePresenter {

    void bingSim(String iccid);

    void coommonNormal();



}
