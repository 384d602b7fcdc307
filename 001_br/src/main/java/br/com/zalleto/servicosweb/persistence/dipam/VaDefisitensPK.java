/*
 * Embeddable six-part key for VA_DEFISITENS items; VaDefisitens embeds it and reuses its columns
 * as the join columns of its many-to-one links. Parts are set through the six-argument constructor
 * or through setters. equals and hashing cover all six parts, so two keys match only when every
 * int part and the String code agree.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class VaDefisitensPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DFI", nullable = false)
    private int codEmpDfi;
    /**
     * The only String part; when Bean Validation runs, it requires 1 to 17 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 17)
    @Column(name = "COD_DFS_DFI", nullable = false, length = 17)
    private String codDfsDfi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO_DFI", nullable = false)
    private int codVcoDfi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RDE_DFI", nullable = false)
    private int codRdeDfi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "CD_MUNESTABELECIMENTO_DFI", nullable = false)
    private int cdMunestabelecimentoDfi;
    @Basic(optional = false)
    @NotNull
    @Column(name = "CD_MUNICIPIO_DFI", nullable = false)
    private int cdMunicipioDfi;

    /**
     * JPA uses this constructor before it fills the fields.
     */
    public VaDefisitensPK() {
    }

    /**
     * The argument order matches the one used by the VaDefisitens convenience constructor.
     */
    public VaDefisitensPK(int codEmpDfi, String codDfsDfi, int codVcoDfi, int codRdeDfi, int cdMunestabelecimentoDfi, int cdMunicipioDfi) {
        this.codEmpDfi = codEmpDfi;
        this.codDfsDfi = codDfsDfi;
        this.codVcoDfi = codVcoDfi;
        this.codRdeDfi = codRdeDfi;
        this.cdMunestabelecimentoDfi = cdMunestabelecimentoDfi;
        this.cdMunicipioDfi = cdMunicipioDfi;
    }

    public int getCodEmpDfi() {
        return codEmpDfi;
    }

    public void setCodEmpDfi(int codEmpDfi) {
        this.codEmpDfi = codEmpDfi;
    }

    public String getCodDfsDfi() {
        return codDfsDfi;
    }

    public void setCodDfsDfi(String codDfsDfi) {
        this.codDfsDfi = codDfsDfi;
    }

    public int getCodVcoDfi() {
        return codVcoDfi;
    }

    public void setCodVcoDfi(int codVcoDfi) {
        this.codVcoDfi = codVcoDfi;
    }

    public int getCodRdeDfi() {
        return codRdeDfi;
    }

    public void setCodRdeDfi(int codRdeDfi) {
        this.codRdeDfi = codRdeDfi;
    }

    public int getCdMunestabelecimentoDfi() {
        return cdMunestabelecimentoDfi;
    }

    public void setCdMunestabelecimentoDfi(int cdMunestabelecimentoDfi) {
        this.cdMunestabelecimentoDfi = cdMunestabelecimentoDfi;
    }

    public int getCdMunicipioDfi() {
        return cdMunicipioDfi;
    }

    public void setCdMunicipioDfi(int cdMunicipioDfi) {
        this.cdMunicipioDfi = cdMunicipioDfi;
    }

    @Override
    public int hashCode() {
        // Adds up the five int parts plus the String's hash, using 0 when the String is null. For
        // example, codEmpDfi 1, codVcoDfi 2, codRdeDfi 3, cdMunestabelecimentoDfi 4,
        // cdMunicipioDfi 5 and a null code give 15. Overflow wraps silently, and keys that differ
        // only by trading values between int parts hash alike but are still unequal under equals.
        int hash = 0;
        hash += codEmpDfi;
        hash += (codDfsDfi != null ? codDfsDfi.hashCode() : 0);
        hash += codVcoDfi;
        hash += codRdeDfi;
        hash += cdMunestabelecimentoDfi;
        hash += cdMunicipioDfi;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaDefisitensPK)) {
            return false;
        }
        VaDefisitensPK other = (VaDefisitensPK) object;
        if (this.codEmpDfi != other.codEmpDfi) {
            return false;
        }
        // Two null codes count as equal; a null against a non-null does not.
        if ((this.codDfsDfi == null && other.codDfsDfi != null) || (this.codDfsDfi != null && !this.codDfsDfi.equals(other.codDfsDfi))) {
            return false;
        }
        if (this.codVcoDfi != other.codVcoDfi) {
            return false;
        }
        if (this.codRdeDfi != other.codRdeDfi) {
            return false;
        }
        if (this.cdMunestabelecimentoDfi != other.cdMunestabelecimentoDfi) {
            return false;
        }
        if (this.cdMunicipioDfi != other.cdMunicipioDfi) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // A null code prints as the text null.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDefisitensPK[ codEmpDfi=" + codEmpDfi + ", codDfsDfi=" + codDfsDfi + ", codVcoDfi=" + codVcoDfi + ", codRdeDfi=" + codRdeDfi + ", cdMunestabelecimentoDfi=" + cdMunestabelecimentoDfi + ", cdMunicipioDfi=" + cdMunicipioDfi + " ]";
    }
    
}
