/*
 * Embeddable key of company and text code, filled by the provider and read through its getters;
 * equality and hashing use both ints.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of GrTexto: company and text code.
 */
@Embeddable
public class GrTextoPK implements Serializable {

    /**
     * Required columns; an int can never hold null.
     */
    @Basic(optional = false)
    @Column(name = "COD_EMP_TXT")
    private int codEmpTxt;
    @Basic(optional = false)
    @Column(name = "COD_TXT")
    private int codTxt;

    public int getCodEmpTxt() {
        return codEmpTxt;
    }

    public int getCodTxt() {
        return codTxt;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GrTextoPK)) {
            return false;
        }
        GrTextoPK that = (GrTextoPK) o;
        // Text (1, 5) equals (1, 5) only; either code differing makes the keys differ.
        return codEmpTxt == that.codEmpTxt && codTxt == that.codTxt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codEmpTxt, codTxt);
    }
}
