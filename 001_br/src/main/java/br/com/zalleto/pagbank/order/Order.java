package br.com.zalleto.pagbank.order;

import br.com.zalleto.pagbank.Customer;

import java.io.Serializable;
import java.util.List;

/**
 * Order notified by the webhook: its reference (set by the checkout), the buyer and the charges paid.
 */
public class Order implements Serializable {

    private String reference_id;
    private Customer customer;
    private List<Charge> charges;

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<Charge> getCharges() {
        return charges;
    }

    public void setCharges(List<Charge> charges) {
        this.charges = charges;
    }

}
