/*
 * Wraps one whole amount in cents; for example, a value of 1050 stands for 10.50.
 */
package br.com.zalleto.pagbank.order;

import java.io.Serializable;

/**
 * Amount in cents.
 */
public class Amount implements Serializable {

    private Integer value;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
