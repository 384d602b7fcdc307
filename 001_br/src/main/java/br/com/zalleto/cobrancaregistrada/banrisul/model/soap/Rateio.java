/*
 * JAXB binding for a split ("rateio") element: a required child element holding the beneficiaries
 * list, plus two required short attributes, codigo and tipo_valor. With FIELD access JAXB reads
 * and writes the fields directly, so the getters and setters only store values.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rateio", namespace = "Bergs.Boc.Bocswsxn", propOrder = {
    "beneficiarios"
})
public class Rateio {

    @XmlElement(namespace = "Bergs.Boc.Bocswsxn", required = true)
    protected RateioBeneficiarios beneficiarios;
    // A primitive short is never null, so an unset attribute is written as 0 rather than left out.
    @XmlAttribute(name = "codigo", required = true)
    protected short codigo;
    @XmlAttribute(name = "tipo_valor", required = true)
    protected short tipoValor;

    public RateioBeneficiarios getBeneficiarios() {
        return beneficiarios;
    }

    public void setBeneficiarios(RateioBeneficiarios value) {
        this.beneficiarios = value;
    }

    public short getCodigo() {
        return codigo;
    }

    public void setCodigo(short value) {
        this.codigo = value;
    }

    public short getTipoValor() {
        return tipoValor;
    }

    public void setTipoValor(short value) {
        this.tipoValor = value;
    }

}
