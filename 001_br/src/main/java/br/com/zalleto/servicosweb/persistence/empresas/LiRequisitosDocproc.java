/*
 * Maps one row of LI_REQUISITOS_DOCPROC, which ties a process document (GrDocumentosprocesso) to a
 * requirement (LiRequisitos) and records three S/N flags about that document. The row is
 * identified by a company code plus its own code. The requirement and document codes live in
 * separate Integer fields, mapped to the same columns the read-only relations join on, so those
 * fields are the ones written. Boolean accessors translate the S/N strings, and JPA callbacks
 * stamp the inclusion and change dates. Equality can rest on the requirement and document codes
 * instead of the key, which is why the hash is constant.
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
@Table(name = "LI_REQUISITOS_DOCPROC")
public class LiRequisitosDocproc implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiRequisitosDocprocPK liRequisitosDocprocPK;

    /**
     * Stored as S or N; isAutenticado and setAutenticado give a boolean view of it, and the same
     * pattern applies to firmaRdp and originalRdp.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "AUTENTICADO_RDP")
    private String autenticadoRdp;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "FIRMA_RDP")
    private String firmaRdp;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "ORIGINAL_RDP")
    private String originalRdp;

    /**
     * Must be 3 to 30 characters; nothing here fills it, so the caller sets it before persisting.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_RDP")
    private String loginIncRdp;

    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_RDP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRdp;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RDP")
    private String loginAltRdp;

    @Column(name = "DTA_ALT_RDP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRdp;

    /**
     * Both relations are mapped with insert and update disabled, and COD_EMP_RDP also belongs to
     * the key, so assigning grDocumentosprocesso or liRequisitos does not change the stored row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RDP", referencedColumnName = "COD_EMP_DPR", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_DPR_RDP", referencedColumnName = "COD_DPR", nullable = false, insertable = false, updatable = false)})

    @ManyToOne
    private GrDocumentosprocesso grDocumentosprocesso;

    /**
     * Writable mapping of COD_DPR_RDP, the column the document relation reads; setting it changes
     * which document the row points to once it is saved.
     */
    @Column(name = "COD_DPR_RDP")
    private Integer codDprRdp;

    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RDP", referencedColumnName = "COD_EMP_REQ", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_REQ_RDP", referencedColumnName = "COD_REQ", nullable = false, insertable = false, updatable = false)})
    @ManyToOne
    private LiRequisitos liRequisitos;
    
    
    /**
     * Writable mapping of COD_REQ_RDP, the column the requirement relation reads; together with
     * codDprRdp it can decide equality.
     */
    @Column(name = "COD_REQ_RDP")
    private Integer codReqRdp;

    public LiRequisitosDocproc() {
    }

    public LiRequisitosDocproc(LiRequisitosDocprocPK liRequisitosDocprocPK) {
        this.liRequisitosDocprocPK = liRequisitosDocprocPK;
    }

    public LiRequisitosDocproc(LiRequisitosDocprocPK liRequisitosDocprocPK, String autenticadoRdp, String firmaRdp, String originalRdp, String loginIncRdp, Date dtaIncRdp) {
        this.liRequisitosDocprocPK = liRequisitosDocprocPK;
        this.autenticadoRdp = autenticadoRdp;
        this.firmaRdp = firmaRdp;
        this.originalRdp = originalRdp;
        this.loginIncRdp = loginIncRdp;
        this.dtaIncRdp = dtaIncRdp;
    }

    /**
     * Builds only the key; both codes stay null, so equals falls back to comparing keys.
     */
    public LiRequisitosDocproc(int codEmpRdp, int codRdp) {
        this.liRequisitosDocprocPK = new LiRequisitosDocprocPK(codEmpRdp, codRdp);
    }

    public LiRequisitosDocprocPK getLiRequisitosDocprocPK() {
        return liRequisitosDocprocPK;
    }

    public void setLiRequisitosDocprocPK(LiRequisitosDocprocPK liRequisitosDocprocPK) {
        this.liRequisitosDocprocPK = liRequisitosDocprocPK;
    }

    public String getAutenticadoRdp() {
        return autenticadoRdp;
    }

    public void setAutenticadoRdp(String autenticadoRdp) {
        this.autenticadoRdp = autenticadoRdp;
    }

    public boolean isAutenticado() {
        // True only for exactly "S"; null, "N" or a lowercase "s" all give false.
        return "S".equals(autenticadoRdp);
    }

    public void setAutenticado(boolean checked) {
        // Writes "S" or "N", which meets the one-character size rule on the column.
        setAutenticadoRdp(checked ? "S" : "N");
    }

    public String getFirmaRdp() {
        return firmaRdp;
    }

    public void setFirmaRdp(String firmaRdp) {
        this.firmaRdp = firmaRdp;
    }

    public boolean isFirma() {
        return "S".equals(getFirmaRdp());
    }

    public void setFirma(boolean checked) {
        setFirmaRdp(checked ? "S" : "N");
    }

    public String getOriginalRdp() {
        return originalRdp;
    }

    public void setOriginalRdp(String originalRdp) {
        this.originalRdp = originalRdp;
    }

    public boolean isOriginal() {
        return "S".equals(getOriginalRdp());
    }

    public void setOriginal(boolean checked) {
        setOriginalRdp(checked ? "S" : "N");
    }

    public GrDocumentosprocesso getGrDocumentosprocesso() {
        return grDocumentosprocesso;
    }

    public void setGrDocumentosprocesso(GrDocumentosprocesso grDocumentosprocesso) {
        this.grDocumentosprocesso = grDocumentosprocesso;
    }

    public LiRequisitos getLiRequisitos() {
        return liRequisitos;
    }

    public void setLiRequisitos(LiRequisitos liRequisitos) {
        this.liRequisitos = liRequisitos;
    }

    public String getLoginIncRdp() {
        return loginIncRdp;
    }

    public void setLoginIncRdp(String loginIncRdp) {
        this.loginIncRdp = loginIncRdp;
    }

    public Date getDtaIncRdp() {
        return dtaIncRdp;
    }

    public void setDtaIncRdp(Date dtaIncRdp) {
        this.dtaIncRdp = dtaIncRdp;
    }

    public String getLoginAltRdp() {
        return loginAltRdp;
    }

    public void setLoginAltRdp(String loginAltRdp) {
        this.loginAltRdp = loginAltRdp;
    }

    public Date getDtaAltRdp() {
        return dtaAltRdp;
    }

    public void setDtaAltRdp(Date dtaAltRdp) {
        this.dtaAltRdp = dtaAltRdp;
    }

    public Integer getCodDprRdp() {
        return codDprRdp;
    }

    public void setCodDprRdp(Integer codDprRdp) {
        this.codDprRdp = codDprRdp;
    }

    public Integer getCodReqRdp() {
        return codReqRdp;
    }

    public void setCodReqRdp(Integer codReqRdp) {
        this.codReqRdp = codReqRdp;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so hash-based collections end up comparing each candidate with
        // equals.
        int hash = 0;
        // Rows can be equal by their codes or by their key, so no field feeds the hash.
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LiRequisitosDocproc)) {
            return false;
        }
        LiRequisitosDocproc other = (LiRequisitosDocproc) object;
        // Two rows are equal if this one has both codReqRdp and codDprRdp and they match the
        // other's, even when their keys differ. Otherwise the keys must match. If the key and
        // either code are null, the result is false unless both are the same object.
        if (((this.codDprRdp != null && this.codReqRdp != null) && (this.getCodReqRdp().equals(other.getCodReqRdp()) && this.getCodDprRdp().equals(other.getCodDprRdp())))|| (this.liRequisitosDocprocPK != null && this.liRequisitosDocprocPK.equals(other.liRequisitosDocprocPK))) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocproc[ liRequisitosDocprocPK=" + liRequisitosDocprocPK + " ]";
    }

    @PrePersist
    public void insereAuditoria() {
        // Overwrites any dtaIncRdp passed to the constructor with the time of the first insert.
        this.dtaIncRdp = new Date();
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Stamps the change time on each update; loginAltRdp is left to the caller.
        this.dtaAltRdp = new Date();
    }
}
