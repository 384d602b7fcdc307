/*
 * Maps one row of VA_GRUPODIPAMB as a JPA entity keyed by the embedded VaGrupodipambPK. Each row
 * carries a description, audit login and timestamp fields, and a collection of VaDesdodipamb rows.
 * The named query VaGrupodipamb.findAll selects every row with no filter or ordering. hashCode and
 * equals depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_GRUPODIPAMB", catalog = "", schema = "")
@NamedQueries({ @NamedQuery(name = "VaGrupodipamb.findAll", query = "SELECT v FROM VaGrupodipamb v") })
public class VaGrupodipamb implements Serializable {

	// Optional text of up to 512 characters, checked by Bean Validation when it runs.
	@Size(max = 512)
	@Column(name = "DESCRICAO_GDI", length = 512)
	private String descricaoGdi;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_GDI", length = 30)
	private String loginIncGdi;
	@Column(name = "DTA_INC_GDI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncGdi;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_GDI", length = 30)
	private String loginAltGdi;
	@Column(name = "DTA_ALT_GDI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltGdi;

	private static final long serialVersionUID = 1L;
	@EmbeddedId
	protected VaGrupodipambPK vaGrupodipambPK;
	// Children own the foreign key through their vaGrupodipamb field, and every operation cascades
	// from here. With no orphanRemoval, a child taken out of this list is not deleted, unlike the
	// child lists of VaGia. The field is null until it is set or loaded.
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "vaGrupodipamb")
	private List<VaDesdodipamb> vaDesdodipambList;

	public VaGrupodipamb() {
	}

	// Keeps the given key instance, so a later change through its setters changes this entity's
	// hashCode.
	public VaGrupodipamb(VaGrupodipambPK vaGrupodipambPK) {
		this.vaGrupodipambPK = vaGrupodipambPK;
	}

	public VaGrupodipamb(int codEmpGdi, int codGdi) {
		this.vaGrupodipambPK = new VaGrupodipambPK(codEmpGdi, codGdi);
	}

	public VaGrupodipambPK getVaGrupodipambPK() {
		return vaGrupodipambPK;
	}

	public void setVaGrupodipambPK(VaGrupodipambPK vaGrupodipambPK) {
		this.vaGrupodipambPK = vaGrupodipambPK;
	}

	public String getDescricaoGdi() {
		return descricaoGdi;
	}

	public void setDescricaoGdi(String descricaoGdi) {
		this.descricaoGdi = descricaoGdi;
	}

	public String getLoginIncGdi() {
		return loginIncGdi;
	}

	public void setLoginIncGdi(String loginIncGdi) {
		this.loginIncGdi = loginIncGdi;
	}

	public Date getDtaIncGdi() {
		return dtaIncGdi;
	}

	public void setDtaIncGdi(Date dtaIncGdi) {
		this.dtaIncGdi = dtaIncGdi;
	}

	public String getLoginAltGdi() {
		return loginAltGdi;
	}

	public void setLoginAltGdi(String loginAltGdi) {
		this.loginAltGdi = loginAltGdi;
	}

	public Date getDtaAltGdi() {
		return dtaAltGdi;
	}

	public void setDtaAltGdi(Date dtaAltGdi) {
		this.dtaAltGdi = dtaAltGdi;
	}

	public List<VaDesdodipamb> getVaDesdodipambList() {
		return vaDesdodipambList;
	}

	public void setVaDesdodipambList(List<VaDesdodipamb> vaDesdodipambList) {
		this.vaDesdodipambList = vaDesdodipambList;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Hash of the key only, and 0 when the key is null.
		hash += (vaGrupodipambPK != null ? vaGrupodipambPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not
		// set
		if (!(object instanceof VaGrupodipamb)) {
			return false;
		}
		VaGrupodipamb other = (VaGrupodipamb) object;
		// Same rule as VaGia.equals: differing keys, or a null key against a non-null one, return
		// false, and two null keys count as equal.
		if ((this.vaGrupodipambPK == null && other.vaGrupodipambPK != null) || (this.vaGrupodipambPK != null && !this.vaGrupodipambPK.equals(other.vaGrupodipambPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.dipam.VaGrupodipamb[ vaGrupodipambPK=" + vaGrupodipambPK + " ]";
	}
}
