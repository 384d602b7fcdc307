/*
 * JAXB type for a protesto element holding a short code and an optional short term as attributes.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "protesto", namespace = "Bergs.Boc.Bocswsxn")
public class Protesto {

    /**
     * The code is a primitive short, so it always marshals, as 0 when unset. The boxed prazo is
     * null when absent and is then omitted.
     */
    @XmlAttribute(name = "codigo", required = true)
    protected short codigo;
    @XmlAttribute(name = "prazo")
    protected Short prazo;

    public short getCodigo() {
        return codigo;
    }

    public void setCodigo(short value) {
        this.codigo = value;
    }

    public Short getPrazo() {
        return prazo;
    }

    public void setPrazo(Short value) {
        this.prazo = value;
    }
}
