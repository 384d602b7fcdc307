/*
 * Composite key of three int columns, COD_EMP_CDP, COD_REP_CDP and COD_MOD_CDP, that JPA embeds in
 * an owning entity. equals and hashCode both read exactly these three fields, so two keys holding
 * the same values can stand in for each other in hashed collections and identity lookups.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrConfservicoswebReceitasexcPK implements Serializable {

    /**
     * The fields are primitive ints, so they can never be null. A key built with the no-argument
     * constructor and never set holds 0, 0, 0 and equals any other unset key.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CDP")
    private int codEmpCdp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_CDP")
    private int codRepCdp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_CDP")
    private int codModCdp;

    public GrConfservicoswebReceitasexcPK() {
    }

    public GrConfservicoswebReceitasexcPK(int codEmpCdp, int codRepCdp, int codModCdp) {
        this.codEmpCdp = codEmpCdp;
        this.codRepCdp = codRepCdp;
        this.codModCdp = codModCdp;
    }

    public int getCodEmpCdp() {
        return codEmpCdp;
    }

    public void setCodEmpCdp(int codEmpCdp) {
        this.codEmpCdp = codEmpCdp;
    }

    public int getCodRepCdp() {
        return codRepCdp;
    }

    public void setCodRepCdp(int codRepCdp) {
        this.codRepCdp = codRepCdp;
    }

    public int getCodModCdp() {
        return codModCdp;
    }

    public void setCodModCdp(int codModCdp) {
        this.codModCdp = codModCdp;
    }

    @Override
    public int hashCode() {
        // Sums the three fields, so keys whose values differ only in order, such as (1, 2, 3) and
        // (3, 2, 1), share hash 6 and are separated only by equals. A sum past Integer.MAX_VALUE
        // wraps around as int arithmetic does.
        int hash = 0;
        hash += codEmpCdp;
        hash += codRepCdp;
        hash += codModCdp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfservicoswebReceitasexcPK)) {
            return false;
        }
        GrConfservicoswebReceitasexcPK other = (GrConfservicoswebReceitasexcPK) object;
        if (this.codEmpCdp != other.codEmpCdp) {
            return false;
        }
        if (this.codRepCdp != other.codRepCdp) {
            return false;
        }
        if (this.codModCdp != other.codModCdp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebReceitasexcPK[ codEmpCdp=" + codEmpCdp + ", codRepCdp=" + codRepCdp + ", codModCdp=" + codModCdp + " ]";
    }
    
}
