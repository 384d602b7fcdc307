/*
 * JPA entity for table RR_TPPRODOUTROS, keyed by the embedded RrTpprodoutrosPK and holding a
 * description, an observation text, two login strings and two timestamps. It is the parent side of
 * a one-to-many with RrCadrrAreaout, whose rrTpprodoutros field owns the foreign key. equals and
 * hashCode use only the key, so separately loaded instances for the same row compare equal.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "RR_TPPRODOUTROS")
public class RrTpprodoutros implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrTpprodoutrosPK rrTpprodoutrosPK;
    @Size(max = 70)
    @Column(name = "DESCR_RPO")
    private String descrRpo;
    /**
     * The bound is Integer.MAX_VALUE, so validation puts no practical length limit on this column.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RPO")
    private String obsRpo;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RPO")
    private String loginIncRpo;
    /**
     * TIMESTAMP keeps both the date and the time of day when the Date is stored.
     */
    @Column(name = "DTA_INC_RPO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRpo;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RPO")
    private String loginAltRpo;
    @Column(name = "DTA_ALT_RPO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRpo;
    /**
     * Cascade ALL passes persist, merge, remove, refresh and detach from this entity to each
     * listed child. Because of mappedBy, changing only this list writes no foreign key, so each
     * child's own reference must be set as well.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpprodoutros")
    private List<RrCadrrAreaout> rrCadrrAreaoutList;

    public RrTpprodoutros() {
    }

    public RrTpprodoutros(RrTpprodoutrosPK rrTpprodoutrosPK) {
        this.rrTpprodoutrosPK = rrTpprodoutrosPK;
    }

    /**
     * Builds the composite key from its two parts, so callers need not create RrTpprodoutrosPK
     * themselves.
     */
    public RrTpprodoutros(int codEmpRpo, String codRpo) {
        this.rrTpprodoutrosPK = new RrTpprodoutrosPK(codEmpRpo, codRpo);
    }

    public RrTpprodoutrosPK getRrTpprodoutrosPK() {
        return rrTpprodoutrosPK;
    }

    public void setRrTpprodoutrosPK(RrTpprodoutrosPK rrTpprodoutrosPK) {
        this.rrTpprodoutrosPK = rrTpprodoutrosPK;
    }

    public String getDescrRpo() {
        return descrRpo;
    }

    public void setDescrRpo(String descrRpo) {
        this.descrRpo = descrRpo;
    }

    public String getObsRpo() {
        return obsRpo;
    }

    public void setObsRpo(String obsRpo) {
        this.obsRpo = obsRpo;
    }

    public String getLoginIncRpo() {
        return loginIncRpo;
    }

    public void setLoginIncRpo(String loginIncRpo) {
        this.loginIncRpo = loginIncRpo;
    }

    public Date getDtaIncRpo() {
        return dtaIncRpo;
    }

    public void setDtaIncRpo(Date dtaIncRpo) {
        this.dtaIncRpo = dtaIncRpo;
    }

    public String getLoginAltRpo() {
        return loginAltRpo;
    }

    public void setLoginAltRpo(String loginAltRpo) {
        this.loginAltRpo = loginAltRpo;
    }

    public Date getDtaAltRpo() {
        return dtaAltRpo;
    }

    public void setDtaAltRpo(Date dtaAltRpo) {
        this.dtaAltRpo = dtaAltRpo;
    }

    /**
     * XmlTransient leaves the child list out of JAXB XML output for this entity.
     */
    @XmlTransient
    public List<RrCadrrAreaout> getRrCadrrAreaoutList() {
        return rrCadrrAreaoutList;
    }

    public void setRrCadrrAreaoutList(List<RrCadrrAreaout> rrCadrrAreaoutList) {
        this.rrCadrrAreaoutList = rrCadrrAreaoutList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash follows the key. It is 0 while the key is null and changes if the key is set or
        // replaced while the instance sits in a HashSet or HashMap.
        hash += (rrTpprodoutrosPK != null ? rrTpprodoutrosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpprodoutros)) {
            return false;
        }
        RrTpprodoutros other = (RrTpprodoutros) object;
        // Two instances that both lack a key count as equal; otherwise the keys' own equals
        // decides.
        if ((this.rrTpprodoutrosPK == null && other.rrTpprodoutrosPK != null) || (this.rrTpprodoutrosPK != null && !this.rrTpprodoutrosPK.equals(other.rrTpprodoutrosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpprodoutros[ rrTpprodoutrosPK=" + rrTpprodoutrosPK + " ]";
    }
    
}
