/*
 * Wraps the data of a boleto inclusion request: its single required INCLUI_BOLETO element, which
 * holds the beneficiary code and the title.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field access, so JAXB reads and writes the field itself and the accessor names play no
 * part in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dados_entrada_Type", propOrder = {"incluiboleto"})
public class DadosEntradaType {

    @XmlElement(name = "INCLUI_BOLETO", required = true)
    protected IncluiBoletoEntradaType incluiboleto;

    public IncluiBoletoEntradaType getINCLUIBOLETO() {
        return incluiboleto;
    }

    public void setINCLUIBOLETO(IncluiBoletoEntradaType incluiboleto) {
        this.incluiboleto = incluiboleto;
    }

}
