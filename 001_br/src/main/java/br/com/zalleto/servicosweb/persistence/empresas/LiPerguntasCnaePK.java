/*
 * Embedded two-part key of LI_PERGUNTAS_CNAE, made of a code and a company code and compared field
 * by field.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiPerguntasCnaePK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_PCN")
    private int codPcn;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PCN")
    private int codEmpPcn;

    public LiPerguntasCnaePK() {
    }

    public LiPerguntasCnaePK(int codPcn, int codEmpPcn) {
        this.codPcn = codPcn;
        this.codEmpPcn = codEmpPcn;
    }

    public int getCodPcn() {
        return codPcn;
    }

    public void setCodPcn(int codPcn) {
        this.codPcn = codPcn;
    }

    public int getCodEmpPcn() {
        return codEmpPcn;
    }

    public void setCodEmpPcn(int codEmpPcn) {
        this.codEmpPcn = codEmpPcn;
    }

    /**
     * Sum of both parts: (3, 5) and (5, 3) both give 8, and equals still tells them apart. A very
     * large sum wraps around in int arithmetic without any error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codPcn;
        hash += codEmpPcn;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null before the cast.
        if (!(object instanceof LiPerguntasCnaePK)) {
            return false;
        }
        LiPerguntasCnaePK other = (LiPerguntasCnaePK) object;
        if (this.codPcn != other.codPcn) {
            return false;
        }
        if (this.codEmpPcn != other.codEmpPcn) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasCnaePK[ codPcn=" + codPcn + ", codEmpPcn=" + codEmpPcn + " ]";
    }
    
}
