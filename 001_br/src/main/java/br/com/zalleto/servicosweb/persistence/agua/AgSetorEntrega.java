/*
 * Maps table AG_SETOR_ENTREGA to a JPA entity that JAXB can marshal, identified by the three-part
 * embedded AgSetorEntregaPK. Its text and timestamp columns are plain properties. The AgAgua rows
 * that reference it are reached through a cascading one-to-many list. equals and hashCode use only
 * the embedded key, so any two instances with equal keys are treated as the same row.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_SETOR_ENTREGA")
@XmlRootElement

public class AgSetorEntrega implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The three key columns are stored in AG_SETOR_ENTREGA itself, and all three are needed to
	 * find a row.
	 */
	@EmbeddedId
	protected AgSetorEntregaPK agSetorEntregaPK;
	
	@Size(max = 70)
	@Column(name = "DESCR_ASE")
	private String descrAse;
	/**
	 * 2147483647 is Integer.MAX_VALUE, so this bound puts no practical length limit on obsAse.
	 */
	@Size(max = 2147483647)
	@Column(name = "OBS_ASE")
	private String obsAse;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_ASE")
	private String loginIncAse;
	/**
	 * TIMESTAMP keeps date and time of day. This class never fills the audit pair itself, so
	 * callers must set it.
	 */
	@Column(name = "DTA_INC_ASE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncAse;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_ASE")
	private String loginAltAse;
	@Column(name = "DTA_ALT_ASE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltAse;
	/**
	 * This is the inverse side; the agSetorEntrega field of AgAgua owns the foreign key. Under
	 * CascadeType.ALL, removing this entity removes every AgAgua in the list, and persisting it
	 * persists new ones.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "agSetorEntrega")
	private List<AgAgua> agAguaList;

	public AgSetorEntrega() {
	}

	public AgSetorEntrega(AgSetorEntregaPK agSetorEntregaPK) {
		this.agSetorEntregaPK = agSetorEntregaPK;
	}

	public AgSetorEntrega(int codEmpAse, String codSetoreAse, String codRotaeAse) {
		// Arguments go straight to the AgSetorEntregaPK constructor in the same order, so swapping
		// the two strings produces a different key.
		this.agSetorEntregaPK = new AgSetorEntregaPK(codEmpAse, codSetoreAse, codRotaeAse);
	}

	public AgSetorEntregaPK getAgSetorEntregaPK() {
		return agSetorEntregaPK;
	}

	public void setAgSetorEntregaPK(AgSetorEntregaPK agSetorEntregaPK) {
		this.agSetorEntregaPK = agSetorEntregaPK;
	}

	public String getDescrAse() {
		return descrAse;
	}

	public void setDescrAse(String descrAse) {
		this.descrAse = descrAse;
	}

	public String getObsAse() {
		return obsAse;
	}

	public void setObsAse(String obsAse) {
		this.obsAse = obsAse;
	}

	public String getLoginIncAse() {
		return loginIncAse;
	}

	public void setLoginIncAse(String loginIncAse) {
		this.loginIncAse = loginIncAse;
	}

	public Date getDtaIncAse() {
		return dtaIncAse;
	}

	public void setDtaIncAse(Date dtaIncAse) {
		this.dtaIncAse = dtaIncAse;
	}

	public String getLoginAltAse() {
		return loginAltAse;
	}

	public void setLoginAltAse(String loginAltAse) {
		this.loginAltAse = loginAltAse;
	}

	public Date getDtaAltAse() {
		return dtaAltAse;
	}

	public void setDtaAltAse(Date dtaAltAse) {
		this.dtaAltAse = dtaAltAse;
	}

	/**
	 * Excluded from XML output; children refer back to this entity through the field named in
	 * mappedBy. The list is null until a caller or the provider sets it.
	 */
	@XmlTransient
	public List<AgAgua> getAgAguaList() {
		return agAguaList;
	}

	public void setAgAguaList(List<AgAgua> agAguaList) {
		this.agAguaList = agAguaList;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Returns the key's hash, or 0 without a key, in step with equals.
		hash += (agSetorEntregaPK != null ? agSetorEntregaPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof AgSetorEntrega)) {
			return false;
		}
		AgSetorEntrega other = (AgSetorEntrega) object;
		// A null key equals only another null key, so two keyless instances compare equal.
		// Otherwise AgSetorEntregaPK.equals compares the parts one by one.
		if ((this.agSetorEntregaPK == null && other.agSetorEntregaPK != null) || (this.agSetorEntregaPK != null && !this.agSetorEntregaPK.equals(other.agSetorEntregaPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.AgSetorEntrega[ agSetorEntregaPK=" + agSetorEntregaPK + " ]";
	}

}
