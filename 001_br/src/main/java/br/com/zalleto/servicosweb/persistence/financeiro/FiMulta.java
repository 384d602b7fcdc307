/*
 * JPA entity mapped to table FI_MULTA and identified by the embedded FiMultaPK pair COD_EMP_MLT
 * and COD_MLT. Apart from the key it holds two required date columns, optional numeric limit and
 * quantity columns, a calculation-type text, and login and timestamp columns for insertion and
 * change, all reached through plain getters and setters with no logic between them. Identity for
 * equals and hashCode comes from the key alone, so entities with the same key pair match whatever
 * their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_MULTA")
public class FiMulta implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite id; the JPA provider reads and writes the key through this embedded object, and
     * equals and hashCode depend only on it.
     */
    @EmbeddedId
    protected FiMultaPK fiMultaPK;
    /**
     * This and codRepMlt are primitive ints, so a new instance holds 0 in each until set.
     */
    @Column(name = "COD_MOD_MLT")
    private int codModMlt;
    @Column(name = "COD_REP_MLT")
    private int codRepMlt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTINICIAL_MLT")
    @Temporal(TemporalType.DATE)
    private Date dtinicialMlt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTFINAL_MLT")
    @Temporal(TemporalType.DATE)
    private Date dtfinalMlt;
    @Column(name = "LIMITEI_MLT")
    private Integer limiteiMlt;
    @Column(name = "LIMITEF_MLT")
    private Integer limitefMlt;
    @Column(name = "QTDE_MLT")
    private Double qtdeMlt;
    /**
     * Bean Validation rejects a value longer than 40 characters; null passes.
     */
    @Size(max = 40)
    @Column(name = "TPCALCULO_MLT")
    private String tpcalculoMlt;
    @Column(name = "LIMITE_MLT")
    private Double limiteMlt;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_MLT")
    private String loginIncMlt;
    /**
     * TIMESTAMP keeps both date and time, unlike the two DATE columns above.
     */
    @Column(name = "DTA_INC_MLT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncMlt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_MLT")
    private String loginAltMlt;
    @Column(name = "DTA_ALT_MLT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltMlt;
    @Column(name = "LIMITEMIN_MLT")
    private Double limiteminMlt;

    public FiMulta() {
    }

    public FiMulta(FiMultaPK fiMultaPK) {
        this.fiMultaPK = fiMultaPK;
    }

    /**
     * Only constructor that fills both required dates; the others leave them null, so they must be
     * set before validation accepts the entity.
     */
    public FiMulta(FiMultaPK fiMultaPK, Date dtinicialMlt, Date dtfinalMlt) {
        this.fiMultaPK = fiMultaPK;
        this.dtinicialMlt = dtinicialMlt;
        this.dtfinalMlt = dtfinalMlt;
    }

    /**
     * Builds the key from its two codes, e.g. FiMulta(1, 5) holds a FiMultaPK with codEmpMlt 1 and
     * codMlt 5.
     */
    public FiMulta(int codEmpMlt, int codMlt) {
        this.fiMultaPK = new FiMultaPK(codEmpMlt, codMlt);
    }

    public FiMultaPK getFiMultaPK() {
        return fiMultaPK;
    }

    public void setFiMultaPK(FiMultaPK fiMultaPK) {
        this.fiMultaPK = fiMultaPK;
    }

    public Date getDtinicialMlt() {
        return dtinicialMlt;
    }

    public void setDtinicialMlt(Date dtinicialMlt) {
        this.dtinicialMlt = dtinicialMlt;
    }

    public Date getDtfinalMlt() {
        return dtfinalMlt;
    }

    public void setDtfinalMlt(Date dtfinalMlt) {
        this.dtfinalMlt = dtfinalMlt;
    }

    public Integer getLimiteiMlt() {
        return limiteiMlt;
    }

    public void setLimiteiMlt(Integer limiteiMlt) {
        this.limiteiMlt = limiteiMlt;
    }

    public Integer getLimitefMlt() {
        return limitefMlt;
    }

    public void setLimitefMlt(Integer limitefMlt) {
        this.limitefMlt = limitefMlt;
    }

    public Double getQtdeMlt() {
        return qtdeMlt;
    }

    public void setQtdeMlt(Double qtdeMlt) {
        this.qtdeMlt = qtdeMlt;
    }

    public String getTpcalculoMlt() {
        return tpcalculoMlt;
    }

    public void setTpcalculoMlt(String tpcalculoMlt) {
        this.tpcalculoMlt = tpcalculoMlt;
    }

    public Double getLimiteMlt() {
        return limiteMlt;
    }

    public void setLimiteMlt(Double limiteMlt) {
        this.limiteMlt = limiteMlt;
    }

    public String getLoginIncMlt() {
        return loginIncMlt;
    }

    public void setLoginIncMlt(String loginIncMlt) {
        this.loginIncMlt = loginIncMlt;
    }

    public Date getDtaIncMlt() {
        return dtaIncMlt;
    }

    public void setDtaIncMlt(Date dtaIncMlt) {
        this.dtaIncMlt = dtaIncMlt;
    }

    public String getLoginAltMlt() {
        return loginAltMlt;
    }

    public void setLoginAltMlt(String loginAltMlt) {
        this.loginAltMlt = loginAltMlt;
    }

    public Date getDtaAltMlt() {
        return dtaAltMlt;
    }

    public void setDtaAltMlt(Date dtaAltMlt) {
        this.dtaAltMlt = dtaAltMlt;
    }

    public Double getLimiteminMlt() {
        return limiteminMlt;
    }

    public void setLimiteminMlt(Double limiteminMlt) {
        this.limiteminMlt = limiteminMlt;
    }

    public int getCodModMlt() {
        return codModMlt;
    }

    public void setCodModMlt(int codModMlt) {
        this.codModMlt = codModMlt;
    }

    public int getCodRepMlt() {
        return codRepMlt;
    }

    public void setCodRepMlt(int codRepMlt) {
        this.codRepMlt = codRepMlt;
    }

    /**
     * Delegates to the key's hash, or 0 when no key is set, which stays consistent with equals
     * treating two keyless instances as equal.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiMultaPK != null ? fiMultaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without an id compare as equal
        if (!(object instanceof FiMulta)) {
            return false;
        }
        FiMulta other = (FiMulta) object;
        // Fails when only this side has no key, or when this key differs from the other's; if the
        // other has no key, FiMultaPK.equals(null) returns false through its instanceof check.
        if ((this.fiMultaPK == null && other.fiMultaPK != null) || (this.fiMultaPK != null && !this.fiMultaPK.equals(other.fiMultaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiMulta[ fiMultaPK=" + fiMultaPK + " ]";
    }
    
}
