/*
 * Maps a row of FI_MOTIVOCANCELA to a JPA entity keyed by the two-part FiMotivocancelaPK, holding
 * a DESCRICAO_MOT text of up to 60 characters plus paired login and timestamp columns tagged INC
 * and ALT. Equality and hashing go through the key only, so the key must be in place before the
 * entity is put in a hash-based collection. The FiCancela list is the inverse side of a
 * one-to-many owned by the fiMotivocancela field of FiCancela, and every entity operation cascades
 * down to it.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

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
@Table(name = "FI_MOTIVOCANCELA")
public class FiMotivocancela implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key; its two columns are mapped by the embeddable class.
     */
    @EmbeddedId
    protected FiMotivocancelaPK fiMotivocancelaPK;
    @Size(max = 60)
    @Column(name = "DESCRICAO_MOT")
    private String descricaoMot;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_MOT")
    private String loginIncMot;
    @Column(name = "DTA_INC_MOT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncMot;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_MOT")
    private String loginAltMot;
    @Column(name = "DTA_ALT_MOT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltMot;
    /**
     * Inverse side: a FiCancela joins this list in the database only through its own
     * fiMotivocancela reference. CascadeType.ALL means removing this entity removes each listed
     * FiCancela as well.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiMotivocancela")
    private List<FiCancela> fiCancelaList;

    public FiMotivocancela() {
    }

    public FiMotivocancela(FiMotivocancelaPK fiMotivocancelaPK) {
        this.fiMotivocancelaPK = fiMotivocancelaPK;
    }

    /**
     * Wraps codEmpMot and codMot into a new key; the description and the login and timestamp
     * columns stay null.
     */
    public FiMotivocancela(int codEmpMot, int codMot) {
        this.fiMotivocancelaPK = new FiMotivocancelaPK(codEmpMot, codMot);
    }

    public FiMotivocancelaPK getFiMotivocancelaPK() {
        return fiMotivocancelaPK;
    }

    public void setFiMotivocancelaPK(FiMotivocancelaPK fiMotivocancelaPK) {
        this.fiMotivocancelaPK = fiMotivocancelaPK;
    }

    public String getDescricaoMot() {
        return descricaoMot;
    }

    public void setDescricaoMot(String descricaoMot) {
        this.descricaoMot = descricaoMot;
    }

    public String getLoginIncMot() {
        return loginIncMot;
    }

    public void setLoginIncMot(String loginIncMot) {
        this.loginIncMot = loginIncMot;
    }

    public Date getDtaIncMot() {
        return dtaIncMot;
    }

    public void setDtaIncMot(Date dtaIncMot) {
        this.dtaIncMot = dtaIncMot;
    }

    public String getLoginAltMot() {
        return loginAltMot;
    }

    public void setLoginAltMot(String loginAltMot) {
        this.loginAltMot = loginAltMot;
    }

    public Date getDtaAltMot() {
        return dtaAltMot;
    }

    public void setDtaAltMot(Date dtaAltMot) {
        this.dtaAltMot = dtaAltMot;
    }

    /**
     * Kept out of JAXB XML output.
     */
    @XmlTransient
    public List<FiCancela> getFiCancelaList() {
        return fiCancelaList;
    }

    public void setFiCancelaList(List<FiCancela> fiCancelaList) {
        this.fiCancelaList = fiCancelaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Zero for a key-less instance, otherwise the key's hash.
        hash += (fiMotivocancelaPK != null ? fiMotivocancelaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiMotivocancela)) {
            return false;
        }
        FiMotivocancela other = (FiMotivocancela) object;
        // Two instances without keys fall through here and are equal; exactly one null key, or
        // differing keys, give false.
        if ((this.fiMotivocancelaPK == null && other.fiMotivocancelaPK != null) || (this.fiMotivocancelaPK != null && !this.fiMotivocancelaPK.equals(other.fiMotivocancelaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiMotivocancela[ fiMotivocancelaPK=" + fiMotivocancelaPK + " ]";
    }

}
