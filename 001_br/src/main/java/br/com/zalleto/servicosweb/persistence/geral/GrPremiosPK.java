/*
 * Embeddable two-column key for GrPremios that pairs COD_EMP_PRE with COD_PRE. The persistence
 * provider compares keys through equals and hashCode, and both read the same two fields.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrPremiosPK implements Serializable {

    @NotNull
    @Column(name = "COD_EMP_PRE")
    private Integer codEmpPre;
    @NotNull
    @Column(name = "COD_PRE")
    private Integer codPre;

    public GrPremiosPK() {
    }

    public GrPremiosPK(Integer codEmpPre, Integer codPre) {
        this.codEmpPre = codEmpPre;
        this.codPre = codPre;
    }

    public Integer getCodEmpPre() {
        return codEmpPre;
    }

    public void setCodEmpPre(Integer codEmpPre) {
        this.codEmpPre = codEmpPre;
    }

    public Integer getCodPre() {
        return codPre;
    }

    public void setCodPre(Integer codPre) {
        this.codPre = codPre;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GrPremiosPK)) {
            return false;
        }
        GrPremiosPK other = (GrPremiosPK) object;
        // Objects.equals treats two nulls as equal, so two keys with both fields unset compare
        // equal. This agrees with hashCode below: Objects.hash(null, null) is 961 for both.
        return Objects.equals(codEmpPre, other.codEmpPre) && Objects.equals(codPre, other.codPre);
    }

    @Override
    public int hashCode() {
        return Objects.hash(codEmpPre, codPre);
    }

}
