/*
 * Carries one paid installment of a debt: its identifiers, reference and year, due and payment
 * dates, the paying bank, and four money amounts. The constructor sends each amount through
 * Formatacao.roundDouble before storing it. The setters store whatever they receive, so amounts
 * set later skip that step.
 */
package br.com.zalleto.servicosweb.vo.aguaesgoto;

import br.com.zalleto.util.Formatacao;

import java.math.BigDecimal;
import java.util.Date;

public class ParcelasQuitadasVO {
    private Integer codDivida;
    private Integer referencia;
    private String ano;
    private String receitaPrincipal;
    private Date vencimento;
    /**
     * These four amounts are nullable Double fields, but the constructor cannot accept null for
     * any of them; see the constructor body.
     */
    private Double valor;
    private Double correcao;
    private Double multa;
    private Double juros;
    private Date dataPagamento;
    private String bancoPagto;

    public ParcelasQuitadasVO(Integer codDivida, Integer referencia, String ano, String receitaPrincipal,
                              Date vencimento, Double valor, Double correcao, Double multa, Double juros,
                              Date dataPagamento, String bancoPagto) {

        this.codDivida = codDivida;
        this.referencia = referencia;
        this.ano = ano;
        this.receitaPrincipal = receitaPrincipal;
        this.vencimento = vencimento;
        // Each Double is unboxed to build the BigDecimal, so a null valor, correcao, multa or
        // juros throws NullPointerException here. NaN or an infinite value makes the BigDecimal
        // constructor throw NumberFormatException. new BigDecimal(double) keeps the exact binary
        // value of the double, not its decimal text, and that is what roundDouble receives.
        this.valor = Formatacao.roundDouble(new BigDecimal(valor));
        this.correcao = Formatacao.roundDouble(new BigDecimal(correcao));
        this.multa = Formatacao.roundDouble(new BigDecimal(multa));
        this.juros = Formatacao.roundDouble(new BigDecimal(juros));
        this.dataPagamento = dataPagamento;
        this.bancoPagto = bancoPagto;
    }

    public Integer getCodDivida() {
        return codDivida;
    }

    public void setCodDivida(Integer codDivida) {
        this.codDivida = codDivida;
    }

    public Integer getReferencia() {
        return referencia;
    }

    public void setReferencia(Integer referencia) {
        this.referencia = referencia;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public Date getVencimento() {
        return vencimento;
    }

    public void setVencimento(Date vencimento) {
        this.vencimento = vencimento;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public String getBancoPagto() {
        return bancoPagto;
    }

    public void setBancoPagto(String bancoPagto) {
        this.bancoPagto = bancoPagto;
    }

    public String getReceitaPrincipal() {
        return receitaPrincipal;
    }

    public void setReceitaPrincipal(String receitaPrincipal) {
        this.receitaPrincipal = receitaPrincipal;
    }

    public Double getValor() {
        return valor;
    }

    /**
     * Unlike the constructor, this stores the value as given without calling roundDouble. The same
     * holds for setCorrecao, setMulta and setJuros.
     */
    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getCorrecao() {
        return correcao;
    }

    public void setCorrecao(Double correcao) {
        this.correcao = correcao;
    }

    public Double getMulta() {
        return multa;
    }

    public void setMulta(Double multa) {
        this.multa = multa;
    }

    public Double getJuros() {
        return juros;
    }

    public void setJuros(Double juros) {
        this.juros = juros;
    }
}
