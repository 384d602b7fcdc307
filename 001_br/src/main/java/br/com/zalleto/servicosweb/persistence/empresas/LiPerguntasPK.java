/*
 * Embeddable composite key for LiPerguntas, made of company code COD_EMP_PER and question code
 * COD_PER. LiPerguntasDocumento joins to these two columns through COD_EMP_PED and COD_PER_PED,
 * and equality on both ints identifies one question.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiPerguntasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PER")
    private int codEmpPer;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_PER")
    private int codPer;

    public LiPerguntasPK() {
    }

    /**
     * Takes the company first and then the question code, the reverse of the argument order in
     * LiPerguntasDocumentoPK.
     */
    public LiPerguntasPK(int codEmpPer, int codPer) {
        this.codEmpPer = codEmpPer;
        this.codPer = codPer;
    }

    public int getCodEmpPer() {
        return codEmpPer;
    }

    public void setCodEmpPer(int codEmpPer) {
        this.codEmpPer = codEmpPer;
    }

    public int getCodPer() {
        return codPer;
    }

    public void setCodPer(int codPer) {
        this.codPer = codPer;
    }

    @Override
    public int hashCode() {
        // Uses the same additive hash: (1, 5) and (5, 1) both give 6, and equals separates them by
        // comparing each field.
        int hash = 0;
        hash += codEmpPer;
        hash += codPer;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Null or any other type gives false. Both codes must match for true.
        if (!(object instanceof LiPerguntasPK)) {
            return false;
        }
        LiPerguntasPK other = (LiPerguntasPK) object;
        if (this.codEmpPer != other.codEmpPer) {
            return false;
        }
        if (this.codPer != other.codPer) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasPK[ codEmpPer=" + codEmpPer + ", codPer=" + codPer + " ]";
    }
    
}
