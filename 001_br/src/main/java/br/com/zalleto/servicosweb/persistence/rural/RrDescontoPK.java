/*
 * Five-column embeddable key for RrDesconto. It is made of an int COD_EMP_DSC, a short string
 * COD_STR_DSC, and the ints ANO_STR_DSC, COD_REC_DSC and PARCELA_DSC. Two keys are equal only when
 * all five parts match, with the string compared by value and null-safely. hashCode adds the parts
 * together, so equal keys hash alike.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrDescontoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DSC")
    private int codEmpDsc;
    /**
     * The only reference-typed part of the key. It can be null in memory even though Bean
     * Validation requires 1 to 4 characters, so equals and hashCode both guard against null.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_STR_DSC")
    private String codStrDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_STR_DSC")
    private int anoStrDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_DSC")
    private int codRecDsc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_DSC")
    private int parcelaDsc;

    /**
     * JPA builds the key through this constructor. The ints start at 0 and the string at null.
     */
    public RrDescontoPK() {
    }

    /**
     * Arguments go in column order: COD_EMP_DSC, COD_STR_DSC, ANO_STR_DSC, COD_REC_DSC,
     * PARCELA_DSC. Swapping two of the last three int arguments still compiles but builds a
     * different key.
     */
    public RrDescontoPK(int codEmpDsc, String codStrDsc, int anoStrDsc, int codRecDsc, int parcelaDsc) {
        this.codEmpDsc = codEmpDsc;
        this.codStrDsc = codStrDsc;
        this.anoStrDsc = anoStrDsc;
        this.codRecDsc = codRecDsc;
        this.parcelaDsc = parcelaDsc;
    }

    public int getCodEmpDsc() {
        return codEmpDsc;
    }

    public void setCodEmpDsc(int codEmpDsc) {
        this.codEmpDsc = codEmpDsc;
    }

    public String getCodStrDsc() {
        return codStrDsc;
    }

    public void setCodStrDsc(String codStrDsc) {
        this.codStrDsc = codStrDsc;
    }

    public int getAnoStrDsc() {
        return anoStrDsc;
    }

    public void setAnoStrDsc(int anoStrDsc) {
        this.anoStrDsc = anoStrDsc;
    }

    public int getCodRecDsc() {
        return codRecDsc;
    }

    public void setCodRecDsc(int codRecDsc) {
        this.codRecDsc = codRecDsc;
    }

    public int getParcelaDsc() {
        return parcelaDsc;
    }

    public void setParcelaDsc(int parcelaDsc) {
        this.parcelaDsc = parcelaDsc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpDsc;
        // A null string adds 0; otherwise String.hashCode is added, and the int sum wraps on
        // overflow. Swapping anoStrDsc and codRecDsc, for example 10 and 5 against 5 and 10, gives
        // the same hash but unequal keys.
        hash += (codStrDsc != null ? codStrDsc.hashCode() : 0);
        hash += anoStrDsc;
        hash += codRecDsc;
        hash += parcelaDsc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrDescontoPK)) {
            return false;
        }
        RrDescontoPK other = (RrDescontoPK) object;
        if (this.codEmpDsc != other.codEmpDsc) {
            return false;
        }
        // The keys are unequal when exactly one string is null, or when both are non-null and
        // differ under String.equals, which is case-sensitive. Two null strings count as equal
        // here.
        if ((this.codStrDsc == null && other.codStrDsc != null) || (this.codStrDsc != null && !this.codStrDsc.equals(other.codStrDsc))) {
            return false;
        }
        if (this.anoStrDsc != other.anoStrDsc) {
            return false;
        }
        if (this.codRecDsc != other.codRecDsc) {
            return false;
        }
        if (this.parcelaDsc != other.parcelaDsc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrDescontoPK[ codEmpDsc=" + codEmpDsc + ", codStrDsc=" + codStrDsc + ", anoStrDsc=" + anoStrDsc + ", codRecDsc=" + codRecDsc + ", parcelaDsc=" + parcelaDsc + " ]";
    }
    
}
