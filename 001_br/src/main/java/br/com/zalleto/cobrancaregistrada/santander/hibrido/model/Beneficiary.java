/*
 * Serializable model of the final beneficiary, holding a name, a document type and a document
 * number.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import java.io.Serializable;

/**
 * Final beneficiary of the boleto: name and document.
 */
public class Beneficiary implements Serializable {

    private String name;
    private String documentType;
    private String documentNumber;

    /**
     * Only this constructor sets the fields. There are no setters or getters, so an instance
     * cannot change once built.
     */
    public Beneficiary(String name, String documentType, String documentNumber) {
        this.name = name;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
    }

}
