/*
 * Maps one row of FI_GUIAPIX to a JPA entity keyed by the embedded FiGuiaPixPK (codEmpPix, idPix).
 * The row holds an amount and a discount, issue and due timestamps, QR-code and link text, a
 * reconciliation code, a barcode and audit login and time columns. Two read-only many-to-one links
 * reuse the same columns as some plain Integer fields. The provider writes those Integer fields,
 * and it loads FiParcela and FiLancamento from their values. The class has no logic of its own:
 * callers fill it through the setters, and the JPA provider reads and writes it.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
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

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * The provider builds instances of this entity through the public no-argument constructor below.
 */
@Entity
@Table(name = "FI_GUIAPIX")
public class FiGuiaPix implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * COD_EMP_PIX inside this key is also the first join column of both associations below, so
     * each link is resolved within the same key value.
     */
    @EmbeddedId
    protected FiGuiaPixPK fiGuiaPixPK;
    /**
     * The entity writes codDivPix, parcelaPix and tpParPix to their columns, and fiParcela reads
     * those same columns, so these fields decide which FiParcela is loaded.
     */
    @Basic
    @Column(name = "COD_DIV_PIX")
    private Integer codDivPix;
    @Basic
    @Column(name = "PARCELA_PIX")
    private Integer parcelaPix;
    @Basic
    @Column(name = "TP_PAR_PIX")
    private Integer tpParPix;
    @Column(name = "COD_CAO_PIX")
    private Integer codCaoPix;
    /**
     * codLanPix and tpLanPix are the writable side of the fiLancamento join, so setting them is
     * how the FiLancamento link changes once the row is stored and reloaded.
     */
    @Column(name = "COD_LAN_PIX")
    private Integer codLanPix;
    @Column(name = "TP_LAN_PIX")
    private Integer tpLanPix;
    @Column(name = "CODMOVIM_PIX")
    private Integer codmovimPix;
    /**
     * The issue, due, inclusion and change dates are mapped as TIMESTAMP, so the time of day is
     * kept with the date.
     */
    @Column(name = "DTEMISSAO_PIX")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtemissaoPix;
    @Column(name = "DATAVENCI_PIX")
    @Temporal(TemporalType.TIMESTAMP)
    private Date datavenciPix;
    /**
     * Amounts are Double, so a value such as 0.1 is held in binary floating point and may not come
     * back as an exact decimal.
     */
    @Column(name = "VALOR_PIX")
    private Double valorPix;
    @Size(max = 1)
    @Column(name = "EMITIUCOMDESCONTO_PIX")
    private String emitiucomdescontoPix;
    @Column(name = "VALOR_DESCONTO_PIX")
    private Double valorDescontoPix;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_PIX")
    private String loginIncPix;
    @Column(name = "DTA_INC_PIX")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPix;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_PIX")
    private String loginAltPix;
    @Column(name = "DTA_ALT_PIX")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPix;
    @Size(max = 480)
    @Column(name = "QRCODE_PIX")
    private String qrcodePix;
    @Size(max = 100)
    @Column(name = "LINKCODE_PIX")
    private String linkcodePix;
    @Size(max = 80)
    @Column(name = "CODCONCILIACAO_PIX")
    private String codconciliacaoPix;
    @Size(max = 25)
    @Column(name = "CEDENTE_CNV_PIX")
    private String cedenteCnvPix;
    @Size(max = 60)
    @Column(name = "CODBARRAS_PIX")
    private String codbarrasPix;    
    /**
     * With NotFoundAction.IGNORE, Hibernate leaves fiParcela null when no row matches the four
     * join values, instead of throwing. Because of insertable=false and updatable=false,
     * setFiParcela never changes the stored COD_DIV_PIX, PARCELA_PIX or TP_PAR_PIX.
     */
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumns({@JoinColumn(name = "COD_EMP_PIX", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false),
    @JoinColumn(name = "COD_DIV_PIX", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false),
    @JoinColumn(name = "PARCELA_PIX", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false),
    @JoinColumn(name = "TP_PAR_PIX", referencedColumnName = "TP_PAR", insertable = false, updatable = false)})
    @ManyToOne
    private FiParcela fiParcela;    
    /**
     * This link follows the same read-only pattern: the provider resolves it from COD_EMP_PIX,
     * COD_LAN_PIX and TP_LAN_PIX, and leaves it null when nothing matches.
     */
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumns({@JoinColumn(name = "COD_EMP_PIX", referencedColumnName = "COD_EMP_LAN", insertable = false, updatable = false),
    @JoinColumn(name = "COD_LAN_PIX", referencedColumnName = "COD_LAN", insertable = false, updatable = false),
    @JoinColumn(name = "TP_LAN_PIX", referencedColumnName = "TP_LAN", insertable = false, updatable = false)})
    @ManyToOne
    private FiLancamento fiLancamento;

    /**
     * Leaves the key null until setFiGuiaPixPK is called.
     */
    public FiGuiaPix() {
    }

    public FiGuiaPix(FiGuiaPixPK fiGuiaPixPK) {
        this.fiGuiaPixPK = fiGuiaPixPK;
    }

    /**
     * Builds the key from its two parts, so new FiGuiaPix(1, 42) gets codEmpPix=1 and idPix=42.
     */
    public FiGuiaPix(int codEmpPix, int idPix) {
        this.fiGuiaPixPK = new FiGuiaPixPK(codEmpPix, idPix);
    }

    public FiGuiaPixPK getFiGuiaPixPK() {
        return fiGuiaPixPK;
    }

    public void setFiGuiaPixPK(FiGuiaPixPK fiGuiaPixPK) {
        this.fiGuiaPixPK = fiGuiaPixPK;
    }

    public Integer getCodCaoPix() {
        return codCaoPix;
    }

    public void setCodCaoPix(Integer codCaoPix) {
        this.codCaoPix = codCaoPix;
    }

    public Integer getCodLanPix() {
        return codLanPix;
    }

    public void setCodLanPix(Integer codLanPix) {
        this.codLanPix = codLanPix;
    }

    public Integer getTpLanPix() {
        return tpLanPix;
    }

    public void setTpLanPix(Integer tpLanPix) {
        this.tpLanPix = tpLanPix;
    }

    public Integer getCodmovimPix() {
        return codmovimPix;
    }

    public void setCodmovimPix(Integer codmovimPix) {
        this.codmovimPix = codmovimPix;
    }

    public Date getDtemissaoPix() {
        return dtemissaoPix;
    }

    public void setDtemissaoPix(Date dtemissaoPix) {
        this.dtemissaoPix = dtemissaoPix;
    }

    public Date getDatavenciPix() {
        return datavenciPix;
    }

    public void setDatavenciPix(Date datavenciPix) {
        this.datavenciPix = datavenciPix;
    }

    public Double getValorPix() {
        return valorPix;
    }

    public void setValorPix(Double valorPix) {
        this.valorPix = valorPix;
    }

    public String getEmitiucomdescontoPix() {
        return emitiucomdescontoPix;
    }

    public void setEmitiucomdescontoPix(String emitiucomdescontoPix) {
        this.emitiucomdescontoPix = emitiucomdescontoPix;
    }

    public Double getValorDescontoPix() {
        return valorDescontoPix;
    }

    public void setValorDescontoPix(Double valorDescontoPix) {
        this.valorDescontoPix = valorDescontoPix;
    }

    public String getLoginIncPix() {
        return loginIncPix;
    }

    public void setLoginIncPix(String loginIncPix) {
        this.loginIncPix = loginIncPix;
    }

    public Date getDtaIncPix() {
        return dtaIncPix;
    }

    public void setDtaIncPix(Date dtaIncPix) {
        this.dtaIncPix = dtaIncPix;
    }

    public String getLoginAltPix() {
        return loginAltPix;
    }

    public void setLoginAltPix(String loginAltPix) {
        this.loginAltPix = loginAltPix;
    }

    public Date getDtaAltPix() {
        return dtaAltPix;
    }

    public void setDtaAltPix(Date dtaAltPix) {
        this.dtaAltPix = dtaAltPix;
    }

    public String getQrcodePix() {
        return qrcodePix;
    }

    public void setQrcodePix(String qrcodePix) {
        this.qrcodePix = qrcodePix;
    }

    public String getLinkcodePix() {
        return linkcodePix;
    }

    public void setLinkcodePix(String linkcodePix) {
        this.linkcodePix = linkcodePix;
    }

    public String getCodconciliacaoPix() {
        return codconciliacaoPix;
    }

    public void setCodconciliacaoPix(String codconciliacaoPix) {
        this.codconciliacaoPix = codconciliacaoPix;
    }

    public FiParcela getFiParcela() {
        return fiParcela;
    }

    /**
     * Only the in-memory reference changes; to point the stored row at another FiParcela, set
     * codDivPix, parcelaPix and tpParPix, which the provider writes.
     */
    public void setFiParcela(FiParcela fiParcela) {
        this.fiParcela = fiParcela;
    }

    public Integer getCodDivPix() {
        return codDivPix;
    }

    public void setCodDivPix(Integer codDivPix) {
        this.codDivPix = codDivPix;
    }

    public Integer getParcelaPix() {
        return parcelaPix;
    }

    public void setParcelaPix(Integer parcelaPix) {
        this.parcelaPix = parcelaPix;
    }

    public Integer getTpParPix() {
        return tpParPix;
    }

    public void setTpParPix(Integer tpParPix) {
        this.tpParPix = tpParPix;
    }

    public String getCedenteCnvPix() {
        return cedenteCnvPix;
    }

    public void setCedenteCnvPix(String cedenteCnvPix) {
        this.cedenteCnvPix = cedenteCnvPix;
    }

    public String getCodbarrasPix() {
        return codbarrasPix;
    }

    public void setCodbarrasPix(String codbarrasPix) {
        this.codbarrasPix = codbarrasPix;
    }

    public FiLancamento getFiLancamento() {
        return fiLancamento;
    }

    /**
     * As with setFiParcela, the provider does not write this reference; codLanPix and tpLanPix
     * decide the stored link.
     */
    public void setFiLancamento(FiLancamento fiLancamento) {
        this.fiLancamento = fiLancamento;
    }

}
