/*
 * Holds the two integer columns that together identify a SE_ASSUNTO row, embedded into SeAssunto
 * as its id. Equality compares both values, and hashCode adds them, so equal keys always produce
 * equal hashes.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class SeAssuntoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ASU")
    private int codEmpAsu;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ASU")
    private int codAsu;

    public SeAssuntoPK() {
    }

    public SeAssuntoPK(int codEmpAsu, int codAsu) {
        this.codEmpAsu = codEmpAsu;
        this.codAsu = codAsu;
    }

    public int getCodEmpAsu() {
        return codEmpAsu;
    }

    public void setCodEmpAsu(int codEmpAsu) {
        this.codEmpAsu = codEmpAsu;
    }

    public int getCodAsu() {
        return codAsu;
    }

    public void setCodAsu(int codAsu) {
        this.codAsu = codAsu;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum: (1, 2) and (2, 1) both hash to 3 yet are not equal, and a sum past
        // Integer.MAX_VALUE wraps around without error.
        hash += codEmpAsu;
        hash += codAsu;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SeAssuntoPK)) {
            return false;
        }
        SeAssuntoPK other = (SeAssuntoPK) object;
        // Returns false at the first code that differs; both must match for true.
        if (this.codEmpAsu != other.codEmpAsu) {
            return false;
        }
        if (this.codAsu != other.codAsu) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.SeAssuntoPK[ codEmpAsu=" + codEmpAsu + ", codAsu=" + codAsu + " ]";
    }

}
