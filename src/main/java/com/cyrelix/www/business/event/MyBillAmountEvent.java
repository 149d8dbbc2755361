/*
 * Holds a single bill amount, kept as a string, to pass along as an event.
 */
package com.cyrelix.www.business.event;

public class MyBillAmountEvent {
    private String    amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
