/*
 * Maps one row of the OU_INFRACAO table to a JPA entity keyed by the embedded pair in
 * OuInfracaoPK, with scalar columns for dates, one-character flags, photo paths and audit data.
 * Four many-to-one links reach fiscal, taxpayer, module and debt records. Each joins on
 * COD_EMP_OIF, the company part of the key, plus one more column, and all four are read-only
 * mappings, so the scalar code fields carry the values that get written. The one-to-many list of
 * OuRelInfracao is owned by the child side and cascades every entity operation. Identity in equals
 * and hashCode rests on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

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
@Table(name = "OU_INFRACAO")
public class OuInfracao implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Composite primary key. Its COD_EMP_OIF column is also the first join column of every
     * association below, which is one reason those joins are marked read-only.
     */
    @EmbeddedId
    protected OuInfracaoPK ouInfracaoPK;
    @Column(name = "ANO_OIF")
    private Integer anoOif;
    @Size(max = 20)
    @Column(name = "SITU_OIF")
    private String situOif;
    @Size(max = 50)
    @Column(name = "TIPO_OIF")
    private String tipoOif;
    @Size(max = 100)
    @Column(name = "DESCR_OIF")
    private String descrOif;
    @Size(max = 25)
    @Column(name = "COD_ORIG_OIF")
    private String codOrigOif;
    /**
     * TemporalType.DATE drops the time of day, which is stored separately in horaEmissOif.
     */
    @Column(name = "DTA_EMISS_OIF")
    @Temporal(TemporalType.DATE)
    private Date dtaEmissOif;
    /**
     * Only the time of day is kept here, so a full emission moment needs this combined with
     * dtaEmissOif.
     */
    @Column(name = "HORA_EMISS_OIF")
    @Temporal(TemporalType.TIME)
    private Date horaEmissOif;
    @Column(name = "DTA_VENC_OIF")
    @Temporal(TemporalType.DATE)
    private Date dtaVencOif;
    /**
     * The bound equals Integer.MAX_VALUE, so validation puts no practical length limit on this
     * text.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_OIF")
    private String obsOif;
    @Column(name = "DEFESA_OIF")
    private Integer defesaOif;
    @Size(max = 30)
    @Column(name = "PROCESSO_OIF")
    private String processoOif;
    @Column(name = "COD_PRO_OIF")
    private Integer codProOif;
    @Column(name = "ANO_PRO_OIF")
    private Integer anoProOif;
    @Size(max = 255)
    @Column(name = "CAMFOTO1_OIF")
    private String camfoto1Oif;
    @Size(max = 255)
    @Column(name = "CAMFOTO2_OIF")
    private String camfoto2Oif;
    @Size(max = 255)
    @Column(name = "CAMFOTO3_OIF")
    private String camfoto3Oif;
    @Size(max = 255)
    @Column(name = "CAMFOTO4_OIF")
    private String camfoto4Oif;
    /**
     * This and the other one-character string columns below hold single-character codes. The
     * validator rejects longer values, but nothing here checks which characters are accepted.
     */
    @Size(max = 1)
    @Column(name = "EXPED_OIF")
    private String expedOif;
    @Size(max = 1)
    @Column(name = "PROXFAT_OIF")
    private String proxfatOif;
    @Column(name = "PARCELAS_OIF")
    private Integer parcelasOif;
    @Column(name = "COD_ENTREGA_OIF")
    private Integer codEntregaOif;
    /**
     * Stored as text of up to four characters, unlike anoOif and anoProOif, which are Integer
     * columns, so comparing them needs a conversion.
     */
    @Size(max = 4)
    @Column(name = "ANO_ENTREGA_OIF")
    private String anoEntregaOif;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OIF")
    private String loginIncOif;
    /**
     * TIMESTAMP keeps both date and time for this and the alteration audit column below. Nothing
     * in this class fills them, so callers must set them before saving.
     */
    @Column(name = "DTA_INC_OIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOif;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OIF")
    private String loginAltOif;
    @Column(name = "DTA_ALT_OIF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOif;
    @Size(max = 1)
    @Column(name = "TIPO_PFI_OIF")
    private String tipoPfiOif;
    @Size(max = 1)
    @Column(name = "DESCVENCEXCLUSIVOCUNICA_OIF")
    private String descvencexclusivocunicaOif;
    @Size(max = 1)
    @Column(name = "LANCACOTAUNICA_OIF")
    private String lancacotaunicaOif;
    @Size(max = 1)
    @Column(name = "GERARBOLETO_OIF")
    private String gerarboletoOif;
    @Column(name = "DTA_VENC_COTAUNICA_OIF")
    @Temporal(TemporalType.DATE)
    private Date dtaVencCotaUnicaOif;
    /**
     * Writable copy of COD_OFS_OIF. The ouFiscais join reads the same column but cannot write it,
     * so changing the linked fiscal record means setting this value.
     */
    @Column(name = "COD_OFS_OIF")
    private Integer codOfsOif;
    /**
     * Text, matching the COD_CNT column that the grContribuintes join references.
     */
    @Size(max = 25)
    @Column(name = "COD_CNT_OIF")
    private String codCntOif;
    /**
     * Writable copy of COD_MOD_OIF, which the fiModulo join below reads.
     */
    @Column(name = "COD_MOD_OIF")
    private Integer codModOif;
    /**
     * The foreign key lives on the ouInfracao field of OuRelInfracao, so adding an element to this
     * list alone does not link it; that field must be set too. Persist, merge, remove, refresh and
     * detach on this entity cascade to the elements. The list stays null until it is set or loaded
     * by the provider.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouInfracao")
    private List<OuRelInfracao> ouRelInfracaoList;
    /**
     * Joins on the company part of the key plus codOfsOif. Both columns are non-insertable and
     * non-updatable because other mappings in this entity already write them. Calling setOuFiscais
     * therefore changes only the in-memory link, not the stored codes.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIF", referencedColumnName = "COD_EMP_OFS", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_OFS_OIF", referencedColumnName = "COD_OFS", insertable = false, updatable = false)})
    @ManyToOne
    private OuFiscais ouFiscais;
    /**
     * Same pattern keyed by codCntOif; the stored link changes only through setCodCntOif and the
     * company code in the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIF", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_CNT_OIF", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne
    private GrContribuintes grContribuintes;
    /**
     * Same pattern keyed by codModOif, so setCodModOif is what changes the stored module link.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIF", referencedColumnName = "COD_EMP_MOD", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_MOD_OIF", referencedColumnName = "COD_MOD", insertable = false, updatable = false)})
    @ManyToOne
    private FiModulo fiModulo;
    /**
     * Joins on COD_DIV_OIF, which no scalar field here maps, so this entity reads that column
     * through the join but never writes it.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIF", referencedColumnName = "COD_EMP_DIV", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_DIV_OIF", referencedColumnName = "COD_DIV", insertable = false, updatable = false)})
    @ManyToOne
    private FiDivida fiDivida;

    /**
     * No-argument constructor that JPA needs to instantiate rows; the key stays null until it is
     * set.
     */
    public OuInfracao() {
    }

    public OuInfracao(OuInfracaoPK ouInfracaoPK) {
        this.ouInfracaoPK = ouInfracaoPK;
    }

    /**
     * Builds the key from raw values: (1, 42) gives codEmpOif=1 and codOif=42. All other fields
     * start null.
     */
    public OuInfracao(int codEmpOif, int codOif) {
        this.ouInfracaoPK = new OuInfracaoPK(codEmpOif, codOif);
    }

    public OuInfracaoPK getOuInfracaoPK() {
        return ouInfracaoPK;
    }

    /**
     * The key feeds hashCode and equals, so replacing it while the instance sits in a hash-based
     * collection makes the instance unfindable there.
     */
    public void setOuInfracaoPK(OuInfracaoPK ouInfracaoPK) {
        this.ouInfracaoPK = ouInfracaoPK;
    }

    public Integer getAnoOif() {
        return anoOif;
    }

    public void setAnoOif(Integer anoOif) {
        this.anoOif = anoOif;
    }

    public String getSituOif() {
        return situOif;
    }

    public void setSituOif(String situOif) {
        this.situOif = situOif;
    }

    public String getTipoOif() {
        return tipoOif;
    }

    public void setTipoOif(String tipoOif) {
        this.tipoOif = tipoOif;
    }

    public String getDescrOif() {
        return descrOif;
    }

    public void setDescrOif(String descrOif) {
        this.descrOif = descrOif;
    }

    public String getCodOrigOif() {
        return codOrigOif;
    }

    public void setCodOrigOif(String codOrigOif) {
        this.codOrigOif = codOrigOif;
    }

    public Date getDtaEmissOif() {
        return dtaEmissOif;
    }

    public void setDtaEmissOif(Date dtaEmissOif) {
        this.dtaEmissOif = dtaEmissOif;
    }

    public Date getHoraEmissOif() {
        return horaEmissOif;
    }

    public void setHoraEmissOif(Date horaEmissOif) {
        this.horaEmissOif = horaEmissOif;
    }

    public Date getDtaVencOif() {
        return dtaVencOif;
    }

    public void setDtaVencOif(Date dtaVencOif) {
        this.dtaVencOif = dtaVencOif;
    }

    public String getObsOif() {
        return obsOif;
    }

    public void setObsOif(String obsOif) {
        this.obsOif = obsOif;
    }

    public Integer getDefesaOif() {
        return defesaOif;
    }

    public void setDefesaOif(Integer defesaOif) {
        this.defesaOif = defesaOif;
    }

    public String getProcessoOif() {
        return processoOif;
    }

    public void setProcessoOif(String processoOif) {
        this.processoOif = processoOif;
    }

    public Integer getCodProOif() {
        return codProOif;
    }

    public void setCodProOif(Integer codProOif) {
        this.codProOif = codProOif;
    }

    public Integer getAnoProOif() {
        return anoProOif;
    }

    public void setAnoProOif(Integer anoProOif) {
        this.anoProOif = anoProOif;
    }

    public String getCamfoto1Oif() {
        return camfoto1Oif;
    }

    public void setCamfoto1Oif(String camfoto1Oif) {
        this.camfoto1Oif = camfoto1Oif;
    }

    public String getCamfoto2Oif() {
        return camfoto2Oif;
    }

    public void setCamfoto2Oif(String camfoto2Oif) {
        this.camfoto2Oif = camfoto2Oif;
    }

    public String getCamfoto3Oif() {
        return camfoto3Oif;
    }

    public void setCamfoto3Oif(String camfoto3Oif) {
        this.camfoto3Oif = camfoto3Oif;
    }

    public String getCamfoto4Oif() {
        return camfoto4Oif;
    }

    public void setCamfoto4Oif(String camfoto4Oif) {
        this.camfoto4Oif = camfoto4Oif;
    }

    public String getExpedOif() {
        return expedOif;
    }

    public void setExpedOif(String expedOif) {
        this.expedOif = expedOif;
    }

    public String getProxfatOif() {
        return proxfatOif;
    }

    public void setProxfatOif(String proxfatOif) {
        this.proxfatOif = proxfatOif;
    }

    public Integer getParcelasOif() {
        return parcelasOif;
    }

    public void setParcelasOif(Integer parcelasOif) {
        this.parcelasOif = parcelasOif;
    }

    public Integer getCodEntregaOif() {
        return codEntregaOif;
    }

    public void setCodEntregaOif(Integer codEntregaOif) {
        this.codEntregaOif = codEntregaOif;
    }

    public String getAnoEntregaOif() {
        return anoEntregaOif;
    }

    public void setAnoEntregaOif(String anoEntregaOif) {
        this.anoEntregaOif = anoEntregaOif;
    }

    public String getLoginIncOif() {
        return loginIncOif;
    }

    public void setLoginIncOif(String loginIncOif) {
        this.loginIncOif = loginIncOif;
    }

    public Date getDtaIncOif() {
        return dtaIncOif;
    }

    public void setDtaIncOif(Date dtaIncOif) {
        this.dtaIncOif = dtaIncOif;
    }

    public String getLoginAltOif() {
        return loginAltOif;
    }

    public void setLoginAltOif(String loginAltOif) {
        this.loginAltOif = loginAltOif;
    }

    public Date getDtaAltOif() {
        return dtaAltOif;
    }

    public void setDtaAltOif(Date dtaAltOif) {
        this.dtaAltOif = dtaAltOif;
    }

    public String getTipoPfiOif() {
        return tipoPfiOif;
    }

    public void setTipoPfiOif(String tipoPfiOif) {
        this.tipoPfiOif = tipoPfiOif;
    }

    public String getDescvencexclusivocunicaOif() {
        return descvencexclusivocunicaOif;
    }

    public void setDescvencexclusivocunicaOif(String descvencexclusivocunicaOif) {
        this.descvencexclusivocunicaOif = descvencexclusivocunicaOif;
    }

    public String getLancacotaunicaOif() {
        return lancacotaunicaOif;
    }

    public void setLancacotaunicaOif(String lancacotaunicaOif) {
        this.lancacotaunicaOif = lancacotaunicaOif;
    }

    public String getGerarboletoOif() {
        return gerarboletoOif;
    }

    public void setGerarboletoOif(String gerarboletoOif) {
        this.gerarboletoOif = gerarboletoOif;
    }

    public Date getDtaVencCotaUnicaOif() {
        return dtaVencCotaUnicaOif;
    }

    public void setDtaVencCotaUnicaOif(Date dtaVencCotaUnicaOif) {
        this.dtaVencCotaUnicaOif = dtaVencCotaUnicaOif;
    }

    public List<OuRelInfracao> getOuRelInfracaoList() {
        return ouRelInfracaoList;
    }

    public void setOuRelInfracaoList(List<OuRelInfracao> ouRelInfracaoList) {
        this.ouRelInfracaoList = ouRelInfracaoList;
    }

    public OuFiscais getOuFiscais() {
        return ouFiscais;
    }

    public void setOuFiscais(OuFiscais ouFiscais) {
        this.ouFiscais = ouFiscais;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public FiModulo getFiModulo() {
        return fiModulo;
    }

    public void setFiModulo(FiModulo fiModulo) {
        this.fiModulo = fiModulo;
    }

    public FiDivida getFiDivida() {
        return fiDivida;
    }

    public void setFiDivida(FiDivida fiDivida) {
        this.fiDivida = fiDivida;
    }

    public Integer getCodOfsOif() {
        return codOfsOif;
    }

    /**
     * Changing this after load does not refresh ouFiscais; the join reflects the new code only
     * after the entity is reloaded.
     */
    public void setCodOfsOif(Integer codOfsOif) {
        this.codOfsOif = codOfsOif;
    }

    public String getCodCntOif() {
        return codCntOif;
    }

    public void setCodCntOif(String codCntOif) {
        this.codCntOif = codCntOif;
    }

    public Integer getCodModOif() {
        return codModOif;
    }

    public void setCodModOif(Integer codModOif) {
        this.codModOif = codModOif;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's hash, or 0 without a key. Under the sum in OuInfracaoPK, key (1,
        // 42) gives 43.
        int hash = 0;
        hash += (ouInfracaoPK != null ? ouInfracaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without an id compare as equal
        if (!(object instanceof OuInfracao)) {
            return false;
        }
        // The instanceof test above also turns away null. Keys are compared through
        // OuInfracaoPK.equals, so field values decide, not references.
        OuInfracao other = (OuInfracao) object;
        if ((this.ouInfracaoPK == null && other.ouInfracaoPK != null) || (this.ouInfracaoPK != null && !this.ouInfracaoPK.equals(other.ouInfracaoPK))) {
            return false;
        }
        // Reached when both keys are null or equal. Other fields are ignored, so two loaded copies
        // of the same row are equal even if their contents differ.
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so printing reads neither the relation list nor the joined entities.
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracao[ ouInfracaoPK=" + ouInfracaoPK + " ]";
    }

}
