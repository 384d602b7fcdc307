/*
 * JAXB bean that starts with an enrollment string and a month/year reference, followed by optional
 * identity and processing fields, in propOrder sequence. CountyTaxRateType nests it, and
 * ObjectFactory can wrap it as the IPTUTypeRequest root element.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPTUType", propOrder = {
    "prprtyEnrollment",
    "refDt",
    "cpf",
    "cnpj",
    "idrDbt",
    "prcgCd"
})
public class IPTUType {

    protected String prprtyEnrollment;
    // Shares DateRefSimpleType with ICMSType and ISSType, so changing that class alters the XML
    // shape of all three.
    protected DateRefSimpleType refDt;
    protected String cpf;
    protected String cnpj;
    protected String idrDbt;
    // Boxed Integer, so an absent element leaves null rather than 0.
    protected Integer prcgCd;

    public String getPrprtyEnrollment() {
        return prprtyEnrollment;
    }

    public void setPrprtyEnrollment(String value) {
        this.prprtyEnrollment = value;
    }

    public DateRefSimpleType getRefDt() {
        return refDt;
    }

    public void setRefDt(DateRefSimpleType value) {
        this.refDt = value;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String value) {
        this.cpf = value;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String value) {
        this.cnpj = value;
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
