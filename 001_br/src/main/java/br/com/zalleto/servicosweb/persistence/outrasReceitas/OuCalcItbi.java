/*
 * JPA entity for table OU_CALC_ITBI, keyed by the embedded four-column OuCalcItbiPK. It holds
 * descriptive text, a value with lower and upper limits, a one-character flag, and login/timestamp
 * pairs for insertion and alteration. A required many-to-one link to GrReceita reuses two of the
 * key columns, COD_EMP_OCI and COD_REC_OCI. The key object therefore decides both the row's
 * identity and which GrReceita is loaded, and equals and hashCode look only at it.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.geral.GrReceita;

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
@Table(name = "OU_CALC_ITBI")
public class OuCalcItbi implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The embedded key writes all four key columns, including the two that the GrReceita join
     * below also reads, so changing its fields changes both the row identity and the linked
     * receita.
     */
    @EmbeddedId
    protected OuCalcItbiPK ouCalcItbiPK;
    @Size(max = 50)
    @Column(name = "ABRE_GUIA_OCI")
    private String abreGuiaOci;
    @Size(max = 100)
    @Column(name = "DESCRI_OCI")
    private String descriOci;
    @Size(max = 30)
    @Column(name = "CLASSIF_OCI")
    private String classifOci;
    @Size(max = 50)
    @Column(name = "TIP_CALC_OCI")
    private String tipCalcOci;
    /**
     * Double wrapper rather than double, so a NULL column is read as null instead of 0.0; the same
     * holds for the two limit fields below.
     */
    @Column(name = "VALOR_OCI")
    private Double valorOci;
    @Size(max = 30)
    @Column(name = "TIP_VALOR_OCI")
    private String tipValorOci;
    @Column(name = "LINF_OCI")
    private Double linfOci;
    @Column(name = "LSUP_OCI")
    private Double lsupOci;
    @Size(max = 1)
    @Column(name = "LANCAMAUT_OCI")
    private String lancamautOci;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OCI")
    private String loginIncOci;
    /**
     * TIMESTAMP keeps both date and time of day in the column, not just the date.
     */
    @Column(name = "DTA_INC_OCI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOci;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OCI")
    private String loginAltOci;
    @Column(name = "DTA_ALT_OCI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOci;
    /**
     * Both join columns are marked insertable and updatable false because the embedded key already
     * writes them. Without this, JPA would see two writable mappings for the same column. Setting
     * grReceita alone does not change the stored link; the key fields must change too.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OCI", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_OCI", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;

    public OuCalcItbi() {
    }

    public OuCalcItbi(OuCalcItbiPK ouCalcItbiPK) {
        this.ouCalcItbiPK = ouCalcItbiPK;
    }

    /**
     * Builds a new key from the four values, in the same order as the OuCalcItbiPK constructor.
     */
    public OuCalcItbi(int codEmpOci, int codRecOci, int codDesdorecOci, String tpRecOci) {
        this.ouCalcItbiPK = new OuCalcItbiPK(codEmpOci, codRecOci, codDesdorecOci, tpRecOci);
    }

    public OuCalcItbiPK getOuCalcItbiPK() {
        return ouCalcItbiPK;
    }

    public void setOuCalcItbiPK(OuCalcItbiPK ouCalcItbiPK) {
        this.ouCalcItbiPK = ouCalcItbiPK;
    }

    public String getAbreGuiaOci() {
        return abreGuiaOci;
    }

    public void setAbreGuiaOci(String abreGuiaOci) {
        this.abreGuiaOci = abreGuiaOci;
    }

    public String getDescriOci() {
        return descriOci;
    }

    public void setDescriOci(String descriOci) {
        this.descriOci = descriOci;
    }

    public String getClassifOci() {
        return classifOci;
    }

    public void setClassifOci(String classifOci) {
        this.classifOci = classifOci;
    }

    public String getTipCalcOci() {
        return tipCalcOci;
    }

    public void setTipCalcOci(String tipCalcOci) {
        this.tipCalcOci = tipCalcOci;
    }

    public Double getValorOci() {
        return valorOci;
    }

    public void setValorOci(Double valorOci) {
        this.valorOci = valorOci;
    }

    public String getTipValorOci() {
        return tipValorOci;
    }

    public void setTipValorOci(String tipValorOci) {
        this.tipValorOci = tipValorOci;
    }

    public Double getLinfOci() {
        return linfOci;
    }

    public void setLinfOci(Double linfOci) {
        this.linfOci = linfOci;
    }

    public Double getLsupOci() {
        return lsupOci;
    }

    public void setLsupOci(Double lsupOci) {
        this.lsupOci = lsupOci;
    }

    public String getLancamautOci() {
        return lancamautOci;
    }

    public void setLancamautOci(String lancamautOci) {
        this.lancamautOci = lancamautOci;
    }

    public String getLoginIncOci() {
        return loginIncOci;
    }

    public void setLoginIncOci(String loginIncOci) {
        this.loginIncOci = loginIncOci;
    }

    public Date getDtaIncOci() {
        return dtaIncOci;
    }

    public void setDtaIncOci(Date dtaIncOci) {
        this.dtaIncOci = dtaIncOci;
    }

    public String getLoginAltOci() {
        return loginAltOci;
    }

    public void setLoginAltOci(String loginAltOci) {
        this.loginAltOci = loginAltOci;
    }

    public Date getDtaAltOci() {
        return dtaAltOci;
    }

    public void setDtaAltOci(Date dtaAltOci) {
        this.dtaAltOci = dtaAltOci;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the key, and a null key gives 0. If the key changes while the
        // entity sits in a hash-based collection, it can no longer be found there.
        int hash = 0;
        hash += (ouCalcItbiPK != null ? ouCalcItbiPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuCalcItbi)) {
            return false;
        }
        OuCalcItbi other = (OuCalcItbi) object;
        // Two entities are equal when both keys are null, or when the keys match under
        // OuCalcItbiPK.equals; no other field is compared.
        if ((this.ouCalcItbiPK == null && other.ouCalcItbiPK != null) || (this.ouCalcItbiPK != null && !this.ouCalcItbiPK.equals(other.ouCalcItbiPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so two instances with the same key but different data print the
        // same text.
        return "br.com.zalleto.servicosweb.persistence.OuCalcItbi[ ouCalcItbiPK=" + ouCalcItbiPK + " ]";
    }

}
