/*
 * Data object that serves two roles at once: it is decoded from the login answer and persisted by
 * Room. Renaming a field therefore changes both the key expected from the server and the column in
 * the table. Every field starts at 0 or null until decoding or a setter fills it; an absent JSON
 * key leaves it at that default. Room reaches the non-public fields through the getter/setter
 * pairs, and it flattens the two nested objects into this same row instead of using separate
 * tables.
 */
package com.dravitro.app.mvp.login.modle;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A member as the server sends it in the login answer and as the member table stores it. Field
 * names are the JSON keys and the column names; the wallet (Account) and the level (MemberLevel)
 * are stored in the same row under the acc_ and lev_ prefixes.
 */
@Entity(tableName = "member")
public class MemberInfo {
    @PrimaryKey
    long id;
    /**
     * 1 marks the member of the current session, 0 any other stored member; LoginManager sets it.
     */
    int isCurrent;
    long merchant_id;
    String username;
    int type;
    String nickname;
    String realname;
    String head_portrait;
    int current_level;
    int gender;
    String qq;
    String email;
    String birthday;
    int visit_count;
    String home_phone;
    String mobile;
    int role;
    long last_time;
    String last_ip;
    int province_id;
    int city_id;
    int area_id;
    int pid;
    int level;
    String promo_code;
    String tree;
    int status;
    long created_at;
    long updated_at;
    int sim_agency_id;
    /**
     * Room turns Account's fields into acc_-prefixed columns of this row. If the login answer had
     * no account, this reference is null, so callers must check it before reading the wallet.
     */
    @Embedded(prefix = "acc_")
    Account account;
    /**
     * The lev_ prefix keeps MemberLevel's own id, merchant_id and level apart from this class's
     * columns of the same names. For example, the level's id is stored as lev_id while the
     * member's id stays id.
     */
    @Embedded(prefix = "lev_")
    MemberLevel memberLevel;

    /**
     * Room reads and writes each column through its matching getter and setter pair, so renaming
     * one half of a pair without the other breaks the entity.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    /**
     * Nothing here stops two stored members from both being 1. Keeping a single current member is
     * the caller's job.
     */
    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public long getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(long merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public int getCurrent_level() {
        return current_level;
    }

    public void setCurrent_level(int current_level) {
        this.current_level = current_level;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(int visit_count) {
        this.visit_count = visit_count;
    }

    public String getHome_phone() {
        return home_phone;
    }

    public void setHome_phone(String home_phone) {
        this.home_phone = home_phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getTree() {
        return tree;
    }

    public void setTree(String tree) {
        this.tree = tree;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public int getSim_agency_id() {
        return sim_agency_id;
    }

    public void setSim_agency_id(int sim_agency_id) {
        this.sim_agency_id = sim_agency_id;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Replaces the whole embedded object, so the next write overwrites every acc_ column from the
     * new value.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public MemberLevel getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(MemberLevel memberLevel) {
        this.memberLevel = memberLevel;
    }
}
