/*
 * Maps a row of FI_LOTE to a JPA entity keyed by the two-part FiLotePK. It carries a date-only
 * DATA_LTE, an Integer QTDE_LTE, three Double amounts and paired login and timestamp columns
 * tagged INC and ALT. equals and hashCode depend only on the key, so an instance must have its key
 * assigned before it is hashed or compared. Its parcels are the inverse side of a one-to-many
 * owned by the fiLote field of FiParcela, with all entity operations cascading to them.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "FI_LOTE")
public class FiLote implements Serializable {

    /**
     * Inverse side: the link is stored through each FiParcela's fiLote reference, so that
     * reference must be set for a parcel to belong here. Removing this entity cascades removal to
     * every parcel in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiLote")
    private List<FiParcela> fiParcelaList;
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FiLotePK fiLotePK;
    /**
     * TemporalType.DATE keeps only the calendar day; any time of day on the Date is dropped when
     * written.
     */
    @Column(name = "DATA_LTE")
    @Temporal(TemporalType.DATE)
    private Date dataLte;
    @Column(name = "QTDE_LTE")
    private Integer qtdeLte;
    /**
     * Double holds binary floating-point values, so decimal amounts come back as the nearest
     * binary value, e.g. 0.1 + 0.2 evaluates to 0.30000000000000004.
     */
    @Column(name = "VRTOTAL_LTE")
    private Double vrtotalLte;
    @Column(name = "BQTDE_LTE")
    private Double bqtdeLte;
    @Column(name = "BVRTOTAL_LTE")
    private Double bvrtotalLte;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_LTE")
    private String loginIncLte;
    @Column(name = "DTA_INC_LTE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncLte;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_LTE")
    private String loginAltLte;
    @Column(name = "DTA_ALT_LTE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltLte;

    public FiLote() {
    }

    public FiLote(FiLotePK fiLotePK) {
        this.fiLotePK = fiLotePK;
    }

    /**
     * Builds the key from codEmpLte then codLte; every other column stays null.
     */
    public FiLote(int codEmpLte, int codLte) {
        this.fiLotePK = new FiLotePK(codEmpLte, codLte);
    }

    public FiLotePK getFiLotePK() {
        return fiLotePK;
    }

    public void setFiLotePK(FiLotePK fiLotePK) {
        this.fiLotePK = fiLotePK;
    }

    public Date getDataLte() {
        return dataLte;
    }

    public void setDataLte(Date dataLte) {
        this.dataLte = dataLte;
    }

    public Integer getQtdeLte() {
        return qtdeLte;
    }

    public void setQtdeLte(Integer qtdeLte) {
        this.qtdeLte = qtdeLte;
    }

    public Double getVrtotalLte() {
        return vrtotalLte;
    }

    public void setVrtotalLte(Double vrtotalLte) {
        this.vrtotalLte = vrtotalLte;
    }

    public Double getBqtdeLte() {
        return bqtdeLte;
    }

    public void setBqtdeLte(Double bqtdeLte) {
        this.bqtdeLte = bqtdeLte;
    }

    public Double getBvrtotalLte() {
        return bvrtotalLte;
    }

    public void setBvrtotalLte(Double bvrtotalLte) {
        this.bvrtotalLte = bvrtotalLte;
    }

    public String getLoginIncLte() {
        return loginIncLte;
    }

    public void setLoginIncLte(String loginIncLte) {
        this.loginIncLte = loginIncLte;
    }

    public Date getDtaIncLte() {
        return dtaIncLte;
    }

    public void setDtaIncLte(Date dtaIncLte) {
        this.dtaIncLte = dtaIncLte;
    }

    public String getLoginAltLte() {
        return loginAltLte;
    }

    public void setLoginAltLte(String loginAltLte) {
        this.loginAltLte = loginAltLte;
    }

    public Date getDtaAltLte() {
        return dtaAltLte;
    }

    public void setDtaAltLte(Date dtaAltLte) {
        this.dtaAltLte = dtaAltLte;
    }

    /**
     * Excluded from JAXB XML; JPA still maps and cascades the list.
     */
    @XmlTransient
    public List<FiParcela> getFiParcelaList() {
        return fiParcelaList;
    }

    public void setFiParcelaList(List<FiParcela> fiParcelaList) {
        this.fiParcelaList = fiParcelaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A missing key contributes 0, so all key-less instances share one hash value.
        hash += (fiLotePK != null ? fiLotePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiLote)) {
            return false;
        }
        FiLote other = (FiLote) object;
        // Two instances with null keys pass this test and count as equal. A null or foreign-typed
        // argument was already rejected by the instanceof check.
        if ((this.fiLotePK == null && other.fiLotePK != null) || (this.fiLotePK != null && !this.fiLotePK.equals(other.fiLotePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiLote[ fiLotePK=" + fiLotePK + " ]";
    }

}
