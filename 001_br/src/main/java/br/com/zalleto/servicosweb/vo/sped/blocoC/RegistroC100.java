/*
 * Mutable holder for one C100 fiscal document: header fields typed by enums, money amounts as
 * BigDecimal, dates as plain strings, and the child records nested under it. Callers fill it
 * through setters and read it back through getters. No field is validated or defaulted, so every
 * getter except getRegistroC190 returns null until its setter runs. Child lists are kept by
 * reference, so changes to a list passed in or returned are seen by the record.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.SituacaoDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoEmitente;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoFrete;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoOperacao;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoPagamento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on Object's equals and hashCode, so two records with identical fields are distinct under
 * equals and in hash sets.
 */
public class RegistroC100 {

    /**
     * Enum-typed header fields hold whatever constant the caller sets; this class converts no text
     * to enum values and checks none of them.
     */
    private TipoOperacao tipoOperacao;
    private TipoEmitente tipoEmitente;
    /**
     * Stored as given with no format or length check, so null and empty strings are both accepted.
     */
    private String codigoParticipante;
    private ModeloDocumento modeloDocFiscal;
    private SituacaoDocumento situacaoDocFiscal;
    /**
     * Series and number are strings, so leading zeros are kept and equality is textual: "001" and
     * "1" are different values.
     */
    private String serieDocFiscal;
    private String numeroDocFiscal;
    /**
     * Kept as plain text; this class does not check its length or digits.
     */
    private String chaveNfe;
    /**
     * Dates stay unparsed strings, so an invalid date is accepted and any sorting on these fields
     * would compare text, not calendar order.
     */
    private String dataEmissaoDocFiscal;
    private String dataEntradaSaida;
    /**
     * Amounts use BigDecimal for exact decimals; its equals also compares scale, so 10.0 and 10.00
     * are not equal while compareTo returns 0 for them.
     */
    private BigDecimal valorTotalDocFiscal;
    private TipoPagamento tipoPagamento;
    /**
     * These component amounts are separate fields, and nothing here checks that they agree with
     * valorTotalDocFiscal.
     */
    private BigDecimal valorDesconto;
    private BigDecimal valorAbatimentoNaoTributado;
    private BigDecimal valorMercadoriaServicos;
    private TipoFrete tipoFrete;
    private BigDecimal valorFrete;
    private BigDecimal valorSeguro;
    private BigDecimal valorOutrasDespesas;
    /**
     * Base and tax amounts are stored independently and none is derived from another, so changing
     * a base leaves the matching amount as it was.
     */
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    private BigDecimal baseCalculoIcmsSubsTributaria;
    private BigDecimal valorIcmsRetidoSubsTributaria;
    /**
     * These tax amounts, including the substitution pair, are plain values; none is summed from
     * the child records.
     */
    private BigDecimal valorIpi;
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    private BigDecimal valorPisSubsTributaria;
    private BigDecimal valorCofinsSubsTributaria;
    /**
     * Stored as given, with no check against a fixed set of codes.
     */
    private String uf;
    
    //filhos
    private RegistroC101 registroC101;
    /**
     * Single-valued children: one instance each, replaced on every set, with null meaning none has
     * been attached.
     */
    private RegistroC105 registroC105;
    private RegistroC130 registroC130;
    private RegistroC140 registroC140;
    private RegistroC160 registroC160;
    /**
     * Repeatable children are lists that stay null until set, except registroC190, whose getter
     * creates one on first access.
     */
    private List<RegistroC110> registroC110;
    private List<RegistroC120> registroC120;
    private List<RegistroC165> registroC165;
    private List<RegistroC170> registroC170;
    private List<RegistroC185> registroC185;
    private List<RegistroC186> registroC186;
    private List<RegistroC190> registroC190;
    private List<RegistroC195> registroC195;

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

    public SituacaoDocumento getSituacaoDocFiscal() {
        return situacaoDocFiscal;
    }

    public void setSituacaoDocFiscal(SituacaoDocumento situacaoDocFiscal) {
        this.situacaoDocFiscal = situacaoDocFiscal;
    }

    public String getSerieDocFiscal() {
        return serieDocFiscal;
    }

    public void setSerieDocFiscal(String serieDocFiscal) {
        this.serieDocFiscal = serieDocFiscal;
    }

    public String getNumeroDocFiscal() {
        return numeroDocFiscal;
    }

    public void setNumeroDocFiscal(String numeroDocFiscal) {
        this.numeroDocFiscal = numeroDocFiscal;
    }

    public String getChaveNfe() {
        return chaveNfe;
    }

    public void setChaveNfe(String chaveNfe) {
        this.chaveNfe = chaveNfe;
    }

    public String getDataEmissaoDocFiscal() {
        return dataEmissaoDocFiscal;
    }

    public void setDataEmissaoDocFiscal(String dataEmissaoDocFiscal) {
        this.dataEmissaoDocFiscal = dataEmissaoDocFiscal;
    }

    public String getDataEntradaSaida() {
        return dataEntradaSaida;
    }

    public void setDataEntradaSaida(String dataEntradaSaida) {
        this.dataEntradaSaida = dataEntradaSaida;
    }

    public BigDecimal getValorTotalDocFiscal() {
        return valorTotalDocFiscal;
    }

    /**
     * The total is stored as given; it is not recomputed when component amounts or child records
     * change.
     */
    public void setValorTotalDocFiscal(BigDecimal valorTotalDocFiscal) {
        this.valorTotalDocFiscal = valorTotalDocFiscal;
    }

