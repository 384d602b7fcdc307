/*
 * Maps a row of AG_CADLACRE as a JPA entity keyed by an AgCadlacrePK of two int codes and a text
 * number. Each row refers to one AgTipolacre through two of its own key columns and, on the
 * inverse side, owns a list of AgHidrometro rows that receive every cascaded operation. Unlike
 * AgAgentescampo it is not marked as an XML root element. equals and hashCode depend only on the
 * key.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_CADLACRE")
public class AgCadlacre implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The key holds COD_EMP_CLR, COD_TIP_CLR and NRO_CLR and must be set before persisting.
	 */
	@EmbeddedId
	protected AgCadlacrePK agCadlacrePK;
	/**
	 * A single-character status; its allowed values are not set here.
	 */
	@Size(max = 1)
	@Column(name = "STATUS_CLR")
	private String statusClr;
	/**
	 * The audit logins and timestamps are only stored; callers fill them.
	 */
	@Size(max = 30)
	@Column(name = "LOGIN_INC_CLR")
	private String loginIncClr;
	@Column(name = "DTA_INC_CLR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncClr;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_CLR")
	private String loginAltClr;
	@Column(name = "DTA_ALT_CLR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltClr;
	/**
	 * COD_EMP_CLR and COD_TIP_CLR are already written through the embedded key, so this join is
	 * read-only to keep the columns from being written twice. Changing the type therefore means
	 * changing codEmpClr and codTipClr in the key, because setAgTipolacre alone does not change
	 * the stored columns. The association is declared non-optional.
	 */
	@JoinColumns({ @JoinColumn(name = "COD_EMP_CLR", referencedColumnName = "COD_EMP_LCR", insertable = false, updatable = false),
		@JoinColumn(name = "COD_TIP_CLR", referencedColumnName = "COD_LCR", insertable = false, updatable = false) })
	@ManyToOne(optional = false)
	private AgTipolacre agTipolacre;
	/**
	 * Inverse side: AgHidrometro's agCadlacre field owns the link, and CascadeType.ALL carries
	 * persist, merge, remove, refresh and detach to each listed row.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "agCadlacre")
	private List<AgHidrometro> agHidrometroList;

	public AgCadlacre() {
	}

	public AgCadlacre(AgCadlacrePK agCadlacrePK) {
		this.agCadlacrePK = agCadlacrePK;
	}

	/**
	 * Builds the key from its three parts, e.g. (1, 2, "A100").
	 */
	public AgCadlacre(int codEmpClr, int codTipClr, String nroClr) {
		this.agCadlacrePK = new AgCadlacrePK(codEmpClr, codTipClr, nroClr);
	}

	public AgCadlacrePK getAgCadlacrePK() {
		return agCadlacrePK;
	}

	public void setAgCadlacrePK(AgCadlacrePK agCadlacrePK) {
		this.agCadlacrePK = agCadlacrePK;
	}

	public String getStatusClr() {
		return statusClr;
	}

	public void setStatusClr(String statusClr) {
		this.statusClr = statusClr;
	}

	public String getLoginIncClr() {
		return loginIncClr;
	}

	public void setLoginIncClr(String loginIncClr) {
		this.loginIncClr = loginIncClr;
	}

	public Date getDtaIncClr() {
		return dtaIncClr;
	}

	public void setDtaIncClr(Date dtaIncClr) {
		this.dtaIncClr = dtaIncClr;
	}

	public String getLoginAltClr() {
		return loginAltClr;
	}

	public void setLoginAltClr(String loginAltClr) {
		this.loginAltClr = loginAltClr;
	}

	public Date getDtaAltClr() {
		return dtaAltClr;
	}

	public void setDtaAltClr(Date dtaAltClr) {
		this.dtaAltClr = dtaAltClr;
	}

	public AgTipolacre getAgTipolacre() {
		return agTipolacre;
	}

	public void setAgTipolacre(AgTipolacre agTipolacre) {
		this.agTipolacre = agTipolacre;
	}

	/**
	 * Keeps this collection out of any XML produced for the entity.
	 */
	@XmlTransient
	public List<AgHidrometro> getAgHidrometroList() {
		return agHidrometroList;
	}

	public void setAgHidrometroList(List<AgHidrometro> agHidrometroList) {
		this.agHidrometroList = agHidrometroList;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The key's hash, or 0 for every instance without a key.
		hash += (agCadlacrePK != null ? agCadlacrePK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof AgCadlacre)) {
			return false;
		}
		AgCadlacre other = (AgCadlacre) object;
		// Two instances without a key count as equal; otherwise AgCadlacrePK.equals compares all
		// three parts.
		if ((this.agCadlacrePK == null && other.agCadlacrePK != null)
				|| (this.agCadlacrePK != null && !this.agCadlacrePK.equals(other.agCadlacrePK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only the key, so the type and the list are not touched.
		return "br.com.zalleto.servicosweb.persistence.AgCadlacre[ agCadlacrePK=" + agCadlacrePK + " ]";
	}

}
