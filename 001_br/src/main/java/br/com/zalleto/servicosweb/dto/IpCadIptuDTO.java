/*
 * Holds one record's worth of flat values and nested DTO objects, with no behaviour beyond storing
 * and returning each field. Every field is private and is reached only through its own getter and
 * setter, and each setter assigns its argument unchanged, so null, empty or out-of-range values
 * are accepted without any check. Nested objects are kept by reference, so a caller that mutates
 * an object after passing it in also changes what the matching getter returns. Dates use Joda-Time
 * types, and no call order is required: a new instance has every field null until its setters run.
 */
package br.com.zalleto.servicosweb.dto;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Unlike IpCadSociosDTO, no field here carries a Bean Validation annotation, so a validator run on
 * this class finds nothing to enforce. Any limits on length, presence or format are applied
 * outside this class.
 */
public class IpCadIptuDTO  {

    /**
     * The key-like values codIpt and codStrIpt are Strings, so they compare as text and keep
     * leading zeros. For example, "007" and "7" are unequal under equals, and sorting puts "10"
     * before "9".
     */
    private String codIpt;
    private String codStrIpt;
    /**
     * This is a boxed Integer rather than an int, so it can be null, and a new instance starts
     * with null, not 0.
     */
    private Integer anoStrIpt;
    private String numeroIpt;
    private String compleIpt;
    private String compleloteIpt;
    private String cepIpt;
    private String ufIpt;
    private String setorIpt;
    private String quadraIpt;
    private String lotesIpt;
    private String unidadeIpt;
    private String faceIpt;
    private String secaoIpt;
    private String matricIpt;
    private String areapubIpt;
    private String foraIpt;
    private String titulologeIpt;
    private String tipologeIpt;
    private String lograIpt;
    private String bairroIpt;
    /**
     * numeroeIpt, compleeIpt, cepeIpt and ufeIpt have the same types as numeroIpt, compleIpt,
     * cepIpt and ufIpt, but they are separate fields; setting one of a pair never changes the
     * other.
     */
    private String numeroeIpt;
    private String compleeIpt;
    private String cepeIpt;
    private String ufeIpt;
    /**
     * Double is binary floating point, so decimal values are stored approximately. For example,
     * 0.1 + 0.2 yields 0.30000000000000004, so exact equality tests on sums of these fields can
     * fail.
     */
    private Double areediIpt;
    /**
     * A Joda-Time LocalDate holds a calendar date with no time of day and no zone, so two values
     * for the same day compare equal whatever clock produced them.
     */
    private LocalDate datacadIpt;
    private LocalDate dataalteIpt;
    private String especieIpt;
    private LocalDate dataIpt;
    private String folhasIpt;
    private String livroIpt;
    private String matriculaIpt;
    private LocalDate dtaMatricIpt;
    private String loteescrIpt;
    private String circIpt;
    private String adquiIpt;
    private String plantaIpt;
    /**
     * Both are nullable Double values like areediIpt, and this class enforces no relation between
     * them; nothing here computes totareasEdifIpt from other fields.
     */
    private Double totareasEdifIpt;
    private Double fracaoidealIpt;
    private String processoIpt;
    private LocalDate dataisencaoIpt;
    /**
     * setorlIpt, quadralIpt, lotelIpt and unidadelIpt sit beside setorIpt, quadraIpt, lotesIpt and
     * unidadeIpt as independent Strings; this class neither copies one group into the other nor
     * compares them.
     */
    private String setorlIpt;
    private String quadralIpt;
    private String lotelIpt;
    private String unidadelIpt;
    private LocalDate dtprogressivoIpt;
    private String respcorrespIpt;
    /**
     * loginIncIpt/dtaIncIpt and loginAltIpt/dtaAltIpt form two login-and-timestamp pairs, and
     * nothing here fills them automatically: they change only when their setters are called.
     */
    private String loginIncIpt;
    /**
     * A Joda-Time LocalDateTime keeps the date and the time of day but no zone, so turning it into
     * an instant needs a zone from the caller. datacadIpt and dataalteIpt, by contrast, hold only
     * a date.
     */
    private LocalDateTime dtaIncIpt;
    private String loginAltIpt;
    private LocalDateTime dtaAltIpt;
    private String ladoiIpt;
    private String ladoeIpt;
    /**
     * The codes here mix types. codCntIpt, codCntcIpt and codImobiliariaIpt are Strings, while
     * codLogIpt, codBaiIpt, codLogeIpt, codBaieIpt, codCarIpt, codTegIpt and codIepIpt are
     * Integers, so moving a value between the two kinds needs an explicit conversion.
     */
    private String codCntIpt;
    private Integer codLogIpt;
    private Integer codBaiIpt;
    private Integer codLogeIpt;
    private Integer codBaieIpt;
    private String codCntcIpt;
    private Integer codCarIpt;
    private String escrituradoIpt;
    private String codImobiliariaIpt;
    private Integer codTegIpt;
    private Integer codIepIpt;
    private String blocoIpt;
    private String apartIpt;
    private String andarIpt;
    private String blocoeIpt;
    private String andareIpt;
    private String aparteIpt;
    /**
     * The coordinates are kept as text, so no numeric range is checked. A caller that parses them
     * with Double.parseDouble gets a NumberFormatException for non-numeric text and a
     * NullPointerException when the field is null.
     */
    private String longitudeIpt;
    private String latitudeIpt;
    /**
     * Four fields share the GrContribuinteDTO type and differ only by name. The same object may be
     * set into more than one of them, and then a change made through one getter also shows through
     * the others.
     */
    private GrContribuinteDTO grContribuintesProprietario;
    private GrContribuinteDTO grContribuintesCompromissario;
    private GrContribuinteDTO grContribuintesPosseiro;
    private GrContribuinteDTO grContribuintesImobiliaria;
    /**
     * There are nine nested objects. The Imovel and Entrega groups each have a CepTipologiaDTO, a
     * CepTitulacaoDTO, a GrLograDTO and a GrBairroDTO, and only the Entrega group adds a
     * GrCidadeDTO.
     */
    private CepTipologiaDTO cepTipologiaImovel;
    private CepTitulacaoDTO cepTitulacaoImovel;
    private GrLograDTO grLograImovel;
    private GrBairroDTO grBairroImovel;
    private CepTipologiaDTO cepTipologiaEntrega;
    private CepTitulacaoDTO cepTitulacaoEntrega;
    private GrBairroDTO grBairroEntrega;
    private GrLograDTO grLograEntrega;
    private GrCidadeDTO grCidadeEntrega;

