/*
 * Maps a row of LI_LAUDOS keyed by LiLaudosPK, with a required name, an optional description of at
 * most 250 characters and a required COD_ORG_LAU code. The code is written through codOrgLau.
 * liOrgao reads that same column, together with the company code from the key, and is never
 * written by the provider. Persist and update callbacks stamp the inclusion and change dates,
 * while the two login fields are left to callers. Equality and hashing rest only on the embedded
 * key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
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
@Table(name = "LI_LAUDOS")
public class LiLaudos implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Sole input to equals and hashCode, so it must not change while the instance is held in a
     * hash-based collection.
     */
    @EmbeddedId
    protected LiLaudosPK liLaudosPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "NOME_LAU")
    private String nomeLau;
    @Size(max = 250)
    @Column(name = "DESCRICAO_LAU")
    private String descricaoLau;
    /**
     * Writable side of COD_ORG_LAU; the liOrgao join shares this column but can neither insert nor
     * update it, so this is the value that gets saved.
     */
    @Basic(optional = false)
    @Column(name = "COD_ORG_LAU")
    @NotNull
    private Integer codOrgLau;
    /**
     * optional = false declares that every row has a matching LiOrgao, which lets the provider
     * load it with an inner join. Assigning liOrgao without codOrgLau leaves the stored code
     * unchanged.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_LAU", referencedColumnName = "COD_EMP_ORG", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_ORG_LAU", referencedColumnName = "COD_ORG", insertable = false, updatable = false, nullable = false)
    })
    @ManyToOne(optional = false)
    private LiOrgao liOrgao;
    /**
     * insereAuditoria fills this on persist; dtaAltLau stays null until the first update.
     */
    @Column(name = "DTA_INC_LAU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncLau;
    /**
     * No callback fills either login field; whoever saves the entity must set loginIncLau and
     * loginAltLau.
     */
    @Column(name = "LOGIN_INC_LAU")
    private String loginIncLau;
    @Column(name = "DTA_ALT_LAU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltLau;
    @Column(name = "LOGIN_ALT_LAU")
    private String loginAltLau;

    public LiLaudos() {
    }

    public LiLaudos(LiLaudosPK liLaudosPK) {
        this.liLaudosPK = liLaudosPK;
    }

    public LiLaudos(LiLaudosPK liLaudosPK, String nomeLau) {
        this.liLaudosPK = liLaudosPK;
        this.nomeLau = nomeLau;
    }

    public LiLaudos(int codEmpLau, int codLau) {
        this.liLaudosPK = new LiLaudosPK(codEmpLau, codLau);
    }

    /**
     * Builds an instance with its LiOrgao already attached, so getLiOrgao returns it without a
     * lookup. The LiOrgao key reuses the same company code, so (1, 5, name, desc, 3, orgName)
     * gives key (1, 5) and LiOrgao key (1, 3).
     */
    public LiLaudos(int codEmpLau, int codLau, String nomeLau, String descricaoLau, Integer codOrgLau, String nomeOrgao) {
        this.liLaudosPK = new LiLaudosPK(codEmpLau, codLau);
        this.nomeLau = nomeLau;
        this.descricaoLau = descricaoLau;
        this.codOrgLau = codOrgLau;
        this.liOrgao = new LiOrgao(new LiOrgaoPK(codEmpLau, codOrgLau), nomeOrgao);
    }

    public LiLaudosPK getLiLaudosPK() {
        return liLaudosPK;
    }

    public void setLiLaudosPK(LiLaudosPK liLaudosPK) {
        this.liLaudosPK = liLaudosPK;
    }

    public String getNomeLau() {
        return nomeLau;
    }

    public void setNomeLau(String nomeLau) {
        this.nomeLau = nomeLau;
    }

    public String getDescricaoLau() {
        return descricaoLau;
    }

    public void setDescricaoLau(String descricaoLau) {
        this.descricaoLau = descricaoLau;
    }

    public LiOrgao getLiOrgao() {
        return liOrgao;
    }

    public void setLiOrgao(LiOrgao liOrgao) {
        this.liOrgao = liOrgao;
    }

    public Integer getCodOrgLau() {
        return codOrgLau;
    }

    public void setCodOrgLau(Integer codOrgLau) {
        this.codOrgLau = codOrgLau;
    }

    public Date getDtaIncLau() {
        return dtaIncLau;
    }

    public void setDtaIncLau(Date dtaIncLau) {
        this.dtaIncLau = dtaIncLau;
    }

    public String getLoginIncLau() {
        return loginIncLau;
    }

    public void setLoginIncLau(String loginIncLau) {
        this.loginIncLau = loginIncLau;
    }

    public Date getDtaAltLau() {
        return dtaAltLau;
    }

    public void setDtaAltLau(Date dtaAltLau) {
        this.dtaAltLau = dtaAltLau;
    }

    public String getLoginAltLau() {
        return loginAltLau;
    }

    public void setLoginAltLau(String loginAltLau) {
        this.loginAltLau = loginAltLau;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Instances without a key all hash to 0, matching equals, which treats them as equal.
        hash += (liLaudosPK != null ? liLaudosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiLaudos)) {
            return false;
        }
        LiLaudos other = (LiLaudos) object;
        // Null keys on both sides compare equal. A set key against a null one returns false
        // through the key's instanceof check. Otherwise LiLaudosPK.equals decides.
        if ((this.liLaudosPK == null && other.liLaudosPK != null) || (this.liLaudosPK != null && !this.liLaudosPK.equals(other.liLaudosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiLaudos[ liLaudosPK=" + liLaudosPK + " ]";
    }

    @PrePersist
    public void insereAuditoria() {
        // Runs just before the insert and overwrites any inclusion date set earlier.
        this.dtaIncLau = new Date();
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Runs only when the provider flushes a changed entity, and it replaces the previous
        // change date each time.
        this.dtaAltLau = new Date();
    }
}
