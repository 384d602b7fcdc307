/*
 * Holds the person who filed a licensing request, with contact, identity document, address and
 * personal data as plain properties. The numeric identification and its type code feed getCpfCnpj,
 * which rebuilds the zero-padded CPF or CNPJ text. Set tipoIdentificacao before relying on that
 * method for a CNPJ.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;

/**
 * The person who filed a licensing request, identified by number and type (1 CPF, 2 CNPJ).
 */
public class SolicitanteDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nome;
    private Long identificacao;
    private Short tipoIdentificacao;
    private String email;
    /**
     * Phone stored as a number, so any leading zero or formatting is dropped.
     */
    private Long telefone;
    private RGDTO rg;
    private EnderecoDTO endereco;
    private String nacionalidade;
    private Short estadoCivil;
    private String codigoTipoRaca;

    public SolicitanteDTO() {
    }

    /**
     * Short form for when only name, number and e-mail are known; tipoIdentificacao stays null, so
     * getCpfCnpj pads to 11 digits.
     */
    public SolicitanteDTO(String nome, Long identificacao, String email) {
        this.nome = nome;
        this.identificacao = identificacao;
        this.email = email;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Long getTelefone() {
        return telefone;
    }

    public void setTelefone(Long telefone) {
        this.telefone = telefone;
    }

    public RGDTO getRg() {
        return rg;
    }

    public void setRg(RGDTO rg) {
        this.rg = rg;
    }

    public EnderecoDTO getEndereco() {
        return endereco;
    }

    public void setEndereco(EnderecoDTO endereco) {
        this.endereco = endereco;
    }

    public String getNacionalidade() {
        return nacionalidade;
    }

    public void setNacionalidade(String nacionalidade) {
        this.nacionalidade = nacionalidade;
    }

    public Short getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(Short estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    public String getCodigoTipoRaca() {
        return codigoTipoRaca;
    }

    public void setCodigoTipoRaca(String codigoTipoRaca) {
        this.codigoTipoRaca = codigoTipoRaca;
    }

    /**
     * The identification as CPF or CNPJ text: the number padded with zeros to 14 digits for
     * type 2 (CNPJ) and to 11 digits otherwise (CPF). Null when there is no number.
     */
    public String getCpfCnpj() {
        // With no number there is no text to build, so no padded zeros are produced.
        if (identificacao == null) {
            return null;
        }
        // The type check is null-safe, and a null or unknown type is padded as a CPF. For example,
        // 1234567890 with type 1 gives "01234567890", and 191 with type 2 gives "00000000000191".
        // leftPad never truncates, so a number longer than the width comes back unchanged.
        return StringUtils.leftPad(identificacao.toString(), Short.valueOf((short) 2).equals(tipoIdentificacao) ? 14 : 11, '0');
    }
}
