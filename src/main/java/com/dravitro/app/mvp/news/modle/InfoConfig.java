/*
 * Carries five configuration values, all held as strings, with a getter and setter for each and a
 * toString that lists them.
 */
package com.dravitro.app.mvp.news.modle;

public class InfoConfig {
    /**
     * Every field is a String, so any caller treating one as a number must parse it and handle
     * null or non-numeric text itself.
     */
    private String look_num;
    private String look_time;
    private String give_traffic;
    private String status;
    private String repeat_num;

    public String getLook_num() {
        return look_num;
    }

    public void setLook_num(String look_num) {
        this.look_num = look_num;
    }

    public String getLook_time() {
        return look_time;
    }

    public void setLook_time(String look_time) {
        this.look_time = look_time;
    }

    public String getGive_traffic() {
        return give_traffic;
    }

    public void setGive_traffic(String give_traffic) {
        this.give_traffic = give_traffic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRepeat_num() {
        return repeat_num;
    }

    public void setRepeat_num(String repeat_num) {
        this.repeat_num = repeat_num;
    }

    @Override
    public String toString() {
        // Each value is quoted. With look_num set to "3" and the rest unset, the output starts
        // InfoConfig{look_num='3', look_time='null'.
        return "InfoConfig{" +
                "look_num='" + look_num + '\'' +
                ", look_time='" + look_time + '\'' +
                ", give_traffic='" + give_traffic + '\'' +
                ", status='" + status + '\'' +
                ", repeat_num='" + repeat_num + '\'' +
                '}';
    }
}
