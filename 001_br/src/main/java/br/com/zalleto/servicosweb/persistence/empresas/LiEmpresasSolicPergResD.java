/*
 * Maps one row of LI_EMPRESAS_SOLIC_PERG_RES_D, which links a LiEmpresasSolicPerguntaResp to a
 * GrArquivos record through a three-part embedded key. Both relations reuse the key's columns as
 * read-only joins, so the key is the only writer of those codes and must hold the same codes the
 * relations point at. JPA lifecycle callbacks stamp the audit fields on insert and update.
 * Equality, hashing and toString use the key alone.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
@Table(name = "LI_EMPRESAS_SOLIC_PERG_RES_D")
public class LiEmpresasSolicPergResD implements Serializable, Cloneable 
{
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiEmpresasSolicPergResDPK liEmpresasSolicPergResDPK;
    /**
     * Declared not null with 3 to 30 characters, but insereAuditoria replaces any earlier value
     * before each insert.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_PRD")
    private String loginIncPrd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_PRD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPrd;
    /**
     * Nothing in this class sets loginAltPrd; only dtaAltPrd is stamped, by alteraAuditoria on
     * each update.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_PRD")
    private String loginAltPrd;
    @Column(name = "DTA_ALT_PRD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPrd;
    
    /**
     * COD_EMP_PRD is shared by both relations and the key. Because these join columns are neither
     * insertable nor updatable, assigning this relation alone does not change the stored codes.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PRD", referencedColumnName = "COD_EMP_SPR", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_SPR_PRD", referencedColumnName = "COD_SPR", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiEmpresasSolicPerguntaResp liEmpresasSolicPerguntaResp;
    
    /**
     * Cascade ALL sends persist, merge, remove and refresh on this row on to the linked
     * GrArquivos, so removing the row through the entity manager also removes its file record.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PRD", referencedColumnName = "COD_EMP_ARQ", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_ARQ_PRD", referencedColumnName = "COD_ARQ", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(cascade = CascadeType.ALL)
    private GrArquivos grArquivos;

    public LiEmpresasSolicPergResD() 
    {
    }

    public LiEmpresasSolicPergResD(LiEmpresasSolicPergResDPK liEmpresasSolicPergResDPK) 
    {
        this.liEmpresasSolicPergResDPK = liEmpresasSolicPergResDPK;
    }

    public LiEmpresasSolicPergResD(LiEmpresasSolicPergResDPK liEmpresasSolicPergResDPK, String loginIncPrd, Date dtaIncPrd) 
    {
        this.liEmpresasSolicPergResDPK = liEmpresasSolicPergResDPK;
        this.loginIncPrd = loginIncPrd;
        this.dtaIncPrd = dtaIncPrd;
    }
    
    public LiEmpresasSolicPergResD(int codEmpPrd, int codSprPrd, int codArqPrd) 
    {
        this.liEmpresasSolicPergResDPK = new LiEmpresasSolicPergResDPK(codEmpPrd, codSprPrd, codArqPrd);
    }
    
    /**
     * The new GrArquivos key reuses codEmpPrd and codArqPrd, so it matches the columns this row
     * joins on, and persisting this entity persists the file too. The Integer codes are unboxed
     * for the int-based key, so a null code throws NullPointerException.
     */
    public LiEmpresasSolicPergResD(Integer codEmpPrd, Integer codSprPrd, Integer codArqPrd, byte[] arquivoArq, String nomeArq, String tipoArq)
    {
        this.liEmpresasSolicPergResDPK = new LiEmpresasSolicPergResDPK(codEmpPrd, codSprPrd, codArqPrd);
        this.grArquivos = new GrArquivos(new GrArquivosPK(codEmpPrd, codArqPrd), arquivoArq, nomeArq, tipoArq);
    }

    public LiEmpresasSolicPergResDPK getLiEmpresasSolicPergResDPK() 
    {
        return liEmpresasSolicPergResDPK;
    }

    public void setLiEmpresasSolicPergResDPK(LiEmpresasSolicPergResDPK liEmpresasSolicPergResDPK) 
    {
        this.liEmpresasSolicPergResDPK = liEmpresasSolicPergResDPK;
    }

    public String getLoginIncPrd() 
    {
        return loginIncPrd;
    }

    public void setLoginIncPrd(String loginIncPrd) 
    {
        this.loginIncPrd = loginIncPrd;
    }

    public Date getDtaIncPrd() 
    {
        return dtaIncPrd;
    }

    public void setDtaIncPrd(Date dtaIncPrd) 
    {
        this.dtaIncPrd = dtaIncPrd;
    }

    public String getLoginAltPrd() 
    {
        return loginAltPrd;
    }

    public void setLoginAltPrd(String loginAltPrd) 
    {
        this.loginAltPrd = loginAltPrd;
    }

    public Date getDtaAltPrd() 
    {
        return dtaAltPrd;
    }

    public void setDtaAltPrd(Date dtaAltPrd) 
    {
        this.dtaAltPrd = dtaAltPrd;
    }

    public LiEmpresasSolicPerguntaResp getLiEmpresasSolicPerguntaResp() 
    {
        return liEmpresasSolicPerguntaResp;
    }

    public void setLiEmpresasSolicPerguntaResp(LiEmpresasSolicPerguntaResp liEmpresasSolicPerguntaResp) 
    {
        this.liEmpresasSolicPerguntaResp = liEmpresasSolicPerguntaResp;
    }

    public GrArquivos getGrArquivos() 
    {
        return grArquivos;
    }

    public void setGrArquivos(GrArquivos grArquivos) 
    {
        this.grArquivos = grArquivos;
    }

    @Override
    public int hashCode() 
    {
        int hash = 0;
        // An instance whose key is not yet set hashes to 0.
        hash += (liEmpresasSolicPergResDPK != null ? liEmpresasSolicPergResDPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) 
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicPergResD)) 
        {
            return false;
        }
        LiEmpresasSolicPergResD other = (LiEmpresasSolicPergResD) object;
        // Two keyless instances are equal. A keyed instance never equals a keyless one, because
        // the key's equals rejects null.
        if ((this.liEmpresasSolicPergResDPK == null && other.liEmpresasSolicPergResDPK != null) || (this.liEmpresasSolicPergResDPK != null && !this.liEmpresasSolicPergResDPK.equals(other.liEmpresasSolicPergResDPK))) 
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() 
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD[ liEmpresasSolicPergResDPK=" + liEmpresasSolicPergResDPK + " ]";
    }
    
    @PrePersist
    public void insereAuditoria()
    {
        // Runs just before insert and overwrites what constructors or setters left, so every new
        // row gets the current time and the fixed login "SRVSWEB".
        this.dtaIncPrd = new Date();
        this.loginIncPrd = "SRVSWEB";
    }
    
    @PreUpdate
    public void alteraAuditoria()
    {
        this.dtaAltPrd = new Date();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException 
    {
        // Object.clone copies shallowly, so the clone shares the key object and both related
        // entities; a setter called on the shared key changes both instances.
        return super.clone();
    }
    
}
