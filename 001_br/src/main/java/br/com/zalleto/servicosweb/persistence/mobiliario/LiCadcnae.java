/*
 * Maps one row of LI_CADCNAE linking a LiMobil row to a LiCnae row under the three-part
 * LiCadcnaePK. Each row carries a one-character principal flag, an optional COD_COB_CCE code, an
 * exemption date, an EXERCE_LOCAL_CCE value, and insert and change audit stamps. Both many-to-one
 * links reuse key columns and are read-only, so only the key fields get stored. isPrincipal and
 * getPrincipalString turn the flag into a boolean and a display string, and the JPA lifecycle
 * callbacks fill the audit fields before insert and update.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.auditoria.Audited;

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
@Table(name = "LI_CADCNAE")
@Audited
public class LiCadcnae implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiCadcnaePK liCadcnaePK;
	/**
	 * Only the exact value "S" counts as principal in isPrincipal; null, lowercase or any other
	 * value is treated as not principal.
	 */
	@Size(max = 1)
	@Column(name = "PRINCIPAL_CCE")
	private String principalCce;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_CCE")
	private String loginIncCce;
	@Column(name = "DTA_INC_CCE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncCce;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_CCE")
	private String loginAltCce;
	@Column(name = "DTA_ALT_CCE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltCce;
	@Column(name = "COD_COB_CCE")
	private Integer codCobCce;
	@Column(name = "DATAISENCAO_CCE")
	@Temporal(TemporalType.DATE)
	private Date dataisencaoCce;
	@Column(name = "EXERCE_LOCAL_CCE")
	private String exerceLocalCce;
	/**
	 * COD_EMP_CCE appears in both joins and in the key; making the join columns non-insertable and
	 * non-updatable leaves liCadcnaePK as the only writer of those columns.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_CCE", referencedColumnName = "COD_EMP_MBL", insertable = false, updatable = false),
		@JoinColumn(name = "COD_MBL_CCE", referencedColumnName = "COD_MBL", insertable = false, updatable = false)})
	@ManyToOne(optional = false)
	private LiMobil liMobil;
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_CCE", referencedColumnName = "COD_EMP_CNA", insertable = false, updatable = false),
		@JoinColumn(name = "COD_CNA_CCE", referencedColumnName = "COD_CNA", insertable = false, updatable = false)})
	@ManyToOne(optional = false)
	private LiCnae liCnae;

	public LiCadcnae() {
	}

	public LiCadcnae(LiCadcnaePK liCadcnaePK) {
		this.liCadcnaePK = liCadcnaePK;
	}

	public LiCadcnae(int codEmpCce, String codMblCce, String codCnaCce) {
		this.liCadcnaePK = new LiCadcnaePK(codEmpCce, codMblCce, codCnaCce);
	}

	/**
	 * Fills the key and attaches a new LiCnae built from the company code, the code and the given
	 * description, so the related description is at hand without loading it; liMobil stays null.
	 */
	public LiCadcnae(int codEmpCce, String codMblCce, String codCnaCce, String descricaoCna, String principalCce) {
		this.liCadcnaePK = new LiCadcnaePK(codEmpCce, codMblCce, codCnaCce);
		this.liCnae = new LiCnae(codEmpCce,codCnaCce, descricaoCna);
		this.principalCce = principalCce;
	}

	/**
	 * Same as the five-argument constructor, but the attached LiCnae gets no description.
	 */
	public LiCadcnae(int codEmpCce, String codMblCce, String codCnaCce, String principalCce) {
		this.liCadcnaePK = new LiCadcnaePK(codEmpCce, codMblCce, codCnaCce);
		this.liCnae = new LiCnae(codEmpCce, codCnaCce);
		this.principalCce = principalCce;
	}
	
	/**
	 * Lazily creates an empty key (codEmpCce 0, null codes) instead of returning null.
	 */
	public LiCadcnaePK getLiCadcnaePK() {
		if (liCadcnaePK == null) {
			liCadcnaePK = new LiCadcnaePK();
		}
		return liCadcnaePK;
	}

	public void setLiCadcnaePK(LiCadcnaePK liCadcnaePK) {
		this.liCadcnaePK = liCadcnaePK;
	}

	public String getPrincipalCce() {
		return principalCce;
	}

	public void setPrincipalCce(String principalCce) {
		this.principalCce = principalCce;
	}

	public String getLoginIncCce() {
		return loginIncCce;
	}

	public void setLoginIncCce(String loginIncCce) {
		this.loginIncCce = loginIncCce;
	}

	public Date getDtaIncCce() {
		return dtaIncCce;
	}

	public void setDtaIncCce(Date dtaIncCce) {
		this.dtaIncCce = dtaIncCce;
	}

	public String getLoginAltCce() {
		return loginAltCce;
	}

	public void setLoginAltCce(String loginAltCce) {
		this.loginAltCce = loginAltCce;
	}

	public Date getDtaAltCce() {
		return dtaAltCce;
	}

	public void setDtaAltCce(Date dtaAltCce) {
		this.dtaAltCce = dtaAltCce;
	}

	public Integer getCodCobCce() {
		return codCobCce;
	}

	public void setCodCobCce(Integer codCobCce) {
		this.codCobCce = codCobCce;
	}

	public Date getDataisencaoCce() {
		return dataisencaoCce;
	}

	public void setDataisencaoCce(Date dataisencaoCce) {
		this.dataisencaoCce = dataisencaoCce;
	}

	public String getExerceLocalCce() {
		return exerceLocalCce;
	}

	public void setExerceLocalCce(String exerceLocalCce) {
		this.exerceLocalCce = exerceLocalCce;
	}

	public LiMobil getLiMobil() {
		return liMobil;
	}

	public void setLiMobil(LiMobil liMobil) {
		this.liMobil = liMobil;
	}

	public LiCnae getLiCnae() {
		return liCnae;
	}

	public void setLiCnae(LiCnae liCnae) {
		this.liCnae = liCnae;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (liCadcnaePK != null ? liCadcnaePK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiCadcnae)) {
			return false;
		}
		LiCadcnae other = (LiCadcnae) object;
		// Entities are equal when both keys are null or the keys are equal; the other columns do
		// not matter.
		return !((this.liCadcnaePK == null && other.liCadcnaePK != null) || (this.liCadcnaePK != null && !this.liCadcnaePK.equals(other.liCadcnaePK)));
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae[ liCadcnaePK=" + liCadcnaePK + " ]";
	}
	
	public boolean isPrincipal() {
		return "S".equals(principalCce);
	}
	
	/**
	 * Returns "Sim" for a principal row and "Não" otherwise, including when the flag is null.
	 */
	public String getPrincipalString(){
		return isPrincipal() ? "Sim" : "Não";
	}
	
	/**
	 * Before insert, overwrites the inclusion date with the current time and the inclusion login
	 * with SRVSWEB.
	 */
	@PrePersist
	public void prePersist() {
		setDtaIncCce(new Date());
		setLoginIncCce("SRVSWEB");
	}
	
	/**
	 * Before update, stamps only the change fields; the inclusion stamp stays as it was inserted.
	 */
	@PreUpdate
	public void preUpdate() {
		setDtaAltCce(new Date());
		setLoginAltCce("SRVSWEB");
	}
}
