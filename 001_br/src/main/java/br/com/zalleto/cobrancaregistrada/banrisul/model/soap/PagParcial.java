/*
 * Binds the pag_parcial element of a Titulo; both attributes are required, and the same pair
 * appears in the api PagParcial without XML binding.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pag_parcial", namespace = "Bergs.Boc.Bocswsxn")
public class PagParcial {

    @XmlAttribute(name = "autoriza", required = true)
    protected Short autoriza;
    @XmlAttribute(name = "codigo", required = true)
    protected Short codigo;

    public Short getAutoriza() {
        return autoriza;
    }

    public void setAutoriza(Short autoriza) {
        this.autoriza = autoriza;
    }

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

}