    /**
     * Leaves every field null, because all fields are object types; there are no primitive
     * defaults of 0 or false to rely on.
     */
    public IpCadIptuDTO() {
    }

    public String getCodIpt() {
        return this.codIpt;
    }

    public void setCodIpt(String codIpt) {
        this.codIpt = codIpt;
    }

    public String getCodStrIpt() {
        return this.codStrIpt;
    }

    public void setCodStrIpt(String codStrIpt) {
        this.codStrIpt = codStrIpt;
    }

    /**
     * Returns null on an unset instance; writing int a = dto.getAnoStrIpt() then throws a
     * NullPointerException during unboxing, so check for null first.
     */
    public Integer getAnoStrIpt() {
        return this.anoStrIpt;
    }

    public void setAnoStrIpt(Integer anoStrIpt) {
        this.anoStrIpt = anoStrIpt;
    }

    public String getNumeroIpt() {
        return this.numeroIpt;
    }

    public void setNumeroIpt(String numeroIpt) {
        this.numeroIpt = numeroIpt;
    }

    public String getCompleIpt() {
        return this.compleIpt;
    }

    public void setCompleIpt(String compleIpt) {
        this.compleIpt = compleIpt;
    }

    public String getCompleloteIpt() {
        return this.compleloteIpt;
    }

    public void setCompleloteIpt(String compleloteIpt) {
        this.compleloteIpt = compleloteIpt;
    }

    public String getCepIpt() {
        return this.cepIpt;
    }

    /**
     * Stores the text exactly as given, so any hyphens or spaces are kept, and two values written
     * differently stay unequal under equals.
     */
    public void setCepIpt(String cepIpt) {
        this.cepIpt = cepIpt;
    }

    public String getUfIpt() {
        return this.ufIpt;
    }

    public void setUfIpt(String ufIpt) {
        this.ufIpt = ufIpt;
    }

    public String getSetorIpt() {
        return this.setorIpt;
    }

    public void setSetorIpt(String setorIpt) {
        this.setorIpt = setorIpt;
    }

