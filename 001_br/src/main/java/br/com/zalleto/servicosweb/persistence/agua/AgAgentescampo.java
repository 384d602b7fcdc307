/*
 * Maps one row of the AG_AGENTESCAMPO table as a JPA entity whose identity is a two-part composite
 * key held in an AgAgentescampoPK. Besides text, number, photo and audit columns, it holds two
 * inverse one-to-many collections, of AgLeituras and of AgAgua, that receive every cascaded
 * operation. The class is a JAXB root element, but both collections are left out of its XML.
 * equals and hashCode look only at the key object, so two instances with the same key compare
 * equal whatever their other columns hold.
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
@Table(name = "AG_AGENTESCAMPO")
@XmlRootElement
public class AgAgentescampo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The key holds codEmpAgc and codAgc and must be set by the caller before persisting, since an
	 * embedded id is never generated by the provider.
	 */
	@EmbeddedId
	protected AgAgentescampoPK agAgentescampoPK;
	@Size(max = 70)
	@Column(name = "NOME_AGC")
	private String nomeAgc;
	@Size(max = 15)
	@Column(name = "ABREV_AGC")
	private String abrevAgc;
	@Size(max = 60)
	@Column(name = "LOGRA_AGC")
	private String lograAgc;
	@Column(name = "NRO_AGC")
	private Integer nroAgc;
	@Size(max = 50)
	@Column(name = "COMPL_AGC")
	private String complAgc;
	@Size(max = 60)
	@Column(name = "BAI_AGC")
	private String baiAgc;
	@Size(max = 20)
	@Column(name = "CEP_AGC")
	private String cepAgc;
	@Size(max = 60)
	@Column(name = "CID_AGC")
	private String cidAgc;
	@Size(max = 2)
	@Column(name = "UF_AGC")
	private String ufAgc;
	@Size(max = 20)
	@Column(name = "CPF_AGC")
	private String cpfAgc;
	@Size(max = 20)
	@Column(name = "FONE_AGC")
	private String foneAgc;
	@Size(max = 20)
	@Column(name = "CELULAR_AGC")
	private String celularAgc;
	/**
	 * The getter and setter pass the same array reference, so changing the array after calling
	 * setFotoAgc also changes what the entity will store.
	 */
	@Column(name = "FOTO_AGC")
	private byte[] fotoAgc;
	/**
	 * 2147483647 is Integer.MAX_VALUE, so this bound does not limit the text in practice.
	 */
	@Size(max = 2147483647)
	@Column(name = "OBS_ACG")
	private String obsAcg;
	@Size(max = 50)
	@Column(name = "AREAATUACAO_AGC")
	private String areaatuacaoAgc;
	/**
	 * The login and timestamp of insertion, and below those of the last change, are only stored
	 * here; nothing in this class fills them, so callers must set them.
	 */
	@Size(max = 30)
	@Column(name = "LOGIN_INC_AGC")
	private String loginIncAgc;
	@Column(name = "DTA_INC_AGC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncAgc;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_AGC")
	private String loginAltAgc;
	@Column(name = "DTA_ALT_AGC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltAgc;
	/**
	 * Inverse side: mappedBy names the agAgentescampo field in AgLeituras, which owns the link, so
	 * adding a reading to this list alone writes nothing unless that field is also set.
	 * CascadeType.ALL carries persist, merge, remove, refresh and detach from the agent to each
	 * listed reading.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "agAgentescampo")
	private List<AgLeituras> agLeiturasList;
	/**
	 * Same inverse, cascading mapping for AgAgua, so removing an agent through the EntityManager
	 * also removes the AgAgua rows in this list.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "agAgentescampo")
	private List<AgAgua> agAguaList;

	/**
	 * JPA needs this no-argument constructor to build instances for loaded rows; the key stays
	 * null until it is set.
	 */
	public AgAgentescampo() {
	}

	public AgAgentescampo(AgAgentescampoPK agAgentescampoPK) {
		this.agAgentescampoPK = agAgentescampoPK;
	}

	/**
	 * Builds the key from its two codes, e.g. (1, 42) gives codEmpAgc=1 and codAgc=42.
	 */
	public AgAgentescampo(int codEmpAgc, int codAgc) {
		this.agAgentescampoPK = new AgAgentescampoPK(codEmpAgc, codAgc);
	}

	public AgAgentescampoPK getAgAgentescampoPK() {
		return agAgentescampoPK;
	}

	public void setAgAgentescampoPK(AgAgentescampoPK agAgentescampoPK) {
		this.agAgentescampoPK = agAgentescampoPK;
	}

	public String getNomeAgc() {
		return nomeAgc;
	}

	public void setNomeAgc(String nomeAgc) {
		this.nomeAgc = nomeAgc;
	}

	public String getAbrevAgc() {
		return abrevAgc;
	}

	public void setAbrevAgc(String abrevAgc) {
		this.abrevAgc = abrevAgc;
	}

	public String getLograAgc() {
		return lograAgc;
	}

	public void setLograAgc(String lograAgc) {
		this.lograAgc = lograAgc;
	}

	public Integer getNroAgc() {
		return nroAgc;
	}

	public void setNroAgc(Integer nroAgc) {
		this.nroAgc = nroAgc;
	}

	public String getComplAgc() {
		return complAgc;
	}

	public void setComplAgc(String complAgc) {
		this.complAgc = complAgc;
	}

	public String getBaiAgc() {
		return baiAgc;
	}

	public void setBaiAgc(String baiAgc) {
		this.baiAgc = baiAgc;
	}

	public String getCepAgc() {
		return cepAgc;
	}

	public void setCepAgc(String cepAgc) {
		this.cepAgc = cepAgc;
	}

	public String getCidAgc() {
		return cidAgc;
	}

	public void setCidAgc(String cidAgc) {
		this.cidAgc = cidAgc;
	}

	public String getUfAgc() {
		return ufAgc;
	}

	public void setUfAgc(String ufAgc) {
		this.ufAgc = ufAgc;
	}

	public String getCpfAgc() {
		return cpfAgc;
	}

	public void setCpfAgc(String cpfAgc) {
		this.cpfAgc = cpfAgc;
	}

	public String getFoneAgc() {
		return foneAgc;
	}

	public void setFoneAgc(String foneAgc) {
		this.foneAgc = foneAgc;
	}

	public String getCelularAgc() {
		return celularAgc;
	}

	public void setCelularAgc(String celularAgc) {
		this.celularAgc = celularAgc;
	}

	public byte[] getFotoAgc() {
		return fotoAgc;
	}

	public void setFotoAgc(byte[] fotoAgc) {
		this.fotoAgc = fotoAgc;
	}

	public String getObsAcg() {
		return obsAcg;
	}

	public void setObsAcg(String obsAcg) {
		this.obsAcg = obsAcg;
	}

	public String getAreaatuacaoAgc() {
		return areaatuacaoAgc;
	}

	public void setAreaatuacaoAgc(String areaatuacaoAgc) {
		this.areaatuacaoAgc = areaatuacaoAgc;
	}

	public String getLoginIncAgc() {
		return loginIncAgc;
	}

	public void setLoginIncAgc(String loginIncAgc) {
		this.loginIncAgc = loginIncAgc;
	}

	public Date getDtaIncAgc() {
		return dtaIncAgc;
	}

	public void setDtaIncAgc(Date dtaIncAgc) {
		this.dtaIncAgc = dtaIncAgc;
	}

	public String getLoginAltAgc() {
		return loginAltAgc;
	}

	public void setLoginAltAgc(String loginAltAgc) {
		this.loginAltAgc = loginAltAgc;
	}

	public Date getDtaAltAgc() {
		return dtaAltAgc;
	}

	public void setDtaAltAgc(Date dtaAltAgc) {
		this.dtaAltAgc = dtaAltAgc;
	}

	/**
	 * Keeps the readings out of the XML produced for this root element.
	 */
	@XmlTransient
	public List<AgLeituras> getAgLeiturasList() {
		return agLeiturasList;
	}

	public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
		this.agLeiturasList = agLeiturasList;
	}

	@XmlTransient
	public List<AgAgua> getAgAguaList() {
		return agAguaList;
	}

	public void setAgAguaList(List<AgAgua> agAguaList) {
		this.agAguaList = agAguaList;
	}

	@Override
	public int hashCode() {
		// The hash is the key's hash, or 0 when there is no key, so every instance without a key
		// gives the same hash; the key should not change while the entity sits in a hash-based
		// collection.
		int hash = 0;
		hash += (agAgentescampoPK != null ? agAgentescampoPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof AgAgentescampo)) {
			return false;
		}
		AgAgentescampo other = (AgAgentescampo) object;
		// Two instances that both lack a key count as equal; otherwise the result comes from
		// AgAgentescampoPK.equals, which compares both int codes.
		if ((this.agAgentescampoPK == null && other.agAgentescampoPK != null)
				|| (this.agAgentescampoPK != null && !this.agAgentescampoPK.equals(other.agAgentescampoPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Only the key is printed, so calling this never touches the collections.
		return "br.com.zalleto.servicosweb.persistence.AgAgentescampo[ agAgentescampoPK=" + agAgentescampoPK
				+ " ]";
	}

}
