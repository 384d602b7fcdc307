/*
 * Composite primary key, embedded in an entity, made of an int company code and a string code of
 * one or two characters. equals and hashCode both use the two parts, so JPA and hash-based
 * collections treat two instances holding the same pair as the same key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiTituloinstfinanceiraPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TIF")
    private int codEmpTif;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_TIF")
    private String codTif;

    public LiTituloinstfinanceiraPK() {
    }

    /**
     * Stores both parts as given. No length check runs here, so the one-to-two character limit on
     * codTif is enforced only when bean validation runs.
     */
    public LiTituloinstfinanceiraPK(int codEmpTif, String codTif) {
        this.codEmpTif = codEmpTif;
        this.codTif = codTif;
    }

    public int getCodEmpTif() {
        return codEmpTif;
    }

    public void setCodEmpTif(int codEmpTif) {
        this.codEmpTif = codEmpTif;
    }

    public String getCodTif() {
        return codTif;
    }

    public void setCodTif(String codTif) {
        this.codTif = codTif;
    }

    @Override
    public int hashCode() {
        // Adds the company code to the string's hash and counts a null codTif as 0, so (1, null)
        // hashes to 1.
        int hash = 0;
        hash += codEmpTif;
        hash += (codTif != null ? codTif.hashCode() : 0);

        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiTituloinstfinanceiraPK)) {
            return false;
        }
        LiTituloinstfinanceiraPK other = (LiTituloinstfinanceiraPK) object;
        if (this.codEmpTif != other.codEmpTif) {
            return false;
        }
        // Two null codTif values count as equal; otherwise String.equals decides.
        if ((this.codTif == null && other.codTif != null) || (this.codTif != null && !this.codTif.equals(other.codTif))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiTituloinstfinanceiraPK[ codEmpTif=" + codEmpTif + ", codTif=" + codTif + " ]";
    }

}
