/*
 * Holds the three-part integer key COD_EMP_OBR, COD_OBR and EXERCICIO_OBR that JPA embeds as a
 * composite identifier. It is Serializable, as JPA requires of embedded keys. Both equality and
 * hashing use all three columns, so two keys match only when all three values match. The same
 * column names are the join targets of the grObras association in GrObrasProp.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrObrasPK implements Serializable {

    @Column(name = "COD_EMP_OBR")
    private int codEmpObr;

    @Column(name = "COD_OBR")
    private int codObr;

    @Column(name = "EXERCICIO_OBR")
    private int exercicioObr;

    public int getCodEmpObr() {
        return codEmpObr;
    }

    public void setCodEmpObr(int codEmpObr) {
        this.codEmpObr = codEmpObr;
    }

    public int getCodObr() {
        return codObr;
    }

    public void setCodObr(int codObr) {
        this.codObr = codObr;
    }

    public int getExercicioObr() {
        return exercicioObr;
    }

    public void setExercicioObr(int exercicioObr) {
        this.exercicioObr = exercicioObr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class, even with the same three values.
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasPK grObrasPK = (GrObrasPK) o;
        return codEmpObr == grObrasPK.codEmpObr &&
                codObr == grObrasPK.codObr &&
                exercicioObr == grObrasPK.exercicioObr;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal keys always hash alike, which hash-based
        // sets and entity caches depend on.
        return Objects.hash(codEmpObr, codObr, exercicioObr);
    }
}
