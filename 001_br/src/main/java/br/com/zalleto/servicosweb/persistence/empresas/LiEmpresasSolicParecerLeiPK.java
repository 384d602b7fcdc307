/*
 * Embedded composite key for LiEmpresasSolicParecerLei, made of the three int codes COD_EMP_SPL,
 * COD_ESP_SPL and COD_LEI_SPL. Because they are primitives, an unset code holds 0 rather than
 * null. equals compares all three codes and hashCode adds them, which lets key objects serve in
 * hash collections and as JPA identity.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicParecerLeiPK implements Serializable {
    /**
     * Company code. The entity reuses this column in both of its join mappings.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SPL")
    private int codEmpSpl;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ESP_SPL")
    private int codEspSpl;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LEI_SPL")
    private int codLeiSpl;

    /**
     * No-arg constructor required by JPA; every code starts at 0.
     */
    public LiEmpresasSolicParecerLeiPK() {
    }

    public LiEmpresasSolicParecerLeiPK(int codEmpSpl, int codEspSpl, int codLeiSpl) {
        this.codEmpSpl = codEmpSpl;
        this.codEspSpl = codEspSpl;
        this.codLeiSpl = codLeiSpl;
    }

    public int getCodEmpSpl() {
        return codEmpSpl;
    }

    public void setCodEmpSpl(int codEmpSpl) {
        this.codEmpSpl = codEmpSpl;
    }

    public int getCodEspSpl() {
        return codEspSpl;
    }

    public void setCodEspSpl(int codEspSpl) {
        this.codEspSpl = codEspSpl;
    }

    public int getCodLeiSpl() {
        return codLeiSpl;
    }

    public void setCodLeiSpl(int codLeiSpl) {
        this.codLeiSpl = codLeiSpl;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is a plain sum of the codes. (1, 5, 12) hashes to 18, and so does (12, 5, 1),
        // but equals still tells the two apart. If the sum overflows it wraps around, which only
        // changes the bucket.
        hash += codEmpSpl;
        hash += codEspSpl;
        hash += codLeiSpl;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicParecerLeiPK)) {
            return false;
        }
        LiEmpresasSolicParecerLeiPK other = (LiEmpresasSolicParecerLeiPK) object;
        if (this.codEmpSpl != other.codEmpSpl) {
            return false;
        }
        if (this.codEspSpl != other.codEspSpl) {
            return false;
        }
        if (this.codLeiSpl != other.codLeiSpl) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerLeiPK[ codEmpSpl=" + codEmpSpl + ", codEspSpl=" + codEspSpl + ", codLeiSpl=" + codLeiSpl + " ]";
    }

}
