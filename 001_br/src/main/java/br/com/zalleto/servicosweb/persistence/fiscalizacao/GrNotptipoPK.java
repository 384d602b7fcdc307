/*
 * Two-column composite key embedded in GrNotptipo. Equality and hash code cover both Integer
 * values, so JPA can match rows by key. Like GrNotpsituacaoPK, its fields have no @NotNull
 * constraint.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrNotptipoPK implements Serializable {

    @Column(name = "COD_EMP_GNI")
    private Integer codEmpGni;
    @Column(name = "COD_GNI")
    private Integer codGni;

    public GrNotptipoPK() {
    }

    public GrNotptipoPK(Integer codEmpGni, Integer codGni) {
        this.codEmpGni = codEmpGni;
        this.codGni = codGni;
    }

	public Integer getCodEmpGni() {
		return codEmpGni;
	}

	public void setCodEmpGni(Integer codEmpGni) {
		this.codEmpGni = codEmpGni;
	}

	public Integer getCodGni() {
		return codGni;
	}

	/**
	 * Setting codGni on a key already stored in a HashMap or HashSet changes its hash and leaves
	 * the entry unreachable.
	 */
	public void setCodGni(Integer coGni) {
		this.codGni = coGni;
	}

    /**
     * Uses the same two fields as equals, so equal keys, including keys with null fields, hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codEmpGni, codGni);
    }

    /**
     * Compares each field null-safely. An argument that is not a GrNotptipoPK, including null,
     * returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrNotptipoPK)) {
            return false;
        }
        GrNotptipoPK other = (GrNotptipoPK) object;
        return Objects.equals(codEmpGni, other.codEmpGni)
                && Objects.equals(codGni, other.codGni);
    }
}
