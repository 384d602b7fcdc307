/*
 * Stores the five values of the proof exactly as given to its single constructor, and lets each
 * one be replaced later through a setter.
 */
package br.com.zalleto.servicosweb.vo.geral;

import java.io.Serializable;
import java.util.Date;

/**
 * The proof of authenticity printed for a document (certidão or alvará): its control code, when it
 * was issued, until when it is valid and a note.
 */
public class ComprovanteAutenticidadeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String codigo;
    private Date dataEmissao;
    /**
     * Issue date and issue time are separate Date fields. Each Date still holds a full instant, so
     * whether a report shows only the day or only the clock time is decided by its formatting, not
     * here.
     */
    private Date horaEmissao;
    /**
     * Nothing here compares dataValidade with dataEmissao, so a validity date earlier than the
     * issue date is accepted.
     */
    private Date dataValidade;
    private String observacao;

    /**
     * The Date arguments are kept by reference, not copied, so if the caller changes one of them
     * afterwards, the change shows in this proof.
     */
    public ComprovanteAutenticidadeVO(String codigo, Date dataEmissao, Date horaEmissao, Date dataValidade, String observacao) {
        this.codigo = codigo;
        this.dataEmissao = dataEmissao;
        this.horaEmissao = horaEmissao;
        this.dataValidade = dataValidade;
        this.observacao = observacao;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getHoraEmissao() {
        return horaEmissao;
    }

    public void setHoraEmissao(Date horaEmissao) {
        this.horaEmissao = horaEmissao;
    }

    public Date getDataValidade() {
        return dataValidade;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
