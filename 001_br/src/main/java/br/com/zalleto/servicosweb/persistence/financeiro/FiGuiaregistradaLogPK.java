/*
 * Holds the two-column composite key (COD_EMP_FRL, COD_FRL) that FiGuiaregistradaLog embeds as its
 * identifier, with equality and hashing over both values.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiGuiaregistradaLogPK implements Serializable {

    @NotNull
    @Column(name = "COD_EMP_FRL", nullable = false)
    private int codEmpFrl;
    @NotNull
    @Column(name = "COD_FRL", nullable = false)
    private long codFrl;

    public FiGuiaregistradaLogPK() {
    }

    public FiGuiaregistradaLogPK(int codEmpFrl, long codFrl) {
        this.codEmpFrl = codEmpFrl;
        this.codFrl = codFrl;
    }

    public int getCodEmpFrl() {
        return codEmpFrl;
    }

    public void setCodEmpFrl(int codEmpFrl) {
        this.codEmpFrl = codEmpFrl;
    }

    public long getCodFrl() {
        return codFrl;
    }

    public void setCodFrl(long codFrl) {
        this.codFrl = codFrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass, a subclass instance never equals a plain key, even when
        // both values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FiGuiaregistradaLogPK that = (FiGuiaregistradaLogPK) o;
        return codEmpFrl == that.codEmpFrl && codFrl == that.codFrl;
    }

    /**
     * Combines both fields through Objects.hash, so equal keys always hash alike; for example, (1,
     * 250L) gives 1242 and (1, 251L) gives 1243.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codEmpFrl, codFrl);
    }

}
