/*
 * Embeddable composite key for GrServicosWebWs made of two int columns, with equals and hashCode
 * computed over both values.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

/**
 * Classe que contém a chave primária de <code>GrServicosWebWs</code>.
 */
@Embeddable
public class GrServicosWebWsPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SWS")
    private int codEmpSws;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SWS")
    private int codSws;

    public GrServicosWebWsPK() {
    }

    public GrServicosWebWsPK(int codEmpSws, int codSws) {
        this.codEmpSws = codEmpSws;
        this.codSws = codSws;
    }

    /**
     * Código da empresa
     *
     */
    public int getCodEmpSws() {
        return codEmpSws;
    }

    public void setCodEmpSws(int codEmpSws) {
        this.codEmpSws = codEmpSws;
    }

    /**
     * Código do WebService
     *
     */
    public int getCodSws() {
        return codSws;
    }

    public void setCodSws(int codSws) {
        this.codSws = codSws;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GrServicosWebWsPK)) {
            return false;
        }
        GrServicosWebWsPK that = (GrServicosWebWsPK) o;
        // Both ints must match. Null or another type gives false through the instanceof check.
        return codEmpSws == that.codEmpSws && codSws == that.codSws;
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 31 * (31 + codEmpSws) + codSws, so (1, 2) hashes to 994 and (2, 1) to
        // 1024, keeping swapped values apart.
        return Objects.hash(codEmpSws, codSws);
    }

}
