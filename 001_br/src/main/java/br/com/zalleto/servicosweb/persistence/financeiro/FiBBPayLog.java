/*
 * Maps one row of FI_BBPAY_LOG, keyed by the pair codEmpBpl and codBpl through FiBBPayLogPK. It
 * links that row to a FiLancamento and a FiParcela by reusing its own columns, and those links are
 * only read. The scalar fields carry the values that are written, and the two associations are
 * loaded from them. Three @Transient strings travel with the object but are never stored.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Table(name = "FI_BBPAY_LOG")
@Entity
@IdClass(FiBBPayLogPK.class)
public class FiBBPayLog {

    @Id
    @Column(name = "COD_EMP_BPL")
    private Integer codEmpBpl;

    @Id
    @Column(name = "COD_BPL")
    private Long codBpl;

    @Column(name = "COD_SOLICITACAO_BPL")
    private String codSolicitacaoBpl;

    @Column(name = "COD_LAN_BPL")
    private Integer codLanBpl;

    @Column(name = "TP_LAN_BPL")
    private Integer tpLanBpl;

    @Column(name = "COD_DIV_BPL")
    private Integer codDivBpl;

    @Column(name = "PARCELA_PAR_BPL")
    private Integer parcelaParBpl;

    @Column(name = "TP_PAR_BPL")
    private Integer tpParBpl;

    @Column(name = "CRIACAO_BPL")
    private Timestamp criacaoBpl;

    /**
     * Not mapped to a column: the value is held in memory for the caller and is gone when the
     * entity is loaded again.
     */
    @Transient
    private String linkCartaoBpl;

    @Transient
    private String qrcodePixBpl;

    @Transient
    private String txid;

    /**
     * Joined by COD_EMP_BPL, COD_LAN_BPL and TP_LAN_BPL. Because insertable and updatable are
     * false, setFiLancamento does not change these columns; they are written only through
     * codEmpBpl, codLanBpl and tpLanBpl.
     */
    @OneToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_BPL", referencedColumnName = "COD_EMP_LAN", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LAN_BPL", referencedColumnName = "COD_LAN", insertable = false, updatable = false),
        @JoinColumn(name = "TP_LAN_BPL", referencedColumnName = "TP_LAN", insertable = false, updatable = false)
    })
    private FiLancamento fiLancamento;

    /**
     * Shares COD_EMP_BPL with the key and with the lancamento join, and adds COD_DIV_BPL,
     * PARCELA_PAR_BPL and TP_PAR_BPL. It is also read-only, so a row points at a parcela only when
     * those scalar fields are filled.
     */
    @OneToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_BPL", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_BPL", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "PARCELA_PAR_BPL", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "TP_PAR_BPL", referencedColumnName = "TP_PAR", insertable = false, updatable = false)
    })
    private FiParcela fiParcela;

    public Integer getCodEmpBpl() {
        return codEmpBpl;
    }

    public void setCodEmpBpl(Integer codEmpBpl) {
        this.codEmpBpl = codEmpBpl;
    }

    public Long getCodBpl() {
        return codBpl;
    }

    public void setCodBpl(Long codBpl) {
        this.codBpl = codBpl;
    }

    public String getCodSolicitacaoBpl() {
        return codSolicitacaoBpl;
    }

    public void setCodSolicitacaoBpl(String codSolicitacaoBpl) {
        this.codSolicitacaoBpl = codSolicitacaoBpl;
    }

    public Integer getCodLanBpl() {
        return codLanBpl;
    }

    public void setCodLanBpl(Integer codLanBpl) {
        this.codLanBpl = codLanBpl;
    }

    public Integer getTpLanBpl() {
        return tpLanBpl;
    }

    public void setTpLanBpl(Integer tpLanBpl) {
        this.tpLanBpl = tpLanBpl;
    }

    public Integer getCodDivBpl() {
        return codDivBpl;
    }

    public void setCodDivBpl(Integer codDivBpl) {
        this.codDivBpl = codDivBpl;
    }

    public Integer getParcelaParBpl() {
        return parcelaParBpl;
    }

    public void setParcelaParBpl(Integer parcelaParBpl) {
        this.parcelaParBpl = parcelaParBpl;
    }

    public Integer getTpParBpl() {
        return tpParBpl;
    }

    public void setTpParBpl(Integer tpParBpl) {
        this.tpParBpl = tpParBpl;
    }

    public FiLancamento getFiLancamento() {
        return fiLancamento;
    }

    public void setFiLancamento(FiLancamento fiLancamento) {
        this.fiLancamento = fiLancamento;
    }

    public FiParcela getFiParcela() {
        return fiParcela;
    }

    public void setFiParcela(FiParcela fiParcela) {
        this.fiParcela = fiParcela;
    }

    public String getLinkCartaoBpl() {
        return linkCartaoBpl;
    }

    public void setLinkCartaoBpl(String linkCartaoBpl) {
        this.linkCartaoBpl = linkCartaoBpl;
    }

    public String getQrcodePixBpl() {
        return qrcodePixBpl;
    }

    public void setQrcodePixBpl(String qrcodePixBpl) {
        this.qrcodePixBpl = qrcodePixBpl;
    }

    /**
     * Returns the stored Timestamp typed as its superclass Date, while the setter still requires a
     * Timestamp.
     */
    public Date getCriacaoBpl() {
        return criacaoBpl;
    }

    public void setCriacaoBpl(Timestamp criacaoBpl) {
        this.criacaoBpl = criacaoBpl;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

}
