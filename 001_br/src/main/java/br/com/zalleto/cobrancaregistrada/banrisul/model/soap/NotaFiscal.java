/*
 * JAXB type for a nota_fiscal element whose only data is the danfe string attribute.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nota_fiscal", namespace = "Bergs.Boc.Bocswsxn")
public class NotaFiscal {

    /**
     * Marked required in the mapping, though nothing in this class stops it from staying null.
     */
    @XmlAttribute(name = "danfe", required = true)
    protected String danfe;

    public String getDanfe() {
        return danfe;
    }

    public void setDanfe(String value) {
        this.danfe = value;
    }
}
