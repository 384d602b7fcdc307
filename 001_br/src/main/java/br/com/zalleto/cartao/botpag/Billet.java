/*
 * Maps one billet object from the service's JSON. Every field is an object type, so a property
 * missing from the JSON leaves that field null.
 */
package br.com.zalleto.cartao.botpag;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * A billet of the card payment service: barcode, amount in cents, due date, payer, details and the payment link it answers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Billet implements Serializable {

    /**
     * Kept as text so that any leading zeros survive.
     */
    private String barcode;
    /**
     * This is a boxed Integer, so it is null when absent rather than 0. It holds at most
     * 2,147,483,647; counted in cents, that is 21,474,836.47.
     */
    private Integer amount;
    /**
     * java.util.Date holds an instant without its own timezone. Its JSON form, text or number,
     * follows the Jackson mapper's date settings.
     */
    private Date expires;
    private String customer;
    private String details;
    private String link;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Date getExpires() {
        return expires;
    }

    public void setExpires(Date expires) {
        this.expires = expires;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
