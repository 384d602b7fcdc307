/*
 * JAXB bean with identity strings, an enrollment string, a company id, a reference month/year and
 * an amount, written in the propOrder sequence. ObjectFactory can wrap it as the ISSTypeRequest
 * root element. Fields absent from the XML stay null.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike ICMSType, refDt comes before val here. The two types look alike but are not
 * interchangeable on the wire, because element order differs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ISSType", propOrder = {
    "cnpj",
    "cpf",
    "ctyEnrollment",
    "cpnyId",
    "refDt",
    "val",
    "idrDbt",
    "prcgCd"
})
public class ISSType {

    protected String cnpj;
    protected String cpf;
    protected String ctyEnrollment;
    protected String cpnyId;
    protected DateRefSimpleType refDt;
    // The amount is exact and its scale is not normalised, so compare with compareTo: 10.5 and
    // 10.50 differ under equals.
    protected BigDecimal val;
    protected String idrDbt;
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

    public String getCtyEnrollment() {
        return ctyEnrollment;
    }

    public void setCtyEnrollment(String value) {
        this.ctyEnrollment = value;
    }

    public String getCpnyId() {
        return cpnyId;
    }

    public void setCpnyId(String value) {
        this.cpnyId = value;
    }

    public DateRefSimpleType getRefDt() {
        return refDt;
    }

    public void setRefDt(DateRefSimpleType value) {
        this.refDt = value;
    }

    public BigDecimal getVal() {
        return val;
    }

    public void setVal(BigDecimal value) {
        this.val = value;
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
