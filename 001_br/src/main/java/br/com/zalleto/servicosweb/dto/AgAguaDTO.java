/*
 * Holds one water connection record as mutable properties: strings, dates and numbers for its own
 * data, plus references to other DTO objects for related records. No method computes anything.
 * Each getter returns its field exactly as stored, and each setter overwrites that one field
 * without checks, so an instance is filled through the implicit no-argument constructor and
 * setters in any order. Every field starts at its Java default: null for references, Strings,
 * Dates and wrapper numbers, and 0.0 for the single primitive double. Two instances share data
 * only when the same Date or referenced DTO object is set into both.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Water connection (AgAgua) as the REST API lists it: its fields, the installation number of its key, and the references that AgAguaMapper converts as DTOs.
 */
public class AgAguaDTO implements Serializable {

    /**
     * Starts null, and this class never checks it, so an instance with a null or blank value here
     * is still a complete object that can be passed on.
     */
    private String instalacaoCag;
    /**
     * The only primitive numeric field. It cannot be null, so an instance never given a value
     * reports 0.0, which looks the same as an explicit zero.
     */
    private double seqalternCag;
    /**
     * Date fields keep the caller's object itself. Because java.util.Date is mutable, a later
     * setTime on that object changes what this DTO reports.
     */
    private Date dtaCadCag;
    private String cepCag;
    /**
     * Integer rather than int, so null can mean no number while 0 stays a real value. Unboxing a
     * null result into an int throws NullPointerException.
     */
    private Integer numeroCag;
    private String ladolograCag;
    private String compleCag;
    /**
     * lograeCag through ufeCag form a second group of address fields beside cepCag, numeroCag,
     * ladolograCag and compleCag. No setter copies between the groups, so each must be filled on
     * its own.
     */
    private String lograeCag;
    private Integer numeroeCag;
    private String compleeCag;
    private String cepeCag;
    private String bairroeCag;
    private String ufeCag;
    private String debauCag;
    /**
     * codBcoCag is an Integer while bancoCag, agenciaCag and contaCag are Strings, so a leading
     * zero survives only in the String fields: 0042 stored in codBcoCag reads back as 42.
     */
    private Integer codBcoCag;
    private String bancoCag;
    private String agenciaCag;
    private String contaCag;
    /**
     * dtdebauIncCag and dtdebauFimCag have separate setters and nothing compares them, so this
     * class lets the second be earlier than the first, or either be null.
     */
    private Date dtdebauIncCag;
    private Date dtdebauFimCag;
    /**
     * codStrCag is a String while seqlCag and seqeCag are Integer. All three start null, and none
     * gets a default value from this class.
     */
    private String codStrCag;
    private Integer seqlCag;
    private Integer seqeCag;
    private Integer economiasCag;
    private String obsCag;
    /**
     * The Double fields from here through profundidadeEsgCag use null for a missing value.
     * Arithmetic on a getter result must check for null first, because unboxing a null Double
     * throws NullPointerException.
     */
    private Double diametroMatCag;
    private Double distanciaMatCag;
    private Double profundidadeMatCag;
    private String sentidoMatCag;
    private Double diametroaEsgCag;
    private Double distanciaEsgCag;
    private Double profundidadeEsgCag;
    private String sentidoEsgCag;
    /**
     * Held as a String, not a number, so no range is enforced here. Any text, an empty string
     * included, is stored and returned as given.
     */
    private String diavencfatCag;
    /**
     * nropessoasCag and nrotorneiraCag are Integer, so they accept negative values as well as
     * null; nothing here bounds them.
     */
    private Integer nropessoasCag;
    private Integer nrotorneiraCag;
    private Double m2terrenoCag;
    private Double m2construcaoCag;
    /**
     * temagCag and temesgCag each sit before a Date that has its own setter. Nothing ties a String
     * to its neighbouring Date, so one can be set while the other stays null.
     */
    private String temagCag;
    private Date dtaAguaCag;
    private String temesgCag;
    private Date dtaEsgotoCag;
    /**
     * zonaCag through unidadeCag, and codIptCag, are Strings, so codes keep leading zeros and any
     * separators. The DTO neither joins nor validates them.
     */
    private String zonaCag;
    private String setorCag;
    private String quadraCag;
    private String lotesCag;
    private String unidadeCag;
    private String codIptCag;
    private String ladolograeCag;
    private String filtroCag;
    /**
     * consumofixoCag is a Double while consumominimoCag further down is an Integer. Comparing or
     * copying between them needs an explicit conversion, and either may be null.
     */
    private Double consumofixoCag;
    private String menspagenteCag;
    private Integer cotaCag;
    /**
     * isentoCag is an Integer, unlike the String-valued fields around it. Code reading it must
     * handle null as well as any int value, since the setter accepts both.
     */
    private Integer isentoCag;
    private String naogeracorteCag;
    private String naogeranotificacaoCag;
    private String frequenciaCag;
    private String infectanteCag;
    private String fatapenasrefCag;
    private Integer acompanhafatCag;
    private String ultreffatCag;
    private Date dtaultrefCag;
    private Date dtultsituCag;
    /**
     * The login and date pairs here are ordinary settable fields. This class never stamps them
     * itself, so they hold only what the builder of the DTO copied in.
     */
    private String loginIncCag;
    private Date dtaIncCag;
    private String loginAltCag;
    private Date dtaAltCag;
    private Integer consumominimoCag;
    private Double volumelixoCag;
    private String codAqsCag;
    private String enviaEmailCag;
    private String enviaEmailcCag;
    private String ehempreendimobCag;
    /**
     * grLograEntrega and grLogra have the same type in separate fields. If one instance is set
     * into both, a change made through either getter shows in the other.
     */
    private GrLograDTO grLograEntrega;
    private GrLograDTO grLogra;
    private AgSituacaoDTO agSituacao;
    private AgSetorLeituraDTO agSetorLeitura;
    /**
     * codSetorCag and codRotaCag are Strings stored apart from agSetorLeitura and agSetorEntrega.
     * Setting a reference never updates them, so the codes and the objects can disagree.
     */
    private String codSetorCag;
    private String codRotaCag;
    private AgSetorEntregaDTO agSetorEntrega;
    private AgPadraoLeitDTO agPadraoLeit;
    private AgCobrancaDTO agCobranca;
    private AgTipoesgotoDTO agTipoesgoto;
    /**
     * These references come in pairs of one type. Each member of a pair is set on its own, and a
     * null in one says nothing about the other.
     */
    private CepTipologiaDTO cepTipologia;
    private CepTipologiaDTO cepTipologiaEntrega;
    private CepTitulacaoDTO cepTitulacao;
    private CepTitulacaoDTO cepTitulacaoEntrega;
    private GrBairroDTO grBairro;
    private GrBairroDTO grBairroEntrega;
    private GrCidadeDTO grCidade;
    /**
     * Both references here use GrContribuinteDTO. They are distinct fields, but they hold the same
     * object if a caller passes it to both setters.
     */
    private GrContribuinteDTO grContribuintesProprietario;
    private GrContribuinteDTO grContribuintesCompromissario;
    /**
     * agHidrometro and codHdrCag are independent fields. Setting the reference leaves the String
     * untouched, so a reader should not assume they match.
     */
    private AgHidrometroDTO agHidrometro;
    private String codHdrCag;
    /**
     * Each dtini/dtfim pair below has separate setters with no ordering check, so the first Date
     * may come after the second, and either may be null.
     */
    private Date dtiniPropCag;
    private Date dtfimPropCag;
    private Date dtiniCompCag;
    private Date dtfimCompCag;

