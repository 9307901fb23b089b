/*
 * Serializable record of twelve values: six Integer ids and counters, four Number traffic amounts
 * and two strings. Every getter and setter is private, so only Card's own code can call them.
 * Other classes in this package read and write the package-private fields directly, and a CardList
 * carries these records in its master_list.
 */
package com.dravitro.app.mvp.news.modle;

import java.io.Serializable;

public class Card implements Serializable {
    Integer id;
    Integer member_id;
    Integer master_service_type;
    Integer sim_card_type;
    /**
     * The four traffic fields are typed as the abstract Number, so they may hold any numeric
     * subclass such as Integer or Double. Callers must convert with intValue() or doubleValue()
     * before doing arithmetic.
     */
    Number total_traffic;
    Number usable_traffic;
    Number used_traffic;
    Number wail_traffic;
    /**
     * Stored as Integer, so these values are boxed and may be null when never set.
     */
    Integer created_at;
    Integer updated_at;
    String  master_service_name;
    String  master_service_logo;

    /**
     * Private like every accessor below, so nothing outside this class can call it.
     */
    private Integer getId() {
	return id;
    }

    private void setId(Integer id) {
	this.id = id;
    }

    private Integer getMember_id() {
	return member_id;
    }

    private void setMember_id(Integer member_id) {
	this.member_id = member_id;
    }

    private Integer getMaster_service_type() {
	return master_service_type;
    }

    private void setMaster_service_type(Integer master_service_type) {
	this.master_service_type = master_service_type;
    }

    private Integer getSim_card_type() {
	return sim_card_type;
    }

    private void setSim_card_type(Integer sim_card_type) {
	this.sim_card_type = sim_card_type;
    }

    private Number getTotal_traffic() {
	return total_traffic;
    }

    private void setTotal_traffic(Number total_traffic) {
	this.total_traffic = total_traffic;
    }

    private Number getUsable_traffic() {
	return usable_traffic;
    }

    private void setUsable_traffic(Number usable_traffic) {
	this.usable_traffic = usable_traffic;
    }

    private Number getUsed_traffic() {
	return used_traffic;
    }

    private void setUsed_traffic(Number used_traffic) {
	this.used_traffic = used_traffic;
    }

    private Number getWail_traffic() {
	return wail_traffic;
    }

    private void setWail_traffic(Number wail_traffic) {
	this.wail_traffic = wail_traffic;
    }

    private Integer getCreated_at() {
	return created_at;
    }

    private void setCreated_at(Integer created_at) {
	this.created_at = created_at;
    }

    private Integer getUpdated_at() {
	return updated_at;
    }

    private void setUpdated_at(Integer updated_at) {
	this.updated_at = updated_at;
    }

    private String getMaster_service_name() {
	return master_service_name;
    }

    private void setMaster_service_name(String master_service_name) {
	this.master_service_name = master_service_name;
    }

    private String getMaster_service_logo() {
	return master_service_logo;
    }

    private void setMaster_service_logo(String master_service_logo) {
	this.master_service_logo = master_service_logo;
    }
}
