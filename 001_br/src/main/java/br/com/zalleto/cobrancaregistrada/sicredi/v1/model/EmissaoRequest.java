/*
 * JAXB root-element bean. With no accessor-type annotation, the public getter and setter pairs are
 * the bound properties, and the root element is named emissaoRequest after the class. No propOrder
 * is declared, so the element order is left to the JAXB implementation. Every field is a String
 * except four BigDecimal amounts. The class is Serializable with no serialVersionUID, so the JVM
 * derives one from the class shape, and changing the fields changes it.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v1.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Body of a boleto emission.
 */
@XmlRootElement
public class EmissaoRequest implements Serializable {

    /**
     * agencia, posto and cedente are Strings, so leading zeros survive: 0101 stays 0101.
     */
    private String agencia;
    private String posto;
    private String cedente;
    /**
     * A String here, not a number, so no numeric type limits its length or digits.
     */
    private String nossoNumero;
    private String codigoSacadorAvalista;
    private String seuNumero;
    /**
     * Free text; nothing ties it to the form of cpfCnpj.
     */
    private String tipoPessoa;
    /**
     * Keeps whatever punctuation the caller includes.
     */
    private String cpfCnpj;
    private String nome;
    private String endereco;
    private String cidade;
    private String uf;
    private String cep;
    private String telefone;
    private String especieDocumento;
    /**
     * Dates are plain Strings; no format is enforced, so the caller produces the final text.
     */
    private String dataVencimento;
    /**
     * Keeps its BigDecimal scale: 100.00 and 100 are equal by compareTo but not by equals.
     */
    private BigDecimal valor;
    /**
     * tipoDesconto and tipoJuros are String codes; this class knows no allowed values.
     */
    private String tipoDesconto;
    /**
     * valorDesconto1 and dataDesconto1 are set independently; nothing checks that one comes with
     * the other.
     */
    private BigDecimal valorDesconto1;
    private String dataDesconto1;
    private String tipoJuros;
    /**
     * juros and multas hold BigDecimal amounts with no rounding; any scale the caller sets is
     * kept.
     */
    private BigDecimal juros;
    private BigDecimal multas;
    private String codigoMensagem;
    private String informativo;
    /**
     * codigoMensagem, informativo and mensagem are free text with no length limits here.
     */
    private String mensagem;

    /**
     * Accessors hold no logic: setters accept null and getters return the stored reference.
     */
    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getPosto() {
        return posto;
    }

    public void setPosto(String posto) {
        this.posto = posto;
    }

    public String getCedente() {
        return cedente;
    }

    public void setCedente(String cedente) {
        this.cedente = cedente;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getCodigoSacadorAvalista() {
        return codigoSacadorAvalista;
    }

    public void setCodigoSacadorAvalista(String codigoSacadorAvalista) {
        this.codigoSacadorAvalista = codigoSacadorAvalista;
    }

    public String getSeuNumero() {
        return seuNumero;
    }

    public void setSeuNumero(String seuNumero) {
        this.seuNumero = seuNumero;
    }

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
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

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEspecieDocumento() {
        return especieDocumento;
    }

    public void setEspecieDocumento(String especieDocumento) {
        this.especieDocumento = especieDocumento;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public BigDecimal getValor() {
        return valor;
    }

    /**
     * Keeps the exact BigDecimal given, so new BigDecimal(0.1) stores
     * 0.1000000000000000055511151231257827021181583404541015625 while new BigDecimal("0.1") stores
     * 0.1.
     */
    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public String getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(String tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public BigDecimal getValorDesconto1() {
        return valorDesconto1;
    }

    public void setValorDesconto1(BigDecimal valorDesconto1) {
        this.valorDesconto1 = valorDesconto1;
    }

    public String getDataDesconto1() {
        return dataDesconto1;
    }

    public void setDataDesconto1(String dataDesconto1) {
        this.dataDesconto1 = dataDesconto1;
    }

    public String getTipoJuros() {
        return tipoJuros;
    }

    public void setTipoJuros(String tipoJuros) {
        this.tipoJuros = tipoJuros;
    }

    public BigDecimal getJuros() {
        return juros;
    }

    public void setJuros(BigDecimal juros) {
        this.juros = juros;
    }

    public BigDecimal getMultas() {
        return multas;
    }

    public void setMultas(BigDecimal multas) {
        this.multas = multas;
    }

    public String getCodigoMensagem() {
        return codigoMensagem;
    }

    public void setCodigoMensagem(String codigoMensagem) {
        this.codigoMensagem = codigoMensagem;
    }

    public String getInformativo() {
        return informativo;
    }

    public void setInformativo(String informativo) {
        this.informativo = informativo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

}
