/*
 * Maps a row of FI_EVENTO_PARCELA, which belongs to an FiParcela and is keyed by
 * FiEventoParcelaPK. The parcel is identified by four columns: COD_EMP_FEP from the key, plus the
 * codDivFep, parcelaFep and tpParFep fields. Those three fields are stored as ordinary columns and
 * read a second time by the read-only join. Before the first insert, the @PrePersist callback
 * stamps dtaIncFep with the current time. Equality and hashing use only the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_EVENTO_PARCELA", catalog = "", schema = "")
public class FiEventoParcela implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected FiEventoParcelaPK fiEventoParcelaPK;

    /**
     * These three columns are written from the int fields here, not from fiParcela, because the
     * join below marks the same columns insertable and updatable false. Their values must match an
     * existing parcel for fiParcela to resolve.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DIV_FEP", nullable = false)
    private int codDivFep;

    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_FEP", nullable = false)
    private int parcelaFep;

    @Basic(optional = false)
    @NotNull
    @Column(name = "TP_PAR_FEP", nullable = false)
    private int tpParFep;

    @Lob
    @Column(name = "HISTORICO_FEP")
    private String historicoFep;

    @Size(max = 150)
    @Column(name = "EVENTO_FEP", length = 150)
    private String eventoFep;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_FEP", length = 30)
    private String loginIncFep;

    /**
     * insereAuditoria overwrites this field on persist, so a value set before the first save is
     * lost. On later updates the field keeps whatever the entity holds.
     */
    @Column(name = "DTA_INC_FEP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFep;

    @Size(max = 30)
    @Column(name = "TIPOEVENTO_FEP", length = 30)
    private String tipoeventoFep;

    @Size(max = 1)
    @Column(name = "INC_MANUAL_FEP", length = 1)
    private String incManualFep;

    @JoinColumns({
          @JoinColumn(name = "COD_EMP_FEP", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false),
          @JoinColumn(name = "COD_DIV_FEP", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false),
          @JoinColumn(name = "PARCELA_FEP", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false),
          @JoinColumn(name = "TP_PAR_FEP", referencedColumnName = "TP_PAR", insertable = false, updatable = false) })
    @ManyToOne
    private FiParcela fiParcela;

    public FiParcela getFiParcela() {
        return fiParcela;
    }

    public void setFiParcela(FiParcela fiParcela) {
        this.fiParcela = fiParcela;
    }

    public FiEventoParcela() {
    }

    public FiEventoParcela(FiEventoParcelaPK fiEventoParcelaPK) {
        this.fiEventoParcelaPK = fiEventoParcelaPK;
    }

    /**
     * Fills the key and the three columns declared nullable = false, which is the smallest set an
     * insert needs.
     */
    public FiEventoParcela(FiEventoParcelaPK fiEventoParcelaPK, int codDivFep, int parcelaFep, int tpParFep) {
        this.fiEventoParcelaPK = fiEventoParcelaPK;
        this.codDivFep = codDivFep;
        this.parcelaFep = parcelaFep;
        this.tpParFep = tpParFep;
    }

    /**
     * Builds only the key. codDivFep, parcelaFep and tpParFep stay 0 until they are set.
     */
    public FiEventoParcela(int codEmpFep, int idFep) {
        this.fiEventoParcelaPK = new FiEventoParcelaPK(codEmpFep, idFep);
    }

    /**
     * Same as the four-argument form, plus the three text fields. loginIncFep and incManualFep are
     * left null.
     */
    public FiEventoParcela(FiEventoParcelaPK fiEventoParcelaPK, int codDivFep, int parcelaFep, int tpParFep, String historicoFep, String eventoFep, String tipoeventoFep) {
        this.fiEventoParcelaPK = fiEventoParcelaPK;
        this.codDivFep = codDivFep;
        this.parcelaFep = parcelaFep;
        this.tpParFep = tpParFep;
        this.historicoFep = historicoFep;
        this.eventoFep = eventoFep;
        this.tipoeventoFep = tipoeventoFep;
    }

    public FiEventoParcelaPK getFiEventoParcelaPK() {
        return fiEventoParcelaPK;
    }

    public void setFiEventoParcelaPK(FiEventoParcelaPK fiEventoParcelaPK) {
        this.fiEventoParcelaPK = fiEventoParcelaPK;
    }

    public int getCodDivFep() {
        return codDivFep;
    }

    public void setCodDivFep(int codDivFep) {
        this.codDivFep = codDivFep;
    }

    public int getParcelaFep() {
        return parcelaFep;
    }

    public void setParcelaFep(int parcelaFep) {
        this.parcelaFep = parcelaFep;
    }

    public int getTpParFep() {
        return tpParFep;
    }

    public void setTpParFep(int tpParFep) {
        this.tpParFep = tpParFep;
    }

    public String getHistoricoFep() {
        return historicoFep;
    }

    public void setHistoricoFep(String historicoFep) {
        this.historicoFep = historicoFep;
    }

    public String getEventoFep() {
        return eventoFep;
    }

    public void setEventoFep(String eventoFep) {
        this.eventoFep = eventoFep;
    }

    public String getLoginIncFep() {
        return loginIncFep;
    }

    public void setLoginIncFep(String loginIncFep) {
        this.loginIncFep = loginIncFep;
    }

    public Date getDtaIncFep() {
        return dtaIncFep;
    }

    public void setDtaIncFep(Date dtaIncFep) {
        this.dtaIncFep = dtaIncFep;
    }

    public String getTipoeventoFep() {
        return tipoeventoFep;
    }

    public void setTipoeventoFep(String tipoeventoFep) {
        this.tipoeventoFep = tipoeventoFep;
    }

    public String getIncManualFep() {
        return incManualFep;
    }

    public void setIncManualFep(String incManualFep) {
        this.incManualFep = incManualFep;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiEventoParcelaPK != null ? fiEventoParcelaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiEventoParcela)) {
            return false;
        }
        FiEventoParcela other = (FiEventoParcela) object;
        // Instances with null keys compare equal to each other; otherwise the keys decide.
        if ((this.fiEventoParcelaPK == null && other.fiEventoParcelaPK != null) || (this.fiEventoParcelaPK != null && !this.fiEventoParcelaPK.equals(other.fiEventoParcelaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.issweb.persistence.FiEventoParcela[ fiEventoParcelaPK=" + fiEventoParcelaPK + " ]";
    }

    /**
     * JPA calls this just before the entity is first persisted and not before later updates, so
     * dtaIncFep records the insertion time only.
     */
    @PrePersist
    public void insereAuditoria() {
        dtaIncFep = new Date();
    }

}
