/*
 * Maps one row of the LI_CADATIV table under the four-part LiCadativPK. Each row holds two Double
 * quantities, a start and end date, an exemption date, an optional COD_COB_CTV code, and insert
 * and change audit stamps. The two many-to-one links, to LiMobil and LiAtivdesdo, read their
 * target rows through columns that also belong to the key, so only the key decides what is stored
 * for them. Just before each insert or update, the JPA provider calls prePersist or preUpdate,
 * which overwrite the matching audit date and login.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_CADATIV")
public class LiCadativ implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Composite key; its COD_EMP_CTV, COD_MBL_CTV, COD_ATV_CTV and COD_ATD_CTV columns are the
	 * same ones the two join mappings below read.
	 */
	@EmbeddedId
	protected LiCadativPK liCadativPK;
	@Column(name = "ISS_QTDE_CTV")
	private Double issQtdeCtv;
	@Column(name = "TXL_QTDE_CTV")
	private Double txlQtdeCtv;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_CTV")
	private String loginIncCtv;
	@Column(name = "DTA_INC_CTV")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncCtv;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_CTV")
	private String loginAltCtv;
	@Column(name = "DTA_ALT_CTV")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltCtv;
	@Column(name = "DATAINICIO_CTV")
	@Temporal(TemporalType.DATE)
	private Date datainicioCtv;
	@Column(name = "DATAFIM_CTV")
	@Temporal(TemporalType.DATE)
	private Date datafimCtv;
	@Column(name = "DATAISENCAO_CTV")
	@Temporal(TemporalType.DATE)
	private Date dataisencaoCtv;
	/**
	 * Read-only view over key columns: COD_EMP_CTV and COD_MBL_CTV are already written through
	 * liCadativPK, and a column can be writable through only one mapping. Pointing liMobil at
	 * another row therefore changes nothing in the table; change the key fields instead.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_CTV", referencedColumnName = "COD_EMP_MBL", insertable = false, updatable = false),
		@JoinColumn(name = "COD_MBL_CTV", referencedColumnName = "COD_MBL", insertable = false, updatable = false)})
	@ManyToOne(optional = false)
	private LiMobil liMobil;
	/**
	 * Same arrangement as liMobil: all three columns come from liCadativPK, and COD_EMP_CTV is
	 * shared by both joins and the key.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_CTV", referencedColumnName = "COD_EMP_ATD", insertable = false, updatable = false),
		@JoinColumn(name = "COD_ATV_CTV", referencedColumnName = "COD_ATV_ATD", insertable = false, updatable = false),
		@JoinColumn(name = "COD_ATD_CTV", referencedColumnName = "COD_ATD", insertable = false, updatable = false)})
	@ManyToOne(optional = false)
	private LiAtivdesdo liAtivdesdo;
	@Column(name = "COD_COB_CTV")
	private Integer codCobCtv;

	public LiCadativ() {
	}

	public LiCadativ(LiCadativPK liCadativPK) {
		this.liCadativPK = liCadativPK;
	}

	public LiCadativ(int codEmpCtv, String codAtvCtv, String codAtdCtv, String codMblCtv) {
		this.liCadativPK = new LiCadativPK(codEmpCtv, codAtvCtv, codAtdCtv, codMblCtv);
	}

	/**
	 * Creates an empty key on first access instead of returning null, so callers can fill its
	 * fields through this getter; that key has codEmpCtv 0 and null codes until they are set.
	 */
	public LiCadativPK getLiCadativPK() {
		if (liCadativPK == null) {
			liCadativPK = new LiCadativPK();
		}
		return liCadativPK;
	}

	public void setLiCadativPK(LiCadativPK liCadativPK) {
		this.liCadativPK = liCadativPK;
	}

	public Double getIssQtdeCtv() {
		return issQtdeCtv;
	}

	public void setIssQtdeCtv(Double issQtdeCtv) {
		this.issQtdeCtv = issQtdeCtv;
	}

	public Double getTxlQtdeCtv() {
		return txlQtdeCtv;
	}

	public void setTxlQtdeCtv(Double txlQtdeCtv) {
		this.txlQtdeCtv = txlQtdeCtv;
	}

	public String getLoginIncCtv() {
		return loginIncCtv;
	}

	public void setLoginIncCtv(String loginIncCtv) {
		this.loginIncCtv = loginIncCtv;
	}

	public Date getDtaIncCtv() {
		return dtaIncCtv;
	}

	public void setDtaIncCtv(Date dtaIncCtv) {
		this.dtaIncCtv = dtaIncCtv;
	}

	public String getLoginAltCtv() {
		return loginAltCtv;
	}

	public void setLoginAltCtv(String loginAltCtv) {
		this.loginAltCtv = loginAltCtv;
	}

	public Date getDtaAltCtv() {
		return dtaAltCtv;
	}

	public void setDtaAltCtv(Date dtaAltCtv) {
		this.dtaAltCtv = dtaAltCtv;
	}

	public Date getDatainicioCtv() {
		return datainicioCtv;
	}

	public void setDatainicioCtv(Date datainicioCtv) {
		this.datainicioCtv = datainicioCtv;
	}

	public Date getDatafimCtv() {
		return datafimCtv;
	}

	public void setDatafimCtv(Date datafimCtv) {
		this.datafimCtv = datafimCtv;
	}

	public Date getDataisencaoCtv() {
		return dataisencaoCtv;
	}

	public void setDataisencaoCtv(Date dataisencaoCtv) {
		this.dataisencaoCtv = dataisencaoCtv;
	}

	public LiMobil getLiMobil() {
		return liMobil;
	}

	public void setLiMobil(LiMobil liMobil) {
		this.liMobil = liMobil;
	}

	public LiAtivdesdo getLiAtivdesdo() {
		return liAtivdesdo;
	}

	public void setLiAtivdesdo(LiAtivdesdo liAtivdesdo) {
		this.liAtivdesdo = liAtivdesdo;
	}

	public Integer getCodCobCtv() {
		return codCobCtv;
	}

	public void setCodCobCtv(Integer codCobCtv) {
		this.codCobCtv = codCobCtv;
	}

	/**
	 * Derived only from the key, matching equals; an entity whose key is null hashes to 0.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (liCadativPK != null ? liCadativPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiCadativ)) {
			return false;
		}
		LiCadativ other = (LiCadativ) object;
		// Equal when both keys are null or both keys are equal under LiCadativPK.equals; the other
		// columns are not compared.
		return !((this.liCadativPK == null && other.liCadativPK != null) || (this.liCadativPK != null && !this.liCadativPK.equals(other.liCadativPK)));
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.LiCadativ[ liCadativPK=" + liCadativPK + " ]";
	}
	
	/**
	 * Runs before insert: puts the current time and the fixed login SRVSWEB into the inclusion
	 * fields, replacing any values the caller set.
	 */
	@PrePersist
	public void prePersist() {
		setDtaIncCtv(new Date());
		setLoginIncCtv("SRVSWEB");
	}
	
	/**
	 * Runs before an update is flushed and touches only the change fields, so the inclusion stamp
	 * written by prePersist is kept.
	 */
	@PreUpdate
	public void preUpdate() {
		setDtaAltCtv(new Date());
		setLoginAltCtv("SRVSWEB");
	}
}
