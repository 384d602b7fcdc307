/*
 * Two-integer composite key, a company number and an order-type number, embedded by
 * AgTipoOrdemServico.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTipoOrdemServicoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TOS")
    private int codEmpTos;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TOS")
    private int codTos;

    public AgTipoOrdemServicoPK() {
    }

    public AgTipoOrdemServicoPK(int codEmpTos, int codTos) {
        this.codEmpTos = codEmpTos;
        this.codTos = codTos;
    }

    public int getCodEmpTos() {
        return codEmpTos;
    }

    public void setCodEmpTos(int codEmpTos) {
        this.codEmpTos = codEmpTos;
    }

    public int getCodTos() {
        return codTos;
    }

    public void setCodTos(int codTos) {
        this.codTos = codTos;
    }

    /**
     * The getClass comparison means only objects of exactly this class can be equal, unlike
     * instanceof, which also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AgTipoOrdemServicoPK that = (AgTipoOrdemServicoPK) o;
        return codEmpTos == that.codEmpTos
                && codTos == that.codTos;
    }

    /**
     * Objects.hash depends on order: (1, 5) gives 31 × (31 + 1) + 5 = 997, while (5, 1) gives 31 ×
     * (31 + 5) + 1 = 1117.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codEmpTos, codTos);
    }
}
