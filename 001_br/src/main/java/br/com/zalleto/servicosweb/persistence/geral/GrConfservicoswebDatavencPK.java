/*
 * Embeddable three-int composite key for GrConfservicoswebDatavenc, with value-based equals,
 * hashCode and toString over codEmpGcd, codModGcd and codGcd.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrConfservicoswebDatavencPK implements Serializable {

    /**
     * The fields are primitive ints, so an unset field reads 0 rather than null.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_GCD")
    private int codEmpGcd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_GCD")
    private int codModGcd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GCD")
    private int codGcd;

    public GrConfservicoswebDatavencPK() {
    }

    /**
     * Takes Integer arguments and unboxes them into int fields, so passing null throws
     * NullPointerException.
     */
    public GrConfservicoswebDatavencPK(Integer codEmpGcd, Integer codModGcd, Integer codGcd) {
        this.codEmpGcd = codEmpGcd;
        this.codModGcd = codModGcd;
        this.codGcd = codGcd;
    }

    public int getCodEmpGcd() {
        return codEmpGcd;
    }

    public void setCodEmpGcd(int codEmpGcd) {
        this.codEmpGcd = codEmpGcd;
    }

    public int getCodModGcd() {
        return codModGcd;
    }

    public void setCodModGcd(int codModGcd) {
        this.codModGcd = codModGcd;
    }

    public int getCodGcd() {
        return codGcd;
    }

    public void setCodGcd(int codGcd) {
        this.codGcd = codGcd;
    }

    @Override
    public int hashCode() {
        // Sums the three codes, so (1, 2, 3) and (3, 2, 1) both hash to 6 but are not equal, which
        // hashing allows. Very large codes wrap around on int overflow without error.
        int hash = 0;
        hash += codEmpGcd;
        hash += codModGcd;
        hash += codGcd;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConfservicoswebDatavencPK)) {
            return false;
        }
        GrConfservicoswebDatavencPK other = (GrConfservicoswebDatavencPK) object;
        // Compares the three primitive codes field by field, and all must match; unlike the entity
        // class there is no null case.
        if (this.codEmpGcd != other.codEmpGcd) {
            return false;
        }
        if (this.codModGcd != other.codModGcd) {
            return false;
        }
        if (this.codGcd != other.codGcd) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavencPK[ codEmpGcd=" + codEmpGcd + ", codModGcd=" + codModGcd + ", codGcd=" + codGcd + " ]";
    }

    }
