/*
 * Composite key of GrValorcertidao, embedded in that entity and made of the two int columns
 * COD_EMP_GVR and COD_GVR; equals compares both fields and hashCode adds them.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrValorcertidaoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_GVR")
    private int codEmpGvr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GVR")
    private int codGvr;

    /**
     * JPA needs this no-argument constructor to instantiate the embeddable.
     */
    public GrValorcertidaoPK() {
    }

    public GrValorcertidaoPK(int codEmpGvr, int codGvr) {
        this.codEmpGvr = codEmpGvr;
        this.codGvr = codGvr;
    }

    public int getCodEmpGvr() {
        return codEmpGvr;
    }

    public void setCodEmpGvr(int codEmpGvr) {
        this.codEmpGvr = codEmpGvr;
    }

    public int getCodGvr() {
        return codGvr;
    }

    public void setCodGvr(int codGvr) {
        this.codGvr = codGvr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum of the two codes that wraps on int overflow: (1, 2) and (2, 1) both hash to
        // 3, and equals still tells them apart.
        hash += codEmpGvr;
        hash += codGvr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrValorcertidaoPK)) {
            return false;
        }
        GrValorcertidaoPK other = (GrValorcertidaoPK) object;
        if (this.codEmpGvr != other.codEmpGvr) {
            return false;
        }
        if (this.codGvr != other.codGvr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.GrValorcertidaoPK[ codEmpGvr=" + codEmpGvr + ", codGvr=" + codGvr + " ]";
    }
    
}
