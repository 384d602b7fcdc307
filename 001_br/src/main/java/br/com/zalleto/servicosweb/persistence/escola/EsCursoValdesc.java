/*
 * Maps one ES_CURSO_VALDESC row as a JPA entity identified by the eight-int composite key
 * EsCursoValdescPK. The other fields are plain columns that the getters and setters copy in and
 * out without checks, and the @Size limits take effect only when bean validation runs. equals and
 * hashCode use the key alone, so set the key before putting an instance in a hash-based
 * collection, and do not change it while it is there.
 */
package br.com.zalleto.servicosweb.persistence.escola;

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
@Table(name = "ES_CURSO_VALDESC")
public class EsCursoValdesc implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Embedded identifier whose eight int fields map to this table's key columns; an unset key
     * column is written as 0, never NULL.
     */
    @EmbeddedId
    protected EsCursoValdescPK esCursoValdescPK;
    @Size(max = 30)
    @Column(name = "TIP_DESC_EVD")
    private String tipDescEvd;
    /**
     * Boxed Double so that a NULL column reads back as null rather than 0.0; callers that unbox it
     * must check for null first.
     */
    @Column(name = "VALOR_EVD")
    private Double valorEvd;
    @Size(max = 30)
    @Column(name = "TIP_VALOR_EVD")
    private String tipValorEvd;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_EVD")
    private String loginIncEvd;
    /**
     * TIMESTAMP keeps the time of day as well as the date; nothing in this class fills this field
     * or its login companion, so callers set them.
     */
    @Column(name = "DTA_INC_EVD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEvd;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_EVD")
    private String loginAltEvd;
    @Column(name = "DTA_ALT_EVD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEvd;

    public EsCursoValdesc() {
    }

    public EsCursoValdesc(EsCursoValdescPK esCursoValdescPK) {
        this.esCursoValdescPK = esCursoValdescPK;
    }

    /**
     * Arguments must follow the EsCursoValdescPK constructor order exactly; all eight are ints, so
     * swapping two still compiles and addresses a different row.
     */
    public EsCursoValdesc(int codEmpEvd, int codEcuEvd, int exercicioEvd, int codModEvd, int codRepEvd, int codRecEvd, int parcelaEvd, int diaEvd) {
        this.esCursoValdescPK = new EsCursoValdescPK(codEmpEvd, codEcuEvd, exercicioEvd, codModEvd, codRepEvd, codRecEvd, parcelaEvd, diaEvd);
    }

    public EsCursoValdescPK getEsCursoValdescPK() {
        return esCursoValdescPK;
    }

    public void setEsCursoValdescPK(EsCursoValdescPK esCursoValdescPK) {
        this.esCursoValdescPK = esCursoValdescPK;
    }

    public String getTipDescEvd() {
        return tipDescEvd;
    }

    public void setTipDescEvd(String tipDescEvd) {
        this.tipDescEvd = tipDescEvd;
    }

    public Double getValorEvd() {
        return valorEvd;
    }

    public void setValorEvd(Double valorEvd) {
        this.valorEvd = valorEvd;
    }

    public String getTipValorEvd() {
        return tipValorEvd;
    }

    public void setTipValorEvd(String tipValorEvd) {
        this.tipValorEvd = tipValorEvd;
    }

    public String getLoginIncEvd() {
        return loginIncEvd;
    }

    public void setLoginIncEvd(String loginIncEvd) {
        this.loginIncEvd = loginIncEvd;
    }

    public Date getDtaIncEvd() {
        return dtaIncEvd;
    }

    public void setDtaIncEvd(Date dtaIncEvd) {
        this.dtaIncEvd = dtaIncEvd;
    }

    public String getLoginAltEvd() {
        return loginAltEvd;
    }

    public void setLoginAltEvd(String loginAltEvd) {
        this.loginAltEvd = loginAltEvd;
    }

    public Date getDtaAltEvd() {
        return dtaAltEvd;
    }

    public void setDtaAltEvd(Date dtaAltEvd) {
        this.dtaAltEvd = dtaAltEvd;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key; every instance without a key hashes to 0.
        hash += (esCursoValdescPK != null ? esCursoValdescPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsCursoValdesc)) {
            return false;
        }
        EsCursoValdesc other = (EsCursoValdesc) object;
        // Compares keys only: two instances with null keys are equal, and a keyed instance never
        // equals one whose key is null, whatever their other columns hold.
        if ((this.esCursoValdescPK == null && other.esCursoValdescPK != null) || (this.esCursoValdescPK != null && !this.esCursoValdescPK.equals(other.esCursoValdescPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.escola.EsCursoValdesc[ esCursoValdescPK=" + esCursoValdescPK + " ]";
    }
    
}
