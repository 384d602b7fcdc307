/*
 * Holds the input of a debit request as a mutable bean: each field has a plain getter and setter
 * with no checks or conversions, so any value, including null, is stored and returned exactly as
 * given. The fields are private, so they are read and written only through these accessors, and no
 * derived state is kept.
 */
package br.com.zalleto.servicosweb.dto;

public class DebitoISSRequestDTO {

    private TipoContribuinte tipoContribuinte;
    /**
     * A primitive int, so it reads 0 until set and cannot hold null, unlike the boxed fields
     * beside it.
     */
    private int modulo;
    private String cadastro;
    private Integer exercicio;
    /**
     * Stored exactly as given; unlike DebitoIssDTO.setMes, no six-digit yyyyMM value is cut down
     * to its month here.
     */
    private Integer competencia;
    private String observacao;
    /**
     * The amount getters here return null when unset, whereas DebitoIssDTO turns null amounts into
     * 0.0, so code copying between the two must handle null itself.
     */
    private Double valorReceita;
    private Double valorDesconto;
    private Double valorIrrf;
    private Double valorInss;
    private String numeroIntegracao;
    private Double numeroGuia;

    public TipoContribuinte getTipoContribuinte() {
        return tipoContribuinte;
    }

    public void setTipoContribuinte(TipoContribuinte tipoContribuinte) {
        this.tipoContribuinte = tipoContribuinte;
    }

    public int getModulo() {
        return modulo;
    }

    public void setModulo(int modulo) {
        this.modulo = modulo;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getCompetencia() {
        return competencia;
    }

    public void setCompetencia(Integer competencia) {
        this.competencia = competencia;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getValorReceita() {
        return valorReceita;
    }

    public void setValorReceita(Double valorReceita) {
        this.valorReceita = valorReceita;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorIrrf() {
        return valorIrrf;
    }

    public void setValorIrrf(Double valorIrrf) {
        this.valorIrrf = valorIrrf;
    }

    public Double getValorInss() {
        return valorInss;
    }

    public void setValorInss(Double valorInss) {
        this.valorInss = valorInss;
    }

    public String getNumeroIntegracao() {
        return numeroIntegracao;
    }

    public void setNumeroIntegracao(String numeroIntegracao) {
        this.numeroIntegracao = numeroIntegracao;
    }

    public Double getNumeroGuia() {
        return numeroGuia;
    }

    public void setNumeroGuia(Double numeroGuia) {
        this.numeroGuia = numeroGuia;
    }
}
