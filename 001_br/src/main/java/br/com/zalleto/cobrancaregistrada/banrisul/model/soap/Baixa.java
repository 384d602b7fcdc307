/*
 * Binds the baixa element of the Bergs.Boc.Bocswsxn namespace, its attributes read straight from
 * the fields because access is FIELD.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baixa", namespace = "Bergs.Boc.Bocswsxn")
public class Baixa {

    /**
     * Marked required in the derived schema; prazo below is optional, and JAXB leaves a null
     * attribute out when marshalling.
     */
    @XmlAttribute(name = "codigo", required = true)
    protected Short codigo;
    @XmlAttribute(name = "prazo")
    protected Short prazo;

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

    public Short getPrazo() {
        return prazo;
    }

    public void setPrazo(Short prazo) {
        this.prazo = prazo;
    }

}
