/*
 * Holds the composite key of OU_REL_GUIAS, the int columns COD_EMP_ORG and COD_GUIA_ORG. It is
 * embedded in OuRelGuias and compared by value.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuRelGuiasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ORG")
    private int codEmpOrg;
    /**
     * This value, paired with COD_EMP_ORG, is what OuRelDiverso stores in COD_GUIA_ODR to point at
     * the owning OuRelGuias row.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GUIA_ORG")
    private int codGuiaOrg;

    public OuRelGuiasPK() {
    }

    public OuRelGuiasPK(int codEmpOrg, int codGuiaOrg) {
        this.codEmpOrg = codEmpOrg;
        this.codGuiaOrg = codGuiaOrg;
    }

    public int getCodEmpOrg() {
        return codEmpOrg;
    }

    public void setCodEmpOrg(int codEmpOrg) {
        this.codEmpOrg = codEmpOrg;
    }

    public int getCodGuiaOrg() {
        return codGuiaOrg;
    }

    public void setCodGuiaOrg(int codGuiaOrg) {
        this.codGuiaOrg = codGuiaOrg;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sum of both fields, so (1, 2) and (2, 1) share hash 3. Equals still tells them apart by
        // comparing field by field.
        hash += codEmpOrg;
        hash += codGuiaOrg;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelGuiasPK)) {
            return false;
        }
        OuRelGuiasPK other = (OuRelGuiasPK) object;
        // Both primitives must match exactly. No nulls are possible, and a key built with the
        // no-arg constructor is (0, 0).
        if (this.codEmpOrg != other.codEmpOrg) {
            return false;
        }
        if (this.codGuiaOrg != other.codGuiaOrg) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuRelGuiasPK[ codEmpOrg=" + codEmpOrg + ", codGuiaOrg=" + codGuiaOrg + " ]";
    }

}
