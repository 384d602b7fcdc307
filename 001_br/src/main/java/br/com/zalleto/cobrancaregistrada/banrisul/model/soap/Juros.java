/*
 * Binds the juros element inside Instrucoes, holding only the required codigo attribute, read
 * straight from the field because access is FIELD.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "juros", namespace = "Bergs.Boc.Bocswsxn")
public class Juros {

    /**
     * A Short, so the value must lie between -32768 and 32767.
     */
    @XmlAttribute(name = "codigo", required = true)
    protected Short codigo;

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

}
