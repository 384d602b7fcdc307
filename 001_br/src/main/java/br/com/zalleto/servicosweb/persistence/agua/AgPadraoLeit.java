/*
 * JPA entity for table AG_PADRAO_LEIT, keyed by AgPadraoLeitPK, carrying a short sigla, a
 * description and insert/update audit columns. Both AgLeituras and AgAgua refer back to it through
 * a field named agPadraoLeit, and each relation is exposed here as a cascading inverse list.
 * Identity comes only from the embedded key, and both lists are excluded from JAXB XML output.
 */
package br.com.zalleto.servicosweb.persistence.agua;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_PADRAO_LEIT")
@XmlRootElement
public class AgPadraoLeit implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Sole input to equals and hashCode; do not change it while the instance is stored in a
     * hash-based collection.
     */
    @EmbeddedId
    protected AgPadraoLeitPK agPadraoLeitPK;
    /**
     * The 3-character limit is enforced only by Bean Validation, not by the setter.
     */
    @Size(max = 3)
    @Column(name = "SIGLA_PRL")
    private String siglaPrl;
    @Size(max = 30)
    @Column(name = "DESCRI_PRL")
    private String descriPrl;
    /**
     * The audit login and timestamp pairs are not filled by this class; callers set them.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_PRL")
    private String loginIncPrl;
    @Column(name = "DTA_INC_PRL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPrl;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_PRL")
    private String loginAltPrl;
    @Column(name = "DTA_ALT_PRL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPrl;
    /**
     * The AgLeituras.agPadraoLeit field owns the foreign key, so links must be set on the
     * AgLeituras side to be stored. CascadeType.ALL means removing this record also removes the
     * readings loaded in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agPadraoLeit")
    private List<AgLeituras> agLeiturasList;
    /**
     * Same ownership and cascade rules for AgAgua rows that point to this record through their own
     * agPadraoLeit field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agPadraoLeit")
    private List<AgAgua> agAguaList;

    public AgPadraoLeit() {
    }

    public AgPadraoLeit(AgPadraoLeitPK agPadraoLeitPK) {
        this.agPadraoLeitPK = agPadraoLeitPK;
    }

    /**
     * Builds the key from the company code and the code string, which must be 1 to 2 characters to
     * pass validation.
     */
    public AgPadraoLeit(int codEmpPrl, String codPrl) {
        this.agPadraoLeitPK = new AgPadraoLeitPK(codEmpPrl, codPrl);
    }

    public AgPadraoLeitPK getAgPadraoLeitPK() {
        return agPadraoLeitPK;
    }

    public void setAgPadraoLeitPK(AgPadraoLeitPK agPadraoLeitPK) {
        this.agPadraoLeitPK = agPadraoLeitPK;
    }

    public String getSiglaPrl() {
        return siglaPrl;
    }

    public void setSiglaPrl(String siglaPrl) {
        this.siglaPrl = siglaPrl;
    }

    public String getDescriPrl() {
        return descriPrl;
    }

    public void setDescriPrl(String descriPrl) {
        this.descriPrl = descriPrl;
    }

    public String getLoginIncPrl() {
        return loginIncPrl;
    }

    public void setLoginIncPrl(String loginIncPrl) {
        this.loginIncPrl = loginIncPrl;
    }

    public Date getDtaIncPrl() {
        return dtaIncPrl;
    }

    public void setDtaIncPrl(Date dtaIncPrl) {
        this.dtaIncPrl = dtaIncPrl;
    }

    public String getLoginAltPrl() {
        return loginAltPrl;
    }

    public void setLoginAltPrl(String loginAltPrl) {
        this.loginAltPrl = loginAltPrl;
    }

    public Date getDtaAltPrl() {
        return dtaAltPrl;
    }

    public void setDtaAltPrl(Date dtaAltPrl) {
        this.dtaAltPrl = dtaAltPrl;
    }

    /**
     * Kept out of JAXB output, so XML for this record carries no readings or AgAgua rows.
     */
    @XmlTransient
    public List<AgLeituras> getAgLeiturasList() {
        return agLeiturasList;
    }

    public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
        this.agLeiturasList = agLeiturasList;
    }

    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    @Override
    public int hashCode() {
        // Null key gives hash 0; otherwise it uses the key's own sum-based hash.
        int hash = 0;
        hash += (agPadraoLeitPK != null ? agPadraoLeitPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgPadraoLeit)) {
            return false;
        }
        AgPadraoLeit other = (AgPadraoLeit) object;
        // Two instances with null keys compare equal, so unsaved new objects are indistinguishable
        // here.
        if ((this.agPadraoLeitPK == null && other.agPadraoLeitPK != null) || (this.agPadraoLeitPK != null && !this.agPadraoLeitPK.equals(other.agPadraoLeitPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgPadraoLeit[ agPadraoLeitPK=" + agPadraoLeitPK + " ]";
    }
    
}
