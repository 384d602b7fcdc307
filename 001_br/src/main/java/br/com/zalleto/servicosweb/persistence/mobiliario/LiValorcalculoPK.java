/*
 * Holds the composite primary key of LiValorcalculo: six int columns and one string column,
 * embedded into that entity's table through JPA. It is either filled field by field after the
 * no-argument constructor or built at once by the seven-argument constructor, which
 * LiValorcalculo's convenience constructor calls. equals and hashCode use all seven fields.
 * LiValorcalculo's own equality delegates here, so it depends on every one of these fields.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiValorcalculoPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_SEQ_VRC")
	private int codSeqVrc;

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_VRC")
	private int codEmpVrc;

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_REC_VRC")
	private int codRecVrc;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 6)
	@Column(name = "RECDESDO_VRC")
	private String recdesdoVrc;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_MOD_VRC")
	private int codModVrc;

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_REP_VRC")
	private int codRepVrc;

	@Basic(optional = false)
	@NotNull
	@Column(name = "EXERCICIO_VRC")
	private int exercicioVrc;

	public LiValorcalculoPK() {
	}

	/**
	 * Parameter order matches the LiValorcalculo constructor that forwards to it, so the two lists
	 * must change together.
	 */
	public LiValorcalculoPK(int codSeqVrc, int codEmpVrc, int codRecVrc, String recdesdoVrc, int codModVrc, int codRepVrc, int exercicioVrc) {
		this.codSeqVrc = codSeqVrc;
		this.codEmpVrc = codEmpVrc;
		this.codRecVrc = codRecVrc;
		this.recdesdoVrc = recdesdoVrc;
		this.codModVrc = codModVrc;
		this.codRepVrc = codRepVrc;
		this.exercicioVrc = exercicioVrc;
	}

	public int getCodSeqVrc() {
		return codSeqVrc;
	}

	public void setCodSeqVrc(int codSeqVrc) {
		this.codSeqVrc = codSeqVrc;
	}

	public int getCodEmpVrc() {
		return codEmpVrc;
	}

	public void setCodEmpVrc(int codEmpVrc) {
		this.codEmpVrc = codEmpVrc;
	}

	public int getCodRecVrc() {
		return codRecVrc;
	}

	public void setCodRecVrc(int codRecVrc) {
		this.codRecVrc = codRecVrc;
	}

	public String getRecdesdoVrc() {
		return recdesdoVrc;
	}

	public void setRecdesdoVrc(String recdesdoVrc) {
		this.recdesdoVrc = recdesdoVrc;
	}

	public int getCodModVrc() {
		return codModVrc;
	}

	public void setCodModVrc(int codModVrc) {
		this.codModVrc = codModVrc;
	}

	public int getCodRepVrc() {
		return codRepVrc;
	}

	public void setCodRepVrc(int codRepVrc) {
		this.codRepVrc = codRepVrc;
	}

	public int getExercicioVrc() {
		return exercicioVrc;
	}

	public void setExercicioVrc(int exercicioVrc) {
		this.exercicioVrc = exercicioVrc;
	}

	@Override
	public int hashCode() {
		// A plain sum with silent int overflow. For example, codSeqVrc=5 with codEmpVrc=0 and
		// codSeqVrc=0 with codEmpVrc=5 both contribute 5 and hash alike, while equals still
		// separates them.
		int hash = 0;
		hash += codSeqVrc;
		hash += codEmpVrc;
		hash += codRecVrc;
		hash += (recdesdoVrc != null ? recdesdoVrc.hashCode() : 0);
		hash += codModVrc;
		hash += codRepVrc;
		hash += exercicioVrc;
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		// Returns false for null and for other types.
		if (!(object instanceof LiValorcalculoPK)) {
			return false;
		}
		LiValorcalculoPK other = (LiValorcalculoPK) object;
		if (this.codSeqVrc != other.codSeqVrc) {
			return false;
		}
		if (this.codEmpVrc != other.codEmpVrc) {
			return false;
		}
		if (this.codRecVrc != other.codRecVrc) {
			return false;
		}
		// Two null strings count as equal, and null against non-null counts as unequal in either
		// order.
		if ((this.recdesdoVrc == null && other.recdesdoVrc != null) || (this.recdesdoVrc != null && !this.recdesdoVrc.equals(other.recdesdoVrc))) {
			return false;
		}
		if (this.codModVrc != other.codModVrc) {
			return false;
		}
		if (this.codRepVrc != other.codRepVrc) {
			return false;
		}
		if (this.exercicioVrc != other.exercicioVrc) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints the fully qualified class name followed by all seven key fields. LiValorcalculo's
		// toString output includes this text.
		return "br.com.zalleto.servicosweb.persistence.mobiliario.LiValorcalculoPK[ codSeqVrc=" + codSeqVrc + ", codEmpVrc=" + codEmpVrc + ", codRecVrc=" + codRecVrc + ", recdesdoVrc=" + recdesdoVrc + ", codModVrc=" + codModVrc + ", codRepVrc=" + codRepVrc + ", exercicioVrc=" + exercicioVrc + " ]";
	}

}
