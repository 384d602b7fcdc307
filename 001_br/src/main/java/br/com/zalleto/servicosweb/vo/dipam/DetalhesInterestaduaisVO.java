/*
 * Holds the amounts of one CFOP line for a single state, identified by the UF enum, as an element
 * of DetalheCfopVO's list. It is a serializable bean of getters and setters with no equals or
 * hashCode, so duplicate UF rows in one list are not caught here.
 */
package br.com.zalleto.servicosweb.vo.dipam;

import br.com.zalleto.servicosweb.enums.geral.UF;

import java.io.Serializable;

public class DetalhesInterestaduaisVO implements Serializable {

    /**
     * Null until set; nothing in this class requires a row to name a state.
     */
    private UF unidadeFederativa;
    /**
     * The pairs suffixed 1 and 2 are stored independently, and no code here relates or sums them;
     * like the other boxed Doubles, each stays null until set, which is distinct from 0.0.
     */
    private Double valorContabil1;
    private Double baseCalculo1;
    private Double valorContabil2;
    private Double baseCalculo2;
    private Double imposto;
    private Double outras;
    private Double icmsCobradoST;
    private Double petroleoEnergia;
    private Double outrosProdutos;
    /**
     * Defaults to false, so a row whose setter was never called reads as not beneficiada.
     */
    private boolean beneficiada;
    /**
     * Counter starting at 0, with no link to any other field in this class.
     */
    private int qtdeCr18;

    public UF getUnidadeFederativa() {
        return unidadeFederativa;
    }

    public void setUnidadeFederativa(UF unidadeFederativa) {
        this.unidadeFederativa = unidadeFederativa;
    }

    public Double getValorContabil1() {
        return valorContabil1;
    }

    public void setValorContabil1(Double valorContabil1) {
        this.valorContabil1 = valorContabil1;
    }

    public Double getBaseCalculo1() {
        return baseCalculo1;
    }

    public void setBaseCalculo1(Double baseCalculo1) {
        this.baseCalculo1 = baseCalculo1;
    }

    public Double getValorContabil2() {
        return valorContabil2;
    }

    public void setValorContabil2(Double valorContabil2) {
        this.valorContabil2 = valorContabil2;
    }

    public Double getBaseCalculo2() {
        return baseCalculo2;
    }

    public void setBaseCalculo2(Double baseCalculo2) {
        this.baseCalculo2 = baseCalculo2;
    }

    public Double getImposto() {
        return imposto;
    }

    public void setImposto(Double imposto) {
        this.imposto = imposto;
    }

    public Double getOutras() {
        return outras;
    }

    public void setOutras(Double outras) {
        this.outras = outras;
    }

    public Double getIcmsCobradoST() {
        return icmsCobradoST;
    }

    public void setIcmsCobradoST(Double icmsCobradoST) {
        this.icmsCobradoST = icmsCobradoST;
    }

    public Double getPetroleoEnergia() {
        return petroleoEnergia;
    }

    public void setPetroleoEnergia(Double petroleoEnergia) {
        this.petroleoEnergia = petroleoEnergia;
    }

    public Double getOutrosProdutos() {
        return outrosProdutos;
    }

    public void setOutrosProdutos(Double outrosProdutos) {
        this.outrosProdutos = outrosProdutos;
    }

    public boolean isBeneficiada() {
        return beneficiada;
    }

    public void setBeneficiada(boolean beneficiada) {
        this.beneficiada = beneficiada;
    }

    public int getQtdeCr18() {
        return qtdeCr18;
    }

    public void setQtdeCr18(int qtdeCr18) {
        this.qtdeCr18 = qtdeCr18;
    }
}
