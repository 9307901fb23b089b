package com.dravitro.app.mvp.news.view;

import com.dravitro.app.mvp.base.IBaseView;
import com.dravitro.app.mvp.news.modle.CallObj;
import com.dravitro.app.mvp.news.modle.CardList;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.RealNameObj;

import java.util.List;

public interface IWodeView extends IBaseView {
    /**
     * Unlike the news views, this list carries only the sim_card_type it was requested with.
     */
    void setBingSimList(List<FlowCard> data, Integer sim_card_type);
    void setRealnameUri(RealNameObj realNameObj);

    void setCustomerServiceLink(CallObj callObj);
    void setIccidRestart();
    /**
     * Traffic data arrives with the sim_card_type it was requested with.
     */
    void setOfficialMemberTraffic(CardList data, Integer sim_card_type);
}
