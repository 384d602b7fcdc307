/*
 * Embeddable two-int key, company plus sending code; callers build it with the two-argument
 * constructor for lookups, and the persistence provider uses the empty one before filling the
 * fields.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of GrObrasHisnet: company and sending code.
 */
@Embeddable
public class GrObrasHisnetPK implements Serializable {

    @Column(name = "COD_EMP_GON")
    private int codEmpGon;

    @Column(name = "COD_GON")
    private int codGon;

    /**
     * Needed by the provider; both fields start at 0.
     */
    public GrObrasHisnetPK() {
    }

    public GrObrasHisnetPK(int codEmpGon, int codGon) {
        this.codEmpGon = codEmpGon;
        this.codGon = codGon;
    }

    public int getCodGon() {
        return codGon;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GrObrasHisnetPK)) {
            return false;
        }
        GrObrasHisnetPK that = (GrObrasHisnetPK) o;
        // Both ints must match: keys (1, 7) and (1, 8) differ, and two empty-constructed keys (0,
        // 0) are equal.
        return codEmpGon == that.codEmpGon && codGon == that.codGon;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codEmpGon, codGon);
    }
}
