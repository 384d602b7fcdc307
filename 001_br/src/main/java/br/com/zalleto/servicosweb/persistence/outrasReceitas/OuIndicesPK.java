/*
 * Holds the two integer codes identifying an OuIndices row, embedded as its id. equals compares
 * both codes and hashCode adds them, so the two stay consistent as JPA expects of key classes.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuIndicesPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OIN")
    private int codEmpOin;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OIN")
    private int codOin;

    public OuIndicesPK() {
    }

    public OuIndicesPK(int codEmpOin, int codOin) {
        this.codEmpOin = codEmpOin;
        this.codOin = codOin;
    }

    public int getCodEmpOin() {
        return codEmpOin;
    }

    public void setCodEmpOin(int codEmpOin) {
        this.codEmpOin = codEmpOin;
    }

    public int getCodOin() {
        return codOin;
    }

    public void setCodOin(int codOin) {
        this.codOin = codOin;
    }

    /**
     * Sum of the codes: (2, 5) and (5, 2) both give 7 yet are unequal. Very large values wrap
     * around on int overflow without error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpOin;
        hash += codOin;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuIndicesPK)) {
            return false;
        }
        OuIndicesPK other = (OuIndicesPK) object;
        if (this.codEmpOin != other.codEmpOin) {
            return false;
        }
        if (this.codOin != other.codOin) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuIndicesPK[ codEmpOin=" + codEmpOin + ", codOin=" + codOin + " ]";
    }
    
}
