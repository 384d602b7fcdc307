/*
 * JPA entity for table LI_TIPOCADASTRO holding a description of up to 60 characters under a
 * two-int key in LiTipocadastroPK, plus a login and timestamp pair each for inclusion and change.
 * It has no lifecycle callbacks, so those four fields stay as callers set them. Equality and
 * hashing follow the key alone.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_TIPOCADASTRO")
public class LiTipocadastro implements Serializable
{
    
    private static final long serialVersionUID = 1L;
    /**
     * Set by the key and two-int constructors but left null by the no-arg one.
     */
    @EmbeddedId
    protected LiTipocadastroPK liTipocadastroPK;
    
    @Size(max = 60)
    @Column(name = "DESCRICAO_TPC")
    private String descricaoTpc;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TPC")
    private String loginIncTpc;
    
    /**
     * TIMESTAMP keeps both date and time of day; nothing in this class sets it.
     */
    @Column(name = "DTA_INC_TPC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTpc;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TPC")
    private String loginAltTpc;
    
    @Column(name = "DTA_ALT_TPC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTpc;
    
    public LiTipocadastro()
    {
    }
    
    public LiTipocadastro(LiTipocadastroPK liTipocadastroPK)
    {
        this.liTipocadastroPK = liTipocadastroPK;
    }
    
    /**
     * Builds the key from the two codes in the same order as LiTipocadastroPK.
     */
    public LiTipocadastro(int codEmpTpc, int codTpc)
    {
        this.liTipocadastroPK = new LiTipocadastroPK(codEmpTpc, codTpc);
    }
    
    /**
     * Returns the field as it is, null included, unlike the key getters of LiSetor and LiSocios,
     * which create an empty key.
     */
    public LiTipocadastroPK getLiTipocadastroPK()
    {
        return liTipocadastroPK;
    }
    
    public void setLiTipocadastroPK(LiTipocadastroPK liTipocadastroPK)
    {
        this.liTipocadastroPK = liTipocadastroPK;
    }
    
    public String getDescricaoTpc()
    {
        return descricaoTpc;
    }
    
    public void setDescricaoTpc(String descricaoTpc)
    {
        this.descricaoTpc = descricaoTpc;
    }
    
    public String getLoginIncTpc()
    {
        return loginIncTpc;
    }
    
    public void setLoginIncTpc(String loginIncTpc)
    {
        this.loginIncTpc = loginIncTpc;
    }
    
    public Date getDtaIncTpc()
    {
        return dtaIncTpc;
    }
    
    public void setDtaIncTpc(Date dtaIncTpc)
    {
        this.dtaIncTpc = dtaIncTpc;
    }
    
    public String getLoginAltTpc()
    {
        return loginAltTpc;
    }
    
    public void setLoginAltTpc(String loginAltTpc)
    {
        this.loginAltTpc = loginAltTpc;
    }
    
    public Date getDtaAltTpc()
    {
        return dtaAltTpc;
    }
    
    public void setDtaAltTpc(Date dtaAltTpc)
    {
        this.dtaAltTpc = dtaAltTpc;
    }
    
    @Override
    public int hashCode()
    {
        // Key hash, or 0 without a key, matching how equals treats a null key.
        int hash = 0;
        hash += (liTipocadastroPK != null ? liTipocadastroPK.hashCode() : 0);
        return hash;
    }
    
    @Override
    public boolean equals(Object object)
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiTipocadastro))
        {
            return false;
        }
        LiTipocadastro other = (LiTipocadastro) object;
        // Two entities with null keys are equal; a null key against a set one is not; otherwise
        // the keys decide. Example: keys (1, 3) and (1, 3) give true, (1, 3) and (1, 4) give
        // false.
        return (this.liTipocadastroPK != null || other.liTipocadastroPK == null) && (this.liTipocadastroPK == null || this.liTipocadastroPK.equals(other.liTipocadastroPK));
    }
    
    @Override
    public String toString()
    {
        // Only the key appears, printed through LiTipocadastroPK.toString.
        return "br.com.zalleto.servicosweb.persistence.LiTipocadastro[ liTipocadastroPK=" + liTipocadastroPK + " ]";
    }
    
}
