/*
 * Carries one service request as mutable properties: two primitive int numbers, strings, dates,
 * numeric and String codes, and references to related DTO objects. Each getter returns its field
 * as stored, and each setter overwrites one field without checks, so after the implicit
 * no-argument constructor the fields may be set in any order. exercCss and codCss read 0 until
 * set, and every other numeric field is an Integer and reads null.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Water service request (AgCadss) as the REST API exchanges it, with its key parts flattened
 * and its references as DTOs.
 */
public class AgCadssDTO implements Serializable {

    /**
     * A fresh instance reports 0 here, which cannot be told apart from an explicit 0. Passing a
     * null Integer to setExercCss throws NullPointerException during unboxing.
     */
    private int exercCss;
    private int codCss;
    /**
     * java.util.Date always holds a full instant, so a time of day stored here still carries a
     * date part. The object is shared with the caller, not copied.
     */
    private Date horaCss;
    private String solicitacaoCss;
    private String codCadCss;
    private String solicitanteCss;
    /**
     * Kept as a String so leading zeros and any punctuation survive; no format or length check is
     * made.
     */
    private String cpfsolicCss;
    private String fonesolicCss;
    private String emailsolicCss;
    /**
     * A String, unlike the Integer numeroCag of AgAguaDTO, so a value such as 12A fits here, but
     * copying between the two needs a parse that can fail.
     */
    private String nrologrCss;
    private String compleCss;
    private String cepCss;
    private String ptorefCss;
    private String origemCss;
    /**
     * dataprogCss and horaprogCss are separate Date objects with their own setters; combining them
     * into one instant is left to the code that reads them.
     */
    private Date dataprogCss;
    private Date horaprogCss;
    /**
     * The login and date pairs are plain fields. This class never fills them, so they hold only
     * what a caller set.
     */
    private String loginIncCss;
    private Date dtaIncCss;
    private String loginAltCss;
    private Date dtaAltCss;
    private String tribfiscCss;
    private String compfiscCss;
    private String objfiscCss;
    /**
     * These codes sit beside the references further down but are set on their own. No setter
     * updates another field, so a code and a reference can disagree.
     */
    private Integer codTprCss;
    private Integer codLogCss;
    /**
     * codCntCss and codCidCss are Strings while the codes around them are Integer, so each type
     * keeps its own null and zero rules.
     */
    private String codCntCss;
    private String codCidCss;
    private Integer codBaiCss;
    private Integer codModCss;
    private Integer codTitlogCss;
    private Integer codTiplogCss;
    private Integer codAtsCss;
    private Integer codTsvCss;
    /**
     * References are stored without copying, so a DTO object set here and in another request is
     * shared by both.
     */
    private AgTpsolicitanteDTO agTpsolicitante;
    private CepTipologiaDTO cepTipologia;
    private CepTitulacaoDTO cepTitulacao;
    private GrLograDTO grLogra;
    private GrBairroDTO grBairro;
    private GrCidadeDTO grCidade;

    public int getExercCss() {
        return exercCss;
    }

    public void setExercCss(int exercCss) {
        this.exercCss = exercCss;
    }

    public int getCodCss() {
        return codCss;
    }

    public void setCodCss(int codCss) {
        this.codCss = codCss;
    }

    public Date getHoraCss() {
        // Returns the stored Date itself; changing it through this result changes the DTO.
        return horaCss;
    }

    public void setHoraCss(Date horaCss) {
        this.horaCss = horaCss;
    }

    public String getSolicitacaoCss() {
        return solicitacaoCss;
    }

    public void setSolicitacaoCss(String solicitacaoCss) {
        this.solicitacaoCss = solicitacaoCss;
    }

    public String getCodCadCss() {
        return codCadCss;
    }

    public void setCodCadCss(String codCadCss) {
        this.codCadCss = codCadCss;
    }

    public String getSolicitanteCss() {
        return solicitanteCss;
    }

    public void setSolicitanteCss(String solicitanteCss) {
        this.solicitanteCss = solicitanteCss;
    }

    public String getCpfsolicCss() {
        return cpfsolicCss;
    }

    public void setCpfsolicCss(String cpfsolicCss) {
        this.cpfsolicCss = cpfsolicCss;
    }

    public String getFonesolicCss() {
        return fonesolicCss;
    }

    public void setFonesolicCss(String fonesolicCss) {
        this.fonesolicCss = fonesolicCss;
    }

    public String getEmailsolicCss() {
        return emailsolicCss;
    }

    public void setEmailsolicCss(String emailsolicCss) {
        this.emailsolicCss = emailsolicCss;
    }

    public String getNrologrCss() {
        return nrologrCss;
    }

    public void setNrologrCss(String nrologrCss) {
        this.nrologrCss = nrologrCss;
    }

