/*
 * JPA entity for a row of LI_DOCUMENTOS, identified by an embedded key of company code and
 * document code. It holds the document's name, description, active flag and audit logins and time
 * stamps. It also links to an organ record and to two child collections, whose owning side is each
 * child's liDocumentos field, with every entity operation cascading to them. Lifecycle callbacks
 * stamp the insert time before the first persist and the change time before each update. Identity
 * in equals and hashCode rests only on the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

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
@Table(name = "LI_DOCUMENTOS")
public class LiDocumentos implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiDocumentosPK liDocumentosPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "NOME_DOC")
    private String nomeDoc;
    @Size(max = 512)
    @Column(name = "DESCRICAO_DOC")
    private String descricaoDoc;
    /**
     * Stored as a one-letter flag; isAtivoDocChecked and setAtivoDocChecked translate it to and
     * from a boolean.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVO_DOC")
    private String ativoDoc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "LOGIN_INC_DOC")
    private String loginIncDoc;
    /**
     * Required by the mapping, but insereAuditoria overwrites it on persist, so any value passed
     * to a constructor is replaced.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_DOC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDoc;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DOC")
    private String loginAltDoc;
    @Column(name = "DTA_ALT_DOC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDoc;
    /**
     * Writable copy of COD_ORG_DOC. The liOrgao join below reads the same column but is neither
     * insertable nor updatable, so the organ link is stored through this field.
     */
    @Column(name = "COD_ORG_DOC")
    private Integer codOrgRis;
    /**
     * Cascade ALL carries persist, merge, remove and refresh from a document to its CNAE rows. The
     * join is defined on the child side, so links are written from the child rows, not from this
     * list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liDocumentos")
    private List<LiDocumentosCnae> liDocumentosCnaeList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liDocumentos")
    private List<LiDocumentosTemplate> liDocumentosTemplateList;
    /**
     * Read-only join built from the company part of the key and COD_ORG_DOC; it is loaded from
     * those columns but never written through this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DOC", referencedColumnName = "COD_EMP_ORG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ORG_DOC", referencedColumnName = "COD_ORG", insertable = false, updatable = false)})
    @ManyToOne
    private LiOrgao liOrgao;

    public LiDocumentos() {
    }

    public LiDocumentos(LiDocumentosPK liDocumentosPK) {
        this.liDocumentosPK = liDocumentosPK;
    }

    public LiDocumentos(LiDocumentosPK liDocumentosPK, String nomeDoc, String ativoDoc, String loginIncDoc, Date dtaIncDoc) {
        this.liDocumentosPK = liDocumentosPK;
        this.nomeDoc = nomeDoc;
        this.ativoDoc = ativoDoc;
        this.loginIncDoc = loginIncDoc;
        this.dtaIncDoc = dtaIncDoc;
    }

    /**
     * Integer arguments are unboxed into the int key constructor, so a null code throws
     * NullPointerException.
     */
    public LiDocumentos(Integer codEmpDoc, Integer codDoc, String nomeDoc, String ativoDoc, String descricaoDoc,
                        String loginIncDoc, Date dtaIncDoc) {
        this.liDocumentosPK = new LiDocumentosPK(codEmpDoc, codDoc);
        this.nomeDoc = nomeDoc;
        this.ativoDoc = ativoDoc;
        this.descricaoDoc = descricaoDoc;
        this.loginIncDoc = loginIncDoc;
        this.dtaIncDoc = dtaIncDoc;
    }

    public LiDocumentos(Integer codEmpDoc, Integer codDoc, String nomeDoc) {
        this.liDocumentosPK = new LiDocumentosPK(codEmpDoc, codDoc);
        this.nomeDoc = nomeDoc;
    }

    public LiDocumentos(int codEmpDoc, int codDoc) {
        this.liDocumentosPK = new LiDocumentosPK(codEmpDoc, codDoc);
    }

    /**
     * Leaves the key null; such an instance hashes to 0 and equals any other instance whose key is
     * also null.
     */
    public LiDocumentos(String nomeDoc) {
        this.nomeDoc = nomeDoc;
    }

    public LiDocumentosPK getLiDocumentosPK() {
        return liDocumentosPK;
    }

    public void setLiDocumentosPK(LiDocumentosPK liDocumentosPK) {
        this.liDocumentosPK = liDocumentosPK;
    }

    public String getNomeDoc() {
        return nomeDoc;
    }

    public void setNomeDoc(String nomeDoc) {
        this.nomeDoc = nomeDoc;
    }

    public String getDescricaoDoc() {
        return descricaoDoc;
    }

    public void setDescricaoDoc(String descricaoDoc) {
        this.descricaoDoc = descricaoDoc;
    }

    public String getAtivoDoc() {
        return ativoDoc;
    }

    public void setAtivoDoc(String ativoDoc) {
        this.ativoDoc = ativoDoc;
    }

    public String getLoginIncDoc() {
        return loginIncDoc;
    }

    public void setLoginIncDoc(String loginIncDoc) {
        this.loginIncDoc = loginIncDoc;
    }

    public Date getDtaIncDoc() {
        return dtaIncDoc;
    }

    public void setDtaIncDoc(Date dtaIncDoc) {
        this.dtaIncDoc = dtaIncDoc;
    }

    public String getLoginAltDoc() {
        return loginAltDoc;
    }

    public void setLoginAltDoc(String loginAltDoc) {
        this.loginAltDoc = loginAltDoc;
    }

    public Date getDtaAltDoc() {
        return dtaAltDoc;
    }

    public void setDtaAltDoc(Date dtaAltDoc) {
        this.dtaAltDoc = dtaAltDoc;
    }

    public List<LiDocumentosCnae> getLiDocumentosCnaeList() {
        return liDocumentosCnaeList;
    }

    public void setLiDocumentosCnaeList(List<LiDocumentosCnae> liDocumentosCnaeList) {
        this.liDocumentosCnaeList = liDocumentosCnaeList;
    }
    
    /**
     * True only for the exact string "S"; "N", null or any other value reads as unchecked.
     */
    public boolean isAtivoDocChecked() { 
        if("S".equals(getAtivoDoc()))
            return true;
        else
            return false;
    }
    
    public void setAtivoDocChecked(boolean checked) {
        // Always writes "S" or "N", so a value set here reads back the same through
        // isAtivoDocChecked.
        this.setAtivoDoc(checked ? "S" : "N");
    }

    public List<LiDocumentosTemplate> getLiDocumentosTemplateList() {
        return liDocumentosTemplateList;
    }

    public void setLiDocumentosTemplateList(List<LiDocumentosTemplate> liDocumentosTemplateList) {
        this.liDocumentosTemplateList = liDocumentosTemplateList;
    }

    public Integer getCodOrgRis() {
        return codOrgRis;
    }

    public void setCodOrgRis(Integer codOrgRis) {
        this.codOrgRis = codOrgRis;
    }

    public LiOrgao getLiOrgao() {
        return liOrgao;
    }

    public void setLiOrgao(LiOrgao liOrgao) {
        this.liOrgao = liOrgao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key contributes 0, which keeps hashCode usable before the key is assigned.
        hash += (liDocumentosPK != null ? liDocumentosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiDocumentos)) {
            return false;
        }
        LiDocumentos other = (LiDocumentos) object;
        // Not equal when exactly one key is null or the keys differ; two null keys count as equal.
        if ((this.liDocumentosPK == null && other.liDocumentosPK != null) || (this.liDocumentosPK != null && !this.liDocumentosPK.equals(other.liDocumentosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos[ liDocumentosPK=" + liDocumentosPK + " ]";
    }

    @PrePersist
    public void insereAuditoria() {
        // Runs before the entity manager inserts the row and replaces any earlier dtaIncDoc with
        // the current time.
        dtaIncDoc = new Date();
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Runs before each update, so dtaAltDoc stays null until the first change after insert;
        // loginAltDoc is not touched here.
        dtaAltDoc = new Date();
    }
}
