/*
 * A JPA entity for table RR_TPFORMAOB, identified by RrTpformaobPK, which pairs an int with a
 * string code of 1 or 2 characters. It stores a description of up to 70 characters, a free
 * observation text, and the login and time of insertion and of the last change. No relations to
 * other entities are declared, so saving or removing it affects only its own row. equals and
 * hashCode depend only on the embedded key.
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
@Table(name = "RR_TPFORMAOB")
public class RrTpformaob implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected RrTpformaobPK rrTpformaobPK;
	@Size(max = 70)
	@Column(name = "DESCR_RFO")
	private String descrRfo;
	/**
	 * The limit is Integer.MAX_VALUE, so validation in practice leaves the observation text length
	 * unbounded.
	 */
	@Size(max = 2147483647)
	@Column(name = "OBS_RFO")
	private String obsRfo;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_RFO")
	private String loginIncRfo;
	/**
	 * TIMESTAMP keeps both the date and the time of day of the insertion.
	 */
	@Column(name = "DTA_INC_RFO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncRfo;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_RFO")
	private String loginAltRfo;
	@Column(name = "DTA_ALT_RFO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltRfo;

	public RrTpformaob() {
	}

	public RrTpformaob(RrTpformaobPK rrTpformaobPK) {
		this.rrTpformaobPK = rrTpformaobPK;
	}

	/**
	 * Wraps the two codes in a new key, as in (1, "AB"). A code longer than 2 characters would
	 * fail the key's Size validation.
	 */
	public RrTpformaob(int codEmpRfo, String codRfo) {
		this.rrTpformaobPK = new RrTpformaobPK(codEmpRfo, codRfo);
	}

	public RrTpformaobPK getRrTpformaobPK() {
		return rrTpformaobPK;
	}

	public void setRrTpformaobPK(RrTpformaobPK rrTpformaobPK) {
		this.rrTpformaobPK = rrTpformaobPK;
	}

	public String getDescrRfo() {
		return descrRfo;
	}

	public void setDescrRfo(String descrRfo) {
		this.descrRfo = descrRfo;
	}

	public String getObsRfo() {
		return obsRfo;
	}

	public void setObsRfo(String obsRfo) {
		this.obsRfo = obsRfo;
	}

	public String getLoginIncRfo() {
		return loginIncRfo;
	}

	public void setLoginIncRfo(String loginIncRfo) {
		this.loginIncRfo = loginIncRfo;
	}

	public Date getDtaIncRfo() {
		return dtaIncRfo;
	}

	public void setDtaIncRfo(Date dtaIncRfo) {
		this.dtaIncRfo = dtaIncRfo;
	}

	public String getLoginAltRfo() {
		return loginAltRfo;
	}

	public void setLoginAltRfo(String loginAltRfo) {
		this.loginAltRfo = loginAltRfo;
	}

	public Date getDtaAltRfo() {
		return dtaAltRfo;
	}

	public void setDtaAltRfo(Date dtaAltRfo) {
		this.dtaAltRfo = dtaAltRfo;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null key adds 0, so all unkeyed instances share hash 0.
		hash += (rrTpformaobPK != null ? rrTpformaobPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof RrTpformaob)) {
			return false;
		}
		RrTpformaob other = (RrTpformaob) object;
		// Equal when both keys are null or when the keys are equal. A set key never equals a
		// missing one, in either direction.
		if ((this.rrTpformaobPK == null && other.rrTpformaobPK != null)
				|| (this.rrTpformaobPK != null && !this.rrTpformaobPK.equals(other.rrTpformaobPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.RrTpformaob[ rrTpformaobPK=" + rrTpformaobPK + " ]";
	}

}
