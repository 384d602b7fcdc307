/*
 * JPA entity for one VA_DASITENS row, keyed by the five-part VaDasitensPK and carrying a UF_DIT
 * string, a VALOR_DIT amount and creation and change audit fields. The key columns double as
 * foreign keys: three of them point at a VaDas row, COD_EMP_DIT with ATIVIDADE_DIT point at a
 * VaAtividadesdas row, and CD_MUNICIPIO_DIT points at a Municipio. All three associations are
 * mapped read-only, so a row's links are set by filling the embedded key, and the associated
 * objects are what the provider loads for those key values. Identity, hashing and the text form
 * depend on the key alone.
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
@Table(name = "VA_DASITENS", catalog = "", schema = "")
@NamedQueries({
    // Returns every row with no ORDER BY, so callers get no guaranteed order.
    @NamedQuery(name = "VaDasitens.findAll", query = "SELECT v FROM VaDasitens v")})
public class VaDasitens implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected VaDasitensPK vaDasitensPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "UF_DIT", nullable = false, length = 2)
    private String ufDit;
    // Wrapper type, so a missing VALOR_DIT reads as null rather than 0.
    @Column(name = "VALOR_DIT", precision = 15)
    private Double valorDit;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DIT", length = 30)
    private String loginIncDit;
    @Column(name = "DTA_INC_DIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDit;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DIT", length = 30)
    private String loginAltDit;
    @Column(name = "DTA_ALT_DIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDit;
    // Read-only view of the parent VaDas through three of the key columns. Setting this field
    // alone does not change COD_EMP_DIT, COD_DAS_DIT or COD_VCO_DIT, so keep it in step with
    // vaDasitensPK.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIT", referencedColumnName = "COD_EMP_DAS", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_DAS_DIT", referencedColumnName = "COD_DAS", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_DIT", referencedColumnName = "COD_VCO_DAS", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaDas vaDas;
    // COD_EMP_DIT also appears in the VaDas join, so both associated rows always carry the same
    // value in that first key column.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIT", referencedColumnName = "COD_EMP_ATD", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "ATIVIDADE_DIT", referencedColumnName = "COD_ATD", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaAtividadesdas vaAtividadesdas;
    // The only association not declared optional=false; it may load as null when no Municipio
    // matches CD_MUNICIPIO_DIT.
    @JoinColumn(name = "CD_MUNICIPIO_DIT", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipio;

    public VaDasitens() {
    }

    public VaDasitens(VaDasitensPK vaDasitensPK) {
        this.vaDasitensPK = vaDasitensPK;
    }

    public VaDasitens(int codEmpDit, String codDasDit, int codVcoDit, int cdMunicipioDit, int atividadeDit) {
        // Builds a fresh key from the five values; the associations stay null until the entity is
        // loaded or they are set.
        this.vaDasitensPK = new VaDasitensPK(codEmpDit, codDasDit, codVcoDit, cdMunicipioDit, atividadeDit);
    }

    public VaDasitensPK getVaDasitensPK() {
        return vaDasitensPK;
    }

    public void setVaDasitensPK(VaDasitensPK vaDasitensPK) {
        this.vaDasitensPK = vaDasitensPK;
    }

    public String getUfDit() {
        return ufDit;
    }

    public void setUfDit(String ufDit) {
        this.ufDit = ufDit;
    }

    public Double getValorDit() {
        return valorDit;
    }

    public void setValorDit(Double valorDit) {
        this.valorDit = valorDit;
    }

    public String getLoginIncDit() {
        return loginIncDit;
    }

    public void setLoginIncDit(String loginIncDit) {
        this.loginIncDit = loginIncDit;
    }

    public Date getDtaIncDit() {
        return dtaIncDit;
    }

    public void setDtaIncDit(Date dtaIncDit) {
        this.dtaIncDit = dtaIncDit;
    }

    public String getLoginAltDit() {
        return loginAltDit;
    }

    public void setLoginAltDit(String loginAltDit) {
        this.loginAltDit = loginAltDit;
    }

    public Date getDtaAltDit() {
        return dtaAltDit;
    }

    public void setDtaAltDit(Date dtaAltDit) {
        this.dtaAltDit = dtaAltDit;
    }

    public VaDas getVaDas() {
        return vaDas;
    }

    public void setVaDas(VaDas vaDas) {
        this.vaDas = vaDas;
    }

    public VaAtividadesdas getVaAtividadesdas() {
        return vaAtividadesdas;
    }

    public void setVaAtividadesdas(VaAtividadesdas vaAtividadesdas) {
        this.vaAtividadesdas = vaAtividadesdas;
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
        // Delegates to the key, so an entity whose key changes after it was put in a hash-based
        // collection can no longer be found there.
        hash += (vaDasitensPK != null ? vaDasitensPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaDasitens)) {
            return false;
        }
        VaDasitens other = (VaDasitens) object;
        // Two instances with null keys compare equal, as do any two with equal keys, whatever
        // their other fields hold.
        if ((this.vaDasitensPK == null && other.vaDasitensPK != null) || (this.vaDasitensPK != null && !this.vaDasitensPK.equals(other.vaDasitensPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDasitens[ vaDasitensPK=" + vaDasitensPK + " ]";
    }
    
}
