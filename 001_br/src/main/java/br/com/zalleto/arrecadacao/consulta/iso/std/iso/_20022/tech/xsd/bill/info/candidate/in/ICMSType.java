/*
 * JAXB bean combining identity strings, an amount and a month/year reference nested as
 * DateRefSimpleType, all written in the propOrder sequence. ObjectFactory can wrap it as the
 * ICMSTypeRequest root element. Every field is optional and stays null when its element is absent.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ICMSType", propOrder = {
    "cnpj",
    "cpf",
    "statEnrollment",
    "cpnyId",
    "val",
    "refDt",
    "idrDbt",
    "prcgCd"
})
public class ICMSType {

    protected String cnpj;
    protected String cpf;
    protected String statEnrollment;
    protected String cpnyId;
    // BigDecimal keeps the parsed amount exact, and no scale or sign is enforced here. Compare
    // amounts with compareTo rather than equals: 2.0 and 2.00 are unequal under equals but compare
    // as 0.
    protected BigDecimal val;
    // Nested element that is null when absent, in which case neither month nor year is available.
    // Callers must check it before reading getMnth or getYr.
    protected DateRefSimpleType refDt;
    protected String idrDbt;
    // Boxed, so an absent code is null rather than 0.
    protected Integer prcgCd;

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String value) {
        this.cnpj = value;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String value) {
        this.cpf = value;
    }

    public String getStatEnrollment() {
        return statEnrollment;
    }

    public void setStatEnrollment(String value) {
        this.statEnrollment = value;
    }

    public String getCpnyId() {
        return cpnyId;
    }

    public void setCpnyId(String value) {
        this.cpnyId = value;
    }

    public BigDecimal getVal() {
        return val;
    }

    public void setVal(BigDecimal value) {
        this.val = value;
    }

    public DateRefSimpleType getRefDt() {
        return refDt;
    }

    public void setRefDt(DateRefSimpleType value) {
        this.refDt = value;
    }

    public String getIdrDbt() {
        return idrDbt;
    }

    public void setIdrDbt(String value) {
        this.idrDbt = value;
    }

    public Integer getPrcgCd() {
        return prcgCd;
    }

    public void setPrcgCd(Integer value) {
        this.prcgCd = value;
    }

}
