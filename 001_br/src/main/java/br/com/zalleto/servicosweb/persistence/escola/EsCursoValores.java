/*
 * Maps one ES_CURSO_VALORES row as a JPA entity identified by the six-int composite key
 * EsCursoValoresPK, linked many-to-one to an EsCursos row. The first two key columns double as the
 * join columns of that link. The link itself is read-only, so the stored values come only from the
 * key, and the esCursos field is loaded from them. equals and hashCode depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.escola;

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
@Table(name = "ES_CURSO_VALORES")
public class EsCursoValores implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected EsCursoValoresPK esCursoValoresPK;
    @Size(max = 30)
    @Column(name = "TPCALC_ECV")
    private String tpcalcEcv;
    /**
     * Boxed so that a NULL column reads back as null; unboxing it without a check throws
     * NullPointerException.
     */
    @Column(name = "VALOR_ECV")
    private Double valorEcv;
    @Size(max = 30)
    @Column(name = "TPVALOR_ECV")
    private String tpvalorEcv;
    @Size(max = 1)
    @Column(name = "INCDESCBOLSA_ECV")
    private String incdescbolsaEcv;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ECV")
    private String loginIncEcv;
    @Column(name = "DTA_INC_ECV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEcv;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ECV")
    private String loginAltEcv;
    @Column(name = "DTA_ALT_ECV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEcv;
    /**
     * COD_EMP_ECV and COD_ECU_ECV are the same columns that the embedded key maps, so this join is
     * marked insertable and updatable false, which leaves the key as their only writer. Calling
     * setEsCursos with an EsCursos whose key differs changes nothing in the row, so the key and
     * the link must be kept in step by hand.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ECV", referencedColumnName = "COD_EMP_ECU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ECU_ECV", referencedColumnName = "COD_ECU", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private EsCursos esCursos;

    public EsCursoValores() {
    }

    public EsCursoValores(EsCursoValoresPK esCursoValoresPK) {
        this.esCursoValoresPK = esCursoValoresPK;
    }

    /**
     * Builds the key from six ints in the EsCursoValoresPK constructor order; esCursos is left
     * null.
     */
    public EsCursoValores(int codEmpEcv, int codEcuEcv, int exercicioEcv, int codModEcv, int codRepEcv, int codRecEcv) {
        this.esCursoValoresPK = new EsCursoValoresPK(codEmpEcv, codEcuEcv, exercicioEcv, codModEcv, codRepEcv, codRecEcv);
    }

    public EsCursoValoresPK getEsCursoValoresPK() {
        return esCursoValoresPK;
    }

    public void setEsCursoValoresPK(EsCursoValoresPK esCursoValoresPK) {
        this.esCursoValoresPK = esCursoValoresPK;
    }

    public String getTpcalcEcv() {
        return tpcalcEcv;
    }

    public void setTpcalcEcv(String tpcalcEcv) {
        this.tpcalcEcv = tpcalcEcv;
    }

    public Double getValorEcv() {
        return valorEcv;
    }

    public void setValorEcv(Double valorEcv) {
        this.valorEcv = valorEcv;
    }

    public String getTpvalorEcv() {
        return tpvalorEcv;
    }

    public void setTpvalorEcv(String tpvalorEcv) {
        this.tpvalorEcv = tpvalorEcv;
    }

    public String getIncdescbolsaEcv() {
        return incdescbolsaEcv;
    }

    public void setIncdescbolsaEcv(String incdescbolsaEcv) {
        this.incdescbolsaEcv = incdescbolsaEcv;
    }

    public String getLoginIncEcv() {
        return loginIncEcv;
    }

    public void setLoginIncEcv(String loginIncEcv) {
        this.loginIncEcv = loginIncEcv;
    }

    public Date getDtaIncEcv() {
        return dtaIncEcv;
    }

    public void setDtaIncEcv(Date dtaIncEcv) {
        this.dtaIncEcv = dtaIncEcv;
    }

    public String getLoginAltEcv() {
        return loginAltEcv;
    }

    public void setLoginAltEcv(String loginAltEcv) {
        this.loginAltEcv = loginAltEcv;
    }

    public Date getDtaAltEcv() {
        return dtaAltEcv;
    }

    public void setDtaAltEcv(Date dtaAltEcv) {
        this.dtaAltEcv = dtaAltEcv;
    }

    public EsCursos getEsCursos() {
        return esCursos;
    }

    public void setEsCursos(EsCursos esCursos) {
        this.esCursos = esCursos;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Key-only hash; a null key gives 0.
        hash += (esCursoValoresPK != null ? esCursoValoresPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsCursoValores)) {
            return false;
        }
        EsCursoValores other = (EsCursoValores) object;
        // Same key-only comparison as in EsCursoValdesc: null keys on both sides count as equal,
        // and neither the esCursos link nor the value columns are compared.
        if ((this.esCursoValoresPK == null && other.esCursoValoresPK != null) || (this.esCursoValoresPK != null && !this.esCursoValoresPK.equals(other.esCursoValoresPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.escola.EsCursoValores[ esCursoValoresPK=" + esCursoValoresPK + " ]";
    }
    
}
