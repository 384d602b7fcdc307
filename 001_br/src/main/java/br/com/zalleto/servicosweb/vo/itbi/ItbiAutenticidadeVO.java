/*
 * Serializable holder for the data shown when an ITBI is checked by its authenticity code. It
 * carries the ITBI and debt codes, the property type, the nature of the operation, the owner's and
 * buyer's CPF/CNPJ, the guide value, the register and the debt situation. The constructor fills
 * nine of the ten fields. situacaoDivida is filled only through its setter, so a caller that
 * builds the object must set that value afterwards. No value is checked or converted: each field
 * holds exactly what was passed in.
 */
package br.com.zalleto.servicosweb.vo.itbi;

import java.io.Serializable;

/**
 * What the authenticity check of an ITBI shows: the ITBI, its parties, the guide value and the
 * situation of its debt.
 */
public class ItbiAutenticidadeVO implements Serializable {

    /**
     * Fixed at 1L, so Java serialization treats every instance as the same class version whatever
     * fields it has; a removed or retyped field then fails or drops silently on reading older
     * data.
     */
    private static final long serialVersionUID = 1L;

    private Integer codItbi;
    private String codigoAutenticidade;
    private String tipoImovel;
    private String naturezaOperacao;
    private Integer codDivida;
    private String cpfCnpjProprietario;
    private String cpfCnpjComprador;
    /**
     * Boxed Double: it can be null when the guide has no value, and it is a binary floating-point
     * amount, so sums of several guides can carry rounding error.
     */
    private Double valorGuia;
    private String cadastro;
    /**
     * Not a constructor parameter; it stays null until setSituacaoDivida is called.
     */
    private String situacaoDivida;

    /**
     * Assigns the nine arguments in the order they are declared, with no null checks. Several
     * adjacent parameters are Strings, so swapping two of them still compiles and silently moves
     * data into the wrong field.
     */
    public ItbiAutenticidadeVO(Integer codItbi, String codigoAutenticidade, String tipoImovel, String naturezaOperacao,
            Integer codDivida, String cpfCnpjProprietario, String cpfCnpjComprador, Double valorGuia, String cadastro) {
        this.codItbi = codItbi;
        this.codigoAutenticidade = codigoAutenticidade;
        this.tipoImovel = tipoImovel;
        this.naturezaOperacao = naturezaOperacao;
        this.codDivida = codDivida;
        this.cpfCnpjProprietario = cpfCnpjProprietario;
        this.cpfCnpjComprador = cpfCnpjComprador;
        this.valorGuia = valorGuia;
        this.cadastro = cadastro;
    }

    public Integer getCodItbi() {
        return codItbi;
    }

    public void setCodItbi(Integer codItbi) {
        this.codItbi = codItbi;
    }

    public String getCodigoAutenticidade() {
        return codigoAutenticidade;
    }

    public void setCodigoAutenticidade(String codigoAutenticidade) {
        this.codigoAutenticidade = codigoAutenticidade;
    }

    public String getTipoImovel() {
        return tipoImovel;
    }

    public void setTipoImovel(String tipoImovel) {
        this.tipoImovel = tipoImovel;
    }

    public String getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(String naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public Integer getCodDivida() {
        return codDivida;
    }

    public void setCodDivida(Integer codDivida) {
        this.codDivida = codDivida;
    }

    public String getCpfCnpjProprietario() {
        return cpfCnpjProprietario;
    }

    public void setCpfCnpjProprietario(String cpfCnpjProprietario) {
        this.cpfCnpjProprietario = cpfCnpjProprietario;
    }

    public String getCpfCnpjComprador() {
        return cpfCnpjComprador;
    }

    public void setCpfCnpjComprador(String cpfCnpjComprador) {
        this.cpfCnpjComprador = cpfCnpjComprador;
    }

    public Double getValorGuia() {
        return valorGuia;
    }

    public void setValorGuia(Double valorGuia) {
        this.valorGuia = valorGuia;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    /**
     * Returns null unless setSituacaoDivida has been called, because the constructor leaves this
     * field unset.
     */
    public String getSituacaoDivida() {
        return situacaoDivida;
    }

    public void setSituacaoDivida(String situacaoDivida) {
        this.situacaoDivida = situacaoDivida;
    }
}
