/*
 * Unmarshalled by field access, with the seven elements in alphabetical propOrder. Any element the
 * answer lacks leaves its field null, so callers must null-check situacao before comparing it.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Registration answer: the situation ("00" registered), the error text and the title as registered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tituloGenericResponse", propOrder = {"descricaoErro", "dtNsu", "estacao", "nsu", "situacao", "titulo", "tpAmbiente"})
public class TituloGenericResponse {

    // Free text, kept exactly as received.
    protected String descricaoErro;
    protected String dtNsu;
    protected String estacao;
    protected String nsu;
    // Held as raw text with no trimming, so "00", "0" and " 00" are three different values.
    protected String situacao;
    // Nested element bound to TituloDto; stays null when the answer has no titulo child.
    protected TituloDto titulo;
    protected String tpAmbiente;

    public String getDescricaoErro() {
        return descricaoErro;
    }

    public void setDescricaoErro(String descricaoErro) {
        this.descricaoErro = descricaoErro;
    }

    public String getDtNsu() {
        return dtNsu;
    }

    public void setDtNsu(String dtNsu) {
        this.dtNsu = dtNsu;
    }

    public String getEstacao() {
        return estacao;
    }

    public void setEstacao(String estacao) {
        this.estacao = estacao;
    }

    public String getNsu() {
        return nsu;
    }

    public void setNsu(String nsu) {
        this.nsu = nsu;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public TituloDto getTitulo() {
        return titulo;
    }

    public void setTitulo(TituloDto titulo) {
        this.titulo = titulo;
    }

    public String getTpAmbiente() {
        return tpAmbiente;
    }

    public void setTpAmbiente(String tpAmbiente) {
        this.tpAmbiente = tpAmbiente;
    }

}
