/*
 * Composite primary key embedded in GrNotpostura, made of three Integer columns that all carry
 * @NotNull. Equality and hash code are computed over all three values, so two instances holding
 * the same numbers identify the same row.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrNotposturaPK implements Serializable {
    @NotNull
    @Column(name = "COD_EMP_GNP")
    private Integer codEmpGnp;
    @NotNull
    @Column(name = "COD_GNP")
    private Integer codGnp;
    @NotNull
    @Column(name = "EXERCICIO_GNP")
    private Integer exercicioGnp;
    
    public GrNotposturaPK() {
    }

    public GrNotposturaPK(Integer codEmp, Integer codGnp, Integer exercicioGnp) {
        this.codEmpGnp = codEmp;
        this.codGnp = codGnp;
        this.exercicioGnp = exercicioGnp;
    }

    public Integer getCodEmpGnp() {
        return codEmpGnp;
    }

    public void setCodEmpGnp(Integer codEmp) {
        this.codEmpGnp = codEmp;
    }

    public Integer getCodGnp() {
        return codGnp;
    }

    public void setCodGnp(Integer coGnp) {
        this.codGnp = coGnp;
    }

    public Integer getExercicioGnp() {
        return exercicioGnp;
    }

    public void setExercicioGnp(Integer exercicioGnp) {
        this.exercicioGnp = exercicioGnp;
    }

    /**
     * Built from the same three fields as equals, so equal keys hash alike. Mutating a field while
     * the key sits in a hash-based collection leaves the entry unreachable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codEmpGnp, codGnp, exercicioGnp);
    }

    /**
     * Compares fields null-safely with Objects.equals. A null argument fails the instanceof test
     * and returns false, and two keys whose fields are all null are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrNotposturaPK)) {
            return false;
        }
        GrNotposturaPK other = (GrNotposturaPK) object;
        return Objects.equals(codEmpGnp, other.codEmpGnp)
                && Objects.equals(codGnp, other.codGnp)
                && Objects.equals(exercicioGnp, other.exercicioGnp);
    }
}
