/*
 * Composite key of LI_CADUSUARIO: company, user and module codes plus a cadastroRde string of 1 to
 * 25 characters. LiCadusuario embeds it, and that entity's equals and hashCode delegate here. The
 * company, user and module columns are also the join columns of LiCadusuario's relations, so these
 * values decide which rows those relations load.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiCadusuarioPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RDE")
    private int codEmpRde;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_USR_RDE")
    private int codUsrRde;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_RDE")
    private int codModRde;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "CADASTRO_RDE")
    private String cadastroRde;

    public LiCadusuarioPK() {
    }

    public LiCadusuarioPK(int codEmpRde, int codUsrRde, int codModRde, String cadastroRde) {
        this.codEmpRde = codEmpRde;
        this.codUsrRde = codUsrRde;
        this.codModRde = codModRde;
        this.cadastroRde = cadastroRde;
    }

    public int getCodEmpRde() {
        return codEmpRde;
    }

    public void setCodEmpRde(int codEmpRde) {
        this.codEmpRde = codEmpRde;
    }

    public int getCodUsrRde() {
        return codUsrRde;
    }

    public void setCodUsrRde(int codUsrRde) {
        this.codUsrRde = codUsrRde;
    }

    public int getCodModRde() {
        return codModRde;
    }

    public void setCodModRde(int codModRde) {
        this.codModRde = codModRde;
    }

    public String getCadastroRde() {
        return cadastroRde;
    }

    public void setCadastroRde(String cadastroRde) {
        this.cadastroRde = cadastroRde;
    }

    /**
     * Adds the three codes and the string hash. For (1, 2, 3, "A") the result is 1 + 2 + 3 + 65 =
     * 71. Sums wrap silently on overflow. Keys that swap codes, such as (2, 1, 3, "A"), share a
     * hash but are still told apart by equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpRde;
        hash += codUsrRde;
        hash += codModRde;
        hash += (cadastroRde != null ? cadastroRde.hashCode() : 0);
        return hash;
    }

    /**
     * Compares all four parts: the three ints by value, then cadastroRde by String.equals, with
     * two null strings counting as equal. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiCadusuarioPK)) {
            return false;
        }
        LiCadusuarioPK other = (LiCadusuarioPK) object;
        if (this.codEmpRde != other.codEmpRde) {
            return false;
        }
        if (this.codUsrRde != other.codUsrRde) {
            return false;
        }
        if (this.codModRde != other.codModRde) {
            return false;
        }
        if ((this.cadastroRde == null && other.cadastroRde != null) || (this.cadastroRde != null && !this.cadastroRde.equals(other.cadastroRde))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiCadusuarioPK[ codEmpRde=" + codEmpRde + ", codUsrRde=" + codUsrRde + ", codModRde=" + codModRde + ", cadastroRde=" + cadastroRde + " ]";
    }
}