    public String getCompleCss() {
        return compleCss;
    }

    public void setCompleCss(String compleCss) {
        this.compleCss = compleCss;
    }

    public String getCepCss() {
        return cepCss;
    }

    public void setCepCss(String cepCss) {
        this.cepCss = cepCss;
    }

    public String getPtorefCss() {
        return ptorefCss;
    }

    public void setPtorefCss(String ptorefCss) {
        this.ptorefCss = ptorefCss;
    }

    public String getOrigemCss() {
        return origemCss;
    }

    public void setOrigemCss(String origemCss) {
        this.origemCss = origemCss;
    }

    public Date getDataprogCss() {
        return dataprogCss;
    }

    public void setDataprogCss(Date dataprogCss) {
        this.dataprogCss = dataprogCss;
    }

    public Date getHoraprogCss() {
        return horaprogCss;
    }

    public void setHoraprogCss(Date horaprogCss) {
        this.horaprogCss = horaprogCss;
    }

    public String getLoginIncCss() {
        return loginIncCss;
    }

    public void setLoginIncCss(String loginIncCss) {
        this.loginIncCss = loginIncCss;
    }

    public Date getDtaIncCss() {
        return dtaIncCss;
    }

    public void setDtaIncCss(Date dtaIncCss) {
        this.dtaIncCss = dtaIncCss;
    }

    public String getLoginAltCss() {
        return loginAltCss;
    }

    public void setLoginAltCss(String loginAltCss) {
        this.loginAltCss = loginAltCss;
    }

    public Date getDtaAltCss() {
        return dtaAltCss;
    }

    public void setDtaAltCss(Date dtaAltCss) {
        this.dtaAltCss = dtaAltCss;
    }

    public String getTribfiscCss() {
        return tribfiscCss;
    }

    public void setTribfiscCss(String tribfiscCss) {
        this.tribfiscCss = tribfiscCss;
    }

    public String getCompfiscCss() {
        return compfiscCss;
    }

    public void setCompfiscCss(String compfiscCss) {
        this.compfiscCss = compfiscCss;
    }

    public String getObjfiscCss() {
        return objfiscCss;
    }

    public void setObjfiscCss(String objfiscCss) {
        this.objfiscCss = objfiscCss;
    }

    public Integer getCodTprCss() {
        return codTprCss;
    }

    public void setCodTprCss(Integer codTprCss) {
        this.codTprCss = codTprCss;
    }

    public Integer getCodLogCss() {
        return codLogCss;
    }

    public void setCodLogCss(Integer codLogCss) {
        this.codLogCss = codLogCss;
    }

    public String getCodCntCss() {
        return codCntCss;
    }

    public void setCodCntCss(String codCntCss) {
        this.codCntCss = codCntCss;
    }

    public String getCodCidCss() {
        return codCidCss;
    }

    public void setCodCidCss(String codCidCss) {
        this.codCidCss = codCidCss;
    }

    public Integer getCodBaiCss() {
        return codBaiCss;
    }

    public void setCodBaiCss(Integer codBaiCss) {
        this.codBaiCss = codBaiCss;
    }

    public Integer getCodModCss() {
        return codModCss;
    }

    public void setCodModCss(Integer codModCss) {
        this.codModCss = codModCss;
    }

    public Integer getCodTitlogCss() {
        return codTitlogCss;
    }

    public void setCodTitlogCss(Integer codTitlogCss) {
        this.codTitlogCss = codTitlogCss;
    }

    public Integer getCodTiplogCss() {
        return codTiplogCss;
    }

    public void setCodTiplogCss(Integer codTiplogCss) {
        this.codTiplogCss = codTiplogCss;
    }

    public Integer getCodAtsCss() {
        return codAtsCss;
    }

    public void setCodAtsCss(Integer codAtsCss) {
        this.codAtsCss = codAtsCss;
    }

    public Integer getCodTsvCss() {
        return codTsvCss;
    }

    public void setCodTsvCss(Integer codTsvCss) {
        this.codTsvCss = codTsvCss;
    }

    public AgTpsolicitanteDTO getAgTpsolicitante() {
        // Returns null until setAgTpsolicitante runs, so nested fields must be read behind a null
        // check.
        return agTpsolicitante;
    }

    public void setAgTpsolicitante(AgTpsolicitanteDTO agTpsolicitante) {
        this.agTpsolicitante = agTpsolicitante;
    }

    public CepTipologiaDTO getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologiaDTO cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public CepTitulacaoDTO getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacaoDTO cepTitulacao) {
        this.cepTitulacao = cepTitulacao;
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
        // Setting grCidade leaves codCidCss unchanged, and setting codCidCss leaves grCidade
        // unchanged.
        this.grCidade = grCidade;
    }
}
