/*
 * Maps the bus header by JAXB field access as seven text elements, written in the fixed propOrder
 * sequence. Five of them are marked required and two are optional. It is a plain holder: nothing
 * here fills in the version, computes the authentication hash or formats the date-time. The caller
 * must set every value before the header is placed in a service input.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Header of every message of the service bus: version, authentication hash, service user, operation, origin system, unit and date-time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HEADER_BARRAMENTO_TYPE", propOrder = {"versao", "autenticacao", "usuarioservico", "operacao", "sistemaorigem", "unidade", "datahora"})
public class HEADERBARRAMENTOTYPE {

    // VERSAO, USUARIO_SERVICO, OPERACAO, SISTEMA_ORIGEM and DATA_HORA are marked required = true,
    // so the caller must set all five before sending.
    @XmlElement(name = "VERSAO", required = true)
    protected String versao;
    // AUTENTICACAO is optional and is stored as the caller gives it; nothing in this class derives
    // the hash.
    @XmlElement(name = "AUTENTICACAO")
    protected String autenticacao;
    @XmlElement(name = "USUARIO_SERVICO", required = true)
    protected String usuarioservico;
    @XmlElement(name = "OPERACAO", required = true)
    protected String operacao;
    @XmlElement(name = "SISTEMA_ORIGEM", required = true)
    protected String sistemaorigem;
    // UNIDADE is optional text and may stay null.
    @XmlElement(name = "UNIDADE")
    protected String unidade;
    // DATA_HORA is a plain String, not an XML date type, so its format is entirely up to the
    // caller.
    @XmlElement(name = "DATA_HORA", required = true)
    protected String datahora;

    public String getVERSAO() {
        return versao;
    }

    public void setVERSAO(String versao) {
        this.versao = versao;
    }

    public String getAUTENTICACAO() {
        return autenticacao;
    }

    public void setAUTENTICACAO(String autenticacao) {
        this.autenticacao = autenticacao;
    }

    public String getUSUARIOSERVICO() {
        return usuarioservico;
    }

    public void setUSUARIOSERVICO(String usuarioservico) {
        this.usuarioservico = usuarioservico;
    }

    public String getOPERACAO() {
        return operacao;
    }

    public void setOPERACAO(String operacao) {
        this.operacao = operacao;
    }

    public String getSISTEMAORIGEM() {
        return sistemaorigem;
    }

    public void setSISTEMAORIGEM(String sistemaorigem) {
        this.sistemaorigem = sistemaorigem;
    }

    public String getUNIDADE() {
        return unidade;
    }

    public void setUNIDADE(String unidade) {
        this.unidade = unidade;
    }

    public String getDATAHORA() {
        return datahora;
    }

    public void setDATAHORA(String datahora) {
        this.datahora = datahora;
    }

}
