/*
 * Four-part composite key for enrolment rows: company number, student code string, course number
 * and sequence. Bean Validation requires a student code of 1 to 25 characters. equals compares all
 * four fields and hashCode combines them, so instances can act as identity keys for the
 * persistence context and hashed collections.
 */
package br.com.zalleto.servicosweb.persistence.escola;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class EsAlunoCursosPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ALS")
    private int codEmpAls;
    /**
     * The only non-primitive part of the key, so it is the only one that can be null or empty
     * before validation runs.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_ALU_ALS")
    private String codAluAls;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ECU_ALS")
    private int codEcuAls;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQUENCIA_ALS")
    private int sequenciaAls;

    public EsAlunoCursosPK() {
    }

    public EsAlunoCursosPK(int codEmpAls, String codAluAls, int codEcuAls, int sequenciaAls) {
        this.codEmpAls = codEmpAls;
        this.codAluAls = codAluAls;
        this.codEcuAls = codEcuAls;
        this.sequenciaAls = sequenciaAls;
    }

    public int getCodEmpAls() {
        return codEmpAls;
    }

    public void setCodEmpAls(int codEmpAls) {
        this.codEmpAls = codEmpAls;
    }

    public String getCodAluAls() {
        return codAluAls;
    }

    public void setCodAluAls(String codAluAls) {
        this.codAluAls = codAluAls;
    }

    public int getCodEcuAls() {
        return codEcuAls;
    }

    public void setCodEcuAls(int codEcuAls) {
        this.codEcuAls = codEcuAls;
    }

    public int getSequenciaAls() {
        return sequenciaAls;
    }

    public void setSequenciaAls(int sequenciaAls) {
        this.sequenciaAls = sequenciaAls;
    }

    /**
     * The parts are added: codEmpAls 1, codAluAls "A" (hash 65), codEcuAls 2 and sequenciaAls 3
     * give 71, and so does the same key with course 3 and sequence 2. int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAls;
        hash += (codAluAls != null ? codAluAls.hashCode() : 0);
        hash += codEcuAls;
        hash += sequenciaAls;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsAlunoCursosPK)) {
            return false;
        }
        EsAlunoCursosPK other = (EsAlunoCursosPK) object;
        if (this.codEmpAls != other.codEmpAls) {
            return false;
        }
        // Null-safe string comparison; two null codes are equal, while a null code never equals a
        // set one.
        if ((this.codAluAls == null && other.codAluAls != null) || (this.codAluAls != null && !this.codAluAls.equals(other.codAluAls))) {
            return false;
        }
        if (this.codEcuAls != other.codEcuAls) {
            return false;
        }
        if (this.sequenciaAls != other.sequenciaAls) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.escola.EsAlunoCursosPK[ codEmpAls=" + codEmpAls + ", codAluAls=" + codAluAls + ", codEcuAls=" + codEcuAls + ", sequenciaAls=" + sequenciaAls + " ]";
    }
    
}
