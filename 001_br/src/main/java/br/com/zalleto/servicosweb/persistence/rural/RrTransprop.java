/*
 * JPA entity for table RR_TRANSPROP, keyed by RrTranspropPK, holding a status, a reason, an
 * observation, a transfer date, a cancellation date and audit columns. It also has three required
 * many-to-one links: one RrCadRural and two GrContribuintes. All three links share COD_EMP_RTP
 * with the key and are mapped read-only, so their foreign-key columns are read from the row but
 * never written through these fields. Identity for equals and hashCode comes only from the
 * embedded key.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_TRANSPROP")
public class RrTransprop implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrTranspropPK rrTranspropPK;
    @Size(max = 2)
    @Column(name = "STATUS_RTP")
    private String statusRtp;
    @Size(max = 30)
    @Column(name = "MOTIVO_RTP")
    private String motivoRtp;
    @Size(max = 2147483647)
    @Column(name = "OBS_RTP")
    private String obsRtp;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day in the Date is dropped on
     * persist, unlike the TIMESTAMP audit columns below.
     */
    @Column(name = "DTA_TRANSF_RTP")
    @Temporal(TemporalType.DATE)
    private Date dtaTransfRtp;
    @Column(name = "DTA_CANCELA_RTP")
    @Temporal(TemporalType.DATE)
    private Date dtaCancelaRtp;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RTP")
    private String loginIncRtp;
    @Column(name = "DTA_INC_RTP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRtp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RTP")
    private String loginAltRtp;
    @Column(name = "DTA_ALT_RTP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRtp;
    /**
     * Joined on COD_EMP_RTP plus COD_RRR_ANT_RTP. Both columns are insertable=false and
     * updatable=false, so assigning this field changes only the in-memory object, not the stored
     * column values. Because COD_EMP_RTP is also the key's company column, the linked row has the
     * same company as this entity.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RTP", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_ANT_RTP", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCadRural rrCadRural;
    /**
     * Same target type as grContribuintes1 below, but joined through a different column: this one
     * uses COD_CNTV_RTP and the other uses COD_CNTN_RTP. Each is paired with the shared
     * COD_EMP_RTP and is equally read-only.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RTP", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTV_RTP", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RTP", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTN_RTP", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes1;

    public RrTransprop() {
    }

    public RrTransprop(RrTranspropPK rrTranspropPK) {
        this.rrTranspropPK = rrTranspropPK;
    }

    /**
     * Builds the key from the company and record numbers; every other field, including the three
     * required links, starts null.
     */
    public RrTransprop(int codEmpRtp, int codRtp) {
        this.rrTranspropPK = new RrTranspropPK(codEmpRtp, codRtp);
    }

    public RrTranspropPK getRrTranspropPK() {
        return rrTranspropPK;
    }

    public void setRrTranspropPK(RrTranspropPK rrTranspropPK) {
        this.rrTranspropPK = rrTranspropPK;
    }

    public String getStatusRtp() {
        return statusRtp;
    }

    public void setStatusRtp(String statusRtp) {
        this.statusRtp = statusRtp;
    }

    public String getMotivoRtp() {
        return motivoRtp;
    }

    public void setMotivoRtp(String motivoRtp) {
        this.motivoRtp = motivoRtp;
    }

    public String getObsRtp() {
        return obsRtp;
    }

    public void setObsRtp(String obsRtp) {
        this.obsRtp = obsRtp;
    }

    public Date getDtaTransfRtp() {
        return dtaTransfRtp;
    }

    public void setDtaTransfRtp(Date dtaTransfRtp) {
        this.dtaTransfRtp = dtaTransfRtp;
    }

    public Date getDtaCancelaRtp() {
        return dtaCancelaRtp;
    }

    public void setDtaCancelaRtp(Date dtaCancelaRtp) {
        this.dtaCancelaRtp = dtaCancelaRtp;
    }

    public String getLoginIncRtp() {
        return loginIncRtp;
    }

    public void setLoginIncRtp(String loginIncRtp) {
        this.loginIncRtp = loginIncRtp;
    }

    public Date getDtaIncRtp() {
        return dtaIncRtp;
    }

    public void setDtaIncRtp(Date dtaIncRtp) {
        this.dtaIncRtp = dtaIncRtp;
    }

    public String getLoginAltRtp() {
        return loginAltRtp;
    }

    public void setLoginAltRtp(String loginAltRtp) {
        this.loginAltRtp = loginAltRtp;
    }

    public Date getDtaAltRtp() {
        return dtaAltRtp;
    }

    public void setDtaAltRtp(Date dtaAltRtp) {
        this.dtaAltRtp = dtaAltRtp;
    }

    public RrCadRural getRrCadRural() {
        return rrCadRural;
    }

    public void setRrCadRural(RrCadRural rrCadRural) {
        this.rrCadRural = rrCadRural;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public GrContribuintes getGrContribuintes1() {
        return grContribuintes1;
    }

    public void setGrContribuintes1(GrContribuintes grContribuintes1) {
        this.grContribuintes1 = grContribuintes1;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's hash, or 0 when the key is null, consistent with equals.
        int hash = 0;
        hash += (rrTranspropPK != null ? rrTranspropPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Only the key is compared, so status, dates and links play no part. Two instances with
        // null keys compare equal.
        if (!(object instanceof RrTransprop)) {
            return false;
        }
        RrTransprop other = (RrTransprop) object;
        if ((this.rrTranspropPK == null && other.rrTranspropPK != null) || (this.rrTranspropPK != null && !this.rrTranspropPK.equals(other.rrTranspropPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTransprop[ rrTranspropPK=" + rrTranspropPK + " ]";
    }
    
}
