/*
 * A JPA entity for table RR_TPDESTIMV, keyed by RrTpdestimvPK, which pairs an int with a short
 * string code. It holds a description of up to 70 characters, an observation text, and the login
 * and timestamp of insertion and of the last change. The entity declares no relations to other
 * entities, so saving or removing it touches only its own row. equals and hashCode depend only on
 * the key.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_TPDESTIMV")
public class RrTpdestimv implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected RrTpdestimvPK rrTpdestimvPK;
	@Size(max = 70)
	@Column(name = "DESCR_RDI")
	private String descrRdi;
	/**
	 * The bound equals Integer.MAX_VALUE, so in practice validation sets no length limit on the
	 * observation text.
	 */
	@Size(max = 2147483647)
	@Column(name = "OBS_RDI")
	private String obsRdi;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_RDI")
	private String loginIncRdi;
	/**
	 * TemporalType.TIMESTAMP stores the time of day as well as the date.
	 */
	@Column(name = "DTA_INC_RDI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncRdi;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_RDI")
	private String loginAltRdi;
	@Column(name = "DTA_ALT_RDI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltRdi;

	public RrTpdestimv() {
	}

	public RrTpdestimv(RrTpdestimvPK rrTpdestimvPK) {
		this.rrTpdestimvPK = rrTpdestimvPK;
	}

	/**
	 * Builds the key from its two parts. The string code must be 1 or 2 characters long to pass
	 * the key's Size check, as in (1, "A").
	 */
	public RrTpdestimv(int codEmpRdi, String codRdi) {
		this.rrTpdestimvPK = new RrTpdestimvPK(codEmpRdi, codRdi);
	}

	public RrTpdestimvPK getRrTpdestimvPK() {
		return rrTpdestimvPK;
	}

	public void setRrTpdestimvPK(RrTpdestimvPK rrTpdestimvPK) {
		this.rrTpdestimvPK = rrTpdestimvPK;
	}

	public String getDescrRdi() {
		return descrRdi;
	}

	public void setDescrRdi(String descrRdi) {
		this.descrRdi = descrRdi;
	}

	public String getObsRdi() {
		return obsRdi;
	}

	public void setObsRdi(String obsRdi) {
		this.obsRdi = obsRdi;
	}

	public String getLoginIncRdi() {
		return loginIncRdi;
	}

	public void setLoginIncRdi(String loginIncRdi) {
		this.loginIncRdi = loginIncRdi;
	}

	public Date getDtaIncRdi() {
		return dtaIncRdi;
	}

	public void setDtaIncRdi(Date dtaIncRdi) {
		this.dtaIncRdi = dtaIncRdi;
	}

	public String getLoginAltRdi() {
		return loginAltRdi;
	}

	public void setLoginAltRdi(String loginAltRdi) {
		this.loginAltRdi = loginAltRdi;
	}

	public Date getDtaAltRdi() {
		return dtaAltRdi;
	}

	public void setDtaAltRdi(Date dtaAltRdi) {
		this.dtaAltRdi = dtaAltRdi;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A missing key adds 0, so every unkeyed instance hashes to 0.
		hash += (rrTpdestimvPK != null ? rrTpdestimvPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof RrTpdestimv)) {
			return false;
		}
		RrTpdestimv other = (RrTpdestimv) object;
		// Both keys null counts as equal, while one null key against a set one gives false.
		// Otherwise the result is the key's own field-by-field equals.
		if ((this.rrTpdestimvPK == null && other.rrTpdestimvPK != null)
				|| (this.rrTpdestimvPK != null && !this.rrTpdestimvPK.equals(other.rrTpdestimvPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.RrTpdestimv[ rrTpdestimvPK=" + rrTpdestimvPK + " ]";
	}

}
