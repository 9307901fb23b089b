/*
 * Bundles eight string settings. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString, and unlike Card the class is not Serializable.
 */
package com.dravitro.app.mvp.news.modle;

import lombok.Data;

@Data
public class CommonObj {

    private String bing_simcard_cue;
    private   String  sim_equipment_uri ;
    private   String  stimulate_adv_traffic_min ;
    private   String  stimulate_adv_traffic_max ;
    private   String  stimulate_adv_finish_num_everyday ;
    private   String  protocol_privacy ;
    private   String  protocol_register ;
    private   String  traffic_explain ;

}
