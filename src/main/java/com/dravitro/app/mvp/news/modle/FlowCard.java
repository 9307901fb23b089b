/*
 * Holds one flow card's details as a plain data object; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString over every field below, and no other logic is present.
 */
package com.dravitro.app.mvp.news.modle;

import lombok.Data;

/**
 * 流量卡信息
 */
@Data
public class FlowCard {

    /**
     * Typed Number, unlike the String counters below, so it can carry an integer or decimal value;
     * Lombok keeps the snake_case name, giving getTraffic_used_percent().
     */
    private Number traffic_used_percent;
    private String id;
    private String msisdn;
    private String iccid;
    private String iccid_short;
    private String speed;
    private String traffic_total;
    private String traffic_useable;
    private String traffic_used;
    private String network_status;
    private String work_time;
    private String check_time;
    private String integral;
    private String service_provider_msg;
    private String sim_agency_id;
    private String user_phone;
    private String traffic_poor_id;
    private String traffic_plan_id;
    private String is_realname;
    private String realname_time;
    private String status;
    private String created_at;
    private String updated_at;
    private String sim_service_provider_id;
    private String member_id;
    private String sim_pure_number;
    private String sim_pure_latters;
    private String is_cancel;
    private String is_activate;
    private String is_working;
    private String is_network_stop;
    private String is_network_stop_other;
    private String card_settle_type_id;
    private String sim_card_type;
    private String master_service_type;
    private String master_service_name;
    private String master_service_logo;
    private String equipment_uri;

    private boolean sel;


}
