/*
 * Binds the beneficiario element of Titulo as a single required codigo attribute.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "beneficiario", namespace = "Bergs.Boc.Bocswsxn")
public class Beneficiario {

    /**
     * A Long, so a value past the Integer limit of 2,147,483,647 still fits.
     */
    @XmlAttribute(name = "codigo", required = true)
    protected Long codigo;

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

}
