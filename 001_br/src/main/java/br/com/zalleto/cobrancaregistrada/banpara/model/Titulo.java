/*
 * Holds one title of a registration as fifteen plain properties with no mapping annotations, so a
 * bean-based mapper uses the field names as property names. Money is a BigDecimal, two counts are
 * boxed Integers, and everything else, dates included, is text that this class neither parses nor
 * checks.
 */
package br.com.zalleto.cobrancaregistrada.banpara.model;

import java.math.BigDecimal;

public class Titulo {

    private String tpTitulo;
    private String nrDocumento;
    /**
     * BigDecimal keeps its scale exactly, so 150.00 stays 150.00; compareTo, not equals, treats it
     * as equal to 150.
     */
    private BigDecimal vlrNominal;
    /**
     * Both dates are plain strings in whatever format the caller sets; no parsing or validation
     * happens here.
     */
    private String dtVencimento;
    private String dtEmissao;
    /**
     * Stored as a number, so it carries no leading zeros and can reach at most 2,147,483,647.
     */
    private Integer nrNossoNumero;
    /**
     * Boxed Integer, so it can stay null instead of defaulting to 0.
     */
    private Integer nrDiasLimitPgt;
    private String tpPessoa;
    /**
     * Kept as text so leading zeros survive; 01234 stored as an Integer would become 1234.
     */
    private String cnpjCpf;
    private String razaoSocial;
    private String responsavel;
    /**
     * Text for the same reason, so a value such as 01001000 keeps its first zero.
     */
    private String nrCep;
    private String logradouro;
    private String nrEndereco;
    private String modCalculo;

    public String getTpTitulo() {
        return tpTitulo;
    }

    public void setTpTitulo(String tpTitulo) {
        this.tpTitulo = tpTitulo;
    }

    public String getNrDocumento() {
        return nrDocumento;
    }

    public void setNrDocumento(String nrDocumento) {
        this.nrDocumento = nrDocumento;
    }

    public BigDecimal getVlrNominal() {
        return vlrNominal;
    }

    public void setVlrNominal(BigDecimal vlrNominal) {
        this.vlrNominal = vlrNominal;
    }

    public String getDtVencimento() {
        return dtVencimento;
    }

    public void setDtVencimento(String dtVencimento) {
        this.dtVencimento = dtVencimento;
    }

    public String getDtEmissao() {
        return dtEmissao;
    }

    public void setDtEmissao(String dtEmissao) {
        this.dtEmissao = dtEmissao;
    }

    public Integer getNrNossoNumero() {
        return nrNossoNumero;
    }

    public void setNrNossoNumero(Integer nrNossoNumero) {
        this.nrNossoNumero = nrNossoNumero;
    }

    public Integer getNrDiasLimitPgt() {
        return nrDiasLimitPgt;
    }

    public void setNrDiasLimitPgt(Integer nrDiasLimitPgt) {
        this.nrDiasLimitPgt = nrDiasLimitPgt;
    }

    public String getTpPessoa() {
        return tpPessoa;
    }

    public void setTpPessoa(String tpPessoa) {
        this.tpPessoa = tpPessoa;
    }

    public String getCnpjCpf() {
        return cnpjCpf;
    }

    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(String responsavel) {
        this.responsavel = responsavel;
    }

    public String getNrCep() {
        return nrCep;
    }

    public void setNrCep(String nrCep) {
        this.nrCep = nrCep;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNrEndereco() {
        return nrEndereco;
    }

    public void setNrEndereco(String nrEndereco) {
        this.nrEndereco = nrEndereco;
    }

    public String getModCalculo() {
        return modCalculo;
    }

    public void setModCalculo(String modCalculo) {
        this.modCalculo = modCalculo;
    }

}
