/*
 * JPA entity for CEP_TITULACAO rows: an integer key, a description of up to 50 characters, an
 * abbreviation of up to 25, and two pairs of a login string with a timestamp. Only the key takes
 * part in equals and hashCode, so changing the description, logins or dates never changes how an
 * instance compares or where it sits in a hash set.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "CEP_TITULACAO")
public class CepTitulacao implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @NotNull
    @Column(name = "COD_TIT")
    private Integer codTit;
    @Size(max = 50)
    @Column(name = "DESCR_TIT")
    private String descrTit;
    @Size(max = 25)
    @Column(name = "ABRE_TIT")
    private String abreTit;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TIT")
    private String loginIncTit;
    /**
     * TIMESTAMP keeps both the date and the time of day; TemporalType.DATE would drop the time.
     */
    @Column(name = "DTA_INC_TIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTit;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TIT")
    private String loginAltTit;
    @Column(name = "DTA_ALT_TIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTit;

    public CepTitulacao() {
    }

    /**
     * Sets only the key; every other column starts null.
     */
    public CepTitulacao(Integer codTit) {
        this.codTit = codTit;
    }

    public Integer getCodTit() {
        return codTit;
    }

    public void setCodTit(Integer codTit) {
        this.codTit = codTit;
    }

    public String getDescrTit() {
        return descrTit;
    }

    public void setDescrTit(String descrTit) {
        this.descrTit = descrTit;
    }

    public String getAbreTit() {
        return abreTit;
    }

    public void setAbreTit(String abreTit) {
        this.abreTit = abreTit;
    }

    public String getLoginIncTit() {
        return loginIncTit;
    }

    public void setLoginIncTit(String loginIncTit) {
        this.loginIncTit = loginIncTit;
    }

    public Date getDtaIncTit() {
        return dtaIncTit;
    }

    public void setDtaIncTit(Date dtaIncTit) {
        this.dtaIncTit = dtaIncTit;
    }

    public String getLoginAltTit() {
        return loginAltTit;
    }

    public void setLoginAltTit(String loginAltTit) {
        this.loginAltTit = loginAltTit;
    }

    public Date getDtaAltTit() {
        return dtaAltTit;
    }

    public void setDtaAltTit(Date dtaAltTit) {
        this.dtaAltTit = dtaAltTit;
    }

    /**
     * Key hash or 0, so all instances without a key land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codTit != null ? codTit.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CepTitulacao)) {
            return false;
        }
        CepTitulacao other = (CepTitulacao) object;
        // Worked cases: keys 3 and 3 give true; 3 and null give false from the second clause; null
        // and 3 give false from the first clause; null and null give true.
        return (this.codTit != null || other.codTit == null) && (this.codTit == null || this.codTit.equals(other.codTit));
    }

    /**
     * Prints the fully qualified class name and the key only, for example "[ codTit=3 ]".
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.CepTitulacao[ codTit=" + codTit + " ]";
    }
}
