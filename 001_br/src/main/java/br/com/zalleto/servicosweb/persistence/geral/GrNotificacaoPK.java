/*
 * Embeddable three-part identifier that maps COD_EMP_NOT, COD_NOT and ANO_NOT as non-null int
 * columns. It is Serializable and compares by value across all three parts, so it can serve as an
 * entity identity.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrNotificacaoPK implements Serializable {
    @NotNull
    @Column(name = "COD_EMP_NOT", nullable = false)
    private int codEmpNot;
    @NotNull
    @Column(name = "COD_NOT", nullable = false)
    private int codNot;
    @NotNull
    @Column(name = "ANO_NOT", nullable = false)
    private int anoNot;

    public int getCodEmpNot() {
        return codEmpNot;
    }

    public void setCodEmpNot(int codEmpNot) {
        this.codEmpNot = codEmpNot;
    }

    public int getCodNot() {
        return codNot;
    }

    public void setCodNot(int codNot) {
        this.codNot = codNot;
    }

    public int getAnoNot() {
        return anoNot;
    }

    public void setAnoNot(int anoNot) {
        this.anoNot = anoNot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrNotificacaoPK that = (GrNotificacaoPK) o;
        return codEmpNot == that.codEmpNot && codNot == that.codNot && anoNot == that.anoNot;
    }

    @Override
    public int hashCode() {
        // Combines the three ints in order, so order matters. (1, 2, 3) gives ((31 + 1) * 31 + 2)
        // * 31 + 3 = 30817, while (3, 2, 1) gives 32737.
        return Objects.hash(codEmpNot, codNot, anoNot);
    }
}
