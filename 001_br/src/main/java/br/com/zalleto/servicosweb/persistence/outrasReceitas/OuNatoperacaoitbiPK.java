/*
 * Embeddable composite key of OuNatoperacaoitbi, made of the two int columns COD_EMP_NOI and
 * COD_NOI, with value equality over both and a semicolon-joined string form.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuNatoperacaoitbiPK
        implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_NOI")
    private int codEmpNoi;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_NOI")
    private int codNoi;

    /**
     * Leaves both codes at 0; JPA needs this no-argument form to build the key.
     */
    public OuNatoperacaoitbiPK() {
    }

    public OuNatoperacaoitbiPK(int codEmpNoi, int codNoi) {
        this.codEmpNoi = codEmpNoi;
        this.codNoi = codNoi;
    }

    public int getCodEmpNoi() {
        return codEmpNoi;
    }

    public void setCodEmpNoi(int codEmpNoi) {
        this.codEmpNoi = codEmpNoi;
    }

    public int getCodNoi() {
        return codNoi;
    }

    public void setCodNoi(int codNoi) {
        this.codNoi = codNoi;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum of the two codes, so (1, 2) and (2, 1) share hash 3 while equals still tells
        // them apart; int addition wraps on overflow, which is harmless for a hash.
        hash += codEmpNoi;
        hash += codNoi;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuNatoperacaoitbiPK)) {
            return false;
        }
        OuNatoperacaoitbiPK other = (OuNatoperacaoitbiPK) object;
        if (this.codEmpNoi != other.codEmpNoi) {
            return false;
        }
        if (this.codNoi != other.codNoi) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuNatoperacaoitbiPK[ codEmpNoi=" + codEmpNoi + ", codNoi=" + codNoi + " ]";
    }

    public String getChave() {
        // Joins the two codes with ';', e.g. codEmpNoi 3 and codNoi 15 give "3;15"; an int's text
        // never contains ';', so splitting on it recovers both parts.
        return codEmpNoi + ";" + codNoi;
    }

}
