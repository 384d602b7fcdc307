/*
 * Maps one row of VA_SITUACAOGIA to a JPA entity keyed by the embedded VaSituacaogiaPK. Each row
 * carries a regimeSgi value with its date, a dataatividadeSgi date, an inscriprodutorSgi string,
 * twelve two-character sit…Sgi codes, and the audit pairs loginIncSgi/dtaIncSgi and
 * loginAltSgi/dtaAltSgi. The many-to-one link to VaContribuintes reuses two of the key's columns,
 * so the key, not the association, decides what is written to them. equals and hashCode rest only
 * on the key, so set the key before putting instances into hash-based collections or comparing
 * them.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_SITUACAOGIA", catalog = "", schema = "")
public class VaSituacaogia implements Serializable {

    /**
     * Keeps the serialized form stable across recompiles; changing it makes instances serialized
     * with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Composite key over COD_EMP_SGI, ANO_SGI and COD_VCO_SGI, and the only state that equals,
     * hashCode and toString look at.
     */
    @EmbeddedId
    protected VaSituacaogiaPK vaSituacaogiaPK;
    @Size(max = 20)
    @Column(name = "REGIME_SGI", length = 20)
    private String regimeSgi;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day on the Date passed in is
     * not stored.
     */
    @Column(name = "DATAREGIME_SGI")
    @Temporal(TemporalType.DATE)
    private Date dataregimeSgi;
    /**
     * Same date-only mapping as dataregimeSgi.
     */
    @Column(name = "DATAATIVIDADE_SGI")
    @Temporal(TemporalType.DATE)
    private Date dataatividadeSgi;
    @Size(max = 25)
    @Column(name = "INSCRIPRODUTOR_SGI", length = 25)
    private String inscriprodutorSgi;
    /**
     * Each of the twelve sit…Sgi fields allows at most two characters; when validation is active,
     * a longer value is rejected rather than truncated.
     */
    @Size(max = 2)
    @Column(name = "SITJANEIRO_SGI", length = 2)
    private String sitjaneiroSgi;
    @Size(max = 2)
    @Column(name = "SITFEVEREIRO_SGI", length = 2)
    private String sitfevereiroSgi;
    @Size(max = 2)
    @Column(name = "SITMARCO_SGI", length = 2)
    private String sitmarcoSgi;
    @Size(max = 2)
    @Column(name = "SITABRIL_SGI", length = 2)
    private String sitabrilSgi;
    @Size(max = 2)
    @Column(name = "SITMAIO_SGI", length = 2)
    private String sitmaioSgi;
    @Size(max = 2)
    @Column(name = "SITJUNHO_SGI", length = 2)
    private String sitjunhoSgi;
    @Size(max = 2)
    @Column(name = "SITJULHO_SGI", length = 2)
    private String sitjulhoSgi;
    @Size(max = 2)
    @Column(name = "SITAGOSTO_SGI", length = 2)
    private String sitagostoSgi;
    @Size(max = 2)
    @Column(name = "SITSETEMBRO_SGI", length = 2)
    private String sitsetembroSgi;
    @Size(max = 2)
    @Column(name = "SITOUTUBRO_SGI", length = 2)
    private String sitoutubroSgi;
    @Size(max = 2)
    @Column(name = "SITNOVEMBRO_SGI", length = 2)
    private String sitnovembroSgi;
    @Size(max = 2)
    @Column(name = "SITDEZEMBRO_SGI", length = 2)
    private String sitdezembroSgi;
    /**
     * Login of at most 30 characters, paired with the dtaIncSgi timestamp below.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_SGI", length = 30)
    private String loginIncSgi;
    /**
     * TIMESTAMP keeps both date and time of day, unlike the DATE columns above.
     */
    @Column(name = "DTA_INC_SGI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSgi;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SGI", length = 30)
    private String loginAltSgi;
    @Column(name = "DTA_ALT_SGI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSgi;
    /**
     * COD_EMP_SGI and COD_VCO_SGI are both key columns and join columns. Marking the join
     * read-only (insertable and updatable false) leaves the embedded key as their only writer, so
     * the stored link follows codEmpSgi and codVcoSgi in the key. The referenced COD_EMP_VCO and
     * COD_VCO must identify one VaContribuintes row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SGI", referencedColumnName = "COD_EMP_VCO", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_SGI", referencedColumnName = "COD_VCO", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaContribuintes vaContribuintes;

    /**
     * JPA needs this no-arg constructor to instantiate loaded rows; the key stays null until it is
     * set.
     */
    public VaSituacaogia() {
    }

    /**
     * Stores the given key object itself, so later changes made through that VaSituacaogiaPK also
     * change this entity's identity.
     */
    public VaSituacaogia(VaSituacaogiaPK vaSituacaogiaPK) {
        this.vaSituacaogiaPK = vaSituacaogiaPK;
    }

    /**
     * Positional ints passed to VaSituacaogiaPK in the order codEmpSgi, anoSgi, codVcoSgi;
     * swapping two of them still compiles and silently builds a different key.
     */
    public VaSituacaogia(int codEmpSgi, int anoSgi, int codVcoSgi) {
        this.vaSituacaogiaPK = new VaSituacaogiaPK(codEmpSgi, anoSgi, codVcoSgi);
    }

    /**
     * Sets the key, regimeSgi and the twelve sit…Sgi fields, with janeiro through dezembro mapped
     * in order onto sitjaneiroSgi through sitdezembroSgi. The dates, inscriprodutorSgi, the audit
     * fields and vaContribuintes stay null.
     */
    public VaSituacaogia(int codEmpSgi, int anoSgi, int codVcoSgi, String regime, String janeiro, String fevereiro, String marco, String abril, String maio, String junho, String julho, String agosto, String setembro, String outubro, String novembro, String dezembro) {
        this.vaSituacaogiaPK = new VaSituacaogiaPK(codEmpSgi, anoSgi, codVcoSgi);
        this.regimeSgi = regime;
        this.sitjaneiroSgi = janeiro;
        this.sitfevereiroSgi = fevereiro;
        this.sitmarcoSgi = marco;
        this.sitabrilSgi = abril;
        this.sitmaioSgi = maio;
        this.sitjunhoSgi = junho;
        this.sitjulhoSgi = julho;
        this.sitagostoSgi = agosto;
        this.sitsetembroSgi = setembro;
        this.sitoutubroSgi = outubro;
        this.sitnovembroSgi = novembro;
        this.sitdezembroSgi = dezembro;
    }

    public VaSituacaogiaPK getVaSituacaogiaPK() {
        return vaSituacaogiaPK;
    }

    public void setVaSituacaogiaPK(VaSituacaogiaPK vaSituacaogiaPK) {
        this.vaSituacaogiaPK = vaSituacaogiaPK;
    }

    public String getRegimeSgi() {
        return regimeSgi;
    }

    public void setRegimeSgi(String regimeSgi) {
        this.regimeSgi = regimeSgi;
    }

    public Date getDataregimeSgi() {
        return dataregimeSgi;
    }

    public void setDataregimeSgi(Date dataregimeSgi) {
        this.dataregimeSgi = dataregimeSgi;
    }

    public Date getDataatividadeSgi() {
        return dataatividadeSgi;
    }

    public void setDataatividadeSgi(Date dataatividadeSgi) {
        this.dataatividadeSgi = dataatividadeSgi;
    }

    public String getInscriprodutorSgi() {
        return inscriprodutorSgi;
    }

    public void setInscriprodutorSgi(String inscriprodutorSgi) {
        this.inscriprodutorSgi = inscriprodutorSgi;
    }

    public String getSitjaneiroSgi() {
        return sitjaneiroSgi;
    }

    public void setSitjaneiroSgi(String sitjaneiroSgi) {
        this.sitjaneiroSgi = sitjaneiroSgi;
    }

    public String getSitfevereiroSgi() {
        return sitfevereiroSgi;
    }

    public void setSitfevereiroSgi(String sitfevereiroSgi) {
        this.sitfevereiroSgi = sitfevereiroSgi;
    }

    public String getSitmarcoSgi() {
        return sitmarcoSgi;
    }

    public void setSitmarcoSgi(String sitmarcoSgi) {
        this.sitmarcoSgi = sitmarcoSgi;
    }

    public String getSitabrilSgi() {
        return sitabrilSgi;
    }

    public void setSitabrilSgi(String sitabrilSgi) {
        this.sitabrilSgi = sitabrilSgi;
    }

    public String getSitmaioSgi() {
        return sitmaioSgi;
    }

    public void setSitmaioSgi(String sitmaioSgi) {
        this.sitmaioSgi = sitmaioSgi;
    }

    public String getSitjunhoSgi() {
        return sitjunhoSgi;
    }

    public void setSitjunhoSgi(String sitjunhoSgi) {
        this.sitjunhoSgi = sitjunhoSgi;
    }

    public String getSitjulhoSgi() {
        return sitjulhoSgi;
    }

    public void setSitjulhoSgi(String sitjulhoSgi) {
        this.sitjulhoSgi = sitjulhoSgi;
    }

    public String getSitagostoSgi() {
        return sitagostoSgi;
    }

    public void setSitagostoSgi(String sitagostoSgi) {
        this.sitagostoSgi = sitagostoSgi;
    }

    public String getSitsetembroSgi() {
        return sitsetembroSgi;
    }

    public void setSitsetembroSgi(String sitsetembroSgi) {
        this.sitsetembroSgi = sitsetembroSgi;
    }

    public String getSitoutubroSgi() {
        return sitoutubroSgi;
    }

    public void setSitoutubroSgi(String sitoutubroSgi) {
        this.sitoutubroSgi = sitoutubroSgi;
    }

    public String getSitnovembroSgi() {
        return sitnovembroSgi;
    }

    public void setSitnovembroSgi(String sitnovembroSgi) {
        this.sitnovembroSgi = sitnovembroSgi;
    }

    public String getSitdezembroSgi() {
        return sitdezembroSgi;
    }

    public void setSitdezembroSgi(String sitdezembroSgi) {
        this.sitdezembroSgi = sitdezembroSgi;
    }

    public String getLoginIncSgi() {
        return loginIncSgi;
    }

    public void setLoginIncSgi(String loginIncSgi) {
        this.loginIncSgi = loginIncSgi;
    }

    public Date getDtaIncSgi() {
        return dtaIncSgi;
    }

    public void setDtaIncSgi(Date dtaIncSgi) {
        this.dtaIncSgi = dtaIncSgi;
    }

    public String getLoginAltSgi() {
        return loginAltSgi;
    }

    public void setLoginAltSgi(String loginAltSgi) {
        this.loginAltSgi = loginAltSgi;
    }

    public Date getDtaAltSgi() {
        return dtaAltSgi;
    }

    public void setDtaAltSgi(Date dtaAltSgi) {
        this.dtaAltSgi = dtaAltSgi;
    }

    /**
     * Returns the contributor the provider loaded through COD_EMP_SGI/COD_VCO_SGI, or whatever
     * setVaContribuintes last stored on this instance.
     */
    public VaContribuintes getVaContribuintes() {
        return vaContribuintes;
    }

    /**
     * Changes only the in-memory reference; because the join columns are read-only, what gets
     * stored follows the key fields instead.
     */
    public void setVaContribuintes(VaContribuintes vaContribuintes) {
        this.vaContribuintes = vaContribuintes;
    }

    @Override
    public int hashCode() {
        // The hash comes from the key alone, and is 0 for a null key. For example, key (1, 2024,
        // 7) gives 1 + 2024 + 7 = 2032.
        int hash = 0;
        hash += (vaSituacaogiaPK != null ? vaSituacaogiaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaSituacaogia)) {
            return false;
        }
        VaSituacaogia other = (VaSituacaogia) object;
        // The comparison delegates to VaSituacaogiaPK.equals; when both keys are null, neither
        // condition holds and the method returns true.
        if ((this.vaSituacaogiaPK == null && other.vaSituacaogiaPK != null) || (this.vaSituacaogiaPK != null && !this.vaSituacaogiaPK.equals(other.vaSituacaogiaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so none of the other fields appear in the text this method
        // produces.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaSituacaogia[ vaSituacaogiaPK=" + vaSituacaogiaPK + " ]";
    }
    
}
