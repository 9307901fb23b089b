/*
 * Nested value object with no Room annotations of its own. It is stored only through MemberInfo's
 * embedded field, so each field here becomes a lev_ column of the member table. Adding or renaming
 * a field changes that table's schema as well as the expected JSON key.
 */
package com.dravitro.app.mvp.login.modle;

/**
 * The member's level, embedded in MemberInfo (lev_ columns of the member table). Field names are
 * the JSON keys.
 */
public class MemberLevel {
    /**
     * Stored as lev_id. It is not a key; the member's own id remains the primary key of the row.
     */
    long id;
    long merchant_id;
    int level;
    String name;
    /**
     * Kept as text, unlike the double fields below. It keeps the exact form received, and any
     * arithmetic must parse it first.
     */
    String money;
    /**
     * The doubles hold binary fractions. A received value such as 0.1 is stored as the nearest
     * double, so exact equality checks against such values can fail.
     */
    double check_money;
    double integral;
    double check_integral;
    double middle;
    double discount;
    int status;
    String detail;
    /**
     * Becomes lev_created_at. The prefix keeps it distinct from MemberInfo's own created_at
     * column.
     */
    long created_at;
    long updated_at;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(long merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public double getCheck_money() {
        return check_money;
    }

    public void setCheck_money(double check_money) {
        this.check_money = check_money;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public double getCheck_integral() {
        return check_integral;
    }

    public void setCheck_integral(double check_integral) {
        this.check_integral = check_integral;
    }

    public double getMiddle() {
        return middle;
    }

    public void setMiddle(double middle) {
        this.middle = middle;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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
}
