/*
 * Embeddable key of two int columns, company and professional code, filled by the provider
 * straight into the fields and compared on both.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of GrObrasResp: company and professional code.
 */
@Embeddable
public class GrObrasRespPK implements Serializable {

    @Column(name = "COD_EMP_ROB")
    private int codEmpRob;

    @Column(name = "COD_ROB")
    private int codRob;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GrObrasRespPK)) {
            return false;
        }
        GrObrasRespPK that = (GrObrasRespPK) o;
        // Plain int comparison: (1, 20) equals (1, 20) but not (2, 20).
        return codEmpRob == that.codEmpRob && codRob == that.codRob;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codEmpRob, codRob);
    }
}
