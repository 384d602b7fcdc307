/*
 * Embeddable key of four int columns. equals and hashCode use the same four fields, as JPA needs
 * when it matches loaded entities by identity. The class declares no constructor or setters, so
 * only the persistence provider fills the fields.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of GrObrasConstr: the obra (company, code, exercise) and the construction's
 * number within it.
 */
@Embeddable
public class GrObrasConstrPK implements Serializable {

    @Column(name = "COD_EMP_OCT")
    private int codEmpOct;

    @Column(name = "COD_OBR_OCT")
    private int codObrOct;

    @Column(name = "EXERCICIO_OCT")
    private int exercicioOct;

    @Column(name = "COD_OCT")
    private int codOct;

    /**
     * All four fields are primitive ints, so == compares them directly and no null check is
     * needed. equals(null) fails at the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GrObrasConstrPK)) {
            return false;
        }
        GrObrasConstrPK that = (GrObrasConstrPK) o;
        return codEmpOct == that.codEmpOct && codObrOct == that.codObrOct && exercicioOct == that.exercicioOct && codOct == that.codOct;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codEmpOct, codObrOct, exercicioOct, codOct);
    }
}
