/*
 * Maps one FI_CANCELA row whose four-part key, FiCancelaPK, reuses the columns that identify a
 * FiParcela, so there is at most one row for each combination of those four values. The row
 * carries justificaCan, processoCan, the codMotCan column, inclusion and alteration audit pairs,
 * and read-only links to the parcela and to a FiMotivocancela. Identity, hashing and toString all
 * rest on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * JPA bean for the FI_CANCELA database table
 */
@Entity
@Table(name = "FI_CANCELA")
public class FiCancela implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected FiCancelaPK fiCancelaPK;
    @Size(max = 255)
    @Column(name = "JUSTIFICA_CAN")
    private String justificaCan;
    @Size(max = 20)
    @Column(name = "PROCESSO_CAN")
    private String processoCan;
    /**
     * The writable source of COD_MOT_CAN; the fiMotivocancela association reads this column but
     * never writes it.
     */
    @Column(name = "COD_MOT_CAN")
    private Integer codMotCan;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_CAN")
    private String loginIncCan;
    @Column(name = "DTA_INC_CAN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCan;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CAN")
    private String loginAltCan;
    @Column(name = "DTA_ALT_CAN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCan;
    /**
     * All four join columns are the key columns themselves, with insertable and updatable false.
     * The parcela is therefore chosen by fiCancelaPK, and calling setFiParcela on its own changes
     * nothing stored.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAN", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_CAN", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "PARCELA_PAR_CAN", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "TP_PAR_CAN", referencedColumnName = "TP_PAR", insertable = false, updatable = false)})
    @OneToOne
    private FiParcela fiParcela;

    /**
     * ManyToOne, so many FI_CANCELA rows can point to the same FiMotivocancela. COD_EMP_CAN comes
     * from the key and COD_MOT_CAN comes from codMotCan.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAN", referencedColumnName = "COD_EMP_MOT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOT_CAN", referencedColumnName = "COD_MOT", insertable = false, updatable = false)})
    @ManyToOne
    private FiMotivocancela fiMotivocancela;

    public FiCancela() {

    }

    public FiCancela(FiCancelaPK fiCancelaPK) {
        this.fiCancelaPK = fiCancelaPK;
    }

    /**
     * Builds the key with the arguments in the same order as the FiCancelaPK constructor.
     */
    public FiCancela(int codEmpCan, int codDivCan, int parcelaParCan, int tpParCan) {
        this.fiCancelaPK = new FiCancelaPK(codEmpCan, codDivCan, parcelaParCan, tpParCan);
    }

    public FiCancelaPK getFiCancelaPK() {
        return fiCancelaPK;
    }

    public void setFiCancelaPK(FiCancelaPK fiCancelaPK) {
        this.fiCancelaPK = fiCancelaPK;
    }

    public String getJustificaCan() {
        return justificaCan;
    }

    public void setJustificaCan(String justificaCan) {
        this.justificaCan = justificaCan;
    }

    public String getProcessoCan() {
        return processoCan;
    }

    public void setProcessoCan(String processoCan) {
        this.processoCan = processoCan;
    }

    public String getLoginIncCan() {
        return loginIncCan;
    }

    public void setLoginIncCan(String loginIncCan) {
        this.loginIncCan = loginIncCan;
    }

    public Date getDtaIncCan() {
        return dtaIncCan;
    }

    public void setDtaIncCan(Date dtaIncCan) {
        this.dtaIncCan = dtaIncCan;
    }

    public String getLoginAltCan() {
        return loginAltCan;
    }

    public void setLoginAltCan(String loginAltCan) {
        this.loginAltCan = loginAltCan;
    }

    public Date getDtaAltCan() {
        return dtaAltCan;
    }

    public void setDtaAltCan(Date dtaAltCan) {
        this.dtaAltCan = dtaAltCan;
    }

    public FiParcela getFiParcela() {
        return fiParcela;
    }

    public void setFiParcela(FiParcela fiParcela) {
        this.fiParcela = fiParcela;
    }

    public FiMotivocancela getFiMotivocancela() {
        return fiMotivocancela;
    }

    public void setFiMotivocancela(FiMotivocancela fiMotivocancela) {
        this.fiMotivocancela = fiMotivocancela;
    }

    public Integer getCodMotCan() {
        return codMotCan;
    }

    public void setCodMotCan(Integer codMotCan) {
        this.codMotCan = codMotCan;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, so all instances without a key share a bucket.
        int hash = 0;
        hash += (fiCancelaPK != null ? fiCancelaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiCancela)) {
            return false;
        }
        FiCancela other = (FiCancela) object;
        // Both keys null gives true, and only this key null gives false; otherwise the keys' own
        // equals decides. For example, two instances keyed (1, 10, 3, 1) are equal whatever their
        // other fields hold.
        return (this.fiCancelaPK != null || other.fiCancelaPK == null) 
                && (this.fiCancelaPK == null || this.fiCancelaPK.equals(other.fiCancelaPK));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiCancela[ fiCancelaPK=" + fiCancelaPK + " ]";
    }
}