    public String getQuadraIpt() {
        return this.quadraIpt;
    }

    public void setQuadraIpt(String quadraIpt) {
        this.quadraIpt = quadraIpt;
    }

    public String getLotesIpt() {
        return this.lotesIpt;
    }

    public void setLotesIpt(String lotesIpt) {
        this.lotesIpt = lotesIpt;
    }

    public String getUnidadeIpt() {
        return this.unidadeIpt;
    }

    public void setUnidadeIpt(String unidadeIpt) {
        this.unidadeIpt = unidadeIpt;
    }

    public String getFaceIpt() {
        return this.faceIpt;
    }

    public void setFaceIpt(String faceIpt) {
        this.faceIpt = faceIpt;
    }

    public String getSecaoIpt() {
        return this.secaoIpt;
    }

    public void setSecaoIpt(String secaoIpt) {
        this.secaoIpt = secaoIpt;
    }

    public String getMatricIpt() {
        return this.matricIpt;
    }

    public void setMatricIpt(String matricIpt) {
        this.matricIpt = matricIpt;
    }

    public String getAreapubIpt() {
        return this.areapubIpt;
    }

    public void setAreapubIpt(String areapubIpt) {
        this.areapubIpt = areapubIpt;
    }

    public String getForaIpt() {
        return this.foraIpt;
    }

    public void setForaIpt(String foraIpt) {
        this.foraIpt = foraIpt;
    }

    public String getTitulologeIpt() {
        return this.titulologeIpt;
    }

    public void setTitulologeIpt(String titulologeIpt) {
        this.titulologeIpt = titulologeIpt;
    }

    public String getTipologeIpt() {
        return this.tipologeIpt;
    }

    public void setTipologeIpt(String tipologeIpt) {
        this.tipologeIpt = tipologeIpt;
    }

    public String getLograIpt() {
        return this.lograIpt;
    }

    public void setLograIpt(String lograIpt) {
        this.lograIpt = lograIpt;
    }

    public String getBairroIpt() {
        return this.bairroIpt;
    }

    public void setBairroIpt(String bairroIpt) {
        this.bairroIpt = bairroIpt;
    }

    public String getNumeroeIpt() {
        return this.numeroeIpt;
    }

    public void setNumeroeIpt(String numeroeIpt) {
        this.numeroeIpt = numeroeIpt;
    }

    public String getCompleeIpt() {
        return this.compleeIpt;
    }

    public void setCompleeIpt(String compleeIpt) {
        this.compleeIpt = compleeIpt;
    }

    public String getCepeIpt() {
        return this.cepeIpt;
    }

    public void setCepeIpt(String cepeIpt) {
        this.cepeIpt = cepeIpt;
    }

    public String getUfeIpt() {
        return this.ufeIpt;
    }

    public void setUfeIpt(String ufeIpt) {
        this.ufeIpt = ufeIpt;
    }

    /**
     * May return null; assigning the result to a primitive double unboxes it and throws a
     * NullPointerException when the field was never set.
     */
    public Double getAreediIpt() {
        return this.areediIpt;
    }

    public void setAreediIpt(Double areediIpt) {
        this.areediIpt = areediIpt;
    }

    /**
     * A Joda LocalDate is immutable, so handing out the stored reference lets no caller alter this
     * field; only setDatacadIpt replaces it.
     */
    public LocalDate getDatacadIpt() {
        return this.datacadIpt;
    }

    public void setDatacadIpt(LocalDate datacadIpt) {
        this.datacadIpt = datacadIpt;
    }

    public LocalDate getDataalteIpt() {
        return this.dataalteIpt;
    }

    public void setDataalteIpt(LocalDate dataalteIpt) {
        this.dataalteIpt = dataalteIpt;
    }

    public String getEspecieIpt() {
        return this.especieIpt;
    }

    public void setEspecieIpt(String especieIpt) {
        this.especieIpt = especieIpt;
    }

    public LocalDate getDataIpt() {
        return this.dataIpt;
    }

    public void setDataIpt(LocalDate dataIpt) {
        this.dataIpt = dataIpt;
    }

    public String getFolhasIpt() {
        return this.folhasIpt;
    }

    public void setFolhasIpt(String folhasIpt) {
        this.folhasIpt = folhasIpt;
    }

    public String getLivroIpt() {
        return this.livroIpt;
    }

