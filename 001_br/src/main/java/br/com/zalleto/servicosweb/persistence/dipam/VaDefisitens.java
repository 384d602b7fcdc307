/*
 * JPA entity for one item row of VA_DEFISITENS, keyed by the embedded VaDefisitensPK. The six key
 * columns also serve as the join columns of its five many-to-one links. Every join column is
 * marked insertable=false, updatable=false, so the links are read-only views: the key fields
 * decide what is written, and assigning a related object changes nothing in the row. equals and
 * hashCode use the key alone, and the named query VaDefisitens.findAll loads every row.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.servicosweb.persistence.Municipio;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_DEFISITENS", catalog = "", schema = "")
@NamedQueries({
    @NamedQuery(name = "VaDefisitens.findAll", query = "SELECT v FROM VaDefisitens v")})
public class VaDefisitens implements Serializable {

    private static final long serialVersionUID = 1L;
    // Holds all primary-key columns; the relations below reuse these same columns, so changing a
    // key part also changes which related rows are loaded.
    @EmbeddedId
    protected VaDefisitensPK vaDefisitensPK;
    // Required two-character column, checked by Bean Validation for a length of 1 to 2.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "UF_DFI", nullable = false, length = 2)
    private String ufDfi;
    // A wrapper type, so a missing value reads back as null rather than 0.
    @Column(name = "VALOR_DFI", precision = 15)
    private Double valorDfi;
    // One-character column; null is allowed.
    @Size(max = 1)
    @Column(name = "MUDOUMUNICIPIO_DFI", length = 1)
    private String mudoumunicipioDfi;
    // TemporalType.DATE keeps only the calendar date, so any time of day set here is dropped when
    // saved.
    @Column(name = "DATAMUDANCA_DFI")
    @Temporal(TemporalType.DATE)
    private Date datamudancaDfi;
    // This and the following three audit fields are plain columns that nothing in this class
    // fills, so callers set login and timestamp on insert and update.
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DFI", length = 30)
    private String loginIncDfi;
    @Column(name = "DTA_INC_DFI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDfi;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DFI", length = 30)
    private String loginAltDfi;
    @Column(name = "DTA_ALT_DFI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDfi;
    // Joins on COD_EMP_DFI and COD_RDE_DFI from the key; optional=false tells the provider that a
    // matching VaRegistrodefis row must exist.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DFI", referencedColumnName = "COD_EMP_RDE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_RDE_DFI", referencedColumnName = "COD_RDE", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaRegistrodefis vaRegistrodefis;
    // Four-column join that shares COD_EMP_DFI, COD_DFS_DFI, COD_VCO_DFI and
    // CD_MUNESTABELECIMENTO_DFI with the key, so those key parts fully determine this link.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DFI", referencedColumnName = "COD_EMP_DFE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_DFS_DFI", referencedColumnName = "COD_DFS_DFE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_DFI", referencedColumnName = "COD_VCO_DFE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "CD_MUNESTABELECIMENTO_DFI", referencedColumnName = "CD_MUNESTABELECIMENTO_DFE", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaDefisestabelecimento vaDefisestabelecimento;
    // Shares COD_EMP_DFI and COD_VCO_DFI with the key.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DFI", referencedColumnName = "COD_EMP_VCO", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_DFI", referencedColumnName = "COD_VCO", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaContribuintes vaContribuintes;
    // Maps the same CD_MUNESTABELECIMENTO_DFI column as the link above, this time to a Municipio;
    // it is not marked optional=false, so it can be null.
    @JoinColumn(name = "CD_MUNESTABELECIMENTO_DFI", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipioEstabelecimento;
    // Municipio for the CD_MUNICIPIO_DFI key part; it is read-only and optional like the one
    // above.
    @JoinColumn(name = "CD_MUNICIPIO_DFI", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipio;  

    // Required by JPA; the key stays null until setVaDefisitensPK is called.
    public VaDefisitens() {
    }

    public VaDefisitens(VaDefisitensPK vaDefisitensPK) {
        this.vaDefisitensPK = vaDefisitensPK;
    }

    // Passes the parts to VaDefisitensPK in its constructor order, where codRdeDfi comes fourth,
    // before the two municipio codes.
    public VaDefisitens(int codEmpDfi, String codDfsDfi, int codVcoDfi, int codRdeDfi, int cdMunestabelecimentoDfi, int cdMunicipioDfi) {
        this.vaDefisitensPK = new VaDefisitensPK(codEmpDfi, codDfsDfi, codVcoDfi, codRdeDfi, cdMunestabelecimentoDfi, cdMunicipioDfi);
    }

    public VaDefisitensPK getVaDefisitensPK() {
        return vaDefisitensPK;
    }

    // Replacing the key after the entity is in a hash-based collection changes its hashCode, and
    // the collection can then no longer find it.
    public void setVaDefisitensPK(VaDefisitensPK vaDefisitensPK) {
        this.vaDefisitensPK = vaDefisitensPK;
    }

    public String getUfDfi() {
        return ufDfi;
    }

    public void setUfDfi(String ufDfi) {
        this.ufDfi = ufDfi;
    }

    public Double getValorDfi() {
        return valorDfi;
    }

    public void setValorDfi(Double valorDfi) {
        this.valorDfi = valorDfi;
    }

    public String getMudoumunicipioDfi() {
        return mudoumunicipioDfi;
    }

    public void setMudoumunicipioDfi(String mudoumunicipioDfi) {
        this.mudoumunicipioDfi = mudoumunicipioDfi;
    }

    public Date getDatamudancaDfi() {
        return datamudancaDfi;
    }

    public void setDatamudancaDfi(Date datamudancaDfi) {
        this.datamudancaDfi = datamudancaDfi;
    }

    public String getLoginIncDfi() {
        return loginIncDfi;
    }

    public void setLoginIncDfi(String loginIncDfi) {
        this.loginIncDfi = loginIncDfi;
    }

    public Date getDtaIncDfi() {
        return dtaIncDfi;
    }

    public void setDtaIncDfi(Date dtaIncDfi) {
        this.dtaIncDfi = dtaIncDfi;
    }

    public String getLoginAltDfi() {
        return loginAltDfi;
    }

    public void setLoginAltDfi(String loginAltDfi) {
        this.loginAltDfi = loginAltDfi;
    }

    public Date getDtaAltDfi() {
        return dtaAltDfi;
    }

    public void setDtaAltDfi(Date dtaAltDfi) {
        this.dtaAltDfi = dtaAltDfi;
    }

    public VaRegistrodefis getVaRegistrodefis() {
        return vaRegistrodefis;
    }

    // Setting this does not write COD_RDE_DFI, because its join columns are not insertable or
    // updatable; only the key field decides that value.
    public void setVaRegistrodefis(VaRegistrodefis vaRegistrodefis) {
        this.vaRegistrodefis = vaRegistrodefis;
    }

    public VaDefisestabelecimento getVaDefisestabelecimento() {
        return vaDefisestabelecimento;
    }

    public void setVaDefisestabelecimento(VaDefisestabelecimento vaDefisestabelecimento) {
        this.vaDefisestabelecimento = vaDefisestabelecimento;
    }

    public VaContribuintes getVaContribuintes() {
        return vaContribuintes;
    }

    public void setVaContribuintes(VaContribuintes vaContribuintes) {
        this.vaContribuintes = vaContribuintes;
    }

    public Municipio getMunicipioEstabelecimento() {
        return municipioEstabelecimento;
    }

    public void setMunicipioEstabelecimento(Municipio municipioEstabelecimento) {
        this.municipioEstabelecimento = municipioEstabelecimento;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }   

    @Override
    public int hashCode() {
        // Delegates to the key, giving 0 when the key is null.
        int hash = 0;
        hash += (vaDefisitensPK != null ? vaDefisitensPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaDefisitens)) {
            return false;
        }
        VaDefisitens other = (VaDefisitens) object;
        // Two instances whose keys are both null compare equal here, since neither branch returns
        // false.
        if ((this.vaDefisitensPK == null && other.vaDefisitensPK != null) || (this.vaDefisitensPK != null && !this.vaDefisitensPK.equals(other.vaDefisitensPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDefisitens[ vaDefisitensPK=" + vaDefisitensPK + " ]";
    }
    
}
