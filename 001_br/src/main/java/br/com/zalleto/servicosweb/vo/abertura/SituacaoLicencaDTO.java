/*
 * Holds one licence status entry: its code, description, date and the CPF of whoever set it.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;
import java.util.Date;

/**
 * One status of a licence: code, description, date and the CPF of who set it.
 */
public class SituacaoLicencaDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so an unset code reads as 0, whereas SituacaoSolicitacaoDTO uses a nullable
     * Integer.
     */
    private int codigo;
    private String descricao;
    /**
     * Unlike SituacaoSolicitacaoDTO, this class defines no ordering by date, so sorting a list
     * needs an explicit comparator.
     */
    private Date data;
    private String cpfResponsavel;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getCpfResponsavel() {
        return cpfResponsavel;
    }

    public void setCpfResponsavel(String cpfResponsavel) {
        this.cpfResponsavel = cpfResponsavel;
    }
}
