/*
 * Serializable holder of one auxiliary activity, filled and read through plain getters and setters
 * with no checks.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * An auxiliary activity of an establishment, as JUCESP sends it.
 */
public class AtividadeAuxiliarDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as text, so the code arrives exactly as sent, leading zeros included.
     */
    private String codigo;
    private String descricao;
    /**
     * Primitive booleans start false, so an activity whose flags were never set reads as neither
     * principal nor selected.
     */
    private boolean principal;
    /**
     * Flag the licensing flow can read or set; it defaults to false.
     */
    private boolean selecionadaParaLicenciamento;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isPrincipal() {
        return principal;
    }

    public void setPrincipal(boolean principal) {
        this.principal = principal;
    }

    public boolean isSelecionadaParaLicenciamento() {
        return selecionadaParaLicenciamento;
    }

    public void setSelecionadaParaLicenciamento(boolean selecionadaParaLicenciamento) {
        this.selecionadaParaLicenciamento = selecionadaParaLicenciamento;
    }
}
