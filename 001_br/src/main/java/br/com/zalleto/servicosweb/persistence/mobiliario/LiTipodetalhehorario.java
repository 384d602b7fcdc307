/*
 * Maps one row of LI_TIPODETALHEHORARIO to a JPA entity keyed by the embedded two-int
 * LiTipodetalhehorarioPK. The entity holds a description of up to 256 characters, plus the login
 * and timestamp of its insertion and of its last change. Identity comes only from the key object:
 * two instances with the same pair of codes are equal and hash alike, whatever their other fields
 * hold.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "LI_TIPODETALHEHORARIO")
public class LiTipodetalhehorario implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Composite key. The key constructors build or take it; the no-arg constructor leaves it null
	 * until setLiTipodetalhehorarioPK is called.
	 */
	@EmbeddedId
	protected LiTipodetalhehorarioPK liTipodetalhehorarioPK;
	@Size(max = 256)
	@Column(name = "DESCRI_TDH")
	private String descriTdh;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_TDH")
	private String loginIncTdh;
	@Column(name = "DTA_INC_TDH")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncTdh;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_TDH")
	private String loginAltTdh;
	@Column(name = "DTA_ALT_TDH")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltTdh;
	/**
	 * This is the inverse side of the relation: mappedBy names the liTipodetalhehorario field of
	 * LiMobil, and only that field decides the stored foreign key, so adding to this list alone
	 * writes nothing. With no cascade, persisting or removing this entity leaves its LiMobil rows
	 * untouched.
	 */
	@OneToMany(mappedBy = "liTipodetalhehorario", fetch = FetchType.LAZY)
	private List<LiMobil> liMobilList;

	public LiTipodetalhehorario() {
	}

	public LiTipodetalhehorario(LiTipodetalhehorarioPK liTipodetalhehorarioPK) {
		this.liTipodetalhehorarioPK = liTipodetalhehorarioPK;
	}

	public LiTipodetalhehorario(int codEmpTdh, int codTdh) {
		this.liTipodetalhehorarioPK = new LiTipodetalhehorarioPK(codEmpTdh, codTdh);
	}

	public LiTipodetalhehorarioPK getLiTipodetalhehorarioPK() {
		return liTipodetalhehorarioPK;
	}

	public void setLiTipodetalhehorarioPK(LiTipodetalhehorarioPK liTipodetalhehorarioPK) {
		this.liTipodetalhehorarioPK = liTipodetalhehorarioPK;
	}

	public String getDescriTdh() {
		return descriTdh;
	}

	public void setDescriTdh(String descriTdh) {
		this.descriTdh = descriTdh;
	}

	public String getLoginIncTdh() {
		return loginIncTdh;
	}

	public void setLoginIncTdh(String loginIncTdh) {
		this.loginIncTdh = loginIncTdh;
	}

	public Date getDtaIncTdh() {
		return dtaIncTdh;
	}

	public void setDtaIncTdh(Date dtaIncTdh) {
		this.dtaIncTdh = dtaIncTdh;
	}

	public String getLoginAltTdh() {
		return loginAltTdh;
	}

	public void setLoginAltTdh(String loginAltTdh) {
		this.loginAltTdh = loginAltTdh;
	}

	public Date getDtaAltTdh() {
		return dtaAltTdh;
	}

	public void setDtaAltTdh(Date dtaAltTdh) {
		this.dtaAltTdh = dtaAltTdh;
	}

	/**
	 * JAXB skips this list when marshalling, so XML output of the entity carries no LiMobil
	 * entries.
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
		// A null key hashes to 0; otherwise the key's own hash is used, which keeps hashCode
		// consistent with equals.
		hash += (liTipodetalhehorarioPK != null ? liTipodetalhehorarioPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiTipodetalhehorario)) {
			return false;
		}
		LiTipodetalhehorario other = (LiTipodetalhehorario) object;
		// Returns false when exactly one key is null or the keys differ. An entity whose key is
		// null equals only another entity whose key is also null.
		if ((this.liTipodetalhehorarioPK == null && other.liTipodetalhehorarioPK != null) || (this.liTipodetalhehorarioPK != null && !this.liTipodetalhehorarioPK.equals(other.liTipodetalhehorarioPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiTipodetalhehorario[ liTipodetalhehorarioPK=" + liTipodetalhehorarioPK + " ]";
	}
	
}
