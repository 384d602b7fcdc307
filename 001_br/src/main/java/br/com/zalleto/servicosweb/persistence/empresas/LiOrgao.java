/*
 * JPA entity for rows of LI_ORGAO, identified by the LiOrgaoPK pair of company code and organ
 * code. It holds the organ name, an optional codCntOrg and codJucespOrg, and audit logins and
 * timestamps. A lazy, read-only many-to-one to GrContribuintes is joined on (COD_EMP_ORG,
 * COD_CNT_ORG), so the stored link comes from codCntOrg and the key's company code. LiLicenca
 * creates detached instances through the convenience constructors. The lifecycle callbacks stamp
 * the audit times.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ORGAO")
public class LiOrgao implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiOrgaoPK liOrgaoPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "NOME_ORG")
    private String nomeOrg;
    @Column(name = "COD_CNT_ORG")
    @Size(min = 1, max = 25)
    private String codCntOrg;
    @Column(name = "COD_JUCESP_ORG")
    private Integer codJucespOrg;
    @Column(name = "DTA_INC_ORG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date DtaIncOrg;
    @Column(name = "LOGIN_INC_ORG")
    private String loginIncOrg;
    @Column(name = "DTA_ALT_ORG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOrg;
    @Column(name = "LOGIN_ALT_ORG")
    private String loginAltOrg;
    /**
     * Both join columns are read-only here. Because the fetch is LAZY, the contributor row need
     * not load until it is accessed.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ORG", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_CNT_ORG", referencedColumnName = "COD_CNT", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private GrContribuintes grContribuintes;

    public LiOrgao() {
    }

    public LiOrgao(LiOrgaoPK liOrgaoPK) {
        this.liOrgaoPK = liOrgaoPK;
    }

    public LiOrgao(LiOrgaoPK liOrgaoPK, String nomeOrg) {
        this.liOrgaoPK = liOrgaoPK;
        this.nomeOrg = nomeOrg;
    }

    /**
     * Builds a detached organ that carries only its key.
     */
    public LiOrgao(int codEmpOrg, int codOrg) {
        this.liOrgaoPK = new LiOrgaoPK(codEmpOrg, codOrg);
    }
    public LiOrgao(int codEmpOrg, int codOrg, String nomeOrg,String codCntOrg ,Integer codJucespOrg) {
        this.liOrgaoPK = new LiOrgaoPK(codEmpOrg, codOrg);
        this.nomeOrg = nomeOrg;
        this.codCntOrg = codCntOrg;
        this.codJucespOrg = codJucespOrg;
    }

    /**
     * Creates the contributor only when Utils.isNullOrEmpty(codCntOrg) returns false, and reuses
     * codEmpOrg so its key matches the join columns. Otherwise grContribuintes stays null and the
     * contributor arguments are ignored.
     */
    public LiOrgao(int codEmpOrg, int codOrg, String nomeOrg,String codCntOrg ,Integer codJucespOrg,String cnpjCnt,String nomeCnt,String nomLogCnt,String numeroCnt,String cepCnt,String nomBaiCnt ,String foneCnt,String nomCidCnt) {
        this.liOrgaoPK = new LiOrgaoPK(codEmpOrg, codOrg);
        this.nomeOrg = nomeOrg;
        this.codCntOrg = codCntOrg;
        this.codJucespOrg = codJucespOrg;
        
        if(!Utils.isNullOrEmpty(codCntOrg)){
        this.grContribuintes  = new GrContribuintes(codEmpOrg,codCntOrg,cnpjCnt,nomeCnt,nomLogCnt,numeroCnt,cepCnt,nomBaiCnt ,foneCnt,nomCidCnt );
        }
    }
    /**
     * The Integer codes are unboxed into LiOrgaoPK's int constructor, so a null codEmpOrg or
     * codOrg throws NullPointerException.
     */
    public LiOrgao(Integer codEmpOrg, Integer codOrg, String nomeOrg, Integer codJucespOrg) {
        this.liOrgaoPK = new LiOrgaoPK(codEmpOrg, codOrg);
        this.nomeOrg = nomeOrg;
        this.codJucespOrg = codJucespOrg;
    }


    public LiOrgaoPK getLiOrgaoPK() {
        return liOrgaoPK;
    }

    public void setLiOrgaoPK(LiOrgaoPK liOrgaoPK) {
        this.liOrgaoPK = liOrgaoPK;
    }

    public String getNomeOrg() {
        return nomeOrg;
    }

    public void setNomeOrg(String nomeOrg) {
        this.nomeOrg = nomeOrg;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    /**
     * This changes only the in-memory relation; the persisted contributor link follows codCntOrg.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public String getCodCntOrg() {
        return codCntOrg;
    }

    public void setCodCntOrg(String codCntOrg) {
        this.codCntOrg = codCntOrg;
    }

    public Date getDtaIncOrg() {
        return DtaIncOrg;
    }

    public void setDtaIncOrg(Date DtaIncOrg) {
        this.DtaIncOrg = DtaIncOrg;
    }

    public String getLoginIncOrg() {
        return loginIncOrg;
    }

    public void setLoginIncOrg(String loginIncOrg) {
        this.loginIncOrg = loginIncOrg;
    }

    public Date getDtaAltOrg() {
        return dtaAltOrg;
    }

    public void setDtaAltOrg(Date dtaAltOrg) {
        this.dtaAltOrg = dtaAltOrg;
    }

    public String getLoginAltOrg() {
        return loginAltOrg;
    }

    public void setLoginAltOrg(String loginAltOrg) {
        this.loginAltOrg = loginAltOrg;
    }


    public Integer getCodJucespOrg() {
        return codJucespOrg;
    }

    public void setCodJucespOrg(Integer codJucespOrg) {
        this.codJucespOrg = codJucespOrg;
    }
    
    
    /**
     * Uses only the key, and a null key gives 0, in line with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liOrgaoPK != null ? liOrgaoPK.hashCode() : 0);
        return hash;
    }

    /**
     * Two organs are equal when their keys are equal or both keys are null; a null argument
     * returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiOrgao)) {
            return false;
        }
        LiOrgao other = (LiOrgao) object;
        if ((this.liOrgaoPK == null && other.liOrgaoPK != null) || (this.liOrgaoPK != null && !this.liOrgaoPK.equals(other.liOrgaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiOrgao[ liOrgaoPK=" + liOrgaoPK + " ]";
    }

    /**
     * Sets the inclusion time just before the first insert, replacing any earlier value.
     */
    @PrePersist
    public void insereAuditoria() {
        this.DtaIncOrg = new Date();
    }
    
    /**
     * Sets the change time before each update flush; loginAltOrg is left to the caller.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltOrg = new Date();
    }
    
}
