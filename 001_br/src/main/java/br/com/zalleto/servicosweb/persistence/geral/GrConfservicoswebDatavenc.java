/*
 * Maps GR_CONFSERVICOSWEB_DATAVENC as a JPA entity keyed by an embedded three-int key (codEmpGcd,
 * codModGcd, codGcd), holding a current-month-only flag, minimum and maximum day counts, and audit
 * data. The flag is stored as "S" or "N" text and exposed as a boolean through
 * isSomenteMesCorrenteChecked and setSomenteMesCorrenteChecked. JPA lifecycle callbacks stamp the
 * audit dates and a fixed login before insert and update. getModuloDescricao turns the key's
 * module code into a description through Modulo.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONFSERVICOSWEB_DATAVENC")
public class GrConfservicoswebDatavenc implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key; equals and hashCode delegate to it, and getModuloDescricao reads its module
     * code.
     */
    @EmbeddedId
    protected GrConfservicoswebDatavencPK grConfservicoswebDatavencPK;
    /**
     * One-character text; setSomenteMesCorrenteChecked writes "S" or "N", but the plain setter
     * accepts any value of up to one character.
     */
    @Size(max = 1)
    @Column(name = "SOMENTE_MES_CORRENTE_GCD")
    private String somenteMesCorrenteGcd;
    @Column(name = "LIMITE_DIAS_GCD")
    private Integer limiteDiasGcd;
    @Column(name = "MINIMO_DIAS_GCD")
    private Integer minimoDiasGcd;
    @Column(name = "DTA_INC_GCD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGcd;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_GCD")
    private String loginIncGcd;
    @Column(name = "DTA_ALT_GCD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGcd;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_GCD")
    private String loginAltGcd;

    public GrConfservicoswebDatavenc() {
    }

    public GrConfservicoswebDatavenc(GrConfservicoswebDatavencPK grConfservicoswebDatavencPK) {
        this.grConfservicoswebDatavencPK = grConfservicoswebDatavencPK;
    }

    /**
     * Boxes the three ints for the key's Integer constructor, which unboxes them again.
     */
    public GrConfservicoswebDatavenc(int codEmpGcd, int codModGcd, int codGcd) {
        this.grConfservicoswebDatavencPK = new GrConfservicoswebDatavencPK(codEmpGcd, codModGcd, codGcd);
    }

    public GrConfservicoswebDatavencPK getGrConfservicoswebDatavencPK() {
        return grConfservicoswebDatavencPK;
    }

    public void setGrConfservicoswebDatavencPK(GrConfservicoswebDatavencPK grConfservicoswebDatavencPK) {
        this.grConfservicoswebDatavencPK = grConfservicoswebDatavencPK;
    }

    public String getSomenteMesCorrenteGcd() {
        return somenteMesCorrenteGcd;
    }

    public void setSomenteMesCorrenteGcd(String somenteMesCorrenteGcd) {
        this.somenteMesCorrenteGcd = somenteMesCorrenteGcd;
    }

    public Integer getLimiteDiasGcd() {
        return limiteDiasGcd;
    }

    public void setLimiteDiasGcd(Integer limiteDiasGcd) {
        this.limiteDiasGcd = limiteDiasGcd;
    }

    public Date getDtaIncGcd() {
        return dtaIncGcd;
    }

    public void setDtaIncGcd(Date dtaIncGcd) {
        this.dtaIncGcd = dtaIncGcd;
    }

    public String getLoginIncGcd() {
        return loginIncGcd;
    }

    public void setLoginIncGcd(String loginIncGcd) {
        this.loginIncGcd = loginIncGcd;
    }

    public Date getDtaAltGcd() {
        return dtaAltGcd;
    }

    public void setDtaAltGcd(Date dtaAltGcd) {
        this.dtaAltGcd = dtaAltGcd;
    }

    public String getLoginAltGcd() {
        return loginAltGcd;
    }

    public void setLoginAltGcd(String loginAltGcd) {
        this.loginAltGcd = loginAltGcd;
    }

    public Integer getMinimoDiasGcd() {
        return minimoDiasGcd;
    }

    public void setMinimoDiasGcd(Integer minimoDiasGcd) {
        this.minimoDiasGcd = minimoDiasGcd;
    }


    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash, or 0 when the key is null.
        hash += (grConfservicoswebDatavencPK != null ? grConfservicoswebDatavencPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConfservicoswebDatavenc)) {
            return false;
        }
        GrConfservicoswebDatavenc other = (GrConfservicoswebDatavenc) object;
        // Fails when exactly one key is null, or when both are set and unequal; two entities
        // without keys compare equal.
        if ((this.grConfservicoswebDatavencPK == null && other.grConfservicoswebDatavencPK != null) || (this.grConfservicoswebDatavencPK != null && !this.grConfservicoswebDatavencPK.equals(other.grConfservicoswebDatavencPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc[ grConfservicoswebDatavencPK=" + grConfservicoswebDatavencPK + " ]";
    }

    public boolean isSomenteMesCorrenteChecked() {
        // Null or empty text gives false. Otherwise only "S" is true, so "N", "s" or "X" all read
        // as unchecked.
        if(!Utils.isNullOrEmpty(somenteMesCorrenteGcd)){
            return "S".equals(somenteMesCorrenteGcd);
        }
        
        return false;
    }
    
    public void setSomenteMesCorrenteChecked(boolean checked){
        // Writes either "S" or "N", so after this call the getter reports exactly the boolean
        // passed in.
        somenteMesCorrenteGcd = checked ? "S" : "N";
    }
    
    public String getModuloDescricao() {
        // Returns null when there is no key or its module code is zero by Utils.isNullOrZero;
        // otherwise it looks the code up with Modulo.get and returns that entry's description.
        return grConfservicoswebDatavencPK != null && !Utils.isNullOrZero(grConfservicoswebDatavencPK.getCodModGcd()) ? Modulo.get(grConfservicoswebDatavencPK.getCodModGcd()).getDescricao() : null;
    }

    /**
     * Runs before JPA inserts the row and replaces any inclusion date and login that callers set
     * with the current time and the fixed login SRVSWEB.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncGcd = new Date();
        this.loginIncGcd = "SRVSWEB";
    }

    /**
     * Runs before JPA updates the row and stamps the change date and the same fixed login, leaving
     * the inclusion fields untouched.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltGcd = new Date();
        this.loginAltGcd = "SRVSWEB";
    }

}