    public String getInstalacaoCag() {
        // Returns the stored String as is, with no trimming or normalising; it is null until
        // setInstalacaoCag is called.
        return instalacaoCag;
    }

    public void setInstalacaoCag(String instalacaoCag) {
        this.instalacaoCag = instalacaoCag;
    }

    public double getSeqalternCag() {
        return seqalternCag;
    }

    public void setSeqalternCag(double seqalternCag) {
        // Passing a null Double here throws NullPointerException from unboxing at the call site,
        // so absence cannot be recorded through this setter.
        this.seqalternCag = seqalternCag;
    }

    public Date getDtaCadCag() {
        // Returns the same Date object, not a copy, so a caller that changes it changes this DTO
        // as well.
        return dtaCadCag;
    }

    public void setDtaCadCag(Date dtaCadCag) {
        this.dtaCadCag = dtaCadCag;
    }

    public String getCepCag() {
        return cepCag;
    }

    public void setCepCag(String cepCag) {
        this.cepCag = cepCag;
    }

    public Integer getNumeroCag() {
        // Assigning the result to an int throws NullPointerException while the field is null, as
        // it is on a fresh instance.
        return numeroCag;
    }

    public void setNumeroCag(Integer numeroCag) {
        this.numeroCag = numeroCag;
    }

