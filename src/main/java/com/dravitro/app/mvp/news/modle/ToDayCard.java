/*
 * Lombok's @Data generates accessors, equals, hashCode and toString for these five String fields.
 */
package com.dravitro.app.mvp.news.modle;

import lombok.Data;

@Data
public class ToDayCard {

    private String will_get_traffic_today;
    private String have_get_traffic_today;
    private String wait_get_traffic;
    private String master_service_name;
    private String logo;
}
