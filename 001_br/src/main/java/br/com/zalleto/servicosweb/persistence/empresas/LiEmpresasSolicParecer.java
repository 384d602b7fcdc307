/*
 * JPA entity for rows of LI_EMPRESAS_SOLIC_PARECER, identified by an embedded composite key and
 * ordered by its sequence number. The related user, sector and LiEmpresasSolic rows are joined
 * through read-only column pairs that all share COD_EMP_ESP. The separate scalar fields codUsrEsp,
 * codSetEsp and codEpsEsp are the writable mappings of those same columns. Status and parecer are
 * stored as one-character codes and exposed as enums through get/set wrappers and is* predicates.
 * Lifecycle callbacks stamp the audit columns on insert and update, while the many constructors
 * build partly filled instances with lightweight related objects.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatusSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_PARECER")
public class LiEmpresasSolicParecer implements Serializable, Cloneable, Comparable<LiEmpresasSolicParecer> {
    private static final long serialVersionUID = 1L;

    /**
     * Identity used by equals and hashCode. Every constructor except the no-argument one sets it.
     */
    @EmbeddedId
    protected LiEmpresasSolicParecerPK liEmpresasSolicParecerPK;

    /**
     * Position used by compareTo, where it is unboxed, so it must be non-null before instances are
     * sorted.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQUENCIA_ESP")
    private Short sequenciaEsp;
    /**
     * Exactly one character, holding the id of an EmpresaSolicitacaoStatusSetor. It is read back
     * through getStatus.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_ESP")
    private String statusEsp;
    @Column(name = "ENTRADA_ESP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date entradaEsp;
    @Column(name = "SAIDA_ESP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date saidaEsp;
    /**
     * Either null or one character holding the id of an EmpresaSolicitacaoParecer. Null means no
     * parecer, and getParecer then returns null.
     */
    @Size(max = 1)
    @Column(name = "PARECER_ESP")
    private String parecerEsp;
    @Size(max = 1024)
    @Column(name = "COMENTARIOS_ESP")
    private String comentariosEsp;
    /**
     * insereAuditoria overwrites this before insert, so any value given by a constructor or setter
     * is replaced.
     */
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
    /**
     * alteraAuditoria does not stamp this field; it changes only through its setter.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ESP")
    private String loginAltEsp;
    @Column(name = "DTA_ALT_ESP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEsp;
    /**
     * The child rows own the relation through their liEmpresasSolicParecer field, and every
     * operation on this entity cascades to them.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicParecer")
    private List<LiEmpresasSolicParecerSetor> liEmpresasSolicParecerSetorList;
    /**
     * Read-only join: both columns are insertable=false and updatable=false, so changing seUsuario
     * never writes COD_USR_ESP. The column is written through codUsrEsp instead.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_ESP", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_USR_ESP", referencedColumnName = "COD_USR", insertable = false, updatable = false) })
    @ManyToOne(optional = false)
    private SeUsuario seUsuario;
    @Column(name = "COD_USR_ESP")
    private String codUsrEsp;
    /**
     * Same pattern as seUsuario: COD_SET_ESP is written through codSetEsp, not through this
     * association.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_ESP", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false),
            @JoinColumn(name = "COD_SET_ESP", referencedColumnName = "COD_SET", insertable = false, updatable = false) })
    @ManyToOne(optional = false)
    private SeSetor seSetor;
    @Column(name = "COD_SET_ESP")
    private Integer codSetEsp;
    /**
     * Loaded lazily. COD_EPS_ESP is written through codEpsEsp, since both join columns here are
     * read-only.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_ESP", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_EPS_ESP", referencedColumnName = "COD_EPS", insertable = false, updatable = false, nullable = false) })
    @ManyToOne(fetch = FetchType.LAZY)
    private LiEmpresasSolic liEmpresasSolic;

    @Column(name = "COD_EPS_ESP")
    private Integer codEpsEsp;

    public LiEmpresasSolicParecer() {
    }

    /**
     * Fills the related sector, user and request with lightweight instances built from the given
     * codes. codEpsEsp is also stored directly, but codSetEsp and codUsrEsp stay null.
     */
    public LiEmpresasSolicParecer(Integer codEmp, Integer codEsp, Integer codSetEsp,
            String descricaoSet, Date entradaEsp, String codUsrEsp, String nomeUsr, String parecerSps, 
            String comentarioEsp, Integer codEpsEsp, String statusEsp, Short sequenciaEsp) {
        liEmpresasSolicParecerPK = new LiEmpresasSolicParecerPK(codEmp, codEsp);
        seSetor = new SeSetor(codEmp, codSetEsp, descricaoSet);
        this.entradaEsp = entradaEsp;
        seUsuario = new SeUsuario(codEmp, codUsrEsp, nomeUsr);
        this.parecerEsp = parecerSps;
        this.comentariosEsp = comentarioEsp;
        liEmpresasSolic = new LiEmpresasSolic(codEmp, codEpsEsp);
        this.codEpsEsp = codEpsEsp;
        this.statusEsp = statusEsp;
        this.sequenciaEsp = sequenciaEsp;
    }

    public LiEmpresasSolicParecer(LiEmpresasSolicParecerPK liEmpresasSolicParecerPK) {
        this.liEmpresasSolicParecerPK = liEmpresasSolicParecerPK;
    }

    public LiEmpresasSolicParecer(LiEmpresasSolicParecerPK liEmpresasSolicParecerPK, short sequenciaEsp, String statusEsp, String loginIncEsp, Date dtaIncEsp) {
        this.liEmpresasSolicParecerPK = liEmpresasSolicParecerPK;
        this.sequenciaEsp = sequenciaEsp;
        this.statusEsp = statusEsp;
        this.loginIncEsp = loginIncEsp;
        this.dtaIncEsp = dtaIncEsp;
    }
    
    /**
     * Unlike the constructor above, this one sets codSetEsp as well as seSetor. No user is
     * attached.
     */
    public LiEmpresasSolicParecer(Integer codEmpEsp, Integer codEsp, String parecerEsp, String statusEsp, Integer codSetEsp, String descricaoSet, Integer codEpsEsp, Short sequencia) {
        this.liEmpresasSolicParecerPK = new LiEmpresasSolicParecerPK(codEmpEsp, codEsp);
        this.parecerEsp = parecerEsp;
        this.statusEsp = statusEsp;
        this.seSetor = new SeSetor(codEmpEsp, codSetEsp, descricaoSet);
        this.codSetEsp = codSetEsp;
        this.codEpsEsp = codEpsEsp;
        this.sequenciaEsp = sequencia;
    }

    public LiEmpresasSolicParecer(int codEmpEsp, int codEsp) {
        this.liEmpresasSolicParecerPK = new LiEmpresasSolicParecerPK(codEmpEsp, codEsp);
    }

    public LiEmpresasSolicParecer(int codEmpEsp, int codEsp, String parecerEsp) {
        liEmpresasSolicParecerPK = new LiEmpresasSolicParecerPK(codEmpEsp, codEsp);
        this.parecerEsp = parecerEsp;
    }

    /**
     * The user code and name go to the SeSetor constructor, not to seUsuario, which stays null;
     * codSetEsp also stays null.
     */
    public LiEmpresasSolicParecer(int codEmpEsp, int codEsp, Date entradaEsp, Date saidaEsp,
            Integer codSetEsp, String descricaoSet, String codUsrSet, String nomeUsr) {
        liEmpresasSolicParecerPK = new LiEmpresasSolicParecerPK(codEmpEsp, codEsp);
        this.entradaEsp = entradaEsp;
        this.saidaEsp = saidaEsp;
        seSetor = new SeSetor(codEmpEsp, codSetEsp, descricaoSet, codUsrSet, nomeUsr);
    }

    /**
     * Watch the argument order: saidaEsp comes before entradaEsp here, the reverse of the
     * constructor above.
     */
    public LiEmpresasSolicParecer(int codEmpEsp, int codEsp, Date saidaEsp, Date entradaEsp, String parecerEsp,
            String comentariosEsp, Integer codSetEsp, String descricaoSet, String codUsrEsp, String nomeUsr) {
        this.liEmpresasSolicParecerPK = new LiEmpresasSolicParecerPK(codEmpEsp, codEsp);
        this.saidaEsp = saidaEsp;
        this.entradaEsp = entradaEsp;
        this.parecerEsp = parecerEsp;
        this.comentariosEsp = comentariosEsp;
        this.seSetor = new SeSetor(codEmpEsp, codSetEsp, descricaoSet);
        this.seUsuario = new SeUsuario(codEmpEsp, codUsrEsp, nomeUsr);
    }
    
    /**
     * Only descriptions are supplied, so the related sector and user are built without any codes.
     */
    public LiEmpresasSolicParecer(int codEmpEsp, int codEsp, String parecerEsp, Date entradaEsp, String comentariosEsp,
                                   String descricaoSet, String nomeUsr){
        liEmpresasSolicParecerPK = new LiEmpresasSolicParecerPK(codEmpEsp, codEsp);
        this.parecerEsp = parecerEsp;
        this.entradaEsp = entradaEsp;
        this.comentariosEsp = comentariosEsp;
        seSetor = new SeSetor(descricaoSet);
        seUsuario = new SeUsuario(nomeUsr);
        
    }
    
    /**
     * codSetEsp is passed only into SeSetor, so the codSetEsp field stays null.
     */
    public LiEmpresasSolicParecer(int codEmpEsp, int codEsp, String statusEsp, Short sequenciaEsp, String comentariosEsp,
            int codSetEsp, String descricaoSet, String codUsrSet, String nomeUsr) {
        this.liEmpresasSolicParecerPK = new LiEmpresasSolicParecerPK(codEmpEsp, codEsp);
        this.statusEsp = statusEsp;
        this.sequenciaEsp = sequenciaEsp;
        this.comentariosEsp = comentariosEsp;
        this.seSetor = new SeSetor(codEmpEsp, codSetEsp, descricaoSet, codUsrSet, nomeUsr);
    }

    public LiEmpresasSolicParecerPK getLiEmpresasSolicParecerPK() {
        return liEmpresasSolicParecerPK;
    }

    public void setLiEmpresasSolicParecerPK(LiEmpresasSolicParecerPK liEmpresasSolicParecerPK) {
        this.liEmpresasSolicParecerPK = liEmpresasSolicParecerPK;
    }

    public Short getSequenciaEsp() {
        return sequenciaEsp;
    }

    /**
     * Takes a primitive short, which is boxed into the Short field, so null cannot be set here.
     */
    public void setSequenciaEsp(short sequenciaEsp) {
        this.sequenciaEsp = sequenciaEsp;
    }

    public String getStatusEsp() {
        return statusEsp;
    }

    public void setStatusEsp(String statusEsp) {
        this.statusEsp = statusEsp;
    }

    public Date getEntradaEsp() {
        return entradaEsp;
    }

    public void setEntradaEsp(Date entradaEsp) {
        this.entradaEsp = entradaEsp;
    }

    public Date getSaidaEsp() {
        return saidaEsp;
    }

    public void setSaidaEsp(Date saidaEsp) {
        this.saidaEsp = saidaEsp;
    }

    public String getParecerEsp() {
        return parecerEsp;
    }

    public void setParecerEsp(String parecerEsp) {
        this.parecerEsp = parecerEsp;
    }

    public String getComentariosEsp() {
        return comentariosEsp;
    }

    public void setComentariosEsp(String comentariosEsp) {
        this.comentariosEsp = comentariosEsp;
    }

    public String getLoginIncEsp() {
        return loginIncEsp;
    }

    public void setLoginIncEsp(String loginIncEsp) {
        this.loginIncEsp = loginIncEsp;
    }

    public Date getDtaIncEsp() {
        return dtaIncEsp;
    }

    public void setDtaIncEsp(Date dtaIncEsp) {
        this.dtaIncEsp = dtaIncEsp;
    }

    public String getLoginAltEsp() {
        return loginAltEsp;
    }

    public void setLoginAltEsp(String loginAltEsp) {
        this.loginAltEsp = loginAltEsp;
    }

    public Date getDtaAltEsp() {
        return dtaAltEsp;
    }

    public void setDtaAltEsp(Date dtaAltEsp) {
        this.dtaAltEsp = dtaAltEsp;
    }

    public SeUsuario getSeUsuario() {
        return seUsuario;
    }

    public void setSeUsuario(SeUsuario seUsuario) {
        this.seUsuario = seUsuario;
    }

    public String getCodUsrEsp() {
        return codUsrEsp;
    }

    public void setCodUsrEsp(String codUsrEsp) {
        this.codUsrEsp = codUsrEsp;
    }

    public SeSetor getSeSetor() {
        return seSetor;
    }

    public void setSeSetor(SeSetor seSetor) {
        this.seSetor = seSetor;
    }

    public Integer getCodSetEsp() {
        return codSetEsp;
    }

    public void setCodSetEsp(Integer codSetEsp) {
        this.codSetEsp = codSetEsp;
    }

    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public Integer getCodEpsEsp() {
        return codEpsEsp;
    }

    public void setCodEpsEsp(Integer codEpsEsp) {
        this.codEpsEsp = codEpsEsp;
    }

    public List<LiEmpresasSolicParecerSetor> getLiEmpresasSolicParecerSetorList() {
        return liEmpresasSolicParecerSetorList;
    }

    public void setLiEmpresasSolicParecerSetorList(List<LiEmpresasSolicParecerSetor> liEmpresasSolicParecerSetorList) {
        this.liEmpresasSolicParecerSetorList = liEmpresasSolicParecerSetorList;
    }

    @Override
    public int hashCode() {
        // Delegates to the key, or uses 0 when the key is null, matching the key-only test in
        // equals.
        int hash = 0;
        hash += (liEmpresasSolicParecerPK != null ? liEmpresasSolicParecerPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicParecer)) {
            return false;
        }
        LiEmpresasSolicParecer other = (LiEmpresasSolicParecer) object;
        // Two instances whose keys are both null count as equal; otherwise the key's equals
        // decides.
        if ((this.liEmpresasSolicParecerPK == null && other.liEmpresasSolicParecerPK != null) || (this.liEmpresasSolicParecerPK != null && !this.liEmpresasSolicParecerPK.equals(other.liEmpresasSolicParecerPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.mb.empresas.LiEmpresasSolicParecer[ liEmpresasSolicParecerPK=" + liEmpresasSolicParecerPK + " ]";
    }

    /**
     * Takes the first character of statusEsp without a null check, so statusEsp must be set and
     * non-empty. EmpresaSolicitacaoStatusSetor.get then resolves that character.
     */
    public EmpresaSolicitacaoStatusSetor getStatus() {
        return EmpresaSolicitacaoStatusSetor.get(getStatusEsp().charAt(0));
    }

    public void setStatus(EmpresaSolicitacaoStatusSetor statusAnaliseViabilidadeSetor) {
        setStatusEsp(statusAnaliseViabilidadeSetor.getId().toString());
    }

    /**
     * These status predicates decode through getStatus, so each of them needs statusEsp to be set.
     */
    public boolean isPlanejamento() {
        return EmpresaSolicitacaoStatusSetor.PLANEJAMENTO.equals(getStatus());
    }

    public boolean isAguardando() {
        return EmpresaSolicitacaoStatusSetor.ESPERANDO.equals(getStatus());
    }

    public boolean isAnalisando() {
        return EmpresaSolicitacaoStatusSetor.ANALISANDO.equals(getStatus());
    }

    public boolean isConcluido() {
        return EmpresaSolicitacaoStatusSetor.CONCLUIDO.equals(getStatus());
    }

    /**
     * Null-safe, unlike getStatus: a missing parecer yields null, so the parecer predicates below
     * return false instead of throwing.
     */
    public EmpresaSolicitacaoParecer getParecer() {
        return parecerEsp != null ? EmpresaSolicitacaoParecer.get(getParecerEsp().charAt(0)) : null;
    }

    /**
     * Passing null clears the stored code.
     */
    public void setParecer(EmpresaSolicitacaoParecer parecer) {
        setParecerEsp(parecer != null ? parecer.getId().toString() : null);
    }

    /**
     * Returns an empty string, not null, when no parecer is stored. Otherwise it returns the
     * description of the decoded enum.
     */
    public String getParecerDescricao() {
        String toReturn = "";
        if (getParecerEsp() != null) {
            toReturn = EmpresaSolicitacaoParecer.get(getParecerEsp().charAt(0)).getDescricao();
        }
        return toReturn;
    }

    public boolean isDeferida() {
        return EmpresaSolicitacaoParecer.DEFERIDA.equals(getParecer());
    }

    public boolean isIndeferida() {
        return EmpresaSolicitacaoParecer.INDEFERIDA.equals(getParecer());
    }
    
    public boolean isCancelada() {
        return EmpresaSolicitacaoParecer.CANCELADA.equals(getParecer());
    }
    
    public boolean isDesconsiderada() {
        return EmpresaSolicitacaoParecer.DESCONSIDERADA.equals(getParecer());
    }

    /**
     * Same test as isPlanejamento.
     */
    public boolean isEmPlanejamento() {
        return EmpresaSolicitacaoStatusSetor.PLANEJAMENTO.equals(getStatus());
    }

    /**
     * Returns a new ArrayList copy, so callers can add or remove elements without changing the
     * mapped collection. If the mapped list is null, it returns null.
     */
    public List<LiEmpresasSolicParecerSetor> getLiEmpresaSolicParecerSetorList() {
        return getLiEmpresasSolicParecerSetorList() != null ? new ArrayList<>(getLiEmpresasSolicParecerSetorList()) : null;
    }

    /**
     * Runs before insert and sets the creation time to now and the login to a fixed literal,
     * replacing any earlier values.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncEsp = new Date();
        this.loginIncEsp = "SRVSWEB";
    }

    /**
     * Runs before each update. Only the time is stamped; loginAltEsp keeps its value.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltEsp = new Date();
    }

    /**
     * Object.clone makes a shallow copy, so the key, the related entities and the child list are
     * shared with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int compareTo(LiEmpresasSolicParecer outro) {
        if (this.sequenciaEsp < outro.sequenciaEsp) {
            return -1;
        } else if (this.sequenciaEsp > outro.sequenciaEsp) {
            return 1;
        } else {
            return 0;
        }
    }

}