    public String getLadolograCag() {
        return ladolograCag;
    }

    public void setLadolograCag(String ladolograCag) {
        this.ladolograCag = ladolograCag;
    }

    public String getCompleCag() {
        return compleCag;
    }

    public void setCompleCag(String compleCag) {
        this.compleCag = compleCag;
    }

    public String getLograeCag() {
        return lograeCag;
    }

    public void setLograeCag(String lograeCag) {
        this.lograeCag = lograeCag;
    }

    public Integer getNumeroeCag() {
        return numeroeCag;
    }

    public void setNumeroeCag(Integer numeroeCag) {
        this.numeroeCag = numeroeCag;
    }

    public String getCompleeCag() {
        return compleeCag;
    }

    public void setCompleeCag(String compleeCag) {
        this.compleeCag = compleeCag;
    }

    public String getCepeCag() {
        return cepeCag;
    }

    public void setCepeCag(String cepeCag) {
        this.cepeCag = cepeCag;
    }

    public String getBairroeCag() {
        return bairroeCag;
    }

    public void setBairroeCag(String bairroeCag) {
        this.bairroeCag = bairroeCag;
    }

    public String getUfeCag() {
        return ufeCag;
    }

    public void setUfeCag(String ufeCag) {
        this.ufeCag = ufeCag;
    }

    public String getDebauCag() {
        return debauCag;
    }

    public void setDebauCag(String debauCag) {
        this.debauCag = debauCag;
    }

    public Integer getCodBcoCag() {
        return codBcoCag;
    }

    public void setCodBcoCag(Integer codBcoCag) {
        this.codBcoCag = codBcoCag;
    }

    public String getBancoCag() {
        return bancoCag;
    }

    public void setBancoCag(String bancoCag) {
        this.bancoCag = bancoCag;
    }

    public String getAgenciaCag() {
        return agenciaCag;
    }

    public void setAgenciaCag(String agenciaCag) {
        this.agenciaCag = agenciaCag;
    }

    public String getContaCag() {
        return contaCag;
    }

    public void setContaCag(String contaCag) {
        this.contaCag = contaCag;
    }

    public Date getDtdebauIncCag() {
        return dtdebauIncCag;
    }

    public void setDtdebauIncCag(Date dtdebauIncCag) {
        this.dtdebauIncCag = dtdebauIncCag;
    }

    public Date getDtdebauFimCag() {
        return dtdebauFimCag;
    }

    public void setDtdebauFimCag(Date dtdebauFimCag) {
        this.dtdebauFimCag = dtdebauFimCag;
    }

    public String getCodStrCag() {
        return codStrCag;
    }

    public void setCodStrCag(String codStrCag) {
        this.codStrCag = codStrCag;
    }

    public Integer getSeqlCag() {
        return seqlCag;
    }

    public void setSeqlCag(Integer seqlCag) {
        this.seqlCag = seqlCag;
    }

    public Integer getSeqeCag() {
        return seqeCag;
    }

