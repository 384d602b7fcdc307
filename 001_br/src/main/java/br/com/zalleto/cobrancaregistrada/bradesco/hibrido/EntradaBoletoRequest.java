/*
 * Holds the data of one request that Jackson turns into JSON. The constructor runs preencherCampos
 * to fill fixed defaults, and callers then chain the fluent setters to add the per-request values.
 * Because the class drops null properties, a field that has a setter but no default stays out of
 * the output until it is set. A defaulted field is always written, even when its value is an empty
 * string or zero. The public getters expose every field for serialization.
 */
package br.com.zalleto.cobrancaregistrada.bradesco.hibrido;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Both annotations leave null properties out of the JSON. Empty strings and zero values are still
 * written, so only fields that are still null are omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class EntradaBoletoRequest implements Serializable {

    /**
     * Of these text fields, ctitloCliCdent, demisTitloCobr, dvctoTitloCobr, isacdoTitloCobr,
     * elogdrSacdoTitlo, ecomplLogdrSacdo, ebairoLogdrSacdo, imunSacdoTitlo and csglUfSacdo get no
     * default, so each stays null and unsent until its setter runs. Every other field has a
     * default and no setter.
     */
    private String codUsuario;
    private String filler;
    private String ctitloCliCdent;
    private String demisTitloCobr;
    private String dvctoTitloCobr;
    private String cindcdAceitSacdo;
    private String cindcdPgtoParcial;
    private String filler1;
    private String filler2;
    private String isacdoTitloCobr;
    private String elogdrSacdoTitlo;
    private String ecomplLogdrSacdo;
    private String ebairoLogdrSacdo;
    private String imunSacdoTitlo;
    private String csglUfSacdo;
    private String filler3;
    private String cindcdCobrMisto;
    private String ialiasAdsaoCta;
    private String iconcPgtoSpi;
    private String caliasAdsaoCta;
    private String ilinkGeracQrcd;
    private String wqrcdPdraoMercd;
    private String validadeAposVencimento;
    private String filler4;

    /**
     * Boxed types allow null, which keeps a field out of the output. The fields without a default
     * here are nroCpfCnpjBenef, filCpfCnpjBenef, digCpfCnpjBenef, cidtfdProdCobr, cnegocCobr,
     * ctitloCobrCdent, vnmnalTitloCobr, cespceTitloCobr, enroLogdrSacdo, ccepSacdoTitlo,
     * ccomplCepSacdo, indCpfCnpjSacdo and nroCpfCnpjSacdo.
     */
    private Integer registrarTitulo;
    /**
     * This field and the next two are filled only by setCNPJCedente, which splits one CNPJ string
     * into three numbers.
     */
    private Integer nroCpfCnpjBenef;
    private Integer filCpfCnpjBenef;
    private Integer digCpfCnpjBenef;
    private Integer tipoAcesso;
    private Integer cpssoaJuridContr;
    private Integer ctpoContrNegoc;
    private Integer nseqContrNegoc;
    private Integer cidtfdProdCobr;
    /**
     * cnegocCobr, ctitloCobrCdent and nroCpfCnpjSacdo are Long, so they can hold values above
     * Integer's ten-digit limit of 2,147,483,647.
     */
    private Long cnegocCobr;
    private Integer codigoBanco;
    private Integer eNseqContrNegoc;
    private Integer tipoRegistro;
    private Integer cprodtServcOper;
    private Long ctitloCobrCdent;
    private Integer cidtfdTpoVcto;
    private Integer cindcdEconmMoeda;
    private Integer vnmnalTitloCobr;
    private Integer qmoedaNegocTitlo;
    private Integer cespceTitloCobr;
    private Integer ctpoProteTitlo;
    private Integer ctpoPrzProte;
    private Integer ctpoProteDecurs;
    private Integer ctpoPrzDecurs;
    private Integer cctrlPartcTitlo;
    private Integer cformaEmisPplta;
    private Integer qtdePgtoParcial;
    private BigDecimal ptxJuroVcto;
    private Integer vdiaJuroMora;
    private Integer qdiaInicJuro;
    private BigDecimal pmultaAplicVcto;
    private Integer vmultaAtrsoPgto;
    private Integer qdiaInicMulta;
    private Integer ctpoPrzCobr;
    private Integer enroLogdrSacdo;
    private Integer ccepSacdoTitlo;
    private Integer ccomplCepSacdo;
    private Integer indCpfCnpjSacdo;
    private Long nroCpfCnpjSacdo;
    private Integer bancoCentProt;
    private Integer agenciaDvCentPr;
    private Integer fase;

    /**
     * Both discount fields start at zero. Only vdescBonifPgto01 has a setter, so pdescBonifPgto01
     * is always sent as zero.
     */
    private BigDecimal pdescBonifPgto01;
    private Integer vdescBonifPgto01;

    private String dlimDescBonif1;

    /**
     * Every new instance starts from the same defaults, so a caller only needs to set the
     * per-request fields afterwards.
     */
    public EntradaBoletoRequest() {
        preencherCampos();
    }

    /**
     * Assigns the values that every request carries. Because this method is public, calling it
     * again after the setters resets ptxJuroVcto, qdiaInicJuro, pmultaAplicVcto, qdiaInicMulta,
     * vdescBonifPgto01 and dlimDescBonif1 to their defaults. Fields that only have a setter are
     * left unchanged.
     */
    public void preencherCampos() {
        this.registrarTitulo = 1;
        this.codUsuario = "APISERVIC";
        this.tipoAcesso = 2;
        this.cpssoaJuridContr = 0;
        this.ctpoContrNegoc = 0;
        this.nseqContrNegoc = 0;
        // This value is fixed here and has no setter, so every request carries it.
        this.codigoBanco = 237;
        this.filler = "";
        this.eNseqContrNegoc = 0;
        this.tipoRegistro = 1;
        this.cprodtServcOper = 0;
        this.cidtfdTpoVcto = 0;
        this.cindcdEconmMoeda = 6;
        this.qmoedaNegocTitlo = 0;
        this.cindcdAceitSacdo = "N";
        this.ctpoProteTitlo = 0;
        this.ctpoPrzProte = 0;
        this.ctpoProteDecurs = 0;
        this.ctpoPrzDecurs = 0;
        this.cctrlPartcTitlo = 0;
        this.cformaEmisPplta = 2;
        this.cindcdPgtoParcial = "N";
        this.qtdePgtoParcial = 0;
        this.filler1 = "";
        // These zero defaults are non-null, so the fields are written as zero unless a setter
        // replaces them.
        this.ptxJuroVcto = BigDecimal.ZERO;
        this.vdiaJuroMora = 0;
        this.qdiaInicJuro = 0;
        this.pmultaAplicVcto = BigDecimal.ZERO;
        this.vmultaAtrsoPgto = 0;
        this.qdiaInicMulta = 0;
        this.ctpoPrzCobr = 2;
        this.filler2 = "";
        this.bancoCentProt = 0;
        this.agenciaDvCentPr = 0;
        // Unlike the other filler fields, which start as empty strings, filler3 starts as "0".
        this.filler3 = "0";
        this.fase = 1;
        this.cindcdCobrMisto = "S";
        this.ialiasAdsaoCta = "";
        this.iconcPgtoSpi = "";
        this.caliasAdsaoCta = "";
        this.ilinkGeracQrcd = "";
        this.wqrcdPdraoMercd = "";
        this.validadeAposVencimento = "";
        this.filler4 = "";
        this.pdescBonifPgto01 = BigDecimal.ZERO;
        this.vdescBonifPgto01 = 0;
        this.dlimDescBonif1 = "";
    }

    /**
     * Turns a CNPJ, formatted or not, into three Integers made from digits 0–7, 8–11 and 12–13.
     * For example, "12.345.678/0001-95" becomes "12345678000195", which gives 12345678, 1 and 95.
     * Any digits after the fourteenth are ignored. A null argument throws NullPointerException.
     * With 8 to 13 digits, a StringIndexOutOfBoundsException is thrown after the earlier fields
     * have already been assigned.
     */
    public EntradaBoletoRequest setCNPJCedente(final String cnpjCedente) {
        // \D matches any character that is not a digit, so dots, the slash, the dash and spaces
        // are all removed before the digits are split.
        String cnpjcedente = cnpjCedente.replaceAll("\\D", "");
        this.nroCpfCnpjBenef = Integer.parseInt(cnpjcedente.substring(0, 8));
        // Integer.parseInt drops leading zeros, so "0001" is stored as 1.
        this.filCpfCnpjBenef = Integer.parseInt(cnpjcedente.substring(8, 12));
        this.digCpfCnpjBenef = Integer.parseInt(cnpjcedente.substring(12, 14));
        return this;
    }
    /**
     * Each setter stores its argument as given, with no checks, and returns this so calls can be
     * chained. Passing null removes that property from the JSON.
     */
    public EntradaBoletoRequest setCtitloCobrCdent(final Long ctitloCobrCdent) {
        this.ctitloCobrCdent = ctitloCobrCdent;
        return this;
    }

    public EntradaBoletoRequest setCnegocCobr(final Long cnegocCobr) {
        this.cnegocCobr = cnegocCobr;
        return this;
    }
    public EntradaBoletoRequest setCidtfdProdCobr(final Integer cidtfdProdCobr) {
        this.cidtfdProdCobr = cidtfdProdCobr;
        return this;
    }
    public EntradaBoletoRequest setVnmnalTitloCobr(final Integer vnmnalTitloCobr) {
        this.vnmnalTitloCobr = vnmnalTitloCobr;
        return this;
    }
    public EntradaBoletoRequest setCespceTitloCobr(final Integer cespceTitloCobr) {
        this.cespceTitloCobr = cespceTitloCobr;
        return this;
    }
    /**
     * Replaces the BigDecimal.ZERO default. Passing null omits the property instead of sending
     * zero. The setters for qdiaInicJuro, pmultaAplicVcto, qdiaInicMulta, vdescBonifPgto01 and
     * dlimDescBonif1 likewise replace a default.
     */
    public EntradaBoletoRequest setPtxJuroVcto(final BigDecimal ptxJuroVcto) {
        this.ptxJuroVcto = ptxJuroVcto;
        return this;
    }
    public EntradaBoletoRequest setQdiaInicJuro(final Integer qdiaInicJuro) {
        this.qdiaInicJuro = qdiaInicJuro;
        return this;
    }
    public EntradaBoletoRequest setDlimDescBonif1(final String dlimDescBonif1) {
        this.dlimDescBonif1 = dlimDescBonif1;
        return this;
    }

    public EntradaBoletoRequest setPmultaAplicVcto(final BigDecimal pmultaAplicVcto) {
        this.pmultaAplicVcto = pmultaAplicVcto;
        return this;
    }
    public EntradaBoletoRequest setQdiaInicMulta(final Integer qdiaInicMulta) {
        this.qdiaInicMulta = qdiaInicMulta;
        return this;
    }
    public EntradaBoletoRequest setVdescBonifPgto01(final Integer vdescBonifPgto01) {
        this.vdescBonifPgto01 = vdescBonifPgto01;
        return this;
    }

    public EntradaBoletoRequest setIsacdoTitloCobr(final String isacdoTitloCobr) {
        this.isacdoTitloCobr = isacdoTitloCobr;
        return this;
    }
// Endereço e CEP
    public EntradaBoletoRequest setElogdrSacdoTitlo(final String elogdrSacdoTitlo) {
        this.elogdrSacdoTitlo = elogdrSacdoTitlo;
        return this;
    }
    /**
     * Kept as an Integer apart from elogdrSacdoTitlo, so only digits can be passed here.
     */
    public EntradaBoletoRequest setEnroLogdrSacdo(final Integer enroLogdrSacdo) {
        this.enroLogdrSacdo = enroLogdrSacdo;
        return this;
    }
    /**
     * An Integer keeps no leading zeros, so a caller with a zero-led value sends the number
     * without them. ccomplCepSacdo is set separately.
     */
    public EntradaBoletoRequest setCcepSacdoTitlo(final Integer ccepSacdoTitlo) {
        this.ccepSacdoTitlo = ccepSacdoTitlo;
        return this;
    }
    public EntradaBoletoRequest setCcomplCepSacdo(final Integer ccomplCepSacdo) {
        this.ccomplCepSacdo = ccomplCepSacdo;
        return this;
    }
//CPF CNPJ
    public EntradaBoletoRequest setIndCpfCnpjSacdo(final Integer indCpfCnpjSacdo) {
        this.indCpfCnpjSacdo = indCpfCnpjSacdo;
        return this;
    }
    /**
     * Taken as a single Long, unlike the three-part split that setCNPJCedente applies to the
     * beneficiary number.
     */
    public EntradaBoletoRequest setNroCpfCnpjSacdo(final Long nroCpfCnpjSacdo) {
        this.nroCpfCnpjSacdo = nroCpfCnpjSacdo;
        return this;
    }
    /**
     * These setters, like the ones above, apply no formatting, so the caller must give each string
     * in the form the receiver expects.
     */
    public EntradaBoletoRequest setCtitloCliCdent(final String ctitloCliCdent) {
        this.ctitloCliCdent = ctitloCliCdent;
        return this;
    }
    public EntradaBoletoRequest setDemisTitloCobr(final String demisTitloCobr) {
        this.demisTitloCobr = demisTitloCobr;
        return this;
    }
    public EntradaBoletoRequest setDvctoTitloCobr(final String dvctoTitloCobr) {
        this.dvctoTitloCobr = dvctoTitloCobr;
        return this;
    }
    public EntradaBoletoRequest setEcomplLogdrSacdo(final String ecomplLogdrSacdo) {
        this.ecomplLogdrSacdo = ecomplLogdrSacdo;
        return this;
    }
    public EntradaBoletoRequest setEbairoLogdrSacdo(final String ebairoLogdrSacdo) {
        this.ebairoLogdrSacdo = ebairoLogdrSacdo;
        return this;
    }
    public EntradaBoletoRequest setImunSacdoTitlo(final String imunSacdoTitlo) {
        this.imunSacdoTitlo = imunSacdoTitlo;
        return this;
    }
    public EntradaBoletoRequest setCsglUfSacdo(final String csglUfSacdo) {
        this.csglUfSacdo = csglUfSacdo;
        return this;
    }

    /**
     * Each getter returns its field unchanged. Jackson reads these getters to build the JSON, so
     * renaming one changes the property name that is written.
     */
    public String getCodUsuario() {
        return codUsuario;
    }

    public String getFiller2() {
        return filler2;
    }

    public String getIsacdoTitloCobr() {
        return isacdoTitloCobr;
    }

    public String getElogdrSacdoTitlo() {
        return elogdrSacdoTitlo;
    }

    public String getFiller() {
        return filler;
    }

    public String getCtitloCliCdent() {
        return ctitloCliCdent;
    }

    public String getDemisTitloCobr() {
        return demisTitloCobr;
    }

    public String getDvctoTitloCobr() {
        return dvctoTitloCobr;
    }

    public String getCindcdAceitSacdo() {
        return cindcdAceitSacdo;
    }

    public String getCindcdPgtoParcial() {
        return cindcdPgtoParcial;
    }

    public String getFiller1() {
        return filler1;
    }

    public String getEcomplLogdrSacdo() {
        return ecomplLogdrSacdo;
    }

    public String getEbairoLogdrSacdo() {
        return ebairoLogdrSacdo;
    }

    public String getImunSacdoTitlo() {
        return imunSacdoTitlo;
    }

    public String getCsglUfSacdo() {
        return csglUfSacdo;
    }

    public String getFiller3() {
        return filler3;
    }

    public String getCindcdCobrMisto() {
        return cindcdCobrMisto;
    }

    public String getIaliasAdsaoCta() {
        return ialiasAdsaoCta;
    }

    public String getIconcPgtoSpi() {
        return iconcPgtoSpi;
    }

    public String getCaliasAdsaoCta() {
        return caliasAdsaoCta;
    }

    public String getIlinkGeracQrcd() {
        return ilinkGeracQrcd;
    }

    public String getWqrcdPdraoMercd() {
        return wqrcdPdraoMercd;
    }

    public String getValidadeAposVencimento() {
        return validadeAposVencimento;
    }

    public String getFiller4() {
        return filler4;
    }

    public Integer getRegistrarTitulo() {
        return registrarTitulo;
    }

    public Integer getNroCpfCnpjBenef() {
        return nroCpfCnpjBenef;
    }

    public Integer getFilCpfCnpjBenef() {
        return filCpfCnpjBenef;
    }

    public Integer getDigCpfCnpjBenef() {
        return digCpfCnpjBenef;
    }

    public Integer getTipoAcesso() {
        return tipoAcesso;
    }

    public Integer getCpssoaJuridContr() {
        return cpssoaJuridContr;
    }

    public Integer getCtpoContrNegoc() {
        return ctpoContrNegoc;
    }

    public Integer getNseqContrNegoc() {
        return nseqContrNegoc;
    }

    public Integer getCidtfdProdCobr() {
        return cidtfdProdCobr;
    }

    public Long getCnegocCobr() {
        return cnegocCobr;
    }

    public Integer getCodigoBanco() {
        return codigoBanco;
    }

    public Integer geteNseqContrNegoc() {
        return eNseqContrNegoc;
    }
    public Integer getTipoRegistro() {
        return tipoRegistro;
    }
    public Integer getCprodtServcOper() {
        return cprodtServcOper;
    }
    public Long getCtitloCobrCdent() {
        return ctitloCobrCdent;
    }
    public Integer getCidtfdTpoVcto() {
        return cidtfdTpoVcto;
    }
    /**
     * This value is fixed at 6 by preencherCampos and has no setter.
     */
    public Integer getCindcdEconmMoeda() {
        return cindcdEconmMoeda;
    }
    public Integer getVnmnalTitloCobr() {
        return vnmnalTitloCobr;
    }
    public Integer getQmoedaNegocTitlo() {
        return qmoedaNegocTitlo;
    }
    public Integer getCespceTitloCobr() {
        return cespceTitloCobr;
    }
    public Integer getCtpoProteTitlo() {
        return ctpoProteTitlo;
    }
    public Integer getCtpoPrzProte() {
        return ctpoPrzProte;
    }
    public Integer getCtpoProteDecurs() {
        return ctpoProteDecurs;
    }
    public Integer getCtpoPrzDecurs() {
        return ctpoPrzDecurs;
    }
    public Integer getCctrlPartcTitlo() {
        return cctrlPartcTitlo;
    }
    public Integer getCformaEmisPplta() {
        return cformaEmisPplta;
    }
    public Integer getQtdePgtoParcial() {
        return qtdePgtoParcial;
    }
    public BigDecimal getPtxJuroVcto() {
        return ptxJuroVcto;
    }
    public Integer getVdiaJuroMora() {
        return vdiaJuroMora;
    }
    public Integer getQdiaInicJuro() {
        return qdiaInicJuro;
    }
    public BigDecimal getPmultaAplicVcto() {
        return pmultaAplicVcto;
    }
    public Integer getVmultaAtrsoPgto() {
        return vmultaAtrsoPgto;
    }
    public Integer getQdiaInicMulta() {
        return qdiaInicMulta;
    }
    public Integer getCtpoPrzCobr() {
        return ctpoPrzCobr;
    }
    public Integer getEnroLogdrSacdo() {
        return enroLogdrSacdo;
    }
    public Integer getCcepSacdoTitlo() {
        return ccepSacdoTitlo;
    }
    public Integer getCcomplCepSacdo() {
        return ccomplCepSacdo;
    }
    public Integer getIndCpfCnpjSacdo() {
        return indCpfCnpjSacdo;
    }
    public Long getNroCpfCnpjSacdo() {
        return nroCpfCnpjSacdo;
    }
    /**
     * Neither this field nor agenciaDvCentPr has a setter, so both are always sent as 0.
     */
    public Integer getBancoCentProt() {
        return bancoCentProt;
    }
    public Integer getAgenciaDvCentPr() {
        return agenciaDvCentPr;
    }
    /**
     * Always 1, as set in preencherCampos.
     */
    public Integer getFase() {
        return fase;
    }
    public BigDecimal getPdescBonifPgto01() {
        return pdescBonifPgto01;
    }
    public Integer getVdescBonifPgto01() {
        return vdescBonifPgto01;
    }
    /**
     * Set by default to an empty string, which is written out rather than omitted unless a setter
     * changes it.
     */
    public String getDlimDescBonif1() {
        return dlimDescBonif1;
    }

}
