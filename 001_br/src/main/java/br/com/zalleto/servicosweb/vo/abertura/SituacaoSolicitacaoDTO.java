package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;
import java.util.Date;

/**
 * One status of a licensing request. The natural order is the most recent first, so after sorting a
 * list its first element is the current status.
 */
public class SituacaoSolicitacaoDTO implements Serializable, Comparable<SituacaoSolicitacaoDTO> {

    private static final long serialVersionUID = 1L;

    private Integer codigo;
    private String descricao;
    private Date data;
    private String cpfResponsavel;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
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

    @Override
    public int compareTo(SituacaoSolicitacaoDTO outra) {
        if (data == null || outra.data == null) {
            return data == null ? (outra.data == null ? 0 : 1) : -1;
        }
        return outra.data.compareTo(data);
    }
}
