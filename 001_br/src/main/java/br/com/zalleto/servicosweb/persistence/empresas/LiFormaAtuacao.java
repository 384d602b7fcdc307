/*
 * Maps one row of LI_FORMA_ATUACAO, keyed by LiFormaAtuacaoPK, holding a description and an active
 * flag stored as "S" or "N". isAtivo, setAtivo and getAtivoString turn that flag into a boolean
 * and a display text. Lifecycle callbacks fill each audit pair, a date plus the fixed login
 * "SRVSWEB", before insert and before each update, so callers need not set them. equals and
 * hashCode use only the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_FORMA_ATUACAO")
public class LiFormaAtuacao implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected LiFormaAtuacaoPK liFormaAtuacaoPK;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DESCRICAO_ATU", nullable = false, length = 480)
	private String descricaoAtu;
	/**
	 * "S" means active. Any other value, including null, reads as inactive through isAtivo.
	 */
	@Basic(optional = false)
	@NotNull
	@Column(name = "ATIVO_ATU", nullable = false, length = 1)
	private String ativoAtu;
	@Basic(optional = false)
	@NotNull
	@Column(name = "LOGIN_INC_ATU", nullable = false, length = 25)
	private String loginIncAtu;
	@Basic(optional = false)
	@NotNull
	@Column(name = "DTA_INC_ATU", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncAtu;
	@Size(max = 25)
	@Column(name = "LOGIN_ALT_ATU", length = 25)
	private String loginAltAtu;
	@Column(name = "DTA_ALT_ATU")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltAtu;

	public LiFormaAtuacao() {
	}

	public LiFormaAtuacao(LiFormaAtuacaoPK liFormaAtuacaoPK) {
		this.liFormaAtuacaoPK = liFormaAtuacaoPK;
	}

	/**
	 * inserirAuditoria replaces the loginIncAtu and dtaIncAtu passed here on first persist.
	 */
	public LiFormaAtuacao(LiFormaAtuacaoPK liFormaAtuacaoPK, String descricaoAtu, String ativoAtu, String loginIncAtu, Date dtaIncAtu) {
		this.liFormaAtuacaoPK = liFormaAtuacaoPK;
		this.descricaoAtu = descricaoAtu;
		this.ativoAtu = ativoAtu;
		this.loginIncAtu = loginIncAtu;
		this.dtaIncAtu = dtaIncAtu;
	}

	public LiFormaAtuacao(int codEmpAtu, int codAtu) {
		this.liFormaAtuacaoPK = new LiFormaAtuacaoPK(codEmpAtu, codAtu);
	}

	public LiFormaAtuacaoPK getLiFormaAtuacaoPK() {
		return liFormaAtuacaoPK;
	}

	public void setLiFormaAtuacaoPK(LiFormaAtuacaoPK liFormaAtuacaoPK) {
		this.liFormaAtuacaoPK = liFormaAtuacaoPK;
	}

	public String getDescricaoAtu() {
		return descricaoAtu;
	}

	public void setDescricaoAtu(String descricaoAtu) {
		this.descricaoAtu = descricaoAtu;
	}

	public String getAtivoAtu() {
		return ativoAtu;
	}

	public void setAtivoAtu(String ativoAtu) {
		this.ativoAtu = ativoAtu;
	}

	public String getLoginIncAtu() {
		return loginIncAtu;
	}

	public void setLoginIncAtu(String loginIncAtu) {
		this.loginIncAtu = loginIncAtu;
	}

	public Date getDtaIncAtu() {
		return dtaIncAtu;
	}

	public void setDtaIncAtu(Date dtaIncAtu) {
		this.dtaIncAtu = dtaIncAtu;
	}

	public String getLoginAltAtu() {
		return loginAltAtu;
	}

	public void setLoginAltAtu(String loginAltAtu) {
		this.loginAltAtu = loginAltAtu;
	}

	public Date getDtaAltAtu() {
		return dtaAltAtu;
	}

	public void setDtaAltAtu(Date dtaAltAtu) {
		this.dtaAltAtu = dtaAltAtu;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null key hashes to 0, consistent with equals treating two keyless rows as equal.
		hash += (liFormaAtuacaoPK != null ? liFormaAtuacaoPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof LiFormaAtuacao)) {
			return false;
		}
		LiFormaAtuacao other = (LiFormaAtuacao) object;
		if ((this.liFormaAtuacaoPK == null && other.liFormaAtuacaoPK != null) || (this.liFormaAtuacaoPK != null && !this.liFormaAtuacaoPK.equals(other.liFormaAtuacaoPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacao[ liFormaAtuacaoPK=" + liFormaAtuacaoPK + " ]";
	}

	/**
	 * Puts the literal first, so a null flag returns false instead of throwing; a lower-case "s"
	 * also returns false.
	 */
	public boolean isAtivo() {
		return "S".equals(getAtivoAtu());
	}

	/**
	 * Writes only "S" or "N", so a value set through this method always fits the one-character
	 * column.
	 */
	public void setAtivo(boolean checked) {
		setAtivoAtu(checked ? "S" : "N");
	}

	/**
	 * Builds the display text from isAtivo: "Sim" for "S" and "Não" for anything else, null
	 * included.
	 */
	public String getAtivoString() {
		return isAtivo() ? "Sim" : "Não";
	}

	/**
	 * Runs before the first insert and overwrites any insert date and login set earlier.
	 */
	@PrePersist
	public void inserirAuditoria() {
		setDtaIncAtu(new Date());
		setLoginIncAtu("SRVSWEB");
	}

	/**
	 * Runs before each update flush and replaces the change date and login every time, so a
	 * caller-supplied loginAltAtu does not survive.
	 */
	@PreUpdate
	public void atualizarAuditoria() {
		setDtaAltAtu(new Date());
		setLoginAltAtu("SRVSWEB");
	}
}
