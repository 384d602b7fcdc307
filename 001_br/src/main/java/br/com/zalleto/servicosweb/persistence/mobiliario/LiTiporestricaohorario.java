/*
 * Maps LI_TIPORESTRICAOHORARIO rows to a JPA entity identified by the two-int
 * LiTiporestricaohorarioPK. It holds a description of up to 256 characters, insert and change
 * audit fields, and a list of the LiMobil rows that point at it. Equality and hashing come from
 * the key alone, and persistence operations on an instance spread to that list.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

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
@Table(name = "LI_TIPORESTRICAOHORARIO")
public class LiTiporestricaohorario implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Filled by the key constructors or by the setter; left null by the no-arg constructor.
	 */
	@EmbeddedId
	protected LiTiporestricaohorarioPK liTiporestricaohorarioPK;
	@Size(max = 256)
	@Column(name = "DESCRI_TRH")
	private String descriTrh;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_TRH")
	private String loginIncTrh;
	@Column(name = "DTA_INC_TRH")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncTrh;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_TRH")
	private String loginAltTrh;
	@Column(name = "DTA_ALT_TRH")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltTrh;
	/**
	 * CascadeType.ALL means persist, merge, remove, refresh and detach on this entity carry over
	 * to each LiMobil in the list, so removing this row also removes the listed LiMobil rows. The
	 * list is still the inverse side: the liTiporestricaohorario field of LiMobil holds the
	 * foreign key.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "liTiporestricaohorario")
	private List<LiMobil> liMobilList;

	public LiTiporestricaohorario() {
	}

	public LiTiporestricaohorario(LiTiporestricaohorarioPK liTiporestricaohorarioPK) {
		this.liTiporestricaohorarioPK = liTiporestricaohorarioPK;
	}

	public LiTiporestricaohorario(int codEmpTrh, int codTrh) {
		this.liTiporestricaohorarioPK = new LiTiporestricaohorarioPK(codEmpTrh, codTrh);
	}

	public LiTiporestricaohorarioPK getLiTiporestricaohorarioPK() {
		return liTiporestricaohorarioPK;
	}

	public void setLiTiporestricaohorarioPK(LiTiporestricaohorarioPK liTiporestricaohorarioPK) {
		this.liTiporestricaohorarioPK = liTiporestricaohorarioPK;
	}

	public String getDescriTrh() {
		return descriTrh;
	}

	public void setDescriTrh(String descriTrh) {
		this.descriTrh = descriTrh;
	}

	public String getLoginIncTrh() {
		return loginIncTrh;
	}

	public void setLoginIncTrh(String loginIncTrh) {
		this.loginIncTrh = loginIncTrh;
	}

	public Date getDtaIncTrh() {
		return dtaIncTrh;
	}

	public void setDtaIncTrh(Date dtaIncTrh) {
		this.dtaIncTrh = dtaIncTrh;
	}

	public String getLoginAltTrh() {
		return loginAltTrh;
	}

	public void setLoginAltTrh(String loginAltTrh) {
		this.loginAltTrh = loginAltTrh;
	}

	public Date getDtaAltTrh() {
		return dtaAltTrh;
	}

	public void setDtaAltTrh(Date dtaAltTrh) {
		this.dtaAltTrh = dtaAltTrh;
	}

	/**
	 * JAXB leaves this list out of XML output.
	 */
	@XmlTransient
	public List<LiMobil> getLiMobilList() {
		return liMobilList;
	}

	public void setLiMobilList(List<LiMobil> liMobilList) {
		this.liMobilList = liMobilList;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// 0 when no key is set; otherwise the key's hash, which is the sum of its two codes.
		hash += (liTiporestricaohorarioPK != null ? liTiporestricaohorarioPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiTiporestricaohorario)) {
			return false;
		}
		LiTiporestricaohorario other = (LiTiporestricaohorario) object;
		// False when exactly one key is null or the keys differ. Two instances that both lack a
		// key count as equal.
		if ((this.liTiporestricaohorarioPK == null && other.liTiporestricaohorarioPK != null) || (this.liTiporestricaohorarioPK != null && !this.liTiporestricaohorarioPK.equals(other.liTiporestricaohorarioPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiTiporestricaohorario[ liTiporestricaohorarioPK=" + liTiporestricaohorarioPK + " ]";
	}
	
}
