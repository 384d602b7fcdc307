/*
 * Serializable bean for a payer's name, document and postal address. Every field is a plain String
 * with a getter and setter.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import java.io.Serializable;

public class Payer implements Serializable {

    /**
     * No formatting or checking happens here. The document number, state and zip code are stored
     * exactly as the caller sets them, so masks, case and digits are the caller's concern.
     */
    private String name;
    private String documentType;
    private String documentNumber;
    private String address;
    private String neighborhood;
    private String city;
    private String state;
    private String zipCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
