/*
 * JPA entity for table RR_TPPRODVEGETAIS, identified by the embedded RrTpprodvegetaisPK and
 * carrying a description, an observation text, two login strings and two timestamps. It references
 * one RrTpcategprodveg through a two-column join. It is also the parent of two child lists,
 * RrCadrrAreavegrot and RrCadrrAreavegiso, and each child type owns its own foreign key back to
 * this entity. equals and hashCode depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.rural;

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
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "RR_TPPRODVEGETAIS")
public class RrTpprodvegetais implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrTpprodvegetaisPK rrTpprodvegetaisPK;
    @Size(max = 70)
    @Column(name = "DESCR_RPR")
    private String descrRpr;
    /**
     * The Integer.MAX_VALUE bound leaves this text effectively unlimited as far as validation
     * goes.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RPR")
    private String obsRpr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RPR")
    private String loginIncRpr;
    /**
     * Stored with both the date and the time of day.
     */
    @Column(name = "DTA_INC_RPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRpr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RPR")
    private String loginAltRpr;
    @Column(name = "DTA_ALT_RPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRpr;
    /**
     * CascadeType.ALL makes persisting, merging or removing this entity do the same to each
     * RrCadrrAreavegrot in the list. The rrTpprodvegetais field on the child owns the join, so
     * adding a child only to this list does not link it in the database.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpprodvegetais")
    private List<RrCadrrAreavegrot> rrCadrrAreavegrotList;
    /**
     * The category row is found by matching COD_EMP_RPR to COD_EMP_RCV and CODCATEG_RPR to
     * COD_RCV. Both join columns are marked insertable=false and updatable=false, so JPA reads the
     * category through them but never writes either column from this relation. COD_EMP_RPR is
     * written through the embedded key instead.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RPR", referencedColumnName = "COD_EMP_RCV", insertable = false, updatable = false),
        @JoinColumn(name = "CODCATEG_RPR", referencedColumnName = "COD_RCV", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpcategprodveg rrTpcategprodveg;
    /**
     * Same cascade and ownership rules as the other child list, applied to RrCadrrAreavegiso.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpprodvegetais")
    private List<RrCadrrAreavegiso> rrCadrrAreavegisoList;

    public RrTpprodvegetais() {
    }

    public RrTpprodvegetais(RrTpprodvegetaisPK rrTpprodvegetaisPK) {
        this.rrTpprodvegetaisPK = rrTpprodvegetaisPK;
    }

    /**
     * Wraps the two key parts in a new RrTpprodvegetaisPK.
     */
    public RrTpprodvegetais(int codEmpRpr, String codRpr) {
        this.rrTpprodvegetaisPK = new RrTpprodvegetaisPK(codEmpRpr, codRpr);
    }

    public RrTpprodvegetaisPK getRrTpprodvegetaisPK() {
        return rrTpprodvegetaisPK;
    }

    public void setRrTpprodvegetaisPK(RrTpprodvegetaisPK rrTpprodvegetaisPK) {
        this.rrTpprodvegetaisPK = rrTpprodvegetaisPK;
    }

    public String getDescrRpr() {
        return descrRpr;
    }

    public void setDescrRpr(String descrRpr) {
        this.descrRpr = descrRpr;
    }

    public String getObsRpr() {
        return obsRpr;
    }

    public void setObsRpr(String obsRpr) {
        this.obsRpr = obsRpr;
    }

    public String getLoginIncRpr() {
        return loginIncRpr;
    }

    public void setLoginIncRpr(String loginIncRpr) {
        this.loginIncRpr = loginIncRpr;
    }

    public Date getDtaIncRpr() {
        return dtaIncRpr;
    }

    public void setDtaIncRpr(Date dtaIncRpr) {
        this.dtaIncRpr = dtaIncRpr;
    }

    public String getLoginAltRpr() {
        return loginAltRpr;
    }

    public void setLoginAltRpr(String loginAltRpr) {
        this.loginAltRpr = loginAltRpr;
    }

    public Date getDtaAltRpr() {
        return dtaAltRpr;
    }

    public void setDtaAltRpr(Date dtaAltRpr) {
        this.dtaAltRpr = dtaAltRpr;
    }

    @XmlTransient
    public List<RrCadrrAreavegrot> getRrCadrrAreavegrotList() {
        return rrCadrrAreavegrotList;
    }

    public void setRrCadrrAreavegrotList(List<RrCadrrAreavegrot> rrCadrrAreavegrotList) {
        this.rrCadrrAreavegrotList = rrCadrrAreavegrotList;
    }

    public RrTpcategprodveg getRrTpcategprodveg() {
        return rrTpcategprodveg;
    }

    public void setRrTpcategprodveg(RrTpcategprodveg rrTpcategprodveg) {
        this.rrTpcategprodveg = rrTpcategprodveg;
    }

    /**
     * XmlTransient on the getter keeps this list out of JAXB XML output, as with the other child
     * list.
     */
    @XmlTransient
    public List<RrCadrrAreavegiso> getRrCadrrAreavegisoList() {
        return rrCadrrAreavegisoList;
    }

    public void setRrCadrrAreavegisoList(List<RrCadrrAreavegiso> rrCadrrAreavegisoList) {
        this.rrCadrrAreavegisoList = rrCadrrAreavegisoList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // An instance without a key hashes to 0, and its hash changes once a key is assigned.
        hash += (rrTpprodvegetaisPK != null ? rrTpprodvegetaisPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpprodvegetais)) {
            return false;
        }
        RrTpprodvegetais other = (RrTpprodvegetais) object;
        // Two null keys count as equal; otherwise RrTpprodvegetaisPK.equals compares both key
        // columns.
        if ((this.rrTpprodvegetaisPK == null && other.rrTpprodvegetaisPK != null) || (this.rrTpprodvegetaisPK != null && !this.rrTpprodvegetaisPK.equals(other.rrTpprodvegetaisPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpprodvegetais[ rrTpprodvegetaisPK=" + rrTpprodvegetaisPK + " ]";
    }
    
}
