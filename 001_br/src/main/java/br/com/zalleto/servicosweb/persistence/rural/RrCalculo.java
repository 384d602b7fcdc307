/*
 * Maps a row of RR_CALCULO keyed by the embedded RrCalculoPK. The row holds text fields, several
 * nullable Double values, one-character flags and audit login and timestamp pairs. It also has a
 * required read-only link to GrReceita and a cascading collection of RrRelReceitas. Each field is
 * stored and returned unchanged. The GrReceita link rides on two key columns, so the key decides
 * which GrReceita row is referenced.
 */
package br.com.zalleto.servicosweb.persistence.rural;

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
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "RR_CALCULO")
public class RrCalculo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Sole input to equals, hashCode and toString.
     */
    @EmbeddedId
    protected RrCalculoPK rrCalculoPK;
    @Size(max = 50)
    @Column(name = "ABRE_GUIA_RCA")
    private String abreGuiaRca;
    @Size(max = 100)
    @Column(name = "DESCRI_RCA")
    private String descriRca;
    @Size(max = 30)
    @Column(name = "TIP_CALC_RCA")
    private String tipCalcRca;
    /**
     * Boxed Double, so a null column arrives as null, and unboxing it to double without a check
     * throws NullPointerException.
     */
    @Column(name = "VALOR_RCA")
    private Double valorRca;
    @Size(max = 30)
    @Column(name = "TIP_VALOR_RCA")
    private String tipValorRca;
    @Column(name = "LINF_RCA")
    private Double linfRca;
    @Column(name = "LSUP_RCA")
    private Double lsupRca;
    @Size(max = 1)
    @Column(name = "CALC_RCA")
    private String calcRca;
    /**
     * 2147483647 is Integer.MAX_VALUE, so validation sets no practical length limit on this text.
     */
    @Size(max = 2147483647)
    @Column(name = "HIS_GUIA_RCA")
    private String hisGuiaRca;
    @Size(max = 1)
    @Column(name = "DIVIDA_RCA")
    private String dividaRca;
    @Column(name = "EXCED_RCA")
    private Double excedRca;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RCA")
    private String loginIncRca;
    @Column(name = "DTA_INC_RCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRca;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RCA")
    private String loginAltRca;
    @Column(name = "DTA_ALT_RCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRca;
    /**
     * Read-only join on COD_EMP_RCA and COD_REC_RCA, which are the first two key columns. The
     * referenced GrReceita therefore follows from the key, and setGrReceita alone cannot change
     * what is stored.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RCA", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_RCA", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;
    /**
     * cascade ALL makes persist, merge, remove, refresh and detach flow from this entity to each
     * listed RrRelReceitas. mappedBy puts ownership of the link on RrRelReceitas.rrCalculo, so an
     * element added here is joined only once its own rrCalculo is set.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCalculo")
    private List<RrRelReceitas> rrRelReceitasList;

    public RrCalculo() {
    }

    public RrCalculo(RrCalculoPK rrCalculoPK) {
        this.rrCalculoPK = rrCalculoPK;
    }

    /**
     * Builds the key from its three int parts, in the same order that RrCalculoPK's constructor
     * takes them.
     */
    public RrCalculo(int codEmpRca, int codRecRca, int codDesdorecRca) {
        this.rrCalculoPK = new RrCalculoPK(codEmpRca, codRecRca, codDesdorecRca);
    }

    public RrCalculoPK getRrCalculoPK() {
        return rrCalculoPK;
    }

    public void setRrCalculoPK(RrCalculoPK rrCalculoPK) {
        this.rrCalculoPK = rrCalculoPK;
    }

    public String getAbreGuiaRca() {
        return abreGuiaRca;
    }

    public void setAbreGuiaRca(String abreGuiaRca) {
        this.abreGuiaRca = abreGuiaRca;
    }

    public String getDescriRca() {
        return descriRca;
    }

    public void setDescriRca(String descriRca) {
        this.descriRca = descriRca;
    }

    public String getTipCalcRca() {
        return tipCalcRca;
    }

    public void setTipCalcRca(String tipCalcRca) {
        this.tipCalcRca = tipCalcRca;
    }

    public Double getValorRca() {
        return valorRca;
    }

    public void setValorRca(Double valorRca) {
        this.valorRca = valorRca;
    }

    public String getTipValorRca() {
        return tipValorRca;
    }

    public void setTipValorRca(String tipValorRca) {
        this.tipValorRca = tipValorRca;
    }

    public Double getLinfRca() {
        return linfRca;
    }

    public void setLinfRca(Double linfRca) {
        this.linfRca = linfRca;
    }

    public Double getLsupRca() {
        return lsupRca;
    }

    public void setLsupRca(Double lsupRca) {
        this.lsupRca = lsupRca;
    }

    public String getCalcRca() {
        return calcRca;
    }

    public void setCalcRca(String calcRca) {
        this.calcRca = calcRca;
    }

    public String getHisGuiaRca() {
        return hisGuiaRca;
    }

    public void setHisGuiaRca(String hisGuiaRca) {
        this.hisGuiaRca = hisGuiaRca;
    }

    public String getDividaRca() {
        return dividaRca;
    }

    public void setDividaRca(String dividaRca) {
        this.dividaRca = dividaRca;
    }

    public Double getExcedRca() {
        return excedRca;
    }

    public void setExcedRca(Double excedRca) {
        this.excedRca = excedRca;
    }

    public String getLoginIncRca() {
        return loginIncRca;
    }

    public void setLoginIncRca(String loginIncRca) {
        this.loginIncRca = loginIncRca;
    }

    public Date getDtaIncRca() {
        return dtaIncRca;
    }

    public void setDtaIncRca(Date dtaIncRca) {
        this.dtaIncRca = dtaIncRca;
    }

    public String getLoginAltRca() {
        return loginAltRca;
    }

    public void setLoginAltRca(String loginAltRca) {
        this.loginAltRca = loginAltRca;
    }

    public Date getDtaAltRca() {
        return dtaAltRca;
    }

    public void setDtaAltRca(Date dtaAltRca) {
        this.dtaAltRca = dtaAltRca;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    @XmlTransient
    public List<RrRelReceitas> getRrRelReceitasList() {
        return rrRelReceitasList;
    }

    /**
     * Replaces the list reference itself. Because of mappedBy, each child must still point back at
     * this entity for the rows to link.
     */
    public void setRrRelReceitasList(List<RrRelReceitas> rrRelReceitasList) {
        this.rrRelReceitasList = rrRelReceitasList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, so all unkeyed instances share one bucket.
        hash += (rrCalculoPK != null ? rrCalculoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCalculo)) {
            return false;
        }
        RrCalculo other = (RrCalculo) object;
        // Both keys null falls through to true, so two unkeyed instances are equal. The instanceof
        // test also lets subclass instances match.
        if ((this.rrCalculoPK == null && other.rrCalculoPK != null) || (this.rrCalculoPK != null && !this.rrCalculoPK.equals(other.rrCalculoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCalculo[ rrCalculoPK=" + rrCalculoPK + " ]";
    }

}
