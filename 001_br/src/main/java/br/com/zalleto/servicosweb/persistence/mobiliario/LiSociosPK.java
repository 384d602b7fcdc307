/*
 * Embeddable four-part key for LiSocios: an int company code, two strings of 1 to 25 characters
 * and an entrance date stored as a day. Equality compares all four with null-safe checks, and
 * hashCode combines the same four so equal keys hash alike.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiSociosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SOC")
    private int codEmpSoc;

    /**
     * Bean Validation requires a non-null value of 1 to 25 characters, so an empty string fails
     * validation.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_MBL_SOC")
    private String codMblSoc;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_SOC")
    private String codCntSoc;

    /**
     * Part of the key; TemporalType.DATE stores only the day, while equals compares the full Date
     * value held in memory.
     */
    @Column(name = "DATAENTRADA_SOC")
    @Temporal(TemporalType.DATE)
    @NotNull
    private Date dataentradaSoc;

    public LiSociosPK() {
    }

    public LiSociosPK(int codEmpSoc, String codMblSoc, String codCntSoc, Date dataentradaSoc) {
        this.codEmpSoc = codEmpSoc;
        this.codMblSoc = codMblSoc;
        this.codCntSoc = codCntSoc;
        this.dataentradaSoc = dataentradaSoc;
    }

    public int getCodEmpSoc() {
        return codEmpSoc;
    }

    public void setCodEmpSoc(int codEmpSoc) {
        this.codEmpSoc = codEmpSoc;
    }

    public String getCodMblSoc() {
        return codMblSoc;
    }

    public void setCodMblSoc(String codMblSoc) {
        this.codMblSoc = codMblSoc;
    }

    public String getCodCntSoc() {
        return codCntSoc;
    }

    public void setCodCntSoc(String codCntSoc) {
        this.codCntSoc = codCntSoc;
    }

    public Date getDataentradaSoc() {
        return dataentradaSoc;
    }

    public void setDataentradaSoc(Date dataentradaSoc) {
        this.dataentradaSoc = dataentradaSoc;
    }

    @Override
    public int hashCode() {
        // Seed 5 and factor 17 over the four parts in order; e.g. company 1 with all other parts
        // null gives 86, 1462, 24854, then 422518. Overflow wraps silently.
        int hash = 5;
        hash = 17 * hash + this.codEmpSoc;
        hash = 17 * hash + Objects.hashCode(this.codMblSoc);
        hash = 17 * hash + Objects.hashCode(this.codCntSoc);
        hash = 17 * hash + Objects.hashCode(this.dataentradaSoc);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // The class must match exactly, unlike the instanceof test in the other key classes.
        if (getClass() != object.getClass()) {
            return false;
        }
        final LiSociosPK other = (LiSociosPK) object;
        if (this.codEmpSoc != other.codEmpSoc) {
            return false;
        }
        if (!Objects.equals(this.codMblSoc, other.codMblSoc)) {
            return false;
        }
        if (!Objects.equals(this.codCntSoc, other.codCntSoc)) {
            return false;
        }
        // Date.equals compares milliseconds, so the same day with different times of day counts as
        // a different key.
        if (!Objects.equals(this.dataentradaSoc, other.dataentradaSoc)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The date is printed through Date.toString, in the default time zone.
        return "LiSociosPK{"
               + "codEmpSoc=" + codEmpSoc
               + ", codMblSoc=" + codMblSoc
               + ", codCntSoc=" + codCntSoc
               + ", dataentradaSoc=" + dataentradaSoc
               + '}';
    }

}
