/*
 * Carries one address in one of four starting states: empty, city code only, street-level parts
 * only, or street-level parts with the city. The fullest constructor delegates to the street-level
 * one and then sets the two city fields, so both paths fill the shared ten fields the same way. No
 * constructor sets tipoEndereco, so it stays null until setTipoEndereco is called. Every field
 * stays mutable and unchecked afterwards.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;

import java.io.Serializable;

/**
 * An address as the registers hold it: codes of the CEP typology, street, district and city, beside
 * their names. Used for delivery addresses and for properties outside the register.
 */
public class EnderecoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each code sits beside its readable name: codCepTipologia with cepTipologia, codLogradouro
     * with logradouro, codBai with bairro, and codCidade with cidade. Nothing here keeps a pair in
     * step, so a caller that changes one half should change the other too.
     */
    private Integer codCepTipologia;
    private String cepTipologia;
    private Integer codLogradouro;
    private String logradouro;
    /**
     * numero is a String, so a house number with letters, or no number at all, is stored exactly
     * as given.
     */
    private String numero;
    private String complemento;
    private Integer codBai;
    private String bairro;
    private String uf;
    private String cep;
    /**
     * Unlike the other codes, which are Integer, codCidade is a String, so it keeps any leading
     * zeros as given.
     */
    private String codCidade;
    private String cidade;
    private TipoEndereco tipoEndereco;

    /**
     * Leaves every field null for filling through the setters.
     */
    public EnderecoVO() {
    }

    /**
     * Sets only codCidade; every other field, including cidade, starts null.
     */
    public EnderecoVO(String codCidade) {
        this.codCidade = codCidade;
    }

    /**
     * Fills the ten street-level fields; codCidade, cidade and tipoEndereco stay null.
     */
    public EnderecoVO(Integer codCepTipologia, String cepTipologia, Integer codLogradouro, String logradouro, String numero,
            String complemento, Integer codBai, String bairro, String uf, String cep) {
        this.codCepTipologia = codCepTipologia;
        this.cepTipologia = cepTipologia;
        this.codLogradouro = codLogradouro;
        this.logradouro = logradouro;
        this.numero = numero;
        this.complemento = complemento;
        this.codBai = codBai;
        this.bairro = bairro;
        this.uf = uf;
        this.cep = cep;
    }

    public EnderecoVO(Integer codCepTipologia, String cepTipologia, Integer codLogradouro, String logradouro, String numero,
            String complemento, Integer codBai, String bairro, String uf, String cep, String codCidade, String cidade) {
        // Chaining keeps the ten shared assignments in one place, so a field added to the shorter
        // constructor also reaches this one.
        this(codCepTipologia, cepTipologia, codLogradouro, logradouro, numero, complemento, codBai, bairro, uf, cep);
        this.codCidade = codCidade;
        this.cidade = cidade;
    }

    public Integer getCodCepTipologia() {
        return codCepTipologia;
    }

    public void setCodCepTipologia(Integer codCepTipologia) {
        this.codCepTipologia = codCepTipologia;
    }

    public String getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(String cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public Integer getCodLogradouro() {
        return codLogradouro;
    }

    public void setCodLogradouro(Integer codLogradouro) {
        this.codLogradouro = codLogradouro;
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

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public Integer getCodBai() {
        return codBai;
    }

    public void setCodBai(Integer codBai) {
        this.codBai = codBai;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCodCidade() {
        return codCidade;
    }

    public void setCodCidade(String codCidade) {
        this.codCidade = codCidade;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public TipoEndereco getTipoEndereco() {
        return tipoEndereco;
    }

    public void setTipoEndereco(TipoEndereco tipoEndereco) {
        this.tipoEndereco = tipoEndereco;
    }
}
