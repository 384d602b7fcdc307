/*
 * Mutable, non-Serializable bean of a company record: a String codigo, two names, the taxpayer
 * code, cnpj, situacao and address parts. Every field starts null, and the setters store values as
 * given.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class EmpresaDTO {

    private String codigo;
    /**
     * Integer, so a street code that is not numeric cannot be held here; ContribuinteDTO keeps a
     * field of the same name as a String.
     */
    private Integer codigo_logradouro;
    private String nome_fantasia;
    private String nome_contribuinte;
    /**
     * codigo_contribuinte is a String while ContribuinteDTO.codigo is an Integer, so matching the
     * two needs a conversion.
     */
    private String codigo_contribuinte;
    private String cnpj;
    /**
     * situacao is free text rather than an enum, so any value is accepted.
     */
    private String situacao;
    /**
     * numero_endereco is a String, so values containing letters are kept as written.
     */
    private String numero_endereco;
    private String bairro;
    private String complemento;
    private String cep;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo_logradouro() {
        return codigo_logradouro;
    }

    public void setCodigo_logradouro(Integer codigo_logradouro) {
        this.codigo_logradouro = codigo_logradouro;
    }

    public String getNome_fantasia() {
        return nome_fantasia;
    }

    public void setNome_fantasia(String nome_fantasia) {
        this.nome_fantasia = nome_fantasia;
    }

    public String getNome_contribuinte() {
        return nome_contribuinte;
    }

    public void setNome_contribuinte(String nome_contribuinte) {
        this.nome_contribuinte = nome_contribuinte;
    }

    public String getCodigo_contribuinte() {
        return codigo_contribuinte;
    }

    public void setCodigo_contribuinte(String codigo_contribuinte) {
        this.codigo_contribuinte = codigo_contribuinte;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getNumero_endereco() {
        return numero_endereco;
    }

    public void setNumero_endereco(String numero_endereco) {
        this.numero_endereco = numero_endereco;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }
}
