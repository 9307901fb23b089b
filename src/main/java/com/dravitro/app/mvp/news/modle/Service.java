/*
 * Plain mutable bean for one service entry: a type and name, one bound ICCID, a list of IccidObj
 * SIM entries, a logo and a selection flag. It is read and written only through its getters and
 * setters. toString prints every field and leaves the list's rendering to ArrayList.toString.
 */
package com.dravitro.app.mvp.news.modle;

import java.util.ArrayList;

public class Service {
    /**
     * master_service_type
     * master_service_name
     * sim_list
     */
    private String master_service_type;//类型
    private String master_service_name;//名称
    private String iccid_short;//绑定的ICCID
    /**
     * Stays null until setSim_list is called, so getSim_list can return null.
     */
    private ArrayList<IccidObj> sim_list;//SIM卡列表
    private String logo;
    /**
     * A primitive, so it is false until setSel is called and can never be null.
     */
    private boolean sel;

    @Override
    public String toString() {
        return "Service{" +
                "master_service_type='" + master_service_type + '\'' +
                ", master_service_name='" + master_service_name + '\'' +
                ", iccid_short='" + iccid_short + '\'' +
                ", sim_list=" + sim_list +
                ", logo='" + logo + '\'' +
                ", sel=" + sel +
                '}';
    }

    public String getIccid_short() {
        return iccid_short;
    }

    public void setIccid_short(String iccid_short) {
        this.iccid_short = iccid_short;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public String getMaster_service_type() {
        return master_service_type;
    }

    public void setMaster_service_type(String master_service_type) {
        this.master_service_type = master_service_type;
    }

    public String getMaster_service_name() {
        return master_service_name;
    }

    public void setMaster_service_name(String master_service_name) {
        this.master_service_name = master_service_name;
    }

    public ArrayList<IccidObj> getSim_list() {
        return sim_list;
    }

    public void setSim_list(ArrayList<IccidObj> sim_list) {
        // Stores the caller's list itself, so later changes to that list show through getSim_list.
        this.sim_list = sim_list;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
