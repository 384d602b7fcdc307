/*
 * Mutable, non-Serializable bean of a rural property record: an Integer codigo, the taxpayer code,
 * incra, propriedade, two street codes and address parts. Every field starts null, and the setters
 * store values unchecked.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class ImovelRuralDTO {

    private Integer codigo;
    /**
     * String, while ContribuinteDTO.codigo is an Integer, so linking the two needs a conversion.
     */
    private String codigo_contribuinte;
    /**
     * incra is free text with no format check.
     */
    private String incra;
    private String propriedade;
    /**
     * The two street codes differ in type: codigo_logradouro_fisico is an Integer and
     * codigo_logradouro_correspondencia is a String, so one must be converted before they can be
     * compared.
     */
    private Integer codigo_logradouro_fisico;
    private String codigo_logradouro_correspondencia;
    private String numero;
    private String bairro;
    private String complemento;
    private String cep;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCodigo_contribuinte() {
        return codigo_contribuinte;
    }

    public void setCodigo_contribuinte(String codigo_contribuinte) {
        this.codigo_contribuinte = codigo_contribuinte;
    }

    public String getIncra() {
        return incra;
    }

    public void setIncra(String incra) {
        this.incra = incra;
    }

    public String getPropriedade() {
        return propriedade;
    }

    public void setPropriedade(String propriedade) {
        this.propriedade = propriedade;
    }

    public Integer getCodigo_logradouro_fisico() {
        return codigo_logradouro_fisico;
    }

    public void setCodigo_logradouro_fisico(Integer codigo_logradouro_fisico) {
        this.codigo_logradouro_fisico = codigo_logradouro_fisico;
    }

    public String getCodigo_logradouro_correspondencia() {
        return codigo_logradouro_correspondencia;
    }

    public void setCodigo_logradouro_correspondencia(String codigo_logradouro_correspondencia) {
        this.codigo_logradouro_correspondencia = codigo_logradouro_correspondencia;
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
