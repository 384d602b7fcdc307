/*
 * Embeddable three-part key for GrIndicedesdo, a company code, an index code and a date, so one
 * index can hold one value per company per date. Equality and hashing cover all three fields, and
 * the date is compared null-safely.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

/**
 * Chave primária da entidade <code>GrIndicedesdo</code>.
 * <P>Classe de persistencia JPA.
 */
@Embeddable
public class GrIndicedesdoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_IDO")
    private int codEmpIdo;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_IND_IDO")
    private int codIndIdo;

    /**
     * Mapped as DATE, so only the calendar day reaches the database. In memory, though,
     * Date.equals compares milliseconds, so two keys for the same day with different times are
     * unequal until they are reloaded.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATA_IDO")
    @Temporal(TemporalType.DATE)
    private Date dataIdo;

    public GrIndicedesdoPK() {
    }

    /**
     * Order company, index, date is the one GrIndicedesdo(int, int, Date) passes.
     */
    public GrIndicedesdoPK(int codEmpIdo, int codIndIdo, Date dataIdo) {
        this.codEmpIdo = codEmpIdo;
        this.codIndIdo = codIndIdo;
        this.dataIdo = dataIdo;
    }

    public int getCodEmpIdo() {
        return codEmpIdo;
    }

    public void setCodEmpIdo(int codEmpIdo) {
        this.codEmpIdo = codEmpIdo;
    }

    public int getCodIndIdo() {
        return codIndIdo;
    }

    public void setCodIndIdo(int codIndIdo) {
        this.codIndIdo = codIndIdo;
    }

    public Date getDataIdo() {
        return dataIdo;
    }

    public void setDataIdo(Date dataIdo) {
        this.dataIdo = dataIdo;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpIdo;
        hash += codIndIdo;
        // Adds the date's hash, or 0 when no date is set; for example codes (1, 5) with a null
        // date hash to 6.
        hash += (dataIdo != null ? dataIdo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrIndicedesdoPK)) {
            return false;
        }
        GrIndicedesdoPK other = (GrIndicedesdoPK) object;
        if (this.codEmpIdo != other.codEmpIdo) {
            return false;
        }
        if (this.codIndIdo != other.codIndIdo) {
            return false;
        }
        // Null-safe date test: two null dates match, while a null date against a non-null one does
        // not.
        if ((this.dataIdo == null && other.dataIdo != null) || (this.dataIdo != null && !this.dataIdo.equals(other.dataIdo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrIndicedesdoPK[ codEmpIdo=" + codEmpIdo + ", codIndIdo=" + codIndIdo + ", dataIdo=" + dataIdo + " ]";
    }
    
}
