/*
 * Embeddable composite key that pairs an int company code with a Date mapped to a DATE column.
 * Both equals and hashCode combine the two parts, so keys compare consistently in hash-based
 * collections and persistence lookups.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrFeriadosPK implements Serializable {

	@Basic(optional = false)
	@NotNull
	@Column(name = "COD_EMP_FER")
	private int codEmpFer;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DIA_FER")
	@Temporal(TemporalType.DATE)
	private Date diaFer;

	public GrFeriadosPK() {
	}

	public GrFeriadosPK(int codEmpFer, Date diaFer) {
		this.codEmpFer = codEmpFer;
		this.diaFer = diaFer;
	}

	public int getCodEmpFer() {
		return codEmpFer;
	}

	public void setCodEmpFer(int codEmpFer) {
		this.codEmpFer = codEmpFer;
	}

	public Date getDiaFer() {
		return diaFer;
	}

	public void setDiaFer(Date diaFer) {
		this.diaFer = diaFer;
	}

	@Override
	public int hashCode() {
		// The hash is the sum of the code and the date's hash. For example, codEmpFer 3 with a
		// null diaFer gives 3, and equal keys always produce the same sum.
		int hash = 0;
		hash += codEmpFer;
		hash += (diaFer != null ? diaFer.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Also returns false for null, since instanceof is false for a null reference.
		if (!(object instanceof GrFeriadosPK)) {
			return false;
		}
		GrFeriadosPK other = (GrFeriadosPK) object;
		if (this.codEmpFer != other.codEmpFer) {
			return false;
		}
		// A null diaFer matches only another null. Otherwise Date.equals compares the full
		// millisecond value, so two dates on the same day but at different times of day do not
		// match.
		if ((this.diaFer == null && other.diaFer != null) || (this.diaFer != null && !this.diaFer.equals(other.diaFer))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.GrFeriadosPK[ codEmpFer=" + codEmpFer + ", diaFer=" + diaFer + " ]";
	}
	
}
