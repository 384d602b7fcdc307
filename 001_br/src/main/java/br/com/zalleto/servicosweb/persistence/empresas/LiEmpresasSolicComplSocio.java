/*
 * JPA entity for one row of LI_EMPRESAS_SOLIC_COMPL_SOCIO, identified by an embedded two-int key.
 * It has read-only many-to-one links to a LiEmpresasSolicCompl and a GrContribuintes, and both
 * share the company column COD_EMP_SCS. Lifecycle callbacks stamp the audit columns before insert
 * and update. The TIPO_SCS code and a non-persisted person-type string drive the helper
 * predicates. setTipoResponsavelEmpresa sets the type, administrator flag and, for non-socio
 * types, the quota together. Equality and hashing rest only on the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.TipoResponsavelEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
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
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_COMPL_SOCIO")
public class LiEmpresasSolicComplSocio implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiEmpresasSolicComplSocioPK liEmpresasSolicComplSocioPK;
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "ADMINISTRACOR_SCS")
	private String administracorScs;
	@Basic(optional = false)
	@Column(name = "COTA_SCS")
	private Double cotaScs;
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_SCS")
	private String loginIncScs;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_SCS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncScs;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_SCS")
	private String loginAltScs;
	@Column(name = "DTA_ALT_SCS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltScs;
	@Column(name = "COD_CNT_SCS")
	private String codCntScs;
	@Column(name = "DATA_ENTRADA_SCS")
	@Temporal(TemporalType.DATE)
	private Date dataEntradaScs;
	@Column(name = "DATA_NASC_SCS")
	@Temporal(TemporalType.DATE)
	private Date dataNascScs;
	@Column(name = "TIPO_SCS")
	private Integer tipoScs;
	@Column(name = "ACEITA_ALTERACAO_SCS")
	@Size(min = 1, max = 1)
	private String aceitaAlteracaoScs;

	/**
	 * Both join columns are neither insertable nor updatable, so this association is read-only;
	 * COD_EMP_SCS is written through the key and COD_ECO_SCS through codEcoScs, and setting a
	 * different object here does not change the stored link.
	 */
	@JoinColumns({@JoinColumn(name = "COD_EMP_SCS", referencedColumnName = "COD_EMP_ECO", insertable = false, updatable = false), @JoinColumn(name = "COD_ECO_SCS", referencedColumnName = "COD_ECO", insertable = false, updatable = false)})
	@ManyToOne
	private LiEmpresasSolicCompl liEmpresasSolicCompl;

	/**
	 * Writable mapping of COD_ECO_SCS; change this, not liEmpresasSolicCompl, to move the row to
	 * another parent.
	 */
	@Column(name = "COD_ECO_SCS")
	private Integer codEcoScs;

	/**
	 * Read-only like the parent link; COD_CNT_SCS is written through codCntScs.
	 */
	@JoinColumns({@JoinColumn(name = "COD_EMP_SCS", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false), @JoinColumn(name = "COD_CNT_SCS", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
	@ManyToOne
	private GrContribuintes grContribuintes;

	/**
	 * Not persisted, so it is null after loading until a caller sets it; isPessoaJuridica and
	 * isEstrangeiro depend on it.
	 */
	@Transient
	private String tipoPessoa;

	public LiEmpresasSolicComplSocio() {
	}

	public LiEmpresasSolicComplSocio(LiEmpresasSolicComplSocioPK liEmpresasSolicComplSocioPK) {
		this.liEmpresasSolicComplSocioPK = liEmpresasSolicComplSocioPK;
	}

	public LiEmpresasSolicComplSocio(LiEmpresasSolicComplSocioPK liEmpresasSolicComplSocioPK, String administracorScs, Double cotaScs, String loginIncScs, Date dtaIncScs) {
		this.liEmpresasSolicComplSocioPK = liEmpresasSolicComplSocioPK;
		this.administracorScs = administracorScs;
		this.cotaScs = cotaScs;
		this.loginIncScs = loginIncScs;
		this.dtaIncScs = dtaIncScs;
	}

	public LiEmpresasSolicComplSocio(int codEmpScs, int codScs) {
		this.liEmpresasSolicComplSocioPK = new LiEmpresasSolicComplSocioPK(codEmpScs, codScs);
	}

	/**
	 * Integer arguments are unboxed into the key, so a null codEmpScs or codScs throws
	 * NullPointerException. Unlike the int overload, this one sets codEcoScs but leaves cotaScs
	 * null. It also builds a new GrContribuintes carrying the contributor's CNPJ and name.
	 */
	public LiEmpresasSolicComplSocio(Integer codEmpScs, Integer codScs, String administracorScs, Integer codEcoScs, Date dataEntradaScs, String codCnt, String cnpjCnt, String nomeCnt, Integer tipoScs) {
		this.liEmpresasSolicComplSocioPK = new LiEmpresasSolicComplSocioPK(codEmpScs, codScs);
		this.administracorScs = administracorScs;
		this.dataEntradaScs = dataEntradaScs;
		this.codCntScs = codCnt;
		this.codEcoScs = codEcoScs;
		this.tipoScs = tipoScs;
		this.grContribuintes = new GrContribuintes(codEmpScs, codCnt, cnpjCnt, nomeCnt);
	}

	public LiEmpresasSolicComplSocio(int codEmpScs, int codScs, String administracorScs) {
		this.liEmpresasSolicComplSocioPK = new LiEmpresasSolicComplSocioPK(codEmpScs, codScs);
		this.administracorScs = administracorScs;
	}

	/**
	 * Sets cotaScs but not codEcoScs, and otherwise matches the Integer overload, including the
	 * new GrContribuintes built from the same company code.
	 */
	public LiEmpresasSolicComplSocio(int codEmpScs, int codScs, String administracorScs, Double cotaScs, Date dataEntradaScs, String codCntScs, String cnpjCnt, String nomeCnt, Integer tipoScs) {
		this.liEmpresasSolicComplSocioPK = new LiEmpresasSolicComplSocioPK(codEmpScs, codScs);
		this.administracorScs = administracorScs;
		this.cotaScs = cotaScs;
		this.dataEntradaScs = dataEntradaScs;
		this.tipoScs = tipoScs;
		this.codCntScs = codCntScs;
		this.grContribuintes = new GrContribuintes(codEmpScs, codCntScs, cnpjCnt, nomeCnt);
	}

	public LiEmpresasSolicComplSocioPK getLiEmpresasSolicComplSocioPK() {
		return liEmpresasSolicComplSocioPK;
	}

	public void setLiEmpresasSolicComplSocioPK(LiEmpresasSolicComplSocioPK liEmpresasSolicComplSocioPK) {
		this.liEmpresasSolicComplSocioPK = liEmpresasSolicComplSocioPK;
	}

	public String getAdministracorScs() {
		return administracorScs;
	}

	public void setAdministracorScs(String administracorScs) {
		this.administracorScs = administracorScs;
	}

	public Double getCotaScs() {
		return cotaScs;
	}

	public void setCotaScs(Double cotaScs) {
		this.cotaScs = cotaScs;
	}

	public String getLoginIncScs() {
		return loginIncScs;
	}

	public void setLoginIncScs(String loginIncScs) {
		this.loginIncScs = loginIncScs;
	}

	public Date getDtaIncScs() {
		return dtaIncScs;
	}

	public void setDtaIncScs(Date dtaIncScs) {
		this.dtaIncScs = dtaIncScs;
	}

	public String getLoginAltScs() {
		return loginAltScs;
	}

	public void setLoginAltScs(String loginAltScs) {
		this.loginAltScs = loginAltScs;
	}

	public Date getDtaAltScs() {
		return dtaAltScs;
	}

	public void setDtaAltScs(Date dtaAltScs) {
		this.dtaAltScs = dtaAltScs;
	}

	public LiEmpresasSolicCompl getLiEmpresasSolicCompl() {
		return liEmpresasSolicCompl;
	}

	public void setLiEmpresasSolicCompl(LiEmpresasSolicCompl liEmpresasSolicCompl) {
		this.liEmpresasSolicCompl = liEmpresasSolicCompl;
	}

	public GrContribuintes getGrContribuintes() {
		return grContribuintes;
	}

	public void setGrContribuintes(GrContribuintes grContribuintes) {
		this.grContribuintes = grContribuintes;
	}

	public Integer getCodEcoScs() {
		return codEcoScs;
	}

	public void setCodEcoScs(Integer codEcoScs) {
		this.codEcoScs = codEcoScs;
	}

	public String getCodCntScs() {
		return codCntScs;
	}

	public void setCodCntScs(String codCntScs) {
		this.codCntScs = codCntScs;
	}

	public Date getDataEntradaScs() {
		return dataEntradaScs;
	}

	public void setDataEntradaScs(Date dataEntradaScs) {
		this.dataEntradaScs = dataEntradaScs;
	}

	public String getTipoPessoa() {
		return tipoPessoa;
	}

	public void setTipoPessoa(String tipoPessoa) {
		this.tipoPessoa = tipoPessoa;
	}

	public Date getDataNascScs() {
		return dataNascScs;
	}

	public void setDataNascScs(Date dataNascScs) {
		this.dataNascScs = dataNascScs;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Adds only the key's hash, so it stays consistent with equals; a null key hashes to 0.
		hash += (liEmpresasSolicComplSocioPK != null ? liEmpresasSolicComplSocioPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof LiEmpresasSolicComplSocio)) {
			return false;
		}
		LiEmpresasSolicComplSocio other = (LiEmpresasSolicComplSocio) object;
		// Unequal when only this key is null, or when this key's equals rejects the other's. Two
		// null keys fall through to true.
		if ((this.liEmpresasSolicComplSocioPK == null && other.liEmpresasSolicComplSocioPK != null)
				|| (this.liEmpresasSolicComplSocioPK != null && !this.liEmpresasSolicComplSocioPK
						.equals(other.liEmpresasSolicComplSocioPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio[ liEmpresasSolicComplSocioPK="
				+ liEmpresasSolicComplSocioPK + " ]";
	}

	public boolean isAdministrador() {
		// Null or any value other than "S" gives false.
		return getAdministracorScs() != null && getAdministracorScs().equals("S");
	}

	public void setAdministrador(boolean administrador) {
		this.setAdministracorScs(administrador ? "S" : "N");
	}

	public Integer getTipoScs() {
		return tipoScs;
	}

	public void setTipoScs(Integer tipoScs) {
		this.tipoScs = tipoScs;
	}

	public String getAceitaAlteracaoScs() {
		return aceitaAlteracaoScs;
	}

	public void setAceitaAlteracaoScs(String aceitaAlteracaoScs) {
		this.aceitaAlteracaoScs = aceitaAlteracaoScs;
	}

	@PrePersist
	public void insereAuditoria() {
		this.dtaIncScs = new Date();
		this.loginIncScs = "SRVSWEB";
	}

	@PreUpdate
	public void alteraAuditoria() {
		this.dtaAltScs = new Date();
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
	    // Object.clone makes a shallow copy, so the key, the Date fields and the associated
	    // entities are shared with the original; mutating the copy's key also changes the
	    // original's identity.
	    return super.clone();
	}

	public boolean isPessoaJuridica() {
		// True only when tipoPessoa is exactly "J".
		return !Utils.isNullOrEmpty(tipoPessoa) && "J".equals(tipoPessoa);
	}

	public boolean isEstrangeiro() {
		// True only when tipoPessoa is exactly "E".
		return !Utils.isNullOrEmpty(tipoPessoa) && "E".equals(tipoPessoa);
	}

	public void setTipoResponsavelEmpresa(TipoResponsavelEmpresa tipo) {
		// A null type leaves every field unchanged; otherwise its id is stored in TIPO_SCS.
		if (tipo != null) {
			setTipoScs(tipo.getId());
			// For socio types only the administrator flag changes, following isSocioAdm, and the
			// quota is left as it was.
			if (tipo.isSocio()) {
				if (tipo.isSocioAdm()) {
					setAdministrador(Boolean.TRUE);
				} else {
					setAdministrador(Boolean.FALSE);
				}	
			} else {
				// Any type that is not socio gets quota 0.0 and administrator
				// "N".
				setCotaScs(0.0);
				setAdministrador(Boolean.FALSE);
			}
		}
	}

	public TipoResponsavelEmpresa getTipoResponsavelEmpresa() {
		// Null or zero TIPO_SCS gives null without a lookup; any other code is resolved by
		// TipoResponsavelEmpresa.get.
		return !Utils.isNullOrZero(getTipoScs()) ? TipoResponsavelEmpresa.get(getTipoScs()) : null;
	}

}