    public void setSeqeCag(Integer seqeCag) {
        this.seqeCag = seqeCag;
    }

    public Integer getEconomiasCag() {
        return economiasCag;
    }

    public void setEconomiasCag(Integer economiasCag) {
        this.economiasCag = economiasCag;
    }

    public String getObsCag() {
        return obsCag;
    }

    public void setObsCag(String obsCag) {
        this.obsCag = obsCag;
    }

    public Double getDiametroMatCag() {
        // Returns null for an unset value. Code that computes with it, for example adding
        // distanciaMatCag, must test both for null before unboxing.
        return diametroMatCag;
    }

    public void setDiametroMatCag(Double diametroMatCag) {
        this.diametroMatCag = diametroMatCag;
    }

    public Double getDistanciaMatCag() {
        return distanciaMatCag;
    }

    public void setDistanciaMatCag(Double distanciaMatCag) {
        this.distanciaMatCag = distanciaMatCag;
    }

    public Double getProfundidadeMatCag() {
        return profundidadeMatCag;
    }

    public void setProfundidadeMatCag(Double profundidadeMatCag) {
        this.profundidadeMatCag = profundidadeMatCag;
    }

    public String getSentidoMatCag() {
        return sentidoMatCag;
    }

    public void setSentidoMatCag(String sentidoMatCag) {
        this.sentidoMatCag = sentidoMatCag;
    }

    public Double getDiametroaEsgCag() {
        return diametroaEsgCag;
    }

    public void setDiametroaEsgCag(Double diametroaEsgCag) {
        this.diametroaEsgCag = diametroaEsgCag;
    }

    public Double getDistanciaEsgCag() {
        return distanciaEsgCag;
    }

    public void setDistanciaEsgCag(Double distanciaEsgCag) {
        this.distanciaEsgCag = distanciaEsgCag;
    }

    public Double getProfundidadeEsgCag() {
        return profundidadeEsgCag;
    }

    public void setProfundidadeEsgCag(Double profundidadeEsgCag) {
        this.profundidadeEsgCag = profundidadeEsgCag;
    }

    public String getSentidoEsgCag() {
        return sentidoEsgCag;
    }

    public void setSentidoEsgCag(String sentidoEsgCag) {
        this.sentidoEsgCag = sentidoEsgCag;
    }

    public String getDiavencfatCag() {
        return diavencfatCag;
    }

    public void setDiavencfatCag(String diavencfatCag) {
        this.diavencfatCag = diavencfatCag;
    }

    public Integer getNropessoasCag() {
        return nropessoasCag;
    }

    public void setNropessoasCag(Integer nropessoasCag) {
        this.nropessoasCag = nropessoasCag;
    }

    public Integer getNrotorneiraCag() {
        return nrotorneiraCag;
    }

    public void setNrotorneiraCag(Integer nrotorneiraCag) {
        this.nrotorneiraCag = nrotorneiraCag;
    }

    public Double getM2terrenoCag() {
        return m2terrenoCag;
    }

    public void setM2terrenoCag(Double m2terrenoCag) {
        this.m2terrenoCag = m2terrenoCag;
    }

    public Double getM2construcaoCag() {
        return m2construcaoCag;
    }

    public void setM2construcaoCag(Double m2construcaoCag) {
        this.m2construcaoCag = m2construcaoCag;
    }

    public String getTemagCag() {
        return temagCag;
    }

    public void setTemagCag(String temagCag) {
        this.temagCag = temagCag;
    }

    public Date getDtaAguaCag() {
        return dtaAguaCag;
    }

    public void setDtaAguaCag(Date dtaAguaCag) {
        this.dtaAguaCag = dtaAguaCag;
    }

    public String getTemesgCag() {
        return temesgCag;
    }

    public void setTemesgCag(String temesgCag) {
        this.temesgCag = temesgCag;
    }

    public Date getDtaEsgotoCag() {
        return dtaEsgotoCag;
    }

    public void setDtaEsgotoCag(Date dtaEsgotoCag) {
        this.dtaEsgotoCag = dtaEsgotoCag;
    }

