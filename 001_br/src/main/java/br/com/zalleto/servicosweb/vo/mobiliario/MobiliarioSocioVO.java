/*
 * Serializable holder for one partner of an establishment in the mobiliário register. It keeps the
 * partner's code, name, CNPJ, qualification, and the dates the partner entered and left. The
 * constructor takes all six values and stores them unchanged. Each value can also be replaced
 * through its setter.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import java.io.Serializable;
import java.util.Date;

/**
 * One partner of an establishment of the mobiliário register, with the dates it entered and left.
 */
public class MobiliarioSocioVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String codigo;
    private String nome;
    private String cnpj;
    /**
     * The Date is held by reference: the getter returns this same mutable instance, so changing it
     * changes this object.
     */
    private Date entrada;
    /**
     * Can be null for a partner who is still in the company.
     */
    private Date saida;
    private String qualificacao;

    /**
     * Does no validation. A null name, CNPJ or date is stored as given.
     */
    public MobiliarioSocioVO(String codigo, String nome, String cnpj, Date entrada, Date saida, String qualificacao) {
        this.codigo = codigo;
        this.nome = nome;
        this.cnpj = cnpj;
        this.entrada = entrada;
        this.saida = saida;
        this.qualificacao = qualificacao;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public Date getEntrada() {
        return entrada;
    }

    public void setEntrada(Date entrada) {
        this.entrada = entrada;
    }

    public Date getSaida() {
        return saida;
    }

    public void setSaida(Date saida) {
        this.saida = saida;
    }

    public String getQualificacao() {
        return qualificacao;
    }

    public void setQualificacao(String qualificacao) {
        this.qualificacao = qualificacao;
    }
}
