/*
 * Maps a row of SE_SETOR, keyed by company and sector codes, to an entity that also carries audit
 * logins and timestamps, an active flag stored as "S"/"N", and a responsible user. The user and
 * company references reuse columns that other fields write, so the scalar fields seSetorPK and
 * codUsrSet decide what is stored, and setSeUsuario keeps codUsrSet in step with the linked user.
 * Access rights live in SE_SETOR_USUARIO rows held in seSetorUsuarioList. seUsuarioListAcesso is
 * an unstored view of the users in those rows: it is built lazily on read and turned back into
 * rows on write.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;

@Entity
@Table(name = "SE_SETOR")
public class SeSetor implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected SeSetorPK seSetorPK;
	@Size(max = 120)
	@Column(name = "DESCRICAO_SET")
	private String descricaoSet;
	@Size(max = 20)
	@Column(name = "SIGLA_SET")
	private String siglaSet;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_SET")
	private String loginIncSet;
	@Column(name = "DTA_INC_SET")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncSet;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_SET")
	private String loginAltSet;
	@Column(name = "DTA_ALT_SET")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltSet;
	@Column(name = "ATIVADO_SET", length = 1)
	private String ativadoSet;
	/**
	 * Holds the user code stored in COD_USR_SET; seUsuario reads the same column but cannot write
	 * it, so this field alone decides what is saved.
	 */
	@Column(name = "COD_USR_SET", length = 4)
	private String codUsrSet;
	/**
	 * COD_EMP_SET is also a key column in seSetorPK; the join is read-only, so the value is
	 * written once, through the key.
	 */
	@JoinColumn(name = "COD_EMP_SET", referencedColumnName = "COD_EMP", insertable = false, updatable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	private GrCadEmpresa grCadEmpresa;
	/**
	 * Joins on the company and user code columns; both are written through seSetorPK and
	 * codUsrSet, never through this reference.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_SET", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
		@JoinColumn(name = "COD_USR_SET", referencedColumnName = "COD_USR", insertable = false, updatable = false)})
	@ManyToOne
	private SeUsuario seUsuario;

	/**
	 * Owned by the seSetor field of SeUsuario; with CascadeType.ALL, persist, merge and remove on
	 * the sector reach these users.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "seSetor")
	private List<SeUsuario> seUsuarioList;

	/**
	 * Link rows granting users access to this sector; with the cascade, each link in the list is
	 * persisted or merged together with the sector.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "seSetor")
	private List<SeSetorUsuario> seSetorUsuarioList;

	/**
	 * Not stored; a cache of the users behind seSetorUsuarioList, filled by its getter.
	 */
	@Transient
	private List<SeUsuario> seUsuarioListAcesso;

	public SeSetor() {
	}

	/**
	 * The Integer arguments are unboxed for SeSetorPK, so a null code throws NullPointerException.
	 */
	public SeSetor(Integer codEmpSet, Integer codSet, String descricaoSet, String codUsrSet) {
		this.seSetorPK = new SeSetorPK(codEmpSet, codSet);
		this.descricaoSet = descricaoSet;
		this.codUsrSet = codUsrSet;
	}

	public SeSetor(int codEmpSet, int codSet, String descricaoSet, String siglaSet, String ativadoSet, String codUsr, String nomeUsr, String loginUsr, String tipoUsr, String cargoUsr, String ativoUsr, Integer codSetUsr) {
		this.seSetorPK = new SeSetorPK(codEmpSet, codSet);
		this.descricaoSet = descricaoSet;
		this.siglaSet = siglaSet;
		this.ativadoSet = ativadoSet;
		// The user is built only when a user code is present; with codUsr null, codUsrSet and
		// seUsuario stay null.
		if (codUsr != null) {
			this.codUsrSet = codUsr;
			this.seUsuario = new SeUsuario(codEmpSet, codUsr, nomeUsr, loginUsr, tipoUsr, cargoUsr, ativoUsr, codSetUsr);
		}
	}

	public SeSetor(int codEmpSet, int codSet, String descricaoSet, String siglaSet, String ativadoSet, SeUsuario seUsuario) {
		this.seSetorPK = new SeSetorPK(codEmpSet, codSet);
		this.descricaoSet = descricaoSet;
		this.siglaSet = siglaSet;
		this.ativadoSet = ativadoSet;
		// Goes through the setter so that codUsrSet is taken from the user's key rather than
		// passed separately.
		setSeUsuario(seUsuario);
	}

	public SeSetor(Integer codEmpSet, Integer codSet, String descricaoSet) {
		this.seSetorPK = new SeSetorPK(codEmpSet, codSet);
		this.descricaoSet = descricaoSet;
	}

	public SeSetor(Integer codEmpSet, Integer codSet, String descricaoSet, String codUsrSet, String nomeUsr) {
		this.seSetorPK = new SeSetorPK(codEmpSet, codSet);
		this.descricaoSet = descricaoSet;
		// Only the nested user receives the code; the codUsrSet field is left null here.
		this.seUsuario = new SeUsuario(codEmpSet, codUsrSet, nomeUsr);
	}

	/**
	 * Leaves seSetorPK null, so hashCode gives 0 and equals matches any other keyless sector.
	 */
	public SeSetor(String descricao) {
		this.descricaoSet = descricao;
	}

	public SeSetor(SeSetorPK seSetorPK) {
		this.seSetorPK = seSetorPK;
	}

	public SeSetor(int codEmpSet, int codSet) {
		this.seSetorPK = new SeSetorPK(codEmpSet, codSet);
	}

	public SeSetorPK getSeSetorPK() {
		return seSetorPK;
	}

	public void setSeSetorPK(SeSetorPK seSetorPK) {
		this.seSetorPK = seSetorPK;
	}

	public String getDescricaoSet() {
		return descricaoSet;
	}

	public void setDescricaoSet(String descricaoSet) {
		this.descricaoSet = descricaoSet;
	}

	public String getSiglaSet() {
		return siglaSet;
	}

	public void setSiglaSet(String siglaSet) {
		this.siglaSet = siglaSet;
	}

	public String getLoginIncSet() {
		return loginIncSet;
	}

	public void setLoginIncSet(String loginIncSet) {
		this.loginIncSet = loginIncSet;
	}

	public Date getDtaIncSet() {
		return dtaIncSet;
	}

	public void setDtaIncSet(Date dtaIncSet) {
		this.dtaIncSet = dtaIncSet;
	}

	public String getLoginAltSet() {
		return loginAltSet;
	}

	public void setLoginAltSet(String loginAltSet) {
		this.loginAltSet = loginAltSet;
	}

	public Date getDtaAltSet() {
		return dtaAltSet;
	}

	public void setDtaAltSet(Date dtaAltSet) {
		this.dtaAltSet = dtaAltSet;
	}

	public GrCadEmpresa getGrCadEmpresa() {
		return grCadEmpresa;
	}

	public void setGrCadEmpresa(GrCadEmpresa grCadEmpresa) {
		this.grCadEmpresa = grCadEmpresa;
	}

	public List<SeUsuario> getSeUsuarioListAcesso() {
		// Rebuilds only when the cache is null or empty and link rows exist; a filled cache is
		// returned as is, so links added later are not seen. With links to users A and B, the
		// result is [A, B] in link order.
		if (Utils.isNullOrEmpty(seUsuarioListAcesso) && !Utils.isNullOrEmpty(getSeSetorUsuarioList())) {
			seUsuarioListAcesso = new ArrayList<>();
			for (SeSetorUsuario su : getSeSetorUsuarioList()) {
				seUsuarioListAcesso.add(su.getSeUsuario());
			}
		}
		return seUsuarioListAcesso;
	}

	public void setSeUsuarioListAcesso(List<SeUsuario> seUsuarioListAcesso) {
		// A non-empty list replaces the link rows entirely: a new synchronized list gets one
		// SeSetorUsuario per user, built from this sector's key and the user's key. seSetorPK and
		// every user's key must therefore be set first, or the link constructor throws. Null or
		// empty input sets the link list to null.
		if (!Utils.isNullOrEmpty(seUsuarioListAcesso)) {
			setSeSetorUsuarioList(Collections.synchronizedList(new ArrayList<SeSetorUsuario>()));
			for (SeUsuario u : seUsuarioListAcesso) {
				getSeSetorUsuarioList().add(new SeSetorUsuario(this, u));
			}
		} else {
			setSeSetorUsuarioList(null);
		}
		this.seUsuarioListAcesso = seUsuarioListAcesso;
	}

	public List<SeSetorUsuario> getSeSetorUsuarioList() {
		return seSetorUsuarioList;
	}

	public void setSeSetorUsuarioList(List<SeSetorUsuario> seSetorUsuarioList) {
		this.seSetorUsuarioList = seSetorUsuarioList;
	}

	public String getAtivadoSet() {
		return ativadoSet;
	}

	public void setAtivadoSet(String ativadoSet) {
		this.ativadoSet = ativadoSet;
	}

	public boolean getAtivado() {
		// True only for exactly "S"; null, "N" or lowercase "s" all give false.
		return ativadoSet != null && "S".equals(ativadoSet);
	}

	public void setAtivado(boolean ativado) {
		// Writes the one-character form that the ATIVADO_SET column holds.
		this.ativadoSet = ativado ? "S" : "N";
	}

	public SeUsuario getSeUsuario() {
		return seUsuario;
	}

	public String getCodUsrSet() {
		return codUsrSet;
	}

	public void setCodUsrSet(String codUsrSet) {
		this.codUsrSet = codUsrSet;
	}

	public void setSeUsuario(SeUsuario seUsuario) {
		// Copies the user code from the user's key into codUsrSet, the column actually saved; a
		// null user, or one without a key, clears it.
		if (seUsuario != null && seUsuario.getSeUsuarioPK() != null) {
			this.setCodUsrSet(seUsuario.getSeUsuarioPK().getCodUsr());
		} else {
			this.setCodUsrSet(null);
		}
		this.seUsuario = seUsuario;
	}

	public List<SeUsuario> getSeUsuarioList() {
		return seUsuarioList;
	}

	public void setSeUsuarioList(List<SeUsuario> seUsuarioList) {
		// Merges rather than replaces: each given user not already present by equals is appended,
		// and nothing is added when the current list is null. A null or empty argument leaves the
		// list unchanged.
		if (!Utils.isNullOrEmpty(seUsuarioList)) {
			for (SeUsuario seUsuario : seUsuarioList) {
				if (this.seUsuarioList != null && !this.seUsuarioList.contains(seUsuario)) {
					this.seUsuarioList.add(seUsuario);
				}
			}
		}
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (seSetorPK != null ? seSetorPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof SeSetor)) {
			return false;
		}
		SeSetor other = (SeSetor) object;
		// Equal when both keys are null, or when this key is set and equals the other's; a null
		// key on only one side gives false.
		if ((this.seSetorPK != null || other.seSetorPK == null) && (this.seSetorPK == null || this.seSetorPK.equals(other.seSetorPK))) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.outrasReceitas.SeSetor[ seSetorPK=" + seSetorPK + " ]";
	}

}
