/*
 * Holds reward result values. With chain set, Lombok's generated setters return this, so calls can
 * be strung together.
 */
package com.dravitro.app.network.request;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class JLTask {
    /**
     * Because this is a boxed Boolean, it can be null, and Lombok names its getter
     * getIsRewardValid.
     */
    private Boolean isRewardValid;
    private Integer rewardType;
    private String reward_extra_key_error_code;
    private String reward_extra_key_error_msg;
    private String reward_extra_key_reward_name;
    private Integer reward_extra_key_reward_amount ;
    private Integer from_type;


}
