/*
 * Two-column composite key embedded in GrNotpsituacao, compared and hashed by both Integer values.
 * Unlike the keys of GrNotpostura and GrNotpreltipos, its fields carry no @NotNull constraint, so
 * validation accepts nulls here.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrNotpsituacaoPK implements Serializable {

    @Column(name = "COD_EMP_GNS")
    private Integer codEmpGns;
    @Column(name = "COD_GNS")
    private Integer codGns;

    public GrNotpsituacaoPK() {
    }

    public GrNotpsituacaoPK(Integer codEmpGns, Integer codGns) {
        this.codEmpGns = codEmpGns;
        this.codGns = codGns;
    }

	public Integer getCodEmpGns() {
		return codEmpGns;
	}

	public void setCodEmpGns(Integer codEmpGns) {
		this.codEmpGns = codEmpGns;
	}

	public Integer getCodGns() {
		return codGns;
	}

	public void setCodGns(Integer codGns) {
		this.codGns = codGns;
	}

    /**
     * Consistent with equals: the same pair of values always gives the same hash, including when
     * either value is null.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codEmpGns, codGns);
    }

    /**
     * Objects.equals makes the comparison null-safe, so (1, null) equals (1, null) but not (1, 2).
     * Any argument that is not a GrNotpsituacaoPK, including null, returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrNotpsituacaoPK)) {
            return false;
        }
        GrNotpsituacaoPK other = (GrNotpsituacaoPK) object;
        return Objects.equals(codEmpGns, other.codEmpGns)
                && Objects.equals(codGns, other.codGns);
    }
}
