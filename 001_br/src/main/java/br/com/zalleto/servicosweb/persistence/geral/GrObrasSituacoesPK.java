/*
 * Holds the two-int composite key of GR_OBRAS_SITUACOES, pairing the company column with the
 * situation code. Equality requires both values to match and the hash is computed from the same
 * pair, so equal keys always share a hash. The class is Serializable, as JPA requires of embedded
 * keys.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrObrasSituacoesPK implements Serializable {

    @Column(name = "COD_EMP_OSE")
    private int codEmpOse;

    @Column(name = "COD_OSE")
    private int codOse;

    public int getCodEmpOse() {
        return codEmpOse;
    }

    public void setCodEmpOse(int codEmpOse) {
        this.codEmpOse = codEmpOse;
    }

    public int getCodOse() {
        return codOse;
    }

    public void setCodOse(int codOse) {
        this.codOse = codOse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasSituacoesPK that = (GrObrasSituacoesPK) o;
        return codEmpOse == that.codEmpOse &&
                codOse == that.codOse;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, in a fixed order, so swapping the values
        // gives a different hash.
        return Objects.hash(codEmpOse, codOse);
    }
}
