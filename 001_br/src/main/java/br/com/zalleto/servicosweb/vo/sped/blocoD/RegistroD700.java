/*
 * Holds the values of one D700 record as typed fields, together with its D730 child records. Codes
 * that have an enum are stored as ModeloDocumento, SituacaoDocumento, TipoEmitente or TipoOperacao
 * constants, dates as Joda LocalDate, amounts as BigDecimal, and the remaining codes and keys as
 * strings. Getters and setters only read and write their own field, with no conversion, validation
 * or cross-field calculation. Every field starts null except the child list, which getRegistroD730
 * creates empty on first read, so children can be appended without calling a setter first.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.SituacaoDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoEmitente;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoOperacao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One D700 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD700 {

    /**
     * These four fields are typed as enums rather than the raw codes from the line, so a value
     * here is already one of that enum's constants; this class holds no conversion from the code
     * text.
     */
    private TipoOperacao tipoOperacao;
    private TipoEmitente tipoEmitente;
    private String codigoParticipante;
    /**
     * ModeloDocumento is used by two fields: this one and modeloDocumentoReferenciado. Each is set
     * separately, and neither is copied into the other.
     */
    private ModeloDocumento modeloDocFiscal;
    private SituacaoDocumento situacaoDocumento;
    /**
     * Serie and number are strings, so leading zeros and non-digit characters are kept exactly as
     * given; nothing checks their length.
     */
    private String serie;
    private String numeroDocumento;
    /**
     * Joda LocalDate holds a calendar day with no time or zone, so these dates compare by day
     * only; nothing here requires dataEntradaSaida to fall on or after dataEmissaoDocumento.
     */
    private LocalDate dataEmissaoDocumento;
    private LocalDate dataEntradaSaida;
    /**
     * Each amount is an independent field; no setter derives valorDocumento from the discounts,
     * services, third-party or accessory values. Keeping a total in step with its parts is left to
     * whoever sets them.
     */
    private BigDecimal valorDocumento;
    private BigDecimal valorDescontos;
    private BigDecimal valorServicosPrestados;
    private BigDecimal valorServicosPrestadosSemIcms;
    private BigDecimal valorTerceiros;
    private BigDecimal valorDespesasAcessorias;
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    private String informacaoComplementar;
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    /**
     * Kept as text exactly as given; nothing checks its length or that it is made only of digits.
     */
    private String chaveDoce;
    private String finalidadeDoce;
    private String tipoFaturamento;
    private ModeloDocumento modeloDocumentoReferenciado;
    private String chaveDoceReferenciado;
    private String hashDocReferenciado;
    private String serieDocReferenciado;
    private String numeroDocReferenciado;
    /**
     * Held as a string, not a date, so its format is whatever the caller supplies, and it cannot
     * be ordered or compared as a date without parsing first.
     */
    private String mesAnoEmissaoDocReferenciado;
    /**
     * Boxed Integer, so an absent value stays null; unboxing it to int while it is null throws
     * NullPointerException.
     */
    private Integer codigoMunicipioDestinatario;
    /**
     * Null until getRegistroD730 or setRegistroD730 is called; no other member of the class
     * touches it.
     */
    private List<RegistroD730> registroD730;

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

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public LocalDate getDataEmissaoDocumento() {
        return dataEmissaoDocumento;
    }

    public void setDataEmissaoDocumento(LocalDate dataEmissaoDocumento) {
        this.dataEmissaoDocumento = dataEmissaoDocumento;
    }

    public LocalDate getDataEntradaSaida() {
        return dataEntradaSaida;
    }

    public void setDataEntradaSaida(LocalDate dataEntradaSaida) {
        this.dataEntradaSaida = dataEntradaSaida;
    }

    public BigDecimal getValorDocumento() {
        return valorDocumento;
    }

    public void setValorDocumento(BigDecimal valorDocumento) {
        this.valorDocumento = valorDocumento;
    }

    public BigDecimal getValorDescontos() {
        return valorDescontos;
    }

    public void setValorDescontos(BigDecimal valorDescontos) {
        this.valorDescontos = valorDescontos;
    }

    public BigDecimal getValorServicosPrestados() {
        return valorServicosPrestados;
    }

    public void setValorServicosPrestados(BigDecimal valorServicosPrestados) {
        this.valorServicosPrestados = valorServicosPrestados;
    }

    public BigDecimal getValorServicosPrestadosSemIcms() {
        return valorServicosPrestadosSemIcms;
    }

    public void setValorServicosPrestadosSemIcms(BigDecimal valorServicosPrestadosSemIcms) {
        this.valorServicosPrestadosSemIcms = valorServicosPrestadosSemIcms;
    }

    public BigDecimal getValorTerceiros() {
        return valorTerceiros;
    }

    public void setValorTerceiros(BigDecimal valorTerceiros) {
        this.valorTerceiros = valorTerceiros;
    }

    public BigDecimal getValorDespesasAcessorias() {
        return valorDespesasAcessorias;
    }

    public void setValorDespesasAcessorias(BigDecimal valorDespesasAcessorias) {
        this.valorDespesasAcessorias = valorDespesasAcessorias;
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

    public String getInformacaoComplementar() {
        return informacaoComplementar;
    }

    public void setInformacaoComplementar(String informacaoComplementar) {
        this.informacaoComplementar = informacaoComplementar;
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

    public String getChaveDoce() {
        return chaveDoce;
    }

    public void setChaveDoce(String chaveDoce) {
        this.chaveDoce = chaveDoce;
    }

    public String getFinalidadeDoce() {
        return finalidadeDoce;
    }

    public void setFinalidadeDoce(String finalidadeDoce) {
        this.finalidadeDoce = finalidadeDoce;
    }

    public String getTipoFaturamento() {
        return tipoFaturamento;
    }

    public void setTipoFaturamento(String tipoFaturamento) {
        this.tipoFaturamento = tipoFaturamento;
    }

    public ModeloDocumento getModeloDocumentoReferenciado() {
        return modeloDocumentoReferenciado;
    }

    public void setModeloDocumentoReferenciado(ModeloDocumento modeloDocumentoReferenciado) {
        this.modeloDocumentoReferenciado = modeloDocumentoReferenciado;
    }

    public String getChaveDoceReferenciado() {
        return chaveDoceReferenciado;
    }

    public void setChaveDoceReferenciado(String chaveDoceReferenciado) {
        this.chaveDoceReferenciado = chaveDoceReferenciado;
    }

    public String getHashDocReferenciado() {
        return hashDocReferenciado;
    }

    public void setHashDocReferenciado(String hashDocReferenciado) {
        this.hashDocReferenciado = hashDocReferenciado;
    }

    public String getSerieDocReferenciado() {
        return serieDocReferenciado;
    }

    public void setSerieDocReferenciado(String serieDocReferenciado) {
        this.serieDocReferenciado = serieDocReferenciado;
    }

    public String getNumeroDocReferenciado() {
        return numeroDocReferenciado;
    }

    public void setNumeroDocReferenciado(String numeroDocReferenciado) {
        this.numeroDocReferenciado = numeroDocReferenciado;
    }

    public String getMesAnoEmissaoDocReferenciado() {
        return mesAnoEmissaoDocReferenciado;
    }

    public void setMesAnoEmissaoDocReferenciado(String mesAnoEmissaoDocReferenciado) {
        this.mesAnoEmissaoDocReferenciado = mesAnoEmissaoDocReferenciado;
    }

    public Integer getCodigoMunicipioDestinatario() {
        return codigoMunicipioDestinatario;
    }

    public void setCodigoMunicipioDestinatario(Integer codigoMunicipioDestinatario) {
        this.codigoMunicipioDestinatario = codigoMunicipioDestinatario;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD730> getRegistroD730() {
        // The null check runs on every call, so after setRegistroD730(null) the next read creates
        // a fresh empty list again.
        if (registroD730 == null) {
            registroD730 = new ArrayList<>();
        }
        // Returns the live list, not a copy, so adding or removing through it changes this
        // record's children directly.
        return registroD730;
    }

    /**
     * Stores the caller's list itself, so changes made through the caller's reference and through
     * getRegistroD730 affect the same list; null is accepted and the list is recreated on the next
     * read.
     */
    public void setRegistroD730(List<RegistroD730> registroD730) {
        this.registroD730 = registroD730;
    }
}
