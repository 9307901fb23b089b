/*
 * Holds one entry's iccid, its short form, a default flag, a logo, a service type and name, and a
 * selection flag sel. iccid and sel are public, so callers can change them directly as well as
 * through the setters, while the other fields go only through accessors. toString prints every
 * field and quotes the strings.
 */
package com.dravitro.app.mvp.news.modle;

public class IccidObj {

    public String iccid;
    private String iccid_short;
    /**
     * Kept as a String here, while MemberMaster stores its is_default as an Integer.
     */
    private String is_default;
    /**
     * Starts false for each new instance, so an entry stays unselected until setSel(true) or a
     * direct write marks it.
     */
    public boolean sel = false;
    private String logo;
    private String master_service_type;
    private String master_service_name;


    @Override
    public String toString() {
        return "IccidObj{" +
                "iccid='" + iccid + '\'' +
                ", iccid_short='" + iccid_short + '\'' +
                ", is_default='" + is_default + '\'' +
                ", sel=" + sel +
                ", logo='" + logo + '\'' +
                ", master_service_type='" + master_service_type + '\'' +
                ", master_service_name='" + master_service_name + '\'' +
                '}';
    }

    public String getMaster_service_name() {
        return master_service_name;
    }

    public void setMaster_service_name(String master_service_name) {
        this.master_service_name = master_service_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMaster_service_type() {
        return master_service_type;
    }

    public void setMaster_service_type(String master_service_type) {
        this.master_service_type = master_service_type;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getIccid_short() {
        return iccid_short;
    }

    public void setIccid_short(String iccid_short) {
        this.iccid_short = iccid_short;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
