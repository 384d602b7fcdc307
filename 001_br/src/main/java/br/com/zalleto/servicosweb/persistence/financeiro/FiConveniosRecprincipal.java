/*
 * Maps one row of the FI_CONVENIOS_RECPRINCIPAL table as a JPA entity, keyed by the five-column
 * FiConveniosRecprincipalPK. The key columns are written only through that embedded key. The
 * FiConvenio and FiRecprincipal associations reuse those same columns read-only, so they follow
 * whatever the key holds and never set it. Identity for equals and hashCode comes only from the
 * key, so sets and maps of these entities behave by key value.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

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

/**
 * The findAll query selects every row with no filter and no ORDER BY, so the order of results is
 * not specified.
 */
@Entity
@Table(name = "FI_CONVENIOS_RECPRINCIPAL")
@NamedQueries({@NamedQuery(name = "FiConveniosRecprincipal.findAll", query = "SELECT f FROM FiConveniosRecprincipal f")})
public class FiConveniosRecprincipal implements Serializable {
    private static final long serialVersionUID = 1L;
    // Holds every primary-key column. No generator is declared and both associations below are
    // read-only, so this key must be filled before persisting.
    @EmbeddedId
    protected FiConveniosRecprincipalPK fiConveniosRecprincipalPK;
    // Allows at most one character; null passes, because @Size ignores null values.
    @Size(max = 1)
    @Column(name = "TIPORECEITA_CRP")
    private String tiporeceitaCrp;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CRP")
    private String loginIncCrp;
    // Stored with both date and time, not just the date; the same holds for the _ALT_ timestamp
    // below.
    @Column(name = "DTA_INC_CRP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCrp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CRP")
    private String loginAltCrp;
    @Column(name = "DTA_ALT_CRP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCrp;
    // COD_EMP_CRP, CEDENTE_CRP and BANCO_CRP are already mapped by the embedded key, so this join
    // is marked read-only. Replacing fiConvenio alone does not change the stored columns.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRP", referencedColumnName = "COD_EMP_CNV", insertable = false, updatable = false)
        , @JoinColumn(name = "CEDENTE_CRP", referencedColumnName = "CEDENTE_CNV", insertable = false, updatable = false)
        , @JoinColumn(name = "BANCO_CRP", referencedColumnName = "BANCO_CNV", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiConvenio fiConvenio;
    // Shares COD_EMP_CRP with the join above, so that one column value must match both COD_EMP_CNV
    // and COD_EMP_REP. optional=false marks the related row as required.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRP", referencedColumnName = "COD_EMP_REP", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_MOD_CRP", referencedColumnName = "COD_MOD_REP", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_REP_CRP", referencedColumnName = "COD_REP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiRecprincipal fiRecprincipal;

    public FiConveniosRecprincipal() {
    }

    public FiConveniosRecprincipal(FiConveniosRecprincipalPK fiConveniosRecprincipalPK) {
        this.fiConveniosRecprincipalPK = fiConveniosRecprincipalPK;
    }

    // Builds the key from its five parts, in the same order the PK constructor takes them. Both
    // association fields stay null until they are set or loaded.
    public FiConveniosRecprincipal(int codEmpCrp, String cedenteCrp, String bancoCrp, int codModCrp, int codRepCrp) {
        this.fiConveniosRecprincipalPK = new FiConveniosRecprincipalPK(codEmpCrp, cedenteCrp, bancoCrp, codModCrp, codRepCrp);
    }

    public FiConveniosRecprincipalPK getFiConveniosRecprincipalPK() {
        return fiConveniosRecprincipalPK;
    }

    public void setFiConveniosRecprincipalPK(FiConveniosRecprincipalPK fiConveniosRecprincipalPK) {
        this.fiConveniosRecprincipalPK = fiConveniosRecprincipalPK;
    }

    public String getTiporeceitaCrp() {
        return tiporeceitaCrp;
    }

    public void setTiporeceitaCrp(String tiporeceitaCrp) {
        this.tiporeceitaCrp = tiporeceitaCrp;
    }

    public String getLoginIncCrp() {
        return loginIncCrp;
    }

    public void setLoginIncCrp(String loginIncCrp) {
        this.loginIncCrp = loginIncCrp;
    }

    public Date getDtaIncCrp() {
        return dtaIncCrp;
    }

    public void setDtaIncCrp(Date dtaIncCrp) {
        this.dtaIncCrp = dtaIncCrp;
    }

    public String getLoginAltCrp() {
        return loginAltCrp;
    }

    public void setLoginAltCrp(String loginAltCrp) {
        this.loginAltCrp = loginAltCrp;
    }

    public Date getDtaAltCrp() {
        return dtaAltCrp;
    }

    public void setDtaAltCrp(Date dtaAltCrp) {
        this.dtaAltCrp = dtaAltCrp;
    }

    public FiRecprincipal getFiRecprincipal() {
        return fiRecprincipal;
    }

    // Changes only the in-memory reference; the join columns are not written from it.
    public void setFiRecprincipal(FiRecprincipal fiRecprincipal) {
        this.fiRecprincipal = fiRecprincipal;
    }

    public FiConvenio getFiConvenio() {
        return fiConvenio;
    }

    // Same as setFiRecprincipal: no join column is written, and the key still decides the stored
    // link.
    public void setFiConvenio(FiConvenio fiConvenio) {
        this.fiConvenio = fiConvenio;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, so every instance without a key lands in the same hash bucket.
        int hash = 0;
        hash += (fiConveniosRecprincipalPK != null ? fiConveniosRecprincipalPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiConveniosRecprincipal)) {
            // Also reached when object is null, since instanceof is false for null.
            return false;
        }
        FiConveniosRecprincipal other = (FiConveniosRecprincipal) object;
        // Two instances whose keys are both null pass both tests and compare equal, and a null key
        // never equals a non-null one. Otherwise the result is FiConveniosRecprincipalPK.equals;
        // for example, keys (1, "A", "001", 2, 3) on both sides give true.
        if ((this.fiConveniosRecprincipalPK == null && other.fiConveniosRecprincipalPK != null) || (this.fiConveniosRecprincipalPK != null && !this.fiConveniosRecprincipalPK.equals(other.fiConveniosRecprincipalPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Embeds the key's own toString, which lists all five key fields.
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiConveniosRecprincipal[ fiConveniosRecprincipalPK=" + fiConveniosRecprincipalPK + " ]";
    }
    
}
