/*
 * Maps one row of the GR_CARGOS table as a JPA entity whose identifier is the embedded GrCargosPK,
 * which pairs a company code with a position code. Besides the key it holds a binary signature
 * column, text fields for a document type, a document and a position name, and a
 * login-plus-timestamp pair for both insertion and alteration. Equality, hashing and the string
 * form depend on the key alone, so an entity should get its key through a keyed constructor or
 * setGrCargosPK before it goes into hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CARGOS")
public class GrCargos implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrCargosPK grCargosPK;
    @Lob
    @Column(name = "ASSINATURA_GCR")
    private byte[] assinaturaGcr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_GCR")
    private String loginIncGcr;
    /**
     * TIMESTAMP keeps both the date and the time of the insertion, not just the day.
     */
    @Column(name = "DTA_INC_GCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGcr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_GCR")
    private String loginAltGcr;
    @Column(name = "DTA_ALT_GRC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGrc;
    @Size(max = 40)
    @Column(name = "TIPODOCUMENTO_GCR")
    private String tipodocumentoGcr;
    @Size(max = 40)
    @Column(name = "DOCUMENTO_GCR")
    private String documentoGcr;
    @Size(max = 60)
    @Column(name = "NOMECARGO_GCR")
    private String nomecargoGcr;

    /**
     * JPA needs this no-argument constructor to build the entity when it reads rows, and it leaves
     * the key null.
     */
    public GrCargos() {
    }

    public GrCargos(GrCargosPK grCargosPK) {
        this.grCargosPK = grCargosPK;
    }

    /**
     * Builds the composite key from the two codes, so new GrCargos(1, 7) gets a key with company 1
     * and position 7.
     */
    public GrCargos(int codEmpGcr, int codGcr) {
        this.grCargosPK = new GrCargosPK(codEmpGcr, codGcr);
    }

    public GrCargosPK getGrCargosPK() {
        return grCargosPK;
    }

    public void setGrCargosPK(GrCargosPK grCargosPK) {
        this.grCargosPK = grCargosPK;
    }

    public byte[] getAssinaturaGcr() {
        return assinaturaGcr;
    }

    public void setAssinaturaGcr(byte[] assinaturaGcr) {
        this.assinaturaGcr = assinaturaGcr;
    }

    public String getLoginIncGcr() {
        return loginIncGcr;
    }

    public void setLoginIncGcr(String loginIncGcr) {
        this.loginIncGcr = loginIncGcr;
    }

    public Date getDtaIncGcr() {
        return dtaIncGcr;
    }

    public void setDtaIncGcr(Date dtaIncGcr) {
        this.dtaIncGcr = dtaIncGcr;
    }

    public String getLoginAltGcr() {
        return loginAltGcr;
    }

    public void setLoginAltGcr(String loginAltGcr) {
        this.loginAltGcr = loginAltGcr;
    }

    public Date getDtaAltGrc() {
        return dtaAltGrc;
    }

    public void setDtaAltGrc(Date dtaAltGrc) {
        this.dtaAltGrc = dtaAltGrc;
    }

    public String getTipodocumentoGcr() {
        return tipodocumentoGcr;
    }

    public void setTipodocumentoGcr(String tipodocumentoGcr) {
        this.tipodocumentoGcr = tipodocumentoGcr;
    }

    public String getDocumentoGcr() {
        return documentoGcr;
    }

    public void setDocumentoGcr(String documentoGcr) {
        this.documentoGcr = documentoGcr;
    }

    public String getNomecargoGcr() {
        return nomecargoGcr;
    }

    public void setNomecargoGcr(String nomecargoGcr) {
        this.nomecargoGcr = nomecargoGcr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grCargosPK != null ? grCargosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrCargos)) {
            return false;
        }
        GrCargos other = (GrCargos) object;
        // Only the keys are compared, so two entities with the same key but different names or
        // signatures count as equal.
        if ((this.grCargosPK == null && other.grCargosPK != null) || (this.grCargosPK != null && !this.grCargosPK.equals(other.grCargosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrCargos[ grCargosPK=" + grCargosPK + " ]";
    }
    
}
