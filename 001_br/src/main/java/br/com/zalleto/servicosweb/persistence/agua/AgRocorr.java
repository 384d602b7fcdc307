/*
 * Maps one row of table AG_ROCORR to a JPA entity that JAXB can also marshal to XML, identified by
 * the two-part embedded AgRocorrPK. The text, flag, count and timestamp columns are plain fields
 * with getters and setters and no logic of their own. The AgLeituras rows that point at this
 * entity are reached through a cascading one-to-many list. equals and hashCode look only at the
 * embedded key, so set the key before an instance goes into a hash-based collection and leave it
 * unchanged while it is there.
 */
package br.com.zalleto.servicosweb.persistence.agua;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_ROCORR")
@XmlRootElement

public class AgRocorr implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The key is embedded, so its two columns, codEmpAoc and codAoc, are stored in AG_ROCORR
	 * itself rather than in a separate table.
	 */
	@EmbeddedId
	protected AgRocorrPK agRocorrPK;
	
	@Size(max = 60)
	@Column(name = "DESCR_AOC")
	private String descrAoc;
	@Size(max = 2)
	@Column(name = "CLASSIFICACAO_AOC")
	private String classificacaoAoc;
	/**
	 * Many flag columns here are capped at one character, so a longer value set through its setter
	 * passes until validation runs.
	 */
	@Size(max = 1)
	@Column(name = "GERA_OS_AOC")
	private String geraOsAoc;
	/**
	 * codTosAoc and numerodamediaOac are boxed Integers, so a NULL column loads as null rather
	 * than 0.
	 */
	@Column(name = "COD_TOS_AOC")
	private Integer codTosAoc;
	@Size(max = 2)
	@Column(name = "MEDIDOR_AOC")
	private String medidorAoc;
	@Size(max = 3)
	@Column(name = "LEITURA_AOC")
	private String leituraAoc;
	@Size(max = 1)
	@Column(name = "OBSERVACAO_AOC")
	private String observacaoAoc;
	@Size(max = 1)
	@Column(name = "FOTO_AOC")
	private String fotoAoc;
	@Size(max = 1)
	@Column(name = "OUTRAS_AOC")
	private String outrasAoc;
	@Size(max = 1)
	@Column(name = "ACUMULASALDO_AOC")
	private String acumulasaldoAoc;
	@Column(name = "NUMERODAMEDIA_OAC")
	private Integer numerodamediaOac;
	@Size(max = 2)
	@Column(name = "SISTEMA_AOC")
	private String sistemaAoc;
	@Size(max = 1)
	@Column(name = "SOMACONS_AOC")
	private String somaconsAoc;
	@Size(max = 1)
	@Column(name = "GERAFAT_AOC")
	private String gerafatAoc;
	@Size(max = 1)
	@Column(name = "MPAGENTE_AOC")
	private String mpagenteAoc;
	@Size(max = 1)
	@Column(name = "ZERARANT_AOC")
	private String zerarantAoc;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_AOC")
	private String loginIncAoc;
	/**
	 * TIMESTAMP keeps both date and time of day. Nothing in this class fills the inclusion or
	 * alteration login and date fields, so callers must set them.
	 */
	@Column(name = "DTA_INC_AOC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncAoc;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_AOC")
	private String loginAltAoc;
	@Column(name = "DTA_ALT_AOC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltAoc;
	/**
	 * This is the inverse side of the relationship: the agRocorr field in AgLeituras owns the
	 * foreign key. Adding a child to this list alone does not link it; the child's field must be
	 * set too. CascadeType.ALL applies persist, merge, remove, refresh and detach to every listed
	 * child, so removing this entity also removes its AgLeituras.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "agRocorr")
	private List<AgLeituras> agLeiturasList;

	public AgRocorr() {
	}

	/**
	 * Keeps the given key object itself. A later change made through that object's setters changes
	 * this entity's identity.
	 */
	public AgRocorr(AgRocorrPK agRocorrPK) {
		this.agRocorrPK = agRocorrPK;
	}

	/**
	 * Builds the embedded key from its two parts, in the same order as the AgRocorrPK constructor.
	 */
	public AgRocorr(int codEmpAoc, String codAoc) {
		this.agRocorrPK = new AgRocorrPK(codEmpAoc, codAoc);
	}

	public AgRocorrPK getAgRocorrPK() {
		return agRocorrPK;
	}

	public void setAgRocorrPK(AgRocorrPK agRocorrPK) {
		this.agRocorrPK = agRocorrPK;
	}

	public String getDescrAoc() {
		return descrAoc;
	}

	public void setDescrAoc(String descrAoc) {
		this.descrAoc = descrAoc;
	}

	public String getClassificacaoAoc() {
		return classificacaoAoc;
	}

	public void setClassificacaoAoc(String classificacaoAoc) {
		this.classificacaoAoc = classificacaoAoc;
	}

	public String getGeraOsAoc() {
		return geraOsAoc;
	}

	public void setGeraOsAoc(String geraOsAoc) {
		this.geraOsAoc = geraOsAoc;
	}

	public Integer getCodTosAoc() {
		return codTosAoc;
	}

	public void setCodTosAoc(Integer codTosAoc) {
		this.codTosAoc = codTosAoc;
	}

	public String getMedidorAoc() {
		return medidorAoc;
	}

	public void setMedidorAoc(String medidorAoc) {
		this.medidorAoc = medidorAoc;
	}

	public String getLeituraAoc() {
		return leituraAoc;
	}

	public void setLeituraAoc(String leituraAoc) {
		this.leituraAoc = leituraAoc;
	}

	public String getObservacaoAoc() {
		return observacaoAoc;
	}

	public void setObservacaoAoc(String observacaoAoc) {
		this.observacaoAoc = observacaoAoc;
	}

	public String getFotoAoc() {
		return fotoAoc;
	}

	public void setFotoAoc(String fotoAoc) {
		this.fotoAoc = fotoAoc;
	}

	public String getOutrasAoc() {
		return outrasAoc;
	}

	public void setOutrasAoc(String outrasAoc) {
		this.outrasAoc = outrasAoc;
	}

	public String getAcumulasaldoAoc() {
		return acumulasaldoAoc;
	}

	public void setAcumulasaldoAoc(String acumulasaldoAoc) {
		this.acumulasaldoAoc = acumulasaldoAoc;
	}

	public Integer getNumerodamediaOac() {
		return numerodamediaOac;
	}

	public void setNumerodamediaOac(Integer numerodamediaOac) {
		this.numerodamediaOac = numerodamediaOac;
	}

	public String getSistemaAoc() {
		return sistemaAoc;
	}

	public void setSistemaAoc(String sistemaAoc) {
		this.sistemaAoc = sistemaAoc;
	}

	public String getSomaconsAoc() {
		return somaconsAoc;
	}

	public void setSomaconsAoc(String somaconsAoc) {
		this.somaconsAoc = somaconsAoc;
	}

	public String getGerafatAoc() {
		return gerafatAoc;
	}

	public void setGerafatAoc(String gerafatAoc) {
		this.gerafatAoc = gerafatAoc;
	}

	public String getMpagenteAoc() {
		return mpagenteAoc;
	}

	public void setMpagenteAoc(String mpagenteAoc) {
		this.mpagenteAoc = mpagenteAoc;
	}

	public String getZerarantAoc() {
		return zerarantAoc;
	}

	public void setZerarantAoc(String zerarantAoc) {
		this.zerarantAoc = zerarantAoc;
	}

	public String getLoginIncAoc() {
		return loginIncAoc;
	}

	public void setLoginIncAoc(String loginIncAoc) {
		this.loginIncAoc = loginIncAoc;
	}

	public Date getDtaIncAoc() {
		return dtaIncAoc;
	}

	public void setDtaIncAoc(Date dtaIncAoc) {
		this.dtaIncAoc = dtaIncAoc;
	}

	public String getLoginAltAoc() {
		return loginAltAoc;
	}

	public void setLoginAltAoc(String loginAltAoc) {
		this.loginAltAoc = loginAltAoc;
	}

	public Date getDtaAltAoc() {
		return dtaAltAoc;
	}

	public void setDtaAltAoc(Date dtaAltAoc) {
		this.dtaAltAoc = dtaAltAoc;
	}

	@XmlTransient
	public List<AgLeituras> getAgLeiturasList() {
		return agLeiturasList;
	}

	public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
		this.agLeiturasList = agLeiturasList;
	}

	@Override
	public int hashCode() {
		// Returns the key's hash, or 0 when no key is set, so two instances with equal keys always
		// hash alike, as equals requires.
		int hash = 0;
		hash += (agRocorrPK != null ? agRocorrPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof AgRocorr)) {
			// Reached for a null argument as well, because instanceof is false for null.
			return false;
		}
		AgRocorr other = (AgRocorr) object;
		// A null key matches only another null key, so two instances with no key set compare
		// equal. A non-null key is compared with AgRocorrPK.equals. A subclass instance passes the
		// instanceof check and can equal a base instance that has the same key.
		if ((this.agRocorrPK == null && other.agRocorrPK != null) || (this.agRocorrPK != null && !this.agRocorrPK.equals(other.agRocorrPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only the key, through AgRocorrPK.toString, so the child list is never touched or
		// loaded.
		return "br.com.zalleto.servicosweb.persistence.AgRocorr[ agRocorrPK=" + agRocorrPK + " ]";
	}

}
