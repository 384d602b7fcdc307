/*
 * Maps one row of RR_CADRR_PECUARIA as a JPA entity keyed by the embedded RrCadrrPecuariaPK. The
 * entity carries a quantity, two login and timestamp pairs, and two required many-to-one links.
 * The three key values are written only through the embedded id; both relations reuse key columns
 * in read-only mode. Identity for equals and hashCode comes from the key alone.
 */
package br.com.zalleto.servicosweb.persistence.rural;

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
@Table(name = "RR_CADRR_PECUARIA")
public class RrCadrrPecuaria implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Only field read by equals, hashCode and toString, so changing it while the entity sits in a
     * HashSet or HashMap leaves it under its old hash.
     */
    @EmbeddedId
    protected RrCadrrPecuariaPK rrCadrrPecuariaPK;
    @Column(name = "QTD_RPE")
    private Integer qtdRpe;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RPE")
    private String loginIncRpe;
    @Column(name = "DTA_INC_RPE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRpe;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RPE")
    private String loginAltRpe;
    @Column(name = "DTA_ALT_RPE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRpe;
    /**
     * Read-only join because insertable and updatable are false, so setRrTpprodanimal changes only
     * the in-memory link and never the stored columns. COD_EMP_RPE is written by the embedded key
     * instead.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RPE", referencedColumnName = "COD_EMP_RPA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_PRO_RPE", referencedColumnName = "COD_RPA", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpprodanimal rrTpprodanimal;
    /**
     * Also read-only, and COD_EMP_RPE and COD_RRR_RPE are both key columns, so the linked
     * RrCadRural row follows from the embedded key rather than from this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RPE", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_RPE", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCadRural rrCadRural;

    /**
     * JPA builds instances through this constructor when loading rows; the key stays null until it
     * is set.
     */
    public RrCadrrPecuaria() {
    }

    public RrCadrrPecuaria(RrCadrrPecuariaPK rrCadrrPecuariaPK) {
        this.rrCadrrPecuariaPK = rrCadrrPecuariaPK;
    }

    /**
     * Builds a new key from the three parts, so (1, 2, "A") equals any other key holding those
     * same three values.
     */
    public RrCadrrPecuaria(int codEmpRpe, int codRpe, String codRrrRpe) {
        this.rrCadrrPecuariaPK = new RrCadrrPecuariaPK(codEmpRpe, codRpe, codRrrRpe);
    }

    public RrCadrrPecuariaPK getRrCadrrPecuariaPK() {
        return rrCadrrPecuariaPK;
    }

    public void setRrCadrrPecuariaPK(RrCadrrPecuariaPK rrCadrrPecuariaPK) {
        this.rrCadrrPecuariaPK = rrCadrrPecuariaPK;
    }

    public Integer getQtdRpe() {
        return qtdRpe;
    }

    public void setQtdRpe(Integer qtdRpe) {
        this.qtdRpe = qtdRpe;
    }

    public String getLoginIncRpe() {
        return loginIncRpe;
    }

    public void setLoginIncRpe(String loginIncRpe) {
        this.loginIncRpe = loginIncRpe;
    }

    public Date getDtaIncRpe() {
        return dtaIncRpe;
    }

    public void setDtaIncRpe(Date dtaIncRpe) {
        this.dtaIncRpe = dtaIncRpe;
    }

    public String getLoginAltRpe() {
        return loginAltRpe;
    }

    public void setLoginAltRpe(String loginAltRpe) {
        this.loginAltRpe = loginAltRpe;
    }

    public Date getDtaAltRpe() {
        return dtaAltRpe;
    }

    public void setDtaAltRpe(Date dtaAltRpe) {
        this.dtaAltRpe = dtaAltRpe;
    }

    public RrTpprodanimal getRrTpprodanimal() {
        return rrTpprodanimal;
    }

    public void setRrTpprodanimal(RrTpprodanimal rrTpprodanimal) {
        this.rrTpprodanimal = rrTpprodanimal;
    }

    public RrCadRural getRrCadRural() {
        return rrCadRural;
    }

    public void setRrCadRural(RrCadRural rrCadRural) {
        this.rrCadRural = rrCadRural;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Starts from 0 and adds the key's hash, so every entity with a null key hashes to 0.
        hash += (rrCadrrPecuariaPK != null ? rrCadrrPecuariaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrPecuaria)) {
            return false;
        }
        RrCadrrPecuaria other = (RrCadrrPecuaria) object;
        // When both keys are null the test falls through to true, so two unkeyed entities count as
        // equal. Because the check uses instanceof, a subclass instance with an equal key also
        // matches.
        if ((this.rrCadrrPecuariaPK == null && other.rrCadrrPecuariaPK != null) || (this.rrCadrrPecuariaPK != null && !this.rrCadrrPecuariaPK.equals(other.rrCadrrPecuariaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so logging an entity does not touch its relations.
        return "br.com.zalleto.servicosweb.persistence.RrCadrrPecuaria[ rrCadrrPecuariaPK=" + rrCadrrPecuariaPK + " ]";
    }

}
