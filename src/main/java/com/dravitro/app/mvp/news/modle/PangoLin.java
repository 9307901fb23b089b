/*
 * Holds a validity flag, a reward type, amount and name, and an error code and message, with
 * accessors generated by Lombok's @Data.
 */
package com.dravitro.app.mvp.news.modle;

import lombok.Data;

@Data
public class PangoLin {

    private boolean isRewardValid ;
    private Integer rewardType ;
    private Integer reward_extra_key_reward_amount ;
    private String  reward_extra_key_error_code ;
    private String  reward_extra_key_error_msg ;
    private String  reward_extra_key_reward_name ;

    @Override
    public String toString() {
        // Written by hand, so Lombok does not generate toString. It lists the amount last, not in
        // field order.
        return "PangoLin(isRewardValid=" + isRewardValid() +
                ", rewardType=" + getRewardType() +
                ", reward_extra_key_error_code=" + getReward_extra_key_error_code() +
                ", reward_extra_key_error_msg=" + getReward_extra_key_error_msg() +
                ", reward_extra_key_reward_name=" + getReward_extra_key_reward_name() +
                ", reward_extra_key_reward_amount=" + getReward_extra_key_reward_amount() +
                ")";
    }
}