    public TipoPagamento getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(TipoPagamento tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorAbatimentoNaoTributado() {
        return valorAbatimentoNaoTributado;
    }

    public void setValorAbatimentoNaoTributado(BigDecimal valorAbatimentoNaoTributado) {
        this.valorAbatimentoNaoTributado = valorAbatimentoNaoTributado;
    }

    public BigDecimal getValorMercadoriaServicos() {
        return valorMercadoriaServicos;
    }

    public void setValorMercadoriaServicos(BigDecimal valorMercadoriaServicos) {
        this.valorMercadoriaServicos = valorMercadoriaServicos;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(BigDecimal valorSeguro) {
        this.valorSeguro = valorSeguro;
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

    public BigDecimal getBaseCalculoIcmsSubsTributaria() {
        return baseCalculoIcmsSubsTributaria;
    }

    public void setBaseCalculoIcmsSubsTributaria(BigDecimal baseCalculoIcmsSubsTributaria) {
        this.baseCalculoIcmsSubsTributaria = baseCalculoIcmsSubsTributaria;
    }

    public BigDecimal getValorIcmsRetidoSubsTributaria() {
        return valorIcmsRetidoSubsTributaria;
    }

    public void setValorIcmsRetidoSubsTributaria(BigDecimal valorIcmsRetidoSubsTributaria) {
        this.valorIcmsRetidoSubsTributaria = valorIcmsRetidoSubsTributaria;
    }

    public BigDecimal getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(BigDecimal valorIpi) {
        this.valorIpi = valorIpi;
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

    public BigDecimal getValorPisSubsTributaria() {
        return valorPisSubsTributaria;
    }

    public void setValorPisSubsTributaria(BigDecimal valorPisSubsTributaria) {
        this.valorPisSubsTributaria = valorPisSubsTributaria;
    }

    public BigDecimal getValorCofinsSubsTributaria() {
        return valorCofinsSubsTributaria;
    }

    public void setValorCofinsSubsTributaria(BigDecimal valorCofinsSubsTributaria) {
        this.valorCofinsSubsTributaria = valorCofinsSubsTributaria;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    /**
     * Returns the child itself, so changes made through the returned object alter this record's
     * child.
     */
    public RegistroC101 getRegistroC101() {
        return registroC101;
    }

    /**
     * Replaces any previous C101 child outright; nothing is merged.
     */
    public void setRegistroC101(RegistroC101 registroC101) {
        this.registroC101 = registroC101;
    }

    public RegistroC105 getRegistroC105() {
        return registroC105;
    }

    public void setRegistroC105(RegistroC105 registroC105) {
        this.registroC105 = registroC105;
    }

    public RegistroC130 getRegistroC130() {
        return registroC130;
    }

    public void setRegistroC130(RegistroC130 registroC130) {
        this.registroC130 = registroC130;
    }

    public RegistroC140 getRegistroC140() {
        return registroC140;
    }

    public void setRegistroC140(RegistroC140 registroC140) {
        this.registroC140 = registroC140;
    }

    public RegistroC160 getRegistroC160() {
        return registroC160;
    }

    public void setRegistroC160(RegistroC160 registroC160) {
        this.registroC160 = registroC160;
    }

    /**
     * Returns the live list or null; it is never wrapped or copied.
     */
    public List<RegistroC110> getRegistroC110() {
        return registroC110;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show through
     * this record and vice versa.
     */
    public void setRegistroC110(List<RegistroC110> registroC110) {
        this.registroC110 = registroC110;
    }

    public List<RegistroC120> getRegistroC120() {
        return registroC120;
    }

    public void setRegistroC120(List<RegistroC120> registroC120) {
        this.registroC120 = registroC120;
    }

    public List<RegistroC165> getRegistroC165() {
        return registroC165;
    }

    public void setRegistroC165(List<RegistroC165> registroC165) {
        this.registroC165 = registroC165;
    }

    /**
     * Returns the stored list or null; on a fresh record, getRegistroC170().add(x) throws
     * NullPointerException, unlike the C190 getter.
     */
    public List<RegistroC170> getRegistroC170() {
        return registroC170;
    }

    public void setRegistroC170(List<RegistroC170> registroC170) {
        this.registroC170 = registroC170;
    }

    public List<RegistroC185> getRegistroC185() {
        return registroC185;
    }

    public void setRegistroC185(List<RegistroC185> registroC185) {
        this.registroC185 = registroC185;
    }

    public List<RegistroC186> getRegistroC186() {
        return registroC186;
    }

    public void setRegistroC186(List<RegistroC186> registroC186) {
        this.registroC186 = registroC186;
    }

    public List<RegistroC190> getRegistroC190() {
        // Lazily creates an empty ArrayList, so getRegistroC190().add(x) on a fresh record leaves
        // a list of size 1; the getter never returns null and may write the field as a side
        // effect.
        if (registroC190 == null) {
            this.registroC190 = new ArrayList<>();
        }
        return registroC190;
    }

    public void setRegistroC190(List<RegistroC190> registroC190) {
        // Null is accepted here; the next getRegistroC190 call then installs a new empty list in
        // its place.
        this.registroC190 = registroC190;
    }

    /**
     * No list is created here, so this returns null until setRegistroC195 runs.
     */
    public List<RegistroC195> getRegistroC195() {
        return registroC195;
    }

    public void setRegistroC195(List<RegistroC195> registroC195) {
        this.registroC195 = registroC195;
    }

}
