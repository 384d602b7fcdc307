/*
 * JAXB bean grouping four optional nested structures, marshalled as child elements in the
 * propOrder sequence. Each getter returns null when its element was absent, and the setters store
 * the given object without copying it.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountyTaxRateType", propOrder = {
    "instlmt",
    "dividaAtiva",
    "iptu",
    "iss"
})
public class CountyTaxRateType {

    // Only this field overrides its element name, to the capitalised Instlmt. The other three take
    // the field name, so renaming one of them changes the XML element name.
    @XmlElement(name = "Instlmt")
    protected ParcelamentoType instlmt;
    protected DividaAtivaType dividaAtiva;
    protected IPTUType iptu;
    protected ISSType iss;

    public ParcelamentoType getInstlmt() {
        return instlmt;
    }

    public void setInstlmt(ParcelamentoType value) {
        this.instlmt = value;
    }

    public DividaAtivaType getDividaAtiva() {
        return dividaAtiva;
    }

    public void setDividaAtiva(DividaAtivaType value) {
        this.dividaAtiva = value;
    }

    public IPTUType getIptu() {
        return iptu;
    }

    public void setIptu(IPTUType value) {
        this.iptu = value;
    }

    public ISSType getIss() {
        return iss;
    }

    public void setIss(ISSType value) {
        this.iss = value;
    }

}
