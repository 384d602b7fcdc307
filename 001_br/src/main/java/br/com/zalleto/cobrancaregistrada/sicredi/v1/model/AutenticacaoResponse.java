/*
 * JAXB-mappable holder for an authentication result: a transaction key and its expiry, both kept
 * as plain text with no parsing or checks.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v1.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class AutenticacaoResponse implements Serializable {

    private String chaveTransacao;
    private String dataExpiracao;

    /**
     * JAXB needs this no-argument constructor to create the instance before filling its
     * properties.
     */
    public AutenticacaoResponse() {
    }

    public String getChaveTransacao() {
        return chaveTransacao;
    }

    public void setChaveTransacao(String chaveTransacao) {
        this.chaveTransacao = chaveTransacao;
    }

    public String getDataExpiracao() {
        return dataExpiracao;
    }

    public void setDataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
    }
}
