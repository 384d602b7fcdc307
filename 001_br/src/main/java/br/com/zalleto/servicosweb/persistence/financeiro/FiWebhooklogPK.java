/*
 * Id class for FiWebhooklog that pairs codEmpWel and codWel, with null-tolerant equality and
 * hashing over both fields.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class FiWebhooklogPK implements Serializable {

    private Integer codEmpWel;
    private Integer codWel;

    public Integer getCodEmpWel() {
        return codEmpWel;
    }

    public void setCodEmpWel(Integer codEmpWel) {
        this.codEmpWel = codEmpWel;
    }

    public Integer getCodWel() {
        return codWel;
    }

    public void setCodWel(Integer codWel) {
        this.codWel = codWel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FiWebhooklogPK)) {
            return false;
        }
        FiWebhooklogPK other = (FiWebhooklogPK) o;
        // Objects.equals treats two null codes as equal, so a key with both fields unset equals
        // another unset key.
        return Objects.equals(codEmpWel, other.codEmpWel)
                && Objects.equals(codWel, other.codWel);
    }

    @Override
    public int hashCode() {
        // Objects.hash computes 31 * (31 + h1) + h2, counting null as 0, so codEmpWel 1 with
        // codWel 2 gives 994.
        return Objects.hash(codEmpWel, codWel);
    }
}