    public void setLivroIpt(String livroIpt) {
        this.livroIpt = livroIpt;
    }

    public String getMatriculaIpt() {
        return this.matriculaIpt;
    }

    public void setMatriculaIpt(String matriculaIpt) {
        this.matriculaIpt = matriculaIpt;
    }

    public LocalDate getDtaMatricIpt() {
        return this.dtaMatricIpt;
    }

    public void setDtaMatricIpt(LocalDate dtaMatricIpt) {
        this.dtaMatricIpt = dtaMatricIpt;
    }

    public String getLoteescrIpt() {
        return this.loteescrIpt;
    }

    public void setLoteescrIpt(String loteescrIpt) {
        this.loteescrIpt = loteescrIpt;
    }

    public String getCircIpt() {
        return this.circIpt;
    }

    public void setCircIpt(String circIpt) {
        this.circIpt = circIpt;
    }

    public String getAdquiIpt() {
        return this.adquiIpt;
    }

    public void setAdquiIpt(String adquiIpt) {
        this.adquiIpt = adquiIpt;
    }

    public String getPlantaIpt() {
        return this.plantaIpt;
    }

    public void setPlantaIpt(String plantaIpt) {
        this.plantaIpt = plantaIpt;
    }

    public Double getTotareasEdifIpt() {
        return this.totareasEdifIpt;
    }

    public void setTotareasEdifIpt(Double totareasEdifIpt) {
        this.totareasEdifIpt = totareasEdifIpt;
    }

    /**
     * Returned as stored. Nothing here bounds the value, so any double, including a negative
     * number, NaN or infinity, may come back.
     */
    public Double getFracaoidealIpt() {
        return this.fracaoidealIpt;
    }

    public void setFracaoidealIpt(Double fracaoidealIpt) {
        this.fracaoidealIpt = fracaoidealIpt;
    }

    public String getProcessoIpt() {
        return this.processoIpt;
    }

    public void setProcessoIpt(String processoIpt) {
        this.processoIpt = processoIpt;
    }

    public LocalDate getDataisencaoIpt() {
        return this.dataisencaoIpt;
    }

    public void setDataisencaoIpt(LocalDate dataisencaoIpt) {
        this.dataisencaoIpt = dataisencaoIpt;
    }

    public String getSetorlIpt() {
        return this.setorlIpt;
    }

    public void setSetorlIpt(String setorlIpt) {
        this.setorlIpt = setorlIpt;
    }

    public String getQuadralIpt() {
        return this.quadralIpt;
    }

    public void setQuadralIpt(String quadralIpt) {
        this.quadralIpt = quadralIpt;
    }

    public String getLotelIpt() {
        return this.lotelIpt;
    }

    public void setLotelIpt(String lotelIpt) {
        this.lotelIpt = lotelIpt;
    }

    public String getUnidadelIpt() {
        return this.unidadelIpt;
    }

    public void setUnidadelIpt(String unidadelIpt) {
        this.unidadelIpt = unidadelIpt;
    }

    public LocalDate getDtprogressivoIpt() {
        return this.dtprogressivoIpt;
    }

    public void setDtprogressivoIpt(LocalDate dtprogressivoIpt) {
        this.dtprogressivoIpt = dtprogressivoIpt;
    }

    public String getRespcorrespIpt() {
        return this.respcorrespIpt;
    }

    public void setRespcorrespIpt(String respcorrespIpt) {
        this.respcorrespIpt = respcorrespIpt;
    }

    public String getLoginIncIpt() {
        return this.loginIncIpt;
    }

    public void setLoginIncIpt(String loginIncIpt) {
        this.loginIncIpt = loginIncIpt;
    }

    /**
     * A LocalDateTime is immutable too, so a caller cannot change the stored value through this
     * reference; only setDtaIncIpt replaces it.
     */
    public LocalDateTime getDtaIncIpt() {
        return this.dtaIncIpt;
    }

    public void setDtaIncIpt(LocalDateTime dtaIncIpt) {
        this.dtaIncIpt = dtaIncIpt;
    }

    public String getLoginAltIpt() {
        return this.loginAltIpt;
    }

    public void setLoginAltIpt(String loginAltIpt) {
        this.loginAltIpt = loginAltIpt;
    }

    public LocalDateTime getDtaAltIpt() {
        return this.dtaAltIpt;
    }

