/*
 * Pairs a charge's Amount with the paid_at date. paid_at has no format annotation, so it follows
 * the mapper's default date handling.
 */
package br.com.zalleto.pagbank.order;

import java.io.Serializable;
import java.util.Date;

public class Charge implements Serializable {

    private Amount amount;
    private Date paid_at;

    public Amount getAmount() {
        return amount;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public Date getPaid_at() {
        return paid_at;
    }

    public void setPaid_at(Date paid_at) {
        this.paid_at = paid_at;
    }

}
