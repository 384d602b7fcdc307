/*
 * JPA entity for one VA_DEFIS row, keyed by the two-part VaDefisPK. Its fields are
 * single-character TIPO_DFS and REGIME_DFS codes, a year, a NUMAUTENTICA_DFS string, a
 * transmission date, a CD_MUNICIPIO_DFS number, and creation and change audit fields. It holds a
 * list of VaDefisestabelecimento children that point back to it through their vaDefis field, and
 * every entity operation on this object cascades down that list. Equality, hashing and the text
 * form use only the key.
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
@Table(name = "VA_DEFIS", catalog = "", schema = "")
@NamedQueries({
    // Loads every row with no ordering. The child lists follow the default lazy fetch of
    // @OneToMany and are read only when first accessed.
    @NamedQuery(name = "VaDefis.findAll", query = "SELECT v FROM VaDefis v")})
public class VaDefis implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected VaDefisPK vaDefisPK;
    // Bean Validation allows null or at most one character here, and the column itself accepts
    // nulls.
    @Size(max = 1)
    @Column(name = "TIPO_DFS", length = 1)
    private String tipoDfs;
    @Column(name = "ANO_DFS")
    private Integer anoDfs;
    @Size(max = 1)
    @Column(name = "REGIME_DFS", length = 1)
    private String regimeDfs;
    @Size(max = 20)
    @Column(name = "NUMAUTENTICA_DFS", length = 20)
    private String numautenticaDfs;
    // TemporalType.DATE keeps only the calendar date, so any time of day set on this Date is
    // dropped when it is stored.
    @Column(name = "DATATRANSMISSAO_DFS")
    @Temporal(TemporalType.DATE)
    private Date datatransmissaoDfs;
    // A plain Integer column rather than an association, so reading it loads no related entity.
    @Column(name = "CD_MUNICIPIO_DFS")
    private Integer cdMunicipioDfs;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DFS", length = 30)
    private String loginIncDfs;
    @Column(name = "DTA_INC_DFS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDfs;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DFS", length = 30)
    private String loginAltDfs;
    @Column(name = "DTA_ALT_DFS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDfs;
    // The children's vaDefis field owns the foreign key, so adding an element to this list saves
    // no link unless that field is also set. CascadeType.ALL makes persist, merge, remove, refresh
    // and detach of this entity reach every element in the list.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaDefis")
    private List<VaDefisestabelecimento> vaDefisestabelecimentoList;

    public VaDefis() {
    }

    public VaDefis(VaDefisPK vaDefisPK) {
        this.vaDefisPK = vaDefisPK;
    }

    public VaDefis(int codEmpDfs, String codDfs) {
        // Creates only the key; every other field, including the child list, starts as null.
        this.vaDefisPK = new VaDefisPK(codEmpDfs, codDfs);
    }

    public VaDefisPK getVaDefisPK() {
        return vaDefisPK;
    }

    public void setVaDefisPK(VaDefisPK vaDefisPK) {
        this.vaDefisPK = vaDefisPK;
    }

    public String getTipoDfs() {
        return tipoDfs;
    }

    public void setTipoDfs(String tipoDfs) {
        this.tipoDfs = tipoDfs;
    }

    public Integer getAnoDfs() {
        return anoDfs;
    }

    public void setAnoDfs(Integer anoDfs) {
        this.anoDfs = anoDfs;
    }

    public String getRegimeDfs() {
        return regimeDfs;
    }

    public void setRegimeDfs(String regimeDfs) {
        this.regimeDfs = regimeDfs;
    }

    public String getNumautenticaDfs() {
        return numautenticaDfs;
    }

    public void setNumautenticaDfs(String numautenticaDfs) {
        this.numautenticaDfs = numautenticaDfs;
    }

    public Date getDatatransmissaoDfs() {
        return datatransmissaoDfs;
    }

    public void setDatatransmissaoDfs(Date datatransmissaoDfs) {
        this.datatransmissaoDfs = datatransmissaoDfs;
    }

    public Integer getCdMunicipioDfs() {
        return cdMunicipioDfs;
    }

    public void setCdMunicipioDfs(Integer cdMunicipioDfs) {
        this.cdMunicipioDfs = cdMunicipioDfs;
    }

    public String getLoginIncDfs() {
        return loginIncDfs;
    }

    public void setLoginIncDfs(String loginIncDfs) {
        this.loginIncDfs = loginIncDfs;
    }

    public Date getDtaIncDfs() {
        return dtaIncDfs;
    }

    public void setDtaIncDfs(Date dtaIncDfs) {
        this.dtaIncDfs = dtaIncDfs;
    }

    public String getLoginAltDfs() {
        return loginAltDfs;
    }

    public void setLoginAltDfs(String loginAltDfs) {
        this.loginAltDfs = loginAltDfs;
    }

    public Date getDtaAltDfs() {
        return dtaAltDfs;
    }

    public void setDtaAltDfs(Date dtaAltDfs) {
        this.dtaAltDfs = dtaAltDfs;
    }

    public List<VaDefisestabelecimento> getVaDefisestabelecimentoList() {
        // Returns the field itself, which is null until it is set or loaded by the provider.
        return vaDefisestabelecimentoList;
    }

    public void setVaDefisestabelecimentoList(List<VaDefisestabelecimento> vaDefisestabelecimentoList) {
        this.vaDefisestabelecimentoList = vaDefisestabelecimentoList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (vaDefisPK != null ? vaDefisPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaDefis)) {
            return false;
        }
        VaDefis other = (VaDefis) object;
        // Two instances with null keys compare equal, which matters for new instances before a key
        // is assigned.
        if ((this.vaDefisPK == null && other.vaDefisPK != null) || (this.vaDefisPK != null && !this.vaDefisPK.equals(other.vaDefisPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDefis[ vaDefisPK=" + vaDefisPK + " ]";
    }
    
}
