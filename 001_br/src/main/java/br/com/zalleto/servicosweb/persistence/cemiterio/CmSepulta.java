/*
 * JPA entity for the table CM_SEPULTA, keyed by the embedded CmSepultaPK (COD_EMP_SEP, COD_SEP).
 * It carries date, time, GAVETA_SEP, notes, sequence and year columns, plus login and timestamp
 * data for insert and change. Six many-to-one links load related rows through columns of this row.
 * Each link reuses COD_EMP_SEP from the key, so every referenced row has the same COD_EMP_SEP
 * value. Two one-to-many lists, of CmExumacao and CmTransflocal, are owned by the child side and
 * cascaded from here. equals and hashCode use only the key.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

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

@Entity
@Table(name = "CM_SEPULTA")
@XmlRootElement
public class CmSepulta implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * COD_EMP_SEP in this key also appears as a join column in all six associations below. JPA
     * allows only one writable mapping per column, and here that mapping is the key.
     */
    @EmbeddedId
    protected CmSepultaPK cmSepultaPK;
    
    /**
     * TemporalType.DATE stores only the calendar date, while horaSep uses TemporalType.TIME for
     * the time of day. Both fields are java.util.Date, so a value read back holds default values
     * in the part its column does not store.
     */
    @Column(name = "DATA_SEP")
    @Temporal(TemporalType.DATE)
    private Date dataSep;
    
    @Column(name = "HORA_SEP")
    @Temporal(TemporalType.TIME)
    private Date horaSep;
    
    /**
     * Uses Integer rather than int, so a null GAVETA_SEP stays null instead of turning into 0; the
     * same holds for numeroSeqSep and anoSepultamentoSep.
     */
    @Column(name = "GAVETA_SEP")
    private Integer gavetaSep;
    
    /**
     * The limit equals Integer.MAX_VALUE, so validation puts no practical cap on the length of
     * OBS_SEP.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_SEP")
    private String obsSep;
    
    @Column(name = "NUMERO_SEQ_SEP")
    private Integer numeroSeqSep;
    
    @Column(name = "ANO_SEPULTAMENTO_SEP")
    private Integer anoSepultamentoSep;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_SEP")
    private String loginIncSep;
    
    @Column(name = "DTA_INC_SEP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSep;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SEP")
    private String loginAltSep;
    
    @Column(name = "DTA_ALT_SEP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSep;
    
    /**
     * Owned by CmExumacao.cmSepulta; CascadeType.ALL carries every entity operation, remove
     * included, from this record to each listed CmExumacao.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmSepulta")
    private List<CmExumacao> cmExumacaoList;
    
    /**
     * Same ownership and cascade as cmExumacaoList, through CmTransflocal.cmSepulta.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmSepulta")
    private List<CmTransflocal> cmTransflocalList;
    
    /**
     * All join columns here are insertable = false and updatable = false. The association is read
     * when the row loads, but assigning a different GrContribuintes writes nothing to
     * COD_VELORIO_SEP.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SEP", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_VELORIO_SEP", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;
    
    /**
     * Same target type as grContribuintes but joined through COD_FUNERARIA_SEP, so the two fields
     * can point at different GrContribuintes rows with the same COD_EMP_SEP. The same read-only
     * rule applies.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SEP", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_FUNERARIA_SEP", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes1;
    
    /**
     * Loads CmTpsepultamento by COD_EMP_SEP and COD_TSP_SEP, read-only like the other links.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SEP", referencedColumnName = "COD_EMP_TSP", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_TSP_SEP", referencedColumnName = "COD_TSP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmTpsepultamento cmTpsepultamento;
    
    /**
     * Four-column join whose COD_TCM_SEP and COD_CMI_SEP are also used by cmTerrenos below. The
     * loaded CmTerrenoschapas and CmTerrenos rows therefore share those values and COD_EMP_SEP,
     * and ID_CCH_SEP picks one entry among them.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SEP", referencedColumnName = "COD_EMP_CCH", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_TCM_SEP", referencedColumnName = "COD_TCM_CCH", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_CMI_SEP", referencedColumnName = "COD_CMI_CCH", insertable = false, updatable = false)
        , @JoinColumn(name = "ID_CCH_SEP", referencedColumnName = "ID_CCH", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmTerrenoschapas cmTerrenoschapas;
    
    /**
     * The overlap of three columns with cmTerrenoschapas is accepted because both mappings are
     * non-insertable and non-updatable.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SEP", referencedColumnName = "COD_EMP_TCM", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_TCM_SEP", referencedColumnName = "COD_TCM", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_CMI_SEP", referencedColumnName = "COD_CMI_TCM", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmTerrenos cmTerrenos;
    
    /**
     * Loads CmObitos by COD_EMP_SEP and COD_OBI_SEP, which match the two columns of CmObitosPK.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SEP", referencedColumnName = "COD_EMP_OBI", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_OBI_SEP", referencedColumnName = "COD_OBI", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmObitos cmObitos;

    public CmSepulta() {
    }

    public CmSepulta(CmSepultaPK cmSepultaPK) {
        this.cmSepultaPK = cmSepultaPK;
    }

    /**
     * Builds the key from the two codes; every other field, the mandatory associations included,
     * stays null until it is set.
     */
    public CmSepulta(int codEmpSep, int codSep) {
        this.cmSepultaPK = new CmSepultaPK(codEmpSep, codSep);
    }

    public CmSepultaPK getCmSepultaPK() {
        return cmSepultaPK;
    }

    public void setCmSepultaPK(CmSepultaPK cmSepultaPK) {
        this.cmSepultaPK = cmSepultaPK;
    }

    public Date getDataSep() {
        return dataSep;
    }

    public void setDataSep(Date dataSep) {
        this.dataSep = dataSep;
    }

    public Date getHoraSep() {
        return horaSep;
    }

    public void setHoraSep(Date horaSep) {
        this.horaSep = horaSep;
    }

    public Integer getGavetaSep() {
        return gavetaSep;
    }

    public void setGavetaSep(Integer gavetaSep) {
        this.gavetaSep = gavetaSep;
    }

    public String getObsSep() {
        return obsSep;
    }

    public void setObsSep(String obsSep) {
        this.obsSep = obsSep;
    }

    public String getLoginIncSep() {
        return loginIncSep;
    }

    public void setLoginIncSep(String loginIncSep) {
        this.loginIncSep = loginIncSep;
    }

    public Date getDtaIncSep() {
        return dtaIncSep;
    }

    public void setDtaIncSep(Date dtaIncSep) {
        this.dtaIncSep = dtaIncSep;
    }

    public String getLoginAltSep() {
        return loginAltSep;
    }

    public void setLoginAltSep(String loginAltSep) {
        this.loginAltSep = loginAltSep;
    }

    public Date getDtaAltSep() {
        return dtaAltSep;
    }

    public void setDtaAltSep(Date dtaAltSep) {
        this.dtaAltSep = dtaAltSep;
    }

    @XmlTransient
    public List<CmExumacao> getCmExumacaoList() {
        return cmExumacaoList;
    }

    public void setCmExumacaoList(List<CmExumacao> cmExumacaoList) {
        this.cmExumacaoList = cmExumacaoList;
    }

    @XmlTransient
    public List<CmTransflocal> getCmTransflocalList() {
        return cmTransflocalList;
    }

    public void setCmTransflocalList(List<CmTransflocal> cmTransflocalList) {
        this.cmTransflocalList = cmTransflocalList;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public GrContribuintes getGrContribuintes1() {
        return grContribuintes1;
    }

    public void setGrContribuintes1(GrContribuintes grContribuintes1) {
        this.grContribuintes1 = grContribuintes1;
    }

    public CmTpsepultamento getCmTpsepultamento() {
        return cmTpsepultamento;
    }

    public void setCmTpsepultamento(CmTpsepultamento cmTpsepultamento) {
        this.cmTpsepultamento = cmTpsepultamento;
    }

    public CmTerrenoschapas getCmTerrenoschapas() {
        return cmTerrenoschapas;
    }

    public void setCmTerrenoschapas(CmTerrenoschapas cmTerrenoschapas) {
        this.cmTerrenoschapas = cmTerrenoschapas;
    }

    public CmTerrenos getCmTerrenos() {
        return cmTerrenos;
    }

    public void setCmTerrenos(CmTerrenos cmTerrenos) {
        this.cmTerrenos = cmTerrenos;
    }

    public CmObitos getCmObitos() {
        return cmObitos;
    }

    public void setCmObitos(CmObitos cmObitos) {
        this.cmObitos = cmObitos;
    }

    public Integer getNumeroSeqSep() {
        return numeroSeqSep;
    }

    public void setNumeroSeqSep(Integer numeroSeqSep) {
        this.numeroSeqSep = numeroSeqSep;
    }

    public Integer getAnoSepultamentoSep() {
        return anoSepultamentoSep;
    }

    public void setAnoSepultamentoSep(Integer anoSepultamentoSep) {
        this.anoSepultamentoSep = anoSepultamentoSep;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's sum of its codes, so codes (1, 4) hash to 5; with no key yet, the hash is
        // 0.
        hash += (cmSepultaPK != null ? cmSepultaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmSepulta)) {
            return false;
        }
        CmSepulta other = (CmSepulta) object;
        // The first clause lets a null key equal only a null key, so two fresh new CmSepulta()
        // instances compare equal. The second clause hands off to CmSepultaPK.equals, which
        // returns false for a null argument.
        if ((this.cmSepultaPK == null && other.cmSepultaPK != null) || (this.cmSepultaPK != null && !this.cmSepultaPK.equals(other.cmSepultaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmSepulta[ cmSepultaPK=" + cmSepultaPK + " ]";
    }
    
}
