/*
 * Describes one receiver of an order: its amount, its configurations (which carry the custody
 * flag) and a free-text reason. All three are plain nullable properties with no checks.
 */
package br.com.zalleto.pagbank.order;

import java.io.Serializable;

public class Receiver implements Serializable {

    private Amount amount;
    private Configurations configurations;
    private String reason;

    public Amount getAmount() {
        return amount;
    }

    public void setAmount(Amount amount) {
        this.amount = amount;
    }

    public Configurations getConfigurations() {
        return configurations;
    }

    public void setConfigurations(Configurations configurations) {
        this.configurations = configurations;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
   
}
