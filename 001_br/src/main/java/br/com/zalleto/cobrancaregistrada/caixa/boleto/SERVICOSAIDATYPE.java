/*
 * Maps a bus service output by field access: an optional header, then the return code, its origin
 * and its message, all as text. The propOrder fixes the sequence header, code, origin, message.
 * Any element missing from an answer leaves its field null.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output of every bus service: its header and the return code, message and origin.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SERVICO_SAIDA_TYPE", propOrder = {"header", "codretorno", "origemretorno", "msgretorno"})
public class SERVICOSAIDATYPE {

    // Unlike the input's header, HEADER is not marked required here, so an answer may come without
    // it and the getter then returns null.
    @XmlElement(name = "HEADER")
    protected HEADERBARRAMENTOTYPE header;
    // The return code, origin and message are kept as raw text with no parsing, so a caller
    // checking success compares strings.
    @XmlElement(name = "COD_RETORNO")
    protected String codretorno;
    @XmlElement(name = "ORIGEM_RETORNO")
    protected String origemretorno;
    @XmlElement(name = "MSG_RETORNO")
    protected String msgretorno;

    public HEADERBARRAMENTOTYPE getHEADER() {
        return header;
    }

    public void setHEADER(HEADERBARRAMENTOTYPE header) {
        this.header = header;
    }

    public String getCODRETORNO() {
        return codretorno;
    }

    public void setCODRETORNO(String codretorno) {
        this.codretorno = codretorno;
    }

    public String getORIGEMRETORNO() {
        return origemretorno;
    }

    public void setORIGEMRETORNO(String origemretorno) {
        this.origemretorno = origemretorno;
    }

    public String getMSGRETORNO() {
        return msgretorno;
    }

    public void setMSGRETORNO(String msgretorno) {
        this.msgretorno = msgretorno;
    }

}
