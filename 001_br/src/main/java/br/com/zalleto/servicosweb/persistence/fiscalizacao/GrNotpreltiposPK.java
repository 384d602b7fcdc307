/*
 * Four-column composite key embedded in GrNotpreltipos, with each column an Integer marked
 * @NotNull. Value equality and hashing cover all four fields, and JPA relies on these to match
 * entities in its persistence context.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrNotpreltiposPK implements Serializable {
    @NotNull
    @Column(name = "COD_EMP_NRT")
    private Integer codEmpNrt;
    @NotNull
    @Column(name = "COD_GNP_NRT")
    private Integer codGnpNrt;
    @NotNull
    @Column(name = "EXERCICIO_NRT")
    private Integer exercicioNrt;
    @NotNull
    @Column(name = "COD_GNI_NRT")
    private Integer codGniNrt;
    
    public GrNotpreltiposPK() {
    }

    public GrNotpreltiposPK(Integer codEmpNrt, Integer codGnpNrt, Integer exercicioNrt, Integer codGniNrt) {
        this.codEmpNrt = codEmpNrt;
        this.codGnpNrt = codGnpNrt;
        this.exercicioNrt = exercicioNrt;
        this.codGniNrt = codGniNrt;
    }

    public Integer getCodEmpNrt() {
        return codEmpNrt;
    }

    public void setCodEmpNrt(Integer codEmpNrt) {
        this.codEmpNrt = codEmpNrt;
    }

    public Integer getCodGnpNrt() {
        return codGnpNrt;
    }

    public void setCodGnpNrt(Integer codGnpNrt) {
        this.codGnpNrt = codGnpNrt;
    }

    public Integer getExercicioNrt() {
        return exercicioNrt;
    }

    public void setExercicioNrt(Integer exercicioNrt) {
        this.exercicioNrt = exercicioNrt;
    }

    public Integer getCodGniNrt() {
        return codGniNrt;
    }

    public void setCodGniNrt(Integer codGniNrt) {
        this.codGniNrt = codGniNrt;
    }

    /**
     * Objects.hash over the four fields, consistent with equals; for example, keys (1, 5, 7, 3)
     * built twice yield the same hash. Changing a field through a setter changes the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codEmpNrt, codGnpNrt, exercicioNrt, codGniNrt);
    }

    /**
     * Compares every field with Objects.equals, so a null field matches a null field. Keys that
     * differ only in codGniNrt, such as (1, 5, 7, 3) and (1, 5, 7, 4), are not equal and stand for
     * distinct rows.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrNotpreltiposPK)) {
            return false;
        }
        GrNotpreltiposPK other = (GrNotpreltiposPK) object;
        return Objects.equals(codEmpNrt, other.codEmpNrt)
                && Objects.equals(codGnpNrt, other.codGnpNrt)
                && Objects.equals(exercicioNrt, other.exercicioNrt)
                && Objects.equals(codGniNrt, other.codGniNrt);
    }
}
