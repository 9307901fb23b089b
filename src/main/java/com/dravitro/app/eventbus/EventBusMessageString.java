/*
 * Mutable event that pairs an Integer type code with a string payload. Subscribers branch on
 * getType and then read getStr. Both fields stay replaceable after posting through the public
 * setters.
 */
package com.dravitro.app.eventbus;

/**
 * Carries a type code with a string: a card row's action (CardListAdapter) for the me tab
 * (WodeFragment). Kept apart from EventBusMessagePlayer so the two subscribers never see each
 * other's events.
 */
public class EventBusMessageString {

    /**
     * Boxed, so it may be null. A subscriber that unboxes it into an int throws
     * NullPointerException in that case.
     */
    private Integer type;

    private String str;

    public EventBusMessageString(Integer type, String str) {
        this.type = type;
        this.str = str;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    @Override
    public String toString() {
        return "EventBusMessageString{" +
                "type=" + type +
                ", str='" + str + '\'' +
                '}';
    }
}
