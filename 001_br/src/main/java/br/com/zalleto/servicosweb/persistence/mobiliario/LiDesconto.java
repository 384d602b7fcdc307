/*
 * JPA entity for table LI_DESCONTO, identified by the embedded LiDescontoPK, whose seven int parts
 * can be passed in through one constructor. Besides the key it holds a required TIPO_DSC string, a
 * nullable Double amount and Inc/Alt login-and-timestamp pairs. All changes go through setters.
 * Equals and hashCode use only the key, so two instances with the same key and different amounts
 * compare equal.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_DESCONTO")
public class LiDesconto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @EmbeddedId
    protected LiDescontoPK liDescontoPK;
    
    /**
     * Bean Validation rejects a null, empty or over-thirty-character value. An entity built by a
     * constructor that does not take this field stays invalid until setTipoDsc is called.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "TIPO_DSC")
    private String tipoDsc;
    
    /**
     * Stored as a Double, so a missing amount is null rather than 0.0, and callers that unbox it
     * must check for null first.
     */
    @Column(name = "VRDESCONTO_DSC")
    private Double vrdescontoDsc;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DSC")
    private String loginIncDsc;
    
    /**
     * TIMESTAMP keeps both the date and the time. The setter keeps the caller's Date object by
     * reference.
     */
    @Column(name = "DTA_INC_DSC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDsc;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DSC")
    private String loginAltDsc;
    
    @Column(name = "DTA_ALT_DSC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDsc;

    public LiDesconto() {
    }

    public LiDesconto(LiDescontoPK liDescontoPK) {
        this.liDescontoPK = liDescontoPK;
    }

    public LiDesconto(LiDescontoPK liDescontoPK, String tipoDsc) {
        this.liDescontoPK = liDescontoPK;
        this.tipoDsc = tipoDsc;
    }

    /**
     * Forwards the seven ints, in this order, to LiDescontoPK's constructor. The required tipoDsc
     * stays null.
     */
    public LiDesconto(int codEmpDsc, int codStrDsc, int codRecDsc, int parcelaDsc, int codModDsc, int codRepDsc, int exercicioDsc) {
        this.liDescontoPK = new LiDescontoPK(codEmpDsc, codStrDsc, codRecDsc, parcelaDsc, codModDsc, codRepDsc, exercicioDsc);
    }

    public LiDescontoPK getLiDescontoPK() {
        return liDescontoPK;
    }

    public void setLiDescontoPK(LiDescontoPK liDescontoPK) {
        this.liDescontoPK = liDescontoPK;
    }

    public String getTipoDsc() {
        return tipoDsc;
    }

    public void setTipoDsc(String tipoDsc) {
        this.tipoDsc = tipoDsc;
    }

    public Double getVrdescontoDsc() {
        return vrdescontoDsc;
    }

    public void setVrdescontoDsc(Double vrdescontoDsc) {
        this.vrdescontoDsc = vrdescontoDsc;
    }

    public String getLoginIncDsc() {
        return loginIncDsc;
    }

    public void setLoginIncDsc(String loginIncDsc) {
        this.loginIncDsc = loginIncDsc;
    }

    public Date getDtaIncDsc() {
        return dtaIncDsc;
    }

    public void setDtaIncDsc(Date dtaIncDsc) {
        this.dtaIncDsc = dtaIncDsc;
    }

    public String getLoginAltDsc() {
        return loginAltDsc;
    }

    public void setLoginAltDsc(String loginAltDsc) {
        this.loginAltDsc = loginAltDsc;
    }

    public Date getDtaAltDsc() {
        return dtaAltDsc;
    }

    public void setDtaAltDsc(Date dtaAltDsc) {
        this.dtaAltDsc = dtaAltDsc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Returns 0 for a null key, else the key's hash, so the hash never depends on the amount
        // or the audit fields.
        hash += (liDescontoPK != null ? liDescontoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiDesconto)) {
            return false;
        }
        LiDesconto other = (LiDesconto) object;
        // Returns true only when both keys are null or the keys are equal by LiDescontoPK.equals.
        if ((this.liDescontoPK == null && other.liDescontoPK != null) || (this.liDescontoPK != null && !this.liDescontoPK.equals(other.liDescontoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.issweb.persistence.LiDesconto[ liDescontoPK=" + liDescontoPK + " ]";
    }
    
}
