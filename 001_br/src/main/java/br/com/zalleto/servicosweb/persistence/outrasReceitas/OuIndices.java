/*
 * Maps one row of OU_INDICES through JPA: a two-part key, a required date, a nullable Double
 * value, audit columns and a required link to a GrReceita. The link reads COD_EMP_OIN and
 * COD_REC_OIN but never writes them, and COD_EMP_OIN is also part of the key. Equality and hashing
 * depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.geral.GrReceita;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "OU_INDICES")
public class OuIndices implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuIndicesPK ouIndicesPK;
    /**
     * Required date stored without a time part. Unlike the TIMESTAMP audit columns below,
     * TemporalType.DATE keeps only the day. Bean Validation rejects a null here, and the
     * constructors that set only the key leave this field null.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_OIN")
    @Temporal(TemporalType.DATE)
    private Date dtaOin;
    /**
     * May be null when no value is stored, so callers must check it before unboxing to double.
     */
    @Column(name = "VALOR_OIN")
    private Double valorOin;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OIN")
    private String loginIncOin;
    @Column(name = "DTA_INC_OIN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOin;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OIN")
    private String loginAltOin;
    @Column(name = "DTA_ALT_OIN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOin;
    /**
     * The join is neither insertable nor updatable. setGrReceita therefore changes only the object
     * in memory; COD_EMP_OIN and COD_REC_OIN in the row stay as they are.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIN", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_OIN", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;

    public OuIndices() {
    }

    public OuIndices(OuIndicesPK ouIndicesPK) {
        this.ouIndicesPK = ouIndicesPK;
    }

    public OuIndices(OuIndicesPK ouIndicesPK, Date dtaOin) {
        this.ouIndicesPK = ouIndicesPK;
        this.dtaOin = dtaOin;
    }

    /**
     * Wraps the codes in a new OuIndicesPK. For example, (1, 3) becomes codEmpOin=1, codOin=3, and
     * dtaOin stays null.
     */
    public OuIndices(int codEmpOin, int codOin) {
        this.ouIndicesPK = new OuIndicesPK(codEmpOin, codOin);
    }

    public OuIndicesPK getOuIndicesPK() {
        return ouIndicesPK;
    }

    public void setOuIndicesPK(OuIndicesPK ouIndicesPK) {
        this.ouIndicesPK = ouIndicesPK;
    }

    public Date getDtaOin() {
        return dtaOin;
    }

    public void setDtaOin(Date dtaOin) {
        this.dtaOin = dtaOin;
    }

    public Double getValorOin() {
        return valorOin;
    }

    public void setValorOin(Double valorOin) {
        this.valorOin = valorOin;
    }

    public String getLoginIncOin() {
        return loginIncOin;
    }

    public void setLoginIncOin(String loginIncOin) {
        this.loginIncOin = loginIncOin;
    }

    public Date getDtaIncOin() {
        return dtaIncOin;
    }

    public void setDtaIncOin(Date dtaIncOin) {
        this.dtaIncOin = dtaIncOin;
    }

    public String getLoginAltOin() {
        return loginAltOin;
    }

    public void setLoginAltOin(String loginAltOin) {
        this.loginAltOin = loginAltOin;
    }

    public Date getDtaAltOin() {
        return dtaAltOin;
    }

    public void setDtaAltOin(Date dtaAltOin) {
        this.dtaAltOin = dtaAltOin;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    /**
     * Uses the key's hash, or 0 for a null key. Changing the key while the instance sits in a
     * hashed collection makes it unreachable there.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ouIndicesPK != null ? ouIndicesPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares keys only. Rows with equal keys are equal even if their dates or values differ, and
     * two instances with null keys are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuIndices)) {
            return false;
        }
        OuIndices other = (OuIndices) object;
        if ((this.ouIndicesPK == null && other.ouIndicesPK != null) || (this.ouIndicesPK != null && !this.ouIndicesPK.equals(other.ouIndicesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuIndices[ ouIndicesPK=" + ouIndicesPK + " ]";
    }
    
}
