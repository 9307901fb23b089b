package com.dravitro.app.mvp.news.view;

import com.dravitro.app.mvp.base.IBaseView;
import com.dravitro.app.mvp.news.modle.CallObj;
import com.dravitro.app.mvp.news.modle.CardList;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.RealNameObj;

import java.util.List;

public interface IWodeView extends IBaseView {
    /**
     * Unlike the news views, this list carries no category id.
     */
    void setBingSimList(List<FlowCard> data, Integer currentPage);
    void setRealnameUri(RealNameObj realNameObj);

    void setCustomerServiceLink(CallObj obj);
    void setIccidRestart();
    /**
     * Traffic data arrives with its category id.
     */
    void setOfficialMemberTraffic(CardList data, Integer category_id);
}
