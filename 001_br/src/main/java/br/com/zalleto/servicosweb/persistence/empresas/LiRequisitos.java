/*
 * JPA entity for one requirement row in LI_REQUISITOS, keyed by LiRequisitosPK, which is built
 * from a company code and a requirement code. It holds a name, description, active flag ("S"/"N")
 * and a one-character code that getAlvaraTipoString passes to AlvaraTipo.get. The four one-to-many
 * lists are inverse sides of links owned by the child entities through their liRequisitos field.
 * Removing a requirement through the EntityManager cascades the removal to the loaded children.
 * Lifecycle callbacks set the insert and update timestamps, and equality and hashing depend only
 * on the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.AlvaraTipo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_REQUISITOS")
public class LiRequisitos implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Key shared by equals, hashCode and persistence identity; set it before persisting.
     */
    @EmbeddedId
    protected LiRequisitosPK liRequisitosPK;
    /**
     * Bean Validation rejects null and any length outside 1 to 70. The nullable and length
     * attributes shape the column only if the schema is generated.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 70)
    @Column(name = "NOME_REQ", nullable = false, length = 70)
    private String nomeReq;
    @Column(name = "DESCRICAO_REQ", length = 4096)
    private String descricaoReq;
    /**
     * Holds "S" when active; isAtivo and getAtivoString both read it.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVO_REQ")
    private String ativoReq;
    /**
     * One-character type code; getAlvaraTipoString resolves it through AlvaraTipo.get.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "ALVARA_TIPO_REQ")                
    private Character alvaraTipoReq;
    /**
     * Inverse side: the foreign key lives in LiRequisitosDocproc, so adding to this list alone
     * writes nothing, and the child's liRequisitos must be set instead. The cascade covers only
     * REMOVE, so new children must be persisted on their own.
     */
    @OneToMany(mappedBy = "liRequisitos", cascade = CascadeType.REMOVE)
    private List<LiRequisitosDocproc> liRequisitosDocprocList;
    /**
     * Same inverse mapping and REMOVE-only cascade, for LiRequisitosLaudo rows.
     */
    @OneToMany(mappedBy = "liRequisitos", cascade = CascadeType.REMOVE)
    private List<LiRequisitosLaudo> liRequisitosLaudoList;
    /**
     * Same inverse mapping and REMOVE-only cascade, for LiRequisitosCnae rows.
     */
    @OneToMany(mappedBy = "liRequisitos", cascade = CascadeType.REMOVE)
    private List<LiRequisitosCnae> liRequisitosCnaeList;
    /**
     * Same inverse mapping and REMOVE-only cascade, for LiRequisitosDocumento rows.
     */
    @OneToMany(mappedBy = "liRequisitos", cascade = CascadeType.REMOVE)
    private List<LiRequisitosDocumento> liRequisitosDocumentoList;
    @Column(name = "DTA_INC_REQ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncReq;
    @Column(name = "LOGIN_INC_REQ")
    private String loginIncReq;
    @Column(name = "DTA_ALT_REQ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltReq;
    @Column(name = "LOGIN_ALT_REQ")
    private String loginAltReq;

    public LiRequisitos() {
    }

    public LiRequisitos(LiRequisitosPK liRequisitosPK) {
        this.liRequisitosPK = liRequisitosPK;
    }

    /**
     * The argument order is company code, requirement code, name, active flag, type code and
     * description. The optional description comes last.
     */
    public LiRequisitos(int codEmpReq, int codReq, String nomeReq, String ativoReq, Character alvaraTipoReq, String descricaoReq) {
        this.liRequisitosPK = new LiRequisitosPK(codEmpReq, codReq);
        this.nomeReq = nomeReq;
        this.ativoReq = ativoReq;
        this.alvaraTipoReq = alvaraTipoReq;
        this.descricaoReq = descricaoReq;
    }

    public LiRequisitos(int codEmpReq, int codReq) {
        this.liRequisitosPK = new LiRequisitosPK(codEmpReq, codReq);
    }

    public LiRequisitosPK getLiRequisitosPK() {
        return liRequisitosPK;
    }

    public void setLiRequisitosPK(LiRequisitosPK liRequisitosPK) {
        this.liRequisitosPK = liRequisitosPK;
    }

    public String getNomeReq() {
        return nomeReq;
    }

    public void setNomeReq(String nomeReq) {
        this.nomeReq = nomeReq;
    }

    public String getDescricaoReq() {
        return descricaoReq;
    }

    public void setDescricaoReq(String descricaoReq) {
        this.descricaoReq = descricaoReq;
    }
    
    /**
     * Display text: "Sim" when ativoReq is exactly "S", and "Não" for anything else, including
     * null.
     */
    public String getAtivoString() {
        return isAtivo() ? "Sim" : "Não";
    }

    public String getAtivoReq() {
        return ativoReq;
    }
    
    /**
     * True only for an exact "S"; null or "N" give false.
     */
    public boolean isAtivo() {
        return "S".equals(getAtivoReq());
    }
    
    /**
     * Writes only "S" or "N", so the flag stays within those two values after this call.
     */
    public void setAtivo(boolean checked) {
        setAtivoReq(checked ? "S" : "N");
    }

    public void setAtivoReq(String ativoReq) {
        this.ativoReq = ativoReq;
    }

    public Character getAlvaraTipoReq() {
        return alvaraTipoReq;
    }

    public void setAlvaraTipoReq(Character alvaraTipoReq) {
        this.alvaraTipoReq = alvaraTipoReq;
    }

    /**
     * Passes the raw character, which is null until it is set, straight to AlvaraTipo.get.
     */
    public AlvaraTipo getAlvaraTipoString() {
        return AlvaraTipo.get(getAlvaraTipoReq());
    }

    public List<LiRequisitosDocproc> getLiRequisitosDocprocList() {
        return liRequisitosDocprocList;
    }

    public void setLiRequisitosDocprocList(List<LiRequisitosDocproc> liRequisitosDocprocList) {
        this.liRequisitosDocprocList = liRequisitosDocprocList;
    }

    public List<LiRequisitosLaudo> getLiRequisitosLaudoList() {
        return liRequisitosLaudoList;
    }

    public void setLiRequisitosLaudoList(List<LiRequisitosLaudo> liRequisitosLaudoList) {
        this.liRequisitosLaudoList = liRequisitosLaudoList;
    }

    public List<LiRequisitosCnae> getLiRequisitosCnaeList() {
        return liRequisitosCnaeList;
    }

    public void setLiRequisitosCnaeList(List<LiRequisitosCnae> liRequisitosCnaeList) {
        this.liRequisitosCnaeList = liRequisitosCnaeList;
    }

    public List<LiRequisitosDocumento> getLiRequisitosDocumentoList() {
        return liRequisitosDocumentoList;
    }

    public void setLiRequisitosDocumentoList(List<LiRequisitosDocumento> liRequisitosDocumentoList) {
        this.liRequisitosDocumentoList = liRequisitosDocumentoList;
    }

    public Date getDtaIncReq() {
        return dtaIncReq;
    }

    public void setDtaIncReq(Date dtaIncReq) {
        this.dtaIncReq = dtaIncReq;
    }

    public String getLoginIncReq() {
        return loginIncReq;
    }

    public void setLoginIncReq(String loginIncReq) {
        this.loginIncReq = loginIncReq;
    }

    public Date getDtaAltReq() {
        return dtaAltReq;
    }

    public void setDtaAltReq(Date dtaAltReq) {
        this.dtaAltReq = dtaAltReq;
    }

    public String getLoginAltReq() {
        return loginAltReq;
    }

    public void setLoginAltReq(String loginAltReq) {
        this.loginAltReq = loginAltReq;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes only from the key, with 0 for a null key, so changing the key inside a
        // hashed collection leaves the entity under its old hash.
        hash += (liRequisitosPK != null ? liRequisitosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRequisitos)) {
            return false;
        }
        LiRequisitos other = (LiRequisitos) object;
        // False when exactly one key is null or the keys differ. Two requirements that both lack a
        // key compare equal.
        if ((this.liRequisitosPK == null && other.liRequisitosPK != null) || (this.liRequisitosPK != null && !this.liRequisitosPK.equals(other.liRequisitosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos[ liRequisitosPK=" + liRequisitosPK + " ]";
    }

    /**
     * Runs before the first insert and overwrites dtaIncReq with the current time. The login
     * fields are left to the caller.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncReq = new Date();
    }

    /**
     * Runs before an update of this entity is written and sets dtaAltReq to the current time.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltReq = new Date();
    }

}
