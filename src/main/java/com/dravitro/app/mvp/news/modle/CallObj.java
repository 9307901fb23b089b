/*
 * Holds one string value with a getter, a setter and a toString that quotes it.
 */
package com.dravitro.app.mvp.news.modle;

public class CallObj {
    private String customer_service_link;

    public String getCustomer_service_link() {
        return customer_service_link;
    }

    public void setCustomer_service_link(String customer_service_link) {
        this.customer_service_link = customer_service_link;
    }

    @Override
    public String toString() {
        // A null value prints as customer_service_link='null', because concatenation renders null
        // as that text.
        return "CallObj{" +
                "customer_service_link='" + customer_service_link + '\'' +
                '}';
    }
}
