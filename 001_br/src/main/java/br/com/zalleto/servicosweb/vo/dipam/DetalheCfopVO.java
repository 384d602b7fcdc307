/*
 * Holds the totals for one CFOP code within a declaration header, plus that code's per-state
 * breakdown as a nested list of DetalhesInterestaduaisVO. It is a passive serializable bean with
 * no validation, equals or hashCode, so two instances are equal only when they are the same
 * reference.
 */
package br.com.zalleto.servicosweb.vo.dipam;

import java.io.Serializable;
import java.util.List;

public class DetalheCfopVO implements Serializable {

    private String cfop;
    /**
     * All amounts are boxed Doubles that stay null until set; null is distinct from 0.0 and must
     * be checked before summing or formatting.
     */
    private Double valorContabil;
    private Double baseCalculo;
    private Double imposto;
    private Double isentasNaoTributadas;
    private Double outras;
    private Double impostoRetidoST;
    private Double impostoRetSubstitutoST;
    private Double impostoRetSubstituido;
    private Double outrosImpostos;
    /**
     * Counter starting at 0; nothing here ties it to the size of detalhesInterestaduaisVOList, so
     * the two can disagree unless the code filling the bean keeps them in step.
     */
    private int qtdeCr14;
    /**
     * Starts null rather than empty, and the getter returns this same list, so changes made
     * through it show up here.
     */
    private List<DetalhesInterestaduaisVO> detalhesInterestaduaisVOList;

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public Double getValorContabil() {
        return valorContabil;
    }

    public void setValorContabil(Double valorContabil) {
        this.valorContabil = valorContabil;
    }

    public Double getBaseCalculo() {
        return baseCalculo;
    }

    public void setBaseCalculo(Double baseCalculo) {
        this.baseCalculo = baseCalculo;
    }

    public Double getImposto() {
        return imposto;
    }

    public void setImposto(Double imposto) {
        this.imposto = imposto;
    }

    public Double getIsentasNaoTributadas() {
        return isentasNaoTributadas;
    }

    public void setIsentasNaoTributadas(Double isentasNaoTributadas) {
        this.isentasNaoTributadas = isentasNaoTributadas;
    }

    public Double getOutras() {
        return outras;
    }

    public void setOutras(Double outras) {
        this.outras = outras;
    }

    public Double getImpostoRetidoST() {
        return impostoRetidoST;
    }

    public void setImpostoRetidoST(Double impostoRetidoST) {
        this.impostoRetidoST = impostoRetidoST;
    }

    public Double getImpostoRetSubstitutoST() {
        return impostoRetSubstitutoST;
    }

    public void setImpostoRetSubstitutoST(Double impostoRetSubstitutoST) {
        this.impostoRetSubstitutoST = impostoRetSubstitutoST;
    }

    public Double getImpostoRetSubstituido() {
        return impostoRetSubstituido;
    }

    public void setImpostoRetSubstituido(Double impostoRetSubstituido) {
        this.impostoRetSubstituido = impostoRetSubstituido;
    }

    public Double getOutrosImpostos() {
        return outrosImpostos;
    }

    public void setOutrosImpostos(Double outrosImpostos) {
        this.outrosImpostos = outrosImpostos;
    }

    public int getQtdeCr14() {
        return qtdeCr14;
    }

    public void setQtdeCr14(int qtdeCr14) {
        this.qtdeCr14 = qtdeCr14;
    }

    public List<DetalhesInterestaduaisVO> getDetalhesInterestaduaisVOList() {
        return detalhesInterestaduaisVOList;
    }

    public void setDetalhesInterestaduaisVOList(List<DetalhesInterestaduaisVO> detalhesInterestaduaisVOList) {
        this.detalhesInterestaduaisVOList = detalhesInterestaduaisVOList;
    }

}
