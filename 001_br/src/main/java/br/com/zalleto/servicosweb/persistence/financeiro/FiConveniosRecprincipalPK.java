/*
 * Holds the five-column composite primary key of FI_CONVENIOS_RECPRINCIPAL.
 * FiConveniosRecprincipal embeds it as its id, builds it from five values and hands its equals and
 * hashCode to it. Two keys are equal only when every field matches, and two null strings count as
 * matching.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Kept Serializable with value-based equals and hashCode, because JPA compares embedded ids by
 * value.
 */
@Embeddable
public class FiConveniosRecprincipalPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CRP")
    private int codEmpCrp;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "CEDENTE_CRP")
    private String cedenteCrp;
    /**
     * Must be one to three characters long.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 3)
    @Column(name = "BANCO_CRP")
    private String bancoCrp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_CRP")
    private int codModCrp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_CRP")
    private int codRepCrp;

    public FiConveniosRecprincipalPK() {
    }

    /**
     * Stores the values as given and runs no checks here. An empty cedente or a four-character
     * banco is only caught when Bean Validation checks the object.
     */
    public FiConveniosRecprincipalPK(int codEmpCrp, String cedenteCrp, String bancoCrp, int codModCrp, int codRepCrp) {
        this.codEmpCrp = codEmpCrp;
        this.cedenteCrp = cedenteCrp;
        this.bancoCrp = bancoCrp;
        this.codModCrp = codModCrp;
        this.codRepCrp = codRepCrp;
    }

    public int getCodEmpCrp() {
        return codEmpCrp;
    }

    public void setCodEmpCrp(int codEmpCrp) {
        this.codEmpCrp = codEmpCrp;
    }

    public String getCedenteCrp() {
        return cedenteCrp;
    }

    public void setCedenteCrp(String cedenteCrp) {
        this.cedenteCrp = cedenteCrp;
    }

    public String getBancoCrp() {
        return bancoCrp;
    }

    public void setBancoCrp(String bancoCrp) {
        this.bancoCrp = bancoCrp;
    }

    public int getCodModCrp() {
        return codModCrp;
    }

    public void setCodModCrp(int codModCrp) {
        this.codModCrp = codModCrp;
    }

    public int getCodRepCrp() {
        return codRepCrp;
    }

    public void setCodRepCrp(int codRepCrp) {
        this.codRepCrp = codRepCrp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum of all parts, where int overflow wraps silently. Example: (1, null, null, 2,
        // 3) gives 1+0+0+2+3 = 6, the same as (3, null, null, 2, 1). Such keys collide, but equals
        // still tells them apart.
        hash += codEmpCrp;
        hash += (cedenteCrp != null ? cedenteCrp.hashCode() : 0);
        hash += (bancoCrp != null ? bancoCrp.hashCode() : 0);
        hash += codModCrp;
        hash += codRepCrp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiConveniosRecprincipalPK)) {
            return false;
        }
        FiConveniosRecprincipalPK other = (FiConveniosRecprincipalPK) object;
        // The int parts are compared with ==, and the first mismatch returns false without
        // checking the rest.
        if (this.codEmpCrp != other.codEmpCrp) {
            return false;
        }
        // Null matches only null; otherwise String.equals decides, so case and trailing spaces
        // matter.
        if ((this.cedenteCrp == null && other.cedenteCrp != null) || (this.cedenteCrp != null && !this.cedenteCrp.equals(other.cedenteCrp))) {
            return false;
        }
        if ((this.bancoCrp == null && other.bancoCrp != null) || (this.bancoCrp != null && !this.bancoCrp.equals(other.bancoCrp))) {
            return false;
        }
        if (this.codModCrp != other.codModCrp) {
            return false;
        }
        if (this.codRepCrp != other.codRepCrp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiConveniosRecprincipalPK[ codEmpCrp=" + codEmpCrp + ", cedenteCrp=" + cedenteCrp + ", bancoCrp=" + bancoCrp + ", codModCrp=" + codModCrp + ", codRepCrp=" + codRepCrp + " ]";
    }
    
}
