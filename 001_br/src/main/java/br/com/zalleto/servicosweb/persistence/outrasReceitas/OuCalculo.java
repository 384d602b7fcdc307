/*
 * JPA entity for table OU_CALCULO, keyed by the embedded three-int OuCalculoPK. Besides
 * descriptive, value and limit fields like those of OuCalcItbi, it carries two one-character
 * flags, an unbounded text field, an extra Double and audit pairs. It owns a cascaded one-to-many
 * list of OuRelClassrec and reads a required GrReceita through the first two key columns. Identity
 * comes only from the key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.geral.GrReceita;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "OU_CALCULO")
public class OuCalculo implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuCalculoPK ouCalculoPK;
    @Size(max = 50)
    @Column(name = "ABRE_GUIA_OCA")
    private String abreGuiaOca;
    @Size(max = 100)
    @Column(name = "DESCRI_OCA")
    private String descriOca;
    @Size(max = 30)
    @Column(name = "TIP_CALC_OCA")
    private String tipCalcOca;
    @Column(name = "VALOR_OCA")
    private Double valorOca;
    @Size(max = 30)
    @Column(name = "TIP_VALOR_OCA")
    private String tipValorOca;
    @Column(name = "LINF_OCA")
    private Double linfOca;
    @Column(name = "LSUP_OCA")
    private Double lsupOca;
    /**
     * As with the other one-character fields, longer strings fail validation and null passes.
     */
    @Size(max = 1)
    @Column(name = "CALC_OCA")
    private String calcOca;
    /**
     * The limit is Integer.MAX_VALUE, so validation sets no practical length cap on this text.
     */
    @Size(max = 2147483647)
    @Column(name = "HIS_GUIA_OCA")
    private String hisGuiaOca;
    @Size(max = 1)
    @Column(name = "DIVIDA_OCA")
    private String dividaOca;
    /**
     * Nullable Double: a NULL column comes back as null, not zero.
     */
    @Column(name = "EXCED_OCA")
    private Double excedOca;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OCA")
    private String loginIncOca;
    @Column(name = "DTA_INC_OCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOca;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OCA")
    private String loginAltOca;
    @Column(name = "DTA_ALT_OCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOca;
    /**
     * mappedBy means each OuRelClassrec's ouCalculo field owns the foreign key. Adding a child to
     * this list without setting that field does not store the link. CascadeType.ALL carries
     * persist, merge, remove, refresh and detach from this entity to every listed child.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouCalculo")
    private List<OuRelClassrec> ouRelClassrecList;
    /**
     * These columns are read-only here because OuCalculoPK already writes them. The linked
     * GrReceita follows the key's first two codes, not calls to setGrReceita.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OCA", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_OCA", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;

    public OuCalculo() {
    }

    public OuCalculo(OuCalculoPK ouCalculoPK) {
        this.ouCalculoPK = ouCalculoPK;
    }

    /**
     * Builds a new key from the three codes, in the order the OuCalculoPK constructor takes them.
     */
    public OuCalculo(int codEmpOca, int codRecOca, int codDesdorecOca) {
        this.ouCalculoPK = new OuCalculoPK(codEmpOca, codRecOca, codDesdorecOca);
    }

    public OuCalculoPK getOuCalculoPK() {
        return ouCalculoPK;
    }

    public void setOuCalculoPK(OuCalculoPK ouCalculoPK) {
        this.ouCalculoPK = ouCalculoPK;
    }

    public String getAbreGuiaOca() {
        return abreGuiaOca;
    }

    public void setAbreGuiaOca(String abreGuiaOca) {
        this.abreGuiaOca = abreGuiaOca;
    }

    public String getDescriOca() {
        return descriOca;
    }

    public void setDescriOca(String descriOca) {
        this.descriOca = descriOca;
    }

    public String getTipCalcOca() {
        return tipCalcOca;
    }

    public void setTipCalcOca(String tipCalcOca) {
        this.tipCalcOca = tipCalcOca;
    }

    public Double getValorOca() {
        return valorOca;
    }

    public void setValorOca(Double valorOca) {
        this.valorOca = valorOca;
    }

    public String getTipValorOca() {
        return tipValorOca;
    }

    public void setTipValorOca(String tipValorOca) {
        this.tipValorOca = tipValorOca;
    }

    public Double getLinfOca() {
        return linfOca;
    }

    public void setLinfOca(Double linfOca) {
        this.linfOca = linfOca;
    }

    public Double getLsupOca() {
        return lsupOca;
    }

    public void setLsupOca(Double lsupOca) {
        this.lsupOca = lsupOca;
    }

    public String getCalcOca() {
        return calcOca;
    }

    public void setCalcOca(String calcOca) {
        this.calcOca = calcOca;
    }

    public String getHisGuiaOca() {
        return hisGuiaOca;
    }

    public void setHisGuiaOca(String hisGuiaOca) {
        this.hisGuiaOca = hisGuiaOca;
    }

    public String getDividaOca() {
        return dividaOca;
    }

    public void setDividaOca(String dividaOca) {
        this.dividaOca = dividaOca;
    }

    public Double getExcedOca() {
        return excedOca;
    }

    public void setExcedOca(Double excedOca) {
        this.excedOca = excedOca;
    }

    public String getLoginIncOca() {
        return loginIncOca;
    }

    public void setLoginIncOca(String loginIncOca) {
        this.loginIncOca = loginIncOca;
    }

    public Date getDtaIncOca() {
        return dtaIncOca;
    }

    public void setDtaIncOca(Date dtaIncOca) {
        this.dtaIncOca = dtaIncOca;
    }

    public String getLoginAltOca() {
        return loginAltOca;
    }

    public void setLoginAltOca(String loginAltOca) {
        this.loginAltOca = loginAltOca;
    }

    public Date getDtaAltOca() {
        return dtaAltOca;
    }

    public void setDtaAltOca(Date dtaAltOca) {
        this.dtaAltOca = dtaAltOca;
    }

    public List<OuRelClassrec> getOuRelClassrecList() {
        return ouRelClassrecList;
    }

    public void setOuRelClassrecList(List<OuRelClassrec> ouRelClassrecList) {
        this.ouRelClassrecList = ouRelClassrecList;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the key, and a null key gives 0. Changing the key of an entity
        // stored in a HashSet or HashMap strands it there.
        int hash = 0;
        hash += (ouCalculoPK != null ? ouCalculoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuCalculo)) {
            return false;
        }
        OuCalculo other = (OuCalculo) object;
        // Two entities are equal when both keys are null, or when the keys match under
        // OuCalculoPK.equals.
        if ((this.ouCalculoPK == null && other.ouCalculoPK != null) || (this.ouCalculoPK != null && !this.ouCalculoPK.equals(other.ouCalculoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, not the other columns or the relationships.
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalculo[ ouCalculoPK=" + ouCalculoPK + " ]";
    }

}
