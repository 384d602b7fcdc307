/*
 * Serializable bean for a registration request. The getters are named after the fields, so a
 * bean-based JSON mapper writes keys that match the field names. Nested payer, beneficiary,
 * discount and key objects sit beside scalar values that are all Strings, and every number or date
 * is formatted by the caller.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import java.io.Serializable;

/**
 * Body of a hybrid boleto (boleto with Pix) registration in a workspace.
 */
public class RegistroHibridoRequest implements Serializable {

    /**
     * Plain String; no value is checked or defaulted here.
     */
    private String environment;
    /**
     * nsuCode and nsuDate are both free text, and the caller sets them together with the rest of
     * the request.
     */
    private String nsuCode;
    private String nsuDate;
    /**
     * covenantCode, bankNumber and clientNumber are kept as Strings, so leading zeros the caller
     * supplies are preserved.
     */
    private String covenantCode;
    private String bankNumber;
    private String clientNumber;
    /**
     * Both dates are Strings, so their format is whatever the caller writes.
     */
    private String dueDate;
    private String issueDate;
    /**
     * The nominal value is a String, so its decimal separator and number of decimals are chosen by
     * the caller.
     */
    private String nominalValue;
    private Payer payer;
    /**
     * Beneficiary has only a constructor and no setters, so it is built complete before it is set
     * here.
     */
    private Beneficiary beneficiary;
    private String documentKind;
    /**
     * The discount is held in a Discount object.
     */
    private Discount discount;
    /**
     * The fine, interest and write-off settings are Strings, formatted by the caller like the
     * other numbers.
     */
    private String finePercentage;
    private String fineQuantityDays;
    private String interestPercentage;
    private String writeOffQuantityDays;
    private String paymentType;
    /**
     * Key has only a constructor, so it is built complete before it is set here.
     */
    private Key key;

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getNsuCode() {
        return nsuCode;
    }

    public void setNsuCode(String nsuCode) {
        this.nsuCode = nsuCode;
    }

    public String getNsuDate() {
        return nsuDate;
    }

    public void setNsuDate(String nsuDate) {
        this.nsuDate = nsuDate;
    }

    public String getCovenantCode() {
        return covenantCode;
    }

    public void setCovenantCode(String covenantCode) {
        this.covenantCode = covenantCode;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getNominalValue() {
        return nominalValue;
    }

    public void setNominalValue(String nominalValue) {
        this.nominalValue = nominalValue;
    }

    public Payer getPayer() {
        return payer;
    }

    public void setPayer(Payer payer) {
        this.payer = payer;
    }

    public Beneficiary getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(Beneficiary beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getDocumentKind() {
        return documentKind;
    }

    public void setDocumentKind(String documentKind) {
        this.documentKind = documentKind;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public String getFinePercentage() {
        return finePercentage;
    }

    public void setFinePercentage(String finePercentage) {
        this.finePercentage = finePercentage;
    }

    public String getFineQuantityDays() {
        return fineQuantityDays;
    }

    public void setFineQuantityDays(String fineQuantityDays) {
        this.fineQuantityDays = fineQuantityDays;
    }

    public String getInterestPercentage() {
        return interestPercentage;
    }

    public void setInterestPercentage(String interestPercentage) {
        this.interestPercentage = interestPercentage;
    }

    public String getWriteOffQuantityDays() {
        return writeOffQuantityDays;
    }

    public void setWriteOffQuantityDays(String writeOffQuantityDays) {
        this.writeOffQuantityDays = writeOffQuantityDays;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Key getKey() {
        return key;
    }

    public void setKey(Key key) {
        this.key = key;
    }

}
