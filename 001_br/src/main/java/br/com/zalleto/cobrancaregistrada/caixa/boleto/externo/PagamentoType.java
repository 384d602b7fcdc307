/*
 * JAXB mapping of the payment element: how many payments are allowed, then the payment kind, in
 * propOrder order.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pagamento_Type", propOrder = {"quantidadepermitida", "tipo"})
public class PagamentoType {

    @XmlElement(name = "QUANTIDADE_PERMITIDA")
    protected Short quantidadepermitida;
    // Only TIPO is required. A null QUANTIDADE_PERMITIDA is left out of the XML when the object is
    // marshalled.
    @XmlElement(name = "TIPO", required = true)
    protected String tipo;

    public Short getQUANTIDADEPERMITIDA() {
        return quantidadepermitida;
    }

    public void setQUANTIDADEPERMITIDA(Short quantidadepermitida) {
        this.quantidadepermitida = quantidadepermitida;
    }

    public String getTIPO() {
        return tipo;
    }

    public void setTIPO(String tipo) {
        this.tipo = tipo;
    }

}
