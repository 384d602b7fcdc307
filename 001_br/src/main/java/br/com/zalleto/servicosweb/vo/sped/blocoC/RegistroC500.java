/*
 * Holds one record's values: a mix of enum constants, Joda dates, BigDecimal amounts, an Integer
 * code and free text, plus a lazily built list of RegistroC590 children. No setter checks or
 * converts its argument, and no field is derived from another, so the record reflects only what
 * its caller put in. Every field other than the child list reads as null until it is set. The
 * class declares no equals or hashCode, so two instances with equal values are still distinct,
 * which matters if records are deduplicated in a Set or used as Map keys.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.SituacaoDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoEmitente;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoOperacao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One C500 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroC500 {

    /**
     * Like the other enum-typed fields of the class, this accepts only a constant of its type or
     * null, so a code that has no constant cannot be stored and must be dealt with before the
     * setter is called.
     */
    private TipoOperacao tipoOperacao;
    private TipoEmitente tipoEmitente;
    /**
     * Plain text key; nothing in this class checks that it matches any other record.
     */
    private String codigoParticipante;
    private ModeloDocumento modeloDocumento;
    private SituacaoDocumento situacaoDocumento;
    /**
     * Series, subseries and number are Strings, so a value like "001" keeps its leading zeros and
     * is not equal to "1".
     */
    private String serie;
    private String subSerie;
    private String codigoClasseConsumo;
    private String numeroDocumento;
    /**
     * Issue date and entry/exit date are separate Joda LocalDate fields, and nothing here checks
     * their order relative to each other.
     */
    private LocalDate dataEmissaoDocumento;
    private LocalDate dataEntradaSaida;
    /**
     * The amounts from here to valorIcmsSubsTributaria are independent: valorDocumento is not
     * computed from the others, so changing one component leaves it as it was.
     */
    private BigDecimal valorDocumento;
    /**
     * Compare these amounts with compareTo, not equals: new
     * BigDecimal("0.00").equals(BigDecimal.ZERO) is false because the scales differ, while
     * compareTo returns 0.
     */
    private BigDecimal valorDesconto;
    private BigDecimal valorFornecido;
    private BigDecimal valorServicosNaoTributadosIcms;
    private BigDecimal valorTerceiros;
    private BigDecimal valorDespesasAcessorias;
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    private BigDecimal baseCalculoIcmsSubsTributaria;
    private BigDecimal valorIcmsSubsTributaria;
    private String codigoInformacao;
    /**
     * The PIS and COFINS amounts are set separately from the ICMS ones, and each stays null if its
     * setter is never called.
     */
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    /**
     * Held as free text rather than an enum, so any string is accepted, an empty one included.
     */
    private String tipoLigacao;
    private String grupoTensao;
    /**
     * Both keys are Strings whose length and digits are not checked here, and
     * chaveNotaReferenciada is set independently of chaveNotaFiscal.
     */
    private String chaveNotaFiscal;
    private String finalidadeEmissao;
    private String chaveNotaReferenciada;
    private String indicadorDestinatario;
    /**
     * This is the only Integer field, so a null value throws NullPointerException when unboxed,
     * for example when passed to a method taking int; test for null first.
     */
    private Integer codigoMunicipioDestinatario;
    private String contaAnaliticaContabil;
    /**
     * Kept apart from modeloDocumento: the two may hold different constants, and neither is set
     * from the other.
     */
    private ModeloDocumento modeloDocumentoReferenciado;
    private String hashAutenticacaoDigital;
    private String serieDocReferenciado;
    private String numeroDocReferenciado;
    /**
     * Month and year stay as one unparsed String, not a date, so comparing it with the LocalDate
     * fields above needs a parse first.
     */
    private String mesAnoEmissaoDocReferenciado;
    /**
     * energiaInjetado and outrasDeducoes are Strings, not BigDecimal, so they must be converted
     * before they can take part in sums with the amounts above.
     */
    private String energiaInjetado;
    private String outrasDeducoes;
    /**
     * Null until first read through getRegistroC590 or set through the setter, so code inside this
     * class that reads the field directly can still see null.
     */
    private List<RegistroC590> registroC590;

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

    public ModeloDocumento getModeloDocumento() {
        return modeloDocumento;
    }

    public void setModeloDocumento(ModeloDocumento modeloDocumento) {
        this.modeloDocumento = modeloDocumento;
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

    public String getCodigoClasseConsumo() {
        return codigoClasseConsumo;
    }

    public void setCodigoClasseConsumo(String codigoClasseConsumo) {
        this.codigoClasseConsumo = codigoClasseConsumo;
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

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorFornecido() {
        return valorFornecido;
    }

    public void setValorFornecido(BigDecimal valorFornecido) {
        this.valorFornecido = valorFornecido;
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

    public BigDecimal getBaseCalculoIcmsSubsTributaria() {
        return baseCalculoIcmsSubsTributaria;
    }

    public void setBaseCalculoIcmsSubsTributaria(BigDecimal baseCalculoIcmsSubsTributaria) {
        this.baseCalculoIcmsSubsTributaria = baseCalculoIcmsSubsTributaria;
    }

    public BigDecimal getValorIcmsSubsTributaria() {
        return valorIcmsSubsTributaria;
    }

    public void setValorIcmsSubsTributaria(BigDecimal valorIcmsSubsTributaria) {
        this.valorIcmsSubsTributaria = valorIcmsSubsTributaria;
    }

    public String getCodigoInformacao() {
        return codigoInformacao;
    }

    public void setCodigoInformacao(String codigoInformacao) {
        this.codigoInformacao = codigoInformacao;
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

    public String getTipoLigacao() {
        return tipoLigacao;
    }

    public void setTipoLigacao(String tipoLigacao) {
        this.tipoLigacao = tipoLigacao;
    }

    public String getGrupoTensao() {
        return grupoTensao;
    }

    public void setGrupoTensao(String grupoTensao) {
        this.grupoTensao = grupoTensao;
    }

    public String getChaveNotaFiscal() {
        return chaveNotaFiscal;
    }

    public void setChaveNotaFiscal(String chaveNotaFiscal) {
        this.chaveNotaFiscal = chaveNotaFiscal;
    }

    public String getFinalidadeEmissao() {
        return finalidadeEmissao;
    }

    public void setFinalidadeEmissao(String finalidadeEmissao) {
        this.finalidadeEmissao = finalidadeEmissao;
    }

    public String getChaveNotaReferenciada() {
        return chaveNotaReferenciada;
    }

    public void setChaveNotaReferenciada(String chaveNotaReferenciada) {
        this.chaveNotaReferenciada = chaveNotaReferenciada;
    }

    public String getIndicadorDestinatario() {
        return indicadorDestinatario;
    }

    public void setIndicadorDestinatario(String indicadorDestinatario) {
        this.indicadorDestinatario = indicadorDestinatario;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Integer getCodigoMunicipioDestinatario() {
        return codigoMunicipioDestinatario;
    }

    public void setCodigoMunicipioDestinatario(Integer codigoMunicipioDestinatario) {
        this.codigoMunicipioDestinatario = codigoMunicipioDestinatario;
    }

    public String getContaAnaliticaContabil() {
        return contaAnaliticaContabil;
    }

    public void setContaAnaliticaContabil(String contaAnaliticaContabil) {
        this.contaAnaliticaContabil = contaAnaliticaContabil;
    }

    public ModeloDocumento getModeloDocumentoReferenciado() {
        return modeloDocumentoReferenciado;
    }

    public void setModeloDocumentoReferenciado(ModeloDocumento modeloDocumentoReferenciado) {
        this.modeloDocumentoReferenciado = modeloDocumentoReferenciado;
    }

    public String getHashAutenticacaoDigital() {
        return hashAutenticacaoDigital;
    }

    public void setHashAutenticacaoDigital(String hashAutenticacaoDigital) {
        this.hashAutenticacaoDigital = hashAutenticacaoDigital;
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

    public String getEnergiaInjetado() {
        return energiaInjetado;
    }

    public void setEnergiaInjetado(String energiaInjetado) {
        this.energiaInjetado = energiaInjetado;
    }

    public String getOutrasDeducoes() {
        return outrasDeducoes;
    }

    public void setOutrasDeducoes(String outrasDeducoes) {
        this.outrasDeducoes = outrasDeducoes;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC590> getRegistroC590() {
        // A setRegistroC590(null) puts the field back to null, and this check then gives the next
        // caller a new empty list rather than null.
        if (registroC590 == null) {
            registroC590 = new ArrayList<>();
        }
        return registroC590;
    }

    /**
     * Stores the caller's list itself, so adding to that list later also adds to this record's
     * children.
     */
    public void setRegistroC590(List<RegistroC590> registroC590) {
        this.registroC590 = registroC590;
    }
}
