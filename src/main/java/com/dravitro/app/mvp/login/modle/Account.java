/*
 * Holds one account record as a plain bean: ids, level, money amounts kept as strings, integral
 * counts kept as numbers, and a status code. Each field has a getter and setter that read or write
 * it directly, with no parsing, range or null checks. The fields are package-private, so classes
 * in the same package can also touch them without the accessors.
 */
package com.dravitro.app.mvp.login.modle;

public class Account {
    long id;
    long merchant_id;
    long member_id;
    long level;
    /**
     * The money fields are strings that default to "0", so their getters return a non-null value
     * until a setter stores null. Keeping them as text means this class does no arithmetic or
     * rounding on them.
     */
    String user_money="0";
    String accumulate_money="0";
    String give_money="0";
    String consume_money="0";
    String frozen_money="0";
    long user_integral;
    long accumulate_integral;
    long give_integral;
    /**
     * Unlike the other integral fields, which are long, this one is a String. Callers that need a
     * number must parse it themselves and handle the value it holds before any setter runs.
     */
    String consume_integral="";
    /**
     * Declared int rather than long, so it holds a smaller range than the other integral counts.
     */
    int frozen_integral;
    /**
     * Defaults to 0 until setStatus runs. This class gives no meaning to particular values.
     */
    int status;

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

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public long getLevel() {
        return level;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public String getUser_money() {
        return user_money;
    }

    /**
     * Stores the text exactly as given, so a non-numeric string or null is kept as is.
     */
    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getAccumulate_money() {
        return accumulate_money;
    }

    public void setAccumulate_money(String accumulate_money) {
        this.accumulate_money = accumulate_money;
    }

    public String getGive_money() {
        return give_money;
    }

    public void setGive_money(String give_money) {
        this.give_money = give_money;
    }

    public String getConsume_money() {
        return consume_money;
    }

    public void setConsume_money(String consume_money) {
        this.consume_money = consume_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public long getUser_integral() {
        return user_integral;
    }

    /**
     * Any long is accepted, including negative values.
     */
    public void setUser_integral(long user_integral) {
        this.user_integral = user_integral;
    }

    public long getAccumulate_integral() {
        return accumulate_integral;
    }

    public void setAccumulate_integral(long accumulate_integral) {
        this.accumulate_integral = accumulate_integral;
    }

    public long getGive_integral() {
        return give_integral;
    }

    public void setGive_integral(long give_integral) {
        this.give_integral = give_integral;
    }

    public String getConsume_integral() {
        return consume_integral;
    }

    public void setConsume_integral(String consume_integral) {
        this.consume_integral = consume_integral;
    }

    public int getFrozen_integral() {
        return frozen_integral;
    }

    public void setFrozen_integral(int frozen_integral) {
        this.frozen_integral = frozen_integral;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
