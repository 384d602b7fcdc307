/*
 * JPA entity mapped to table GR_NOTIFICACAO_CAD, each row identified by the five-part embedded
 * GrNotificacaoCadPK. Besides the required codCntNoc it carries a receipt date, numbering,
 * delivery fields and several one-character status columns. TermoQuitacaoDAO reads it in JPQL,
 * joining cadastroNoc to an installation and selecting codNotNoc, nronotificacaoNoc,
 * datarecebimentoNoc and anonotificacaoNoc. Identity, hashing and toString rest only on the key.
 */
package br.com.zalleto.servicosweb.dao.aguaesgoto;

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

@Entity
@Table(name = "GR_NOTIFICACAO_CAD")
public class GrNotificacaoCad implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key; equals and hashCode below look only at this object, so two instances with the
     * same key are equal whatever their other columns hold.
     */
    @EmbeddedId
    protected GrNotificacaoCadPK grNotificacaoCadPK;
    /**
     * Mandatory and 1 to 25 characters under bean validation, yet not part of the key; the
     * two-argument constructor is the only one that sets it.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_NOC")
    private String codCntNoc;
    /**
     * Mapped as a SQL DATE, so any time of day on the Date is not kept.
     */
    @Column(name = "DATARECEBIMENTO_NOC")
    @Temporal(TemporalType.DATE)
    private Date datarecebimentoNoc;
    @Size(max = 1)
    @Column(name = "RECEBEU_NOC")
    private String recebeuNoc;
    @Size(max = 1)
    @Column(name = "DESCARTADA_NOC")
    private String descartadaNoc;
    @Column(name = "NRONOTIFICACAO_NOC")
    private Integer nronotificacaoNoc;
    @Column(name = "ANONOTIFICACAO_NOC")
    private Integer anonotificacaoNoc;
    @Size(max = 1)
    @Column(name = "GEROUCOBRANCA_NOC")
    private String geroucobrancaNoc;
    @Size(max = 1)
    @Column(name = "COBROUCOBRANCA_NOC")
    private String cobroucobrancaNoc;
    @Size(max = 1)
    @Column(name = "PROTESTADO_NOC")
    private String protestadoNoc;
    @Size(max = 1)
    @Column(name = "CANCOBRANCA_NOC")
    private String cancobrancaNoc;
    @Size(max = 1)
    @Column(name = "GEROUCANCELAMENTO_NOC")
    private String geroucancelamentoNoc;
    @Size(max = 1)
    @Column(name = "REJEITADA_NOC")
    private String rejeitadaNoc;
    @Column(name = "COD_ENTREGA_NOC")
    private Integer codEntregaNoc;
    /**
     * Held as text of up to four characters, unlike the numeric anonotificacaoNoc.
     */
    @Size(max = 4)
    @Column(name = "ANO_ENTREGA_NOC")
    private String anoEntregaNoc;

    /**
     * No-argument constructor that JPA uses when materialising rows; it leaves the key null.
     */
    public GrNotificacaoCad() {
    }

    public GrNotificacaoCad(GrNotificacaoCadPK grNotificacaoCadPK) {
        this.grNotificacaoCadPK = grNotificacaoCadPK;
    }

    public GrNotificacaoCad(GrNotificacaoCadPK grNotificacaoCadPK, String codCntNoc) {
        this.grNotificacaoCadPK = grNotificacaoCadPK;
        this.codCntNoc = codCntNoc;
    }

    /**
     * Builds the key from raw parts. The fourth argument is the year and lands in anoNotNoc
     * because GrNotificacaoCadPK's constructor takes the module before the year. For example, (1,
     * 50, 3, 7, "A") gives codModNoc 3 and anoNotNoc 7.
     */
    public GrNotificacaoCad(int codEmpNoc, int codNotNoc, int codModNoc, int anoNotMot, String cadastroNoc) {
        this.grNotificacaoCadPK = new GrNotificacaoCadPK(codEmpNoc, codNotNoc, codModNoc, anoNotMot, cadastroNoc);
    }

    public GrNotificacaoCadPK getGrNotificacaoCadPK() {
        return grNotificacaoCadPK;
    }

    public void setGrNotificacaoCadPK(GrNotificacaoCadPK grNotificacaoCadPK) {
        this.grNotificacaoCadPK = grNotificacaoCadPK;
    }

    public String getCodCntNoc() {
        return codCntNoc;
    }

    public void setCodCntNoc(String codCntNoc) {
        this.codCntNoc = codCntNoc;
    }

    public Date getDatarecebimentoNoc() {
        return datarecebimentoNoc;
    }

    public void setDatarecebimentoNoc(Date datarecebimentoNoc) {
        this.datarecebimentoNoc = datarecebimentoNoc;
    }

    public String getRecebeuNoc() {
        return recebeuNoc;
    }

    public void setRecebeuNoc(String recebeuNoc) {
        this.recebeuNoc = recebeuNoc;
    }

    public String getDescartadaNoc() {
        return descartadaNoc;
    }

    public void setDescartadaNoc(String descartadaNoc) {
        this.descartadaNoc = descartadaNoc;
    }

    public Integer getNronotificacaoNoc() {
        return nronotificacaoNoc;
    }

    public void setNronotificacaoNoc(Integer nronotificacaoNoc) {
        this.nronotificacaoNoc = nronotificacaoNoc;
    }

    public Integer getAnonotificacaoNoc() {
        return anonotificacaoNoc;
    }

    public void setAnonotificacaoNoc(Integer anonotificacaoNoc) {
        this.anonotificacaoNoc = anonotificacaoNoc;
    }

    public String getGeroucobrancaNoc() {
        return geroucobrancaNoc;
    }

    public void setGeroucobrancaNoc(String geroucobrancaNoc) {
        this.geroucobrancaNoc = geroucobrancaNoc;
    }

    public String getCobroucobrancaNoc() {
        return cobroucobrancaNoc;
    }

    public void setCobroucobrancaNoc(String cobroucobrancaNoc) {
        this.cobroucobrancaNoc = cobroucobrancaNoc;
    }

    public String getProtestadoNoc() {
        return protestadoNoc;
    }

    public void setProtestadoNoc(String protestadoNoc) {
        this.protestadoNoc = protestadoNoc;
    }

    public String getCancobrancaNoc() {
        return cancobrancaNoc;
    }

    public void setCancobrancaNoc(String cancobrancaNoc) {
        this.cancobrancaNoc = cancobrancaNoc;
    }

    public String getGeroucancelamentoNoc() {
        return geroucancelamentoNoc;
    }

    public void setGeroucancelamentoNoc(String geroucancelamentoNoc) {
        this.geroucancelamentoNoc = geroucancelamentoNoc;
    }

    public String getRejeitadaNoc() {
        return rejeitadaNoc;
    }

    public void setRejeitadaNoc(String rejeitadaNoc) {
        this.rejeitadaNoc = rejeitadaNoc;
    }

    public Integer getCodEntregaNoc() {
        return codEntregaNoc;
    }

    public void setCodEntregaNoc(Integer codEntregaNoc) {
        this.codEntregaNoc = codEntregaNoc;
    }

    public String getAnoEntregaNoc() {
        return anoEntregaNoc;
    }

    public void setAnoEntregaNoc(String anoEntregaNoc) {
        this.anoEntregaNoc = anoEntregaNoc;
    }

    @Override
    public int hashCode() {
        // A null key contributes 0, so every instance without a key hashes to 0.
        int hash = 0;
        hash += (grNotificacaoCadPK != null ? grNotificacaoCadPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrNotificacaoCad)) {
            return false;
        }
        GrNotificacaoCad other = (GrNotificacaoCad) object;
        // Returns false when exactly one key is null or the keys differ; two instances whose keys
        // are both null therefore compare equal.
        if ((this.grNotificacaoCadPK == null && other.grNotificacaoCadPK != null) || (this.grNotificacaoCadPK != null && !this.grNotificacaoCadPK.equals(other.grNotificacaoCadPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, not the column values.
        return "br.com.zalleto.servicosweb.dao.aguaesgoto.GrNotificacaoCad[ grNotificacaoCadPK=" + grNotificacaoCadPK + " ]";
    }
}
