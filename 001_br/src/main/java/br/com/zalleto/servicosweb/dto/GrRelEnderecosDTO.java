/*
 * Holds one address relation as a plain bean that keeps raw codes alongside optional nested DTOs,
 * among them a GrLograDTO. Getters and setters store and return values unchanged, and no setter
 * changes any other field. The Integer and String codes and the nested objects can therefore
 * disagree unless the caller fills them together. A new instance has every field null, and the two
 * time fields are immutable Joda LocalDateTime values.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * Address relation (GrRelEnderecos) as the REST API returns it.
 */
public class GrRelEnderecosDTO implements Serializable {

    private Integer codGre;
    /**
     * Integer, null until set; nothing here assigns or checks it, so any uniqueness it must have
     * alongside codGre is up to the code that fills it.
     */
    private Integer seqGre;
    private String cepGre;
    private String descriGre;
    private String aplicacaoGre;
    private String loginIncGre;
    private LocalDateTime dtaIncGre;
    private String loginAltGre;
    private LocalDateTime dtaAltGre;
    private Integer codLogGre;
    private Integer codBaiGre;
    /**
     * Unlike the other code fields this one is a String. It keeps leading zeros and padding as
     * given, and callers comparing it must use equals rather than numeric comparison.
     */
    private String codCidGre;
    private Integer codTitGre;
    private Integer codTipGre;
    /**
     * Held by reference: the getter hands back the same object the setter received. Changes made
     * to it afterwards show through this DTO, and the same holds for the other four nested fields.
     */
    private CepTitulacaoDTO cepTitulacao;
    private CepTipologiaDTO cepTipologia;
    /**
     * The GrLograDTO type has its own codLog. This class never compares it with codLogGre or
     * copies one into the other, so a caller relying on both must set them to match.
     */
    private GrLograDTO grLogra;
    private GrBairroDTO grBairro;
    private GrCidadeDTO grCidade;

    public Integer getCodGre() {
        return codGre;
    }

    public void setCodGre(Integer codGre) {
        this.codGre = codGre;
    }

    public Integer getSeqGre() {
        return seqGre;
    }

    public void setSeqGre(Integer seqGre) {
        this.seqGre = seqGre;
    }

    public String getCepGre() {
        return cepGre;
    }

    public void setCepGre(String cepGre) {
        this.cepGre = cepGre;
    }

    public String getDescriGre() {
        return descriGre;
    }

    public void setDescriGre(String descriGre) {
        this.descriGre = descriGre;
    }

    public String getAplicacaoGre() {
        return aplicacaoGre;
    }

    public void setAplicacaoGre(String aplicacaoGre) {
        this.aplicacaoGre = aplicacaoGre;
    }

    public String getLoginIncGre() {
        return loginIncGre;
    }

    public void setLoginIncGre(String loginIncGre) {
        this.loginIncGre = loginIncGre;
    }

    public LocalDateTime getDtaIncGre() {
        return dtaIncGre;
    }

    public void setDtaIncGre(LocalDateTime dtaIncGre) {
        this.dtaIncGre = dtaIncGre;
    }

    public String getLoginAltGre() {
        return loginAltGre;
    }

    public void setLoginAltGre(String loginAltGre) {
        this.loginAltGre = loginAltGre;
    }

    public LocalDateTime getDtaAltGre() {
        return dtaAltGre;
    }

    public void setDtaAltGre(LocalDateTime dtaAltGre) {
        this.dtaAltGre = dtaAltGre;
    }

    public Integer getCodLogGre() {
        return codLogGre;
    }

    public void setCodLogGre(Integer codLogGre) {
        this.codLogGre = codLogGre;
    }

    public Integer getCodBaiGre() {
        return codBaiGre;
    }

    public void setCodBaiGre(Integer codBaiGre) {
        this.codBaiGre = codBaiGre;
    }

    public String getCodCidGre() {
        return codCidGre;
    }

    public void setCodCidGre(String codCidGre) {
        this.codCidGre = codCidGre;
    }

    public Integer getCodTitGre() {
        return codTitGre;
    }

    public void setCodTitGre(Integer codTitGre) {
        this.codTitGre = codTitGre;
    }

    public Integer getCodTipGre() {
        return codTipGre;
    }

    public void setCodTipGre(Integer codTipGre) {
        this.codTipGre = codTipGre;
    }

    public CepTitulacaoDTO getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacaoDTO cepTitulacao) {
        this.cepTitulacao = cepTitulacao;
    }

    public CepTipologiaDTO getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologiaDTO cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public GrLograDTO getGrLogra() {
        return grLogra;
    }

    public void setGrLogra(GrLograDTO grLogra) {
        this.grLogra = grLogra;
    }

    public GrBairroDTO getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairroDTO grBairro) {
        this.grBairro = grBairro;
    }

    public GrCidadeDTO getGrCidade() {
        return grCidade;
    }

    public void setGrCidade(GrCidadeDTO grCidade) {
        this.grCidade = grCidade;
    }
}