    public String getZonaCag() {
        return zonaCag;
    }

    public void setZonaCag(String zonaCag) {
        this.zonaCag = zonaCag;
    }

    public String getSetorCag() {
        return setorCag;
    }

    public void setSetorCag(String setorCag) {
        this.setorCag = setorCag;
    }

    public String getQuadraCag() {
        return quadraCag;
    }

    public void setQuadraCag(String quadraCag) {
        this.quadraCag = quadraCag;
    }

    public String getLotesCag() {
        return lotesCag;
    }

    public void setLotesCag(String lotesCag) {
        this.lotesCag = lotesCag;
    }

    public String getUnidadeCag() {
        return unidadeCag;
    }

    public void setUnidadeCag(String unidadeCag) {
        this.unidadeCag = unidadeCag;
    }

    public String getCodIptCag() {
        return codIptCag;
    }

    public void setCodIptCag(String codIptCag) {
        this.codIptCag = codIptCag;
    }

    public String getLadolograeCag() {
        return ladolograeCag;
    }

    public void setLadolograeCag(String ladolograeCag) {
        this.ladolograeCag = ladolograeCag;
    }

    public String getFiltroCag() {
        return filtroCag;
    }

    public void setFiltroCag(String filtroCag) {
        this.filtroCag = filtroCag;
    }

    public Double getConsumofixoCag() {
        return consumofixoCag;
    }

    public void setConsumofixoCag(Double consumofixoCag) {
        this.consumofixoCag = consumofixoCag;
    }

    public String getMenspagenteCag() {
        return menspagenteCag;
    }

    public void setMenspagenteCag(String menspagenteCag) {
        this.menspagenteCag = menspagenteCag;
    }

    public Integer getCotaCag() {
        return cotaCag;
    }

    public void setCotaCag(Integer cotaCag) {
        this.cotaCag = cotaCag;
    }

    public Integer getIsentoCag() {
        return isentoCag;
    }

    public void setIsentoCag(Integer isentoCag) {
        this.isentoCag = isentoCag;
    }

    public String getNaogeracorteCag() {
        return naogeracorteCag;
    }

    public void setNaogeracorteCag(String naogeracorteCag) {
        this.naogeracorteCag = naogeracorteCag;
    }

    public String getNaogeranotificacaoCag() {
        return naogeranotificacaoCag;
    }

    public void setNaogeranotificacaoCag(String naogeranotificacaoCag) {
        this.naogeranotificacaoCag = naogeranotificacaoCag;
    }

    public String getFrequenciaCag() {
        return frequenciaCag;
    }

    public void setFrequenciaCag(String frequenciaCag) {
        this.frequenciaCag = frequenciaCag;
    }

    public String getInfectanteCag() {
        return infectanteCag;
    }

    public void setInfectanteCag(String infectanteCag) {
        this.infectanteCag = infectanteCag;
    }

    public String getFatapenasrefCag() {
        return fatapenasrefCag;
    }

    public void setFatapenasrefCag(String fatapenasrefCag) {
        this.fatapenasrefCag = fatapenasrefCag;
    }

    public Integer getAcompanhafatCag() {
        return acompanhafatCag;
    }

    public void setAcompanhafatCag(Integer acompanhafatCag) {
        this.acompanhafatCag = acompanhafatCag;
    }

    public String getUltreffatCag() {
        return ultreffatCag;
    }

    public void setUltreffatCag(String ultreffatCag) {
        this.ultreffatCag = ultreffatCag;
    }

    public Date getDtaultrefCag() {
        return dtaultrefCag;
    }

    public void setDtaultrefCag(Date dtaultrefCag) {
        this.dtaultrefCag = dtaultrefCag;
    }

    public Date getDtultsituCag() {
        return dtultsituCag;
    }

    public void setDtultsituCag(Date dtultsituCag) {
        this.dtultsituCag = dtultsituCag;
    }

    public String getLoginIncCag() {
        return loginIncCag;
    }

