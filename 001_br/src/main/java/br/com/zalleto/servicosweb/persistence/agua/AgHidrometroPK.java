/*
 * Three-part key embedded as AgHidrometro's identifier: an int plus two required strings of up to
 * 4 and 20 characters. equals compares all three parts by value, and hashCode sums their hashes,
 * which keeps the two consistent. The setters allow changes, and a change would move a key already
 * stored in a hash collection to a different bucket.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgHidrometroPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_HDR")
    private int codEmpHdr;
    /**
     * The length is enforced only by Bean Validation; the constructor accepts any string,
     * including null.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_THR_HDR")
    private String codThrHdr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "NRO_HDR")
    private String nroHdr;

    public AgHidrometroPK() {
    }

    public AgHidrometroPK(int codEmpHdr, String codThrHdr, String nroHdr) {
        this.codEmpHdr = codEmpHdr;
        this.codThrHdr = codThrHdr;
        this.nroHdr = nroHdr;
    }

    public int getCodEmpHdr() {
        return codEmpHdr;
    }

    public void setCodEmpHdr(int codEmpHdr) {
        this.codEmpHdr = codEmpHdr;
    }

    public String getCodThrHdr() {
        return codThrHdr;
    }

    public void setCodThrHdr(String codThrHdr) {
        this.codThrHdr = codThrHdr;
    }

    public String getNroHdr() {
        return nroHdr;
    }

    public void setNroHdr(String nroHdr) {
        this.nroHdr = nroHdr;
    }

    @Override
    public int hashCode() {
        // Sum of the parts, with null strings counting as 0. For example, (1, "A", "B") gives 1 +
        // 65 + 66 = 132. Swapping the two strings gives the same 132, though equals still tells
        // the keys apart.
        int hash = 0;
        hash += codEmpHdr;
        hash += (codThrHdr != null ? codThrHdr.hashCode() : 0);
        hash += (nroHdr != null ? nroHdr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgHidrometroPK)) {
            return false;
        }
        AgHidrometroPK other = (AgHidrometroPK) object;
        if (this.codEmpHdr != other.codEmpHdr) {
            return false;
        }
        if ((this.codThrHdr == null && other.codThrHdr != null) || (this.codThrHdr != null && !this.codThrHdr.equals(other.codThrHdr))) {
            return false;
        }
        // nroHdr is compared with String.equals, so case and padding matter: "12" and "12 " are
        // different keys.
        if ((this.nroHdr == null && other.nroHdr != null) || (this.nroHdr != null && !this.nroHdr.equals(other.nroHdr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgHidrometroPK[ codEmpHdr=" + codEmpHdr + ", codThrHdr=" + codThrHdr + ", nroHdr=" + nroHdr + " ]";
    }

}
