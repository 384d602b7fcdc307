/*
 * Embeddable three-integer key of an option configuration row. The first two values match the
 * owning module's key, which the option's join columns rely on, and the third distinguishes the
 * options of one module. equals compares the three fields in turn and hashCode adds them.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrConfservicoswebopcaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CSO", nullable = false)
    private int codEmpCso;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_CSO", nullable = false)
    private int codModCso;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OPCAO_CSO", nullable = false)
    private int codOpcaoCso;

    /**
     * No-argument constructor JPA needs; all three codes start at 0.
     */
    public GrConfservicoswebopcaoPK() {
    }

    public GrConfservicoswebopcaoPK(int codEmpCso, int codModCso, int codOpcaoCso) {
        this.codEmpCso = codEmpCso;
        this.codModCso = codModCso;
        this.codOpcaoCso = codOpcaoCso;
    }

    public int getCodEmpCso() {
        return codEmpCso;
    }

    public void setCodEmpCso(int codEmpCso) {
        this.codEmpCso = codEmpCso;
    }

    public int getCodModCso() {
        return codModCso;
    }

    public void setCodModCso(int codModCso) {
        this.codModCso = codModCso;
    }

    public int getCodOpcaoCso() {
        return codOpcaoCso;
    }

    public void setCodOpcaoCso(int codOpcaoCso) {
        this.codOpcaoCso = codOpcaoCso;
    }

    /**
     * Sum of the three codes. (1, 2, 3) and (3, 2, 1) both hash to 6 but are unequal, which only
     * costs a bucket collision. Int overflow wraps without error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCso;
        hash += codModCso;
        hash += codOpcaoCso;
        return hash;
    }

    /**
     * Field-by-field comparison that returns false at the first differing code. A null argument
     * fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConfservicoswebopcaoPK)) {
            return false;
        }
        GrConfservicoswebopcaoPK other = (GrConfservicoswebopcaoPK) object;
        if (this.codEmpCso != other.codEmpCso) {
            return false;
        }
        if (this.codModCso != other.codModCso) {
            return false;
        }
        if (this.codOpcaoCso != other.codOpcaoCso) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcaoPK[ codEmpCso=" + codEmpCso + ", codModCso=" + codModCso + ", codOpcaoCso=" + codOpcaoCso + " ]";
    }
}