    public void setLoginIncCag(String loginIncCag) {
        this.loginIncCag = loginIncCag;
    }

    public Date getDtaIncCag() {
        return dtaIncCag;
    }

    public void setDtaIncCag(Date dtaIncCag) {
        this.dtaIncCag = dtaIncCag;
    }

    public String getLoginAltCag() {
        return loginAltCag;
    }

    public void setLoginAltCag(String loginAltCag) {
        this.loginAltCag = loginAltCag;
    }

    public Date getDtaAltCag() {
        return dtaAltCag;
    }

    public void setDtaAltCag(Date dtaAltCag) {
        this.dtaAltCag = dtaAltCag;
    }

    public Integer getConsumominimoCag() {
        return consumominimoCag;
    }

    public void setConsumominimoCag(Integer consumominimoCag) {
        this.consumominimoCag = consumominimoCag;
    }

    public Double getVolumelixoCag() {
        return volumelixoCag;
    }

    public void setVolumelixoCag(Double volumelixoCag) {
        this.volumelixoCag = volumelixoCag;
    }

    public String getCodAqsCag() {
        return codAqsCag;
    }

    public void setCodAqsCag(String codAqsCag) {
        this.codAqsCag = codAqsCag;
    }

    public String getEnviaEmailCag() {
        return enviaEmailCag;
    }

    public void setEnviaEmailCag(String enviaEmailCag) {
        this.enviaEmailCag = enviaEmailCag;
    }

    public String getEnviaEmailcCag() {
        return enviaEmailcCag;
    }

    public void setEnviaEmailcCag(String enviaEmailcCag) {
        this.enviaEmailcCag = enviaEmailcCag;
    }

    public String getEhempreendimobCag() {
        return ehempreendimobCag;
    }

    public void setEhempreendimobCag(String ehempreendimobCag) {
        this.ehempreendimobCag = ehempreendimobCag;
    }

    public GrLograDTO getGrLograEntrega() {
        // Returns the referenced DTO itself, so edits made through the result alter this DTO's
        // nested data.
        return grLograEntrega;
    }

    public void setGrLograEntrega(GrLograDTO grLograEntrega) {
        // Stores the reference without copying, so later changes the caller makes to that object
        // show through this field.
        this.grLograEntrega = grLograEntrega;
    }

    public GrLograDTO getGrLogra() {
        return grLogra;
    }

    public void setGrLogra(GrLograDTO grLogra) {
        this.grLogra = grLogra;
    }

    public AgSituacaoDTO getAgSituacao() {
        return agSituacao;
    }

    public void setAgSituacao(AgSituacaoDTO agSituacao) {
        this.agSituacao = agSituacao;
    }

    public AgSetorLeituraDTO getAgSetorLeitura() {
        return agSetorLeitura;
    }

    public void setAgSetorLeitura(AgSetorLeituraDTO agSetorLeitura) {
        this.agSetorLeitura = agSetorLeitura;
    }

    public String getCodSetorCag() {
        return codSetorCag;
    }

    public void setCodSetorCag(String codSetorCag) {
        // Changes only this String; agSetorLeitura keeps whatever object it held.
        this.codSetorCag = codSetorCag;
    }

    public String getCodRotaCag() {
        return codRotaCag;
    }

    public void setCodRotaCag(String codRotaCag) {
        this.codRotaCag = codRotaCag;
    }

    public AgSetorEntregaDTO getAgSetorEntrega() {
        return agSetorEntrega;
    }

    public void setAgSetorEntrega(AgSetorEntregaDTO agSetorEntrega) {
        this.agSetorEntrega = agSetorEntrega;
    }

    public AgPadraoLeitDTO getAgPadraoLeit() {
        return agPadraoLeit;
    }

    public void setAgPadraoLeit(AgPadraoLeitDTO agPadraoLeit) {
        this.agPadraoLeit = agPadraoLeit;
    }

    public AgCobrancaDTO getAgCobranca() {
        return agCobranca;
    }

