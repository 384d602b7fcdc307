/*
 * A JPA entity mapped to table RR_TPCATEGPRODVEG and identified by the embedded two-int key
 * RrTpcategprodvegPK. It holds a description of up to 70 characters, plus the login and timestamp
 * of insertion and of the last change. It also carries a one-to-many list of RrTpprodvegetais
 * rows, and with CascadeType.ALL, persisting, merging, refreshing, detaching or removing this
 * entity carries on to the rows in that list. equals and hashCode look only at the key, so the
 * descriptive fields never affect identity.
 */
package br.com.zalleto.servicosweb.persistence.rural;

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
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "RR_TPCATEGPRODVEG")
public class RrTpcategprodveg implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * With EmbeddedId, the key's two columns are stored in this table's own row, not in a separate
	 * table.
	 */
	@EmbeddedId
	protected RrTpcategprodvegPK rrTpcategprodvegPK;
	@Size(max = 70)
	@Column(name = "DESCR_RCV")
	private String descrRcv;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_RCV")
	private String loginIncRcv;
	@Column(name = "DTA_INC_RCV")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncRcv;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_RCV")
	private String loginAltRcv;
	@Column(name = "DTA_ALT_RCV")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltRcv;
	/**
	 * mappedBy makes RrTpprodvegetais the owning side. The link is written from each child's
	 * rrTpcategprodveg field, so adding an item to this list without setting that field stores no
	 * relation.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpcategprodveg")
	private List<RrTpprodvegetais> rrTpprodvegetaisList;

	public RrTpcategprodveg() {
	}

	public RrTpcategprodveg(RrTpcategprodvegPK rrTpcategprodvegPK) {
		this.rrTpcategprodvegPK = rrTpcategprodvegPK;
	}

	/**
	 * A convenience constructor that wraps the two codes in a new key. For example, new
	 * RrTpcategprodveg(1, 20) gets key (1, 20).
	 */
	public RrTpcategprodveg(int codEmpRcv, int codRcv) {
		this.rrTpcategprodvegPK = new RrTpcategprodvegPK(codEmpRcv, codRcv);
	}

	public RrTpcategprodvegPK getRrTpcategprodvegPK() {
		return rrTpcategprodvegPK;
	}

	public void setRrTpcategprodvegPK(RrTpcategprodvegPK rrTpcategprodvegPK) {
		this.rrTpcategprodvegPK = rrTpcategprodvegPK;
	}

	public String getDescrRcv() {
		return descrRcv;
	}

	public void setDescrRcv(String descrRcv) {
		this.descrRcv = descrRcv;
	}

	public String getLoginIncRcv() {
		return loginIncRcv;
	}

	public void setLoginIncRcv(String loginIncRcv) {
		this.loginIncRcv = loginIncRcv;
	}

	public Date getDtaIncRcv() {
		return dtaIncRcv;
	}

	public void setDtaIncRcv(Date dtaIncRcv) {
		this.dtaIncRcv = dtaIncRcv;
	}

	public String getLoginAltRcv() {
		return loginAltRcv;
	}

	public void setLoginAltRcv(String loginAltRcv) {
		this.loginAltRcv = loginAltRcv;
	}

	public Date getDtaAltRcv() {
		return dtaAltRcv;
	}

	public void setDtaAltRcv(Date dtaAltRcv) {
		this.dtaAltRcv = dtaAltRcv;
	}

	/**
	 * XmlTransient leaves the child list out when JAXB turns this entity into XML.
	 */
	@XmlTransient
	public List<RrTpprodvegetais> getRrTpprodvegetaisList() {
		return rrTpprodvegetaisList;
	}

	public void setRrTpprodvegetaisList(List<RrTpprodvegetais> rrTpprodvegetaisList) {
		this.rrTpprodvegetaisList = rrTpprodvegetaisList;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// An instance without a key adds 0, so every unkeyed instance shares hash 0.
		hash += (rrTpcategprodvegPK != null ? rrTpcategprodvegPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof RrTpcategprodveg)) {
			return false;
		}
		RrTpcategprodveg other = (RrTpcategprodveg) object;
		// Two entities are equal when both keys are null or when the keys are equal. If only one
		// side has a key, the result is false: the null check covers a missing key here, and the
		// key's equals rejects a null argument.
		if ((this.rrTpcategprodvegPK == null && other.rrTpcategprodvegPK != null)
				|| (this.rrTpcategprodvegPK != null && !this.rrTpcategprodvegPK.equals(other.rrTpcategprodvegPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.RrTpcategprodveg[ rrTpcategprodvegPK=" + rrTpcategprodvegPK
				+ " ]";
	}

}
