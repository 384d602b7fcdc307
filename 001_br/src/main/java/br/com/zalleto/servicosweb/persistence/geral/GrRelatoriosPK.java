/*
 * Embeddable key of company and report code, built by the provider or by the two-argument
 * constructor and compared field by field.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of GrRelatorios: company and report code.
 */
@Embeddable
public class GrRelatoriosPK implements Serializable {

    /**
     * optional = false marks each column as required to the provider; the int type already rules
     * out null.
     */
    @Basic(optional = false)
    @Column(name = "COD_EMP_RLT")
    private int codEmpRlt;
    @Basic(optional = false)
    @Column(name = "COD_RLT")
    private int codRlt;

    /**
     * Needed by the provider; both codes start at 0.
     */
    public GrRelatoriosPK() {
    }

    public GrRelatoriosPK(int codEmpRlt, int codRlt) {
        this.codEmpRlt = codEmpRlt;
        this.codRlt = codRlt;
    }

    public int getCodEmpRlt() {
        return codEmpRlt;
    }

    public int getCodRlt() {
        return codRlt;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GrRelatoriosPK)) {
            return false;
        }
        GrRelatoriosPK that = (GrRelatoriosPK) o;
        // Both ints must match, so (1, 3) and (1, 4) are different reports.
        return codEmpRlt == that.codEmpRlt && codRlt == that.codRlt;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping hash-based lookups consistent.
        return Objects.hash(codEmpRlt, codRlt);
    }
}
