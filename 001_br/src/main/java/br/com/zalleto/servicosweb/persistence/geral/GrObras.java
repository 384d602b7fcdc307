/*
 * Maps one row of the GR_OBRAS table to a JPA entity keyed by the embedded GrObrasPK, with plain
 * columns held in fields and related rows held as associations. Six associations share the column
 * COD_EMP_OBR and are mapped read-only, so they are filled on load but never write their columns.
 * The five single-column lookups to GrCidade, CepTipologia and CepTitulacao own their foreign key
 * columns and write them on flush. Callers read and change state only through the getter and
 * setter pairs, which neither copy nor check values. Equality and hashing rest on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.iptu.IpLoteamento;

import java.util.Date;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;

@Entity
@Table(name = "GR_OBRAS")
public class GrObras {

    /**
     * Composite key, and the only input to equals and hashCode; two instances whose key is still
     * null compare equal.
     */
    @EmbeddedId
    private GrObrasPK id;
    @OneToMany
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OCT", referencedColumnName = "COD_EMP_OBR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OBR_OCT", referencedColumnName = "COD_OBR", insertable = false, updatable = false),
        @JoinColumn(name = "EXERCICIO_OCT", referencedColumnName = "EXERCICIO_OBR", insertable = false, updatable = false)})
    private Set<GrObrasConstr> grObrasConstr;
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBR", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_OBR", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    private GrBairro codBaiObr;
    /**
     * Same mapping as codBaiObr except for the second column, COD_BAIE_OBR. One row can therefore
     * point at two different GrBairro rows that share the same COD_EMP_OBR value.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBR", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAIE_OBR", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    private GrBairro codBaieObr;
    /**
     * Single join column with no insertable or updatable flags, so this association owns
     * COD_CIDE_OBR. Setting another GrCidade, or null, rewrites that column on the next flush. It
     * does not join through COD_EMP_OBR.
     */
    @ManyToOne
    @JoinColumn(name = "COD_CIDE_OBR", referencedColumnName = "COD_CID")
    private GrCidade codCideObr;
    /**
     * Read-only composite join; COD_EMP_OBR and COD_MOD_OBR match FiModulo's COD_EMP_MOD and
     * COD_MOD.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBR", referencedColumnName = "COD_EMP_MOD", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_OBR", referencedColumnName = "COD_MOD", insertable = false, updatable = false)})
    private FiModulo codModObr;
    /**
     * Read-only composite join on COD_EMP_OBR and COD_LOG_OBR against GrLogra's COD_EMP_LOG and
     * COD_LOG.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBR", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_OBR", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    private GrLogra codLogObr;
    /**
     * Differs from codLogObr only in its second column, COD_LOGE_OBR, so it can resolve to a
     * different GrLogra row.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBR", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOGE_OBR", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    private GrLogra codLogeObr;
    /**
     * Read-only composite join; COD_EMP_OBR and COD_LTO_OBR match IpLoteamento's COD_EMP_LTO and
     * COD_LTO.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBR", referencedColumnName = "COD_EMP_LTO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LTO_OBR", referencedColumnName = "COD_LTO", insertable = false, updatable = false)})
    private IpLoteamento codLtoObr;
    /**
     * Writable single-column join, like codCideObr. Both CepTipologia associations target
     * COD_TIP_CEP but are stored in separate columns, COD_TIPLOG_OBR and COD_TIPLOGE_OBR.
     */
    @ManyToOne
    @JoinColumn(name = "COD_TIPLOG_OBR", referencedColumnName = "COD_TIP_CEP")
    private CepTipologia codTipLogObr;
    @ManyToOne
    @JoinColumn(name = "COD_TIPLOGE_OBR", referencedColumnName = "COD_TIP_CEP")
    private CepTipologia codTipLogeObr;
    /**
     * Writable single-column join. Both CepTitulacao associations target COD_TIT but are stored in
     * separate columns, COD_TITLOG_OBR and COD_TITLOGE_OBR.
     */
    @ManyToOne
    @JoinColumn(name = "COD_TITLOG_OBR", referencedColumnName = "COD_TIT")
    private CepTitulacao codTitLogObr;
    @ManyToOne
    @JoinColumn(name = "COD_TITLOGE_OBR", referencedColumnName = "COD_TIT")
    private CepTitulacao codTitLogeObr;
    @Column(name = "NOME_OBR")
    private String nomeObr;
    @Column(name = "RESPEXEC_OBR")
    private String respexecObr;
    /**
     * TIMESTAMP keeps both the date and the time of day. The getter hands out this same mutable
     * Date, so changing the returned object changes the entity without any setter call.
     */
    @Column(name = "DTA_INIC_OBR")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dtaInicObr;
    @Column(name = "DTA_FIM_OBR")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dtaFimObr;
    /**
     * Wrapper types such as Integer let a SQL NULL load as null. Unboxing a null value into an int
     * throws NullPointerException.
     */
    @Column(name = "PROTOCOLO_OBR")
    private Integer protocoloObr;
    @Column(name = "EXERCPRT_OBR")
    private String exercprtObr;
    @Column(name = "NROUNID_OBR")
    private Integer nrounidObr;
    @Column(name = "COD_CAD_OBR")
    private String codCadObr;
    @Column(name = "NRO_OBR")
    private String nroObr;
    @Column(name = "COMPL_OBR")
    private String complObr;
    @Column(name = "CEP_OBR")
    private String cepObr;
    @Column(name = "SETOR_OBR")
    private String setorObr;
    @Column(name = "QUADRA_OBR")
    private String quadraObr;
    @Column(name = "LOTE_OBR")
    private String loteObr;
    @Column(name = "LOGRAE_OBR")
    private String lograeObr;
    @Column(name = "NROE_OBR")
    private String nroeObr;
    @Column(name = "CEPE_OBR")
    private String cepeObr;
    @Column(name = "COMPLE_OBR")
    private String compleObr;
    @Column(name = "BAIRROE_OBR")
    private String bairroeObr;
    @Column(name = "UFE_OBR")
    private String ufeObr;
    @Column(name = "COD_SITU_OBR")
    private Integer codSituObr;
    @Column(name = "NARTOBRA_OBR")
    private String nartobraObr;
    @Column(name = "NRRTOBRA_OBR")
    private String nrrtobraObr;
    @Column(name = "NARTPROJ_OBR")
    private String nartprojObr;
    @Column(name = "NRRTPROJ_OBR")
    private String nrrtprojObr;
    @Column(name = "NINDFISCAL_OBR")
    private String nindfiscalObr;
    @Column(name = "RQBOMBEIRO_OBR")
    private String rqbombeiroObr;
    @Column(name = "NROPRJBOMB_OBR")
    private String nroprjbombObr;
    @Column(name = "RQCETESB_OBR")
    private String rqcetesbObr;
    @Column(name = "NROLICCETESB_OBR")
    private String nroliccetesbObr;
    @Column(name = "LOGINSINCSOP_OBR")
    private String loginsincsopObr;
    /**
     * Stored as a full TIMESTAMP, like the other audit-style Date fields below.
     */
    @Column(name = "DTSINCSOP_OBR")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dtsincsopObr;
    @Column(name = "LOGIN_INC_OBR")
    private String loginIncObr;
    @Column(name = "DTA_INC_OBR")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dtaIncObr;
    @Column(name = "LOGIN_ALT_OBR")
    private String loginAltObr;
    @Column(name = "DTA_ALT_OBR")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dtaAltObr;
    @Column(name = "LOGINSINCNET_OBR")
    private String loginsincnetObr;
    @Column(name = "DTSINCNET_OBR")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dtsincnetObr;
    @Column(name = "OBS_OBR")
    private String obsObr;
    @Column(name = "REGISTRO_OBR")
    private String registroObr;
    @Column(name = "LIVRO_OBR")
    private String livroObr;
    @Column(name = "FOLHA_OBR")
    private String folhaObr;
    @Column(name = "SETORL_OBR")
    private String setorlObr;
    @Column(name = "QUADRAL_OBR")
    private String quadralObr;
    @Column(name = "LOTEL_OBR")
    private String lotelObr;
    @Column(name = "UNIDADEL_OBR")
    private String unidadelObr;
    /**
     * A binary floating-point Double holds decimal amounts only approximately; 0.1 + 0.2, for
     * example, gives 0.30000000000000004 rather than 0.3.
     */
    @Column(name = "VLROBRA_OBR")
    private Double vlrobraObr;
    @Column(name = "DTA_FIM_ALVARABOMB_OBR")
    private Date dtaFimAlvarabombObr;
    @Column(name = "INDICE_IMG_OBR")
    private Integer indiceImgObr;
    @Column(name = "INDICE_DOC_OBR")
    private Integer indiceDocObr;
    @Column(name = "COD_IMP_ARQ")
    private Integer codImpArq;
    @Column(name = "CODRPO_CNT_OBR")
    private String codrpoCntObr;
    @Column(name = "CODSLD_CNT_OBR")
    private String codsldCntObr;
    /**
     * These codrpo columns are plain values, not associations. Unlike codTipLogeObr or codBaieObr,
     * nothing resolves them to related rows, so callers get the raw codes.
     */
    @Column(name = "CODRPO_TIPLOGE_OBR")
    private Integer codrpoTiplogeObr;
    @Column(name = "CODRPO_TITLOGE_OBR")
    private Integer codrpoTitlogeObr;
    @Column(name = "CODRPO_LOGE_OBR")
    private Integer codrpoLogeObr;
    @Column(name = "LOGRAERPO_OBR")
    private String lograerpoObr;
    @Column(name = "NROERPO_OBR")
    private String nroerpoObr;
    @Column(name = "COMPLERPO_OBR")
    private String complerpoObr;
    @Column(name = "CODRPO_BAIE_OBR")
    private Integer codrpoBaieObr;
    @Column(name = "BAIRROERPO_OBR")
    private String bairroerpoObr;
    @Column(name = "CEPERPO_OBR")
    private String ceperpoObr;
    /**
     * Text, unlike the Integer codrpo columns above, so comparisons against it must use String
     * values.
     */
    @Column(name = "CODRPO_CIDE_OBR")
    private String codrpoCideObr;
    @Column(name = "NOMERPO_CIDE_OBR")
    private String nomerpoCideObr;
    @Column(name = "UFERPO_OBR")
    private String uferpoObr;
    @Column(name = "CONSTRPUBLICA_OBR")
    private String constrpublicaObr;
    @Column(name = "NTRTPROJ_OBR")
    private String ntrtprojObr;
    @Column(name = "NTRTOBRA_OBR")
    private String ntrtobraObr;

    /**
     * Returns the stored key object itself, not a copy.
     */
    public GrObrasPK getId() {
        return id;
    }

    /**
     * Replacing the key can change hashCode. Remove the entity from any HashSet, or from use as a
     * HashMap key, before calling this, and add it back afterwards, or later lookups will miss it.
     */
    public void setId(GrObrasPK id) {
        this.id = id;
    }

    /**
     * Returns the field itself, not a copy; for a loaded entity this holds whatever collection the
     * provider placed there.
     */
    public Set<GrObrasConstr> getGrObrasConstr() {
        return grObrasConstr;
    }

    /**
     * Swapping in a new set writes nothing to the child rows, because the join columns are neither
     * insertable nor updatable.
     */
    public void setGrObrasConstr(Set<GrObrasConstr> grObrasConstr) {
        this.grObrasConstr = grObrasConstr;
    }

    public GrBairro getCodBaiObr() {
        return codBaiObr;
    }

    /**
     * Changes only the in-memory reference; COD_BAI_OBR in the table keeps its old value because
     * the join is read-only.
     */
    public void setCodBaiObr(GrBairro codBaiObr) {
        this.codBaiObr = codBaiObr;
    }

    public GrBairro getCodBaieObr() {
        return codBaieObr;
    }

    /**
     * Read-only like setCodBaiObr, so COD_BAIE_OBR is not rewritten on flush.
     */
    public void setCodBaieObr(GrBairro codBaieObr) {
        this.codBaieObr = codBaieObr;
    }

    public GrCidade getCodCideObr() {
        return codCideObr;
    }

    /**
     * Unlike the GrBairro setters, this one takes effect in the table: COD_CIDE_OBR is set from
     * the new GrCidade's COD_CID on flush.
     */
    public void setCodCideObr(GrCidade codCideObr) {
        this.codCideObr = codCideObr;
    }

    public FiModulo getCodModObr() {
        return codModObr;
    }

    /**
     * In-memory only; the FiModulo join is read-only.
     */
    public void setCodModObr(FiModulo codModObr) {
        this.codModObr = codModObr;
    }

    public GrLogra getCodLogObr() {
        return codLogObr;
    }

    /**
     * In-memory only; the GrLogra joins are read-only.
     */
    public void setCodLogObr(GrLogra codLogObr) {
        this.codLogObr = codLogObr;
    }

    public GrLogra getCodLogeObr() {
        return codLogeObr;
    }

    public void setCodLogeObr(GrLogra codLogeObr) {
        this.codLogeObr = codLogeObr;
    }

    public IpLoteamento getCodLtoObr() {
        return codLtoObr;
    }

    /**
     * In-memory only; the IpLoteamento join is read-only.
     */
    public void setCodLtoObr(IpLoteamento codLtoObr) {
        this.codLtoObr = codLtoObr;
    }

    public CepTipologia getCodTipLogObr() {
        return codTipLogObr;
    }

    /**
     * Writable: COD_TIPLOG_OBR follows the new CepTipologia's COD_TIP_CEP on flush.
     */
    public void setCodTipLogObr(CepTipologia codTipLogObr) {
        this.codTipLogObr = codTipLogObr;
    }

    public CepTipologia getCodTipLogeObr() {
        return codTipLogeObr;
    }

    public void setCodTipLogeObr(CepTipologia codTipLogeObr) {
        this.codTipLogeObr = codTipLogeObr;
    }

    public CepTitulacao getCodTitLogObr() {
        return codTitLogObr;
    }

    /**
     * Writable: COD_TITLOG_OBR follows the new CepTitulacao's COD_TIT on flush.
     */
    public void setCodTitLogObr(CepTitulacao codTitLogObr) {
        this.codTitLogObr = codTitLogObr;
    }

    public CepTitulacao getCodTitLogeObr() {
        return codTitLogeObr;
    }

    public void setCodTitLogeObr(CepTitulacao codTitLogeObr) {
        this.codTitLogeObr = codTitLogeObr;
    }

    public String getNomeObr() {
        return nomeObr;
    }

    public void setNomeObr(String nomeObr) {
        this.nomeObr = nomeObr;
    }

    public String getRespexecObr() {
        return respexecObr;
    }

    public void setRespexecObr(String respexecObr) {
        this.respexecObr = respexecObr;
    }

    public Date getDtaInicObr() {
        return dtaInicObr;
    }

    /**
     * Stores the caller's Date instance as is, so later changes the caller makes to that object
     * also show up in this field.
     */
    public void setDtaInicObr(Date dtaInicObr) {
        this.dtaInicObr = dtaInicObr;
    }

    public Date getDtaFimObr() {
        return dtaFimObr;
    }

    public void setDtaFimObr(Date dtaFimObr) {
        this.dtaFimObr = dtaFimObr;
    }

    /**
     * Returns null when PROTOCOLO_OBR is NULL in the table.
     */
    public Integer getProtocoloObr() {
        return protocoloObr;
    }

    public void setProtocoloObr(Integer protocoloObr) {
        this.protocoloObr = protocoloObr;
    }

    public String getExercprtObr() {
        return exercprtObr;
    }

    public void setExercprtObr(String exercprtObr) {
        this.exercprtObr = exercprtObr;
    }

    public Integer getNrounidObr() {
        return nrounidObr;
    }

    public void setNrounidObr(Integer nrounidObr) {
        this.nrounidObr = nrounidObr;
    }

    public String getCodCadObr() {
        return codCadObr;
    }

    public void setCodCadObr(String codCadObr) {
        this.codCadObr = codCadObr;
    }

    public String getNroObr() {
        return nroObr;
    }

    public void setNroObr(String nroObr) {
        this.nroObr = nroObr;
    }

    public String getComplObr() {
        return complObr;
    }

    public void setComplObr(String complObr) {
        this.complObr = complObr;
    }

    public String getCepObr() {
        return cepObr;
    }

    public void setCepObr(String cepObr) {
        this.cepObr = cepObr;
    }

    public String getSetorObr() {
        return setorObr;
    }

    public void setSetorObr(String setorObr) {
        this.setorObr = setorObr;
    }

    public String getQuadraObr() {
        return quadraObr;
    }

    public void setQuadraObr(String quadraObr) {
        this.quadraObr = quadraObr;
    }

    public String getLoteObr() {
        return loteObr;
    }

    public void setLoteObr(String loteObr) {
        this.loteObr = loteObr;
    }

    public String getLograeObr() {
        return lograeObr;
    }

    public void setLograeObr(String lograeObr) {
        this.lograeObr = lograeObr;
    }

    public String getNroeObr() {
        return nroeObr;
    }

    public void setNroeObr(String nroeObr) {
        this.nroeObr = nroeObr;
    }

    public String getCepeObr() {
        return cepeObr;
    }

    public void setCepeObr(String cepeObr) {
        this.cepeObr = cepeObr;
    }

    public String getCompleObr() {
        return compleObr;
    }

    public void setCompleObr(String compleObr) {
        this.compleObr = compleObr;
    }

    public String getBairroeObr() {
        return bairroeObr;
    }

    public void setBairroeObr(String bairroeObr) {
        this.bairroeObr = bairroeObr;
    }

    public String getUfeObr() {
        return ufeObr;
    }

    public void setUfeObr(String ufeObr) {
        this.ufeObr = ufeObr;
    }

    public Integer getCodSituObr() {
        return codSituObr;
    }

    public void setCodSituObr(Integer codSituObr) {
        this.codSituObr = codSituObr;
    }

    public String getNartobraObr() {
        return nartobraObr;
    }

    public void setNartobraObr(String nartobraObr) {
        this.nartobraObr = nartobraObr;
    }

    public String getNrrtobraObr() {
        return nrrtobraObr;
    }

    public void setNrrtobraObr(String nrrtobraObr) {
        this.nrrtobraObr = nrrtobraObr;
    }

    public String getNartprojObr() {
        return nartprojObr;
    }

    public void setNartprojObr(String nartprojObr) {
        this.nartprojObr = nartprojObr;
    }

    public String getNrrtprojObr() {
        return nrrtprojObr;
    }

    public void setNrrtprojObr(String nrrtprojObr) {
        this.nrrtprojObr = nrrtprojObr;
    }

    public String getNindfiscalObr() {
        return nindfiscalObr;
    }

    public void setNindfiscalObr(String nindfiscalObr) {
        this.nindfiscalObr = nindfiscalObr;
    }

    public String getRqbombeiroObr() {
        return rqbombeiroObr;
    }

    public void setRqbombeiroObr(String rqbombeiroObr) {
        this.rqbombeiroObr = rqbombeiroObr;
    }

    public String getNroprjbombObr() {
        return nroprjbombObr;
    }

    public void setNroprjbombObr(String nroprjbombObr) {
        this.nroprjbombObr = nroprjbombObr;
    }

    public String getRqcetesbObr() {
        return rqcetesbObr;
    }

    public void setRqcetesbObr(String rqcetesbObr) {
        this.rqcetesbObr = rqcetesbObr;
    }

    public String getNroliccetesbObr() {
        return nroliccetesbObr;
    }

    public void setNroliccetesbObr(String nroliccetesbObr) {
        this.nroliccetesbObr = nroliccetesbObr;
    }

    public String getLoginsincsopObr() {
        return loginsincsopObr;
    }

    public void setLoginsincsopObr(String loginsincsopObr) {
        this.loginsincsopObr = loginsincsopObr;
    }

    public Date getDtsincsopObr() {
        return dtsincsopObr;
    }

    public void setDtsincsopObr(Date dtsincsopObr) {
        this.dtsincsopObr = dtsincsopObr;
    }

    public String getLoginIncObr() {
        return loginIncObr;
    }

    public void setLoginIncObr(String loginIncObr) {
        this.loginIncObr = loginIncObr;
    }

    public Date getDtaIncObr() {
        return dtaIncObr;
    }

    /**
     * Stores the given Date without copying; nothing here fills it in automatically, so the caller
     * sets it explicitly.
     */
    public void setDtaIncObr(Date dtaIncObr) {
        this.dtaIncObr = dtaIncObr;
    }

    public String getLoginAltObr() {
        return loginAltObr;
    }

    public void setLoginAltObr(String loginAltObr) {
        this.loginAltObr = loginAltObr;
    }

    public Date getDtaAltObr() {
        return dtaAltObr;
    }

    /**
     * Stores the given Date without copying, and nothing in this class sets it on update, so
     * callers that change the row set it themselves.
     */
    public void setDtaAltObr(Date dtaAltObr) {
        this.dtaAltObr = dtaAltObr;
    }

    public String getLoginsincnetObr() {
        return loginsincnetObr;
    }

    public void setLoginsincnetObr(String loginsincnetObr) {
        this.loginsincnetObr = loginsincnetObr;
    }

    public Date getDtsincnetObr() {
        return dtsincnetObr;
    }

    public void setDtsincnetObr(Date dtsincnetObr) {
        this.dtsincnetObr = dtsincnetObr;
    }

    public String getObsObr() {
        return obsObr;
    }

    public void setObsObr(String obsObr) {
        this.obsObr = obsObr;
    }

    public String getRegistroObr() {
        return registroObr;
    }

    public void setRegistroObr(String registroObr) {
        this.registroObr = registroObr;
    }

    public String getLivroObr() {
        return livroObr;
    }

    public void setLivroObr(String livroObr) {
        this.livroObr = livroObr;
    }

    public String getFolhaObr() {
        return folhaObr;
    }

    public void setFolhaObr(String folhaObr) {
        this.folhaObr = folhaObr;
    }

    public String getSetorlObr() {
        return setorlObr;
    }

    public void setSetorlObr(String setorlObr) {
        this.setorlObr = setorlObr;
    }

    public String getQuadralObr() {
        return quadralObr;
    }

    public void setQuadralObr(String quadralObr) {
        this.quadralObr = quadralObr;
    }

    public String getLotelObr() {
        return lotelObr;
    }

    public void setLotelObr(String lotelObr) {
        this.lotelObr = lotelObr;
    }

    public String getUnidadelObr() {
        return unidadelObr;
    }

    public void setUnidadelObr(String unidadelObr) {
        this.unidadelObr = unidadelObr;
    }

    /**
     * Returns null when VLROBRA_OBR is NULL; unboxing that null into a double throws
     * NullPointerException.
     */
    public Double getVlrobraObr() {
        return vlrobraObr;
    }

    public void setVlrobraObr(Double vlrobraObr) {
        this.vlrobraObr = vlrobraObr;
    }

    public Date getDtaFimAlvarabombObr() {
        return dtaFimAlvarabombObr;
    }

    /**
     * Stored without copying and without a fixed temporal type, as noted on the field.
     */
    public void setDtaFimAlvarabombObr(Date dtaFimAlvarabombObr) {
        this.dtaFimAlvarabombObr = dtaFimAlvarabombObr;
    }

    public Integer getIndiceImgObr() {
        return indiceImgObr;
    }

    public void setIndiceImgObr(Integer indiceImgObr) {
        this.indiceImgObr = indiceImgObr;
    }

    public Integer getIndiceDocObr() {
        return indiceDocObr;
    }

    public void setIndiceDocObr(Integer indiceDocObr) {
        this.indiceDocObr = indiceDocObr;
    }

    public Integer getCodImpArq() {
        return codImpArq;
    }

    public void setCodImpArq(Integer codImpArq) {
        this.codImpArq = codImpArq;
    }

    public String getCodrpoCntObr() {
        return codrpoCntObr;
    }

    public void setCodrpoCntObr(String codrpoCntObr) {
        this.codrpoCntObr = codrpoCntObr;
    }

    public String getCodsldCntObr() {
        return codsldCntObr;
    }

    public void setCodsldCntObr(String codsldCntObr) {
        this.codsldCntObr = codsldCntObr;
    }

    public Integer getCodrpoTiplogeObr() {
        return codrpoTiplogeObr;
    }

    public void setCodrpoTiplogeObr(Integer codrpoTiplogeObr) {
        this.codrpoTiplogeObr = codrpoTiplogeObr;
    }

    public Integer getCodrpoTitlogeObr() {
        return codrpoTitlogeObr;
    }

    public void setCodrpoTitlogeObr(Integer codrpoTitlogeObr) {
        this.codrpoTitlogeObr = codrpoTitlogeObr;
    }

    public Integer getCodrpoLogeObr() {
        return codrpoLogeObr;
    }

    public void setCodrpoLogeObr(Integer codrpoLogeObr) {
        this.codrpoLogeObr = codrpoLogeObr;
    }

    public String getLograerpoObr() {
        return lograerpoObr;
    }

    public void setLograerpoObr(String lograerpoObr) {
        this.lograerpoObr = lograerpoObr;
    }

    public String getNroerpoObr() {
        return nroerpoObr;
    }

    public void setNroerpoObr(String nroerpoObr) {
        this.nroerpoObr = nroerpoObr;
    }

    public String getComplerpoObr() {
        return complerpoObr;
    }

    public void setComplerpoObr(String complerpoObr) {
        this.complerpoObr = complerpoObr;
    }

    public Integer getCodrpoBaieObr() {
        return codrpoBaieObr;
    }

    public void setCodrpoBaieObr(Integer codrpoBaieObr) {
        this.codrpoBaieObr = codrpoBaieObr;
    }

    public String getBairroerpoObr() {
        return bairroerpoObr;
    }

    public void setBairroerpoObr(String bairroerpoObr) {
        this.bairroerpoObr = bairroerpoObr;
    }

    public String getCeperpoObr() {
        return ceperpoObr;
    }

    public void setCeperpoObr(String ceperpoObr) {
        this.ceperpoObr = ceperpoObr;
    }

    public String getCodrpoCideObr() {
        return codrpoCideObr;
    }

    public void setCodrpoCideObr(String codrpoCideObr) {
        this.codrpoCideObr = codrpoCideObr;
    }

    public String getNomerpoCideObr() {
        return nomerpoCideObr;
    }

    public void setNomerpoCideObr(String nomerpoCideObr) {
        this.nomerpoCideObr = nomerpoCideObr;
    }

    public String getUferpoObr() {
        return uferpoObr;
    }

    public void setUferpoObr(String uferpoObr) {
        this.uferpoObr = uferpoObr;
    }

    public String getConstrpublicaObr() {
        return constrpublicaObr;
    }

    public void setConstrpublicaObr(String constrpublicaObr) {
        this.constrpublicaObr = constrpublicaObr;
    }

    public String getNtrtprojObr() {
        return ntrtprojObr;
    }

    public void setNtrtprojObr(String ntrtprojObr) {
        this.ntrtprojObr = ntrtprojObr;
    }

    public String getNtrtobraObr() {
        return ntrtobraObr;
    }

    public void setNtrtobraObr(String ntrtobraObr) {
        this.ntrtobraObr = ntrtobraObr;
    }

    /**
     * Two instances are equal exactly when they are the same object or are of the same runtime
     * class with equal keys. No other field takes part, so two loads of the same row compare equal
     * even if their other fields differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rather than instanceof means an instance of any subclass never
        // equals a plain GrObras, even with the same key.
        if (o == null || getClass() != o.getClass()) return false;
        GrObras grObras = (GrObras) o;
        // Delegates to GrObrasPK.equals; if both keys are null, Objects.equals returns true.
        return Objects.equals(id, grObras.id);
    }

    /**
     * Kept consistent with equals by hashing only the key. Objects.hash(id) computes 31 +
     * id.hashCode(), so a null key always gives 31; that makes every unsaved instance with a null
     * key share one bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
