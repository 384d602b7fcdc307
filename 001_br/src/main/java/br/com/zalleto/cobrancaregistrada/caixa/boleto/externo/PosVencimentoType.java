/*
 * JAXB mapping of the after-due element: an action code in ACAO followed by a day count in
 * NUMERO_DIAS.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pos_vencimento_Type", propOrder = {"acao", "numerodias"})
public class PosVencimentoType {

    // ACAO is required and NUMERO_DIAS is optional; a null day count leaves its element out of the
    // XML.
    @XmlElement(name = "ACAO", required = true)
    protected String acao;
    @XmlElement(name = "NUMERO_DIAS")
    protected Short numerodias;

    public String getACAO() {
        return acao;
    }

    public void setACAO(String acao) {
        this.acao = acao;
    }

    public Short getNUMERODIAS() {
        return numerodias;
    }

    public void setNUMERODIAS(Short numerodias) {
        this.numerodias = numerodias;
    }

}
