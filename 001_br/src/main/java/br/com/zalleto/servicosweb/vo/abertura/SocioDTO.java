/*
 * Holds one company partner as plain properties, with two independent ways to identify it: a
 * numeric identificacao with a type code, or CPF/CNPJ text in cpfCnpj. No method here derives one
 * form from the other. Whichever form the caller filled is the only one set. Address, contacts and
 * share capital are stored as given, without checks.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * A partner of a company. The feasibility data identifies it by number and type (1 CPF, 2 CNPJ);
 * the municipal registration data and the REST API give the CPF or CNPJ as text.
 */
public class SocioDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nome;
    /**
     * Numeric, so the leading zeros of a CPF or CNPJ are lost; tipoIdentificacao (1 CPF, 2 CNPJ)
     * tells how many digits to restore, as SolicitanteDTO.getCpfCnpj does.
     */
    private Long identificacao;
    private Short tipoIdentificacao;
    private String numeroRegistro;
    /**
     * Text form of the identification; this class never fills it from identificacao.
     */
    private String cpfCnpj;
    /**
     * Partner's share capital as text, so no arithmetic or rounding happens here.
     */
    private String capitalSocialSocio;
    /**
     * Nested address; the getter returns the stored object rather than a copy.
     */
    private EnderecoDTO endereco;
    private String telefone;
    private String fax;
    private String email;
    private String qualificacao;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Long getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(Long identificacao) {
        this.identificacao = identificacao;
    }

    public Short getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    public void setTipoIdentificacao(Short tipoIdentificacao) {
        this.tipoIdentificacao = tipoIdentificacao;
    }

    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getCapitalSocialSocio() {
        return capitalSocialSocio;
    }

    public void setCapitalSocialSocio(String capitalSocialSocio) {
        this.capitalSocialSocio = capitalSocialSocio;
    }

    public EnderecoDTO getEndereco() {
        return endereco;
    }

    public void setEndereco(EnderecoDTO endereco) {
        this.endereco = endereco;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQualificacao() {
        return qualificacao;
    }

    public void setQualificacao(String qualificacao) {
        this.qualificacao = qualificacao;
    }
}
