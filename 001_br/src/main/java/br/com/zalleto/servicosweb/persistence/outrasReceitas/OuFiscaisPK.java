/*
 * Holds the two integer codes that together identify an OuFiscais row, embedded into that entity
 * as its id. Both equality and hashing use both codes, as JPA expects of key classes.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuFiscaisPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OFS")
    private int codEmpOfs;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OFS")
    private int codOfs;

    public OuFiscaisPK() {
    }

    public OuFiscaisPK(int codEmpOfs, int codOfs) {
        this.codEmpOfs = codEmpOfs;
        this.codOfs = codOfs;
    }

    public int getCodEmpOfs() {
        return codEmpOfs;
    }

    public void setCodEmpOfs(int codEmpOfs) {
        this.codEmpOfs = codEmpOfs;
    }

    public int getCodOfs() {
        return codOfs;
    }

    public void setCodOfs(int codOfs) {
        this.codOfs = codOfs;
    }

    /**
     * Adds the two codes, so different pairs can collide: (1, 7) and (7, 1) both hash to 8, while
     * equals still tells them apart. Very large sums wrap around on int overflow without any
     * error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpOfs;
        hash += codOfs;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuFiscaisPK)) {
            return false;
        }
        OuFiscaisPK other = (OuFiscaisPK) object;
        if (this.codEmpOfs != other.codEmpOfs) {
            return false;
        }
        if (this.codOfs != other.codOfs) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscaisPK[ codEmpOfs=" + codEmpOfs + ", codOfs=" + codOfs + " ]";
    }
    
}
