/*
 * Maps a SE_SETOR_USUARIO row that gives one user access to one sector, keyed by company, sector
 * and user codes. The seSetor and seUsuario references read the same key columns without writing
 * them. Their setters therefore copy each related entity's key into seSetorUsuarioPK, keeping the
 * stored codes and the references in step. SeSetor creates these links in setSeUsuarioListAcesso
 * through the two-argument constructor.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SE_SETOR_USUARIO")
public class SeSetorUsuario implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected SeSetorUsuarioPK seSetorUsuarioPK;
	/**
	 * Read-only join over the company and sector columns of the key; COD_EMP_SUS is shared with
	 * the user join below.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_SUS", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false),
		@JoinColumn(name = "COD_SET_SUS", referencedColumnName = "COD_SET", insertable = false, updatable = false)})
	@ManyToOne(optional = true)
	private SeSetor seSetor;
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_SUS", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
		@JoinColumn(name = "COD_USR_SUS", referencedColumnName = "COD_USR", insertable = false, updatable = false)})
	@ManyToOne(optional = true)
	private SeUsuario seUsuario;

	public SeSetorUsuario() {
	}

	public SeSetorUsuario(SeSetorUsuarioPK seSetorUsuarioPK) {
		this.seSetorUsuarioPK = seSetorUsuarioPK;
	}

	public SeSetorUsuario(int codEmpSus, int codSetSus, String codUsrSus) {
		this.seSetorUsuarioPK = new SeSetorUsuarioPK(codEmpSus, codSetSus, codUsrSus);
	}

	/**
	 * Both arguments and their keys must be non-null, since their codes are read at once.
	 */
	public SeSetorUsuario(SeSetor seSetor, SeUsuario seUsuario) {
		this.seSetorUsuarioPK = new SeSetorUsuarioPK(seSetor.getSeSetorPK().getCodEmpSet(), seSetor.getSeSetorPK().getCodSet(),seUsuario.getSeUsuarioPK().getCodUsr());
		this.seSetor = seSetor;
		this.seUsuario = seUsuario;
	}

	public SeSetorUsuarioPK getSeSetorUsuarioPK() {
		return seSetorUsuarioPK;
	}

	public void setSeSetorUsuarioPK(SeSetorUsuarioPK seSetorUsuarioPK) {
		this.seSetorUsuarioPK = seSetorUsuarioPK;
	}

	public SeSetor getSeSetor() {
		return seSetor;
	}

	/**
	 * Needs seSetorUsuarioPK already set, because the no-arg constructor leaves it null; the
	 * sector's company code overwrites codEmpSus.
	 */
	public void setSeSetor(SeSetor seSetor) {
		this.getSeSetorUsuarioPK().setCodSetSus(seSetor.getSeSetorPK().getCodSet());
		this.getSeSetorUsuarioPK().setCodEmpSus(seSetor.getSeSetorPK().getCodEmpSet());
		this.seSetor = seSetor;
	}

	public SeUsuario getSeUsuario() {
		return seUsuario;
	}

	public void setSeUsuario(SeUsuario seUsuario) {
		// Also overwrites codEmpSus, this time with the user's company, so after setSeSetor and
		// then setSeUsuario the user's company is the one kept.
		this.getSeSetorUsuarioPK().setCodUsrSus(seUsuario.getSeUsuarioPK().getCodUsr());
		this.getSeSetorUsuarioPK().setCodEmpSus(seUsuario.getSeUsuarioPK().getCodEmpUsr());
		this.seUsuario = seUsuario;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (seSetorUsuarioPK != null ? seSetorUsuarioPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof SeSetorUsuario)) {
			return false;
		}
		SeSetorUsuario other = (SeSetorUsuario) object;
		// Two links with null keys compare equal; a null key against a set one does not.
		if ((this.seSetorUsuarioPK == null && other.seSetorUsuarioPK != null) || (this.seSetorUsuarioPK != null && !this.seSetorUsuarioPK.equals(other.seSetorUsuarioPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.secretaria.SeSetorUsuario[ seSetorUsuarioPK=" + seSetorUsuarioPK + " ]";
	}

}
