/*
 * JPA entity for a row of IP_CAD_ZONAEDIF, identified by a four-part embedded IpCadZonaedifPK
 * built from codEmpZna, codZna, tpZna and exercicioZna. Besides a description of up to 40
 * characters, it holds two nullable Double values, valormZna and valorkZna, and two login and
 * timestamp pairs. Every field is set only through plain setters, and nothing here fills the login
 * or timestamp fields, so callers must set them. Equality and hashing use the key alone.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_CAD_ZONAEDIF")
public class IpCadZonaedif implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected IpCadZonaedifPK ipCadZonaedifPK;
    @Size(max = 40)
    @Column(name = "DESCRI_ZNA")
    private String descriZna;
    /**
     * Boxed Double, so a missing database value arrives as null rather than 0.0, and unboxing it
     * in arithmetic throws NullPointerException.
     */
    @Column(name = "VALORM_ZNA")
    private Double valormZna;
    @Column(name = "VALORK_ZNA")
    private Double valorkZna;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ZNA")
    private String loginIncZna;
    /**
     * TIMESTAMP keeps the time of day, unlike the DATE columns on IpCadSocios.
     */
    @Column(name = "DTA_INC_ZNA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncZna;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ZNA")
    private String loginAltZna;
    @Column(name = "DTA_ALT_ZNA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltZna;

    /**
     * Required by JPA, which creates the instance before filling its fields.
     */
    public IpCadZonaedif() {
    }

    public IpCadZonaedif(IpCadZonaedifPK ipCadZonaedifPK) {
        this.ipCadZonaedifPK = ipCadZonaedifPK;
    }

    /**
     * Builds the key in place from its four parts; every other field stays null.
     */
    public IpCadZonaedif(int codEmpZna, String codZna, String tpZna, int exercicioZna) {
        this.ipCadZonaedifPK = new IpCadZonaedifPK(codEmpZna, codZna, tpZna, exercicioZna);
    }

    public IpCadZonaedifPK getIpCadZonaedifPK() {
        return ipCadZonaedifPK;
    }

    public void setIpCadZonaedifPK(IpCadZonaedifPK ipCadZonaedifPK) {
        this.ipCadZonaedifPK = ipCadZonaedifPK;
    }

    public String getDescriZna() {
        return descriZna;
    }

    public void setDescriZna(String descriZna) {
        this.descriZna = descriZna;
    }

    public Double getValormZna() {
        return valormZna;
    }

    public void setValormZna(Double valormZna) {
        this.valormZna = valormZna;
    }

    public Double getValorkZna() {
        return valorkZna;
    }

    public void setValorkZna(Double valorkZna) {
        this.valorkZna = valorkZna;
    }

    public String getLoginIncZna() {
        return loginIncZna;
    }

    public void setLoginIncZna(String loginIncZna) {
        this.loginIncZna = loginIncZna;
    }

    public Date getDtaIncZna() {
        return dtaIncZna;
    }

    public void setDtaIncZna(Date dtaIncZna) {
        this.dtaIncZna = dtaIncZna;
    }

    public String getLoginAltZna() {
        return loginAltZna;
    }

    public void setLoginAltZna(String loginAltZna) {
        this.loginAltZna = loginAltZna;
    }

    public Date getDtaAltZna() {
        return dtaAltZna;
    }

    public void setDtaAltZna(Date dtaAltZna) {
        this.dtaAltZna = dtaAltZna;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A missing key hashes to 0, so instances without a key all collide and, per equals,
        // compare equal.
        hash += (ipCadZonaedifPK != null ? ipCadZonaedifPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadZonaedif)) {
            return false;
        }
        IpCadZonaedif other = (IpCadZonaedif) object;
        if ((this.ipCadZonaedifPK == null && other.ipCadZonaedifPK != null) || (this.ipCadZonaedifPK != null && !this.ipCadZonaedifPK.equals(other.ipCadZonaedifPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadZonaedif[ ipCadZonaedifPK=" + ipCadZonaedifPK + " ]";
    }

}
