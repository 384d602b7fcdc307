/*
 * JPA entity for one row of table IP_HIS_VVENAL, also marked as a JAXB XML root element. The row
 * is identified by the embedded IpHisVvenalPK and links many-to-one to IpCadIptu through two of
 * that key's columns. Those join columns are read-only on the association, so the key alone
 * decides what is stored for the link. Most columns are nullable Double values, alongside two
 * dates, two bounded strings, an Integer and two flags that are never persisted. Equality and
 * hashing look only at the key.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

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
import javax.persistence.Transient;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "IP_HIS_VVENAL")
@XmlRootElement
public class IpHisVvenal implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key holding COD_EMP_HVV, COD_IPT_HVV, ANO_HVV and STATUS_HVV. COD_EMP_HVV and
     * COD_IPT_HVV are also the join columns of ipCadIptu below, so the values set here are the
     * ones written for that link.
     */
    @EmbeddedId
    protected IpHisVvenalPK ipHisVvenalPK;
    /**
     * TemporalType.DATE maps only the date part, so any time of day on the Date is not kept when
     * the row is stored and reloaded.
     */
    @Column(name = "DTCALC_HVV")
    @Temporal(TemporalType.DATE)
    private Date dtcalcHvv;
    /**
     * The numeric columns use the Double wrapper so a NULL column loads as null rather than 0.0.
     * Unboxing one of them in arithmetic without a null check throws NullPointerException.
     */
    @Column(name = "VVTERRIT_HVV")
    private Double vvterritHvv;
    @Column(name = "VVEDIF_HVV")
    private Double vvedifHvv;
    @Column(name = "VVEXEC_HVV")
    private Double vvexecHvv;
    @Column(name = "FAT_TERRIT_HVV")
    private Double fatTerritHvv;
    @Column(name = "FAT_PREDIAL_HVV")
    private Double fatPredialHvv;
    @Column(name = "FAT_EXEC_HVV")
    private Double fatExecHvv;
    @Column(name = "PONTOS_TERRI_HVV")
    private Double pontosTerriHvv;
    @Column(name = "PONTOS_EDIF_HVV")
    private Double pontosEdifHvv;
    @Column(name = "ARETERRI_HVV")
    private Double areterriHvv;
    @Column(name = "AREEDI_HVV")
    private Double areediHvv;
    @Column(name = "TOT_AREAS_HVV")
    private Double totAreasHvv;
    @Column(name = "FRACAO_HVV")
    private Double fracaoHvv;
    @Column(name = "VRM_TERRIT_HVV")
    private Double vrmTerritHvv;
    @Column(name = "VRM_EDIF_HVV")
    private Double vrmEdifHvv;
    @Column(name = "VRM_EXEC_HVV")
    private Double vrmExecHvv;
    @Column(name = "TAXAS_HVV")
    private Double taxasHvv;
    @Column(name = "ITU_HVV")
    private Double ituHvv;
    @Column(name = "IPU_HVV")
    private Double ipuHvv;
    @Column(name = "IPTU_HVV")
    private Double iptuHvv;
    @Column(name = "VVIMOVEL_HVV")
    private Double vvimovelHvv;
    @Column(name = "TESTADA_HVV")
    private Double testadaHvv;
    @Column(name = "AREA_EXCED_HVV")
    private Double areaExcedHvv;
    /**
     * Integer rather than int for the same reason: a NULL column stays null instead of becoming 0.
     */
    @Column(name = "UNIDCONST_HVV")
    private Integer unidconstHvv;
    @Column(name = "FATORTESTADA_HVV")
    private Double fatortestadaHvv;
    @Column(name = "FATORZONA_HVV")
    private Double fatorzonaHvv;
    @Column(name = "DESCONTOITU_HVV")
    private Double descontoituHvv;
    @Column(name = "DESCONTOIPU_HVV")
    private Double descontoipuHvv;
    @Column(name = "DESCONTOTAXAS_HVV")
    private Double descontotaxasHvv;

    @Column(name = "AUTAREAE_HVV")
    private Double autareaeHvv;
    @Column(name = "NAUTAREAE_HVV")
    private Double nautareaeHvv;
    @Column(name = "VVEDIFATU_HVV")
    private Double vvedifatuHvv;
    @Column(name = "VVEDIFNAOATU_HVV")
    private Double vvedifnaoatuHvv;
    @Column(name = "VVTERRITREFER_HVV")
    private Double vvterritreferHvv;
    @Column(name = "VVEDIFREFER_HVV")
    private Double vvedifreferHvv;
    @Column(name = "VVIMOVELREFER_HVV")
    private Double vvimovelreferHvv;

    @Column(name = "ALIQEDIFICACAO_HVV")
    private Double aliqedificacaoHvv;
    @Column(name = "ALIQTERRITORIAL_HVV")
    private Double aliqterritorialHvv;

    /**
     * Transient, so it is neither stored nor loaded. An instance built through the no-arg
     * constructor, including one created by the provider on load, starts with false.
     */
    @Transient
    private boolean exibeValorReferencia = false;

    /**
     * Also transient, but starts as true on every new instance. Any change is lost once the object
     * is reloaded.
     */
    @Transient
    private boolean exibeValorVenal = true;

    /*
    Valores do Valor Venal Real (Original da REAVALIAÇÃO)
     */
    @Column(name = "VVTERRIT_REAV_HVV")
    private Double vvterritReavHvv;
    @Column(name = "VVEDIF_REAV_HVV")
    private Double vvedifReavHvv;
    @Column(name = "VVIMOVEL_REAV_HVV")
    private Double vvimovelReavHvv;

    /*
    Dados auxiliares do IPTU
     */
    @Column(name = "DTA_REAV_HVV")
    @Temporal(TemporalType.DATE)
    private Date dtaReavHvv;

    @Size(max = 256)
    @Column(name = "NRPROC_REAV_HVV")
    private String nrprocReavHvv;

    @Size(max = 30)
    @Column(name = "LOGIN_REAV_HVV")
    private String loginReavHvv;

    
    /**
     * insertable and updatable are false on both join columns, so the foreign-key values come from
     * ipHisVvenalPK. Pointing ipCadIptu at another record does not change the stored columns
     * unless the key is changed to match.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HVV", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IPT_HVV", referencedColumnName = "COD_IPT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadIptu ipCadIptu;

    /**
     * Needed by JPA to instantiate loaded rows. It leaves the key null, so it must be set before
     * persisting.
     */
    public IpHisVvenal() {
    }

    /**
     * Fills only the areas and the values, and leaves the key null. Because equals treats two null
     * keys as equal, every object built this way compares equal to every other such object, and
     * each hashes to 0.
     */
    public IpHisVvenal(Double areterriHvv, Double areediHvv, Double areaExcedHvv, Double vvterritHvv, Double vvedifHvv, Double vvexecHvv, Double vvimovelHvv) {
        this.areterriHvv = areterriHvv;
        this.areediHvv = areediHvv;
        this.areaExcedHvv = areaExcedHvv;
        this.vvterritHvv = vvterritHvv;
        this.vvedifHvv = vvedifHvv;
        this.vvexecHvv = vvexecHvv;
        this.vvimovelHvv = vvimovelHvv;
    }

    public IpHisVvenal(IpHisVvenalPK ipHisVvenalPK) {
        this.ipHisVvenalPK = ipHisVvenalPK;
    }

    /**
     * Builds the key from its four parts in one step. No check is made on the strings here; the
     * size limits apply only when validation runs.
     */
    public IpHisVvenal(int codEmpHvv, String codIptHvv, int anoHvv, String statusHvv) {
        this.ipHisVvenalPK = new IpHisVvenalPK(codEmpHvv, codIptHvv, anoHvv, statusHvv);
    }

    public IpHisVvenal(Integer unidconstHvv, String statusHvv) {
        this.unidconstHvv = unidconstHvv;
        this.ipHisVvenalPK = new IpHisVvenalPK();
        this.ipHisVvenalPK.setStatusHvv(statusHvv);
    }

    public IpHisVvenalPK getIpHisVvenalPK() {
        return ipHisVvenalPK;
    }

    public void setIpHisVvenalPK(IpHisVvenalPK ipHisVvenalPK) {
        this.ipHisVvenalPK = ipHisVvenalPK;
    }

    public Date getDtcalcHvv() {
        return dtcalcHvv;
    }

    public void setDtcalcHvv(Date dtcalcHvv) {
        this.dtcalcHvv = dtcalcHvv;
    }

    public Double getVvterritHvv() {
        return vvterritHvv;
    }

    public void setVvterritHvv(Double vvterritHvv) {
        this.vvterritHvv = vvterritHvv;
    }

    public Double getVvedifHvv() {
        return vvedifHvv;
    }

    public void setVvedifHvv(Double vvedifHvv) {
        this.vvedifHvv = vvedifHvv;
    }

    public Double getVvexecHvv() {
        return vvexecHvv;
    }

    public void setVvexecHvv(Double vvexecHvv) {
        this.vvexecHvv = vvexecHvv;
    }

    public Double getFatTerritHvv() {
        return fatTerritHvv;
    }

    public void setFatTerritHvv(Double fatTerritHvv) {
        this.fatTerritHvv = fatTerritHvv;
    }

    public Double getFatPredialHvv() {
        return fatPredialHvv;
    }

    public void setFatPredialHvv(Double fatPredialHvv) {
        this.fatPredialHvv = fatPredialHvv;
    }

    public Double getFatExecHvv() {
        return fatExecHvv;
    }

    public void setFatExecHvv(Double fatExecHvv) {
        this.fatExecHvv = fatExecHvv;
    }

    public Double getPontosTerriHvv() {
        return pontosTerriHvv;
    }

    public void setPontosTerriHvv(Double pontosTerriHvv) {
        this.pontosTerriHvv = pontosTerriHvv;
    }

    public Double getPontosEdifHvv() {
        return pontosEdifHvv;
    }

    public void setPontosEdifHvv(Double pontosEdifHvv) {
        this.pontosEdifHvv = pontosEdifHvv;
    }

    public Double getAreterriHvv() {
        return areterriHvv;
    }

    public void setAreterriHvv(Double areterriHvv) {
        this.areterriHvv = areterriHvv;
    }

    public Double getAreediHvv() {
        return areediHvv;
    }

    public void setAreediHvv(Double areediHvv) {
        this.areediHvv = areediHvv;
    }

    public Double getTotAreasHvv() {
        return totAreasHvv;
    }

    public void setTotAreasHvv(Double totAreasHvv) {
        this.totAreasHvv = totAreasHvv;
    }

    public Double getFracaoHvv() {
        return fracaoHvv;
    }

    public void setFracaoHvv(Double fracaoHvv) {
        this.fracaoHvv = fracaoHvv;
    }

    public Double getVrmTerritHvv() {
        return vrmTerritHvv;
    }

    public void setVrmTerritHvv(Double vrmTerritHvv) {
        this.vrmTerritHvv = vrmTerritHvv;
    }

    public Double getVrmEdifHvv() {
        return vrmEdifHvv;
    }

    public void setVrmEdifHvv(Double vrmEdifHvv) {
        this.vrmEdifHvv = vrmEdifHvv;
    }

    public Double getVrmExecHvv() {
        return vrmExecHvv;
    }

    public void setVrmExecHvv(Double vrmExecHvv) {
        this.vrmExecHvv = vrmExecHvv;
    }

    public Double getTaxasHvv() {
        return taxasHvv;
    }

    public void setTaxasHvv(Double taxasHvv) {
        this.taxasHvv = taxasHvv;
    }

    public Double getItuHvv() {
        return ituHvv;
    }

    public void setItuHvv(Double ituHvv) {
        this.ituHvv = ituHvv;
    }

    public Double getIpuHvv() {
        return ipuHvv;
    }

    public void setIpuHvv(Double ipuHvv) {
        this.ipuHvv = ipuHvv;
    }

    public Double getIptuHvv() {
        return iptuHvv;
    }

    public void setIptuHvv(Double iptuHvv) {
        this.iptuHvv = iptuHvv;
    }

    public Double getVvimovelHvv() {
        return vvimovelHvv;
    }

    public void setVvimovelHvv(Double vvimovelHvv) {
        this.vvimovelHvv = vvimovelHvv;
    }

    public Double getTestadaHvv() {
        return testadaHvv;
    }

    public void setTestadaHvv(Double testadaHvv) {
        this.testadaHvv = testadaHvv;
    }

    public Double getAreaExcedHvv() {
        return areaExcedHvv;
    }

    public void setAreaExcedHvv(Double areaExcedHvv) {
        this.areaExcedHvv = areaExcedHvv;
    }

    public Integer getUnidconstHvv() {
        return unidconstHvv;
    }

    public void setUnidconstHvv(Integer unidconstHvv) {
        this.unidconstHvv = unidconstHvv;
    }

    public Double getFatortestadaHvv() {
        return fatortestadaHvv;
    }

    public void setFatortestadaHvv(Double fatortestadaHvv) {
        this.fatortestadaHvv = fatortestadaHvv;
    }

    public Double getFatorzonaHvv() {
        return fatorzonaHvv;
    }

    public void setFatorzonaHvv(Double fatorzonaHvv) {
        this.fatorzonaHvv = fatorzonaHvv;
    }

    public Double getDescontoituHvv() {
        return descontoituHvv;
    }

    public void setDescontoituHvv(Double descontoituHvv) {
        this.descontoituHvv = descontoituHvv;
    }

    public Double getDescontoipuHvv() {
        return descontoipuHvv;
    }

    public void setDescontoipuHvv(Double descontoipuHvv) {
        this.descontoipuHvv = descontoipuHvv;
    }

    public Double getDescontotaxasHvv() {
        return descontotaxasHvv;
    }

    public void setDescontotaxasHvv(Double descontotaxasHvv) {
        this.descontotaxasHvv = descontotaxasHvv;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    /**
     * Replacing the related object here does not rewrite COD_EMP_HVV or COD_IPT_HVV, because those
     * join columns are read-only. The stored link follows ipHisVvenalPK.
     */
    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    public Double getAutareaeHvv() {
        return autareaeHvv;
    }

    public void setAutareaeHvv(Double autareaeHvv) {
        this.autareaeHvv = autareaeHvv;
    }

    public Double getNautareaeHvv() {
        return nautareaeHvv;
    }

    public void setNautareaeHvv(Double nautareaeHvv) {
        this.nautareaeHvv = nautareaeHvv;
    }

    public Double getVvedifatuHvv() {
        return vvedifatuHvv;
    }

    public void setVvedifatuHvv(Double vvedifatuHvv) {
        this.vvedifatuHvv = vvedifatuHvv;
    }

    public Double getVvedifnaoatuHvv() {
        return vvedifnaoatuHvv;
    }

    public void setVvedifnaoatuHvv(Double vvedifnaoatuHvv) {
        this.vvedifnaoatuHvv = vvedifnaoatuHvv;
    }

    public Double getVvterritreferHvv() {
        return vvterritreferHvv;
    }

    public void setVvterritreferHvv(Double vvterritreferHvv) {
        this.vvterritreferHvv = vvterritreferHvv;
    }

    public Double getVvedifreferHvv() {
        return vvedifreferHvv;
    }

    public void setVvedifreferHvv(Double vvedifreferHvv) {
        this.vvedifreferHvv = vvedifreferHvv;
    }

    public Double getVvimovelreferHvv() {
        return vvimovelreferHvv;
    }

    public void setVvimovelreferHvv(Double vvimovelreferHvv) {
        this.vvimovelreferHvv = vvimovelreferHvv;
    }

    public Double getAliqedificacaoHvv() {
        return aliqedificacaoHvv;
    }

    public void setAliqedificacaoHvv(Double aliqedificacaoHvv) {
        this.aliqedificacaoHvv = aliqedificacaoHvv;
    }

    public Double getAliqterritorialHvv() {
        return aliqterritorialHvv;
    }

    public void setAliqterritorialHvv(Double aliqterritorialHvv) {
        this.aliqterritorialHvv = aliqterritorialHvv;
    }

    public boolean isExibeValorReferencia() {
        return exibeValorReferencia;
    }

    public void setExibeValorReferencia(boolean exibeValorReferencia) {
        this.exibeValorReferencia = exibeValorReferencia;
    }

    public boolean isExibeValorVenal() {
        return exibeValorVenal;
    }

    public void setExibeValorVenal(boolean exibeValorVenal) {
        this.exibeValorVenal = exibeValorVenal;
    }

    public Double getVvterritReavHvv() {
        return vvterritReavHvv;
    }

    public void setVvterritReavHvv(Double vvterritReavHvv) {
        this.vvterritReavHvv = vvterritReavHvv;
    }

    public Double getVvedifReavHvv() {
        return vvedifReavHvv;
    }

    public void setVvedifReavHvv(Double vvedifReavHvv) {
        this.vvedifReavHvv = vvedifReavHvv;
    }

    public Double getVvimovelReavHvv() {
        return vvimovelReavHvv;
    }

    public void setVvimovelReavHvv(Double vvimovelReavHvv) {
        this.vvimovelReavHvv = vvimovelReavHvv;
    }

    public Date getDtaReavHvv() {
        return dtaReavHvv;
    }

    public void setDtaReavHvv(Date dtaReavHvv) {
        this.dtaReavHvv = dtaReavHvv;
    }

    public String getNrprocReavHvv() {
        return nrprocReavHvv;
    }

    public void setNrprocReavHvv(String nrprocReavHvv) {
        this.nrprocReavHvv = nrprocReavHvv;
    }

    public String getLoginReavHvv() {
        return loginReavHvv;
    }

    public void setLoginReavHvv(String loginReavHvv) {
        this.loginReavHvv = loginReavHvv;
    }
    
    /**
     * Derived only from the key, matching equals. A null key gives 0, and any entity whose key
     * changes while it sits in a hash-based collection is no longer found there.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ipHisVvenalPK != null ? ipHisVvenalPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpHisVvenal)) {
            return false;
        }
        IpHisVvenal other = (IpHisVvenal) object;
        // Fails only when exactly one key is null or the keys differ by IpHisVvenalPK.equals. Two
        // entities with equal keys are equal even if every other column differs, and two entities
        // that both have null keys are also equal.
        if ((this.ipHisVvenalPK == null && other.ipHisVvenalPK != null) || (this.ipHisVvenalPK != null && !this.ipHisVvenalPK.equals(other.ipHisVvenalPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, formatted by IpHisVvenalPK.toString. None of the value columns
        // appear in the output.
        return "br.com.zalleto.servicosweb.persistence.IpHisVvenal[ ipHisVvenalPK=" + ipHisVvenalPK + " ]";
    }

}
