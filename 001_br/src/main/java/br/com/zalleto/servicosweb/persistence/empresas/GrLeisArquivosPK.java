/*
 * Composite key made of three int columns, embedded as a JPA id through @Embeddable. The
 * no-argument constructor lets the persistence provider create it, and the three-argument one
 * fills every column at once. Equality compares all three codes and hashCode adds them, so equal
 * keys always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrLeisArquivosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LAQ")
    private int codEmpLaq;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LEI_LAQ")
    private int codLeiLaq;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ARQ_LAQ")
    private int codArqLaq;

    public GrLeisArquivosPK() {
    }

    /**
     * All three parts are set together; a key built with the empty constructor keeps zeros until
     * each setter runs.
     */
    public GrLeisArquivosPK(int codEmpLaq, int codLeiLaq, int codArqLaq) {
        this.codEmpLaq = codEmpLaq;
        this.codLeiLaq = codLeiLaq;
        this.codArqLaq = codArqLaq;
    }

    public int getCodEmpLaq() {
        return codEmpLaq;
    }

    public void setCodEmpLaq(int codEmpLaq) {
        this.codEmpLaq = codEmpLaq;
    }

    public int getCodLeiLaq() {
        return codLeiLaq;
    }

    public void setCodLeiLaq(int codLeiLaq) {
        this.codLeiLaq = codLeiLaq;
    }

    public int getCodArqLaq() {
        return codArqLaq;
    }

    public void setCodArqLaq(int codArqLaq) {
        this.codArqLaq = codArqLaq;
    }

    @Override
    public int hashCode() {
        // Plain int sum that can wrap on overflow. Keys with the same codes in another order, such
        // as (1,2,3) and (3,2,1), both hash to 6, and equals still tells them apart.
        int hash = 0;
        hash += codEmpLaq;
        hash += codLeiLaq;
        hash += codArqLaq;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument fails instanceof, so comparing with null returns false instead of
        // throwing.
        if (!(object instanceof GrLeisArquivosPK)) {
            return false;
        }
        GrLeisArquivosPK other = (GrLeisArquivosPK) object;
        if (this.codEmpLaq != other.codEmpLaq) {
            return false;
        }
        if (this.codLeiLaq != other.codLeiLaq) {
            return false;
        }
        if (this.codArqLaq != other.codArqLaq) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrLeisArquivosPK[ codEmpLaq=" + codEmpLaq + ", codLeiLaq=" + codLeiLaq + ", codArqLaq=" + codArqLaq + " ]";
    }
    
}
