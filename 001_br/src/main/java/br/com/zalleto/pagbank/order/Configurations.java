/*
 * Wraps a receiver's custody setting; custody stays null until it is set.
 */
package br.com.zalleto.pagbank.order;

import java.io.Serializable;

public class Configurations implements Serializable {

    private Custody custody;

    public Custody getCustody() {
        return custody;
    }

    public void setCustody(Custody custody) {
        this.custody = custody;
    }

}
