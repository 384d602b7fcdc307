/*
 * Maps one row of LI_EMPRESAS_SOLIC_PARECER_SETOR, an opinion entry keyed by company code and
 * COD_SPS through LiEmpresasSolicParecerSetorPK. It holds a one-letter opinion code, free
 * comments, the moment of the opinion and audit fields stamped by lifecycle callbacks; getParecer
 * and setParecer translate the code to and from the EmpresaSolicitacaoParecer enum. The user and
 * the parent LiEmpresasSolicParecer are read through join columns that cannot be written, and the
 * plain codUsrSps and codEspSps fields are what write those columns. Child LiEmpresasSolicParSetLe
 * rows hang off the entity with every cascade. One constructor builds a detached graph, related
 * objects included, from flat values.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_PARECER_SETOR")
public class LiEmpresasSolicParecerSetor implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiEmpresasSolicParecerSetorPK liEmpresasSolicParecerSetorPK;
	@Basic(optional = false)
	@NotNull
	@Column(name = "MOMENTO_SPS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date momentoSps;
	/**
	 * Exactly one character long, which lets getParecer read the whole code with charAt(0).
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 1)
	@Column(name = "PARECER_SPS")
	private String parecerSps;
	@Size(max = 1024)
	@Column(name = "COMENTARIOS_SPS")
	private String comentariosSps;
	@Basic(optional = false)
	@NotNull
	@Size(min = 3, max = 30)
	@Column(name = "LOGIN_INC_SPS")
	private String loginIncSps;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_SPS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncSps;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_SPS")
	private String loginAltSps;
	@Column(name = "DTA_ALT_SPS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltSps;

	/**
	 * The liEmpresasSolicParecerSetor field of each child owns this relation, so the list holds no
	 * join columns itself. With CascadeType.ALL, persisting, merging or removing this entity does
	 * the same to each child in the list.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicParecerSetor")
	public List<LiEmpresasSolicParSetLe> liEmpresasSolicParSetLeList;
	/**
	 * COD_EMP_SPS is a key column and codUsrSps writes COD_USR_SPS, so this relation is read-only
	 * and setSeUsuario alone changes no column. optional=false declares that the user is always
	 * present.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_SPS", referencedColumnName = "COD_EMP_USR", nullable = false, insertable = false, updatable = false),
		@JoinColumn(name = "COD_USR_SPS", referencedColumnName = "COD_USR", nullable = false, insertable = false, updatable = false)})
	@ManyToOne(optional = false)
	private SeUsuario seUsuario;
	/**
	 * The writable copy of the user column; set this, not seUsuario, to change which user the row
	 * points to.
	 */
	@Column(name = "COD_USR_SPS")
	private String codUsrSps;
	/**
	 * Loaded lazily and, like seUsuario, not writable; codEspSps below is what writes COD_ESP_SPS.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_SPS", referencedColumnName = "COD_EMP_ESP", insertable = false, updatable = false, nullable = false),
		@JoinColumn(name = "COD_ESP_SPS", referencedColumnName = "COD_ESP", insertable = false, updatable = false, nullable = false)})
	@ManyToOne(fetch = FetchType.LAZY)
	private LiEmpresasSolicParecer liEmpresasSolicParecer;

	/**
	 * An Integer, so the column may be null. This field, when persisted, decides which parent
	 * request the row points to.
	 */
	@Column(name = "COD_ESP_SPS")
	private Integer codEspSps;

	public LiEmpresasSolicParecerSetor() {
	}

	public LiEmpresasSolicParecerSetor(LiEmpresasSolicParecerSetorPK liEmpresasSolicParecerSetorPK) {
		this.liEmpresasSolicParecerSetorPK = liEmpresasSolicParecerSetorPK;
	}

	public LiEmpresasSolicParecerSetor(LiEmpresasSolicParecerSetorPK liEmpresasSolicParecerSetorPK, Date momentoSps, String parecerSps, String loginIncSps, Date dtaIncSps) {
		this.liEmpresasSolicParecerSetorPK = liEmpresasSolicParecerSetorPK;
		this.momentoSps = momentoSps;
		this.parecerSps = parecerSps;
		this.loginIncSps = loginIncSps;
		this.dtaIncSps = dtaIncSps;
	}

	public LiEmpresasSolicParecerSetor(int codEmpSps, int codSps) {
		this.liEmpresasSolicParecerSetorPK = new LiEmpresasSolicParecerSetorPK(codEmpSps, codSps);
	}

	/**
	 * Takes flat values, such as a result row, and builds the entity with a new
	 * LiEmpresasSolicParecer and a new SeUsuario instead of loading them. codEspSps and codUsrSps
	 * go only into those nested objects. The fields of the same names, the audit fields and the
	 * child list all stay null.
	 */
	public LiEmpresasSolicParecerSetor(
		  int codEmpSps
		, int codSps
		, String parecerSps
		, Date momentoSps
		, String comentariosSps
		, Integer codEspSps
		, Date entradaEsp
		, Date saidaEsp
		, Integer codSetEsp
		, String descricaoSet
		, String codUsrSet
		, String nomeUsr
		, String codUsrSps
		, String nomeUsrSps
	) {
		this.liEmpresasSolicParecerSetorPK = new LiEmpresasSolicParecerSetorPK(codEmpSps, codSps);
		this.parecerSps = parecerSps;
		this.momentoSps = momentoSps;
		this.comentariosSps = comentariosSps;
		this.liEmpresasSolicParecer = new LiEmpresasSolicParecer(
			codEmpSps
			, codEspSps
			, entradaEsp
			, saidaEsp
			, codSetEsp
			, descricaoSet
			, codUsrSet
			, nomeUsr
		);
		// The user takes the key's company code, matching the COD_EMP_SPS column that the user
		// join shares with the key.
		this.seUsuario = new SeUsuario(codEmpSps, codUsrSps, nomeUsrSps);
	}

	public LiEmpresasSolicParecerSetorPK getLiEmpresasSolicParecerSetorPK() {
		return liEmpresasSolicParecerSetorPK;
	}

	public void setLiEmpresasSolicParecerSetorPK(LiEmpresasSolicParecerSetorPK liEmpresasSolicParecerSetorPK) {
		this.liEmpresasSolicParecerSetorPK = liEmpresasSolicParecerSetorPK;
	}

	public Date getMomentoSps() {
		return momentoSps;
	}

	public void setMomentoSps(Date momentoSps) {
		this.momentoSps = momentoSps;
	}

	public String getParecerSps() {
		return parecerSps;
	}

	public void setParecerSps(String parecerSps) {
		this.parecerSps = parecerSps;
	}

	public String getComentariosSps() {
		return comentariosSps;
	}

	public void setComentariosSps(String comentariosSps) {
		this.comentariosSps = comentariosSps;
	}

	public String getLoginIncSps() {
		return loginIncSps;
	}

	public void setLoginIncSps(String loginIncSps) {
		this.loginIncSps = loginIncSps;
	}

	public Date getDtaIncSps() {
		return dtaIncSps;
	}

	public void setDtaIncSps(Date dtaIncSps) {
		this.dtaIncSps = dtaIncSps;
	}

	public String getLoginAltSps() {
		return loginAltSps;
	}

	public void setLoginAltSps(String loginAltSps) {
		this.loginAltSps = loginAltSps;
	}

	public Date getDtaAltSps() {
		return dtaAltSps;
	}

	public void setDtaAltSps(Date dtaAltSps) {
		this.dtaAltSps = dtaAltSps;
	}

	public SeUsuario getSeUsuario() {
		return seUsuario;
	}

	public void setSeUsuario(SeUsuario seUsuario) {
		this.seUsuario = seUsuario;
	}

	public String getCodUsrSps() {
		return codUsrSps;
	}

	public void setCodUsrSps(String codUsrSps) {
		this.codUsrSps = codUsrSps;
	}

	public LiEmpresasSolicParecer getLiEmpresasSolicParecer() {
		return liEmpresasSolicParecer;
	}

	public void setLiEmpresasSolicParecer(LiEmpresasSolicParecer liEmpresasSolicParecer) {
		this.liEmpresasSolicParecer = liEmpresasSolicParecer;
	}

	public Integer getCodEspSps() {
		return codEspSps;
	}

	public void setCodEspSps(Integer codEspSps) {
		this.codEspSps = codEspSps;
	}

	public List<LiEmpresasSolicParSetLe> getLiEmpresasSolicParSetLeList() {
		return liEmpresasSolicParSetLeList;
	}

	public void setLiEmpresasSolicParSetLeList(List<LiEmpresasSolicParSetLe> liEmpresasSolicParSetLeList) {
		this.liEmpresasSolicParSetLeList = liEmpresasSolicParSetLeList;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Hash of the key only; with no key it is 0.
		hash += (liEmpresasSolicParecerSetorPK != null ? liEmpresasSolicParecerSetorPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiEmpresasSolicParecerSetor)) {
			return false;
		}
		LiEmpresasSolicParecerSetor other = (LiEmpresasSolicParecerSetor) object;
		// Two null keys count as equal, so two entities built with the no-arg constructor are
		// equal.
		if ((this.liEmpresasSolicParecerSetorPK == null && other.liEmpresasSolicParecerSetorPK != null) || (this.liEmpresasSolicParecerSetorPK != null && !this.liEmpresasSolicParecerSetorPK.equals(other.liEmpresasSolicParecerSetorPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor[ liEmpresasSolicParecerSetorPK=" + liEmpresasSolicParecerSetorPK + " ]";
	}

	/**
	 * Returns an empty string, not null, when no opinion code is stored; otherwise it returns the
	 * enum's description.
	 */
	public String getParecerDescricao() {
		String toReturn = "";
		if(parecerSps != null) {
			toReturn = getParecer().getDescricao();
		}
		return toReturn;
	}

	/**
	 * Looks up the stored letter through EmpresaSolicitacaoParecer.get; returns null when
	 * parecerSps is null.
	 */
	public EmpresaSolicitacaoParecer getParecer() {
		EmpresaSolicitacaoParecer toReturn = null;
		if(parecerSps != null) {
			toReturn = EmpresaSolicitacaoParecer.get(parecerSps.charAt(0));
		}
		return toReturn;
	}

	/**
	 * Stores parecer.getId() as text. A null argument clears the code, and getParecer then returns
	 * null.
	 */
	public void setParecer(EmpresaSolicitacaoParecer parecer) {
		this.setParecerSps(parecer != null ? parecer.getId().toString() : null);
	}

	/**
	 * Replaces any inclusion date, including one passed to a constructor, with the current time
	 * before the first insert. loginIncSps must still be set by the caller.
	 */
	@PrePersist
	public void insereAuditoria() {
		this.dtaIncSps = new Date();
	}

	/**
	 * Stamps each update with the current time; loginAltSps is left to the caller.
	 */
	@PreUpdate
	public void alteraAuditoria() {
		this.dtaAltSps = new Date();
	}

	/**
	 * Object.clone copies fields shallowly. The clone shares the key, the child list, the user and
	 * the parent with this instance, so changing the key object through one copy changes both.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
