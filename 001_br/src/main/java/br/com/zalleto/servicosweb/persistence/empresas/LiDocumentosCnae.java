/*
 * JPA entity for a LI_DOCUMENTOS_CNAE row that ties a document to a CNAE record within one
 * company, keyed by an embedded pair of row code and company code. The two many-to-one joins are
 * read-only, while the plain codDocDcc and codCnaDcc fields write the document and CNAE columns. A
 * one-letter MEI flag is exposed as a boolean, and a persist callback fills the insert login and
 * time. Equality and hashing go through the key alone.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_DOCUMENTOS_CNAE")
@NamedQueries({
    // Returns every row, with no filter or ordering; callers refer to it by the name
    // LiDocumentosCnae.findAll.
    @NamedQuery(name = "LiDocumentosCnae.findAll", query = "SELECT l FROM LiDocumentosCnae l")})
public class LiDocumentosCnae implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiDocumentosCnaePK liDocumentosCnaePK;
    // Must be exactly one character; setMeiDocChecked writes "S" or "N", which meets that rule.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "MEI_DCC")
    private String meiDcc;
    // The bean constraint allows 3 to 30 characters; insereAuditoria fills it with a fixed login
    // before insert, replacing any constructor value.
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_DCC")
    private String loginIncDcc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_DCC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDcc;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DCC")
    private String loginAltDcc;
    @Column(name = "DTA_ALT_DCC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDcc;
    // COD_EMP_DCC is shared with the key and COD_DOC_DCC with codDocDcc. Both joins here are
    // read-only, so setting liDocumentos alone does not change the stored document link.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DCC", referencedColumnName = "COD_EMP_DOC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DOC_DCC", referencedColumnName = "COD_DOC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiDocumentos liDocumentos;
    
    // Writable column behind the liDocumentos join; set it to a document code of the same company.
    @Column(name="COD_DOC_DCC")
    private Integer codDocDcc;
    
    // Read-only join to LiCnae on the company code and COD_CNA_DCC; optional = false tells the
    // provider that a matching CNAE row is expected.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DCC", referencedColumnName = "COD_EMP_CNA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNA_DCC", referencedColumnName = "COD_CNA", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiCnae liCnae;
    
    // String code that writes COD_CNA_DCC for the liCnae join.
    @Column(name="COD_CNA_DCC")
    private String codCnaDcc;

    public LiDocumentosCnae() {
    }

    public LiDocumentosCnae(LiDocumentosCnaePK liDocumentosCnaePK) {
        this.liDocumentosCnaePK = liDocumentosCnaePK;
    }

    public LiDocumentosCnae(LiDocumentosCnaePK liDocumentosCnaePK, String meiDcc, String loginIncDcc, Date dtaIncDcc) {
        this.liDocumentosCnaePK = liDocumentosCnaePK;
        this.meiDcc = meiDcc;
        this.loginIncDcc = loginIncDcc;
        this.dtaIncDcc = dtaIncDcc;
    }

    // Argument order is row code first, then company code, matching the key constructor.
    public LiDocumentosCnae(int codDcc, int codEmpDcc) {
        this.liDocumentosCnaePK = new LiDocumentosCnaePK(codDcc, codEmpDcc);
    }

    public LiDocumentosCnaePK getLiDocumentosCnaePK() {
        return liDocumentosCnaePK;
    }

    public void setLiDocumentosCnaePK(LiDocumentosCnaePK liDocumentosCnaePK) {
        this.liDocumentosCnaePK = liDocumentosCnaePK;
    }

    public String getMeiDcc() {
        return meiDcc;
    }

    public void setMeiDcc(String meiDcc) {
        this.meiDcc = meiDcc;
    }

    public String getLoginIncDcc() {
        return loginIncDcc;
    }

    public void setLoginIncDcc(String loginIncDcc) {
        this.loginIncDcc = loginIncDcc;
    }

    public Date getDtaIncDcc() {
        return dtaIncDcc;
    }

    public void setDtaIncDcc(Date dtaIncDcc) {
        this.dtaIncDcc = dtaIncDcc;
    }

    public String getLoginAltDcc() {
        return loginAltDcc;
    }

    public void setLoginAltDcc(String loginAltDcc) {
        this.loginAltDcc = loginAltDcc;
    }

    public Date getDtaAltDcc() {
        return dtaAltDcc;
    }

    public void setDtaAltDcc(Date dtaAltDcc) {
        this.dtaAltDcc = dtaAltDcc;
    }

    public LiDocumentos getLiDocumentos() {
        return liDocumentos;
    }

    public void setLiDocumentos(LiDocumentos liDocumentos) {
        this.liDocumentos = liDocumentos;
    }

    public LiCnae getLiCnae() {
        return liCnae;
    }

    public void setLiCnae(LiCnae liCnae) {
        this.liCnae = liCnae;
    }
    
    public boolean isMeiDocChecked() {
        // True only for "S"; null or any other value counts as unchecked.
        if("S".equals(getMeiDcc()))
            return true;
        else
            return false;
    }
    
    public void setMeiDocChecked(boolean checked) {
        this.setMeiDcc(checked ? "S" : "N");
    }
    
    public Integer getCodDocDcc() {
        return codDocDcc;
    }

     public void setCodDocDcc(Integer codDocDcc) {
        this.codDocDcc = codDocDcc;
    }

    public String getCodCnaDcc() {
        return codCnaDcc;
    }

     public void setCodCnaDcc(String codCnaDcc) {
        this.codCnaDcc = codCnaDcc;
    }
    @Override
    public int hashCode() {
        int hash = 0;
        // A null key adds 0, so a new instance without a key hashes to 0.
        hash += (liDocumentosCnaePK != null ? liDocumentosCnaePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiDocumentosCnae)) {
            return false;
        }
        LiDocumentosCnae other = (LiDocumentosCnae) object;
        // Two null keys are treated as equal; one null key or different keys are not.
        if ((this.liDocumentosCnaePK == null && other.liDocumentosCnaePK != null) || (this.liDocumentosCnaePK != null && !this.liDocumentosCnaePK.equals(other.liDocumentosCnaePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosCnae[ liDocumentosCnaePK=" + liDocumentosCnaePK + " ]";
    }
    
    @PrePersist
    public void insereAuditoria() { 
        // Every insert is stamped with this fixed login and the current time. There is no update
        // callback, so loginAltDcc and dtaAltDcc change only through their setters.
        this.loginIncDcc = "SRVSWEB";
        this.dtaIncDcc = new Date();      
    }
}
