/*
 * Carries the values of one D500 line and owns the list of D590 records nested beneath it.
 * Enumerated values come from five shared enum types, TipoOperacao, TipoEmitente, ModeloDocumento,
 * SituacaoDocumento and TipoAssinante; dates use Joda-Time LocalDate and amounts use BigDecimal,
 * while codes and document identifiers stay text. There is no validation and no default, so unset
 * fields are null, and only the child list is created on demand. A builder sets the scalar fields
 * through the setters and appends D590 entries to the list that getRegistroD590 returns.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.SituacaoDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoAssinante;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoEmitente;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoOperacao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One D500 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD500 {

    /**
     * Enum fields hold a constant or null; comparing them with == is enough because each enum
     * constant is a single instance, but a switch on a null value throws NullPointerException.
     */
    private TipoOperacao tipoOperacao;
    private TipoEmitente tipoEmitente;
    /**
     * Text code; nothing in this record links it to another object, so any lookup by this value
     * happens in the code that reads the record.
     */
    private String codigoParticipante;
    private ModeloDocumento modeloDocFiscal;
    private SituacaoDocumento situacaoDocumento;
    private String serie;
    private String subSerie;
    private String numeroDocumento;
    /**
     * The two dates are independent; nothing checks their order, and either may be null.
     */
    private LocalDate dataEmissao;
    private LocalDate dataEntrada;
    /**
     * Amounts are stored as given, with no derived totals, so a consumer that expects the document
     * value to equal the sum of its parts has to check that itself.
     */
    private BigDecimal valorDocumento;
    private BigDecimal valorDesconto;
    private BigDecimal valorServicos;
    private BigDecimal valorServicosNaoTributadosIcms;
    private BigDecimal valorTerceiros;
    private BigDecimal valorOutrasDespesas;
    /**
     * The base and the tax value are stored separately; changing one through its setter leaves the
     * other as it was.
     */
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    /**
     * Code text only; the information it refers to is not held in this object.
     */
    private String codigoInformacaoComplementar;
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    private String contaAnaliticaContabil;
    /**
     * Set and read like the other enum fields; it has no effect on the rest of the record.
     */
    private TipoAssinante tipoAssinante;
    private List<RegistroD590> registroD590;

    public TipoOperacao getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao(TipoOperacao tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public TipoEmitente getTipoEmitente() {
        return tipoEmitente;
    }

    public void setTipoEmitente(TipoEmitente tipoEmitente) {
        this.tipoEmitente = tipoEmitente;
    }

    public String getCodigoParticipante() {
        return codigoParticipante;
    }

    public void setCodigoParticipante(String codigoParticipante) {
        this.codigoParticipante = codigoParticipante;
    }

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getSubSerie() {
        return subSerie;
    }

    public void setSubSerie(String subSerie) {
        this.subSerie = subSerie;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public LocalDate getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(LocalDate dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public LocalDate getDataEntrada() {
        return dataEntrada;
    }

    public void setDataEntrada(LocalDate dataEntrada) {
        this.dataEntrada = dataEntrada;
    }

    public BigDecimal getValorDocumento() {
        return valorDocumento;
    }

    public void setValorDocumento(BigDecimal valorDocumento) {
        this.valorDocumento = valorDocumento;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorServicos() {
        return valorServicos;
    }

    public void setValorServicos(BigDecimal valorServicos) {
        this.valorServicos = valorServicos;
    }

    public BigDecimal getValorServicosNaoTributadosIcms() {
        return valorServicosNaoTributadosIcms;
    }

    public void setValorServicosNaoTributadosIcms(BigDecimal valorServicosNaoTributadosIcms) {
        this.valorServicosNaoTributadosIcms = valorServicosNaoTributadosIcms;
    }

    public BigDecimal getValorTerceiros() {
        return valorTerceiros;
    }

    public void setValorTerceiros(BigDecimal valorTerceiros) {
        this.valorTerceiros = valorTerceiros;
    }

    public BigDecimal getValorOutrasDespesas() {
        return valorOutrasDespesas;
    }

    public void setValorOutrasDespesas(BigDecimal valorOutrasDespesas) {
        this.valorOutrasDespesas = valorOutrasDespesas;
    }

    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms;
    }

    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public String getCodigoInformacaoComplementar() {
        return codigoInformacaoComplementar;
    }

    public void setCodigoInformacaoComplementar(String codigoInformacaoComplementar) {
        this.codigoInformacaoComplementar = codigoInformacaoComplementar;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    public String getContaAnaliticaContabil() {
        return contaAnaliticaContabil;
    }

    public void setContaAnaliticaContabil(String contaAnaliticaContabil) {
        this.contaAnaliticaContabil = contaAnaliticaContabil;
    }

    public TipoAssinante getTipoAssinante() {
        return tipoAssinante;
    }

    public void setTipoAssinante(TipoAssinante tipoAssinante) {
        this.tipoAssinante = tipoAssinante;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD590> getRegistroD590() {
        // After one read the field is no longer null, even if no child is ever added.
        if (registroD590 == null) {
            registroD590 = new ArrayList<>();
        }
        return registroD590;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so entries added or removed through
     * either reference are visible to both.
     */
    public void setRegistroD590(List<RegistroD590> registroD590) {
        this.registroD590 = registroD590;
    }
}
