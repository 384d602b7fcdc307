/*
 * Maps the body of an inclusion request by field access: an optional beneficiary code and the
 * required title, in that order.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inclui_boleto_entrada_Type", propOrder = {"codigobeneficiario", "titulo"})
public class IncluiBoletoEntradaType {

    // The beneficiary code is an Integer and is optional, so it may be left null.
    @XmlElement(name = "CODIGO_BENEFICIARIO")
    protected Integer codigobeneficiario;
    // The title is required and stored by reference, not copied; the caller must set it before the
    // request is sent.
    @XmlElement(name = "TITULO", required = true)
    protected TituloEntradaType titulo;

    public Integer getCODIGOBENEFICIARIO() {
        return codigobeneficiario;
    }

    public void setCODIGOBENEFICIARIO(Integer codigobeneficiario) {
        this.codigobeneficiario = codigobeneficiario;
    }

    public TituloEntradaType getTITULO() {
        return titulo;
    }

    public void setTITULO(TituloEntradaType titulo) {
        this.titulo = titulo;
    }

}
