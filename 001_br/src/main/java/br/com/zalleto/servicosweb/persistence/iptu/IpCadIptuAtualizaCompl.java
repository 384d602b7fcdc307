/*
 * JPA entity for one row of IP_CAD_IPTU_ATUALIZA_COMPL, identified by an embedded key of company
 * code and sequence. Three contributor codes are stored through plain Integer fields. Three
 * GrAtualizaContribuinte associations read those same columns but never write them, so their
 * setters copy the contributor's code into the matching Integer field to keep the two in step.
 * Enum accessors convert between the one-letter columns and the enum types. JPA lifecycle
 * callbacks fill the audit columns, and the attached file rows are owned through cascade and
 * orphan removal.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.enums.imobiliario.StatusSolicitacaoImovelEnum;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoImovelEnum;
import br.com.zalleto.servicosweb.enums.imobiliario.UsoImovelEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.util.Utils;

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
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_CAD_IPTU_ATUALIZA_COMPL")
public class IpCadIptuAtualizaCompl implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * equals and hashCode depend only on this key, so two instances with the same company and
	 * sequence are treated as the same row.
	 */
	@EmbeddedId
	protected IpCadIptuAtualizaComplPK ipCadIptuAtualizaComplPK;

	/**
	 * One-character id kept in step with TipoImovelEnum through getTipoEnum and setTipoEnum; null
	 * or empty means no type.
	 */
	@Size(max = 1)
	@Column(name = "TIPO_ICA")
	private String tipoIca;

	@Size(max = 1)
	@Column(name = "USO_ICA")
	private String usoIca;

	@Size(max = 1024)
	@Column(name = "DESCRICAO_ICA")
	private String descricaoIca;

	@Column(name = "STATUS_ICA")
	@Size(max = 1)
	private String statusIca;

	/**
	 * Writable source of COD_ACNC_ICA. The compromissario association maps the same column with
	 * insertable and updatable false, so only this field decides what is stored.
	 */
	@Column(name = "COD_ACNC_ICA")
	private Integer codAcncIca;

	@Column(name = "COD_ACNP_ICA")
	private Integer codAcnpIca;

	@Column(name = "COD_ACNR_ICA")
	private Integer codAcnrIca;

	@Column(name = "COD_MOD_CNT_ICA")
	private Integer codModCntIca;

	/**
	 * Holds "S" or "N" once setSemCompromissarioIcaChecked has run; it stays null until then.
	 */
	@Column(name = "SEM_COMPROMISSARIO_ICA")
	@Size(max = 1)
	private String semCompromissarioIca;

	/**
	 * Overwritten with the fixed value "SRVSWEB" by insereAuditoria on every persist, so any value
	 * set before insert is lost.
	 */
	@Size(max = 30)
	@Column(name = "LOGIN_INC_ICA")
	private String loginIncIca;

	@Column(name = "DTA_INC_ICA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncIca;

	/**
	 * alteraAuditoria only stamps the date, so this login changes only when a caller sets it.
	 */
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_ICA")
	private String loginAltIca;

	@Column(name = "DTA_ALT_ICA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltIca;

	@Column(name = "CODIGO_PRT_ICA")
	private Integer codigoPrtIca;

	@Column(name = "EXERCICIO_PRT_ICA")
	@Size(max = 4)
	private String exercicioPrtIca;

	@Column(name = "PROTOCOLO_ICA")
	@Size(max = 10)
	private String protocoloIca;

	/**
	 * Joins on the company column of the embedded key plus COD_ACNP_ICA. Both are read-only here
	 * so that each column keeps a single writable mapping, the key and codAcnpIca. Cascade PERSIST
	 * and MERGE also persists or merges the referenced contributor when this entity is persisted
	 * or merged.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_ICA", referencedColumnName = "COD_EMP_ACN", insertable = false, updatable = false),
		@JoinColumn(name = "COD_ACNP_ICA", referencedColumnName = "COD_ACN", insertable = false, updatable = false)
	})
	@ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
	private GrAtualizaContribuinte proprietario;

	@JoinColumns({
		@JoinColumn(name = "COD_EMP_ICA", referencedColumnName = "COD_EMP_ACN", insertable = false, updatable = false),
		@JoinColumn(name = "COD_ACNC_ICA", referencedColumnName = "COD_ACN", insertable = false, updatable = false)
	})
	@ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
	private GrAtualizaContribuinte compromissario;

	@JoinColumns({
		@JoinColumn(name = "COD_EMP_ICA", referencedColumnName = "COD_EMP_ACN", insertable = false, updatable = false),
		@JoinColumn(name = "COD_ACNR_ICA", referencedColumnName = "COD_ACN", insertable = false, updatable = false)
	})
	@ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
	private GrAtualizaContribuinte responsavelAtualizacao;

	/**
	 * The IpCadIptuAtuComplArq side owns the foreign key (mappedBy), so each file added here must
	 * point back to this entity. Removing a file from the list deletes its row, and all operations
	 * cascade to the files.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadIptuAtualizaCompl", orphanRemoval = true)
	private List<IpCadIptuAtuComplArq> arquivos;

	public IpCadIptuAtualizaCompl() {
	}

	public IpCadIptuAtualizaCompl(IpCadIptuAtualizaComplPK ipCadIptuAtualizaComplPK) {
		this.ipCadIptuAtualizaComplPK = ipCadIptuAtualizaComplPK;
	}

	/**
	 * The second argument becomes the key's sequence, codSeqIca.
	 */
	public IpCadIptuAtualizaCompl(int codEmpIca, int codIptIca) {
		this.ipCadIptuAtualizaComplPK = new IpCadIptuAtualizaComplPK(codEmpIca, codIptIca);
	}

	/**
	 * Reads and writes the same key field as getIpCadIptuAtualizaComplPK and
	 * setIpCadIptuAtualizaComplPK.
	 */
	public IpCadIptuAtualizaComplPK getIpCadIptuComplAndroidPK() {
		return ipCadIptuAtualizaComplPK;
	}

	public void setIpCadIptuComplAndroidPK(IpCadIptuAtualizaComplPK ipCadIptuAtualizaComplPK) {
		this.ipCadIptuAtualizaComplPK = ipCadIptuAtualizaComplPK;
	}

	public String getTipoIca() {
		return tipoIca;
	}

	public void setTipoIca(String tipoIca) {
		this.tipoIca = tipoIca;
	}

	public String getUsoIca() {
		return usoIca;
	}

	public void setUsoIca(String usoIca) {
		this.usoIca = usoIca;
	}

	public String getDescricaoIca() {
		return descricaoIca;
	}

	public void setDescricaoIca(String descricaoIca) {
		this.descricaoIca = descricaoIca;
	}

	public String getStatusIca() {
		return statusIca;
	}

	public void setStatusIca(String statusIca) {
		this.statusIca = statusIca;
	}

	public Integer getCodAcncIca() {
		return codAcncIca;
	}

	public void setCodAcncIca(Integer codAcncIca) {
		this.codAcncIca = codAcncIca;
	}

	public Integer getCodAcnpIca() {
		return codAcnpIca;
	}

	public void setCodAcnpIca(Integer codAcnpIca) {
		this.codAcnpIca = codAcnpIca;
	}

	public Integer getCodAcnrIca() {
		return codAcnrIca;
	}

	public void setCodAcnrIca(Integer codAcnrIca) {
		this.codAcnrIca = codAcnrIca;
	}

	public GrAtualizaContribuinte getProprietario() {
		return proprietario;
	}

	public void setProprietario(GrAtualizaContribuinte proprietario) {
		this.proprietario = proprietario;
		// The code is copied only when the contributor has a key with a nonzero code. A
		// contributor with code 42 sets codAcnpIca to 42. A null contributor, a null key, or a
		// code that is null or zero leaves the previous codAcnpIca unchanged, so
		// setProprietario(null) clears the association but not the stored column.
		if (proprietario != null
				&& proprietario.getGrAtualizaContribuintePK() != null
				&& !Utils.isNullOrZero(proprietario.getGrAtualizaContribuintePK().getCodAcn())) {
			this.setCodAcnpIca(proprietario.getGrAtualizaContribuintePK().getCodAcn());
		}
	}

	public GrAtualizaContribuinte getCompromissario() {
		return compromissario;
	}

	public void setCompromissario(GrAtualizaContribuinte compromissario) {
		// Same rule as setProprietario, feeding codAcncIca. A null or zero-coded compromissario
		// keeps the earlier code.
		this.compromissario = compromissario;
		if (compromissario != null
				&& compromissario.getGrAtualizaContribuintePK() != null
				&& !Utils.isNullOrZero(compromissario.getGrAtualizaContribuintePK().getCodAcn())) {
			this.setCodAcncIca(compromissario.getGrAtualizaContribuintePK().getCodAcn());
		}
	}

	public GrAtualizaContribuinte getResponsavelAtualizacao() {
		return responsavelAtualizacao;
	}

	public void setResponsavelAtualizacao(GrAtualizaContribuinte responsavelAtualizacao) {
		this.responsavelAtualizacao = responsavelAtualizacao;
		// Same rule again, feeding codAcnrIca from the responsible contributor's code.
		if (responsavelAtualizacao != null
				&& responsavelAtualizacao.getGrAtualizaContribuintePK() != null
				&& !Utils.isNullOrZero(this.responsavelAtualizacao.getGrAtualizaContribuintePK().getCodAcn())) {
			this.setCodAcnrIca(this.responsavelAtualizacao.getGrAtualizaContribuintePK().getCodAcn());
		}
	}

	public List<IpCadIptuAtuComplArq> getArquivos() {
		return arquivos;
	}

	public void setArquivos(List<IpCadIptuAtuComplArq> arquivos) {
		this.arquivos = arquivos;
	}

	public Integer getCodModCntIca() {
		return codModCntIca;
	}

	public void setCodModCntIca(Integer codModCntIca) {
		this.codModCntIca = codModCntIca;
	}

	public String getLoginIncIca() {
		return loginIncIca;
	}

	public void setLoginIncIca(String loginIncIca) {
		this.loginIncIca = loginIncIca;
	}

	public Date getDtaIncIca() {
		return dtaIncIca;
	}

	public void setDtaIncIca(Date dtaIncIca) {
		this.dtaIncIca = dtaIncIca;
	}

	public String getLoginAltIca() {
		return loginAltIca;
	}

	public void setLoginAltIca(String loginAltIca) {
		this.loginAltIca = loginAltIca;
	}

	public Date getDtaAltIca() {
		return dtaAltIca;
	}

	public void setDtaAltIca(Date dtaAltIca) {
		this.dtaAltIca = dtaAltIca;
	}

	public IpCadIptuAtualizaComplPK getIpCadIptuAtualizaComplPK() {
		return ipCadIptuAtualizaComplPK;
	}

	public void setIpCadIptuAtualizaComplPK(IpCadIptuAtualizaComplPK ipCadIptuAtualizaComplPK) {
		this.ipCadIptuAtualizaComplPK = ipCadIptuAtualizaComplPK;
	}

	public String getSemCompromissarioIca() {
		return semCompromissarioIca;
	}

	public void setSemCompromissarioIca(String semCompromissarioIca) {
		this.semCompromissarioIca = semCompromissarioIca;
	}

	public Integer getCodigoPrtIca() {
		return codigoPrtIca;
	}

	public void setCodigoPrtIca(Integer codigoPrtIca) {
		this.codigoPrtIca = codigoPrtIca;
	}

	public String getExercicioPrtIca() {
		return exercicioPrtIca;
	}

	public void setExercicioPrtIca(String exercicioPrtIca) {
		this.exercicioPrtIca = exercicioPrtIca;
	}

	public String getProtocoloIca() {
		return protocoloIca;
	}

	public void setProtocoloIca(String protocoloIca) {
		this.protocoloIca = protocoloIca;
	}

	@Override
	public int hashCode() {
		// The hash comes from the key alone, and is 0 when the key is null.
		int hash = 0;
		hash += (ipCadIptuAtualizaComplPK != null ? ipCadIptuAtualizaComplPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof also rejects null, and it accepts subclasses.
		if (!(object instanceof IpCadIptuAtualizaCompl)) {
			return false;
		}
		IpCadIptuAtualizaCompl other = (IpCadIptuAtualizaCompl) object;
		// Two instances are equal when both keys are null or the keys are equal. Two unsaved
		// entities with null keys therefore compare equal.
		if ((this.ipCadIptuAtualizaComplPK == null && other.ipCadIptuAtualizaComplPK != null) || (this.ipCadIptuAtualizaComplPK != null && !this.ipCadIptuAtualizaComplPK.equals(other.ipCadIptuAtualizaComplPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuComplAndroid[ ipCadIptuComplAndroidPK=" + ipCadIptuAtualizaComplPK + " ]";
	}

	@PrePersist
	public void insereAuditoria() {
		// Runs just before insert and stamps the fixed login and the current time.
		this.loginIncIca = "SRVSWEB";
		this.dtaIncIca = new Date();
	}

	@PreUpdate
	public void alteraAuditoria() {
		// Runs before each update and refreshes only the change timestamp.
		this.dtaAltIca = new Date();
	}

	public TipoImovelEnum getTipoEnum() {
		// Null or empty returns null without calling TipoImovelEnum.get. Any other value is looked
		// up by get, so the result for an unknown id depends on that method.
		return !Utils.isNullOrEmpty(this.tipoIca) ? TipoImovelEnum.get(tipoIca) : null;
	}

	public void setTipoEnum(TipoImovelEnum tipo) {
		// Stores the enum's id, and a null enum clears the column.
		this.tipoIca = tipo != null ? tipo.getId() : null;
	}

	public UsoImovelEnum getUsoImovelEnum() {
		return !Utils.isNullOrEmpty(this.usoIca) ? UsoImovelEnum.get(usoIca) : null;
	}

	public void setUsoImovelEnum(UsoImovelEnum uso) {
		this.usoIca = uso != null ? uso.getId() : null;
	}

	public StatusSolicitacaoImovelEnum getStatusEnum() {
		return !Utils.isNullOrEmpty(this.statusIca) ? StatusSolicitacaoImovelEnum.get(statusIca) : null;
	}

	public void setStatusEnum(StatusSolicitacaoImovelEnum status) {
		this.statusIca = status != null ? status.getId() : null;
	}

	public boolean isSemCompromissarioIcaChecked() {
		// True only for exactly "S". Null, empty, "N" or any other value gives false.
		return !Utils.isNullOrEmpty(semCompromissarioIca) && "S".equals(this.semCompromissarioIca);
	}

	public void setSemCompromissarioIcaChecked(boolean checked) {
		// false writes "N" rather than null, so after this call the column is never null.
		this.setSemCompromissarioIca(checked ? "S" : "N");
	}

}
