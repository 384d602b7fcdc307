/*
 * Embeddable composite key for the answer entity, made of company, request and question codes.
 * Value equality compares all three codes, and hashCode adds them, so equal keys always hash
 * alike.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicPerguntacnaePK implements Serializable {
    
    /**
     * Primitive ints default to 0, so a key made with the no-arg constructor holds 0 in every part
     * until set.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SPC")
    private int codEmpSpc;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EPS_SPC")
    private int codEpsSpc;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_PER_SPC")
    private int codPerSpc;
    
    public LiEmpresasSolicPerguntacnaePK() {
    }
    
    public LiEmpresasSolicPerguntacnaePK(int codEmpSpc, int codEpsSpc, int codPerSpc) {
        this.codEmpSpc = codEmpSpc;
        this.codEpsSpc = codEpsSpc;
        this.codPerSpc = codPerSpc;
    }
    
    public int getCodEmpSpc() {
        return codEmpSpc;
    }
    
    public void setCodEmpSpc(int codEmpSpc) {
        this.codEmpSpc = codEmpSpc;
    }
    
    public int getCodEpsSpc() {
        return codEpsSpc;
    }
    
    public void setCodEpsSpc(int codEpsSpc) {
        this.codEpsSpc = codEpsSpc;
    }
    
    public int getCodPerSpc() {
        return codPerSpc;
    }
    
    public void setCodPerSpc(int codPerSpc) {
        this.codPerSpc = codPerSpc;
    }
    
    @Override
    public int hashCode() {
        // Plain sum: keys (1,2,3) and (3,2,1) both hash to 6 and are told apart only by equals.
        int hash = 0;
        hash += codEmpSpc;
        hash += codEpsSpc;
        hash += codPerSpc;
        return hash;
    }
    
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicPerguntacnaePK)) {
            return false;
        }
        LiEmpresasSolicPerguntacnaePK other = (LiEmpresasSolicPerguntacnaePK) object;
        // Codes are compared one by one; the first mismatch returns false.
        if (this.codEmpSpc != other.codEmpSpc) {
            return false;
        }
        if (this.codEpsSpc != other.codEpsSpc) {
            return false;
        }
        if (this.codPerSpc != other.codPerSpc) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnaePK[ codEmpSpc=" + codEmpSpc + ", codEpsSpc=" + codEpsSpc + ", codPerSpc=" + codPerSpc + " ]";
    }
    
}
