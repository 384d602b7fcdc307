/*
 * JPA entity for table GR_UFM, keyed by GrUfmPK, which pairs an int code with a text value of up
 * to four characters. Each row carries two Double amounts, VALOR_UFM and VALOR_URM, plus a login
 * and timestamp for insertion and another for the last change. XmlRootElement lets JAXB marshal an
 * instance as a top-level XML element. As with the other entities here, equals and hashCode use
 * only the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "GR_UFM")
@XmlRootElement
public class GrUfm implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrUfmPK grUfmPK;
    /**
     * Declared as Double, not double, so a NULL column value maps to null rather than failing on
     * unboxing.
     */
    @Column(name = "VALOR_UFM")
    private Double valorUfm;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_UFM")
    private String loginIncUfm;
    @Column(name = "DTA_INC_UFM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncUfm;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_UFM")
    private String loginAltUfm;
    @Column(name = "DTA_ALT_UFM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltUfm;
    /**
     * Second amount column, mapped independently of VALOR_UFM; either may be null on its own.
     */
    @Column(name = "VALOR_URM")
    private Double valorUrm;

    public GrUfm() {
    }

    public GrUfm(GrUfmPK grUfmPK) {
        this.grUfmPK = grUfmPK;
    }

    /**
     * Convenience constructor that builds the embedded key directly from its two parts.
     */
    public GrUfm(int codEmpUfm, String anoUfm) {
        this.grUfmPK = new GrUfmPK(codEmpUfm, anoUfm);
    }

    public GrUfmPK getGrUfmPK() {
        return grUfmPK;
    }

    public void setGrUfmPK(GrUfmPK grUfmPK) {
        this.grUfmPK = grUfmPK;
    }

    public Double getValorUfm() {
        return valorUfm;
    }

    public void setValorUfm(Double valorUfm) {
        this.valorUfm = valorUfm;
    }

    public String getLoginIncUfm() {
        return loginIncUfm;
    }

    public void setLoginIncUfm(String loginIncUfm) {
        this.loginIncUfm = loginIncUfm;
    }

    public Date getDtaIncUfm() {
        return dtaIncUfm;
    }

    public void setDtaIncUfm(Date dtaIncUfm) {
        this.dtaIncUfm = dtaIncUfm;
    }

    public String getLoginAltUfm() {
        return loginAltUfm;
    }

    public void setLoginAltUfm(String loginAltUfm) {
        this.loginAltUfm = loginAltUfm;
    }

    public Date getDtaAltUfm() {
        return dtaAltUfm;
    }

    public void setDtaAltUfm(Date dtaAltUfm) {
        this.dtaAltUfm = dtaAltUfm;
    }

    public Double getValorUrm() {
        return valorUrm;
    }

    public void setValorUrm(Double valorUrm) {
        this.valorUrm = valorUrm;
    }
    
    /**
     * Delegates to the key's hash so it agrees with equals; a null key gives 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grUfmPK != null ? grUfmPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrUfm)) {
            return false;
        }
        GrUfm other = (GrUfm) object;
        // Two instances with null keys are equal; otherwise GrUfmPK.equals compares the int code
        // and the text value.
        if ((this.grUfmPK == null && other.grUfmPK != null) || (this.grUfmPK != null && !this.grUfmPK.equals(other.grUfmPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrUfm[ grUfmPK=" + grUfmPK + " ]";
    }
    
}
