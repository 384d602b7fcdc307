/*
 * JPA entity for table ES_ALUNO, identified by the embedded EsAlunoPK (company number plus a
 * string code). It holds dates, address text, notes and audit login and timestamp columns. It also
 * has two relations: a collection of EsAlunoCursos rows, which own that link through their esAluno
 * field, and a required GrContribuintes. equals and hashCode rest only on the key, so two
 * instances match whenever their keys do, whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.escola;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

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

@Entity
@Table(name = "ES_ALUNO")
public class EsAluno implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Key of the row; its COD_EMP_ALU column is read again by the grContribuintes join below,
     * which may not write it.
     */
    @EmbeddedId
    protected EsAlunoPK esAlunoPK;
    /**
     * TemporalType.DATE keeps only the day, so any time of day set on this Date is dropped when
     * stored.
     */
    @Column(name = "DTACAD_ALU")
    @Temporal(TemporalType.DATE)
    private Date dtacadAlu;
    @Column(name = "DTASITU_ALU")
    @Temporal(TemporalType.DATE)
    private Date dtasituAlu;
    @Size(max = 25)
    @Column(name = "INEP_ALU")
    private String inepAlu;
    @Size(max = 50)
    @Column(name = "TITULOE_ALU")
    private String tituloeAlu;
    @Size(max = 30)
    @Column(name = "TIPOLOGE_ALU")
    private String tipologeAlu;
    @Size(max = 70)
    @Column(name = "LOGRA_ALU")
    private String lograAlu;
    @Column(name = "NUMEROE_ALU")
    private Integer numeroeAlu;
    @Size(max = 70)
    @Column(name = "COMPLEE_ALU")
    private String compleeAlu;
    @Size(max = 20)
    @Column(name = "CEPE_ALU")
    private String cepeAlu;
    @Size(max = 70)
    @Column(name = "BAIRRO_ALU")
    private String bairroAlu;
    @Column(name = "OBS_ALU")
    private String obsAlu;
    @Column(name = "VENCEXCLUSIVO_ALU")
    private Integer vencexclusivoAlu;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ALU")
    private String loginIncAlu;
    /**
     * TemporalType.TIMESTAMP keeps date and time, unlike the DATE columns above.
     */
    @Column(name = "DTA_INC_ALU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAlu;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ALU")
    private String loginAltAlu;
    @Column(name = "DTA_ALT_ALU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAlu;
    @Column(name = "INDICE_IMG_ALU")
    private Integer indiceImgAlu;
    @Column(name = "INDICE_DOC_ALU")
    private Integer indiceDocAlu;
    @Column(name = "COD_IMP_ARQ")
    private Integer codImpArq;
    /**
     * Writable copy of COD_CNT_ALU; the grContribuintes join reads the same column but is marked
     * insertable and updatable false, so the stored contributor code changes only through this
     * string.
     */
    @Column(name = "COD_CNT_ALU")
    private String codCntAlu;
    /**
     * CascadeType.ALL passes persist, merge, remove and refresh of a student on to every course
     * row in this collection; mappedBy makes EsAlunoCursos.esAluno the owning side, so the link
     * columns come from each course row, not from this list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "esAluno")
    private Collection<EsAlunoCursos> esAlunoCursosCollection;
    /**
     * Two-column join: COD_EMP_ALU matches COD_EMP_CNT and COD_CNT_ALU matches COD_CNT, both
     * read-only here because the key and codCntAlu already write those columns.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALU", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_CNT_ALU", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;

    /**
     * No-argument constructor that JPA uses to build instances when loading rows.
     */
    public EsAluno() {
    }

    /**
     * Sets only the key; every other field starts null, including the contributor the mapping
     * requires.
     */
    public EsAluno(EsAlunoPK esAlunoPK) {
        this.esAlunoPK = esAlunoPK;
    }

    public EsAlunoPK getEsAlunoPK() {
        return esAlunoPK;
    }

    public void setEsAlunoPK(EsAlunoPK esAlunoPK) {
        this.esAlunoPK = esAlunoPK;
    }

    public Date getDtacadAlu() {
        return dtacadAlu;
    }

    public void setDtacadAlu(Date dtacadAlu) {
        this.dtacadAlu = dtacadAlu;
    }

    public Date getDtasituAlu() {
        return dtasituAlu;
    }

    public void setDtasituAlu(Date dtasituAlu) {
        this.dtasituAlu = dtasituAlu;
    }

    public String getInepAlu() {
        return inepAlu;
    }

    public void setInepAlu(String inepAlu) {
        this.inepAlu = inepAlu;
    }

    public String getTituloeAlu() {
        return tituloeAlu;
    }

    public void setTituloeAlu(String tituloeAlu) {
        this.tituloeAlu = tituloeAlu;
    }

    public String getTipologeAlu() {
        return tipologeAlu;
    }

    public void setTipologeAlu(String tipologeAlu) {
        this.tipologeAlu = tipologeAlu;
    }

    public String getLograAlu() {
        return lograAlu;
    }

    public void setLograAlu(String lograAlu) {
        this.lograAlu = lograAlu;
    }

    public Integer getNumeroeAlu() {
        return numeroeAlu;
    }

    public void setNumeroeAlu(Integer numeroeAlu) {
        this.numeroeAlu = numeroeAlu;
    }

    public String getCompleeAlu() {
        return compleeAlu;
    }

    public void setCompleeAlu(String compleeAlu) {
        this.compleeAlu = compleeAlu;
    }

    public String getCepeAlu() {
        return cepeAlu;
    }

    public void setCepeAlu(String cepeAlu) {
        this.cepeAlu = cepeAlu;
    }

    public String getBairroAlu() {
        return bairroAlu;
    }

    public void setBairroAlu(String bairroAlu) {
        this.bairroAlu = bairroAlu;
    }

    public String getObsAlu() {
        return obsAlu;
    }

    public void setObsAlu(String obsAlu) {
        this.obsAlu = obsAlu;
    }

    public Integer getVencexclusivoAlu() {
        return vencexclusivoAlu;
    }

    public void setVencexclusivoAlu(Integer vencexclusivoAlu) {
        this.vencexclusivoAlu = vencexclusivoAlu;
    }

    public String getLoginIncAlu() {
        return loginIncAlu;
    }

    public void setLoginIncAlu(String loginIncAlu) {
        this.loginIncAlu = loginIncAlu;
    }

    public Date getDtaIncAlu() {
        return dtaIncAlu;
    }

    public void setDtaIncAlu(Date dtaIncAlu) {
        this.dtaIncAlu = dtaIncAlu;
    }

    public String getLoginAltAlu() {
        return loginAltAlu;
    }

    public void setLoginAltAlu(String loginAltAlu) {
        this.loginAltAlu = loginAltAlu;
    }

    public Date getDtaAltAlu() {
        return dtaAltAlu;
    }

    public void setDtaAltAlu(Date dtaAltAlu) {
        this.dtaAltAlu = dtaAltAlu;
    }

    public Integer getIndiceImgAlu() {
        return indiceImgAlu;
    }

    public void setIndiceImgAlu(Integer indiceImgAlu) {
        this.indiceImgAlu = indiceImgAlu;
    }

    public Integer getIndiceDocAlu() {
        return indiceDocAlu;
    }

    public void setIndiceDocAlu(Integer indiceDocAlu) {
        this.indiceDocAlu = indiceDocAlu;
    }

    public Integer getCodImpArq() {
        return codImpArq;
    }

    public void setCodImpArq(Integer codImpArq) {
        this.codImpArq = codImpArq;
    }

    public String getCodCntAlu() {
        return codCntAlu;
    }

    public void setCodCntAlu(String codCntAlu) {
        this.codCntAlu = codCntAlu;
    }

    /**
     * Returns the field itself, so changes made to the returned collection act on this entity; it
     * stays null on a new instance until set.
     */
    public Collection<EsAlunoCursos> getEsAlunoCursosCollection() {
        return esAlunoCursosCollection;
    }

    public void setEsAlunoCursosCollection(Collection<EsAlunoCursos> esAlunoCursosCollection) {
        this.esAlunoCursosCollection = esAlunoCursosCollection;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    /**
     * Hash comes from the key alone, and a null key gives 0; a key set or changed while the entity
     * sits in a hashed collection leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (esAlunoPK != null ? esAlunoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsAluno)) {
            return false;
        }
        EsAluno other = (EsAluno) object;
        // Two entities that both have a null key are equal; when this key is set, the comparison
        // is delegated to EsAlunoPK.equals.
        if ((this.esAlunoPK == null && other.esAlunoPK != null) || (this.esAlunoPK != null && !this.esAlunoPK.equals(other.esAlunoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so related collections are not loaded or printed.
        return "br.com.zalleto.servicosweb.persistence.escola.EsAluno[ esAlunoPK=" + esAlunoPK + " ]";
    }
    
}
