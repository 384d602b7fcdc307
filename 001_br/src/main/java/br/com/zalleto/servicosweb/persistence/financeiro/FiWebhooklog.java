/*
 * JPA entity for table FI_WEBHOOKLOG whose key is the pair codEmpWel and codWel, declared through
 * the FiWebhooklogPK id class. The caller supplies codEmpWel, and the provider draws codWel from a
 * database sequence. The other columns are plain values set through setters: text fields such as
 * txidWel, payloadJsonWel and stackTraceWel, three timestamps, a BigDecimal amount and a
 * one-character status. No equals or hashCode are declared, so instances compare by object
 * identity.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_WEBHOOKLOG")
@IdClass(FiWebhooklogPK.class)
public class FiWebhooklog implements Serializable {

    /**
     * This key part is not generated, so it must be set before persisting. Its name and type must
     * match the FiWebhooklogPK field of the same name so the id class lines up with the entity.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_WEL")
    private Integer codEmpWel;

    /**
     * allocationSize 1 makes the provider fetch one value from GEN_COD_WEL for each new row,
     * instead of reserving a block of values in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ID_SEQ_WEL")
    @SequenceGenerator(name = "ID_SEQ_WEL", sequenceName = "GEN_COD_WEL", allocationSize = 1)
    @Column(name = "COD_WEL", insertable = false, updatable = false)
    private Integer codWel;

    @Column(name = "TXID_WEL")
    private String txidWel;

    @Column(name = "STACK_TRACE_WEL")
    private String stackTraceWel;

    /**
     * Bean Validation checks these lengths only on non-null values: at most 3 characters here and
     * at most 20 for cpfPagadorWel.
     */
    @Size(max = 3)
    @Column(name = "BANCO_WEL")
    private String bancoWel;

    @Column(name = "MOMENTO_WEL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date momentoWel;

    @Column(name = "DATA_PAGAMENTO_WEL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPagamentoWel;

    @Column(name = "DATA_CREDITO_WEL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCreditoWel;

    /**
     * This field maps to column NOME_PAGAMENTO_WEL, so queries written in SQL must use that column
     * name, not the field name.
     */
    @Column(name = "NOME_PAGAMENTO_WEL")
    private String nomePagadorWel;

    @Size(max = 20)
    @Column(name = "CPF_PAGADOR_WEL")
    private String cpfPagadorWel;

    /**
     * BigDecimal keeps the amount exact, with no binary floating-point rounding.
     */
    @Column(name = "VALOR_PAGO_WEL")
    private BigDecimal valorPagoWel;

    /**
     * min and max of 1 mean a non-null status must be exactly one character. A null status passes
     * validation, while an empty string fails it.
     */
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_BAIXA_WEL")
    private String statusBaixaWel;

    /**
     * Like txidWel and stackTraceWel, this text column has no length constraint here, so any limit
     * comes only from the database column.
     */
    @Column(name = "PAYLOAD_JSON_WEL")
    private String payloadJsonWel;

    public Integer getCodEmpWel() {
        return codEmpWel;
    }

    public void setCodEmpWel(Integer codEmpWel) {
        this.codEmpWel = codEmpWel;
    }

    public Integer getCodWel() {
        return codWel;
    }

    public void setCodWel(Integer codWel) {
        this.codWel = codWel;
    }

    public String getTxidWel() {
        return txidWel;
    }

    public void setTxidWel(String txidWel) {
        this.txidWel = txidWel;
    }

    public String getStackTraceWel() {
        return stackTraceWel;
    }

    public void setStackTraceWel(String stackTraceWel) {
        this.stackTraceWel = stackTraceWel;
    }

    public String getBancoWel() {
        return bancoWel;
    }

    public void setBancoWel(String bancoWel) {
        this.bancoWel = bancoWel;
    }

    public Date getMomentoWel() {
        return momentoWel;
    }

    public void setMomentoWel(Date momentoWel) {
        this.momentoWel = momentoWel;
    }

    public Date getDataPagamentoWel() {
        return dataPagamentoWel;
    }

    public void setDataPagamentoWel(Date dataPagamentoWel) {
        this.dataPagamentoWel = dataPagamentoWel;
    }

    public Date getDataCreditoWel() {
        return dataCreditoWel;
    }

    public void setDataCreditoWel(Date dataCreditoWel) {
        this.dataCreditoWel = dataCreditoWel;
    }

    public String getNomePagadorWel() {
        return nomePagadorWel;
    }

    public void setNomePagadorWel(String nomePagadorWel) {
        this.nomePagadorWel = nomePagadorWel;
    }

    public String getCpfPagadorWel() {
        return cpfPagadorWel;
    }

    public void setCpfPagadorWel(String cpfPagadorWel) {
        this.cpfPagadorWel = cpfPagadorWel;
    }

    public BigDecimal getValorPagoWel() {
        return valorPagoWel;
    }

    public void setValorPagoWel(BigDecimal valorPagoWel) {
        this.valorPagoWel = valorPagoWel;
    }

    public String getStatusBaixaWel() {
        return statusBaixaWel;
    }

    public void setStatusBaixaWel(String statusBaixaWel) {
        this.statusBaixaWel = statusBaixaWel;
    }

    public String getPayloadJsonWel() {
        return payloadJsonWel;
    }

    public void setPayloadJsonWel(String payloadJsonWel) {
        this.payloadJsonWel = payloadJsonWel;
    }
}
