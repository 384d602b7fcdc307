/*
 * Maps each row of the GR_ALVARAS table to a JPA entity, keyed by the four-column embedded
 * GrAlvarasPK. Plain fields carry the row's text, time-of-day, date, integer and decimal columns,
 * each with a getter and a setter. Six many-to-one links each read a related row through a
 * composite key whose first column is COD_EMP_ALV. Every join column is marked read-only, so the
 * stored key values are written only through the embedded id and codModAlv, and the linked objects
 * are filled in when a row is loaded. Equality and hashing depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadVeic;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuClassific;
import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * The mapping annotations sit on fields, so JPA uses field access. Extra getters such as
 * getRequerenteAlvMask are therefore not taken as columns and exist only for callers.
 */
@Entity
@Table(name = "GR_ALVARAS")
public class GrAlvaras implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Supplies COD_EMP_ALV and COD_CNT_ALV, which several joins below also read. Because those
     * joins are read-only, the key object is the only place these column values are written from.
     */
    @EmbeddedId
    protected GrAlvarasPK grAlvarasPK;
    @Size(max = 256)
    @Column(name = "ATIVIDADE_ALV")
    private String atividadeAlv;
    /**
     * TemporalType.TIME keeps only the time of day. The date part of the Date set here is not
     * stored, and on reload it comes back as whatever date the provider fills in. This holds for
     * the eight start and end fields down to feriadofinalAlv.
     */
    @Column(name = "SEMANAINICIAL_ALV")
    @Temporal(TemporalType.TIME)
    private Date semanainicialAlv;
    @Column(name = "SEMANAFINAL_ALV")
    @Temporal(TemporalType.TIME)
    private Date semanafinalAlv;
    @Column(name = "SABADOINICIAL_ALV")
    @Temporal(TemporalType.TIME)
    private Date sabadoinicialAlv;
    @Column(name = "SABADOFINAL_ALV")
    @Temporal(TemporalType.TIME)
    private Date sabadofinalAlv;
    @Column(name = "DOMINGOINICIAL_ALV")
    @Temporal(TemporalType.TIME)
    private Date domingoinicialAlv;
    @Column(name = "DOMINGOFINAL_ALV")
    @Temporal(TemporalType.TIME)
    private Date domingofinalAlv;
    @Column(name = "FERIADOINICIAL_ALV")
    @Temporal(TemporalType.TIME)
    private Date feriadoinicialAlv;
    @Column(name = "FERIADOFINAL_ALV")
    @Temporal(TemporalType.TIME)
    private Date feriadofinalAlv;
    @Size(max = 256)
    @Column(name = "RESTRICAOHORARIO_ALV")
    private String restricaohorarioAlv;
    /**
     * TemporalType.DATE drops the time of day. The emission moment is therefore split across two
     * columns: this DATE column and the TIME column horaemissaoAlv.
     */
    @Column(name = "DATAEMISSAO_ALV")
    @Temporal(TemporalType.DATE)
    private Date dataemissaoAlv;
    @Column(name = "HORAEMISSAO_ALV")
    @Temporal(TemporalType.TIME)
    private Date horaemissaoAlv;
    @Column(name = "DATAVALIDADE_ALV")
    @Temporal(TemporalType.DATE)
    private Date datavalidadeAlv;
    @Size(max = 70)
    @Column(name = "FINALIDADE_ALV")
    private String finalidadeAlv;
    /**
     * Holds at most one character, so callers store a single-letter code here rather than a
     * Boolean.
     */
    @Size(max = 1)
    @Column(name = "COBRAEXPEDIENTE_ALV")
    private String cobraexpedienteAlv;
    @Column(name = "VENCIMENTODIVIDA_ALV")
    @Temporal(TemporalType.DATE)
    private Date vencimentodividaAlv;
    @Column(name = "NPARCELA_ALV")
    private Integer nparcelaAlv;
    @Column(name = "COD_DIV_ALV")
    private Integer codDivAlv;
    @Column(name = "PARCELA_PAR_ALV")
    private Integer parcelaParAlv;
    @Column(name = "TP_PAR_ALV")
    private Integer tpParAlv;
    @Size(max = 512)
    @Column(name = "TEXTO_ALV")
    private String textoAlv;
    @Size(max = 60)
    @Column(name = "REQUERENTE_ALV")
    private String requerenteAlv;
    @Size(max = 15)
    @Column(name = "RGREQUERENTE_ALV")
    private String rgrequerenteAlv;
    @Size(max = 15)
    @Column(name = "CPFREQUERENTE_ALV")
    private String cpfrequerenteAlv;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ALV")
    private String loginIncAlv;
    /**
     * TIMESTAMP keeps both date and time. This differs from the DATE and TIME columns above, which
     * each keep one part only.
     */
    @Column(name = "DTA_INC_ALV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAlv;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ALV")
    private String loginAltAlv;
    @Column(name = "DTA_ALT_ALV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAlv;
    @Size(max = 256)
    @Column(name = "DETALHEHORARIOESPEC_ALV")
    private String detalhehorarioespecAlv;
    @Column(name = "COD_ENTREGA_ALV")
    private Integer codEntregaAlv;
    @Size(max = 4)
    @Column(name = "ANO_ENTREGA_ALV")
    private String anoEntregaAlv;
    @Size(max = 25)
    @Column(name = "VALIDADOR_ALV")
    private String validadorAlv;
    @Temporal(TemporalType.DATE)
    @Column(name = "DTABERTURAMBL_ALV")
    private Date dtaberturamblAlv;
    @Size(max = 151)
    @Column(name = "NOMEF_ALV")
    private String nomefAlv;
    @Size(max = 25)
    @Column(name = "INSCREMBL_ALV")
    private String inscremblAlv;
    @Size(max = 25)
    @Column(name = "INSCRMMBL_ALV")
    private String inscrmmblAlv;
    @Column(name = "CODLOGRAMBL_ALV")
    private Integer codlogramblAlv;
    @Size(max = 60)
    @Column(name = "LOGRAMBL_ALV")
    private String logramblAlv;
    @Size(max = 8)
    @Column(name = "NUMMBL_ALV")
    private String nummblAlv;
    @Size(max = 40)
    @Column(name = "COMPLEMBL_ALV")
    private String complemblAlv;
    @Column(name = "CODBAIMBL_ALV")
    private Integer codbaimblAlv;
    @Size(max = 60)
    @Column(name = "BAIMBL_ALV")
    private String baimblAlv;
    @Size(max = 20)
    @Column(name = "CEPMBL_ALV")
    private String cepmblAlv;
    @Column(name = "CAPITMBL_ALV")
    private Double capitmblAlv;
    /**
     * This is the writable mapping of COD_MOD_ALV. The fiModulo join below reads the same column
     * with insert and update turned off. Changing the module value therefore goes through this
     * field, and fiModulo keeps the row it was loaded with until the entity is reloaded.
     */
    @Column(name = "COD_MOD_ALV")
    private Integer codModAlv;
    /**
     * Both join columns are read-only here. COD_EMP_ALV is written from the key, and COD_CLASS_ALV
     * has no writable mapping in this class, so ouClassific reflects the stored row and setting it
     * does not change the stored classification.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALV", referencedColumnName = "COD_EMP_OCS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CLASS_ALV", referencedColumnName = "COD_CLASS_OCS", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuClassific ouClassific;
    /**
     * This is the only lazy link. LiMobil is fetched on first access, which needs an open
     * persistence context; outside one, the provider may fail. COD_MBL_ALV is also part of the
     * liCadVeic join.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALV", referencedColumnName = "COD_EMP_MBL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MBL_ALV", referencedColumnName = "COD_MBL", insertable = false, updatable = false)})
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private LiMobil liMobil;
    /**
     * Like the other links, this uses optional = false, which tells the provider a matching
     * GrTipoalvaras row always exists. This lets it load the row with an inner join.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALV", referencedColumnName = "COD_EMP_TAL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TAL_ALV", referencedColumnName = "COD_TAL", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrTipoalvaras grTipoalvaras;
    /**
     * COD_CNT_ALV here is the same column as codCntAlv in the embedded key. The contributor link
     * therefore always follows the key value, and changing it means changing the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALV", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_ALV", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;

    /**
     * This reads COD_MOD_ALV, the same column mapped writable by codModAlv above. The two can
     * disagree in memory after setCodModAlv until the entity is reloaded.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALV", referencedColumnName = "COD_EMP_MOD", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_ALV", referencedColumnName = "COD_MOD", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiModulo fiModulo;
    /**
     * This is a three-column join. It shares COD_EMP_ALV with every link and COD_MBL_ALV with
     * liMobil, so the vehicle row found is always one tied to the same company and COD_MBL_ALV
     * value.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALV", referencedColumnName = "COD_EMP_VCL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_VEIC_ALV", referencedColumnName = "COD_VCL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MBL_ALV", referencedColumnName = "COD_MBL_VCL", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiCadVeic liCadVeic;

    /**
     * JPA needs this no-argument constructor to create instances when loading rows.
     */
    public GrAlvaras() {
    }

    public GrAlvaras(GrAlvarasPK grAlvarasPK) {
        this.grAlvarasPK = grAlvarasPK;
    }

    /**
     * This builds a key without codCntAlv, which stays null. Under GrAlvarasPK.equals, such an
     * entity never equals one whose key has that column set, even though their hash codes match.
     */
    public GrAlvaras(int codEmpAlv, int codAlv, int exercicioAlv) {
        this.grAlvarasPK = new GrAlvarasPK(codEmpAlv, codAlv, exercicioAlv);
    }

    /**
     * This is the only constructor that fills codCntAlv, placing it in the key. The liMobil passed
     * in is held in memory only, because its join columns are read-only and are not written from
     * it on insert.
     */
    public GrAlvaras(int codEmpAlv, int codAlv, int exercicioAlv, String codCntAlv, Integer codModAlv,
            LiMobil liMobil, Date dataemissaoAlv, Date datavalidadeAlv, String atividadeAlv) {
        this.grAlvarasPK = new GrAlvarasPK(codEmpAlv, codAlv, exercicioAlv, codCntAlv);
        this.codModAlv = codModAlv;
        this.liMobil = liMobil;
        this.dataemissaoAlv = dataemissaoAlv;
        this.datavalidadeAlv = datavalidadeAlv;
        this.atividadeAlv = atividadeAlv;
    }

    public GrAlvarasPK getGrAlvarasPK() {
        return grAlvarasPK;
    }

    public void setGrAlvarasPK(GrAlvarasPK grAlvarasPK) {
        this.grAlvarasPK = grAlvarasPK;
    }

    public String getAtividadeAlv() {
        return atividadeAlv;
    }

    public void setAtividadeAlv(String atividadeAlv) {
        this.atividadeAlv = atividadeAlv;
    }

    public Date getSemanainicialAlv() {
        return semanainicialAlv;
    }

    public void setSemanainicialAlv(Date semanainicialAlv) {
        this.semanainicialAlv = semanainicialAlv;
    }

    public Date getSemanafinalAlv() {
        return semanafinalAlv;
    }

    public void setSemanafinalAlv(Date semanafinalAlv) {
        this.semanafinalAlv = semanafinalAlv;
    }

    public Date getSabadoinicialAlv() {
        return sabadoinicialAlv;
    }

    public void setSabadoinicialAlv(Date sabadoinicialAlv) {
        this.sabadoinicialAlv = sabadoinicialAlv;
    }

    public Date getSabadofinalAlv() {
        return sabadofinalAlv;
    }

    public void setSabadofinalAlv(Date sabadofinalAlv) {
        this.sabadofinalAlv = sabadofinalAlv;
    }

    public Date getDomingoinicialAlv() {
        return domingoinicialAlv;
    }

    public void setDomingoinicialAlv(Date domingoinicialAlv) {
        this.domingoinicialAlv = domingoinicialAlv;
    }

    public Date getDomingofinalAlv() {
        return domingofinalAlv;
    }

    public void setDomingofinalAlv(Date domingofinalAlv) {
        this.domingofinalAlv = domingofinalAlv;
    }

    public Date getFeriadoinicialAlv() {
        return feriadoinicialAlv;
    }

    public void setFeriadoinicialAlv(Date feriadoinicialAlv) {
        this.feriadoinicialAlv = feriadoinicialAlv;
    }

    public Date getFeriadofinalAlv() {
        return feriadofinalAlv;
    }

    public void setFeriadofinalAlv(Date feriadofinalAlv) {
        this.feriadofinalAlv = feriadofinalAlv;
    }

    public String getRestricaohorarioAlv() {
        return restricaohorarioAlv;
    }

    public void setRestricaohorarioAlv(String restricaohorarioAlv) {
        this.restricaohorarioAlv = restricaohorarioAlv;
    }

    public Date getDataemissaoAlv() {
        return dataemissaoAlv;
    }

    public void setDataemissaoAlv(Date dataemissaoAlv) {
        this.dataemissaoAlv = dataemissaoAlv;
    }

    public Date getHoraemissaoAlv() {
        return horaemissaoAlv;
    }

    public void setHoraemissaoAlv(Date horaemissaoAlv) {
        this.horaemissaoAlv = horaemissaoAlv;
    }

    public Date getDatavalidadeAlv() {
        return datavalidadeAlv;
    }

    public void setDatavalidadeAlv(Date datavalidadeAlv) {
        this.datavalidadeAlv = datavalidadeAlv;
    }

    public String getFinalidadeAlv() {
        return finalidadeAlv;
    }

    public void setFinalidadeAlv(String finalidadeAlv) {
        this.finalidadeAlv = finalidadeAlv;
    }

    public String getCobraexpedienteAlv() {
        return cobraexpedienteAlv;
    }

    public void setCobraexpedienteAlv(String cobraexpedienteAlv) {
        this.cobraexpedienteAlv = cobraexpedienteAlv;
    }

    public Date getVencimentodividaAlv() {
        return vencimentodividaAlv;
    }

    public void setVencimentodividaAlv(Date vencimentodividaAlv) {
        this.vencimentodividaAlv = vencimentodividaAlv;
    }

    public Integer getNparcelaAlv() {
        return nparcelaAlv;
    }

    public void setNparcelaAlv(Integer nparcelaAlv) {
        this.nparcelaAlv = nparcelaAlv;
    }

    public Integer getCodDivAlv() {
        return codDivAlv;
    }

    public void setCodDivAlv(Integer codDivAlv) {
        this.codDivAlv = codDivAlv;
    }

    public Integer getParcelaParAlv() {
        return parcelaParAlv;
    }

    public void setParcelaParAlv(Integer parcelaParAlv) {
        this.parcelaParAlv = parcelaParAlv;
    }

    public Integer getTpParAlv() {
        return tpParAlv;
    }

    public void setTpParAlv(Integer tpParAlv) {
        this.tpParAlv = tpParAlv;
    }

    public String getTextoAlv() {
        return textoAlv;
    }

    public void setTextoAlv(String textoAlv) {
        this.textoAlv = textoAlv;
    }

    public String getRequerenteAlv() {
        return requerenteAlv;
    }

    /**
     * This is derived on each call from requerenteAlv through Formatacao.mascararNome and is never
     * stored. It changes whenever requerenteAlv changes.
     */
    public String getRequerenteAlvMask() {
        return Formatacao.mascararNome(requerenteAlv);
    }

    public void setRequerenteAlv(String requerenteAlv) {
        this.requerenteAlv = requerenteAlv;
    }

    public String getRgrequerenteAlv() {
        return rgrequerenteAlv;
    }

    public void setRgrequerenteAlv(String rgrequerenteAlv) {
        this.rgrequerenteAlv = rgrequerenteAlv;
    }

    public String getCpfrequerenteAlv() {
        return cpfrequerenteAlv;
    }

    /**
     * This is computed from cpfrequerenteAlv by Formatacao.formatarCPFCNPJ on every call. The
     * stored field keeps the value exactly as it was set.
     */
    public String getCpfrequerenteAlvFormatado() {
        return Formatacao.formatarCPFCNPJ(cpfrequerenteAlv);
    }

    /**
     * This is a second derived view of the same field, passed through Formatacao.mascararCpfCnpj.
     * Like the formatted getter, it has no column of its own.
     */
    public String getCpfrequerenteAlvMask() {
        return Formatacao.mascararCpfCnpj(cpfrequerenteAlv);
    }

    public void setCpfrequerenteAlv(String cpfrequerenteAlv) {
        this.cpfrequerenteAlv = cpfrequerenteAlv;
    }

    public String getLoginIncAlv() {
        return loginIncAlv;
    }

    public void setLoginIncAlv(String loginIncAlv) {
        this.loginIncAlv = loginIncAlv;
    }

    public Date getDtaIncAlv() {
        return dtaIncAlv;
    }

    public void setDtaIncAlv(Date dtaIncAlv) {
        this.dtaIncAlv = dtaIncAlv;
    }

    public String getLoginAltAlv() {
        return loginAltAlv;
    }

    public void setLoginAltAlv(String loginAltAlv) {
        this.loginAltAlv = loginAltAlv;
    }

    public Date getDtaAltAlv() {
        return dtaAltAlv;
    }

    public void setDtaAltAlv(Date dtaAltAlv) {
        this.dtaAltAlv = dtaAltAlv;
    }

    public String getDetalhehorarioespecAlv() {
        return detalhehorarioespecAlv;
    }

    public void setDetalhehorarioespecAlv(String detalhehorarioespecAlv) {
        this.detalhehorarioespecAlv = detalhehorarioespecAlv;
    }

    public Integer getCodEntregaAlv() {
        return codEntregaAlv;
    }

    public void setCodEntregaAlv(Integer codEntregaAlv) {
        this.codEntregaAlv = codEntregaAlv;
    }

    public String getAnoEntregaAlv() {
        return anoEntregaAlv;
    }

    public void setAnoEntregaAlv(String anoEntregaAlv) {
        this.anoEntregaAlv = anoEntregaAlv;
    }

    public String getValidadorAlv() {
        return validadorAlv;
    }

    public void setValidadorAlv(String validadorAlv) {
        this.validadorAlv = validadorAlv;
    }

    public Date getDtaberturamblAlv() {
        return dtaberturamblAlv;
    }

    public void setDtaberturamblAlv(Date dtaberturamblAlv) {
        this.dtaberturamblAlv = dtaberturamblAlv;
    }

    public String getNomefAlv() {
        return nomefAlv;
    }

    public void setNomefAlv(String nomefAlv) {
        this.nomefAlv = nomefAlv;
    }

    public String getInscremblAlv() {
        return inscremblAlv;
    }

    public void setInscremblAlv(String inscremblAlv) {
        this.inscremblAlv = inscremblAlv;
    }

    public String getInscrmmblAlv() {
        return inscrmmblAlv;
    }

    public void setInscrmmblAlv(String inscrmmblAlv) {
        this.inscrmmblAlv = inscrmmblAlv;
    }

    public Integer getCodlogramblAlv() {
        return codlogramblAlv;
    }

    public void setCodlogramblAlv(Integer codlogramblAlv) {
        this.codlogramblAlv = codlogramblAlv;
    }

    public String getLogramblAlv() {
        return logramblAlv;
    }

    public void setLogramblAlv(String logramblAlv) {
        this.logramblAlv = logramblAlv;
    }

    public String getNummblAlv() {
        return nummblAlv;
    }

    public void setNummblAlv(String nummblAlv) {
        this.nummblAlv = nummblAlv;
    }

    public String getComplemblAlv() {
        return complemblAlv;
    }

    public void setComplemblAlv(String complemblAlv) {
        this.complemblAlv = complemblAlv;
    }

    public Integer getCodbaimblAlv() {
        return codbaimblAlv;
    }

    public void setCodbaimblAlv(Integer codbaimblAlv) {
        this.codbaimblAlv = codbaimblAlv;
    }

    public String getBaimblAlv() {
        return baimblAlv;
    }

    public void setBaimblAlv(String baimblAlv) {
        this.baimblAlv = baimblAlv;
    }

    public String getCepmblAlv() {
        return cepmblAlv;
    }

    public void setCepmblAlv(String cepmblAlv) {
        this.cepmblAlv = cepmblAlv;
    }

    public Double getCapitmblAlv() {
        return capitmblAlv;
    }

    public void setCapitmblAlv(Double capitmblAlv) {
        this.capitmblAlv = capitmblAlv;
    }

    public OuClassific getOuClassific() {
        return ouClassific;
    }

    public void setOuClassific(OuClassific ouClassific) {
        this.ouClassific = ouClassific;
    }

    public LiMobil getLiMobil() {
        return liMobil;
    }

    public void setLiMobil(LiMobil liMobil) {
        this.liMobil = liMobil;
    }

    public GrTipoalvaras getGrTipoalvaras() {
        return grTipoalvaras;
    }

    public void setGrTipoalvaras(GrTipoalvaras grTipoalvaras) {
        this.grTipoalvaras = grTipoalvaras;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public FiModulo getFiModulo() {
        return fiModulo;
    }

    public void setFiModulo(FiModulo fiModulo) {
        this.fiModulo = fiModulo;
    }

    public LiCadVeic getLiCadVeic() {
        return liCadVeic;
    }

    public void setLiCadVeic(LiCadVeic liCadVeic) {
        this.liCadVeic = liCadVeic;
    }

    public Integer getCodModAlv() {
        return codModAlv;
    }

    public void setCodModAlv(Integer codModAlv) {
        this.codModAlv = codModAlv;
    }

    /**
     * The hash is 0 when no key is set, and otherwise the key's own hash. For example, a key of
     * company 1, code 10, exercise 7 gives 1 + 10 + 7 = 18.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grAlvarasPK != null ? grAlvarasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrAlvaras)) {
            // A null argument fails instanceof, so comparing with null returns false here.
            return false;
        }
        GrAlvaras other = (GrAlvaras) object;
        // Two entities that both have a null key count as equal. When only one side has a key,
        // they are unequal. Otherwise the result rests on GrAlvarasPK.equals, which compares all
        // four key columns.
        if ((this.grAlvarasPK == null && other.grAlvarasPK != null) || (this.grAlvarasPK != null && !this.grAlvarasPK.equals(other.grAlvarasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key. The other fields and the lazy liMobil are not touched, so printing
        // does not trigger a fetch.
        return "br.com.zalleto.servicosweb.persistence.GrAlvaras[ grAlvarasPK=" + grAlvarasPK + " ]";
    }

}
