/*
 * Holds the two key values of FiBBPayLog as wrapper types, so either may be null. equals and
 * hashCode compare both with null-safe Objects calls, so two keys holding the same nulls are equal
 * and hash alike.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class FiBBPayLogPK implements Serializable {

    private Integer codEmpBpl;

    private Long codBpl;

    public Integer getCodEmpBpl() {
        return codEmpBpl;
    }

    public void setCodEmpBpl(Integer codEmpBpl) {
        this.codEmpBpl = codEmpBpl;
    }

    public Long getCodBpl() {
        return codBpl;
    }

    public void setCodBpl(Long codBpl) {
        this.codBpl = codBpl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses.
        if (!(obj instanceof FiBBPayLogPK)) {
            return false;
        }
        FiBBPayLogPK other = (FiBBPayLogPK) obj;
        return Objects.equals(codEmpBpl, other.codEmpBpl) && Objects.equals(codBpl, other.codBpl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(codEmpBpl, codBpl);
    }
    
}
