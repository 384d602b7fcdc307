/*
 * JAXB wrapper for the repeated beneficiario elements inside a split element.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rateio_beneficiarios", namespace = "Bergs.Boc.Bocswsxn", propOrder = {
    "beneficiario"
})
public class RateioBeneficiarios {

    @XmlElement(namespace = "Bergs.Boc.Bocswsxn", required = true)
    protected List<RateioBeneficiario> beneficiario;

    // Creates the list on first access. With no setter, callers fill it by adding to the returned
    // list, which JAXB marshals directly.
    public List<RateioBeneficiario> getBeneficiario() {
        if (this.beneficiario == null) {
            this.beneficiario = new ArrayList<>();
        }
        return this.beneficiario;
    }

}
