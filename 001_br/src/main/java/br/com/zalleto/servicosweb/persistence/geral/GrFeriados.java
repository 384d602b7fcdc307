/*
 * Maps rows of GR_FERIADOS to a JPA entity keyed by GrFeriadosPK. The key can be built from
 * codEmpFer and diaFer through the two-argument constructor. The other columns are a description,
 * NACIONAL_FER of at most one character, and two login and timestamp pairs. The no-argument
 * constructor serves the JPA provider, while the other two let callers create an instance with its
 * key already set. Equality and hashing depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_FERIADOS")
public class GrFeriados implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrFeriadosPK grFeriadosPK;
    @Size(max = 50)
    @Column(name = "DESCRI_FER")
    private String descriFer;
    /**
     * The one-character limit is enforced only when Bean Validation runs; the setter itself
     * accepts any length.
     */
    @Size(max = 1)
    @Column(name = "NACIONAL_FER")
    private String nacionalFer;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FER")
    private String loginIncFer;
    @Column(name = "DTA_INC_FER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFer;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FER")
    private String loginAltFer;
    @Column(name = "DTA_ALT_FER")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFer;

    public GrFeriados() {
    }

    public GrFeriados(GrFeriadosPK grFeriadosPK) {
        this.grFeriadosPK = grFeriadosPK;
    }

    public GrFeriados(int codEmpFer, Date diaFer) {
        this.grFeriadosPK = new GrFeriadosPK(codEmpFer, diaFer);
    }

    public GrFeriadosPK getGrFeriadosPK() {
        return grFeriadosPK;
    }

    public void setGrFeriadosPK(GrFeriadosPK grFeriadosPK) {
        this.grFeriadosPK = grFeriadosPK;
    }

    public String getDescriFer() {
        return descriFer;
    }

    public void setDescriFer(String descriFer) {
        this.descriFer = descriFer;
    }

    public String getNacionalFer() {
        return nacionalFer;
    }

    public void setNacionalFer(String nacionalFer) {
        this.nacionalFer = nacionalFer;
    }

    public String getLoginIncFer() {
        return loginIncFer;
    }

    public void setLoginIncFer(String loginIncFer) {
        this.loginIncFer = loginIncFer;
    }

    public Date getDtaIncFer() {
        return dtaIncFer;
    }

    public void setDtaIncFer(Date dtaIncFer) {
        this.dtaIncFer = dtaIncFer;
    }

    public String getLoginAltFer() {
        return loginAltFer;
    }

    public void setLoginAltFer(String loginAltFer) {
        this.loginAltFer = loginAltFer;
    }

    public Date getDtaAltFer() {
        return dtaAltFer;
    }

    public void setDtaAltFer(Date dtaAltFer) {
        this.dtaAltFer = dtaAltFer;
    }

    /**
     * Returns 0 when the key is null, otherwise the key's own hash code.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grFeriadosPK != null ? grFeriadosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Uses instanceof, so a null argument returns false and subclass instances can count as
        // equal. Two instances with null keys are equal, a null key never equals a non-null one,
        // and otherwise the key's equals decides.
        if (!(object instanceof GrFeriados)) {
            return false;
        }
        GrFeriados other = (GrFeriados) object;
        if ((this.grFeriadosPK == null && other.grFeriadosPK != null) || (this.grFeriadosPK != null && !this.grFeriadosPK.equals(other.grFeriadosPK))) {
            return false;
        }
        return true;
    }

    /**
     * The text embeds the key's own toString, so its content depends on GrFeriadosPK.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrFeriados[ grFeriadosPK=" + grFeriadosPK + " ]";
    }
    
}
