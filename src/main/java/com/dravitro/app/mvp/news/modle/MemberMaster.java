/*
 * Groups a sim_card_type code, a string value and an is_default code with a list of Service
 * entries.
 */
package com.dravitro.app.mvp.news.modle;

import java.util.ArrayList;

public class MemberMaster {

    private Integer sim_card_type;
    private String value;
    private Integer is_default;
    private ArrayList<Service> service;

    @Override
    public String toString() {
        return "MemberMaster{" +
                "sim_card_type=" + sim_card_type +
                ", value='" + value + '\'' +
                ", is_default=" + is_default +
                ", service=" + service +
                '}';
    }

    public Integer getSim_card_type() {
        return sim_card_type;
    }

    public void setSim_card_type(Integer sim_card_type) {
        this.sim_card_type = sim_card_type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getIs_default() {
        return is_default;
    }

    public void setIs_default(Integer is_default) {
        this.is_default = is_default;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public ArrayList<Service> getService() {
        return service;
    }

    /**
     * Keeps the caller's list by reference. Passing null leaves service null, and toString then
     * prints service=null.
     */
    public void setService(ArrayList<Service> service) {
        this.service = service;
    }
}