    public void setDtaAltIpt(LocalDateTime dtaAltIpt) {
        this.dtaAltIpt = dtaAltIpt;
    }

    public String getLadoiIpt() {
        return this.ladoiIpt;
    }

    public void setLadoiIpt(String ladoiIpt) {
        this.ladoiIpt = ladoiIpt;
    }

    public String getLadoeIpt() {
        return this.ladoeIpt;
    }

    public void setLadoeIpt(String ladoeIpt) {
        this.ladoeIpt = ladoeIpt;
    }

    public String getCodCntIpt() {
        return this.codCntIpt;
    }

    public void setCodCntIpt(String codCntIpt) {
        this.codCntIpt = codCntIpt;
    }

    /**
     * Compare results with equals, not ==. Integer values outside -128 to 127 are usually separate
     * objects, so two boxed 1000 values can be unequal under == even though equals reports them
     * equal.
     */
    public Integer getCodLogIpt() {
        return this.codLogIpt;
    }

    public void setCodLogIpt(Integer codLogIpt) {
        this.codLogIpt = codLogIpt;
    }

    public Integer getCodBaiIpt() {
        return this.codBaiIpt;
    }

    public void setCodBaiIpt(Integer codBaiIpt) {
        this.codBaiIpt = codBaiIpt;
    }

    public Integer getCodLogeIpt() {
        return this.codLogeIpt;
    }

    public void setCodLogeIpt(Integer codLogeIpt) {
        this.codLogeIpt = codLogeIpt;
    }

    public Integer getCodBaieIpt() {
        return this.codBaieIpt;
    }

    public void setCodBaieIpt(Integer codBaieIpt) {
        this.codBaieIpt = codBaieIpt;
    }

    public String getCodCntcIpt() {
        return this.codCntcIpt;
    }

    public void setCodCntcIpt(String codCntcIpt) {
        this.codCntcIpt = codCntcIpt;
    }

    public Integer getCodCarIpt() {
        return this.codCarIpt;
    }

    public void setCodCarIpt(Integer codCarIpt) {
        this.codCarIpt = codCarIpt;
    }

    public String getEscrituradoIpt() {
        return this.escrituradoIpt;
    }

    public void setEscrituradoIpt(String escrituradoIpt) {
        this.escrituradoIpt = escrituradoIpt;
    }

    /**
     * This String is kept apart from the grContribuintesImobiliaria object; updating either one
     * does not change the other.
     */
    public String getCodImobiliariaIpt() {
        return this.codImobiliariaIpt;
    }

    public void setCodImobiliariaIpt(String codImobiliariaIpt) {
        this.codImobiliariaIpt = codImobiliariaIpt;
    }

    public Integer getCodTegIpt() {
        return this.codTegIpt;
    }

    public void setCodTegIpt(Integer codTegIpt) {
        this.codTegIpt = codTegIpt;
    }

    public Integer getCodIepIpt() {
        return this.codIepIpt;
    }

    public void setCodIepIpt(Integer codIepIpt) {
        this.codIepIpt = codIepIpt;
    }

    public String getBlocoIpt() {
        return this.blocoIpt;
    }

    public void setBlocoIpt(String blocoIpt) {
        this.blocoIpt = blocoIpt;
    }

    public String getApartIpt() {
        return this.apartIpt;
    }

    public void setApartIpt(String apartIpt) {
        this.apartIpt = apartIpt;
    }

    public String getAndarIpt() {
        return this.andarIpt;
    }

    public void setAndarIpt(String andarIpt) {
        this.andarIpt = andarIpt;
    }

    public String getBlocoeIpt() {
        return this.blocoeIpt;
    }

    public void setBlocoeIpt(String blocoeIpt) {
        this.blocoeIpt = blocoeIpt;
    }

    public String getAndareIpt() {
        return this.andareIpt;
    }

    public void setAndareIpt(String andareIpt) {
        this.andareIpt = andareIpt;
    }

    public String getAparteIpt() {
        return this.aparteIpt;
    }

    public void setAparteIpt(String aparteIpt) {
        this.aparteIpt = aparteIpt;
    }

    public String getLongitudeIpt() {
        return this.longitudeIpt;
    }

    public void setLongitudeIpt(String longitudeIpt) {
        this.longitudeIpt = longitudeIpt;
    }

    public String getLatitudeIpt() {
        return this.latitudeIpt;
    }

