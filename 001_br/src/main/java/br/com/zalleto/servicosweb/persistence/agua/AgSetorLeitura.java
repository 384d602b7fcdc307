/*
 * Maps table AG_SETOR_LEITURA to a JPA entity that JAXB can marshal, identified by the three-part
 * embedded AgSetorLeituraPK. Besides its text and timestamp columns, it is the parent of two
 * cascading one-to-many lists: one of AgLeituras and one of AgAgua. In both child classes, a field
 * named agSetorLeitura owns the link. equals and hashCode use only the embedded key.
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
@Table(name = "AG_SETOR_LEITURA")
@XmlRootElement

public class AgSetorLeitura implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected AgSetorLeituraPK agSetorLeituraPK;
	
	@Size(max = 70)
	@Column(name = "DESCR_ASL")
	private String descrAsl;
	/**
	 * Integer.MAX_VALUE as the bound leaves obsAsl with no practical length limit.
	 */
	@Size(max = 2147483647)
	@Column(name = "OBS_ASL")
	private String obsAsl;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_ASL")
	private String loginIncAsl;
	/**
	 * TIMESTAMP keeps date and time of day. The audit fields are never filled here, so callers
	 * must set them.
	 */
	@Column(name = "DTA_INC_ASL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncAsl;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_ASL")
	private String loginAltAsl;
	@Column(name = "DTA_ALT_ASL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltAsl;
	/**
	 * Both lists are inverse sides, so setting a child's agSetorLeitura field is what links it.
	 * CascadeType.ALL on each means that persisting, merging or removing this entity is applied to
	 * every AgLeituras and AgAgua in them.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "agSetorLeitura")
	private List<AgLeituras> agLeiturasList;
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "agSetorLeitura")
	private List<AgAgua> agAguaList;

	public AgSetorLeitura() {
	}

	/**
	 * Keeps the given key object itself, so later changes through its setters alter this entity's
	 * identity.
	 */
	public AgSetorLeitura(AgSetorLeituraPK agSetorLeituraPK) {
		this.agSetorLeituraPK = agSetorLeituraPK;
	}

	public AgSetorLeitura(int codEmpAsl, String codSetorAsl, String codRotaAsl) {
		// Arguments are passed in order to the AgSetorLeituraPK constructor; swapping the two
		// strings gives another key.
		this.agSetorLeituraPK = new AgSetorLeituraPK(codEmpAsl, codSetorAsl, codRotaAsl);
	}

	public AgSetorLeituraPK getAgSetorLeituraPK() {
		return agSetorLeituraPK;
	}

	public void setAgSetorLeituraPK(AgSetorLeituraPK agSetorLeituraPK) {
		this.agSetorLeituraPK = agSetorLeituraPK;
	}

	public String getDescrAsl() {
		return descrAsl;
	}

	public void setDescrAsl(String descrAsl) {
		this.descrAsl = descrAsl;
	}

	public String getObsAsl() {
		return obsAsl;
	}

	public void setObsAsl(String obsAsl) {
		this.obsAsl = obsAsl;
	}

	public String getLoginIncAsl() {
		return loginIncAsl;
	}

	public void setLoginIncAsl(String loginIncAsl) {
		this.loginIncAsl = loginIncAsl;
	}

	public Date getDtaIncAsl() {
		return dtaIncAsl;
	}

	public void setDtaIncAsl(Date dtaIncAsl) {
		this.dtaIncAsl = dtaIncAsl;
	}

	public String getLoginAltAsl() {
		return loginAltAsl;
	}

	public void setLoginAltAsl(String loginAltAsl) {
		this.loginAltAsl = loginAltAsl;
	}

	public Date getDtaAltAsl() {
		return dtaAltAsl;
	}

	public void setDtaAltAsl(Date dtaAltAsl) {
		this.dtaAltAsl = dtaAltAsl;
	}

	@XmlTransient
	public List<AgLeituras> getAgLeiturasList() {
		return agLeiturasList;
	}

	public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
		this.agLeiturasList = agLeiturasList;
	}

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
		// Returns the key's hash, or 0 without a key. Changing the key of an instance already
		// stored in a HashSet leaves it in the wrong bucket.
		hash += (agSetorLeituraPK != null ? agSetorLeituraPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof AgSetorLeitura)) {
			// Returns false for null and for anything that is not an AgSetorLeitura.
			return false;
		}
		AgSetorLeitura other = (AgSetorLeitura) object;
		// Two keyless instances compare equal; otherwise AgSetorLeituraPK.equals decides.
		if ((this.agSetorLeituraPK == null && other.agSetorLeituraPK != null) || (this.agSetorLeituraPK != null && !this.agSetorLeituraPK.equals(other.agSetorLeituraPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only the key, so neither child list is touched or loaded.
		return "br.com.zalleto.servicosweb.persistence.AgSetorLeitura[ agSetorLeituraPK=" + agSetorLeituraPK + " ]";
	}

}
