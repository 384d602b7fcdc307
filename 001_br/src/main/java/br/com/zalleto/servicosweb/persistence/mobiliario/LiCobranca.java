/*
 * JPA entity for table LI_COBRANCA, keyed by the embedded LiCobrancaPK of two ints. It carries a
 * nullable Integer period, a description of up to fifty characters, a one-character SORTEIO_COB
 * value and Inc/Alt login-and-timestamp pairs. It is the inverse side of a one-to-many to
 * LiCadreceitas, whose liCobranca field owns the link, and every entity operation on it cascades
 * to those rows. JAXB skips the child list, and equals and hashCode look only at the key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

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
@Table(name = "LI_COBRANCA")
public class LiCobranca implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @EmbeddedId
    protected LiCobrancaPK liCobrancaPK;
    
    /**
     * An Integer rather than an int, so a null column reads back as null instead of 0.
     */
    @Column(name = "PERIODO_COB")
    private Integer periodoCob;
    
    @Size(max = 50)
    @Column(name = "DESCRI_COB")
    private String descriCob;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_COB")
    private String loginIncCob;
    
    @Column(name = "DTA_INC_COB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCob;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_COB")
    private String loginAltCob;
    
    @Column(name = "DTA_ALT_COB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCob;
    
    /**
     * Holds at most one character; both null and an empty string pass validation.
     */
    @Size(max = 1)
    @Column(name = "SORTEIO_COB")
    private String sorteioCob;
    
    /**
     * Removing this entity also removes its LiCadreceitas rows through CascadeType.ALL. The link
     * itself is saved only from the LiCadreceitas side, so a new child must have its liCobranca
     * field set to this entity.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liCobranca")
    private List<LiCadreceitas> liCadreceitasList;

    public LiCobranca() {
    }

    public LiCobranca(LiCobrancaPK liCobrancaPK) {
        this.liCobrancaPK = liCobrancaPK;
    }

    /**
     * Builds the key from the company code and the code. Every other field starts as null.
     */
    public LiCobranca(int codEmpCob, int codCob) {
        this.liCobrancaPK = new LiCobrancaPK(codEmpCob, codCob);
    }

    public LiCobrancaPK getLiCobrancaPK() {
        return liCobrancaPK;
    }

    public void setLiCobrancaPK(LiCobrancaPK liCobrancaPK) {
        this.liCobrancaPK = liCobrancaPK;
    }

    public Integer getPeriodoCob() {
        return periodoCob;
    }

    public void setPeriodoCob(Integer periodoCob) {
        this.periodoCob = periodoCob;
    }

    public String getDescriCob() {
        return descriCob;
    }

    public void setDescriCob(String descriCob) {
        this.descriCob = descriCob;
    }

    public String getLoginIncCob() {
        return loginIncCob;
    }

    public void setLoginIncCob(String loginIncCob) {
        this.loginIncCob = loginIncCob;
    }

    public Date getDtaIncCob() {
        return dtaIncCob;
    }

    public void setDtaIncCob(Date dtaIncCob) {
        this.dtaIncCob = dtaIncCob;
    }

    public String getLoginAltCob() {
        return loginAltCob;
    }

    public void setLoginAltCob(String loginAltCob) {
        this.loginAltCob = loginAltCob;
    }

    public Date getDtaAltCob() {
        return dtaAltCob;
    }

    public void setDtaAltCob(Date dtaAltCob) {
        this.dtaAltCob = dtaAltCob;
    }

    public String getSorteioCob() {
        return sorteioCob;
    }

    public void setSorteioCob(String sorteioCob) {
        this.sorteioCob = sorteioCob;
    }

    /**
     * JAXB leaves this property out when it marshals the entity to XML.
     */
    @XmlTransient
    public List<LiCadreceitas> getLiCadreceitasList() {
        return liCadreceitasList;
    }

    public void setLiCadreceitasList(List<LiCadreceitas> liCadreceitasList) {
        this.liCadreceitasList = liCadreceitasList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Returns 0 for a null key, else the key's hash. As a result, the hash stays the same when
        // non-key fields change.
        hash += (liCobrancaPK != null ? liCobrancaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCobranca)) {
            return false;
        }
        LiCobranca other = (LiCobranca) object;
        // Two entities with null keys compare equal. Otherwise LiCobrancaPK.equals decides.
        if ((this.liCobrancaPK == null && other.liCobrancaPK != null) || (this.liCobrancaPK != null && !this.liCobrancaPK.equals(other.liCobrancaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiCobranca[ liCobrancaPK=" + liCobrancaPK + " ]";
    }
    
}
