/*
 * Plain mutable bean of twelve String fields, each with a getter and setter that store and return
 * the value unchanged. toString concatenates them all for logging. Nothing here validates, parses
 * or converts a value, so counts, statuses and times stay as whatever strings were set, including
 * null.
 */
package com.dravitro.app.mvp.news.modle;

public class Work {

    /**
     * equals and hashCode are not overridden, so two Work objects with the same id are still
     * unequal unless they are the same instance.
     */
    private String id;
    private String member_id;
    private String finish_status;
    private String give_traffic_away;
    /**
     * Kept as a String, the same type getChangeMasterService takes for a parameter of this name,
     * whereas getBingSimList takes an Integer for it.
     */
    private String master_service_type;
    private String sim_card_type;
    /**
     * Held as text, so a caller that adds or compares this with numbers must parse it first and
     * handle null or non-numeric strings itself.
     */
    private String have_look_num;
    private String finish_num;
    private String finish_time;
    private String get_status;
    private String master_service_name;
    private String sim_card_type_name;

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so a null field prints as 'null', the same as
        // the four-letter string "null".
        return "Work{" +
                "id='" + id + '\'' +
                ", member_id='" + member_id + '\'' +
                ", finish_status='" + finish_status + '\'' +
                ", give_traffic_away='" + give_traffic_away + '\'' +
                ", master_service_type='" + master_service_type + '\'' +
                ", sim_card_type='" + sim_card_type + '\'' +
                ", have_look_num='" + have_look_num + '\'' +
                ", finish_num='" + finish_num + '\'' +
                ", finish_time='" + finish_time + '\'' +
                ", get_status='" + get_status + '\'' +
                ", master_service_name='" + master_service_name + '\'' +
                ", sim_card_type_name='" + sim_card_type_name + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getFinish_status() {
        return finish_status;
    }

    public void setFinish_status(String finish_status) {
        this.finish_status = finish_status;
    }

    public String getGive_traffic_away() {
        return give_traffic_away;
    }

    public void setGive_traffic_away(String give_traffic_away) {
        this.give_traffic_away = give_traffic_away;
    }

    public String getMaster_service_type() {
        return master_service_type;
    }

    public void setMaster_service_type(String master_service_type) {
        this.master_service_type = master_service_type;
    }

    public String getSim_card_type() {
        return sim_card_type;
    }

    public void setSim_card_type(String sim_card_type) {
        this.sim_card_type = sim_card_type;
    }

    public String getHave_look_num() {
        return have_look_num;
    }

    public void setHave_look_num(String have_look_num) {
        this.have_look_num = have_look_num;
    }

    public String getFinish_num() {
        return finish_num;
    }

    public void setFinish_num(String finish_num) {
        this.finish_num = finish_num;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getGet_status() {
        return get_status;
    }

    public void setGet_status(String get_status) {
        this.get_status = get_status;
    }

    public String getMaster_service_name() {
        return master_service_name;
    }

    public void setMaster_service_name(String master_service_name) {
        this.master_service_name = master_service_name;
    }

    public String getSim_card_type_name() {
        return sim_card_type_name;
    }

    public void setSim_card_type_name(String sim_card_type_name) {
        this.sim_card_type_name = sim_card_type_name;
    }
}
