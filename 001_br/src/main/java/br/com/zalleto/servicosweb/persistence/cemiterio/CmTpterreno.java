/*
 * JPA entity for the CM_TPTERRENO table, keyed by the embedded two-part CmTpterrenoPK. It holds a
 * description of up to 50 characters, three nullable Double measurements PROFUND_TTR, LARGURA_TTR
 * and COMPR_TTR, and two login-and-timestamp column pairs. The CmTerrenos rows pointing at it are
 * reached through a one-to-many list that CmTerrenos maps with its cmTpterreno field, so the
 * foreign key sits on the CmTerrenos side. It is a JAXB root element, and equals and hashCode rely
 * on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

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
@Table(name = "CM_TPTERRENO")
@XmlRootElement
public class CmTpterreno implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmTpterrenoPK cmTpterrenoPK;
    @Size(max = 50)
    @Column(name = "DESCRI_TTR")
    private String descriTtr;
    /**
     * The three measurements are boxed Doubles with no unit or range enforced here. A NULL column
     * reads as null, so any arithmetic that unboxes them needs a null check first.
     */
    @Column(name = "PROFUND_TTR")
    private Double profundTtr;
    @Column(name = "LARGURA_TTR")
    private Double larguraTtr;
    @Column(name = "COMPR_TTR")
    private Double comprTtr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TTR")
    private String loginIncTtr;
    /**
     * TIMESTAMP keeps both the date and the time of day. Nothing in this class fills these login
     * and date columns, so callers must set them.
     */
    @Column(name = "DTA_INC_TTR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTtr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TTR")
    private String loginAltTtr;
    @Column(name = "DTA_ALT_TTR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTtr;
    /**
     * Cascade ALL carries persist, merge, remove and refresh to every CmTerrenos in the list, so
     * removing this entity also removes those CmTerrenos. The list is null on an instance built
     * with new until a caller sets it.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTpterreno")
    private List<CmTerrenos> cmTerrenosList;

    public CmTpterreno() {
    }

    public CmTpterreno(CmTpterrenoPK cmTpterrenoPK) {
        this.cmTpterrenoPK = cmTpterrenoPK;
    }

    /**
     * Builds the key from its two parts, so callers need not build a CmTpterrenoPK first.
     */
    public CmTpterreno(int codEmpTtr, int codTtr) {
        this.cmTpterrenoPK = new CmTpterrenoPK(codEmpTtr, codTtr);
    }

    public CmTpterrenoPK getCmTpterrenoPK() {
        return cmTpterrenoPK;
    }

    public void setCmTpterrenoPK(CmTpterrenoPK cmTpterrenoPK) {
        this.cmTpterrenoPK = cmTpterrenoPK;
    }

    public String getDescriTtr() {
        return descriTtr;
    }

    public void setDescriTtr(String descriTtr) {
        this.descriTtr = descriTtr;
    }

    public Double getProfundTtr() {
        return profundTtr;
    }

    public void setProfundTtr(Double profundTtr) {
        this.profundTtr = profundTtr;
    }

    public Double getLarguraTtr() {
        return larguraTtr;
    }

    public void setLarguraTtr(Double larguraTtr) {
        this.larguraTtr = larguraTtr;
    }

    public Double getComprTtr() {
        return comprTtr;
    }

    public void setComprTtr(Double comprTtr) {
        this.comprTtr = comprTtr;
    }

    public String getLoginIncTtr() {
        return loginIncTtr;
    }

    public void setLoginIncTtr(String loginIncTtr) {
        this.loginIncTtr = loginIncTtr;
    }

    public Date getDtaIncTtr() {
        return dtaIncTtr;
    }

    public void setDtaIncTtr(Date dtaIncTtr) {
        this.dtaIncTtr = dtaIncTtr;
    }

    public String getLoginAltTtr() {
        return loginAltTtr;
    }

    public void setLoginAltTtr(String loginAltTtr) {
        this.loginAltTtr = loginAltTtr;
    }

    public Date getDtaAltTtr() {
        return dtaAltTtr;
    }

    public void setDtaAltTtr(Date dtaAltTtr) {
        this.dtaAltTtr = dtaAltTtr;
    }

    /**
     * Not bound to XML, so a marshalled CmTpterreno carries its columns and key but no CmTerrenos.
     */
    @XmlTransient
    public List<CmTerrenos> getCmTerrenosList() {
        return cmTerrenosList;
    }

    public void setCmTerrenosList(List<CmTerrenos> cmTerrenosList) {
        this.cmTerrenosList = cmTerrenosList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash comes from the key only, and is 0 when the key is null. Changing the key while the
        // entity is held in a HashSet or HashMap leaves it under the old hash.
        hash += (cmTpterrenoPK != null ? cmTpterrenoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTpterreno)) {
            return false;
        }
        CmTpterreno other = (CmTpterreno) object;
        // Instances with equal keys count as equal even when their measurements differ, and two
        // instances with null keys also count as equal.
        if ((this.cmTpterrenoPK == null && other.cmTpterrenoPK != null) || (this.cmTpterrenoPK != null && !this.cmTpterrenoPK.equals(other.cmTpterrenoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTpterreno[ cmTpterrenoPK=" + cmTpterrenoPK + " ]";
    }
    
}
