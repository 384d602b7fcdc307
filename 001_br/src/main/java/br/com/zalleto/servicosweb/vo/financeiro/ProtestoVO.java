/*
 * Carries one protest record as a flat, mutable bean. It is filled either all at once by the
 * 36-argument constructor or field by field through the setters after the no-argument constructor,
 * and it is read back through the getters. Three getters derive display values instead of
 * returning a field: getCnpjFormatado formats cnpjCnt, getModuloFormatado looks up codModFdc in
 * Modulo, and getNumTitulo joins tpLan and codLan. These getters read the fields on each call, so
 * setting a field later changes what they return. No field is checked or given a default.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.util.Formatacao;

import java.util.Date;

public class ProtestoVO {

    private static final long serialVersionUID = 1L;

    /**
     * Name suffixes group the fields. Fields with similar stems but different suffixes, such as
     * tpLanFdc and tpLan or codLanFdc and codLan, are separate values that the constructor fills
     * from separate arguments.
     */
    private Integer codEmpFdc;
    private Integer codModFdc;
    private String cadastroFdc;
    private Integer codCntFdc;
    private String nomeCnt;
    private String cnpjCnt;
    private Integer codFdc;
    private Integer anoFdc;
    private String statusFdc;
    private Integer codLanFdc;
    private Integer tpLanFdc;
    /**
     * valorFrc and valorTitutlo are separate amounts, and no getter computes one from the other.
     */
    private Double valorFrc;
    private String nomeLogCnt;
    private String cepCnt;
    private String nomeCidCnt;
    private String ufCnt;
    /**
     * nnumeroLan is held as a Double, not a String, so any text form of it depends on how the
     * caller formats it.
     */
    private Double nnumeroLan;
    private Integer tpLan;
    private Integer codLan;
    /**
     * Date fields keep the reference they are given, and their getters return that same object, so
     * changing a returned Date changes this record.
     */
    private Date venciLan;
    private Double valorTitutlo;
    private String nomBaiCnt;
    private String rgCnt;
    private String loginnpFdc;
    private Date dtprotestadaFdc;
    private String protestadoPar;
    private Date dtprotestoPar;
    private Integer codDivFpc;
    private Integer parcelaFpc;
    private Integer tpParFpc;
    private String cobrouPar;
    private Date dtaFdc;
    /**
     * protocoloresFdc and dtprotocoloresFdc are a number and a Date with their own setters;
     * nothing here keeps the two consistent.
     */
    private Integer protocoloresFdc;
    private Date dtprotocoloresFdc;
    private String numEndCnt;
    private String complEndCnt;

    /**
     * Leaves every field null, so the derived getters see nulls; for example, getNumTitulo then
     * returns "nullnull".
     */
    public ProtestoVO() {

    }

    /**
     * Arguments are assigned in the same order as the field declarations. Several neighbours share
     * a type (tpLan and codLan, or codDivFpc, parcelaFpc and tpParFpc, all Integer), so swapping
     * two of them still compiles and stores values in the wrong fields without any error.
     */
    public ProtestoVO(Integer codEmpFdc, Integer codModFdc, String cadastroFdc, Integer codCntFdc, String nomeCnt, String cnpjCnt, Integer codFdc, Integer anoFdc, String statusFdc, Integer codLanFdc, Integer tpLanFdc, Double valorFrc, String nomeLogCnt, String cepCnt, String nomeCidCnt, String ufCnt, Double nnumeroLan, Integer tpLan, Integer codLan, Date venciLan, Double valorTitutlo, String nomBaiCnt, String rgCnt, String loginnpFdc, Date dtprotestadaFdc, String protestadoPar, Date dtprotestoPar, Integer codDivFpc, Integer parcelaFpc, Integer tpParFpc, String cobrouPar, Date dtaFdc, Integer protocoloresFdc, Date dtprotocoloresFdc, String numEndCnt, String complEndCnt) {
        this.codEmpFdc = codEmpFdc;
        this.codModFdc = codModFdc;
        this.cadastroFdc = cadastroFdc;
        this.codCntFdc = codCntFdc;
        this.nomeCnt = nomeCnt;
        this.cnpjCnt = cnpjCnt;
        this.codFdc = codFdc;
        this.anoFdc = anoFdc;
        this.statusFdc = statusFdc;
        this.codLanFdc = codLanFdc;
        this.tpLanFdc = tpLanFdc;
        this.valorFrc = valorFrc;
        this.nomeLogCnt = nomeLogCnt;
        this.cepCnt = cepCnt;
        this.nomeCidCnt = nomeCidCnt;
        this.ufCnt = ufCnt;
        this.nnumeroLan = nnumeroLan;
        this.tpLan = tpLan;
        this.codLan = codLan;
        this.venciLan = venciLan;
        this.valorTitutlo = valorTitutlo;
        this.nomBaiCnt = nomBaiCnt;
        this.rgCnt = rgCnt;
        this.loginnpFdc = loginnpFdc;
        this.dtprotestadaFdc = dtprotestadaFdc;
        this.protestadoPar = protestadoPar;
        this.dtprotestoPar = dtprotestoPar;
        this.codDivFpc = codDivFpc;
        this.parcelaFpc = parcelaFpc;
        this.tpParFpc = tpParFpc;
        this.cobrouPar = cobrouPar;
        this.dtaFdc = dtaFdc;
        this.protocoloresFdc = protocoloresFdc;
        this.dtprotocoloresFdc = dtprotocoloresFdc;
        this.numEndCnt = numEndCnt;
        this.complEndCnt = complEndCnt;
    }

    public Integer getCodEmpFdc() {
        return codEmpFdc;
    }

    public void setCodEmpFdc(Integer codEmpFdc) {
        this.codEmpFdc = codEmpFdc;
    }

    public Integer getCodModFdc() {
        return codModFdc;
    }

    public void setCodModFdc(Integer codModFdc) {
        this.codModFdc = codModFdc;
    }

    public String getCadastroFdc() {
        return cadastroFdc;
    }

    public void setCadastroFdc(String cadastroFdc) {
        this.cadastroFdc = cadastroFdc;
    }

    public Integer getCodCntFdc() {
        return codCntFdc;
    }

    public void setCodCntFdc(Integer codCntFdc) {
        this.codCntFdc = codCntFdc;
    }

    public String getNomeCnt() {
        return nomeCnt;
    }

    public void setNomeCnt(String nomeCnt) {
        this.nomeCnt = nomeCnt;
    }

    public String getCnpjCnt() {
        return cnpjCnt;
    }

    /**
     * Returns null without calling the formatter when cnpjCnt is null. Otherwise it returns
     * whatever Formatacao.formatarCPFCNPJ makes of the stored value, and cnpjCnt itself is left
     * unchanged.
     */
    public String getCnpjFormatado() {
        return cnpjCnt != null ? Formatacao.formatarCPFCNPJ(cnpjCnt) : null;
    }

    /**
     * getCnpjFormatado reads this field on every call, so there is no formatted copy to refresh
     * here.
     */
    public void setCnpjCnt(String cnpjCnt) {
        this.cnpjCnt = cnpjCnt;
    }

    public Integer getCodFdc() {
        return codFdc;
    }

    public void setCodFdc(Integer codFdc) {
        this.codFdc = codFdc;
    }

    public Integer getAnoFdc() {
        return anoFdc;
    }

    public void setAnoFdc(Integer anoFdc) {
        this.anoFdc = anoFdc;
    }

    public String getStatusFdc() {
        return statusFdc;
    }

    public void setStatusFdc(String statusFdc) {
        this.statusFdc = statusFdc;
    }

    public Integer getCodLanFdc() {
        return codLanFdc;
    }

    public void setCodLanFdc(Integer codLanFdc) {
        this.codLanFdc = codLanFdc;
    }

    public Integer getTpLanFdc() {
        return tpLanFdc;
    }

    public void setTpLanFdc(Integer tpLanFdc) {
        this.tpLanFdc = tpLanFdc;
    }

    public Double getValorFrc() {
        return valorFrc;
    }

    public void setValorFrc(Double valorFrc) {
        this.valorFrc = valorFrc;
    }

    public String getNomeLogCnt() {
        return nomeLogCnt;
    }

    public void setNomeLogCnt(String nomeLogCnt) {
        this.nomeLogCnt = nomeLogCnt;
    }

    public String getCepCnt() {
        return cepCnt;
    }

    public void setCepCnt(String cepCnt) {
        this.cepCnt = cepCnt;
    }

    public String getNomeCidCnt() {
        return nomeCidCnt;
    }

    public void setNomeCidCnt(String nomeCidCnt) {
        this.nomeCidCnt = nomeCidCnt;
    }

    public String getUfCnt() {
        return ufCnt;
    }

    public void setUfCnt(String ufCnt) {
        this.ufCnt = ufCnt;
    }

    public Double getNnumeroLan() {
        return nnumeroLan;
    }

    public void setNnumeroLan(Double nnumeroLan) {
        this.nnumeroLan = nnumeroLan;
    }

    public Date getVenciLan() {
        return venciLan;
    }

    public void setVenciLan(Date venciLan) {
        this.venciLan = venciLan;
    }

    public Double getValorTitutlo() {
        return valorTitutlo;
    }

    public void setValorTitutlo(Double valorTitutlo) {
        this.valorTitutlo = valorTitutlo;
    }

    public String getNomBaiCnt() {
        return nomBaiCnt;
    }

    public void setNomBaiCnt(String nomBaiCnt) {
        this.nomBaiCnt = nomBaiCnt;
    }

    public String getRgCnt() {
        return rgCnt;
    }

    public void setRgCnt(String rgCnt) {
        this.rgCnt = rgCnt;
    }

    public String getLoginnpFdc() {
        return loginnpFdc;
    }

    public void setLoginnpFdc(String loginnpFdc) {
        this.loginnpFdc = loginnpFdc;
    }

    public Date getDtprotestadaFdc() {
        return dtprotestadaFdc;
    }

    public void setDtprotestadaFdc(Date dtprotestadaFdc) {
        this.dtprotestadaFdc = dtprotestadaFdc;
    }

    public String getProtestadoPar() {
        return protestadoPar;
    }

    public void setProtestadoPar(String protestadoPar) {
        this.protestadoPar = protestadoPar;
    }

    public Date getDtprotestoPar() {
        return dtprotestoPar;
    }

    public void setDtprotestoPar(Date dtprotestoPar) {
        this.dtprotestoPar = dtprotestoPar;
    }

    public Integer getCodDivFpc() {
        return codDivFpc;
    }

    public void setCodDivFpc(Integer codDivFpc) {
        this.codDivFpc = codDivFpc;
    }

    public Integer getParcelaFpc() {
        return parcelaFpc;
    }

    public void setParcelaFpc(Integer parcelaFpc) {
        this.parcelaFpc = parcelaFpc;
    }

    public Integer getTpParFpc() {
        return tpParFpc;
    }

    public void setTpParFpc(Integer tpParFpc) {
        this.tpParFpc = tpParFpc;
    }

    public String getCobrouPar() {
        return cobrouPar;
    }

    public void setCobrouPar(String cobrouPar) {
        this.cobrouPar = cobrouPar;
    }

    public Date getDtaFdc() {
        return dtaFdc;
    }

    public void setDtaFdc(Date dtaFdc) {
        this.dtaFdc = dtaFdc;
    }

    public Integer getProtocoloresFdc() {
        return protocoloresFdc;
    }

    public void setProtocoloresFdc(Integer protocoloresFdc) {
        this.protocoloresFdc = protocoloresFdc;
    }

    public Date getDtprotocoloresFdc() {
        return dtprotocoloresFdc;
    }

    public void setDtprotocoloresFdc(Date dtprotocoloresFdc) {
        this.dtprotocoloresFdc = dtprotocoloresFdc;
    }

    /**
     * Passes codModFdc to Modulo.get and uses the result without a check, so codModFdc must match
     * an entry that Modulo.get can return. The description comes from the Modulo entry, not from
     * any field here.
     */
    public String getModuloFormatado() {
        return Modulo.get(getCodModFdc()).getDescricao();
    }

    public Integer getTpLan() {
        return tpLan;
    }

    /**
     * tpLan forms the first part of getNumTitulo; tpLanFdc is not used there.
     */
    public void setTpLan(Integer tpLan) {
        this.tpLan = tpLan;
    }

    public Integer getCodLan() {
        return codLan;
    }

    /**
     * codLan forms the second part of getNumTitulo; codLanFdc is not used there.
     */
    public void setCodLan(Integer codLan) {
        this.codLan = codLan;
    }

    /**
     * Joins the decimal text of tpLan and codLan with no separator, so tpLan 2 and codLan 150 give
     * "2150". A null part becomes the text "null", because String.valueOf receives the Integer as
     * an Object.
     */
    public String getNumTitulo() {
        return String.valueOf(getTpLan()).concat(String.valueOf(getCodLan()));
    }

    public String getNumEndCnt() {
        return numEndCnt;
    }

    public void setNumEndCnt(String numEndCnt) {
        this.numEndCnt = numEndCnt;
    }

    /**
     * Like the other address fields, numEndCnt and complEndCnt feed no derived getter and are
     * returned exactly as stored.
     */
    public String getComplEndCnt() {
        return complEndCnt;
    }

    public void setComplEndCnt(String complEndCnt) {
        this.complEndCnt = complEndCnt;
    }

}
