/*
 * Binds the multa element inside Instrucoes, mirroring the api Multa field for field with the same
 * Java types.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "multa", namespace = "Bergs.Boc.Bocswsxn")
public class Multa {

    /**
     * Required, while taxa below is optional and omitted when null.
     */
    @XmlAttribute(name = "codigo", required = true)
    protected Short codigo;
    /**
     * Printed as a plain decimal that keeps its scale, so 2.50 is written as 2.50 with its
     * trailing zero.
     */
    @XmlAttribute(name = "taxa")
    protected BigDecimal taxa;

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

    public BigDecimal getTaxa() {
        return taxa;
    }

    public void setTaxa(BigDecimal taxa) {
        this.taxa = taxa;
    }

}
