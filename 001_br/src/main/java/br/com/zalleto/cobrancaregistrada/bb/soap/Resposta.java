/*
 * Holds the service's answer as the resposta root element that PortType.registroTituloCobranca
 * returns, with five child elements in propOrder. Each field is filled only when its element
 * appears in the reply, so any may be null after unmarshalling.
 */
package br.com.zalleto.cobrancaregistrada.bb.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"codigoRetornoPrograma", "nomeProgramaErro", "textoMensagemErro", "textoNumeroTituloCobrancaBb", "linhaDigitavel"})
@XmlRootElement(name = "resposta")
public class Resposta {

    // Integer, not int: unboxing a null return code throws NullPointerException, so check for null
    // before comparing it.
    protected Integer codigoRetornoPrograma;
    // The error program name and message are text set beside the return code and may be null.
    protected String nomeProgramaErro;
    protected String textoMensagemErro;
    // The title number and linhaDigitavel arrive as text, so their digits and any leading zeros
    // are kept.
    protected String textoNumeroTituloCobrancaBb;
    protected String linhaDigitavel;

    public Integer getCodigoRetornoPrograma() {
        return codigoRetornoPrograma;
    }

    public void setCodigoRetornoPrograma(Integer codigoRetornoPrograma) {
        this.codigoRetornoPrograma = codigoRetornoPrograma;
    }

    public String getNomeProgramaErro() {
        return nomeProgramaErro;
    }

    public void setNomeProgramaErro(String nomeProgramaErro) {
        this.nomeProgramaErro = nomeProgramaErro;
    }

    public String getTextoMensagemErro() {
        return textoMensagemErro;
    }

    public void setTextoMensagemErro(String textoMensagemErro) {
        this.textoMensagemErro = textoMensagemErro;
    }

    public String getTextoNumeroTituloCobrancaBb() {
        return textoNumeroTituloCobrancaBb;
    }

    public void setTextoNumeroTituloCobrancaBb(String textoNumeroTituloCobrancaBb) {
        this.textoNumeroTituloCobrancaBb = textoNumeroTituloCobrancaBb;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

}
