/*
 * JPA entity for one VA_DAS row, identified by VaDasPK built from an employer code, a DAS code and
 * a contributor code. It stores guide and authentication codes, period, regime code, three revenue
 * totals and audit login/timestamp pairs. The contributor and municipality references use
 * read-only join columns, so they only load related rows; setting them writes nothing to those
 * columns. Child VaDasitens rows hang off an inverse collection that cascades every entity
 * operation, and equality depends only on the key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.servicosweb.persistence.Municipio;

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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * Entidade JPA para VA_DAS
 *
 */
@Entity
@Table(name = "VA_DAS", catalog = "", schema = "")
@NamedQueries({
    // Loads every VA_DAS row with no filter or ordering.
    @NamedQuery(name = "VaDas.findAll", query = "SELECT v FROM VaDas v")})
public class VaDas implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected VaDasPK vaDasPK;

    // Guide code limited to 17 characters by both validation and column length.
    @Size(max = 17)
    @Column(name = "CODGUIA_DAS", length = 17)
    private String codguiaDas;

    // One-character type code; the allowed values aren't constrained here.
    @Size(max = 1)
    @Column(name = "TIPO_DAS", length = 1)
    private String tipoDas;

    // Year and month are nullable Integer, so callers must handle null before arithmetic.
    @Column(name = "ANO_DAS")
    private Integer anoDas;

    @Column(name = "MES_DAS")
    private Integer mesDas;

    // One-character regime code stored as plain text, with no conversion to RegimeAtual here.
    @Size(max = 1)
    @Column(name = "REGIMA_DAS", length = 1)
    private String regimaDas;

    @Size(max = 20)
    @Column(name = "NUMAUTENTICA_DAS", length = 20)
    private String numautenticaDas;

    // TemporalType.DATE keeps only the calendar date, so any time of day set on this Date is
    // dropped on storage.
    @Column(name = "DATATRANSMISSAO_DAS")
    @Temporal(TemporalType.DATE)
    private Date datatransmissaoDas;

    // Revenue totals are Double, so values are binary floating point; precision 15 only affects
    // generated schema.
    @Column(name = "RBRUTACAIXA_DAS", precision = 15)
    private Double rbrutacaixaDas;

    @Column(name = "RBRUTAINTERNA_DAS", precision = 15)
    private Double rbrutainternaDas;

    @Column(name = "RBRUTAEXTERNA_DAS", precision = 15)
    private Double rbrutaexternaDas;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_DAS", length = 30)
    private String loginIncDas;

    // TIMESTAMP keeps date and time, unlike the transmission date.
    @Column(name = "DTA_INC_DAS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDas;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DAS", length = 30)
    private String loginAltDas;

    @Column(name = "DTA_ALT_DAS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDas;

    // Writable mapping of CD_MUNICIPIO_DAS; the municipio join below reads the same column and
    // cannot write it.
    @Column(name = "CD_MUNICIPIO_DAS")
    private Integer cdMunicipioDas;

    // Inverse side owned by the vaDas field of VaDasitens; cascade ALL propagates persist, merge
    // and remove of a DAS to its items.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaDas")
    private List<VaDasitens> vaDasitensList;

    // Non-optional link to the contributor through COD_EMP_DAS and COD_VCO_DAS; being read-only,
    // setVaContribuintes updates only the in-memory reference.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DAS", referencedColumnName = "COD_EMP_VCO", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_DAS", referencedColumnName = "COD_VCO", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaContribuintes vaContribuintes;

    // Read-only municipality lookup; changing cdMunicipioDas changes which Municipio loads on a
    // later read.
    @JoinColumn(name = "CD_MUNICIPIO_DAS", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipio;

    public VaDas() {
    }

    public VaDas(VaDasPK vaDasPK) {
        this.vaDasPK = vaDasPK;
    }

    // Argument order is employer code, DAS code, then contributor code, passed straight into
    // VaDasPK.
    public VaDas(int codEmpDas, String codDas, int codVcoDas) {
        this.vaDasPK = new VaDasPK(codEmpDas, codDas, codVcoDas);
    }

    public VaDasPK getVaDasPK() {
        return vaDasPK;
    }

    public void setVaDasPK(VaDasPK vaDasPK) {
        this.vaDasPK = vaDasPK;
    }

    public String getCodguiaDas() {
        return codguiaDas;
    }

    public void setCodguiaDas(String codguiaDas) {
        this.codguiaDas = codguiaDas;
    }

    public String getTipoDas() {
        return tipoDas;
    }

    public void setTipoDas(String tipoDas) {
        this.tipoDas = tipoDas;
    }

    public Integer getAnoDas() {
        return anoDas;
    }

    public void setAnoDas(Integer anoDas) {
        this.anoDas = anoDas;
    }

    public Integer getMesDas() {
        return mesDas;
    }

    public void setMesDas(Integer mesDas) {
        this.mesDas = mesDas;
    }

    public String getRegimaDas() {
        return regimaDas;
    }

    public void setRegimaDas(String regimaDas) {
        this.regimaDas = regimaDas;
    }

    public String getNumautenticaDas() {
        return numautenticaDas;
    }

    public void setNumautenticaDas(String numautenticaDas) {
        this.numautenticaDas = numautenticaDas;
    }

    public Date getDatatransmissaoDas() {
        return datatransmissaoDas;
    }

    public void setDatatransmissaoDas(Date datatransmissaoDas) {
        this.datatransmissaoDas = datatransmissaoDas;
    }

    public Double getRbrutacaixaDas() {
        return rbrutacaixaDas;
    }

    public void setRbrutacaixaDas(Double rbrutacaixaDas) {
        this.rbrutacaixaDas = rbrutacaixaDas;
    }

    public Double getRbrutainternaDas() {
        return rbrutainternaDas;
    }

    public void setRbrutainternaDas(Double rbrutainternaDas) {
        this.rbrutainternaDas = rbrutainternaDas;
    }

    public Double getRbrutaexternaDas() {
        return rbrutaexternaDas;
    }

    public void setRbrutaexternaDas(Double rbrutaexternaDas) {
        this.rbrutaexternaDas = rbrutaexternaDas;
    }

    public String getLoginIncDas() {
        return loginIncDas;
    }

    public void setLoginIncDas(String loginIncDas) {
        this.loginIncDas = loginIncDas;
    }

    public Date getDtaIncDas() {
        return dtaIncDas;
    }

    public void setDtaIncDas(Date dtaIncDas) {
        this.dtaIncDas = dtaIncDas;
    }

    public String getLoginAltDas() {
        return loginAltDas;
    }

    public void setLoginAltDas(String loginAltDas) {
        this.loginAltDas = loginAltDas;
    }

    public Date getDtaAltDas() {
        return dtaAltDas;
    }

    public void setDtaAltDas(Date dtaAltDas) {
        this.dtaAltDas = dtaAltDas;
    }

    public Integer getCdMunicipioDas() {
        return cdMunicipioDas;
    }

    public void setCdMunicipioDas(Integer cdMunicipioDas) {
        this.cdMunicipioDas = cdMunicipioDas;
    }

    public List<VaDasitens> getVaDasitensList() {
        return vaDasitensList;
    }

    public void setVaDasitensList(List<VaDasitens> vaDasitensList) {
        this.vaDasitensList = vaDasitensList;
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

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash depends only on the key, with 0 for a null key, consistent with equals.
        hash += (vaDasPK != null ? vaDasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaDas)) {
            return false;
        }
        VaDas other = (VaDas) object;
        // Unequal when exactly one key is null or the keys differ, so two keyless instances
        // compare equal.
        if ((this.vaDasPK == null && other.vaDasPK != null) || (this.vaDasPK != null && !this.vaDasPK.equals(other.vaDasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, leaving the item collection and the contributor and municipality
        // references untouched.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDas[ vaDasPK=" + vaDasPK + " ]";
    }

}
