/*
 * JPA entity for table LI_ATIVDESDO, keyed by LiAtivdesdoPK. It carries long and short texts,
 * audit columns, one-character flag columns, a numeric maximum and a code string. It belongs to
 * one LiAtividade through two key columns it shares with that parent, and it owns a lazily loaded
 * set of LiCnaeAtivdesdo children with all operations cascaded. getDescricao picks between the
 * long and short text, and getLiCnaeAtivdesdoList exposes the child set as a copied list. equals
 * and hashCode use only the key field, which the key getter creates on its first call if it is
 * absent.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ATIVDESDO")
public class LiAtivdesdo implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiAtivdesdoPK liAtivdesdoPK;
    /**
     * Short text of at most 256 characters; getDescricao falls back to it.
     */
    @Size(max = 256)
    @Column(name = "ABREVATIV_ATD")
    private String abrevativAtd;
    @Size(max = Integer.MAX_VALUE)
    @Column(name = "DESCATIV_ATD")
    private String descativAtd;
    /**
     * Audit columns for insert and last change; nothing in this class fills them, so they change
     * only through their setters.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ATD")
    private String loginIncAtd;
    @Column(name = "DTA_INC_ATD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAtd;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ATD")
    private String loginAltAtd;
    @Column(name = "DTA_ALT_ATD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAtd;
    /**
     * One-character columns; their values are not checked here beyond length.
     */
    @Size(max = 1)
    @Column(name = "PODERETENCAO_ATD")
    private String poderetencaoAtd;
    @Size(max = 1)
    @Column(name = "PODEALVARAPROV_ATD")
    private String podealvaraprovAtd;
    @Size(max = 10)
    @Column(name = "CODLEI_ATD")
    private String codleiAtd;
    @Size(max = 1)
    @Column(name = "PERMITEDEDUCAO_ATD")
    private String permitededucaoAtd;
    /**
     * Nullable wrapper, so an absent value stays distinguishable from 0.0.
     */
    @Column(name = "MAXIMADEDUCAO_ATD")
    private Double maximadeducaoAtd;
    @Size(max = 1)
    @Column(name = "PERMITEDESCONTOCOND_ATD")
    private String permitedescontocondAtd;
    @Size(max = 1)
    @Column(name = "PERMITEDESCONTOINCOND_ATD")
    private String permitedescontoincondAtd;
    /**
     * Both join columns are also key columns, so this mapping is read-only: the stored values come
     * from liAtivdesdoPK, and setting liAtividade alone does not change them. Callers must keep
     * the key and the parent in step.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ATD", referencedColumnName = "COD_EMP_ATV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ATV_ATD", referencedColumnName = "COD_ATV", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiAtividade liAtividade;
    /**
     * Inverse side of the relation: LiCnaeAtivdesdo owns the link through its liAtivdesdo field,
     * so adding to this set without setting that field stores no link. Cascade ALL passes persist,
     * merge, remove and refresh on to the children.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liAtivdesdo", fetch = FetchType.LAZY)
    private Set<LiCnaeAtivdesdo> liCnaeAtivdesdoSet;

    public LiAtivdesdo() {
    }

    public LiAtivdesdo(LiAtivdesdoPK liAtivdesdoPK) {
        this.liAtivdesdoPK = liAtivdesdoPK;
    }

    /**
     * Key-only constructor; every other column starts null.
     */
    public LiAtivdesdo(int codEmpAtd, String codAtvAtd, String codAtd) {
        this.liAtivdesdoPK = new LiAtivdesdoPK(codEmpAtd, codAtvAtd, codAtd);
    }

    /**
     * Chains to the key constructor, then sets the short text.
     */
    public LiAtivdesdo(int codEmpAtd, String codAtvAtd, String codAtd, String abrevativAtd) {
        this(codEmpAtd, codAtvAtd, codAtd);
        this.abrevativAtd = abrevativAtd;
    }

    /**
     * Sets only the code column and leaves the key null. Until a key is assigned, such an instance
     * compares equal to any other instance that has no key.
     */
    public LiAtivdesdo(String codLeiAtd) {
        this.codleiAtd = codLeiAtd;
    }

    public LiAtivdesdoPK getLiAtivdesdoPK() {
        // Lazily creates an empty key (int 0, strings null), so callers can set key parts through
        // this getter. After this call, equals treats the instance as keyed, and it no longer
        // matches an instance whose key is still null.
        if (this.liAtivdesdoPK == null) {
            this.liAtivdesdoPK = new LiAtivdesdoPK();
        }

        return this.liAtivdesdoPK;
    }

    public void setLiAtivdesdoPK(LiAtivdesdoPK liAtivdesdoPK) {
        this.liAtivdesdoPK = liAtivdesdoPK;
    }

    public String getAbrevativAtd() {
        return abrevativAtd;
    }

    public void setAbrevativAtd(String abrevativAtd) {
        this.abrevativAtd = abrevativAtd;
    }

    public String getDescativAtd() {
        return descativAtd;
    }

    public void setDescativAtd(String descativAtd) {
        this.descativAtd = descativAtd;
    }

    public String getLoginIncAtd() {
        return loginIncAtd;
    }

    public void setLoginIncAtd(String loginIncAtd) {
        this.loginIncAtd = loginIncAtd;
    }

    public Date getDtaIncAtd() {
        return dtaIncAtd;
    }

    public void setDtaIncAtd(Date dtaIncAtd) {
        this.dtaIncAtd = dtaIncAtd;
    }

    public String getLoginAltAtd() {
        return loginAltAtd;
    }

    public void setLoginAltAtd(String loginAltAtd) {
        this.loginAltAtd = loginAltAtd;
    }

    public Date getDtaAltAtd() {
        return dtaAltAtd;
    }

    public void setDtaAltAtd(Date dtaAltAtd) {
        this.dtaAltAtd = dtaAltAtd;
    }

    public String getPoderetencaoAtd() {
        return poderetencaoAtd;
    }

    public void setPoderetencaoAtd(String poderetencaoAtd) {
        this.poderetencaoAtd = poderetencaoAtd;
    }

    public String getPodealvaraprovAtd() {
        return podealvaraprovAtd;
    }

    public void setPodealvaraprovAtd(String podealvaraprovAtd) {
        this.podealvaraprovAtd = podealvaraprovAtd;
    }

    public String getCodleiAtd() {
        return codleiAtd;
    }

    public void setCodleiAtd(String codleiAtd) {
        this.codleiAtd = codleiAtd;
    }

    public String getPermitededucaoAtd() {
        return permitededucaoAtd;
    }

    public void setPermitededucaoAtd(String permitededucaoAtd) {
        this.permitededucaoAtd = permitededucaoAtd;
    }

    public Double getMaximadeducaoAtd() {
        return maximadeducaoAtd;
    }

    public void setMaximadeducaoAtd(Double maximadeducaoAtd) {
        this.maximadeducaoAtd = maximadeducaoAtd;
    }

    public String getPermitedescontocondAtd() {
        return permitedescontocondAtd;
    }

    public void setPermitedescontocondAtd(String permitedescontocondAtd) {
        this.permitedescontocondAtd = permitedescontocondAtd;
    }

    public String getPermitedescontoincondAtd() {
        return permitedescontoincondAtd;
    }

    public void setPermitedescontoincondAtd(String permitedescontoincondAtd) {
        this.permitedescontoincondAtd = permitedescontoincondAtd;
    }

    public LiAtividade getLiAtividade() {
        return liAtividade;
    }

    public void setLiAtividade(LiAtividade liAtividade) {
        this.liAtividade = liAtividade;
    }

    public String getDescricao() {
        // The long text wins unless it is null or only whitespace. Example: a descativAtd of two
        // spaces trims to length 0, so abrevativAtd is returned, and that value may itself be
        // null.
        return getDescativAtd() != null && getDescativAtd().trim().length() > 0 ? getDescativAtd() : getAbrevativAtd();
    }

    public List<LiCnaeAtivdesdo> getLiCnaeAtivdesdoList() {
        // Builds a new ArrayList on each call, in the set's iteration order, so changes to the
        // list do not reach the mapped set. Returns null rather than an empty list when the set is
        // null.
        return getLiCnaeAtivdesdoSet() != null ? new ArrayList<LiCnaeAtivdesdo>(getLiCnaeAtivdesdoSet()) : null;
    }

    public Set<LiCnaeAtivdesdo> getLiCnaeAtivdesdoSet() {
        return liCnaeAtivdesdoSet;
    }

    public void setLiCnaeAtivdesdoSet(Set<LiCnaeAtivdesdo> liCnaeAtivdesdoSet) {
        this.liCnaeAtivdesdoSet = liCnaeAtivdesdoSet;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Reads the field directly rather than through the lazy getter, so a missing key hashes to
        // 0 without creating one.
        hash += (liAtivdesdoPK != null ? liAtivdesdoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiAtivdesdo)) {
            return false;
        }
        LiAtivdesdo other = (LiAtivdesdo) object;
        // Two instances with null keys compare equal.
        if ((this.liAtivdesdoPK == null && other.liAtivdesdoPK != null) || (this.liAtivdesdoPK != null && !this.liAtivdesdoPK.equals(other.liAtivdesdoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiAtivdesdo[ liAtivdesdoPK=" + liAtivdesdoPK + " ]";
    }

}
