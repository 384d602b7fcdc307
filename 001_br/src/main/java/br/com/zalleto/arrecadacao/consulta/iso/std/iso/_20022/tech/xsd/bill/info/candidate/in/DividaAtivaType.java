/*
 * JAXB bean with the same four fields as DemaisTaxas, but ordered with cnpj first.
 * CountyTaxRateType nests it, and ObjectFactory can wrap it as a standalone DividaAtivaTypeRequest
 * element.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DividaAtivaType", propOrder = {
    "cnpj",
    "cpf",
    "idrDbt",
    "prcgCd"
})
public class DividaAtivaType {

    protected String cnpj;
    protected String cpf;
    protected String idrDbt;
    // Boxed so that a missing element unmarshals to null instead of 0.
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
