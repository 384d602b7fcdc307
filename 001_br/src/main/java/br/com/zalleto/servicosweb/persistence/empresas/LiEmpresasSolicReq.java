/*
 * JPA entity for one row of LI_EMPRESAS_SOLIC_REQ, which links a requirement (LiRequisitos) to a
 * company request (LiEmpresasSolic). Type and status are stored as one-character codes and exposed
 * as enums through getTipo/getStatus. Three child sets (documents, docprc and laudos) are cascaded
 * with orphan removal. The pending getters derive a flag from each child set on first use and
 * cache it in memory. Identity rests on the embedded key alone, and the inclusion and alteration
 * timestamps are stamped by persistence lifecycle callbacks.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.AlvaraTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoDocprocStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoDocumentoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoLaudoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoStatus;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Classe Persistente LiEmpresasSolicReq
 *
*/
@Entity
@Table(name = "LI_EMPRESAS_SOLIC_REQ", uniqueConstraints
        = @UniqueConstraint(columnNames = {"COD_EPS_ESR", "COD_REQ_ESR", "TIPO_ESR"}))
public class LiEmpresasSolicReq implements Serializable, Cloneable
{

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiEmpresasSolicReqPK liEmpresasSolicReqPK;
    // Exactly one character; getTipo decodes it with charAt(0), and it is part of the table's
    // unique key together with COD_EPS_ESR and COD_REQ_ESR.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "TIPO_ESR")
    private String tipoEsr;
    // One-character status code; getStatus reads charAt(0) with no null check, so this must be set
    // before getStatus or any isXxx method is called.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_ESR")
    private String statusEsr;
    // Not touched by the lifecycle callbacks, so the caller has to supply it whenever the status
    // changes.
    @Basic(optional = false)
    @NotNull
    @Column(name = "STATUS_DATA_ESR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date statusDataEsr;
    // Required login of the creating user, validated to 3 to 30 characters.
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_ESR")
    private String loginIncEsr;
    // Overwritten with the current time by insereAuditoria on persist, so any value passed to the
    // constructor is replaced at insert.
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_ESR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEsr;
    // Optional; no callback here fills it, so callers set it on alteration.
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ESR")
    private String loginAltEsr;
    // Set automatically by alteraAuditoria just before each update.
    @Column(name = "DTA_ALT_ESR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEsr;
    // Mapped by the child's liEmpresasSolicReq field; with orphanRemoval, removing an element from
    // this set deletes its row on flush, and persist/remove cascade to the children.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicReq", orphanRemoval = true)
    private Set<LiEmpresasSolicReqDoc> liEmpresasSolicReqDocList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicReq", orphanRemoval = true)
    private Set<LiEmpresasSolicReqDocprc> liEmpresasSolicReqdocprcList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicReq", orphanRemoval = true)
    private Set<LiEmpresasSolicReqLaudo> liEmpresasSolicReqLaudoList;

    // Read-only join (insertable and updatable false), so assigning liEmpresasSolic does not
    // change the columns; COD_EPS_ESR is written only through codEpsEsr below. Loaded lazily.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESR", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_EPS_ESR", referencedColumnName = "COD_EPS", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private LiEmpresasSolic liEmpresasSolic;
    // Writable mapping of COD_EPS_ESR; keep it consistent with liEmpresasSolic, since the
    // association itself is never written.
    @Column(name = "COD_EPS_ESR")
    private Integer codEpsEsr;
    // Same read-only pattern as the parent join; the requirement code is written only through
    // codReqEsr. Uses the default eager fetch of ManyToOne.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESR", referencedColumnName = "COD_EMP_REQ", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_REQ_ESR", referencedColumnName = "COD_REQ", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiRequisitos liRequisitos;
    // Writable mapping of COD_REQ_ESR, the requirement half of the read-only join above.
    @Column(name = "COD_REQ_ESR")
    private Integer codReqEsr;

    // Pendencias calculadas sob demanda e guardadas apenas em memoria
    @Transient
    private Boolean liEmpresaSolicReqDocprcPendente;
    
    // Null means not yet computed; filled by getLiEmpresaSolicReqDocPendente.
    @Transient
    private Boolean liEmpresaSolicReqDocPendente;
    
    // Null means not yet computed; filled by getLiEmpresaSolicReqLaudoPendente.
    @Transient
    private Boolean liEmpresaSolicReqLaudoPendente;
    
    public LiEmpresasSolicReq()
    {
    }

    public LiEmpresasSolicReq(LiEmpresasSolicReqPK liEmpresasSolicReqPK)
    {
        this.liEmpresasSolicReqPK = liEmpresasSolicReqPK;
    }

    public LiEmpresasSolicReq(LiEmpresasSolicReqPK liEmpresasSolicReqPK, String tipoEsr, String statusEsr, Date statusDataEsr, String loginIncEsr, Date dtaIncEsr)
    {
        this.liEmpresasSolicReqPK = liEmpresasSolicReqPK;
        this.tipoEsr = tipoEsr;
        this.statusEsr = statusEsr;
        this.statusDataEsr = statusDataEsr;
        this.loginIncEsr = loginIncEsr;
        this.dtaIncEsr = dtaIncEsr;
    }

    // Builds the embedded key from the two integers in the given order.
    public LiEmpresasSolicReq(int codEmpEsr, int codEsr)
    {
        this.liEmpresasSolicReqPK = new LiEmpresasSolicReqPK(codEmpEsr, codEsr);
    }

    public LiEmpresasSolicReqPK getLiEmpresasSolicReqPK()
    {
        return liEmpresasSolicReqPK;
    }

    public void setLiEmpresasSolicReqPK(LiEmpresasSolicReqPK liEmpresasSolicReqPK)
    {
        this.liEmpresasSolicReqPK = liEmpresasSolicReqPK;
    }

    public String getTipoEsr()
    {
        return tipoEsr;
    }

    public void setTipoEsr(String tipoEsr)
    {
        this.tipoEsr = tipoEsr;
    }

    public String getStatusEsr()
    {
        return statusEsr;
    }

    public void setStatusEsr(String statusEsr)
    {
        this.statusEsr = statusEsr;
    }

    public Date getStatusDataEsr()
    {
        return statusDataEsr;
    }

    public void setStatusDataEsr(Date statusDataEsr)
    {
        this.statusDataEsr = statusDataEsr;
    }

    public String getLoginIncEsr()
    {
        return loginIncEsr;
    }

    public void setLoginIncEsr(String loginIncEsr)
    {
        this.loginIncEsr = loginIncEsr;
    }

    public Date getDtaIncEsr()
    {
        return dtaIncEsr;
    }

    public void setDtaIncEsr(Date dtaIncEsr)
    {
        this.dtaIncEsr = dtaIncEsr;
    }

    public String getLoginAltEsr()
    {
        return loginAltEsr;
    }

    public void setLoginAltEsr(String loginAltEsr)
    {
        this.loginAltEsr = loginAltEsr;
    }

    public Date getDtaAltEsr()
    {
        return dtaAltEsr;
    }

    public void setDtaAltEsr(Date dtaAltEsr)
    {
        this.dtaAltEsr = dtaAltEsr;
    }

    public LiEmpresasSolic getLiEmpresasSolic()
    {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic)
    {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public Integer getCodEpsEsr()
    {
        return codEpsEsr;
    }

    public void setCodEpsEsr(Integer codEpsEsr)
    {
        this.codEpsEsr = codEpsEsr;
    }

    public LiRequisitos getLiRequisitos()
    {
        return liRequisitos;
    }

    public void setLiRequisitos(LiRequisitos liRequisitos)
    {
        this.liRequisitos = liRequisitos;
    }

    public Integer getCodReqEsr()
    {
        return codReqEsr;
    }

    public void setCodReqEsr(Integer codReqEsr)
    {
        this.codReqEsr = codReqEsr;
    }

    public Set<LiEmpresasSolicReqDoc> getLiEmpresasSolicReqDocList()
    {
        return liEmpresasSolicReqDocList;
    }

    public void setLiEmpresasSolicReqDocList(Set<LiEmpresasSolicReqDoc> liEmpresasSolicReqDocList)
    {
        this.liEmpresasSolicReqDocList = liEmpresasSolicReqDocList;
    }

    public Set<LiEmpresasSolicReqDocprc> getLiEmpresasSolicReqdocprcList()
    {
        return liEmpresasSolicReqdocprcList;
    }

    public void setLiEmpresasSolicReqdocprcList(Set<LiEmpresasSolicReqDocprc> liEmpresasSolicReqdocprcList)
    {
        this.liEmpresasSolicReqdocprcList = liEmpresasSolicReqdocprcList;
    }

    public Set<LiEmpresasSolicReqLaudo> getLiEmpresasSolicReqLaudoList()
    {
        return liEmpresasSolicReqLaudoList;
    }

    public void setLiEmpresasSolicReqLaudoList(Set<LiEmpresasSolicReqLaudo> liEmpresasSolicReqLaudoList)
    {
        this.liEmpresasSolicReqLaudoList = liEmpresasSolicReqLaudoList;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // Entities with a null key all hash to 0.
        hash += (liEmpresasSolicReqPK != null ? liEmpresasSolicReqPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object)
    {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof LiEmpresasSolicReq))
        {
            return false;
        }
        LiEmpresasSolicReq other = (LiEmpresasSolicReq) object;
        // Fails only on a key mismatch; two instances whose keys are both null fall through and
        // compare equal.
        if ((this.liEmpresasSolicReqPK == null && other.liEmpresasSolicReqPK != null) || (this.liEmpresasSolicReqPK != null && !this.liEmpresasSolicReqPK.equals(other.liEmpresasSolicReqPK)))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq[ liEmpresasSolicReqPK=" + liEmpresasSolicReqPK + " ]";
    }

    public AlvaraTipo getTipo()
    {
        // Null-safe: a null code yields null; otherwise only the first character is looked up in
        // AlvaraTipo.
        return getTipoEsr() != null ? AlvaraTipo.get(getTipoEsr().charAt(0)) : null;
    }

    public void setTipo(AlvaraTipo tipoRequisitoAlvara)
    {
        if (tipoRequisitoAlvara != null)
        {
            // Stores the enum id as text, which the one-character size rule expects.
            setTipoEsr(tipoRequisitoAlvara.getId().toString());
        } else
        {
            setTipoEsr(null);
        }
    } 
    
    public EmpresasSolicitacaoRequisitoStatus getStatus()
    {
        // Throws NullPointerException when statusEsr is null.
        return EmpresasSolicitacaoRequisitoStatus.get(getStatusEsr().charAt(0));
    }
    
    public void setStatus(EmpresasSolicitacaoRequisitoStatus status)
    {
        // Requires a non-null status, since getId() is called on it directly.
        this.setStatusEsr(status.getId().toString());
    }
    
    public boolean isSolicitado()
    {
        // The constant is compared first, so a status code that decodes to null gives false rather
        // than an exception.
        return EmpresasSolicitacaoRequisitoStatus.SOLICITADO.equals(this.getStatus());
    } 
    
    public boolean isAtendido()
    {
        return EmpresasSolicitacaoRequisitoStatus.ATENDIDO.equals(this.getStatus());
    } 
    
    public boolean isNaoAtendido()
    {
        return EmpresasSolicitacaoRequisitoStatus.NAO_ATENDIDO.equals(this.getStatus());
    } 

    // Computes once and caches: an empty or null docprc set gives false; otherwise the loop stops
    // at the first entry whose status is not ATENDIDO. Example: statuses ATENDIDO, SOLICITADO,
    // ATENDIDO give true after the second entry. Later changes to the set are not reflected,
    // because nothing resets the cache.
    public boolean getLiEmpresaSolicReqDocprcPendente()
    {
        if(this.liEmpresaSolicReqDocprcPendente == null)
        {
            // Default when every entry is ATENDIDO or the set is empty; it also marks the flag as
            // computed.
            this.liEmpresaSolicReqDocprcPendente = false;
            
            // Touching the set may trigger a lazy load, so the first call needs an open
            // persistence context.
            if(!Utils.isNullOrEmpty(this.getLiEmpresasSolicReqdocprcList()))
            {
                for (LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc : this.getLiEmpresasSolicReqdocprcList()) 
                {
                    if(!EmpresasSolicitacaoRequisitoDocprocStatus.ATENDIDO.equals(liEmpresaSolicReqDocprc.getStatus())) 
                    {
                        this.liEmpresaSolicReqDocprcPendente = Boolean.TRUE;
                        break;
                    }
                }
            }            
        }
        
        return this.liEmpresaSolicReqDocprcPendente;
    }
    
    // Same once-only computation as the docprc flag, applied to the document set and
    // EmpresasSolicitacaoRequisitoDocumentoStatus.ATENDIDO.
    public boolean getLiEmpresaSolicReqDocPendente()
    {
        if(this.liEmpresaSolicReqDocPendente == null)
        {
            this.liEmpresaSolicReqDocPendente = false;
            
            if(!Utils.isNullOrEmpty(this.getLiEmpresasSolicReqDocList()))
            {
                for (LiEmpresasSolicReqDoc liEmpresaSolicReqDoc : this.getLiEmpresasSolicReqDocList()) 
                {
                    if(!EmpresasSolicitacaoRequisitoDocumentoStatus.ATENDIDO.equals(liEmpresaSolicReqDoc.getStatus())) 
                    {
                        this.liEmpresaSolicReqDocPendente = Boolean.TRUE;
                        break;
                    }
                }
            }            
        }
        
        return this.liEmpresaSolicReqDocPendente;
    }
    
    // Same once-only computation, applied to the laudo set and
    // EmpresasSolicitacaoRequisitoLaudoStatus.ATENDIDO.
    public boolean getLiEmpresaSolicReqLaudoPendente()
    {
        if(this.liEmpresaSolicReqLaudoPendente == null)
        {
            this.liEmpresaSolicReqLaudoPendente = false;
            
            if(!Utils.isNullOrEmpty(this.getLiEmpresasSolicReqLaudoList()))
            {
                for (LiEmpresasSolicReqLaudo liEmpresaSolicReqLaudo : this.getLiEmpresasSolicReqLaudoList()) 
                {
                    if(!EmpresasSolicitacaoRequisitoLaudoStatus.ATENDIDO.equals(liEmpresaSolicReqLaudo.getStatus())) 
                    {
                        this.liEmpresaSolicReqLaudoPendente = Boolean.TRUE;
                        break;
                    }
                }
            }            
        }
        
        return this.liEmpresaSolicReqLaudoPendente;
    }
    

    // Runs before each insert and replaces dtaIncEsr with the current time; loginIncEsr is still
    // the caller's job.
    @PrePersist
    public void insereAuditoria()
    {
        this.dtaIncEsr = new Date();
    }

    // Runs before each update and stamps dtaAltEsr only; loginAltEsr is left as the caller set it.
    @PreUpdate
    public void alteraAuditoria()
    {
        this.dtaAltEsr = new Date();
    }

    // Shallow copy from Object.clone: the copy shares the key, the child sets and the related
    // entities with the original, and carries over any cached pending flags.
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

}
