/*
 * Holds the two-column composite key (COD_EMP_LOG, COD_LOG) that an entity embeds as its
 * identifier. It is Serializable and compares by value, so two keys built from the same numbers
 * identify the same row.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrLograPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LOG")
    private int codEmpLog;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LOG")
    private int codLog;

    public GrLograPK() {
    }

    public GrLograPK(int codEmpLog, int codLog) {
        this.codEmpLog = codEmpLog;
        this.codLog = codLog;
    }

    public int getCodEmpLog() {
        return codEmpLog;
    }

    public void setCodEmpLog(int codEmpLog) {
        this.codEmpLog = codEmpLog;
    }

    public int getCodLog() {
        return codLog;
    }

    public void setCodLog(int codLog) {
        this.codLog = codLog;
    }

    /**
     * The hash is the plain sum of both parts. For example, codEmpLog 3 and codLog 5 give 8. Keys
     * that are equal under equals always give equal sums, and very large values wrap around in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpLog;
        hash += codLog;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(object instanceof GrLograPK)) {
            return false;
        }
        GrLograPK other = (GrLograPK) object;
        if (this.codEmpLog != other.codEmpLog) {
            return false;
        }
        if (this.codLog != other.codLog) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrLograPK[ codEmpLog=" + codEmpLog + ", codLog=" + codLog + " ]";
    }
    
}
