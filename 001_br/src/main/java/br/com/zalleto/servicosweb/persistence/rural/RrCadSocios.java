/*
 * JPA entity for RR_CAD_SOCIOS whose identity is RrCadSociosPK, built from COD_EMP_SOC,
 * COD_RRR_SOC and COD_CNT_SOC. Besides optional text, two dates and an Integer, it has two
 * many-to-one links, one to RrCadRural and one to GrContribuintes, and both read the key columns.
 * The links are read-only, so the key alone sets which rural record and which GrContribuintes row
 * a row points at. Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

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
@Table(name = "RR_CAD_SOCIOS")
public class RrCadSocios implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrCadSociosPK rrCadSociosPK;
    @Size(max = 60)
    @Column(name = "QUALIFIC_SOC")
    private String qualificSoc;
    /**
     * Both dates map to SQL DATE, which has no time part, and both may be null.
     */
    @Column(name = "DTINI_SOC")
    @Temporal(TemporalType.DATE)
    private Date dtiniSoc;
    @Column(name = "DTFIM_SOC")
    @Temporal(TemporalType.DATE)
    private Date dtfimSoc;
    /**
     * Integer rather than int, so a NULL column stays null instead of becoming 0.
     */
    @Column(name = "CODEX_OIT_SOC")
    private Integer codexOitSoc;
    /**
     * COD_EMP_SOC is shared by the key and both links, so every join column here is marked
     * insertable and updatable false. Setting rrCadRural or grContribuintes does not change the
     * stored columns, and nullable false declares that the columns are never NULL.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SOC", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_RRR_SOC", referencedColumnName = "COD_RRR", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private RrCadRural rrCadRural;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SOC", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_CNT_SOC", referencedColumnName = "COD_CNT", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private GrContribuintes grContribuintes;

    public RrCadSocios() {
    }

    public RrCadSocios(RrCadSociosPK rrCadSociosPK) {
        this.rrCadSociosPK = rrCadSociosPK;
    }

    /**
     * Builds the key from its three parts; both links stay null until the provider loads them or
     * they are set.
     */
    public RrCadSocios(int codEmpSoc, String codRrrSoc, String codCntSoc) {
        this.rrCadSociosPK = new RrCadSociosPK(codEmpSoc, codRrrSoc, codCntSoc);
    }

    public RrCadSociosPK getRrCadSociosPK() {
        return rrCadSociosPK;
    }

    public void setRrCadSociosPK(RrCadSociosPK rrCadSociosPK) {
        this.rrCadSociosPK = rrCadSociosPK;
    }

    public String getQualificSoc() {
        return qualificSoc;
    }

    public void setQualificSoc(String qualificSoc) {
        this.qualificSoc = qualificSoc;
    }

    public Date getDtiniSoc() {
        return dtiniSoc;
    }

    public void setDtiniSoc(Date dtiniSoc) {
        this.dtiniSoc = dtiniSoc;
    }

    public Date getDtfimSoc() {
        return dtfimSoc;
    }

    public void setDtfimSoc(Date dtfimSoc) {
        this.dtfimSoc = dtfimSoc;
    }

    public Integer getCodexOitSoc() {
        return codexOitSoc;
    }

    public void setCodexOitSoc(Integer codexOitSoc) {
        this.codexOitSoc = codexOitSoc;
    }

    public RrCadRural getRrCadRural() {
        return rrCadRural;
    }

    public void setRrCadRural(RrCadRural rrCadRural) {
        this.rrCadRural = rrCadRural;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrCadSociosPK != null ? rrCadSociosPK.hashCode() : 0);
        return hash;
    }

    /**
     * instanceof rejects null; two instances whose keys are both null compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadSocios)) {
            return false;
        }
        RrCadSocios other = (RrCadSocios) object;
        if ((this.rrCadSociosPK == null && other.rrCadSociosPK != null) || (this.rrCadSociosPK != null && !this.rrCadSociosPK.equals(other.rrCadSociosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.rural.RrCadSocios[ rrCadSociosPK=" + rrCadSociosPK + " ]";
    }
    
}
