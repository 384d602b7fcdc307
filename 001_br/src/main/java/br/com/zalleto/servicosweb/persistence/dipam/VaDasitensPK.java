/*
 * Five-part composite key embedded in VaDasitens: an int, a string of one to seventeen characters
 * and three more ints, mapped to COD_EMP_DIT, COD_DAS_DIT, COD_VCO_DIT, CD_MUNICIPIO_DIT and
 * ATIVIDADE_DIT. The first three line up with the parts of VaDasPK, and the entity reuses those
 * columns as its join to VaDas. The last two feed its joins to Municipio and VaAtividadesdas, with
 * COD_EMP_DIT shared. The provider fills an instance through the no-argument constructor and the
 * setters; equals and hashCode cover all five parts.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class VaDasitensPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DIT", nullable = false)
    private int codEmpDit;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 17)
    @Column(name = "COD_DAS_DIT", nullable = false, length = 17)
    private String codDasDit;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_VCO_DIT", nullable = false)
    private int codVcoDit;

    @Basic(optional = false)
    @NotNull
    @Column(name = "CD_MUNICIPIO_DIT", nullable = false)
    private int cdMunicipioDit;

    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVIDADE_DIT", nullable = false)
    private int atividadeDit;

    public VaDasitensPK() {
    }

    /**
     * Arguments must follow the column order above; every argument except the second is an int, so
     * swapped ints still compile.
     */
    public VaDasitensPK(int codEmpDit, String codDasDit, int codVcoDit, int cdMunicipioDit, int atividadeDit) {
        this.codEmpDit = codEmpDit;
        this.codDasDit = codDasDit;
        this.codVcoDit = codVcoDit;
        this.cdMunicipioDit = cdMunicipioDit;
        this.atividadeDit = atividadeDit;
    }

    public int getCodEmpDit() {
        return codEmpDit;
    }

    public void setCodEmpDit(int codEmpDit) {
        this.codEmpDit = codEmpDit;
    }

    public String getCodDasDit() {
        return codDasDit;
    }

    public void setCodDasDit(String codDasDit) {
        this.codDasDit = codDasDit;
    }

    public int getCodVcoDit() {
        return codVcoDit;
    }

    public void setCodVcoDit(int codVcoDit) {
        this.codVcoDit = codVcoDit;
    }

    public int getCdMunicipioDit() {
        return cdMunicipioDit;
    }

    public void setCdMunicipioDit(int cdMunicipioDit) {
        this.cdMunicipioDit = cdMunicipioDit;
    }

    public int getAtividadeDit() {
        return atividadeDit;
    }

    public void setAtividadeDit(int atividadeDit) {
        this.atividadeDit = atividadeDit;
    }

    @Override
    public int hashCode() {
        // Adds the five parts with wrapping int arithmetic. Example: codEmpDit 1, codDasDit null,
        // codVcoDit 2, cdMunicipioDit 3 and atividadeDit 4 give 10. Any reordering of those four
        // ints also gives 10, and equals separates them.
        int hash = 0;
        hash += codEmpDit;
        hash += (codDasDit != null ? codDasDit.hashCode() : 0);
        hash += codVcoDit;
        hash += cdMunicipioDit;
        hash += atividadeDit;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaDasitensPK)) {
            return false;
        }
        VaDasitensPK other = (VaDasitensPK) object;
        if (this.codEmpDit != other.codEmpDit) {
            return false;
        }
        if ((this.codDasDit == null && other.codDasDit != null) || (this.codDasDit != null && !this.codDasDit.equals(other.codDasDit))) {
            return false;
        }
        if (this.codVcoDit != other.codVcoDit) {
            return false;
        }
        if (this.cdMunicipioDit != other.cdMunicipioDit) {
            return false;
        }
        if (this.atividadeDit != other.atividadeDit) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDasitensPK[ codEmpDit=" + codEmpDit + ", codDasDit=" + codDasDit + ", codVcoDit=" + codVcoDit + ", cdMunicipioDit=" + cdMunicipioDit + ", atividadeDit=" + atividadeDit + " ]";
    }
    
}
