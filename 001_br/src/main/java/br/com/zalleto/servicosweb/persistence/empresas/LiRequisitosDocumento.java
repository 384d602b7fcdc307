/*
 * Maps one row of LI_REQUISITOS_DOCUMENTO, keyed by the embedded LiRequisitosDocumentoPK, that
 * joins a LiRequisitos row and a LiDocumentos row under one company code. Two one-letter flag
 * columns are exposed as raw strings and also as booleans that translate to and from "S" and "N".
 * Both many-to-one links are read-only views. The stored company code comes from the key, and the
 * requirement and document numbers come from codReqRdo and codDocRdo. JPA lifecycle callbacks
 * stamp the insert and change timestamps, while callers supply the login columns themselves.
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
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_REQUISITOS_DOCUMENTO")
public class LiRequisitosDocumento implements Serializable {

    /**
     * The COD_EMP_RDO column of this key is also the company half of both join column pairs below.
     * The key's company code therefore decides which company's requirement and document are
     * joined.
     */
    @EmbeddedId
    protected LiRequisitosDocumentoPK liRequisitosDocumentoPK;

    /**
     * Not null and exactly one character, so it must hold a one-letter value before validation
     * passes. setFirma only ever writes "S" or "N".
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "FIRMA_RDO")
    private String firmaRdo;

    /**
     * Follows the same one-character "S"/"N" convention as firmaRdo and is read through
     * isOriginal.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "ORIGINAL_RDO")
    private String originalRdo;

    //Auditoria
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_RDO")
    private String loginIncRdo;

    /**
     * insereAuditoria overwrites this just before the first insert. A date given to the
     * five-argument constructor is therefore replaced by the current time.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_RDO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRdo;

    /**
     * Nothing in this class fills this field, unlike dtaAltRdo, which alteraAuditoria stamps on
     * update, so it stays null unless a caller sets it.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RDO")
    private String loginAltRdo;

    @Column(name = "DTA_ALT_RDO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRdo;

    //RELACIONAMENTOS
    @JoinColumns({
        // insertable and updatable are false, so the provider never writes COD_EMP_RDO or
        // COD_REQ_RDO through this link. Assigning liRequisitos alone does not change the stored
        // requirement; codReqRdo and the key do.
        @JoinColumn(name = "COD_EMP_RDO", referencedColumnName = "COD_EMP_REQ", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_REQ_RDO", referencedColumnName = "COD_REQ", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiRequisitos liRequisitos;
    /**
     * This is the writable mapping of the same COD_REQ_RDO column the liRequisitos join reads. Set
     * this field, not the link, to point the row at another requirement. While it is null, equals
     * falls back to the key.
     */
    @Column(name = "COD_REQ_RDO")
    private Integer codReqRdo;

    @JoinColumns({
        // Shares COD_EMP_RDO with the requirement join, so the document and the requirement are
        // always looked up under the same company code. Like the link above, it is read-only.
        @JoinColumn(name = "COD_EMP_RDO", referencedColumnName = "COD_EMP_DOC", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_DOC_RDO", referencedColumnName = "COD_DOC", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiDocumentos liDocumentos;

    /**
     * This is the writable side of COD_DOC_RDO, the column liDocumentos joins through. It also
     * takes part in the code-based branch of equals.
     */
    @Column(name = "COD_DOC_RDO")
    private Integer codDocRdo;

    public LiRequisitosDocumento() {
    }

    public LiRequisitosDocumento(LiRequisitosDocumentoPK liRequisitosDocumentoPK) {
        this.liRequisitosDocumentoPK = liRequisitosDocumentoPK;
    }

    /**
     * The dtaIncRdo passed here is replaced by insereAuditoria when the entity is persisted.
     */
    public LiRequisitosDocumento(LiRequisitosDocumentoPK liRequisitosDocumentoPK, String firmaRdo, String originalRdo, String loginIncRdo, Date dtaIncRdo) {
        this.liRequisitosDocumentoPK = liRequisitosDocumentoPK;
        this.firmaRdo = firmaRdo;
        this.originalRdo = originalRdo;
        this.loginIncRdo = loginIncRdo;
        this.dtaIncRdo = dtaIncRdo;
    }

    /**
     * Takes the row code first and the company code second, in the same order as
     * LiRequisitosDocumentoPK(int, int). LiRequisitosLaudo's int constructor takes the company
     * code first.
     */
    public LiRequisitosDocumento(int codRdo, int codEmpRdo){
        this.liRequisitosDocumentoPK = new LiRequisitosDocumentoPK(codRdo, codEmpRdo);
    }

    public LiRequisitosDocumentoPK getLiRequisitosDocumentoPK() {
        return liRequisitosDocumentoPK;
    }

    public void setLiRequisitosDocumentoPK(LiRequisitosDocumentoPK liRequisitosDocumentoPK) {
        this.liRequisitosDocumentoPK = liRequisitosDocumentoPK;
    }

    public String getFirmaRdo() {
        return firmaRdo;
    }

    public void setFirmaRdo(String firmaRdo) {
        this.firmaRdo = firmaRdo;
    }

    /**
     * Null and any value other than "S" read as false, so an unset flag looks the same as "N"
     * here.
     */
    public boolean isFirma() {
        return "S".equals(getFirmaRdo());
    }

    /**
     * Writes only "S" or "N", which satisfies the one-character size rule on firmaRdo.
     */
    public void setFirma(boolean checked) {
        this.setFirmaRdo(checked ? "S" : "N");
    }

    public String getOriginalRdo() {
        return originalRdo;
    }

    public void setOriginalRdo(String originalRdo) {
        this.originalRdo = originalRdo;
    }

    /**
     * Like isFirma, a null or unknown value reads as false.
     */
    public boolean isOriginal() {
        return "S".equals(getOriginalRdo());
    }

    public void setOriginal(boolean checked) {
        this.setOriginalRdo(checked ? "S" : "N");
    }

    public String getLoginIncRdo() {
        return loginIncRdo;
    }

    public void setLoginIncRdo(String loginIncRdo) {
        this.loginIncRdo = loginIncRdo;
    }

    public Date getDtaIncRdo() {
        return dtaIncRdo;
    }

    public void setDtaIncRdo(Date dtaIncRdo) {
        this.dtaIncRdo = dtaIncRdo;
    }

    public String getLoginAltRdo() {
        return loginAltRdo;
    }

    public void setLoginAltRdo(String loginAltRdo) {
        this.loginAltRdo = loginAltRdo;
    }

    public Date getDtaAltRdo() {
        return dtaAltRdo;
    }

    public void setDtaAltRdo(Date dtaAltRdo) {
        this.dtaAltRdo = dtaAltRdo;
    }

    public LiRequisitos getLiRequisitos() {
        return liRequisitos;
    }

    public void setLiRequisitos(LiRequisitos liRequisitos) {
        this.liRequisitos = liRequisitos;
    }

    public LiDocumentos getLiDocumentos() {
        return liDocumentos;
    }

    public void setLiDocumentos(LiDocumentos liDocumentos) {
        this.liDocumentos = liDocumentos;
    }

    public Integer getCodReqRdo() {
        return codReqRdo;
    }

    public void setCodReqRdo(Integer codReqRdo) {
        this.codReqRdo = codReqRdo;
    }

    public Integer getCodDocRdo() {
        return codDocRdo;
    }

    public void setCodDocRdo(Integer codDocRdo) {
        this.codDocRdo = codDocRdo;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Rows can be equal by their codes or by their key, so no field feeds the hash.
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances are equal when this side's codReqRdo and codDocRdo are both set and match
        // the other's. Failing that, they are equal when this key is set and equals the other's
        // key.
        if (!(object instanceof LiRequisitosDocumento)) {
            return false;
        }
        LiRequisitosDocumento other = (LiRequisitosDocumento) object;
        // Example: if this has codReqRdo 4 and codDocRdo 9 and the other has 4 and 9, the first
        // group is false and the result is true whatever the keys are. If this codDocRdo is null,
        // both keys must be set and equal, for example (1, 2) and (1, 2). Integer.equals returns
        // false for a null argument, so the other side's codes may be null.
        if ((this.codReqRdo == null || this.codDocRdo == null || !this.getCodReqRdo().equals(other.getCodReqRdo()) || !this.getCodDocRdo().equals(other.getCodDocRdo())) && (this.liRequisitosDocumentoPK == null || !this.liRequisitosDocumentoPK.equals(other.liRequisitosDocumentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so two instances that are equal through their codes can print
        // differently.
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocumento[ liRequisitosDocumentoPK=" + liRequisitosDocumentoPK + " ]";
    }

    @PrePersist
    public void insereAuditoria() {
        // Runs before the provider inserts the row and replaces any earlier dtaIncRdo with the
        // current time.
        dtaIncRdo = new Date();
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Runs before each database update of this entity. It refreshes only dtaAltRdo and leaves
        // dtaIncRdo and the login columns as they are.
        dtaAltRdo = new Date();
    }

}
