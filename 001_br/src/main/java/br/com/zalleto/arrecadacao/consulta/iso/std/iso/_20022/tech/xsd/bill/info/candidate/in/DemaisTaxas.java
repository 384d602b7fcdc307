/*
 * JAXB bean carrying four optional string and code fields under the lower-case XML type name
 * demaisTaxas. Any field missing from the XML stays null.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts cpf before cnpj, the reverse of DividaAtivaType. JAXB writes elements in this
 * order, so it must match the schema sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "demaisTaxas", propOrder = {
    "cpf",
    "cnpj",
    "idrDbt",
    "prcgCd"
})
public class DemaisTaxas {

    protected String cpf;
    protected String cnpj;
    protected String idrDbt;
    protected Integer prcgCd;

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
