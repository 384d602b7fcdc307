/*
 * Maps a VA_REGISTRODEFIS row to a JPA entity identified by an embedded company code and record
 * code. The row holds a description of up to 1024 characters plus login and timestamp audit data
 * for insertion and change. The entity holds a list of VaDefisitens items through a one-to-many
 * link that the items' side maps. Every entity operation on the record cascades to those items.
 * Equality, hashing and the text form depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_REGISTRODEFIS")
@NamedQueries({
    // Loads every row without filter or order.
    @NamedQuery(name = "VaRegistrodefis.findAll", query = "SELECT v FROM VaRegistrodefis v")})
public class VaRegistrodefis implements Serializable {

    private static final long serialVersionUID = 1L;
    // Assigned by the caller because no generator is declared, and must be set before persisting.
    @EmbeddedId
    protected VaRegistrodefisPK vaRegistrodefisPK;
    // Bean Validation rejects a description longer than the 1024-character column before it is
    // written.
    @Size(max = 1024)
    @Column(name = "DESCRICAO_RDE", length = 1024)
    private String descricaoRde;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RDE", length = 30)
    private String loginIncRde;
    @Column(name = "DTA_INC_RDE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRde;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RDE", length = 30)
    private String loginAltRde;
    @Column(name = "DTA_ALT_RDE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRde;
    // VaDefisitens owns the foreign key through its vaRegistrodefis field, so an item added here
    // is stored against this record only if that field also points back. CascadeType.ALL carries
    // persist, merge, remove, refresh and detach on this record to each listed item.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaRegistrodefis")
    private List<VaDefisitens> vaDefisitensList;

    public VaRegistrodefis() {
    }

    public VaRegistrodefis(VaRegistrodefisPK vaRegistrodefisPK) {
        this.vaRegistrodefisPK = vaRegistrodefisPK;
    }

    // Wraps the two codes in a new key.
    public VaRegistrodefis(int codEmpRde, int codRde) {
        this.vaRegistrodefisPK = new VaRegistrodefisPK(codEmpRde, codRde);
    }

    public VaRegistrodefisPK getVaRegistrodefisPK() {
        return vaRegistrodefisPK;
    }

    public void setVaRegistrodefisPK(VaRegistrodefisPK vaRegistrodefisPK) {
        this.vaRegistrodefisPK = vaRegistrodefisPK;
    }

    public String getDescricaoRde() {
        return descricaoRde;
    }

    public void setDescricaoRde(String descricaoRde) {
        this.descricaoRde = descricaoRde;
    }

    public String getLoginIncRde() {
        return loginIncRde;
    }

    public void setLoginIncRde(String loginIncRde) {
        this.loginIncRde = loginIncRde;
    }

    public Date getDtaIncRde() {
        return dtaIncRde;
    }

    public void setDtaIncRde(Date dtaIncRde) {
        this.dtaIncRde = dtaIncRde;
    }

    public String getLoginAltRde() {
        return loginAltRde;
    }

    public void setLoginAltRde(String loginAltRde) {
        this.loginAltRde = loginAltRde;
    }

    public Date getDtaAltRde() {
        return dtaAltRde;
    }

    public void setDtaAltRde(Date dtaAltRde) {
        this.dtaAltRde = dtaAltRde;
    }

    // Returns the field itself, with no copy made in this class. On a newly built instance it is
    // null until set.
    public List<VaDefisitens> getVaDefisitensList() {
        return vaDefisitensList;
    }

    public void setVaDefisitensList(List<VaDefisitens> vaDefisitensList) {
        this.vaDefisitensList = vaDefisitensList;
    }

    // Gives 0 for a missing key, otherwise the key's sum of its two codes.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (vaRegistrodefisPK != null ? vaRegistrodefisPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaRegistrodefis)) {
            return false;
        }
        VaRegistrodefis other = (VaRegistrodefis) object;
        // A null key equals only another null key. A set key compares both codes against the other
        // key.
        if ((this.vaRegistrodefisPK == null && other.vaRegistrodefisPK != null) || (this.vaRegistrodefisPK != null && !this.vaRegistrodefisPK.equals(other.vaRegistrodefisPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaRegistrodefis[ vaRegistrodefisPK=" + vaRegistrodefisPK + " ]";
    }
    
}
