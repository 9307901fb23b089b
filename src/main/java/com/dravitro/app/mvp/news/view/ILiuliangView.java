/*
 * Callbacks a traffic screen implements to receive results from its presenter. These are bound
 * card lists tagged with their query types, download entries, common settings, official activity
 * logs, master-service lists and changes, a loosely typed key/value map for video data, and the
 * day's traffic card.
 */
package com.dravitro.app.mvp.news.view;

import com.dravitro.app.mvp.base.IBaseView;
import com.dravitro.app.mvp.news.modle.CommonObj;
import com.dravitro.app.mvp.news.modle.DownObj;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.FlowGetLog;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.ToDayCard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ILiuliangView extends IBaseView {

    /**
     * The card list arrives with the sim_card_type and master_service_type it was requested with.
     */
    void setBingSimList(List<FlowCard> data, Integer sim_card_type, Integer master_service_type);

    void setDownIndex(ArrayList<DownObj> data);

    void coommonNormal(CommonObj commonObj);

    void setOfficialActivityLog(ArrayList<FlowGetLog> data);

    void setChangeMasterService(String sim_card_type);

    void setMemberMasterService(List<MemberMaster> data);

    void setPangolinVedio(Map<String,Object> data);

    void setMemberActivityTraffic(ToDayCard data);
}
