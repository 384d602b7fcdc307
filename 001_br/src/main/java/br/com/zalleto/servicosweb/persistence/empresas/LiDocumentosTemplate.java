/*
 * JPA entity for one row of LI_DOCUMENTOS_TEMPLATE. It is keyed by the embedded pair in
 * LiDocumentosTemplatePK and linked many-to-one to LiDocumentos. Constructors build partial
 * instances: some set only the key, and others also attach a new LiDocumentos built from the same
 * company code and the document code. Lifecycle callbacks stamp the inclusion date just before
 * insert and the change date just before update. equals and hashCode depend only on the embedded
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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_DOCUMENTOS_TEMPLATE")
public class LiDocumentosTemplate implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key and the sole input to equals, hashCode and toString, so changing it while the
     * instance sits in a hash set or map key leaves it under its old hash.
     */
    @EmbeddedId
    protected LiDocumentosTemplatePK liDocumentosTemplatePK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "VIGENCIA_DOT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date vigenciaDot;
    @Column(name = "VALIDADE_DOT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date validadeDot;
    /**
     * Integer.MAX_VALUE as the limit lets the validator accept any String length; the text is
     * stored as a large object.
     */
    @Lob
    @Size(max = 2147483647)
    @Column(name = "CONTEUDO_DOT")
    private String conteudoDot;
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_DOT")
    private String loginIncDot;
    /**
     * Required by validation, but insereAuditoria overwrites it with the current time before each
     * insert, so a value passed to a constructor or setter does not survive persistence.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_DOT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDot;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DOT")
    private String loginAltDot;
    @Column(name = "DTA_ALT_DOT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDot;
    /**
     * Both join columns are read-only, so this relation never writes the row: COD_DOC_DOT is
     * written through codDocDot and COD_EMP_DOT through the embedded key. Replacing liDocumentos
     * alone leaves the stored link unchanged.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DOT", referencedColumnName = "COD_EMP_DOC", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_DOC_DOT", referencedColumnName = "COD_DOC", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(optional = false)
    private LiDocumentos liDocumentos;
    @Column(name = "COD_DOC_DOT")
    private Integer codDocDot;

    public LiDocumentosTemplate() {
    }

    public LiDocumentosTemplate(LiDocumentosTemplatePK liDocumentosTemplatePK) {
        this.liDocumentosTemplatePK = liDocumentosTemplatePK;
    }

    public LiDocumentosTemplate(LiDocumentosTemplatePK liDocumentosTemplatePK, Date vigenciaDot, String loginIncDot, Date dtaIncDot) {
        this.liDocumentosTemplatePK = liDocumentosTemplatePK;
        this.vigenciaDot = vigenciaDot;
        this.loginIncDot = loginIncDot;
        this.dtaIncDot = dtaIncDot;
    }

    /**
     * Primitive ints, so neither key part can be null on this path.
     */
    public LiDocumentosTemplate(int codEmpDot, int codDot) {
        this.liDocumentosTemplatePK = new LiDocumentosTemplatePK(codEmpDot, codDot);
    }

    /**
     * Integer arguments unbox into the int key, so a null codEmpDot or codDot throws
     * NullPointerException here. The same company code is reused for the new LiDocumentos.
     */
    public LiDocumentosTemplate(Integer codEmpDot, Integer codDot, Integer codDocDot, String nomeDoc) {
        this.liDocumentosTemplatePK = new LiDocumentosTemplatePK(codEmpDot, codDot);
        this.codDocDot = codDocDot;
        this.liDocumentos = new LiDocumentos(codEmpDot, codDocDot, nomeDoc);
    }

    /**
     * Here the document code goes into both codDocDot and liDocumentos.
     */
    public LiDocumentosTemplate(Integer codEmpDot, Integer codDot, String conteudoDot, Integer codDocDot, String nomeDoc) {
        // Same as the four-argument constructor plus the template content; the same null-unboxing
        // rule applies.
        this.liDocumentosTemplatePK = new LiDocumentosTemplatePK(codEmpDot, codDot);
        this.conteudoDot = conteudoDot;
        this.codDocDot = codDocDot;
        this.liDocumentos = new LiDocumentos(codEmpDot, codDocDot, nomeDoc);
    }

    public LiDocumentosTemplatePK getLiDocumentosTemplatePK() {
        return liDocumentosTemplatePK;
    }

    public void setLiDocumentosTemplatePK(LiDocumentosTemplatePK liDocumentosTemplatePK) {
        this.liDocumentosTemplatePK = liDocumentosTemplatePK;
    }

    public Date getVigenciaDot() {
        return vigenciaDot;
    }

    public void setVigenciaDot(Date vigenciaDot) {
        this.vigenciaDot = vigenciaDot;
    }

    public Date getValidadeDot() {
        return validadeDot;
    }

    public void setValidadeDot(Date validadeDot) {
        this.validadeDot = validadeDot;
    }

    public String getConteudoDot() {
        return conteudoDot;
    }

    public void setConteudoDot(String conteudoDot) {
        this.conteudoDot = conteudoDot;
    }

    public String getLoginIncDot() {
        return loginIncDot;
    }

    public void setLoginIncDot(String loginIncDot) {
        this.loginIncDot = loginIncDot;
    }

    public Date getDtaIncDot() {
        return dtaIncDot;
    }

    public void setDtaIncDot(Date dtaIncDot) {
        this.dtaIncDot = dtaIncDot;
    }

    public String getLoginAltDot() {
        return loginAltDot;
    }

    public void setLoginAltDot(String loginAltDot) {
        this.loginAltDot = loginAltDot;
    }

    public Date getDtaAltDot() {
        return dtaAltDot;
    }

    public void setDtaAltDot(Date dtaAltDot) {
        this.dtaAltDot = dtaAltDot;
    }

    public LiDocumentos getLiDocumentos() {
        return liDocumentos;
    }

    public void setLiDocumentos(LiDocumentos liDocumentos) {
        this.liDocumentos = liDocumentos;
    }

    public Integer getCodDocDot() {
        return codDocDot;
    }

    public void setCodDocDot(Integer codDocDot) {
        this.codDocDot = codDocDot;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, which agrees with equals treating two null keys as equal.
        hash += (liDocumentosTemplatePK != null ? liDocumentosTemplatePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiDocumentosTemplate)) {
            return false;
        }
        LiDocumentosTemplate other = (LiDocumentosTemplate) object;
        // Returns false when only this key is null, or when the keys differ under
        // LiDocumentosTemplatePK.equals. Two instances with null keys compare equal.
        if ((this.liDocumentosTemplatePK == null && other.liDocumentosTemplatePK != null) || (this.liDocumentosTemplatePK != null && !this.liDocumentosTemplatePK.equals(other.liDocumentosTemplatePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate[ liDocumentosTemplatePK=" + liDocumentosTemplatePK + " ]";
    }

    @PrePersist
    public void insereAuditoria() {
        this.dtaIncDot = new Date();
    }

    /**
     * Runs before a managed instance is updated; loginAltDot is left to the caller.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltDot = new Date();
    }

    /**
     * Object.clone makes a shallow copy: the clone shares the key, the Date objects and the
     * liDocumentos reference with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
