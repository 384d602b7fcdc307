/*
 * Serializable holder for one activity of an establishment in the mobiliário register. It keeps
 * the activity's identifiers, type, name and abbreviation, a quantity, the start and end dates and
 * a law code. The constructor takes all nine values positionally and stores them unchanged, and
 * each one can be replaced through its setter.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import java.io.Serializable;
import java.util.Date;

/**
 * One activity of an establishment of the mobiliário register.
 */
public class MobiliarioAtividadeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The record's own code, kept apart from codigoAtividade, which identifies the activity
     * itself.
     */
    private String codigo;
    private String codigoAtividade;
    private String tipo;
    private String nome;
    private String abreviatura;
    /**
     * Boxed, so it can be null when no quantity applies.
     */
    private Double quantidade;
    /**
     * Date is mutable, and the getter returns this same instance. A caller that changes the
     * returned Date also changes this object.
     */
    private Date dataInicio;
    /**
     * Can be null, for example for an activity that has not ended. It is shared by reference in
     * the same way as dataInicio.
     */
    private Date dataFim;
    private String codigoLei;

    /**
     * Stores the arguments in declaration order with no checks. Most parameters are Strings, so
     * their order must match exactly.
     */
    public MobiliarioAtividadeVO(String codigo, String codigoAtividade, String tipo, String nome, String abreviatura,
            Double quantidade, Date dataInicio, Date dataFim, String codigoLei) {
        this.codigo = codigo;
        this.codigoAtividade = codigoAtividade;
        this.tipo = tipo;
        this.nome = nome;
        this.abreviatura = abreviatura;
        this.quantidade = quantidade;
        this.dataInicio = dataInicio;
        this.dataFim = dataFim;
        this.codigoLei = codigoLei;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigoAtividade() {
        return codigoAtividade;
    }

    public void setCodigoAtividade(String codigoAtividade) {
        this.codigoAtividade = codigoAtividade;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getAbreviatura() {
        return abreviatura;
    }

    public void setAbreviatura(String abreviatura) {
        this.abreviatura = abreviatura;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    public String getCodigoLei() {
        return codigoLei;
    }

    public void setCodigoLei(String codigoLei) {
        this.codigoLei = codigoLei;
    }
}
