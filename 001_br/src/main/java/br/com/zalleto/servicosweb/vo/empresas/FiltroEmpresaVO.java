/*
 * Holds the criteria of a company search. The constructor sets three of them: the company code,
 * the requester code and the request status. The other eight, the mobil situation, trade name,
 * CNPJ, corporate name and four address parts, start null until their setters run. The class only
 * stores values, so how a null or blank field becomes "no filter" is decided by the query that
 * reads it.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import java.io.Serializable;

/**
 * Filter of the public search of companies opened through the portal. Empty fields do not filter.
 */
public class FiltroEmpresaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codEmp;
    private Integer codSolicitante;
    /**
     * The status is a plain String, so no set of allowed values is enforced here.
     */
    private String statusSolicitacao;
    private String situacaoMobil;
    private String nomeFantasia;
    /**
     * The CNPJ is stored exactly as given, with no formatting or digit stripping, so a query
     * comparing it sees any punctuation the caller included.
     */
    private String cnpj;
    private String razaoSocial;
    private String logradouro;
    private String numero;
    private String bairro;
    private String cep;

    /**
     * This is the only constructor, so there is no way to build the filter without first passing
     * these three values, though any of them may be null.
     */
    public FiltroEmpresaVO(Integer codEmp, Integer codSolicitante, String statusSolicitacao) {
        this.codEmp = codEmp;
        this.codSolicitante = codSolicitante;
        this.statusSolicitacao = statusSolicitacao;
    }

    public Integer getCodEmp() {
        return codEmp;
    }

    public void setCodEmp(Integer codEmp) {
        this.codEmp = codEmp;
    }

    public Integer getCodSolicitante() {
        return codSolicitante;
    }

    public void setCodSolicitante(Integer codSolicitante) {
        this.codSolicitante = codSolicitante;
    }

    public String getStatusSolicitacao() {
        return statusSolicitacao;
    }

    public void setStatusSolicitacao(String statusSolicitacao) {
        this.statusSolicitacao = statusSolicitacao;
    }

    public String getSituacaoMobil() {
        return situacaoMobil;
    }

    public void setSituacaoMobil(String situacaoMobil) {
        this.situacaoMobil = situacaoMobil;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }
}
