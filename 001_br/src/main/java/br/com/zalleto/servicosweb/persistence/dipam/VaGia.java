/*
 * Maps one row of the VA_GIA table as a JPA entity keyed by the embedded VaGiaPK, which holds a
 * company code and a record code. Foreign-key columns are written through the plain fields
 * codVcoGia and codAqpGia and through the key's codEmpGia. The vaContribuintes and
 * vaArqprocessados associations are read-only views over those same columns. Three child
 * collections reference this entity through their own vaGia field and follow its persist, merge
 * and remove, and a row dropped from one of these lists is deleted on flush. hashCode and equals
 * depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_GIA", catalog = "", schema = "")
public class VaGia implements Serializable {

	/**
	 * Required: when Bean Validation runs, it rejects null, empty values and anything over 40
	 * characters, matching the non-null 40-character column.
	 */
	@Basic(optional = false)
	@NotNull
	@Size(min = 1, max = 40)
	@Column(name = "TIPO_GIA", nullable = false, length = 40)
	private String tipoGia;
	@Size(max = 20)
	@Column(name = "REGIME_GIA", length = 20)
	private String regimeGia;
	@Column(name = "ANOREFER_GIA")
	private Integer anoreferGia;
	@Column(name = "MESREFER_GIA")
	private Integer mesreferGia;
	@Size(max = 1)
	@Column(name = "MOVIMENTO_GIA", length = 1)
	private String movimentoGia;
	@Column(name = "SALDOCREDOR_GIA", precision = 15)
	private Double saldocredorGia;
	@Column(name = "SALDOCREDORANTDIG_GIA", precision = 15)
	private Double saldocredorantdigGia;
	@Column(name = "DEDUCOESRPA_GIA", precision = 15)
	private Double deducoesrpaGia;
	@Column(name = "ICMSFIXPERRES_GIA", precision = 15)
	private Double icmsfixperresGia;
	@Column(name = "OUTRASRES_GIA", precision = 15)
	private Double outrasresGia;
	@Column(name = "SALDOCREDORST_GIA", precision = 15)
	private Double saldocredorstGia;
	@Column(name = "SALDOCREDORANTDIGST_GIA", precision = 15)
	private Double saldocredorantdigstGia;
	@Size(max = 30)
	@Column(name = "ORIGEM_GIA", length = 30)
	private String origemGia;
	@Size(max = 1)
	@Column(name = "STATUS_GIA", length = 1)
	private String statusGia;
	/**
	 * Stored as a date only, so any time of day set here is not kept in the column, while the
	 * audit fields below keep full timestamps.
	 */
	@Column(name = "DATASTATUS")
	@Temporal(TemporalType.DATE)
	private Date datastatus;
	@Column(name = "COD_AQP_GIA")
	private Integer codAqpGia;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_GIA", length = 30)
	private String loginIncGia;
	@Column(name = "DTA_INC_GIA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncGia;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_GIA", length = 30)
	private String loginAltGia;
	@Column(name = "DTA_ALT_GIA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltGia;
	/**
	 * Writable copy of the COD_VCO_GIA column. The vaContribuintes join below reads this column
	 * but cannot write it, so changing the contributor means setting this value, with the company
	 * taken from vaGiaPK, and not only the association.
	 */
	@NotNull
	@Column(name = "COD_VCO_GIA", nullable = false)
	private Integer codVcoGia;
	/**
	 * Both join columns are marked insertable and updatable false because COD_EMP_GIA is already
	 * written through vaGiaPK and COD_VCO_GIA through codVcoGia. This keeps a single writable
	 * mapping per column.
	 */
	@JoinColumns({ @JoinColumn(name = "COD_EMP_GIA", referencedColumnName = "COD_EMP_VCO", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "COD_VCO_GIA", referencedColumnName = "COD_VCO", nullable = false, insertable = false, updatable = false) })
	@ManyToOne(optional = false)
	private VaContribuintes vaContribuintes;
	/**
	 * Read-only like the join above, with COD_AQP_GIA written through codAqpGia. Removing this
	 * VaGia leaves the referenced VaArqprocessados row in place.
	 */
	@JoinColumns({ @JoinColumn(name = "COD_EMP_GIA", referencedColumnName = "COD_EMP_AQP", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "COD_AQP_GIA", referencedColumnName = "COD_AQP", nullable = false, insertable = false, updatable = false) })
	@ManyToOne(optional = false)
	private VaArqprocessados vaArqprocessados;	

	private static final long serialVersionUID = 1L;
	/**
	 * Composite identity. The entity keeps the reference it is given, so a later change made
	 * through the key's setters changes this entity's hashCode and equals result.
	 */
	@EmbeddedId
	protected VaGiaPK vaGiaPK;
	/**
	 * Each child holds the foreign key through its vaGia field. All operations cascade from here,
	 * and a child removed from this list is deleted rather than left without a parent. The list is
	 * null on a newly constructed instance until it is set or loaded.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "vaGia", orphanRemoval = true)
	private List<VaMovimentocfop> vaMovimentocfopList;
	/**
	 * Same ownership, cascade and orphan-deletion rules as vaMovimentocfopList.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "vaGia", orphanRemoval = true)
	private List<VaMovimentocfopuf> vaMovimentocfopufList;
	/**
	 * Same ownership, cascade and orphan-deletion rules as vaMovimentocfopList.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "vaGia", orphanRemoval = true)
	private List<VaMovimentodipamb> vaMovimentodipambList;

	public VaGia() {
	}

	/**
	 * Stores the given key instance itself, not a copy.
	 */
	public VaGia(VaGiaPK vaGiaPK) {
		this.vaGiaPK = vaGiaPK;
	}

	/**
	 * Builds a new key: VaGia(1, 5) gives codEmpGia 1 and codGia 5, and every other field stays
	 * null.
	 */
	public VaGia(int codEmpGia, int codGia) {
		this.vaGiaPK = new VaGiaPK(codEmpGia, codGia);
	}

	public VaGiaPK getVaGiaPK() {
		return vaGiaPK;
	}

	public void setVaGiaPK(VaGiaPK vaGiaPK) {
		this.vaGiaPK = vaGiaPK;
	}

	public String getTipoGia() {
		return tipoGia;
	}

	public void setTipoGia(String tipoGia) {
		this.tipoGia = tipoGia;
	}

	public String getRegimeGia() {
		return regimeGia;
	}

	public void setRegimeGia(String regimeGia) {
		this.regimeGia = regimeGia;
	}

	public Integer getAnoreferGia() {
		return anoreferGia;
	}

	public void setAnoreferGia(Integer anoreferGia) {
		this.anoreferGia = anoreferGia;
	}

	public Integer getMesreferGia() {
		return mesreferGia;
	}

	public void setMesreferGia(Integer mesreferGia) {
		this.mesreferGia = mesreferGia;
	}

	public String getMovimentoGia() {
		return movimentoGia;
	}

	public void setMovimentoGia(String movimentoGia) {
		this.movimentoGia = movimentoGia;
	}

	public Double getSaldocredorGia() {
		return saldocredorGia;
	}

	public void setSaldocredorGia(Double saldocredorGia) {
		this.saldocredorGia = saldocredorGia;
	}

	public Double getSaldocredorantdigGia() {
		return saldocredorantdigGia;
	}

	public void setSaldocredorantdigGia(Double saldocredorantdigGia) {
		this.saldocredorantdigGia = saldocredorantdigGia;
	}

	public Double getDeducoesrpaGia() {
		return deducoesrpaGia;
	}

	public void setDeducoesrpaGia(Double deducoesrpaGia) {
		this.deducoesrpaGia = deducoesrpaGia;
	}

	public Double getIcmsfixperresGia() {
		return icmsfixperresGia;
	}

	public void setIcmsfixperresGia(Double icmsfixperresGia) {
		this.icmsfixperresGia = icmsfixperresGia;
	}

	public Double getOutrasresGia() {
		return outrasresGia;
	}

	public void setOutrasresGia(Double outrasresGia) {
		this.outrasresGia = outrasresGia;
	}

	public Double getSaldocredorstGia() {
		return saldocredorstGia;
	}

	public void setSaldocredorstGia(Double saldocredorstGia) {
		this.saldocredorstGia = saldocredorstGia;
	}

	public Double getSaldocredorantdigstGia() {
		return saldocredorantdigstGia;
	}

	public void setSaldocredorantdigstGia(Double saldocredorantdigstGia) {
		this.saldocredorantdigstGia = saldocredorantdigstGia;
	}

	public String getOrigemGia() {
		return origemGia;
	}

	public void setOrigemGia(String origemGia) {
		this.origemGia = origemGia;
	}

	public String getStatusGia() {
		return statusGia;
	}

	public void setStatusGia(String statusGia) {
		this.statusGia = statusGia;
	}

	public Date getDatastatus() {
		return datastatus;
	}

	public void setDatastatus(Date datastatus) {
		this.datastatus = datastatus;
	}

	public String getLoginIncGia() {
		return loginIncGia;
	}

	public void setLoginIncGia(String loginIncGia) {
		this.loginIncGia = loginIncGia;
	}

	public Date getDtaIncGia() {
		return dtaIncGia;
	}

	public void setDtaIncGia(Date dtaIncGia) {
		this.dtaIncGia = dtaIncGia;
	}

	public String getLoginAltGia() {
		return loginAltGia;
	}

	public void setLoginAltGia(String loginAltGia) {
		this.loginAltGia = loginAltGia;
	}

	public Date getDtaAltGia() {
		return dtaAltGia;
	}

	public void setDtaAltGia(Date dtaAltGia) {
		this.dtaAltGia = dtaAltGia;
	}

	public VaContribuintes getVaContribuintes() {
		return vaContribuintes;
	}

	/**
	 * Changing this reference alone does not change COD_VCO_GIA or COD_EMP_GIA in the table, since
	 * its join columns are read-only, so set codVcoGia as well.
	 */
	public void setVaContribuintes(VaContribuintes vaContribuintes) {
		this.vaContribuintes = vaContribuintes;
	}

	public List<VaMovimentocfop> getVaMovimentocfopList() {
		return vaMovimentocfopList;
	}

	public void setVaMovimentocfopList(List<VaMovimentocfop> vaMovimentocfopList) {
		this.vaMovimentocfopList = vaMovimentocfopList;
	}

	public List<VaMovimentocfopuf> getVaMovimentocfopufList() {
		return vaMovimentocfopufList;
	}

	public void setVaMovimentocfopufList(List<VaMovimentocfopuf> vaMovimentocfopufList) {
		this.vaMovimentocfopufList = vaMovimentocfopufList;
	}

	public List<VaMovimentodipamb> getVaMovimentodipambList() {
		return vaMovimentodipambList;
	}

	public void setVaMovimentodipambList(List<VaMovimentodipamb> vaMovimentodipambList) {
		this.vaMovimentodipambList = vaMovimentodipambList;
	}

	public Integer getCodVcoGia() {
		return codVcoGia;
	}

	public void setCodVcoGia(Integer codVcoGia) {
		this.codVcoGia = codVcoGia;
	}

	public Integer getCodAqpGia() {
		return codAqpGia;
	}

	/**
	 * This is the value stored in COD_AQP_GIA. Assigning it does not touch the vaArqprocessados
	 * reference held in memory.
	 */
	public void setCodAqpGia(Integer codAqpGia) {
		this.codAqpGia = codAqpGia;
	}

	public VaArqprocessados getVaArqprocessados() {
		return vaArqprocessados;
	}

	public void setVaArqprocessados(VaArqprocessados vaArqprocessados) {
		this.vaArqprocessados = vaArqprocessados;
	}

	@Override
	public int hashCode() {
		// The hash comes from the key only, so it is 0 for an instance whose key is null and
		// matches for any two instances with equal keys.
		int hash = 0;
		hash += (vaGiaPK != null ? vaGiaPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof VaGia)) {
			return false;
		}
		VaGia other = (VaGia) object;
		// Returns false when only this key is null or when VaGiaPK.equals finds the keys
		// different. When both keys are null the check falls through and the instances count as
		// equal.
		if ((this.vaGiaPK == null && other.vaGiaPK != null) || (this.vaGiaPK != null && !this.vaGiaPK.equals(other.vaGiaPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Embeds the key's own toString: key (1, 5) yields VaGia[ vaGiaPK=VaGiaPK[ codEmpGia=1,
		// codGia=5 ] ], with both class names fully qualified.
		return "br.com.zalleto.servicosweb.persistence.dipam.VaGia[ vaGiaPK=" + vaGiaPK + " ]";
	}
}
