/*
 * Callbacks the news screen implements for its presenter's results. These are bound card lists
 * tagged with their query types, the day's traffic card, the current information work item, the
 * category list, the master-service list and a master-service change.
 */
package com.dravitro.app.mvp.news.view;

import com.dravitro.app.mvp.base.IBaseView;
import com.dravitro.app.mvp.news.modle.Category;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.mvp.news.modle.Work;

import java.util.List;

public interface INewsView extends IBaseView {
    /**
     * As in ILiuliangView, the card list comes with the sim_card_type and master_service_type it
     * was requested with.
     */
    void setBingSimList(List<FlowCard> data, Integer sim_card_type, Integer master_service_type);
    void setMemberActivityTraffic(ToDayCard data);
    void setCurrentInformation(Work data);
    void setCategory(List<Category> data);
    void setMemberMasterService(List<MemberMaster> data);
    void setChangeMasterService(String sim_card_type);
}
