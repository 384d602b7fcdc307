/*
 * JAXB-bound type that carries one BigDecimal amount as the valor attribute of an abatimento
 * element in its namespace.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abatimento", namespace = "Bergs.Boc.Bocswsxn")
public class Abatimento {

    /**
     * required only marks the attribute in the mapping. This class does not reject a null value.
     */
    @XmlAttribute(name = "valor", required = true)
    protected BigDecimal valor;

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal value) {
        this.valor = value;
    }
}
