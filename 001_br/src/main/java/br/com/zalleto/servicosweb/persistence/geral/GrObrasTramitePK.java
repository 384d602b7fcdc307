/*
 * Holds the two-int composite key of GR_OBRAS_TRAMITE, pairing the company column with the tramite
 * code. Equality requires both values to match, and the hash is derived from the same pair. The
 * class is Serializable so JPA can use it as an embedded identifier.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrObrasTramitePK implements Serializable {

    @Column(name = "COD_EMP_OTR")
    private int codEmpOtr;

    @Column(name = "COD_OTR")
    private int codOtr;

    public int getCodEmpOtr() {
        return codEmpOtr;
    }

    public void setCodEmpOtr(int codEmpOtr) {
        this.codEmpOtr = codEmpOtr;
    }

    public int getCodOtr() {
        return codOtr;
    }

    public void setCodOtr(int codOtr) {
        this.codOtr = codOtr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps subclass instances from ever matching a key of this exact
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasTramitePK that = (GrObrasTramitePK) o;
        return codEmpOtr == that.codEmpOtr &&
                codOtr == that.codOtr;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codEmpOtr, codOtr);
    }
}
