/*
 * Maps FI_CONARRECADA_RECPRINCIPAL as a link between a FiConvarrecadacao and a FiRecprincipal. Its
 * four-column key holds COD_EMP_CRP, which both joins share, COD_CAO_CRP for FiConvarrecadacao,
 * and COD_MOD_CRP with COD_REP_CRP for FiRecprincipal. Both associations are read from those key
 * columns and never write them, so the key alone decides what is linked. Login and timestamp pairs
 * record inclusion and alteration, and equality and hashing use the key only.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * JPA bean for the FI_CONARRECADA_RECPRINCIPAL database table
 *
 */
@Entity
@Table(name = "FI_CONARRECADA_RECPRINCIPAL")
public class FiConarrecadaRecprincipal implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected FiConarrecadaRecprincipalPK fiConarrecadaRecprincipalPK;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_CRP")
    private String loginIncCrp;

    @Column(name = "DTA_INC_CRP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCrp;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CRP")
    private String loginAltCrp;

    @Column(name = "DTA_ALT_CRP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCrp;

    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRP", referencedColumnName = "COD_EMP_CAO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAO_CRP", referencedColumnName = "COD_CAO", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private FiConvarrecadacao fiConvarrecadacao;

    /**
     * Uses COD_EMP_CRP from the key together with COD_MOD_CRP and COD_REP_CRP. Like the other
     * association, it is required and read-only.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRP", referencedColumnName = "COD_EMP_REP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_CRP", referencedColumnName = "COD_MOD_REP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REP_CRP", referencedColumnName = "COD_REP", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private FiRecprincipal fiRecprincipal;

    public FiConarrecadaRecprincipalPK getFiConarrecadaRecprincipalPK() {
        return fiConarrecadaRecprincipalPK;
    }

    public void setFiConarrecadaRecprincipalPK(FiConarrecadaRecprincipalPK fiConarrecadaRecprincipalPK) {
        this.fiConarrecadaRecprincipalPK = fiConarrecadaRecprincipalPK;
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

    public FiConvarrecadacao getFiConvarrecadacao() {
        return fiConvarrecadacao;
    }

    public void setFiConvarrecadacao(FiConvarrecadacao fiConvarrecadacao) {
        this.fiConvarrecadacao = fiConvarrecadacao;
    }

    public FiRecprincipal getFiRecprincipal() {
        return fiRecprincipal;
    }

    public void setFiRecprincipal(FiRecprincipal fiRecprincipal) {
        this.fiRecprincipal = fiRecprincipal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so only objects of exactly this class can be
        // equal. A null key on both sides counts as equal through Objects.equals.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FiConarrecadaRecprincipal that = (FiConarrecadaRecprincipal) o;
        return Objects.equals(fiConarrecadaRecprincipalPK, that.fiConarrecadaRecprincipalPK);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value returns 31 plus the key's hash, or 31 when the key is null.
        return Objects.hash(fiConarrecadaRecprincipalPK);
    }

    @Override
    public String toString() {
        // Includes both associated entities, so their own toString output is appended as well.
        return "FiConarrecadaRecprincipal{"
                + "fiConarrecadaRecprincipalPK=" + fiConarrecadaRecprincipalPK
                + ", loginIncCrp='" + loginIncCrp + '\''
                + ", dtaIncCrp=" + dtaIncCrp
                + ", loginAltCrp='" + loginAltCrp + '\''
                + ", dtaAltCrp=" + dtaAltCrp
                + ", fiConvarrecadacao=" + fiConvarrecadacao
                + ", fiRecprincipal=" + fiRecprincipal
                + '}';
    }
}
