/*
 * Maps one row of VA_DEFISINTERESTADUAL to a JPA entity keyed by the six-component
 * VaDefisinterestadualPK. Each row carries one Double amount plus creation and change audit
 * fields. It belongs to one VaDefisestabelecimento through four of its key columns, and it also
 * reads VaContribuintes and Municipio from key columns. All three joins are read-only, so only the
 * embedded key writes those columns and the object references must match it. Equality and hashing
 * use only the key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.servicosweb.persistence.Municipio;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_DEFISINTERESTADUAL", catalog = "", schema = "")
@NamedQueries({
    // Fetches every row unordered, with no filtering by establishment.
    @NamedQuery(name = "VaDefisinterestadual.findAll", query = "SELECT v FROM VaDefisinterestadual v")})
public class VaDefisinterestadual implements Serializable {
    private static final long serialVersionUID = 1L;
    // Must be set before persist; its columns also carry the foreign keys of the three joins
    // below.
    @EmbeddedId
    protected VaDefisinterestadualPK vaDefisinterestadualPK;
    // A nullable Double, so an unset amount is stored as NULL; precision 15 matters only for
    // generated DDL.
    @Column(name = "VALOR_DIE", precision = 15)
    private Double valorDie;
    // Audit fields: logins hold up to 30 characters, and times are stored as full date-time
    // values.
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DIE", length = 30)
    private String loginIncDie;
    @Column(name = "DTA_INC_DIE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDie;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DIE", length = 30)
    private String loginAltDie;
    @Column(name = "DTA_ALT_DIE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDie;
    // Owning side of VaDefisestabelecimento.vaDefisinterestadualList, whose mappedBy names this
    // field. The four DIE columns must line up one to one with the parent's four key columns, with
    // COD_DFS_DIE mapping to COD_DFS_DFE.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIE", referencedColumnName = "COD_EMP_DFE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_DFS_DIE", referencedColumnName = "COD_DFS_DFE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_DIE", referencedColumnName = "COD_VCO_DFE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "CD_MUNESTABELECIMENTO_DIE", referencedColumnName = "CD_MUNESTABELECIMENTO_DFE", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaDefisestabelecimento vaDefisestabelecimento;
    // Reuses COD_EMP_DIE and COD_VCO_DIE from the key; like the parent join it is read-only, so
    // only the key writes them.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIE", referencedColumnName = "COD_EMP_VCO", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_DIE", referencedColumnName = "COD_VCO", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaContribuintes vaContribuintes;
    // Uses the same CD_MUNESTABELECIMENTO_DIE column as the fourth parent join column and the key.
    @JoinColumn(name = "CD_MUNESTABELECIMENTO_DIE", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipio;

    public VaDefisinterestadual() {
    }

    public VaDefisinterestadual(VaDefisinterestadualPK vaDefisinterestadualPK) {
        this.vaDefisinterestadualPK = vaDefisinterestadualPK;
    }

    // Argument order matches the VaDefisinterestadualPK constructor call; cdMunestabelecimentoDie
    // comes fifth here, after tipoDie, but fourth in VaDefisestabelecimento's constructor.
    public VaDefisinterestadual(int codEmpDie, String codDfsDie, int codVcoDie, int tipoDie, int cdMunestabelecimentoDie, String uforigemDie) {
        this.vaDefisinterestadualPK = new VaDefisinterestadualPK(codEmpDie, codDfsDie, codVcoDie, tipoDie, cdMunestabelecimentoDie, uforigemDie);
    }

    public VaDefisinterestadualPK getVaDefisinterestadualPK() {
        return vaDefisinterestadualPK;
    }

    public void setVaDefisinterestadualPK(VaDefisinterestadualPK vaDefisinterestadualPK) {
        this.vaDefisinterestadualPK = vaDefisinterestadualPK;
    }

    public Double getValorDie() {
        return valorDie;
    }

    public void setValorDie(Double valorDie) {
        this.valorDie = valorDie;
    }

    public String getLoginIncDie() {
        return loginIncDie;
    }

    public void setLoginIncDie(String loginIncDie) {
        this.loginIncDie = loginIncDie;
    }

    public Date getDtaIncDie() {
        return dtaIncDie;
    }

    public void setDtaIncDie(Date dtaIncDie) {
        this.dtaIncDie = dtaIncDie;
    }

    public String getLoginAltDie() {
        return loginAltDie;
    }

    public void setLoginAltDie(String loginAltDie) {
        this.loginAltDie = loginAltDie;
    }

    public Date getDtaAltDie() {
        return dtaAltDie;
    }

    public void setDtaAltDie(Date dtaAltDie) {
        this.dtaAltDie = dtaAltDie;
    }

    public VaDefisestabelecimento getVaDefisestabelecimento() {
        return vaDefisestabelecimento;
    }

    // Sets only the in-memory parent; the stored link comes from the key, so the parent's key
    // values must match this row's.
    public void setVaDefisestabelecimento(VaDefisestabelecimento vaDefisestabelecimento) {
        this.vaDefisestabelecimento = vaDefisestabelecimento;
    }

    public VaContribuintes getVaContribuintes() {
        return vaContribuintes;
    }

    public void setVaContribuintes(VaContribuintes vaContribuintes) {
        this.vaContribuintes = vaContribuintes;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }

    // Returns the key's hash, or 0 with no key, consistent with equals below.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (vaDefisinterestadualPK != null ? vaDefisinterestadualPK.hashCode() : 0);
        return hash;
    }

    // Two instances are equal when both keys are equal or both are null; the amount and audit
    // fields are ignored.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaDefisinterestadual)) {
            return false;
        }
        VaDefisinterestadual other = (VaDefisinterestadual) object;
        if ((this.vaDefisinterestadualPK == null && other.vaDefisinterestadualPK != null) || (this.vaDefisinterestadualPK != null && !this.vaDefisinterestadualPK.equals(other.vaDefisinterestadualPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the class name and the key's toString.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDefisinterestadual[ vaDefisinterestadualPK=" + vaDefisinterestadualPK + " ]";
    }

}