    public void setLatitudeIpt(String latitudeIpt) {
        this.latitudeIpt = latitudeIpt;
    }

    /**
     * Returns the stored reference itself, not a copy, so changing fields on the returned
     * GrContribuinteDTO changes what this DTO holds.
     */
    public GrContribuinteDTO getGrContribuintesProprietario() {
        return this.grContribuintesProprietario;
    }

    /**
     * Stores the argument reference as given. Passing null clears the field, and later changes to
     * the passed object are visible here.
     */
    public void setGrContribuintesProprietario(GrContribuinteDTO grContribuintesProprietario) {
        this.grContribuintesProprietario = grContribuintesProprietario;
    }

    public GrContribuinteDTO getGrContribuintesCompromissario() {
        return this.grContribuintesCompromissario;
    }

    public void setGrContribuintesCompromissario(GrContribuinteDTO grContribuintesCompromissario) {
        this.grContribuintesCompromissario = grContribuintesCompromissario;
    }

    public GrContribuinteDTO getGrContribuintesPosseiro() {
        return this.grContribuintesPosseiro;
    }

    public void setGrContribuintesPosseiro(GrContribuinteDTO grContribuintesPosseiro) {
        this.grContribuintesPosseiro = grContribuintesPosseiro;
    }

    public GrContribuinteDTO getGrContribuintesImobiliaria() {
        return this.grContribuintesImobiliaria;
    }

    public void setGrContribuintesImobiliaria(GrContribuinteDTO grContribuintesImobiliaria) {
        this.grContribuintesImobiliaria = grContribuintesImobiliaria;
    }

    public CepTipologiaDTO getCepTipologiaImovel() {
        return this.cepTipologiaImovel;
    }

    public void setCepTipologiaImovel(CepTipologiaDTO cepTipologiaImovel) {
        this.cepTipologiaImovel = cepTipologiaImovel;
    }

    public CepTitulacaoDTO getCepTitulacaoImovel() {
        return this.cepTitulacaoImovel;
    }

    public void setCepTitulacaoImovel(CepTitulacaoDTO cepTitulacaoImovel) {
        this.cepTitulacaoImovel = cepTitulacaoImovel;
    }

    public GrLograDTO getGrLograImovel() {
        return this.grLograImovel;
    }

    /**
     * Sets only the nested object. Nothing ties it to codLogIpt or lograIpt, so a caller that
     * wants them to agree must update each one separately.
     */
    public void setGrLograImovel(GrLograDTO grLograImovel) {
        this.grLograImovel = grLograImovel;
    }

    public GrBairroDTO getGrBairroImovel() {
        return this.grBairroImovel;
    }

    public void setGrBairroImovel(GrBairroDTO grBairroImovel) {
        this.grBairroImovel = grBairroImovel;
    }

    public CepTipologiaDTO getCepTipologiaEntrega() {
        return this.cepTipologiaEntrega;
    }

    public void setCepTipologiaEntrega(CepTipologiaDTO cepTipologiaEntrega) {
        this.cepTipologiaEntrega = cepTipologiaEntrega;
    }

    public CepTitulacaoDTO getCepTitulacaoEntrega() {
        return this.cepTitulacaoEntrega;
    }

    public void setCepTitulacaoEntrega(CepTitulacaoDTO cepTitulacaoEntrega) {
        this.cepTitulacaoEntrega = cepTitulacaoEntrega;
    }

    public GrBairroDTO getGrBairroEntrega() {
        return this.grBairroEntrega;
    }

    public void setGrBairroEntrega(GrBairroDTO grBairroEntrega) {
        this.grBairroEntrega = grBairroEntrega;
    }

    public GrLograDTO getGrLograEntrega() {
        return this.grLograEntrega;
    }

    public void setGrLograEntrega(GrLograDTO grLograEntrega) {
        this.grLograEntrega = grLograEntrega;
    }

    public GrCidadeDTO getGrCidadeEntrega() {
        return this.grCidadeEntrega;
    }

    /**
     * Only the Entrega group has a city object, so this setter has no Imovel counterpart. Like the
     * rest, it stores whatever reference it gets, including null.
     */
    public void setGrCidadeEntrega(GrCidadeDTO grCidadeEntrega) {
        this.grCidadeEntrega = grCidadeEntrega;
    }
    
}
