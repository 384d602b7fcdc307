/*
 * JPA entity for table CM_VELORIOS, identified by the embedded CmVeloriosPK (an int code plus a
 * string code). It carries inclusion and alteration audit logins and timestamps. It also exposes
 * the matching GrContribuintes row through a one-to-one link that reuses the key columns, so only
 * the key decides what those columns hold. equals and hashCode delegate entirely to the key.
 * @XmlRootElement lets JAXB marshal an instance as a root XML element.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "CM_VELORIOS")
@XmlRootElement
public class CmVelorios implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmVeloriosPK cmVeloriosPK;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CVL")
    private String loginIncCvl;
    /**
     * Stored with date and time precision through TemporalType.TIMESTAMP, as is DTA_ALT_CVL.
     */
    @Column(name = "DTA_INC_CVL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCvl;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CVL")
    private String loginAltCvl;
    @Column(name = "DTA_ALT_CVL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCvl;
    /**
     * The join columns are the same columns as the embedded key and are marked insertable=false
     * and updatable=false, so this field is read-only for writes. Changing grContribuintes does
     * not change COD_EMP_CVL or COD_CNT_CVL; only cmVeloriosPK does. optional=false declares that
     * a matching GrContribuintes row is expected for every row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CVL", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_CVL", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @OneToOne(optional = false)
    private GrContribuintes grContribuintes;

    public CmVelorios() {
    }

    public CmVelorios(CmVeloriosPK cmVeloriosPK) {
        this.cmVeloriosPK = cmVeloriosPK;
    }

    /**
     * Builds the key from its two parts; e.g. (1, "A") gives a key equal to new CmVeloriosPK(1,
     * "A").
     */
    public CmVelorios(int codEmpCvl, String codCntCvl) {
        this.cmVeloriosPK = new CmVeloriosPK(codEmpCvl, codCntCvl);
    }

    public CmVeloriosPK getCmVeloriosPK() {
        return cmVeloriosPK;
    }

    public void setCmVeloriosPK(CmVeloriosPK cmVeloriosPK) {
        this.cmVeloriosPK = cmVeloriosPK;
    }

    public String getLoginIncCvl() {
        return loginIncCvl;
    }

    public void setLoginIncCvl(String loginIncCvl) {
        this.loginIncCvl = loginIncCvl;
    }

    public Date getDtaIncCvl() {
        return dtaIncCvl;
    }

    public void setDtaIncCvl(Date dtaIncCvl) {
        this.dtaIncCvl = dtaIncCvl;
    }

    public String getLoginAltCvl() {
        return loginAltCvl;
    }

    public void setLoginAltCvl(String loginAltCvl) {
        this.loginAltCvl = loginAltCvl;
    }

    public Date getDtaAltCvl() {
        return dtaAltCvl;
    }

    public void setDtaAltCvl(Date dtaAltCvl) {
        this.dtaAltCvl = dtaAltCvl;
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
        // The hash comes only from the key; a null key gives 0.
        hash += (cmVeloriosPK != null ? cmVeloriosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmVelorios)) {
            return false;
        }
        CmVelorios other = (CmVelorios) object;
        // Two entities are equal when both keys are null or the keys are equal; the audit fields
        // and the relation are ignored.
        if ((this.cmVeloriosPK == null && other.cmVeloriosPK != null) || (this.cmVeloriosPK != null && !this.cmVeloriosPK.equals(other.cmVeloriosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmVelorios[ cmVeloriosPK=" + cmVeloriosPK + " ]";
    }
    
}