    public void setAgCobranca(AgCobrancaDTO agCobranca) {
        this.agCobranca = agCobranca;
    }

    public AgTipoesgotoDTO getAgTipoesgoto() {
        return agTipoesgoto;
    }

    public void setAgTipoesgoto(AgTipoesgotoDTO agTipoesgoto) {
        this.agTipoesgoto = agTipoesgoto;
    }

    public CepTipologiaDTO getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologiaDTO cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public CepTipologiaDTO getCepTipologiaEntrega() {
        return cepTipologiaEntrega;
    }

    public void setCepTipologiaEntrega(CepTipologiaDTO cepTipologiaEntrega) {
        this.cepTipologiaEntrega = cepTipologiaEntrega;
    }

    public CepTitulacaoDTO getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacaoDTO cepTitulacao) {
        this.cepTitulacao = cepTitulacao;
    }

    public CepTitulacaoDTO getCepTitulacaoEntrega() {
        return cepTitulacaoEntrega;
    }

    public void setCepTitulacaoEntrega(CepTitulacaoDTO cepTitulacaoEntrega) {
        this.cepTitulacaoEntrega = cepTitulacaoEntrega;
    }

    public GrBairroDTO getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairroDTO grBairro) {
        this.grBairro = grBairro;
    }

    public GrBairroDTO getGrBairroEntrega() {
        return grBairroEntrega;
    }

    public void setGrBairroEntrega(GrBairroDTO grBairroEntrega) {
        this.grBairroEntrega = grBairroEntrega;
    }

    public GrCidadeDTO getGrCidade() {
        return grCidade;
    }

    public void setGrCidade(GrCidadeDTO grCidade) {
        this.grCidade = grCidade;
    }

    public GrContribuinteDTO getGrContribuintesProprietario() {
        return grContribuintesProprietario;
    }

    public void setGrContribuintesProprietario(GrContribuinteDTO grContribuintesProprietario) {
        // Does not touch grContribuintesCompromissario. Passing the same object to both setters
        // makes the two fields share it.
        this.grContribuintesProprietario = grContribuintesProprietario;
    }

    public GrContribuinteDTO getGrContribuintesCompromissario() {
        return grContribuintesCompromissario;
    }

    public void setGrContribuintesCompromissario(GrContribuinteDTO grContribuintesCompromissario) {
        this.grContribuintesCompromissario = grContribuintesCompromissario;
    }

    public AgHidrometroDTO getAgHidrometro() {
        return agHidrometro;
    }

    public void setAgHidrometro(AgHidrometroDTO agHidrometro) {
        // Leaves codHdrCag as it was, so a caller that replaces this reference must also set
        // codHdrCag if the two are read together.
        this.agHidrometro = agHidrometro;
    }

    public String getCodHdrCag() {
        return codHdrCag;
    }

    public void setCodHdrCag(String codHdrCag) {
        this.codHdrCag = codHdrCag;
    }

    public Date getDtiniPropCag() {
        return dtiniPropCag;
    }

    public void setDtiniPropCag(Date dtiniPropCag) {
        // Stores the Date without comparing it to dtfimPropCag.
        this.dtiniPropCag = dtiniPropCag;
    }

    public Date getDtfimPropCag() {
        return dtfimPropCag;
    }

    public void setDtfimPropCag(Date dtfimPropCag) {
        this.dtfimPropCag = dtfimPropCag;
    }

    public Date getDtiniCompCag() {
        return dtiniCompCag;
    }

    public void setDtiniCompCag(Date dtiniCompCag) {
        // Stores the Date without comparing it to dtfimCompCag; the order between the pair is not
        // checked here.
        this.dtiniCompCag = dtiniCompCag;
    }

    public Date getDtfimCompCag() {
        return dtfimCompCag;
    }

    public void setDtfimCompCag(Date dtfimCompCag) {
        // Like every setter in this class it returns void, so calls cannot be chained and each
        // must be a separate statement.
        this.dtfimCompCag = dtfimCompCag;
    }
}
