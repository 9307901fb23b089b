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
     * The card list arrives with the page number and category it belongs to.
     */
    void setBingSimList(List<FlowCard> data, Integer currentPage, Integer category_id);

    void setDownIndex(ArrayList<DownObj> data);

    void coommonNormal(CommonObj obj);

    void setOfficialActivityLog(ArrayList<FlowGetLog> data);

    void setChangeMasterService(String data);

    void setMemberMasterService(List<MemberMaster> data);

    void setPangolinVedio(Map<String,Object> data);

    void setMemberActivityTraffic(ToDayCard data);
}
