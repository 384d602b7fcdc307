package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.util.Date;

import javax.validation.constraints.Size;

public class PessoaFisicaDTO {

    private String sexo;
    @Size(max = 20)
    private String rgNro;
    @Size(max = 10)
    private String rgOrgao;
    private Date rgValidade;
    @Size(max = 100)
    private String nomeMae;
    @Size(max = 100)
    private String nomePai;
    @Size(max = 100)
    private String nomeConjuge;
    /**
     * Eleven characters fits a CPF as bare digits. A punctuated CPF is 14 characters and fails
     * this limit.
     */
    @Size(max = 11)
    private String cpfConjuge;
    /**
     * Numeric code; no mapping of its values is defined here.
     */
    private Short estadoCivil;
    private MunicipioDTO naturalidade;

    /**
     * @return the sexo
     */
    public String getSexo() {
        return sexo;
    }

    /**
     * @param sexo the sexo to set
     */
    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    /**
     * @return the rgNro
     */
    public String getRgNro() {
        return rgNro;
    }

    /**
     * @param rgNro the rgNro to set
     */
    public void setRgNro(String rgNro) {
        this.rgNro = rgNro;
    }

    /**
     * @return the rgOrgao
     */
    public String getRgOrgao() {
        return rgOrgao;
    }

    /**
     * @param rgOrgao the rgOrgao to set
     */
    public void setRgOrgao(String rgOrgao) {
        this.rgOrgao = rgOrgao;
    }

    /**
     * @return the rgValidade
     */
    public Date getRgValidade() {
        return rgValidade;
    }

    /**
     * @param rgValidade the rgValidade to set
     */
    public void setRgValidade(Date rgValidade) {
        this.rgValidade = rgValidade;
    }

    /**
     * @return the nomeMae
     */
    public String getNomeMae() {
        return nomeMae;
    }

    /**
     * @param nomeMae the nomeMae to set
     */
    public void setNomeMae(String nomeMae) {
        this.nomeMae = nomeMae;
    }

    /**
     * @return the nomePai
     */
    public String getNomePai() {
        return nomePai;
    }

    /**
     * @param nomePai the nomePai to set
     */
    public void setNomePai(String nomePai) {
        this.nomePai = nomePai;
    }

    /**
     * @return the nomeConjuge
     */
    public String getNomeConjuge() {
        return nomeConjuge;
    }

    /**
     * @param nomeConjuge the nomeConjuge to set
     */
    public void setNomeConjuge(String nomeConjuge) {
        this.nomeConjuge = nomeConjuge;
    }

    /**
     * @return the cpfConjuge
     */
    public String getCpfConjuge() {
        return cpfConjuge;
    }

    /**
     * @param cpfConjuge the cpfConjuge to set
     */
    public void setCpfConjuge(String cpfConjuge) {
        this.cpfConjuge = cpfConjuge;
    }

    /**
     * @return the estadoCivil
     */
    public Short getEstadoCivil() {
        return estadoCivil;
    }

    /**
     * @param estadoCivil the estadoCivil to set
     */
    public void setEstadoCivil(Short estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    /**
     * @return the naturalidade
     */
    public MunicipioDTO getNaturalidade() {
        return naturalidade;
    }

    /**
     * @param naturalidade the naturalidade to set
     */
    public void setNaturalidade(MunicipioDTO naturalidade) {
        this.naturalidade = naturalidade;
    }

}
