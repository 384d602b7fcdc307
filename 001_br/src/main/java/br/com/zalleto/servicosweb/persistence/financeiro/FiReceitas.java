/*
 * Maps one row of FI_RECEITAS as a JPA entity whose identity is the nine-column FiReceitasPK. Each
 * row also holds nullable Double amount columns, a one-character flag, two audit login/timestamp
 * pairs and three read-only many-to-one links. The links to GrReceita, GrIndice and FiParcela
 * reuse columns already owned by the key or by codIndFrc, so those columns are written only
 * through the key and codIndFrc, never through the associations. equals and hashCode depend only
 * on the key, so the key should be set before an instance goes into a hash-based collection and
 * not changed while it is there.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.geral.GrIndice;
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
@Table(name = "FI_RECEITAS")
@SuppressWarnings("PersistenceUnitPresent")
public class FiReceitas implements Serializable {

    /**
     * Kept fixed so that streams written before a compatible field change still deserialize;
     * changing it makes those older streams fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The whole composite key lives in this one embedded object, which supplies the writable
     * values for COD_EMP_FRC, COD_DIV_FRC, PARCELA_PAR_FRC, TP_PAR_FRC and COD_REC_FRC that the
     * join mappings below only read.
     */
    @EmbeddedId
    protected FiReceitasPK fiReceitasPK;
    /**
     * Every amount column here is a boxed Double, so a NULL column reads back as null, and
     * unboxing such a getter result into a double throws NullPointerException.
     */
    @Column(name = "LVALOR_FRC")
    private Double lvalorFrc;
    @Column(name = "LVRCORRE_FRC")
    private Double lvrcorreFrc;
    @Column(name = "LVRMULTA_FRC")
    private Double lvrmultaFrc;
    @Column(name = "LVRJUROS_FRC")
    private Double lvrjurosFrc;
    @Column(name = "LISENTO_FRC")
    private Double lisentoFrc;
    @Column(name = "LDESCOVENCI_FRC")
    private Double ldescovenciFrc;
    @Column(name = "LDESCOR_FRC")
    private Double ldescorFrc;
    @Column(name = "LDESCOC_FRC")
    private Double ldescocFrc;
    @Column(name = "LDESCOM_FRC")
    private Double ldescomFrc;
    @Column(name = "LDESCOJ_FRC")
    private Double ldescojFrc;
    @Column(name = "LACRES_FRC")
    private Double lacresFrc;
    @Column(name = "PVALOR_FRC")
    private Double pvalorFrc;
    @Column(name = "PVRCORRE_FRC")
    private Double pvrcorreFrc;
    @Column(name = "PVRMULTA_FRC")
    private Double pvrmultaFrc;
    @Column(name = "PVRJUROS_FRC")
    private Double pvrjurosFrc;
    @Column(name = "PISENTO_FRC")
    private Double pisentoFrc;
    @Column(name = "PDESCOVENCI_FRC")
    private Double pdescovenciFrc;
    @Column(name = "PDESDCO_FRC")
    private Double pdesdcoFrc;
    @Size(max = 1)
    @Column(name = "OUTRAS_FRC")
    private String outrasFrc;
    @Column(name = "PDESCOR_FRC")
    private Double pdescorFrc;
    @Column(name = "PDESCOC_FRC")
    private Double pdescocFrc;
    @Column(name = "PDESCOM_FRC")
    private Double pdescomFrc;
    @Column(name = "PDESCOJ_FRC")
    private Double pdescojFrc;
    /**
     * At most 30 characters when validated; null is accepted.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FRC")
    private String loginIncFrc;
    /**
     * TIMESTAMP keeps the time of day as well as the date, here and in dtaAltFrc.
     */
    @Column(name = "DTA_INC_FRC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFrc;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FRC")
    private String loginAltFrc;
    @Column(name = "DTA_ALT_FRC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFrc;
    /**
     * Read-only link chosen by the key's company and COD_REC_FRC; with insertable and updatable
     * false on both columns, setGrReceita changes only the in-memory reference and the stored link
     * always follows fiReceitasPK.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FRC", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_FRC", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne
    private GrReceita grReceita;
    /**
     * Sole writable mapping of COD_IND_FRC and nullable; grIndice reads the same column read-only,
     * so changing the linked index means setting this field, not grIndice.
     */
    @Column(name = "COD_IND_FRC")
    private Integer codIndFrc;
    /**
     * Joins on the key's COD_EMP_FRC plus COD_IND_FRC, so the company part of this link can only
     * change through fiReceitasPK.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FRC", referencedColumnName = "COD_EMP_IND", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IND_FRC", referencedColumnName = "COD_IND", insertable = false, updatable = false)})
    @ManyToOne
    private GrIndice grIndice;
    /**
     * All four join columns come from the key, so the parcela loaded here is the one named by the
     * key's company, COD_DIV_FRC, PARCELA_PAR_FRC and TP_PAR_FRC; pointing at another parcela
     * means building a new key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FRC", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_FRC", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "PARCELA_PAR_FRC", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "TP_PAR_FRC", referencedColumnName = "TP_PAR", insertable = false, updatable = false)})
    @ManyToOne
    private FiParcela fiParcela;

    /**
     * Needed by JPA; it leaves the key null, which makes this instance equal to any other
     * FiReceitas without a key.
     */
    public FiReceitas() {
    }

    /**
     * Stores the given key object itself, so later changes made through that reference also change
     * this entity's identity and hash.
     */
    public FiReceitas(FiReceitasPK fiReceitasPK) {
        this.fiReceitasPK = fiReceitasPK;
    }

    /**
     * Arguments pass straight to FiReceitasPK in the same order; anoFrc is the only String, and
     * the rest are int.
     */
    public FiReceitas(int codEmpFrc, int codDivFrc, int parcelaParFrc, int tpParFrc, int codRecFrc, String anoFrc, int situacaoFrc, int codorigemFrc, int codultoriFrc) {
        this.fiReceitasPK = new FiReceitasPK(codEmpFrc, codDivFrc, parcelaParFrc, tpParFrc, codRecFrc, anoFrc, situacaoFrc, codorigemFrc, codultoriFrc);
    }

    public FiReceitasPK getFiReceitasPK() {
        return fiReceitasPK;
    }

    /**
     * Replacing the key changes hashCode, so doing it while the instance sits in a HashSet or is a
     * HashMap key strands the entry; JPA also does not allow changing the identity of a managed
     * entity.
     */
    public void setFiReceitasPK(FiReceitasPK fiReceitasPK) {
        this.fiReceitasPK = fiReceitasPK;
    }

    public Double getLvalorFrc() {
        return lvalorFrc;
    }

    public void setLvalorFrc(Double lvalorFrc) {
        this.lvalorFrc = lvalorFrc;
    }

    public Double getLvrcorreFrc() {
        return lvrcorreFrc;
    }

    public void setLvrcorreFrc(Double lvrcorreFrc) {
        this.lvrcorreFrc = lvrcorreFrc;
    }

    public Double getLvrmultaFrc() {
        return lvrmultaFrc;
    }

    public void setLvrmultaFrc(Double lvrmultaFrc) {
        this.lvrmultaFrc = lvrmultaFrc;
    }

    public Double getLvrjurosFrc() {
        return lvrjurosFrc;
    }

    public void setLvrjurosFrc(Double lvrjurosFrc) {
        this.lvrjurosFrc = lvrjurosFrc;
    }

    public Double getLisentoFrc() {
        return lisentoFrc;
    }

    public void setLisentoFrc(Double lisentoFrc) {
        this.lisentoFrc = lisentoFrc;
    }

    public Double getLdescovenciFrc() {
        return ldescovenciFrc;
    }

    public void setLdescovenciFrc(Double ldescovenciFrc) {
        this.ldescovenciFrc = ldescovenciFrc;
    }

    public Double getLdescorFrc() {
        return ldescorFrc;
    }

    public void setLdescorFrc(Double ldescorFrc) {
        this.ldescorFrc = ldescorFrc;
    }

    public Double getLdescocFrc() {
        return ldescocFrc;
    }

    public void setLdescocFrc(Double ldescocFrc) {
        this.ldescocFrc = ldescocFrc;
    }

    public Double getLdescomFrc() {
        return ldescomFrc;
    }

    public void setLdescomFrc(Double ldescomFrc) {
        this.ldescomFrc = ldescomFrc;
    }

    public Double getLdescojFrc() {
        return ldescojFrc;
    }

    public void setLdescojFrc(Double ldescojFrc) {
        this.ldescojFrc = ldescojFrc;
    }

    public Double getLacresFrc() {
        return lacresFrc;
    }

    public void setLacresFrc(Double lacresFrc) {
        this.lacresFrc = lacresFrc;
    }

    public Double getPvalorFrc() {
        return pvalorFrc;
    }

    public void setPvalorFrc(Double pvalorFrc) {
        this.pvalorFrc = pvalorFrc;
    }

    public Double getPvrcorreFrc() {
        return pvrcorreFrc;
    }

    public void setPvrcorreFrc(Double pvrcorreFrc) {
        this.pvrcorreFrc = pvrcorreFrc;
    }

    public Double getPvrmultaFrc() {
        return pvrmultaFrc;
    }

    public void setPvrmultaFrc(Double pvrmultaFrc) {
        this.pvrmultaFrc = pvrmultaFrc;
    }

    public Double getPvrjurosFrc() {
        return pvrjurosFrc;
    }

    public void setPvrjurosFrc(Double pvrjurosFrc) {
        this.pvrjurosFrc = pvrjurosFrc;
    }

    public Double getPisentoFrc() {
        return pisentoFrc;
    }

    public void setPisentoFrc(Double pisentoFrc) {
        this.pisentoFrc = pisentoFrc;
    }

    public Double getPdescovenciFrc() {
        return pdescovenciFrc;
    }

    public void setPdescovenciFrc(Double pdescovenciFrc) {
        this.pdescovenciFrc = pdescovenciFrc;
    }

    public Double getPdesdcoFrc() {
        return pdesdcoFrc;
    }

    public void setPdesdcoFrc(Double pdesdcoFrc) {
        this.pdesdcoFrc = pdesdcoFrc;
    }

    public String getOutrasFrc() {
        return outrasFrc;
    }

    public void setOutrasFrc(String outrasFrc) {
        this.outrasFrc = outrasFrc;
    }

    public Double getPdescorFrc() {
        return pdescorFrc;
    }

    public void setPdescorFrc(Double pdescorFrc) {
        this.pdescorFrc = pdescorFrc;
    }

    public Double getPdescocFrc() {
        return pdescocFrc;
    }

    public void setPdescocFrc(Double pdescocFrc) {
        this.pdescocFrc = pdescocFrc;
    }

    public Double getPdescomFrc() {
        return pdescomFrc;
    }

    public void setPdescomFrc(Double pdescomFrc) {
        this.pdescomFrc = pdescomFrc;
    }

    public Double getPdescojFrc() {
        return pdescojFrc;
    }

    public void setPdescojFrc(Double pdescojFrc) {
        this.pdescojFrc = pdescojFrc;
    }

    public String getLoginIncFrc() {
        return loginIncFrc;
    }

    public void setLoginIncFrc(String loginIncFrc) {
        this.loginIncFrc = loginIncFrc;
    }

    public Date getDtaIncFrc() {
        return dtaIncFrc;
    }

    public void setDtaIncFrc(Date dtaIncFrc) {
        this.dtaIncFrc = dtaIncFrc;
    }

    public String getLoginAltFrc() {
        return loginAltFrc;
    }

    public void setLoginAltFrc(String loginAltFrc) {
        this.loginAltFrc = loginAltFrc;
    }

    public Date getDtaAltFrc() {
        return dtaAltFrc;
    }

    public void setDtaAltFrc(Date dtaAltFrc) {
        this.dtaAltFrc = dtaAltFrc;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    /**
     * Affects only the in-memory object; the stored reference stays tied to the key columns.
     */
    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    public GrIndice getGrIndice() {
        return grIndice;
    }

    /**
     * Does not touch COD_IND_FRC, so codIndFrc and grIndice can disagree in memory; only
     * setCodIndFrc changes what is stored.
     */
    public void setGrIndice(GrIndice grIndice) {
        this.grIndice = grIndice;
    }

    public FiParcela getFiParcela() {
        return fiParcela;
    }

    /**
     * Like setGrReceita, this never writes the four key columns it joins on.
     */
    public void setFiParcela(FiParcela fiParcela) {
        this.fiParcela = fiParcela;
    }

    public Integer getCodIndFrc() {
        return codIndFrc;
    }

    public void setCodIndFrc(Integer codIndFrc) {
        this.codIndFrc = codIndFrc;
    }

    @Override
    public int hashCode() {
        // A null key gives 0; otherwise the result is exactly the key's own hash, for example 63
        // for a key hashing to 63.
        int hash = 0;
        hash += (fiReceitasPK != null ? fiReceitasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiReceitas)) {
            return false;
        }
        FiReceitas other = (FiReceitas) object;
        // If both keys are null, neither condition holds and the method returns true; otherwise
        // the key's field-by-field equals decides, and no other column is compared.
        if ((this.fiReceitasPK == null && other.fiReceitasPK != null) || (this.fiReceitasPK != null && !this.fiReceitasPK.equals(other.fiReceitasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints a fixed label plus the key's own toString, never the amounts or the links, so it
        // does not trigger loading of associated rows.
        return "br.com.zalleto.servicosweb.persistence.FiReceitas[ fiReceitasPK=" + fiReceitasPK + " ]";
    }

}
