/*
 * Composite key for OU_SOCIOS, made of two int codes and a string code of 1 to 25 characters,
 * embedded in OuSocios as its whole identity. Equality compares all three fields, and the hash is
 * their plain sum.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuSociosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OSO")
    private int codEmpOso;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OIT_OSO")
    private int codOitOso;
    /**
     * The only part of the key that can be null in Java. Bean Validation rejects null, empty or
     * overlong values, and equals and hashCode handle null explicitly.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_OSO")
    private String codCntOso;

    public OuSociosPK() {
    }

    public OuSociosPK(int codEmpOso, int codOitOso, String codCntOso) {
        this.codEmpOso = codEmpOso;
        this.codOitOso = codOitOso;
        this.codCntOso = codCntOso;
    }

    public int getCodEmpOso() {
        return codEmpOso;
    }

    public void setCodEmpOso(int codEmpOso) {
        this.codEmpOso = codEmpOso;
    }

    public int getCodOitOso() {
        return codOitOso;
    }

    public void setCodOitOso(int codOitOso) {
        this.codOitOso = codOitOso;
    }

    public String getCodCntOso() {
        return codCntOso;
    }

    public void setCodCntOso(String codCntOso) {
        this.codCntOso = codCntOso;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Summing means swapped codes collide: (1, 2, "A") and (2, 1, "A") give the same hash yet
        // are not equal. Int addition wraps on overflow.
        hash += codEmpOso;
        hash += codOitOso;
        hash += (codCntOso != null ? codCntOso.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuSociosPK)) {
            return false;
        }
        OuSociosPK other = (OuSociosPK) object;
        if (this.codEmpOso != other.codEmpOso) {
            return false;
        }
        if (this.codOitOso != other.codOitOso) {
            return false;
        }
        // Two null codCntOso values count as equal; a null and a non-null value never do.
        if ((this.codCntOso == null && other.codCntOso != null) || (this.codCntOso != null && !this.codCntOso.equals(other.codCntOso))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSociosPK[ codEmpOso=" + codEmpOso + ", codOitOso=" + codOitOso + ", codCntOso=" + codCntOso + " ]";
    }

}
