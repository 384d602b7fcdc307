/*
 * Maps one row of LI_RISCO_CNAE, which links a LiRiscos record to a LiCnae record under one
 * company code. The composite key LiRiscoCnaePK is the only writable source of the three key
 * columns. The two many-to-one references reuse those columns read-only, so both are resolved from
 * the stored key. Equality and hashing rest on that key alone, and JPA lifecycle callbacks stamp
 * the inclusion and alteration dates before insert and update.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;

import java.io.Serializable;
import java.util.Date;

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

@Entity
@Table(name = "LI_RISCO_CNAE")
public class LiRiscoCnae implements Serializable
{

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiRiscoCnaePK liRiscoCnaePK;

    /**
     * COD_EMP_RCN appears in both join definitions, so one company value ties the row to a risk
     * and a CNAE of that same company. Every join column is insertable=false and updatable=false,
     * so setting liRiscos or liCnae never changes the stored columns; the key object supplies
     * them.
     */
    @JoinColumns(
    {
        @JoinColumn(
            name = "COD_EMP_RCN",
            referencedColumnName = "COD_EMP_RIS",
            nullable = false,
            insertable = false,
            updatable = false),
        @JoinColumn(
            name = "COD_RIS_RCN",
            referencedColumnName = "COD_RIS",
            nullable = false,
            insertable = false,
            updatable = false)
    })
    @ManyToOne(optional = false)
    private LiRiscos liRiscos;

    @JoinColumns(
    {
        @JoinColumn(
            name = "COD_EMP_RCN",
            referencedColumnName = "COD_EMP_CNA",
            nullable = false,
            insertable = false,
            updatable = false),
        @JoinColumn(
            name = "COD_CNA_RCN",
            referencedColumnName = "COD_CNA",
            nullable = false,
            insertable = false,
            updatable = false)
    })
    @ManyToOne(optional = false)
    private LiCnae liCnae;

    @Column(name = "DTA_INC_RCN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIcnRcn;

    @Column(name = "LOGIN_INC_RCN")
    private String loginIncRcn;

    @Column(name = "DTA_ALT_RCN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRcn;

    @Column(name = "LOGIN_ALT_RCN")
    private String loginAltRcn;

    public LiRiscoCnae()
    {
    }

    public LiRiscoCnae(LiRiscoCnaePK liRiscoCnaePK)
    {
        this.liRiscoCnaePK = liRiscoCnaePK;
    }

    /**
     * The argument order is risk, company, CNAE, the same order the LiRiscoCnaePK constructor
     * takes.
     */
    public LiRiscoCnae(int codRisRcn, int codEmpRcn, String codCnaRcn)
    {
        this.liRiscoCnaePK = new LiRiscoCnaePK(codRisRcn, codEmpRcn, codCnaRcn);
    }

    public LiRiscoCnaePK getLiRiscoCnaePK()
    {
        return liRiscoCnaePK;
    }

    public void setLiRiscoCnaePK(LiRiscoCnaePK liRiscoCnaePK)
    {
        this.liRiscoCnaePK = liRiscoCnaePK;
    }

    public LiRiscos getLiRiscos()
    {
        return liRiscos;
    }

    public void setLiRiscos(LiRiscos liRiscos)
    {
        this.liRiscos = liRiscos;
    }

    public LiCnae getLiCnae()
    {
        return liCnae;
    }

    public void setLiCnae(LiCnae liCnae)
    {
        this.liCnae = liCnae;
    }

    public Date getDtaIcnRcn()
    {
        return dtaIcnRcn;
    }

    public void setDtaIcnRcn(Date dtaIcnRcn)
    {
        this.dtaIcnRcn = dtaIcnRcn;
    }

    public String getLoginIncRcn()
    {
        return loginIncRcn;
    }

    public void setLoginIncRcn(String loginIncRcn)
    {
        this.loginIncRcn = loginIncRcn;
    }

    public Date getDtaAltRcn()
    {
        return dtaAltRcn;
    }

    public void setDtaAltRcn(Date dtaAltRcn)
    {
        this.dtaAltRcn = dtaAltRcn;
    }

    public String getLoginAltRcn()
    {
        return loginAltRcn;
    }

    public void setLoginAltRcn(String loginAltRcn)
    {
        this.loginAltRcn = loginAltRcn;
    }

    @Override
    public int hashCode()
    {
        // The hash comes from the key alone, which keeps it consistent with equals; an instance
        // without a key hashes to 0.
        int hash = 0;
        hash += (liRiscoCnaePK != null ? liRiscoCnaePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof LiRiscoCnae))
        {
            return false;
        }
        LiRiscoCnae other = (LiRiscoCnae) object;
        // Two instances whose keys are both null count as equal, so new LiRiscoCnae().equals(new
        // LiRiscoCnae()) is true; otherwise the key's own equals decides.
        if ((this.liRiscoCnaePK == null && other.liRiscoCnaePK != null) || (this.liRiscoCnaePK != null && !this.liRiscoCnaePK.equals(other.liRiscoCnaePK)))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRiscoCnae[ liRiscoCnaePK=" + liRiscoCnaePK + " ]";
    }

    /**
     * JPA calls this just before the first insert, overwriting any inclusion date the caller set;
     * the login columns are not filled here.
     */
    @PrePersist
    public void insereAuditoria()
    {
        this.dtaIcnRcn = new Date();
    }

    /**
     * Runs before each update and refreshes only the alteration date; the inclusion date is left
     * as it was.
     */
    @PreUpdate
    public void alteraAuditoria()
    {
        this.dtaAltRcn = new Date();
    }
}
