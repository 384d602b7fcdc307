/*
 * Maps one row of OU_TABELAITBI, keyed by OuTabelaitbiPK (two int codes). The row holds an int
 * EXERCICIO_TIT value, three required text columns, three nullable Double columns, and audit login
 * and date columns. It has no relations; instances are plain value holders filled through
 * constructors or setters, and @XmlRootElement lets JAXB marshal one as a root element. equals and
 * hashCode depend only on the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "OU_TABELAITBI")
@XmlRootElement
public class OuTabelaitbi implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuTabelaitbiPK ouTabelaitbiPK;
    /**
     * Primitive int: an entity built without this value persists 0, not null.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_TIT")
    private int exercicioTit;
    /**
     * Bean Validation rejects null, empty strings and anything over 40 characters here; the next
     * two text fields allow up to 50.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "TIPOIMOVEL_TIT")
    private String tipoimovelTit;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "CLASSEIMOVEL_TIT")
    private String classeimovelTit;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "TIPOCALC_TIT")
    private String tipocalcTit;
    /**
     * The three Double columns are nullable wrappers, so callers must check for null before
     * unboxing to double, or a NullPointerException follows.
     */
    @Column(name = "LIMITEI_TIT")
    private Double limiteiTit;
    @Column(name = "LIMITEF_TIT")
    private Double limitefTit;
    @Column(name = "VALOR_TIT")
    private Double valorTit;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TIT")
    private String loginIncTit;
    /**
     * The DATE mapping drops the time of day on both audit dates, while the login fields record
     * who made the change.
     */
    @Column(name = "DTA_INC_TIT")
    @Temporal(TemporalType.DATE)
    private Date dtaIncTit;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TIT")
    private String loginAltTit;
    @Column(name = "DTA_ALT_TIT")
    @Temporal(TemporalType.DATE)
    private Date dtaAltTit;

    public OuTabelaitbi() {
    }

    public OuTabelaitbi(OuTabelaitbiPK ouTabelaitbiPK) {
        this.ouTabelaitbiPK = ouTabelaitbiPK;
    }

    /**
     * Sets the key plus every field that validation requires; the Double and audit fields stay
     * null.
     */
    public OuTabelaitbi(OuTabelaitbiPK ouTabelaitbiPK, int exercicioTit, String tipoimovelTit, String classeimovelTit, String tipocalcTit) {
        this.ouTabelaitbiPK = ouTabelaitbiPK;
        this.exercicioTit = exercicioTit;
        this.tipoimovelTit = tipoimovelTit;
        this.classeimovelTit = classeimovelTit;
        this.tipocalcTit = tipocalcTit;
    }

    /**
     * Builds a key-only instance. For example, new OuTabelaitbi(1, 5) holds key (1, 5), with
     * exercicioTit at 0 and the strings null, so it fails validation if persisted as is.
     */
    public OuTabelaitbi(int codEmpTit, int codTit) {
        this.ouTabelaitbiPK = new OuTabelaitbiPK(codEmpTit, codTit);
    }

    public OuTabelaitbiPK getOuTabelaitbiPK() {
        return ouTabelaitbiPK;
    }

    public void setOuTabelaitbiPK(OuTabelaitbiPK ouTabelaitbiPK) {
        this.ouTabelaitbiPK = ouTabelaitbiPK;
    }

    public int getExercicioTit() {
        return exercicioTit;
    }

    public void setExercicioTit(int exercicioTit) {
        this.exercicioTit = exercicioTit;
    }

    public String getTipoimovelTit() {
        return tipoimovelTit;
    }

    public void setTipoimovelTit(String tipoimovelTit) {
        this.tipoimovelTit = tipoimovelTit;
    }

    public String getClasseimovelTit() {
        return classeimovelTit;
    }

    public void setClasseimovelTit(String classeimovelTit) {
        this.classeimovelTit = classeimovelTit;
    }

    public String getTipocalcTit() {
        return tipocalcTit;
    }

    public void setTipocalcTit(String tipocalcTit) {
        this.tipocalcTit = tipocalcTit;
    }

    public Double getLimiteiTit() {
        return limiteiTit;
    }

    public void setLimiteiTit(Double limiteiTit) {
        this.limiteiTit = limiteiTit;
    }

    public Double getLimitefTit() {
        return limitefTit;
    }

    public void setLimitefTit(Double limitefTit) {
        this.limitefTit = limitefTit;
    }

    public Double getValorTit() {
        return valorTit;
    }

    public void setValorTit(Double valorTit) {
        this.valorTit = valorTit;
    }

    public String getLoginIncTit() {
        return loginIncTit;
    }

    public void setLoginIncTit(String loginIncTit) {
        this.loginIncTit = loginIncTit;
    }

    public Date getDtaIncTit() {
        return dtaIncTit;
    }

    public void setDtaIncTit(Date dtaIncTit) {
        this.dtaIncTit = dtaIncTit;
    }

    public String getLoginAltTit() {
        return loginAltTit;
    }

    public void setLoginAltTit(String loginAltTit) {
        this.loginAltTit = loginAltTit;
    }

    public Date getDtaAltTit() {
        return dtaAltTit;
    }

    public void setDtaAltTit(Date dtaAltTit) {
        this.dtaAltTit = dtaAltTit;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Identity rests on the key alone, so two instances with the same key but different values
        // hash and compare alike.
        hash += (ouTabelaitbiPK != null ? ouTabelaitbiPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuTabelaitbi)) {
            return false;
        }
        OuTabelaitbi other = (OuTabelaitbi) object;
        // Two instances that both lack a key compare equal; otherwise the key's equals decides.
        if ((this.ouTabelaitbiPK == null && other.ouTabelaitbiPK != null) || (this.ouTabelaitbiPK != null && !this.ouTabelaitbiPK.equals(other.ouTabelaitbiPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuTabelaitbi[ ouTabelaitbiPK=" + ouTabelaitbiPK + " ]";
    }

}
