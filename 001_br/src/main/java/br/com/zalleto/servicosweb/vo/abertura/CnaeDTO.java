/*
 * Serializable holder of one CNAE activity with its code, description and three flags, filled and
 * read through plain accessors without validation.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * A CNAE activity of an establishment: its numeric code, description and flags.
 */
public class CnaeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long, so leading zeros are lost: a code written 0123456 is held as 123456 and must be padded
     * again for display; null means no code was set.
     */
    private Long codigo;
    private String descricao;
    /**
     * Primitive flags default to false, so an activity never marked reads as not exercised on
     * site, not principal and not selected.
     */
    private boolean exercidaNoLocal;
    private boolean principal;
    private boolean selecionadaParaLicenciamento;

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isExercidaNoLocal() {
        return exercidaNoLocal;
    }

    public void setExercidaNoLocal(boolean exercidaNoLocal) {
        this.exercidaNoLocal = exercidaNoLocal;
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
