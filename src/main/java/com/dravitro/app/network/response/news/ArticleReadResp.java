/*
 * Response body for reading an article, with an integer reward-time flag and a string reward
 * count; Lombok @Data generates its accessors.
 */
package com.dravitro.app.network.response.news;

import lombok.Data;

@Data
public class ArticleReadResp {

    private Integer is_reward_time;
    private String reward_num;
}
