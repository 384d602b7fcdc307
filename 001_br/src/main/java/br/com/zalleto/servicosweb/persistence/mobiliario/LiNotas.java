/*
 * Maps one row of the LI_NOTAS table to a JPA entity that is also JAXB-serializable and
 * Java-serializable. The row is identified by the embedded composite key LiNotasPK. Most fields
 * are plain columns with getters and setters that store and return values unchanged. Two read-only
 * many-to-one links point to GrContribuintes rows through a shared company column, and a cascading
 * one-to-many collection holds LiNotasItens rows. Equality and hashing depend only on the key, so
 * the key should be set before instances go into hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Each instance stands for one LI_NOTAS row. Fields carry no access annotation on getters, so the
 * provider reads and writes state through the fields themselves.
 */
@Entity
@Table(name = "LI_NOTAS")
@XmlRootElement
public class LiNotas implements Serializable
{

    /**
     * Fixed at 1 so serialized instances stay readable across builds, as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The key columns come from LiNotasPK, and no generator is declared, so callers must supply
     * the key before persisting. The constructors below cover that.
     */
    @EmbeddedId
    protected LiNotasPK liNotasPK;
    /**
     * Boxed types are used throughout, so an unset field stays null and is written as SQL NULL
     * rather than 0.
     */
    @Column(name = "LINRNOTA_NTS")
    private Integer linrnotaNts;
    /**
     * TemporalType.DATE stores only the calendar date, so any time of day set on this Date is not
     * kept in the column.
     */
    @Column(name = "DTNOTA_NTS")
    @Temporal(TemporalType.DATE)
    private Date dtnotaNts;
    @Column(name = "DTLANCA_NTS")
    @Temporal(TemporalType.DATE)
    private Date dtlancaNts;
    @Size(max = 40)
    @Column(name = "SERIE_NTS")
    private String serieNts;
    @Size(max = 40)
    @Column(name = "CONDPAGTO_NTS")
    private String condpagtoNts;
    @Size(max = 40)
    @Column(name = "NATOPER_NTS")
    private String natoperNts;
    @Size(max = 25)
    @Column(name = "INSCRIE_NTS")
    private String inscrieNts;
    @Size(max = 60)
    @Column(name = "NOMEFANTASIA_NTS")
    private String nomefantasiaNts;
    @Size(max = 25)
    @Column(name = "INSCRIM_NTS")
    private String inscrimNts;
    /**
     * This field allows at most 7 characters, much shorter than the 40-character text fields
     * around it.
     */
    @Size(max = 7)
    @Column(name = "REFER_NTS")
    private String referNts;
    @Column(name = "DTRECO_NTS")
    @Temporal(TemporalType.DATE)
    private Date dtrecoNts;
    /**
     * These limits of 2 and 4 characters apply to the string length only. Their content is not
     * checked here.
     */
    @Size(max = 2)
    @Column(name = "PARCELA_NTS")
    private String parcelaNts;
    @Size(max = 4)
    @Column(name = "CONTROLE_NTS")
    private String controleNts;
    @Column(name = "DATAPAG_NTS")
    @Temporal(TemporalType.DATE)
    private Date datapagNts;
    /**
     * This is a boxed Double, so null and 0.0 are distinct stored states. Callers that unbox it
     * must handle null first.
     */
    @Column(name = "VALORPAG_NTS")
    private Double valorpagNts;
    @Size(max = 40)
    @Column(name = "ARRECADADOR_NTS")
    private String arrecadadorNts;
    @Size(max = 40)
    @Column(name = "DOCUM_NTS")
    private String documNts;
    @Size(max = 60)
    @Column(name = "FUNCIONARIO_NTS")
    private String funcionarioNts;
    /**
     * At 512 characters this is the longest text column in the entity.
     */
    @Size(max = 512)
    @Column(name = "OBS_NTS")
    private String obsNts;
    @Size(max = 30)
    @Column(name = "CODDECLARA_NTS")
    private String coddeclaraNts;
    @Column(name = "DATAVENC_NTS")
    @Temporal(TemporalType.DATE)
    private Date datavencNts;
    @Column(name = "IMPOSTO_NTS")
    private Double impostoNts;
    @Column(name = "COD_DIV_NTS")
    private Integer codDivNts;
    @Column(name = "DATAVENCI_NTS")
    @Temporal(TemporalType.DATE)
    private Date datavenciNts;
    @Size(max = 1)
    @Column(name = "EXPEDIENTE_NTS")
    private String expedienteNts;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_NTS")
    private String loginIncNts;
    /**
     * TemporalType.TIMESTAMP keeps the time of day, unlike the DATE-typed columns above. The
     * LOGIN/DTA pairs are filled only by whoever calls their setters.
     */
    @Column(name = "DTA_INC_NTS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncNts;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_NTS")
    private String loginAltNts;
    @Column(name = "DTA_ALT_NTS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltNts;
    @Column(name = "TOTAL_NOTA_NTS")
    private Double totalNotaNts;
    @Size(max = 1)
    @Column(name = "IMPRESSA_NTS")
    private String impressaNts;
    @Size(max = 1)
    @Column(name = "IMPOSTORETIDO_NTS")
    private String impostoretidoNts;
    @Size(max = 1)
    @Column(name = "INDICE_IRRF_NTS")
    private String indiceIrrfNts;
    @Size(max = 32)
    @Column(name = "CODSEGURANCA_NTS")
    private String codsegurancaNts;
    @Size(max = 1)
    @Column(name = "NFCANCELADA_NTS")
    private String nfcanceladaNts;
    @Size(max = 1)
    @Column(name = "INCIDE_PIS_NTS")
    private String incidePisNts;
    @Size(max = 1)
    @Column(name = "INCIDE_COFINS_NTS")
    private String incideCofinsNts;
    @Size(max = 1)
    @Column(name = "INCIDE_CSLL_NTS")
    private String incideCsllNts;
    @Size(max = 1)
    @Column(name = "INCIDE_INSS_NTS")
    private String incideInssNts;
    @Size(max = 1)
    @Column(name = "INCIDE_IRRF_NTS")
    private String incideIrrfNts;
    /**
     * A Short column, so values must fit -32768 to 32767. Unboxing a null from its getter throws
     * NullPointerException.
     */
    @Column(name = "QTDIMPRESSOES2VIA_NTS")
    private Short qtdimpressoes2viaNts;
    @Size(max = 1)
    @Column(name = "IRRFALIQ1_NTS")
    private String irrfaliq1Nts;
    @Size(max = 1)
    @Column(name = "INSSALIQESPECIAL_NTS")
    private String inssaliqespecialNts;
    @Column(name = "VALTOTALDEDUCOESINSS_NTS")
    private Double valtotaldeducoesinssNts;
    @Column(name = "ALIQUOTAINSS_NTS")
    private Double aliquotainssNts;
    @Column(name = "VALORINSS_NTS")
    private Double valorinssNts;
    @Column(name = "VALORIRRF_NTS")
    private Double valorirrfNts;
    @Column(name = "VALOREXPED_NTS")
    private Double valorexpedNts;
    @Column(name = "VALORSEST_NTS")
    private Double valorsestNts;
    @Size(max = 1)
    @Column(name = "INCIDE_SEST_NTS")
    private String incideSestNts;
    @Size(max = 40)
    @Column(name = "TIPOISS_NTS")
    private String tipoissNts;
    @Size(max = 1)
    @Column(name = "ISSFORA_NTS")
    private String issforaNts;
    @Column(name = "IMGSEQ_NTS")
    private Integer imgseqNts;
    @Column(name = "NRORPS_NTS")
    private Integer nrorpsNts;
    @Column(name = "LOTE_NTS")
    private Integer loteNts;
    @Size(max = 1)
    @Column(name = "SERVICOMESMACID_NTS")
    private String servicomesmacidNts;
    @Column(name = "DESCONTOBASECALC_NTS")
    private Double descontobasecalcNts;
    @Column(name = "DESCONTOTOTNOTA_NTS")
    private Double descontototnotaNts;
    /**
     * This text column allows up to 480 characters, the second-longest limit after the 512 of
     * OBS_NTS.
     */
    @Size(max = 480)
    @Column(name = "DADOSTOMADOR_NTS")
    private String dadostomadorNts;
    @Column(name = "VALBASEPIS_NTS")
    private Double valbasepisNts;
    @Column(name = "ALIQUOTAPIS_NTS")
    private Double aliquotapisNts;
    @Column(name = "VALBASECOFINS_NTS")
    private Double valbasecofinsNts;
    @Column(name = "ALIQUOTACOFINS_NTS")
    private Double aliquotacofinsNts;
    @Column(name = "VALBASECSLL_NTS")
    private Double valbasecsllNts;
    @Column(name = "ALIQUOTACSLL_NTS")
    private Double aliquotacsllNts;
    /**
     * The two join columns together match the composite key of GrContribuintes. Because both are
     * insertable=false and updatable=false, this association never writes COD_EMP_NTS or
     * COD_CNTT_NTS.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_NTS", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTT_NTS", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;
    /**
     * This second link reuses COD_EMP_NTS but pairs it with COD_CNTP_NTS, so both references share
     * the company column. Like the first link, it is read-only for writes.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_NTS", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTP_NTS", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes1;
    /**
     * LiNotasItens owns this relation through its liNotas field, so adding an item to this list
     * alone does not set its foreign key. CascadeType.ALL passes persist, merge, remove, refresh
     * and detach on to every item in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liNotas")
    private List<LiNotasItens> liNotasItensList;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows. It leaves every
     * field, including the key, null.
     */
    public LiNotas()
    {
    }

    /**
     * Adopts the given key object as is, so later changes made to that object through other
     * references also change this entity's identity.
     */
    public LiNotas(LiNotasPK liNotasPK)
    {
        this.liNotasPK = liNotasPK;
    }

    /**
     * Builds the key from its two parts in order. For example, new LiNotas(1, 25) gets new
     * LiNotasPK(1, 25), with 1 as codEmpNts and 25 as lancaNts.
     */
    public LiNotas(int codEmpNts, int lancaNts)
    {
        this.liNotasPK = new LiNotasPK(codEmpNts, lancaNts);
    }

    public LiNotasPK getLiNotasPK()
    {
        return liNotasPK;
    }

    /**
     * Replacing the key changes hashCode and equals, so an instance already stored in a HashSet or
     * HashMap becomes unreachable under its old hash.
     */
    public void setLiNotasPK(LiNotasPK liNotasPK)
    {
        this.liNotasPK = liNotasPK;
    }

    public Integer getLinrnotaNts()
    {
        return linrnotaNts;
    }

    public void setLinrnotaNts(Integer linrnotaNts)
    {
        this.linrnotaNts = linrnotaNts;
    }

    /**
     * Returns the same mutable Date instance the entity holds, so changing it through the returned
     * reference changes the entity's state. The same applies to every Date getter here.
     */
    public Date getDtnotaNts()
    {
        return dtnotaNts;
    }

    /**
     * Stores the caller's Date reference without copying it. Later changes the caller makes to
     * that Date show up in this entity.
     */
    public void setDtnotaNts(Date dtnotaNts)
    {
        this.dtnotaNts = dtnotaNts;
    }

    public Date getDtlancaNts()
    {
        return dtlancaNts;
    }

    public void setDtlancaNts(Date dtlancaNts)
    {
        this.dtlancaNts = dtlancaNts;
    }

    public String getSerieNts()
    {
        return serieNts;
    }

    public void setSerieNts(String serieNts)
    {
        this.serieNts = serieNts;
    }

    public String getCondpagtoNts()
    {
        return condpagtoNts;
    }

    public void setCondpagtoNts(String condpagtoNts)
    {
        this.condpagtoNts = condpagtoNts;
    }

    public String getNatoperNts()
    {
        return natoperNts;
    }

    public void setNatoperNts(String natoperNts)
    {
        this.natoperNts = natoperNts;
    }

    public String getInscrieNts()
    {
        return inscrieNts;
    }

    public void setInscrieNts(String inscrieNts)
    {
        this.inscrieNts = inscrieNts;
    }

    public String getNomefantasiaNts()
    {
        return nomefantasiaNts;
    }

    public void setNomefantasiaNts(String nomefantasiaNts)
    {
        this.nomefantasiaNts = nomefantasiaNts;
    }

    public String getInscrimNts()
    {
        return inscrimNts;
    }

    public void setInscrimNts(String inscrimNts)
    {
        this.inscrimNts = inscrimNts;
    }

    public String getReferNts()
    {
        return referNts;
    }

    public void setReferNts(String referNts)
    {
        this.referNts = referNts;
    }

    /**
     * Like the other DATE columns, any time portion set here is not kept when the row is written.
     */
    public Date getDtrecoNts()
    {
        return dtrecoNts;
    }

    public void setDtrecoNts(Date dtrecoNts)
    {
        this.dtrecoNts = dtrecoNts;
    }

    public String getParcelaNts()
    {
        return parcelaNts;
    }

    public void setParcelaNts(String parcelaNts)
    {
        this.parcelaNts = parcelaNts;
    }

    public String getControleNts()
    {
        return controleNts;
    }

    public void setControleNts(String controleNts)
    {
        this.controleNts = controleNts;
    }

    public Date getDatapagNts()
    {
        return datapagNts;
    }

    public void setDatapagNts(Date datapagNts)
    {
        this.datapagNts = datapagNts;
    }

    /**
     * Returns null when the column is NULL. Arithmetic that auto-unboxes this value throws
     * NullPointerException in that case.
     */
    public Double getValorpagNts()
    {
        return valorpagNts;
    }

    public void setValorpagNts(Double valorpagNts)
    {
        this.valorpagNts = valorpagNts;
    }

    public String getArrecadadorNts()
    {
        return arrecadadorNts;
    }

    public void setArrecadadorNts(String arrecadadorNts)
    {
        this.arrecadadorNts = arrecadadorNts;
    }

    public String getDocumNts()
    {
        return documNts;
    }

    public void setDocumNts(String documNts)
    {
        this.documNts = documNts;
    }

    public String getFuncionarioNts()
    {
        return funcionarioNts;
    }

    public void setFuncionarioNts(String funcionarioNts)
    {
        this.funcionarioNts = funcionarioNts;
    }

    public String getObsNts()
    {
        return obsNts;
    }

    public void setObsNts(String obsNts)
    {
        this.obsNts = obsNts;
    }

    public String getCoddeclaraNts()
    {
        return coddeclaraNts;
    }

    public void setCoddeclaraNts(String coddeclaraNts)
    {
        this.coddeclaraNts = coddeclaraNts;
    }

    public Date getDatavencNts()
    {
        return datavencNts;
    }

    public void setDatavencNts(Date datavencNts)
    {
        this.datavencNts = datavencNts;
    }

    public Double getImpostoNts()
    {
        return impostoNts;
    }

    public void setImpostoNts(Double impostoNts)
    {
        this.impostoNts = impostoNts;
    }

    public Integer getCodDivNts()
    {
        return codDivNts;
    }

    public void setCodDivNts(Integer codDivNts)
    {
        this.codDivNts = codDivNts;
    }

    public Date getDatavenciNts()
    {
        return datavenciNts;
    }

    public void setDatavenciNts(Date datavenciNts)
    {
        this.datavenciNts = datavenciNts;
    }

    public String getExpedienteNts()
    {
        return expedienteNts;
    }

    public void setExpedienteNts(String expedienteNts)
    {
        this.expedienteNts = expedienteNts;
    }

    public String getLoginIncNts()
    {
        return loginIncNts;
    }

    public void setLoginIncNts(String loginIncNts)
    {
        this.loginIncNts = loginIncNts;
    }

    /**
     * Holds a timestamp with time of day, so comparisons against DATE fields of the same row may
     * differ by hours.
     */
    public Date getDtaIncNts()
    {
        return dtaIncNts;
    }

    public void setDtaIncNts(Date dtaIncNts)
    {
        this.dtaIncNts = dtaIncNts;
    }

    public String getLoginAltNts()
    {
        return loginAltNts;
    }

    public void setLoginAltNts(String loginAltNts)
    {
        this.loginAltNts = loginAltNts;
    }

    public Date getDtaAltNts()
    {
        return dtaAltNts;
    }

    public void setDtaAltNts(Date dtaAltNts)
    {
        this.dtaAltNts = dtaAltNts;
    }

    public Double getTotalNotaNts()
    {
        return totalNotaNts;
    }

    public void setTotalNotaNts(Double totalNotaNts)
    {
        this.totalNotaNts = totalNotaNts;
    }

    public String getImpressaNts()
    {
        return impressaNts;
    }

    public void setImpressaNts(String impressaNts)
    {
        this.impressaNts = impressaNts;
    }

    public String getImpostoretidoNts()
    {
        return impostoretidoNts;
    }

    public void setImpostoretidoNts(String impostoretidoNts)
    {
        this.impostoretidoNts = impostoretidoNts;
    }

    public String getIndiceIrrfNts()
    {
        return indiceIrrfNts;
    }

    public void setIndiceIrrfNts(String indiceIrrfNts)
    {
        this.indiceIrrfNts = indiceIrrfNts;
    }

    public String getCodsegurancaNts()
    {
        return codsegurancaNts;
    }

    public void setCodsegurancaNts(String codsegurancaNts)
    {
        this.codsegurancaNts = codsegurancaNts;
    }

    /**
     * Returns the raw one-character string as stored. This class does not interpret or check its
     * value.
     */
    public String getNfcanceladaNts()
    {
        return nfcanceladaNts;
    }

    public void setNfcanceladaNts(String nfcanceladaNts)
    {
        this.nfcanceladaNts = nfcanceladaNts;
    }

    public String getIncidePisNts()
    {
        return incidePisNts;
    }

    public void setIncidePisNts(String incidePisNts)
    {
        this.incidePisNts = incidePisNts;
    }

    public String getIncideCofinsNts()
    {
        return incideCofinsNts;
    }

    public void setIncideCofinsNts(String incideCofinsNts)
    {
        this.incideCofinsNts = incideCofinsNts;
    }

    public String getIncideCsllNts()
    {
        return incideCsllNts;
    }

    public void setIncideCsllNts(String incideCsllNts)
    {
        this.incideCsllNts = incideCsllNts;
    }

    public String getIncideInssNts()
    {
        return incideInssNts;
    }

    public void setIncideInssNts(String incideInssNts)
    {
        this.incideInssNts = incideInssNts;
    }

    public String getIncideIrrfNts()
    {
        return incideIrrfNts;
    }

    public void setIncideIrrfNts(String incideIrrfNts)
    {
        this.incideIrrfNts = incideIrrfNts;
    }

    /**
     * Unboxing the result to short throws NullPointerException when the column is NULL.
     */
    public Short getQtdimpressoes2viaNts()
    {
        return qtdimpressoes2viaNts;
    }

    public void setQtdimpressoes2viaNts(Short qtdimpressoes2viaNts)
    {
        this.qtdimpressoes2viaNts = qtdimpressoes2viaNts;
    }

    public String getIrrfaliq1Nts()
    {
        return irrfaliq1Nts;
    }

    public void setIrrfaliq1Nts(String irrfaliq1Nts)
    {
        this.irrfaliq1Nts = irrfaliq1Nts;
    }

    public String getInssaliqespecialNts()
    {
        return inssaliqespecialNts;
    }

    public void setInssaliqespecialNts(String inssaliqespecialNts)
    {
        this.inssaliqespecialNts = inssaliqespecialNts;
    }

    /**
     * This value and the INSS rate and amount getters below are independent columns. Nothing in
     * this class derives one from another.
     */
    public Double getValtotaldeducoesinssNts()
    {
        return valtotaldeducoesinssNts;
    }

    public void setValtotaldeducoesinssNts(Double valtotaldeducoesinssNts)
    {
        this.valtotaldeducoesinssNts = valtotaldeducoesinssNts;
    }

    public Double getAliquotainssNts()
    {
        return aliquotainssNts;
    }

    public void setAliquotainssNts(Double aliquotainssNts)
    {
        this.aliquotainssNts = aliquotainssNts;
    }

    public Double getValorinssNts()
    {
        return valorinssNts;
    }

    public void setValorinssNts(Double valorinssNts)
    {
        this.valorinssNts = valorinssNts;
    }

    public Double getValorirrfNts()
    {
        return valorirrfNts;
    }

    public void setValorirrfNts(Double valorirrfNts)
    {
        this.valorirrfNts = valorirrfNts;
    }

    public Double getValorexpedNts()
    {
        return valorexpedNts;
    }

    public void setValorexpedNts(Double valorexpedNts)
    {
        this.valorexpedNts = valorexpedNts;
    }

    public Double getValorsestNts()
    {
        return valorsestNts;
    }

    public void setValorsestNts(Double valorsestNts)
    {
        this.valorsestNts = valorsestNts;
    }

    public String getIncideSestNts()
    {
        return incideSestNts;
    }

    public void setIncideSestNts(String incideSestNts)
    {
        this.incideSestNts = incideSestNts;
    }

    public String getTipoissNts()
    {
        return tipoissNts;
    }

    public void setTipoissNts(String tipoissNts)
    {
        this.tipoissNts = tipoissNts;
    }

    public String getIssforaNts()
    {
        return issforaNts;
    }

    public void setIssforaNts(String issforaNts)
    {
        this.issforaNts = issforaNts;
    }

    public Integer getImgseqNts()
    {
        return imgseqNts;
    }

    public void setImgseqNts(Integer imgseqNts)
    {
        this.imgseqNts = imgseqNts;
    }

    public Integer getNrorpsNts()
    {
        return nrorpsNts;
    }

    public void setNrorpsNts(Integer nrorpsNts)
    {
        this.nrorpsNts = nrorpsNts;
    }

    public Integer getLoteNts()
    {
        return loteNts;
    }

    public void setLoteNts(Integer loteNts)
    {
        this.loteNts = loteNts;
    }

    public String getServicomesmacidNts()
    {
        return servicomesmacidNts;
    }

    public void setServicomesmacidNts(String servicomesmacidNts)
    {
        this.servicomesmacidNts = servicomesmacidNts;
    }

    public Double getDescontobasecalcNts()
    {
        return descontobasecalcNts;
    }

    public void setDescontobasecalcNts(Double descontobasecalcNts)
    {
        this.descontobasecalcNts = descontobasecalcNts;
    }

    public Double getDescontototnotaNts()
    {
        return descontototnotaNts;
    }

    public void setDescontototnotaNts(Double descontototnotaNts)
    {
        this.descontototnotaNts = descontototnotaNts;
    }

    public String getDadostomadorNts()
    {
        return dadostomadorNts;
    }

    public void setDadostomadorNts(String dadostomadorNts)
    {
        this.dadostomadorNts = dadostomadorNts;
    }

    /**
     * The PIS, COFINS and CSLL base and rate pairs are stored separately. No method here
     * multiplies them or keeps them consistent.
     */
    public Double getValbasepisNts()
    {
        return valbasepisNts;
    }

    public void setValbasepisNts(Double valbasepisNts)
    {
        this.valbasepisNts = valbasepisNts;
    }

    public Double getAliquotapisNts()
    {
        return aliquotapisNts;
    }

    public void setAliquotapisNts(Double aliquotapisNts)
    {
        this.aliquotapisNts = aliquotapisNts;
    }

    public Double getValbasecofinsNts()
    {
        return valbasecofinsNts;
    }

    public void setValbasecofinsNts(Double valbasecofinsNts)
    {
        this.valbasecofinsNts = valbasecofinsNts;
    }

    public Double getAliquotacofinsNts()
    {
        return aliquotacofinsNts;
    }

    public void setAliquotacofinsNts(Double aliquotacofinsNts)
    {
        this.aliquotacofinsNts = aliquotacofinsNts;
    }

    public Double getValbasecsllNts()
    {
        return valbasecsllNts;
    }

    public void setValbasecsllNts(Double valbasecsllNts)
    {
        this.valbasecsllNts = valbasecsllNts;
    }

    public Double getAliquotacsllNts()
    {
        return aliquotacsllNts;
    }

    public void setAliquotacsllNts(Double aliquotacsllNts)
    {
        this.aliquotacsllNts = aliquotacsllNts;
    }

    /**
     * With no fetch attribute, this many-to-one uses the JPA default of eager loading, so the
     * referenced contributor is normally loaded along with the row.
     */
    public GrContribuintes getGrContribuintes()
    {
        return grContribuintes;
    }

    /**
     * Setting a different contributor changes only the in-memory reference. Because the join
     * columns are read-only, COD_CNTT_NTS is not updated on flush.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes)
    {
        this.grContribuintes = grContribuintes;
    }

    public GrContribuintes getGrContribuintes1()
    {
        return grContribuintes1;
    }

    /**
     * Same as the first link: assigning here does not write COD_CNTP_NTS or COD_EMP_NTS.
     */
    public void setGrContribuintes1(GrContribuintes grContribuintes1)
    {
        this.grContribuintes1 = grContribuintes1;
    }

    @XmlTransient
    public List<LiNotasItens> getLiNotasItensList()
    {
        return liNotasItensList;
    }

    /**
     * Replaces the whole collection. Cascades apply to whatever list is in place at flush time,
     * but each item's liNotas field must still point here for its foreign key to be written.
     */
    public void setLiNotasItensList(List<LiNotasItens> liNotasItensList)
    {
        this.liNotasItensList = liNotasItensList;
    }

    /**
     * The hash comes from the key alone, so it matches equals, which also compares only keys.
     */
    @Override
    public int hashCode()
    {
        int hash = 0;
        // A null key adds 0, so every instance without a key hashes to 0. Two such instances
        // collide but still work as keys.
        hash += (liNotasPK != null ? liNotasPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares identity by key only. None of the other columns or associations take part.
     */
    @Override
    public boolean equals(Object object)
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiNotas))
        {
            // instanceof is false for null, so equals(null) returns false without touching the
            // key.
            return false;
        }
        LiNotas other = (LiNotas) object;
        // Returns false when only this key is null, or when this key is set and LiNotasPK.equals
        // rejects the other key. If both keys are null, neither condition holds.
        if ((this.liNotasPK == null && other.liNotasPK != null) || (this.liNotasPK != null && !this.liNotasPK.equals(other.liNotasPK)))
        {
            return false;
        }
        // This line is also reached when both keys are null, so two unkeyed instances compare
        // equal.
        return true;
    }

    @Override
    public String toString()
    {
        // Prints only the key, through LiNotasPK's own toString. The other columns never appear in
        // logs built from this.
        return "br.com.zalleto.servicosweb.persistence.LiNotas[ liNotasPK=" + liNotasPK + " ]";
    }
}
