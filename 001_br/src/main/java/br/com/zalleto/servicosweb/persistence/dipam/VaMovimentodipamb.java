/*
 * Maps one VA_MOVIMENTODIPAMB row to a JPA entity identified by an embedded key of company code
 * and record code. Plain columns hold a numeric value and the login and timestamp of insertion and
 * of the latest change. Three read-only many-to-one links resolve a VaGia, a VaDesdodipamb and a
 * Municipio. Those links read columns that the key and the int code fields write, so the fields,
 * not the linked objects, decide what is stored. Equality, hashing and the text form depend only
 * on the key.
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
@Table(name = "VA_MOVIMENTODIPAMB")
@NamedQueries({
    // Loads every row with no filter or ordering.
    @NamedQuery(name = "VaMovimentodipamb.findAll", query = "SELECT v FROM VaMovimentodipamb v")})
public class VaMovimentodipamb implements Serializable {

    private static final long serialVersionUID = 1L;
    // Supplies COD_EMP_MDB and COD_MDB. No generator is declared, so the caller must set it before
    // persisting.
    @EmbeddedId
    protected VaMovimentodipambPK vaMovimentodipambPK;
    @Column(name = "VALOR_MDB", precision = 15)
    private Double valorMdb;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_MDB", length = 30)
    private String loginIncMdb;
    @Column(name = "DTA_INC_MDB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncMdb;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_MDB", length = 30)
    private String loginAltMdb;
    @Column(name = "DTA_ALT_MDB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltMdb;
    // A primitive int starts at 0, so a new entity stores municipality 0 unless this field is set.
    // The municipio link reads this same column.
    @Basic(optional = false)
    @NotNull
    @Column(name = "CD_MUNICIPIO_MDB", nullable = false)
    private int cdMunicipioMdb;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GIA_MDB", nullable = false)
    private int codGiaMdb;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DDI_MDB", nullable = false)
    private int codDdiMdb;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GDI_MDB", nullable = false)
    private int codGdiMdb;
    // Both join columns are read-only, so setVaGia alone changes nothing in the row. For key (1,
    // 7) with codGiaMdb 4, the link loads the VaGia whose COD_EMP_GIA is 1 and COD_GIA is 4.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MDB", referencedColumnName = "COD_EMP_GIA", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_GIA_MDB", referencedColumnName = "COD_GIA", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaGia vaGia;
    // Uses the same read-only pattern over three columns: the key's company code plus codDdiMdb
    // and codGdiMdb must together match one VaDesdodipamb.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MDB", referencedColumnName = "COD_EMP_DDI", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_DDI_MDB", referencedColumnName = "COD_DDI", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_GDI_MDB", referencedColumnName = "COD_GDI_DDI", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaDesdodipamb vaDesdodipamb;
    // This link is not marked optional=false, so unlike the other two it may resolve to null when
    // no Municipio has the code.
    @JoinColumn(name = "CD_MUNICIPIO_MDB", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipio;

    public VaMovimentodipamb() {
    }

    public VaMovimentodipamb(VaMovimentodipambPK vaMovimentodipambPK) {
        this.vaMovimentodipambPK = vaMovimentodipambPK;
    }

    // Sets the key and the municipality code, while codGiaMdb, codDdiMdb and codGdiMdb stay at 0.
    public VaMovimentodipamb(VaMovimentodipambPK vaMovimentodipambPK, int cdMunicipioMdb) {
        this.vaMovimentodipambPK = vaMovimentodipambPK;
        this.cdMunicipioMdb = cdMunicipioMdb;
    }

    // Builds a new key from the two codes rather than taking one from the caller.
    public VaMovimentodipamb(int codEmpMdb, int codMdb) {
        this.vaMovimentodipambPK = new VaMovimentodipambPK(codEmpMdb, codMdb);
    }

    public VaMovimentodipambPK getVaMovimentodipambPK() {
        return vaMovimentodipambPK;
    }

    public void setVaMovimentodipambPK(VaMovimentodipambPK vaMovimentodipambPK) {
        this.vaMovimentodipambPK = vaMovimentodipambPK;
    }

    public Double getValorMdb() {
        return valorMdb;
    }

    public void setValorMdb(Double valorMdb) {
        this.valorMdb = valorMdb;
    }

    public String getLoginIncMdb() {
        return loginIncMdb;
    }

    public void setLoginIncMdb(String loginIncMdb) {
        this.loginIncMdb = loginIncMdb;
    }

    public Date getDtaIncMdb() {
        return dtaIncMdb;
    }

    public void setDtaIncMdb(Date dtaIncMdb) {
        this.dtaIncMdb = dtaIncMdb;
    }

    public String getLoginAltMdb() {
        return loginAltMdb;
    }

    public void setLoginAltMdb(String loginAltMdb) {
        this.loginAltMdb = loginAltMdb;
    }

    public Date getDtaAltMdb() {
        return dtaAltMdb;
    }

    public void setDtaAltMdb(Date dtaAltMdb) {
        this.dtaAltMdb = dtaAltMdb;
    }

    public int getCdMunicipioMdb() {
        return cdMunicipioMdb;
    }

    public void setCdMunicipioMdb(int cdMunicipioMdb) {
        this.cdMunicipioMdb = cdMunicipioMdb;
    }

    public VaGia getVaGia() {
        return vaGia;
    }

    public void setVaGia(VaGia vaGia) {
        this.vaGia = vaGia;
    }

    public VaDesdodipamb getVaDesdodipamb() {
        return vaDesdodipamb;
    }

    public void setVaDesdodipamb(VaDesdodipamb vaDesdodipamb) {
        this.vaDesdodipamb = vaDesdodipamb;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }

    public int getCodGiaMdb() {
        return codGiaMdb;
    }

    public void setCodGiaMdb(int codGiaMdb) {
        this.codGiaMdb = codGiaMdb;
    }

    public int getCodDdiMdb() {
        return codDdiMdb;
    }

    public void setCodDdiMdb(int codDdiMdb) {
        this.codDdiMdb = codDdiMdb;
    }

    public int getCodGdiMdb() {
        return codGdiMdb;
    }

    public void setCodGdiMdb(int codGdiMdb) {
        this.codGdiMdb = codGdiMdb;
    }

    @Override
    public int hashCode() {
        // Gives 0 while the key is null, otherwise the key's sum-based hash. Replacing the key
        // changes the hash of an instance already held in a hash set.
        int hash = 0;
        hash += (vaMovimentodipambPK != null ? vaMovimentodipambPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaMovimentodipamb)) {
            return false;
        }
        VaMovimentodipamb other = (VaMovimentodipamb) object;
        // Two instances whose keys are both null compare equal. When only the other key is null,
        // the key's equals returns false through its instanceof test.
        if ((this.vaMovimentodipambPK == null && other.vaMovimentodipambPK != null) || (this.vaMovimentodipambPK != null && !this.vaMovimentodipambPK.equals(other.vaMovimentodipambPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Nests the key's own text, as in ...VaMovimentodipamb[
        // vaMovimentodipambPK=...VaMovimentodipambPK[ codEmpMdb=1, codMdb=7 ] ].
        return "br.com.zalleto.servicosweb.persistence.dipam.VaMovimentodipamb[ vaMovimentodipambPK=" + vaMovimentodipambPK + " ]";
    }
    
}
