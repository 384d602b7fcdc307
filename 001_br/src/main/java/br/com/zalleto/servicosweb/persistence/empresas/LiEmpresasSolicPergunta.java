/*
 * Maps a row of LI_EMPRESAS_SOLIC_PERGUNTA, keyed by an embedded (codEmpEsp, codEsp) pair, and
 * owns the LiEmpresasSolicPerguntaResp rows that point back at it. Its links to SeUsuario, SeSetor
 * and LiEmpresasSolic are read-only joins. Their foreign-key columns are written through the plain
 * codUsrEsp, codSetEsp and codEpsEsp fields, and COD_EMP_ESP comes from the key. The one-character
 * statusEsp column is translated to and from EmpresaSolicitacaoPerguntaStatus by getStatus,
 * setStatus and the is* checks. JPA callbacks fill the insert and change audit fields.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaStatus;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_PERGUNTA")
public class LiEmpresasSolicPergunta implements Serializable, Cloneable 
{
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiEmpresasSolicPerguntaPK liEmpresasSolicPerguntaPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 512)
    @Column(name = "DESCRICAO_ESP")
    private String descricaoEsp;
    /**
     * Required, but neither callback sets it, so callers must fill solicitadaEsp before insert;
     * atendidaEsp below may stay null.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "SOLICITADA_ESP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date solicitadaEsp;
    @Column(name = "ATENDIDA_ESP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date atendidaEsp;
    /**
     * Exactly one character. getStatus reads only this first character, and setStatus writes the
     * status id's string form here.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_ESP")
    private String statusEsp;
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_ESP")
    private String loginIncEsp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_ESP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEsp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ESP")
    private String loginAltEsp;
    @Column(name = "DTA_ALT_ESP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEsp;
    
    /**
     * Responses refer back through their liEmpresasSolicPergunta field. With cascade ALL and
     * orphanRemoval, saving or removing the question does the same to its responses, and a
     * response dropped from this list is deleted at flush.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicPergunta", orphanRemoval = true)
    private List<LiEmpresasSolicPerguntaResp> liEmpresasSolicPerguntaRespList;
    
    /**
     * COD_EMP_ESP and COD_USR_ESP are read through this join but never written by it, so assigning
     * seUsuario alone does not change the stored user; set codUsrEsp instead.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESP", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_USR_ESP", referencedColumnName = "COD_USR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private SeUsuario seUsuario;
    
    /**
     * This is the writable copy of COD_USR_ESP, the same column the join above reads.
     */
    @Column(name = "COD_USR_ESP")
    private String codUsrEsp;
    
    /**
     * Follows the same pattern as seUsuario: COD_SET_ESP is written through codSetEsp, and
     * COD_EMP_ESP through the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESP", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SET_ESP", referencedColumnName = "COD_SET", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private SeSetor seSetor;
    
    @Column(name = "COD_SET_ESP")
    private Integer codSetEsp;
    
    /**
     * Unlike the two joins above, this relation is not marked optional=false. COD_EPS_ESP is
     * written only through codEpsEsp.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESP", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_EPS_ESP", referencedColumnName = "COD_EPS", insertable = false, updatable = false)})
    @ManyToOne
    private LiEmpresasSolic liEmpresasSolic;
    
    @Column(name = "COD_EPS_ESP")
    private Integer codEpsEsp;

    public LiEmpresasSolicPergunta() 
    {
    }

    public LiEmpresasSolicPergunta(LiEmpresasSolicPerguntaPK liEmpresasSolicPerguntaPK) 
    {
        this.liEmpresasSolicPerguntaPK = liEmpresasSolicPerguntaPK;
    }

    public LiEmpresasSolicPergunta(LiEmpresasSolicPerguntaPK liEmpresasSolicPerguntaPK, String descricaoEsp, Date solicitadaEsp, String statusEsp, String loginIncEsp, Date dtaIncEsp) 
    {
        this.liEmpresasSolicPerguntaPK = liEmpresasSolicPerguntaPK;
        this.descricaoEsp = descricaoEsp;
        this.solicitadaEsp = solicitadaEsp;
        this.statusEsp = statusEsp;
        this.loginIncEsp = loginIncEsp;
        this.dtaIncEsp = dtaIncEsp;
    }
    
    /**
     * Sets only the key, the status and codEpsEsp. The Integer codes are unboxed for the int-based
     * key, so a null code throws NullPointerException.
     */
    public LiEmpresasSolicPergunta(Integer codEmpEsp, Integer codEsp, String statusEsp, Integer codEpsEsp) 
    {
        this.liEmpresasSolicPerguntaPK = new LiEmpresasSolicPerguntaPK(codEmpEsp, codEsp);
        this.statusEsp = statusEsp;
        this.codEpsEsp = codEpsEsp;
    }
    
    public LiEmpresasSolicPergunta(int codEmpEsp, int codEsp) 
    {
        this.liEmpresasSolicPerguntaPK = new LiEmpresasSolicPerguntaPK(codEmpEsp, codEsp);
    }
    
    public LiEmpresasSolicPergunta(int codEmpEsp, int codEsp, String statusEsp, String descricaoEsp) 
    {
        this.liEmpresasSolicPerguntaPK = new LiEmpresasSolicPerguntaPK(codEmpEsp, codEsp);
        this.statusEsp = statusEsp;
        this.descricaoEsp = descricaoEsp;
    }
    
    /**
     * Builds new SeUsuario and SeSetor objects from the passed codes and names but does not assign
     * codUsrEsp or codSetEsp, so getCodUsrEsp and getCodSetEsp return null on such an instance. As
     * above, a null key code throws on unboxing.
     */
    public LiEmpresasSolicPergunta(Integer codEmpEsp, Integer codEsp, Date solicitadaEsp, String statusEsp, String descricaoEsp, String codUsrEsp, String nomeUsr, Integer codSetEsp, String descricaoSet) 
    {
        this.liEmpresasSolicPerguntaPK = new LiEmpresasSolicPerguntaPK(codEmpEsp, codEsp);
        this.solicitadaEsp = solicitadaEsp;
        this.statusEsp = statusEsp;
        this.descricaoEsp = descricaoEsp;
        this.seUsuario = new SeUsuario(codEmpEsp, codUsrEsp, nomeUsr);
        this.seSetor = new SeSetor(codEmpEsp, codSetEsp, descricaoSet);
    }

    public LiEmpresasSolicPerguntaPK getLiEmpresasSolicPerguntaPK() 
    {
        return liEmpresasSolicPerguntaPK;
    }

    public void setLiEmpresasSolicPerguntaPK(LiEmpresasSolicPerguntaPK liEmpresasSolicPerguntaPK) 
    {
        this.liEmpresasSolicPerguntaPK = liEmpresasSolicPerguntaPK;
    }

    public String getDescricaoEsp() 
    {
        return descricaoEsp;
    }

    public void setDescricaoEsp(String descricaoEsp) 
    {
        this.descricaoEsp = descricaoEsp;
    }

    public Date getSolicitadaEsp() 
    {
        return solicitadaEsp;
    }

    public void setSolicitadaEsp(Date solicitadaEsp) 
    {
        this.solicitadaEsp = solicitadaEsp;
    }

    public Date getAtendidaEsp() 
    {


        return atendidaEsp;
    }

    public void setAtendidaEsp(Date atendidaEsp) 
    {
        this.atendidaEsp = atendidaEsp;
    }

    public String getStatusEsp() 
    {
        return statusEsp;
    }

    public void setStatusEsp(String statusEsp) 
    {
        this.statusEsp = statusEsp;
    }

    public String getLoginIncEsp() 
    {
        return loginIncEsp;
    }

    public void setLoginIncEsp(String loginIncEsp) 
    {
        this.loginIncEsp = loginIncEsp;
    }

    public Date getDtaIncEsp() 
    {
        return dtaIncEsp;
    }

    public void setDtaIncEsp(Date dtaIncEsp) 
    {
        this.dtaIncEsp = dtaIncEsp;
    }

    public String getLoginAltEsp() 
    {
        return loginAltEsp;
    }

    public void setLoginAltEsp(String loginAltEsp) 
    {
        this.loginAltEsp = loginAltEsp;
    }

    public Date getDtaAltEsp() 
    {
        return dtaAltEsp;
    }

    public void setDtaAltEsp(Date dtaAltEsp) 
    {
        this.dtaAltEsp = dtaAltEsp;
    }

    public List<LiEmpresasSolicPerguntaResp> getLiEmpresasSolicPerguntaRespList() 
    {
        return liEmpresasSolicPerguntaRespList;
    }

    public void setLiEmpresasSolicPerguntaRespList(List<LiEmpresasSolicPerguntaResp> liEmpresasSolicPerguntaRespList) 
    {
        this.liEmpresasSolicPerguntaRespList = liEmpresasSolicPerguntaRespList;
    }

    public SeUsuario getSeUsuario() 
    {
        return seUsuario;
    }

    public void setSeUsuario(SeUsuario seUsuario) 
    {
        this.seUsuario = seUsuario;
    }

    public String getCodUsrEsp() 
    {
        return codUsrEsp;
    }

    public void setCodUsrEsp(String codUsrEsp) 
    {
        this.codUsrEsp = codUsrEsp;
    }

    public SeSetor getSeSetor() 
    {
        return seSetor;
    }

    public void setSeSetor(SeSetor seSetor) 
    {
        this.seSetor = seSetor;
    }

    public Integer getCodSetEsp() 
    {
        return codSetEsp;
    }

    public void setCodSetEsp(Integer codSetEsp) 
    {
        this.codSetEsp = codSetEsp;
    }

    public LiEmpresasSolic getLiEmpresasSolic() 
    {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) 
    {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public Integer getCodEpsEsp() 
    {
        return codEpsEsp;
    }

    public void setCodEpsEsp(Integer codEpsEsp) 
    {
        this.codEpsEsp = codEpsEsp;
    }

    @Override
    public int hashCode() 
    {
        int hash = 0;
        // An instance whose key is not yet set hashes to 0.
        hash += (liEmpresasSolicPerguntaPK != null ? liEmpresasSolicPerguntaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) 
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicPergunta)) 
        {
            return false;
        }
        LiEmpresasSolicPergunta other = (LiEmpresasSolicPergunta) object;
        // Two keyless instances are equal. A keyed instance never equals a keyless one, because
        // the key's equals rejects null.
        if ((this.liEmpresasSolicPerguntaPK == null && other.liEmpresasSolicPerguntaPK != null) || (this.liEmpresasSolicPerguntaPK != null && !this.liEmpresasSolicPerguntaPK.equals(other.liEmpresasSolicPerguntaPK))) 
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() 
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta[ liEmpresasSolicPerguntaPK=" + liEmpresasSolicPerguntaPK + " ]";
    }
    
    public EmpresaSolicitacaoPerguntaStatus getStatus()
    {
        // Looks up only the first character of statusEsp. A null statusEsp throws
        // NullPointerException and an empty one throws StringIndexOutOfBoundsException, and every
        // is* check inherits both.
        return EmpresaSolicitacaoPerguntaStatus.get(this.getStatusEsp().charAt(0));
    }
    
    public void setStatus(EmpresaSolicitacaoPerguntaStatus status)
    {
        // A null status leaves statusEsp as it was rather than clearing it.
        if (status != null)
        {
            this.setStatusEsp(status.getId().toString());
        }
    }
    
    public boolean isRespondida()
    {
        // Calling equals on the constant keeps these checks from throwing if getStatus returns
        // null; each check is true only for its own status.
        return EmpresaSolicitacaoPerguntaStatus.RESPONDIDA.equals(this.getStatus());
    }
    
    public boolean isSolicitada()
    {
        return EmpresaSolicitacaoPerguntaStatus.SOLICITADA.equals(this.getStatus());
    }
    
    public boolean isAtendida()
    {
        return EmpresaSolicitacaoPerguntaStatus.ATENDIDA.equals(this.getStatus());
    }
    
    public boolean isNaoAtendida()
    {
        return EmpresaSolicitacaoPerguntaStatus.NAO_ATENDIDA.equals(this.getStatus());
    }
    
    @PrePersist
    public void insereAuditoria()
    {
        // Overwrites any constructor-set values, so each insert records the current time and the
        // fixed login "SRVSWEB".
        this.dtaIncEsp = new Date();
        this.loginIncEsp = "SRVSWEB";
    }
    
    @PreUpdate
    public void alteraAuditoria()
    {
        // Only the change time is stamped on update; loginAltEsp keeps whatever a caller set.
        this.dtaAltEsp = new Date();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException 
    {
        // Object.clone copies shallowly, so the clone shares the key, the response list and the
        // related entities; adding to the clone's list also changes the original's.
        return super.clone();
    }

}
