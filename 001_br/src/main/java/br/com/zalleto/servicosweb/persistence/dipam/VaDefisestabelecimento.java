/*
 * Maps one row of VA_DEFISESTABELECIMENTO to a JPA entity keyed by the four-column
 * VaDefisestabelecimentoPK. The row holds a two-character UF, optional Double totals, and login
 * and timestamp audit fields. Its key columns double as foreign keys: COD_EMP_DFE with COD_DFS_DFE
 * reach VaDefis, COD_EMP_DFE with COD_VCO_DFE reach VaContribuintes, and CD_MUNESTABELECIMENTO_DFE
 * reaches Municipio. All three joins are read-only, so only the embedded key writes those columns.
 * Child VaDefisitens and VaDefisinterestadual rows point back at this entity and are cascaded from
 * it, and identity, hashing and equality follow only the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.servicosweb.persistence.Municipio;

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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_DEFISESTABELECIMENTO", catalog = "", schema = "")
@NamedQueries({
    // The findAll JPQL has no ORDER BY, so callers get every row in whatever order the database
    // returns.
    @NamedQuery(name = "VaDefisestabelecimento.findAll", query = "SELECT v FROM VaDefisestabelecimento v")})
public class VaDefisestabelecimento implements Serializable {
    private static final long serialVersionUID = 1L;
    // Composite identifier with no generator, so it must be set by constructor or setter before
    // persist; the key columns are written only from here.
    @EmbeddedId
    protected VaDefisestabelecimentoPK vaDefisestabelecimentoPK;
    // Required UF: validation rejects null, an empty string, or more than two characters, matching
    // the NOT NULL, length 2 column.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "UF_DFE", nullable = false, length = 2)
    private String ufDfe;
    @Size(max = 1)
    @Column(name = "MATRIFILIAL_DFE", length = 1)
    private String matrifilialDfe;
    // The totals below are nullable Double wrappers, so an unset total reaches the database as
    // NULL rather than zero; precision 15 only shapes generated DDL, while the Java value stays a
    // double.
    @Column(name = "ESTOQUEINICIAL_DFE", precision = 15)
    private Double estoqueinicialDfe;
    @Column(name = "ESTOQUEFINAL_DFE", precision = 15)
    private Double estoquefinalDfe;
    @Column(name = "SALDOBANCOINICIAL_DFE", precision = 15)
    private Double saldobancoinicialDfe;
    @Column(name = "SALDOBANCOFINAL_DFE", precision = 15)
    private Double saldobancofinalDfe;
    @Column(name = "TOTENTRADAS_DFE", precision = 15)
    private Double totentradasDfe;
    @Column(name = "TOTAQUISICAOMERCADORIA_DFE", precision = 15)
    private Double totaquisicaomercadoriaDfe;
    @Column(name = "TOTENTREADASTRANSF_DFE", precision = 15)
    private Double totentreadastransfDfe;
    @Column(name = "TOTDEVOLUCAOVENDAS_DFE", precision = 15)
    private Double totdevolucaovendasDfe;
    @Column(name = "TOTSAIDASTRANSF_DFE", precision = 15)
    private Double totsaidastransfDfe;
    @Column(name = "TOTDEVOLUCAOCOMPRAS_DFE", precision = 15)
    private Double totdevolucaocomprasDfe;
    @Column(name = "TOTDESPESAS_DFE", precision = 15)
    private Double totdespesasDfe;
    // Creation audit pair: a login of up to 30 characters and a time stored as a full date and
    // time.
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DFE", length = 30)
    private String loginIncDfe;
    @Column(name = "DTA_INC_DFE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDfe;
    // Audit pair for the last change, with the same limits as the creation pair.
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DFE", length = 30)
    private String loginAltDfe;
    @Column(name = "DTA_ALT_DFE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDfe;
    // Inverse side of the link owned by VaDefisitens.vaDefisestabelecimento; CascadeType.ALL
    // passes persist, merge, remove, refresh and detach on to each item, and the list stays null
    // on a new instance until it is set.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaDefisestabelecimento")
    private List<VaDefisitens> vaDefisitensList;
    // Inverse side of VaDefisinterestadual.vaDefisestabelecimento, which joins on all four key
    // columns; renaming that field breaks this mappedBy, and removing this entity cascades the
    // removal to its interstate rows.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaDefisestabelecimento")
    private List<VaDefisinterestadual> vaDefisinterestadualList;
    // Reads the parent VaDefis through COD_EMP_DFE and COD_DFS_DFE; because the join is read-only,
    // setVaDefis changes only the in-memory reference and never the stored key, so the key and
    // this reference must agree.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DFE", referencedColumnName = "COD_EMP_DFS", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_DFS_DFE", referencedColumnName = "COD_DFS", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaDefis vaDefis;
    // COD_EMP_DFE is shared with the VaDefis join and the key, and COD_VCO_DFE with the key; both
    // joins are read-only, so each shared column has exactly one writable mapping, in the embedded
    // key.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DFE", referencedColumnName = "COD_EMP_VCO", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_DFE", referencedColumnName = "COD_VCO", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaContribuintes vaContribuintes;
    // Resolves Municipio from the fourth key column; unlike the other two joins, this one is not
    // marked optional = false.
    @JoinColumn(name = "CD_MUNESTABELECIMENTO_DFE", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipio;

    // No-argument constructor needed by JPA; it leaves the key and every field null.
    public VaDefisestabelecimento() {
    }

    public VaDefisestabelecimento(VaDefisestabelecimentoPK vaDefisestabelecimentoPK) {
        this.vaDefisestabelecimentoPK = vaDefisestabelecimentoPK;
    }

    // Arguments follow the key order codEmpDfe, codDfsDfe, codVcoDfe, cdMunestabelecimentoDfe; for
    // example (1, "A", 2, 3) stores COD_VCO_DFE 2 and CD_MUNESTABELECIMENTO_DFE 3, and swapping
    // the two trailing ints still compiles but names a different row.
    public VaDefisestabelecimento(int codEmpDfe, String codDfsDfe, int codVcoDfe, int cdMunestabelecimentoDfe) {
        this.vaDefisestabelecimentoPK = new VaDefisestabelecimentoPK(codEmpDfe, codDfsDfe, codVcoDfe, cdMunestabelecimentoDfe);
    }

    public VaDefisestabelecimentoPK getVaDefisestabelecimentoPK() {
        return vaDefisestabelecimentoPK;
    }

    public void setVaDefisestabelecimentoPK(VaDefisestabelecimentoPK vaDefisestabelecimentoPK) {
        this.vaDefisestabelecimentoPK = vaDefisestabelecimentoPK;
    }

    public String getUfDfe() {
        return ufDfe;
    }

    public void setUfDfe(String ufDfe) {
        this.ufDfe = ufDfe;
    }

    public String getMatrifilialDfe() {
        return matrifilialDfe;
    }

    public void setMatrifilialDfe(String matrifilialDfe) {
        this.matrifilialDfe = matrifilialDfe;
    }

    public Double getEstoqueinicialDfe() {
        return estoqueinicialDfe;
    }

    public void setEstoqueinicialDfe(Double estoqueinicialDfe) {
        this.estoqueinicialDfe = estoqueinicialDfe;
    }

    public Double getEstoquefinalDfe() {
        return estoquefinalDfe;
    }

    public void setEstoquefinalDfe(Double estoquefinalDfe) {
        this.estoquefinalDfe = estoquefinalDfe;
    }

    public Double getSaldobancoinicialDfe() {
        return saldobancoinicialDfe;
    }

    public void setSaldobancoinicialDfe(Double saldobancoinicialDfe) {
        this.saldobancoinicialDfe = saldobancoinicialDfe;
    }

    public Double getSaldobancofinalDfe() {
        return saldobancofinalDfe;
    }

    public void setSaldobancofinalDfe(Double saldobancofinalDfe) {
        this.saldobancofinalDfe = saldobancofinalDfe;
    }

    public Double getTotentradasDfe() {
        return totentradasDfe;
    }

    public void setTotentradasDfe(Double totentradasDfe) {
        this.totentradasDfe = totentradasDfe;
    }

    public Double getTotaquisicaomercadoriaDfe() {
        return totaquisicaomercadoriaDfe;
    }

    public void setTotaquisicaomercadoriaDfe(Double totaquisicaomercadoriaDfe) {
        this.totaquisicaomercadoriaDfe = totaquisicaomercadoriaDfe;
    }

    public Double getTotentreadastransfDfe() {
        return totentreadastransfDfe;
    }

    public void setTotentreadastransfDfe(Double totentreadastransfDfe) {
        this.totentreadastransfDfe = totentreadastransfDfe;
    }

    public Double getTotdevolucaovendasDfe() {
        return totdevolucaovendasDfe;
    }

    public void setTotdevolucaovendasDfe(Double totdevolucaovendasDfe) {
        this.totdevolucaovendasDfe = totdevolucaovendasDfe;
    }

    public Double getTotsaidastransfDfe() {
        return totsaidastransfDfe;
    }

    public void setTotsaidastransfDfe(Double totsaidastransfDfe) {
        this.totsaidastransfDfe = totsaidastransfDfe;
    }

    public Double getTotdevolucaocomprasDfe() {
        return totdevolucaocomprasDfe;
    }

    public void setTotdevolucaocomprasDfe(Double totdevolucaocomprasDfe) {
        this.totdevolucaocomprasDfe = totdevolucaocomprasDfe;
    }

    public Double getTotdespesasDfe() {
        return totdespesasDfe;
    }

    public void setTotdespesasDfe(Double totdespesasDfe) {
        this.totdespesasDfe = totdespesasDfe;
    }

    public String getLoginIncDfe() {
        return loginIncDfe;
    }

    public void setLoginIncDfe(String loginIncDfe) {
        this.loginIncDfe = loginIncDfe;
    }

    public Date getDtaIncDfe() {
        return dtaIncDfe;
    }

    public void setDtaIncDfe(Date dtaIncDfe) {
        this.dtaIncDfe = dtaIncDfe;
    }

    public String getLoginAltDfe() {
        return loginAltDfe;
    }

    public void setLoginAltDfe(String loginAltDfe) {
        this.loginAltDfe = loginAltDfe;
    }

    public Date getDtaAltDfe() {
        return dtaAltDfe;
    }

    public void setDtaAltDfe(Date dtaAltDfe) {
        this.dtaAltDfe = dtaAltDfe;
    }

    public List<VaDefisitens> getVaDefisitensList() {
        return vaDefisitensList;
    }

    public void setVaDefisitensList(List<VaDefisitens> vaDefisitensList) {
        this.vaDefisitensList = vaDefisitensList;
    }

    public List<VaDefisinterestadual> getVaDefisinterestadualList() {
        return vaDefisinterestadualList;
    }

    public void setVaDefisinterestadualList(List<VaDefisinterestadual> vaDefisinterestadualList) {
        this.vaDefisinterestadualList = vaDefisinterestadualList;
    }

    public VaDefis getVaDefis() {
        return vaDefis;
    }

    public void setVaDefis(VaDefis vaDefis) {
        this.vaDefis = vaDefis;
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

    // The hash is the key's hash, or 0 when no key is set, which keeps it consistent with equals,
    // since equals compares keys only.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (vaDefisestabelecimentoPK != null ? vaDefisestabelecimentoPK.hashCode() : 0);
        return hash;
    }

    // Accepts any VaDefisestabelecimento, subclasses included, and ignores every non-key field; a
    // null argument fails the instanceof test and yields false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaDefisestabelecimento)) {
            return false;
        }
        VaDefisestabelecimento other = (VaDefisestabelecimento) object;
        if ((this.vaDefisestabelecimentoPK == null && other.vaDefisestabelecimentoPK != null) || (this.vaDefisestabelecimentoPK != null && !this.vaDefisestabelecimentoPK.equals(other.vaDefisestabelecimentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the fully qualified class name followed by the key's own toString, so all four
        // key values appear.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDefisestabelecimento[ vaDefisestabelecimentoPK=" + vaDefisestabelecimentoPK + " ]";
    }

}
