/*
 * Maps one row of OU_TABMULTAS, keyed by OuTabmultasPK, holding text, Double, Integer and
 * one-character flag columns plus audit login and timestamp columns. It is the parent side of a
 * one-to-many with OuRelInfracao, whose ouTabmultas field owns the foreign key. It also reads a
 * GrReceita through two join columns that it never writes. equals and hashCode depend only on the
 * key, so neither the child list nor the GrReceita takes part in identity.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.geral.GrReceita;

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

@Entity
@Table(name = "OU_TABMULTAS")

public class OuTabmultas implements Serializable {

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected OuTabmultasPK ouTabmultasPK;
	@Size(max = 255)
	@Column(name = "DESCR_OTM")
	private String descrOtm;
	@Column(name = "VALOR_OTM")
	private Double valorOtm;
	@Size(max = 100)
	@Column(name = "NROLEI_OTM")
	private String nroleiOtm;
	/**
	 * Integer rather than int, so a missing value reads as null, not 0; the same holds for
	 * QTO_OTM.
	 */
	@Column(name = "PRAZO_OTM")
	private Integer prazoOtm;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_OTM")
	private String loginIncOtm;
	@Column(name = "DTA_INC_OTM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncOtm;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_OTM")
	private String loginAltOtm;
	@Column(name = "DTA_ALT_OTM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltOtm;
	@Size(max = 30)
	@Column(name = "TIPOCALC_OTM")
	private String tipocalcOtm;
	@Size(max = 1)
	@Column(name = "EHSIMPLESNACIONAL_OTM")
	private String ehsimplesnacionalOtm;
	@Column(name = "QTO_OTM")
	private Integer qtoOtm;
	/**
	 * mappedBy makes OuRelInfracao the owning side, so adding an element here without setting its
	 * ouTabmultas field leaves the link unwritten. CascadeType.ALL passes persist, merge, remove,
	 * refresh and detach to every listed element, so removing this entity also removes its listed
	 * children.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "ouTabmultas")
	private List<OuRelInfracao> ouRelInfracaoList;
	/**
	 * Because of insertable=false and updatable=false, assigning grReceita changes no column on
	 * save. The stored COD_EMP_OTM and COD_REC_OTM values decide which GrReceita is loaded, and
	 * optional=false marks it as required.
	 */
	@JoinColumns({
			@JoinColumn(name = "COD_EMP_OTM", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
			@JoinColumn(name = "COD_REC_OTM", referencedColumnName = "COD_REC", insertable = false, updatable = false) })
	@ManyToOne(optional = false)
	private GrReceita grReceita;

	public OuTabmultas() {
	}

	public OuTabmultas(OuTabmultasPK ouTabmultasPK) {
		this.ouTabmultasPK = ouTabmultasPK;
	}

	/**
	 * Builds a key-only instance. On an instance built here, ouRelInfracaoList stays null, not
	 * empty, until it is set, so guard before iterating.
	 */
	public OuTabmultas(int codEmpOtm, int codOtm) {
		this.ouTabmultasPK = new OuTabmultasPK(codEmpOtm, codOtm);
	}

	public OuTabmultasPK getOuTabmultasPK() {
		return ouTabmultasPK;
	}

	public void setOuTabmultasPK(OuTabmultasPK ouTabmultasPK) {
		this.ouTabmultasPK = ouTabmultasPK;
	}

	public String getDescrOtm() {
		return descrOtm;
	}

	public void setDescrOtm(String descrOtm) {
		this.descrOtm = descrOtm;
	}

	public Double getValorOtm() {
		return valorOtm;
	}

	public void setValorOtm(Double valorOtm) {
		this.valorOtm = valorOtm;
	}

	public String getNroleiOtm() {
		return nroleiOtm;
	}

	public void setNroleiOtm(String nroleiOtm) {
		this.nroleiOtm = nroleiOtm;
	}

	public Integer getPrazoOtm() {
		return prazoOtm;
	}

	public void setPrazoOtm(Integer prazoOtm) {
		this.prazoOtm = prazoOtm;
	}

	public String getLoginIncOtm() {
		return loginIncOtm;
	}

	public void setLoginIncOtm(String loginIncOtm) {
		this.loginIncOtm = loginIncOtm;
	}

	public Date getDtaIncOtm() {
		return dtaIncOtm;
	}

	public void setDtaIncOtm(Date dtaIncOtm) {
		this.dtaIncOtm = dtaIncOtm;
	}

	public String getLoginAltOtm() {
		return loginAltOtm;
	}

	public void setLoginAltOtm(String loginAltOtm) {
		this.loginAltOtm = loginAltOtm;
	}

	public Date getDtaAltOtm() {
		return dtaAltOtm;
	}

	public void setDtaAltOtm(Date dtaAltOtm) {
		this.dtaAltOtm = dtaAltOtm;
	}

	public String getTipocalcOtm() {
		return tipocalcOtm;
	}

	public void setTipocalcOtm(String tipocalcOtm) {
		this.tipocalcOtm = tipocalcOtm;
	}

	public String getEhsimplesnacionalOtm() {
		return ehsimplesnacionalOtm;
	}

	public void setEhsimplesnacionalOtm(String ehsimplesnacionalOtm) {
		this.ehsimplesnacionalOtm = ehsimplesnacionalOtm;
	}

	public Integer getQtoOtm() {
		return qtoOtm;
	}

	public void setQtoOtm(Integer qtoOtm) {
		this.qtoOtm = qtoOtm;
	}

	public List<OuRelInfracao> getOuRelInfracaoList() {
		return ouRelInfracaoList;
	}

	public void setOuRelInfracaoList(List<OuRelInfracao> ouRelInfracaoList) {
		this.ouRelInfracaoList = ouRelInfracaoList;
	}

	public GrReceita getGrReceita() {
		return grReceita;
	}

	public void setGrReceita(GrReceita grReceita) {
		this.grReceita = grReceita;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Hashes only the key; an instance whose key is null hashes to 0.
		hash += (ouTabmultasPK != null ? ouTabmultasPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof OuTabmultas)) {
			return false;
		}
		OuTabmultas other = (OuTabmultas) object;
		// Two instances that both lack a key compare equal; otherwise the key's equals decides.
		if ((this.ouTabmultasPK == null && other.ouTabmultasPK != null)
				|| (this.ouTabmultasPK != null && !this.ouTabmultasPK.equals(other.ouTabmultasPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultas[ ouTabmultasPK=" + ouTabmultasPK
				+ " ]";
	}

}
