/*
 * Holds one nullable custody flag, apply, where null means it was never set.
 */
package br.com.zalleto.pagbank.order;

import java.io.Serializable;

public class Custody implements Serializable {
    
    private Boolean apply;

    public Boolean getApply() {
        return apply;
    }

    public void setApply(Boolean apply) {
        this.apply = apply;
    }
    
}
