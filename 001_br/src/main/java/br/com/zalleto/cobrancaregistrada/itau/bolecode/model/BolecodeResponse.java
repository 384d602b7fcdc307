/*
 * Wraps the bolecode reply, whose payload sits under the JSON key "data" because the
 * package-private field has no mapping annotation.
 */
package br.com.zalleto.cobrancaregistrada.itau.bolecode.model;

import java.io.Serializable;

public class BolecodeResponse implements Serializable {


    BolecodeDataResponse data;

    public BolecodeDataResponse getData() {
        return data;
    }

    public void setData(BolecodeDataResponse data) {
        this.data = data;
    }
}
