/*
 * Holds a composite primary key of six int columns and two string columns, embedded into an
 * entity's table through JPA. The persistence provider creates it with the no-argument constructor
 * and fills it through setters or fields, while callers can build it whole with the eight-argument
 * constructor. equals and hashCode both use all eight fields, so instances loaded or built
 * separately still match. The fields are mutable, so a key changed after being put in a HashMap or
 * HashSet is no longer found under its new hash.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiValoratividadePK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_SEQ_VRA")
	private int codSeqVra;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_VRA")
	private int codEmpVra;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 6)
	@Column(name = "COD_ATV_VRA")
	private String codAtvVra;
	/**
	 * Same rule as the field above, but up to 7 characters.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 7)
	@Column(name = "COD_ATD_VRA")
	private String codAtdVra;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_REC_VRA")
	private int codRecVra;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_MOD_VRA")
	private int codModVra;
	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_REP_VRA")
	private int codRepVra;
	@Basic(optional = false)
	@NotNull
	@Column(name = "EXERCICIO_VRA")
	private int exercicioVra;

	/**
	 * JPA needs this constructor to create the key before it fills the columns.
	 */
	public LiValoratividadePK() {
	}

	/**
	 * Arguments are positional and six of them are int, so swapping two int values still compiles
	 * but builds a different key.
	 */
	public LiValoratividadePK(int codSeqVra, int codEmpVra, String codAtvVra, String codAtdVra, int codRecVra, int codModVra, int codRepVra, int exercicioVra) {
		this.codSeqVra = codSeqVra;
		this.codEmpVra = codEmpVra;
		this.codAtvVra = codAtvVra;
		this.codAtdVra = codAtdVra;
		this.codRecVra = codRecVra;
		this.codModVra = codModVra;
		this.codRepVra = codRepVra;
		this.exercicioVra = exercicioVra;
	}

	public int getCodSeqVra() {
		return codSeqVra;
	}

	public void setCodSeqVra(int codSeqVra) {
		this.codSeqVra = codSeqVra;
	}

	public int getCodEmpVra() {
		return codEmpVra;
	}

	public void setCodEmpVra(int codEmpVra) {
		this.codEmpVra = codEmpVra;
	}

	public String getCodAtvVra() {
		return codAtvVra;
	}

	public void setCodAtvVra(String codAtvVra) {
		this.codAtvVra = codAtvVra;
	}

	public String getCodAtdVra() {
		return codAtdVra;
	}

	public void setCodAtdVra(String codAtdVra) {
		this.codAtdVra = codAtdVra;
	}

	public int getCodRecVra() {
		return codRecVra;
	}

	public void setCodRecVra(int codRecVra) {
		this.codRecVra = codRecVra;
	}

	public int getCodModVra() {
		return codModVra;
	}

	public void setCodModVra(int codModVra) {
		this.codModVra = codModVra;
	}

	public int getCodRepVra() {
		return codRepVra;
	}

	public void setCodRepVra(int codRepVra) {
		this.codRepVra = codRepVra;
	}

	public int getExercicioVra() {
		return exercicioVra;
	}

	public void setExercicioVra(int exercicioVra) {
		this.exercicioVra = exercicioVra;
	}

	@Override
	public int hashCode() {
		// Adds up the six ints and the two string hash codes, with int overflow wrapping silently.
		// Because it is a plain sum, codSeqVra=1, codEmpVra=2 and codSeqVra=2, codEmpVra=1 both
		// contribute 3 and hash alike. equals still tells such keys apart.
		int hash = 0;
		hash += codSeqVra;
		hash += codEmpVra;
		hash += (codAtvVra != null ? codAtvVra.hashCode() : 0);
		hash += (codAtdVra != null ? codAtdVra.hashCode() : 0);
		hash += codRecVra;
		hash += codModVra;
		hash += codRepVra;
		hash += exercicioVra;
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false.
		if (!(object instanceof LiValoratividadePK)) {
			return false;
		}
		LiValoratividadePK other = (LiValoratividadePK) object;
		if (this.codSeqVra != other.codSeqVra) {
			return false;
		}
		if (this.codEmpVra != other.codEmpVra) {
			return false;
		}
		// Two null strings count as equal, and null against non-null counts as unequal in either
		// order, because String.equals returns false for a null argument.
		if ((this.codAtvVra == null && other.codAtvVra != null) || (this.codAtvVra != null && !this.codAtvVra.equals(other.codAtvVra))) {
			return false;
		}
		if ((this.codAtdVra == null && other.codAtdVra != null) || (this.codAtdVra != null && !this.codAtdVra.equals(other.codAtdVra))) {
			return false;
		}
		if (this.codRecVra != other.codRecVra) {
			return false;
		}
		if (this.codModVra != other.codModVra) {
			return false;
		}
		if (this.codRepVra != other.codRepVra) {
			return false;
		}
		if (this.exercicioVra != other.exercicioVra) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints the fully qualified class name followed by every key field.
		return "br.com.zalleto.servicosweb.persistence.mobiliario.LiValoratividadePK[ codSeqVra=" + codSeqVra + ", codEmpVra=" + codEmpVra + ", codAtvVra=" + codAtvVra + ", codAtdVra=" + codAtdVra + ", codRecVra=" + codRecVra + ", codModVra=" + codModVra + ", codRepVra=" + codRepVra + ", exercicioVra=" + exercicioVra + " ]";
	}
	
}
