/*
 * Maps a row of OU_REL_CLASSRECPRINCIPAL through JPA, linking an OuClassific to a FiRecprincipal
 * from the financial package under one company. The four-part key OuRelClassrecprincipalPK owns
 * every join column: COD_EMP_CRP feeds both relationships, COD_CLASS_CRP the classification, and
 * COD_MOD_CRP with COD_REP_CRP the FiRecprincipal. Both associations are read-only mappings over
 * those same columns, so the key alone decides which rows are linked. Apart from audit fields,
 * which are stored but not set here, the entity holds no other data, and equality rests on the
 * key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;

import java.io.Serializable;
import java.util.Date;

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

@Entity
@Table(name = "OU_REL_CLASSRECPRINCIPAL")
public class OuRelClassrecprincipal implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuRelClassrecprincipalPK ouRelClassrecprincipalPK;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CRP", length = 30)
    private String loginIncCrp;
    @Column(name = "DTA_INC_CRP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCrp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CRP", length = 30)
    private String loginAltCrp;
    @Column(name = "DTA_ALT_CRP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCrp;
    /**
     * insertable=false and updatable=false because these columns already belong to the embedded
     * key; setOuClassific changes the object in memory but not the stored COD_CLASS_CRP, so the
     * key must be set to match.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRP", referencedColumnName = "COD_EMP_OCS", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_CLASS_CRP", referencedColumnName = "COD_CLASS_OCS", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuClassific ouClassific;
    /**
     * COD_EMP_CRP appears in both join lists and in the key, so both linked rows must carry the
     * same company code as this row. Like the join above, this one is read-only and follows the
     * key's values.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRP", referencedColumnName = "COD_EMP_REP", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_CRP", referencedColumnName = "COD_MOD_REP", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_REP_CRP", referencedColumnName = "COD_REP", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiRecprincipal fiRecprincipal;

    public OuRelClassrecprincipal() {
    }

    public OuRelClassrecprincipal(OuRelClassrecprincipalPK ouRelClassrecprincipalPK) {
        this.ouRelClassrecprincipalPK = ouRelClassrecprincipalPK;
    }

    /**
     * Builds only the key; the two associations stay null until loaded or set, and their stored
     * columns come from these four values.
     */
    public OuRelClassrecprincipal(int codEmpCrp, int codModCrp, int codRepCrp, String codClassCrp) {
        this.ouRelClassrecprincipalPK = new OuRelClassrecprincipalPK(codEmpCrp, codModCrp, codRepCrp, codClassCrp);
    }

    public OuRelClassrecprincipalPK getOuRelClassrecprincipalPK() {
        return ouRelClassrecprincipalPK;
    }

    public void setOuRelClassrecprincipalPK(OuRelClassrecprincipalPK ouRelClassrecprincipalPK) {
        this.ouRelClassrecprincipalPK = ouRelClassrecprincipalPK;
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

    public OuClassific getOuClassific() {
        return ouClassific;
    }

    public void setOuClassific(OuClassific ouClassific) {
        this.ouClassific = ouClassific;
    }

    public FiRecprincipal getFiRecprincipal() {
        return fiRecprincipal;
    }

    public void setFiRecprincipal(FiRecprincipal fiRecprincipal) {
        this.fiRecprincipal = fiRecprincipal;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's hash, or 0 when the key is null, matching equals.
        hash += (ouRelClassrecprincipalPK != null ? ouRelClassrecprincipalPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelClassrecprincipal)) {
            return false;
        }
        OuRelClassrecprincipal other = (OuRelClassrecprincipal) object;
        // A null key equals only another null key; otherwise all four key parts must match.
        if ((this.ouRelClassrecprincipalPK == null && other.ouRelClassrecprincipalPK != null) || (this.ouRelClassrecprincipalPK != null && !this.ouRelClassrecprincipalPK.equals(other.ouRelClassrecprincipalPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelClassrecprincipal[ ouRelClassrecprincipalPK=" + ouRelClassrecprincipalPK + " ]";
    }

}
