/*
 * Maps LI_TITULOINSTFINANCEIRA rows to a JPA entity keyed by LiTituloinstfinanceiraPK, which is
 * built from an int and a String code. It holds a description of up to 100 characters, a
 * one-character OBRIGATORIO_TIF value, insert and change audit fields, and a cascading list of the
 * LiMobil rows that refer to it. Unlike its sibling entities, its key getter never returns null.
 * hashCode and equals read the key field directly, so their results depend on whether that getter
 * has already run.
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
@Table(name = "LI_TITULOINSTFINANCEIRA")
public class LiTituloinstfinanceira implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiTituloinstfinanceiraPK liTituloinstfinanceiraPK;
	@Size(max = 100)
	@Column(name = "DESCRICAO_TIF")
	private String descricaoTif;
	/**
	 * At most one character; nothing in this class restricts which character is stored.
	 */
	@Size(max = 1)
	@Column(name = "OBRIGATORIO_TIF")
	private String obrigatorioTif;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_TIF")
	private String loginIncTif;
	@Column(name = "DTA_INC_TIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncTif;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_TIF")
	private String loginAltTif;
	@Column(name = "DTA_ALT_TIF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltTif;
	/**
	 * CascadeType.ALL carries persist, merge, remove, refresh and detach from this entity to each
	 * LiMobil in the list. The foreign key lives in the liTituloinstfinanceira field of LiMobil,
	 * not in this list.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "liTituloinstfinanceira")
	private List<LiMobil> liMobilList;

	public LiTituloinstfinanceira() {
	}

	public LiTituloinstfinanceira(LiTituloinstfinanceiraPK liTituloinstfinanceiraPK) {
		this.liTituloinstfinanceiraPK = liTituloinstfinanceiraPK;
	}

	/**
	 * The company code is an int but the second code is a String, unlike the two-int keys of the
	 * other entities here.
	 */
	public LiTituloinstfinanceira(int codEmpTif, String codTif) {
		this.liTituloinstfinanceiraPK = new LiTituloinstfinanceiraPK(codEmpTif, codTif);
	}

	/**
	 * On first read with no key set, an empty key is created and stored in the field, so callers
	 * can fill its parts through the returned object. After this call the field is no longer null.
	 */
	public LiTituloinstfinanceiraPK getLiTituloinstfinanceiraPK() {
		if (liTituloinstfinanceiraPK == null) {
			liTituloinstfinanceiraPK = new LiTituloinstfinanceiraPK();
		}
		return liTituloinstfinanceiraPK;
	}

	public void setLiTituloinstfinanceiraPK(LiTituloinstfinanceiraPK liTituloinstfinanceiraPK) {
		this.liTituloinstfinanceiraPK = liTituloinstfinanceiraPK;
	}

	public String getDescricaoTif() {
		return descricaoTif;
	}

	public void setDescricaoTif(String descricaoTif) {
		this.descricaoTif = descricaoTif;
	}

	public String getObrigatorioTif() {
		return obrigatorioTif;
	}

	public void setObrigatorioTif(String obrigatorioTif) {
		this.obrigatorioTif = obrigatorioTif;
	}

	public String getLoginIncTif() {
		return loginIncTif;
	}

	public void setLoginIncTif(String loginIncTif) {
		this.loginIncTif = loginIncTif;
	}

	public Date getDtaIncTif() {
		return dtaIncTif;
	}

	public void setDtaIncTif(Date dtaIncTif) {
		this.dtaIncTif = dtaIncTif;
	}

	public String getLoginAltTif() {
		return loginAltTif;
	}

	public void setLoginAltTif(String loginAltTif) {
		this.loginAltTif = loginAltTif;
	}

	public Date getDtaAltTif() {
		return dtaAltTif;
	}

	public void setDtaAltTif(Date dtaAltTif) {
		this.dtaAltTif = dtaAltTif;
	}

	/**
	 * JAXB omits this list when marshalling.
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
		// Reads the field rather than the getter. An entity whose key was never set hashes to 0
		// until getLiTituloinstfinanceiraPK is called; from then on its hash comes from the newly
		// created key.
		hash += (liTituloinstfinanceiraPK != null ? liTituloinstfinanceiraPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiTituloinstfinanceira)) {
			return false;
		}
		LiTituloinstfinanceira other = (LiTituloinstfinanceira) object;
		// Also reads the fields directly. An entity whose key is still null equals only another
		// entity whose key is null; once a key exists, the result is decided by
		// LiTituloinstfinanceiraPK.equals.
		if ((this.liTituloinstfinanceiraPK == null && other.liTituloinstfinanceiraPK != null) || (this.liTituloinstfinanceiraPK != null && !this.liTituloinstfinanceiraPK.equals(other.liTituloinstfinanceiraPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiTituloinstfinanceira[ liTituloinstfinanceiraPK=" + liTituloinstfinanceiraPK + " ]";
	}
	
}
