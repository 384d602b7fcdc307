/*
 * Maps one row of table OU_REL_INFRACAO, identified by the embedded OuRelInfracaoPK, which holds a
 * company code and a row code. Each row carries a required value, an optional quantity, origin
 * text and a discount. It also keeps a login and timestamp pair for insertion and another for the
 * last change. Two required many-to-one links, to OuTabmultas and OuInfracao, reuse the key's
 * COD_EMP_ORI column and are read-only, so they are filled when the row is loaded and are never
 * written from these fields. Equality and hashing look only at the key, so set the key before the
 * entity goes into a HashSet or HashMap.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "OU_REL_INFRACAO")
public class OuRelInfracao implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuRelInfracaoPK ouRelInfracaoPK;
    /**
     * The 256-character limit is checked only when Bean Validation runs on the entity, not by
     * setOrigemOri.
     */
    @Size(max = 256)
    @Column(name = "ORIGEM_ORI")
    private String origemOri;
    /**
     * A wrapper type, so a NULL column comes back as null rather than 0.0.
     */
    @Column(name = "QTD_ORI")
    private Double qtdOri;
    /**
     * This is a primitive, so it can never be null; an instance built without a value holds 0.0
     * until setValorOri is called.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "VALOR_ORI")
    private double valorOri;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ORI")
    private String loginIncOri;
    /**
     * TIMESTAMP keeps both the date and the time of day, unlike a DATE mapping.
     */
    @Column(name = "DTA_INC_ORI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOri;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ORI")
    private String loginAltOri;
    @Column(name = "DTA_ALT_ORI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOri;
    @Column(name = "DESCOVENCI_ORI")
    private Double descovenciOri;
    /**
     * COD_EMP_ORI is also the key column, so both join columns are read-only: assigning
     * ouTabmultas changes neither COD_EMP_ORI nor COD_OTM_ORI in the database. optional=false
     * tells the provider a matching OuTabmultas row is expected.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ORI", referencedColumnName = "COD_EMP_OTM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OTM_ORI", referencedColumnName = "COD_OTM", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuTabmultas ouTabmultas;
    /**
     * Same pattern as ouTabmultas: COD_EMP_ORI is shared with the key and COD_OIF_ORI is
     * read-only, so the link reflects the stored columns rather than setting them.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ORI", referencedColumnName = "COD_EMP_OIF", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OIF_ORI", referencedColumnName = "COD_OIF", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuInfracao ouInfracao;

    public OuRelInfracao() {
    }

    /**
     * valorOri stays at 0.0 here, so call setValorOri before persisting when the real value is not
     * zero.
     */
    public OuRelInfracao(OuRelInfracaoPK ouRelInfracaoPK) {
        this.ouRelInfracaoPK = ouRelInfracaoPK;
    }

    public OuRelInfracao(OuRelInfracaoPK ouRelInfracaoPK, double valorOri) {
        this.ouRelInfracaoPK = ouRelInfracaoPK;
        this.valorOri = valorOri;
    }

    /**
     * Builds a fresh key, for example (1, 5) gives company 1 and row 5; the other fields stay at
     * their defaults.
     */
    public OuRelInfracao(int codEmpOri, int codOri) {
        this.ouRelInfracaoPK = new OuRelInfracaoPK(codEmpOri, codOri);
    }

    public OuRelInfracaoPK getOuRelInfracaoPK() {
        return ouRelInfracaoPK;
    }

    public void setOuRelInfracaoPK(OuRelInfracaoPK ouRelInfracaoPK) {
        this.ouRelInfracaoPK = ouRelInfracaoPK;
    }

    public String getOrigemOri() {
        return origemOri;
    }

    public void setOrigemOri(String origemOri) {
        this.origemOri = origemOri;
    }

    public Double getQtdOri() {
        return qtdOri;
    }

    public void setQtdOri(Double qtdOri) {
        this.qtdOri = qtdOri;
    }

    public double getValorOri() {
        return valorOri;
    }

    public void setValorOri(double valorOri) {
        this.valorOri = valorOri;
    }

    public String getLoginIncOri() {
        return loginIncOri;
    }

    public void setLoginIncOri(String loginIncOri) {
        this.loginIncOri = loginIncOri;
    }

    public Date getDtaIncOri() {
        return dtaIncOri;
    }

    public void setDtaIncOri(Date dtaIncOri) {
        this.dtaIncOri = dtaIncOri;
    }

    public String getLoginAltOri() {
        return loginAltOri;
    }

    public void setLoginAltOri(String loginAltOri) {
        this.loginAltOri = loginAltOri;
    }

    public Date getDtaAltOri() {
        return dtaAltOri;
    }

    public void setDtaAltOri(Date dtaAltOri) {
        this.dtaAltOri = dtaAltOri;
    }

    public Double getDescovenciOri() {
        return descovenciOri;
    }

    public void setDescovenciOri(Double descovenciOri) {
        this.descovenciOri = descovenciOri;
    }

    public OuTabmultas getOuTabmultas() {
        return ouTabmultas;
    }

    public void setOuTabmultas(OuTabmultas ouTabmultas) {
        this.ouTabmultas = ouTabmultas;
    }

    public OuInfracao getOuInfracao() {
        return ouInfracao;
    }

    public void setOuInfracao(OuInfracao ouInfracao) {
        this.ouInfracao = ouInfracao;
    }

    @Override
    public int hashCode() {
        // Delegates to the key, so two entities with equal keys land in the same bucket; a null
        // key hashes to 0.
        int hash = 0;
        hash += (ouRelInfracaoPK != null ? ouRelInfracaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(object instanceof OuRelInfracao)) {
            return false;
        }
        OuRelInfracao other = (OuRelInfracao) object;
        // Compares only the keys: two instances whose keys are both null count as equal, and a
        // null key never equals a non-null one.
        if ((this.ouRelInfracaoPK == null && other.ouRelInfracaoPK != null) || (this.ouRelInfracaoPK != null && !this.ouRelInfracaoPK.equals(other.ouRelInfracaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelInfracao[ ouRelInfracaoPK=" + ouRelInfracaoPK + " ]";
    }
    
}
