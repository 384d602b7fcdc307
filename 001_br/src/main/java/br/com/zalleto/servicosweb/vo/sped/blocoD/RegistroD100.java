/*
 * Models one block D document record as a mutable bean. It holds typed header fields (enums for
 * operation, issuer, model, situation and freight type, Joda LocalDate for dates, BigDecimal for
 * amounts) plus child records, some held singly and some in lists. A caller builds it with the
 * empty constructor and fills fields through setters. Nothing is validated or derived here, so
 * totals such as valorDocumento are stored as given rather than computed from children. Only the
 * D190 list is created on demand; every other child reference stays null until set.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.SituacaoDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoEmitente;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoFrete;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoOperacao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class RegistroD100 {
    /**
     * Enum-typed fields accept only declared constants or null, so an unknown code has to be
     * mapped to a constant before it reaches these setters.
     */
    private TipoOperacao tipoOperacao;
    private TipoEmitente tipoEmitente;
    private String codigoParticipante;
    private ModeloDocumento modeloDocumento;
    private SituacaoDocumento situacaoDocumento;
    /**
     * Kept as String, so leading zeros in series or number survive, and "001" and "1" stay
     * distinct values.
     */
    private String serie;
    private String subSerie;
    private String numeroDocumento;
    private String chaveCte;
    /**
     * Joda LocalDate carries no time or zone, so these two dates compare by calendar day only.
     */
    private LocalDate dataEmissao;
    private LocalDate dataAquisicaoPrestacao;
    /**
     * Held as a free String, unlike the enum fields above, so no set of allowed values is enforced
     * here.
     */
    private String tipoCte;
    private String chaveCteReferenciado;
    /**
     * Amounts are BigDecimal, whose equals also compares scale: 10.0 and 10.00 are not equal,
     * though compareTo returns 0 for them.
     */
    private BigDecimal valorDocumento;
    private BigDecimal valorDesconto;
    private TipoFrete tipoFrete;
    private BigDecimal valorPrestacaoServicos;
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    private BigDecimal valorNaoTributado;
    private String codigoInformacaoComplementar;
    private String contaAnaliticaContabil;
    /**
     * Municipality codes are Integer, so null means unset and a code read as "0123" comes back as
     * 123, unlike the String cod_mun_orig in RegistroD120.
     */
    private Integer codigoMunicipioOrigem;
    private Integer codigoMunicipioDestino;

    /**
     * Children held one per record: each setter replaces the previous instance, and passing null
     * clears it.
     */
    private RegistroD101 registroD101;
    private RegistroD140 registroD140;
    private RegistroD150 registroD150;
    private RegistroD170 registroD170;
    /**
     * Children held as lists; the setters store the caller's list reference, so later changes the
     * caller makes to that list show up here.
     */
    private List<RegistroD110> registroD110;
    private List<RegistroD130> registroD130;
    private List<RegistroD160> registroD160;
    private List<RegistroD180> registroD180;
    private List<RegistroD190> registroD190;
    private List<RegistroD195> registroD195; 

    /**
     * Leaves every field null with no defaults, so a reader must null-check any field that the
     * builder might skip.
     */
    public RegistroD100() {
    }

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

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getChaveCte() {
        return chaveCte;
    }

    public void setChaveCte(String chaveCte) {
        this.chaveCte = chaveCte;
    }

    public LocalDate getDataEmissao() {
        return dataEmissao;
    }

    /**
     * No ordering between dataEmissao and dataAquisicaoPrestacao is enforced; either may come
     * first.
     */
    public void setDataEmissao(LocalDate dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public LocalDate getDataAquisicaoPrestacao() {
        return dataAquisicaoPrestacao;
    }

    public void setDataAquisicaoPrestacao(LocalDate dataAquisicaoPrestacao) {
        this.dataAquisicaoPrestacao = dataAquisicaoPrestacao;
    }

    public String getTipoCte() {
        return tipoCte;
    }

    public void setTipoCte(String tipoCte) {
        this.tipoCte = tipoCte;
    }

    public String getChaveCteReferenciado() {
        return chaveCteReferenciado;
    }

    public void setChaveCteReferenciado(String chaveCteReferenciado) {
        this.chaveCteReferenciado = chaveCteReferenciado;
    }

    public BigDecimal getValorDocumento() {
        return valorDocumento;
    }

    /**
     * No check ties this total to valorDesconto, valorPrestacaoServicos or the D190 children;
     * keeping them consistent is up to the caller.
     */
    public void setValorDocumento(BigDecimal valorDocumento) {
        this.valorDocumento = valorDocumento;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public BigDecimal getValorPrestacaoServicos() {
        return valorPrestacaoServicos;
    }

    public void setValorPrestacaoServicos(BigDecimal valorPrestacaoServicos) {
        this.valorPrestacaoServicos = valorPrestacaoServicos;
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

    /**
     * Stored independently of baseCalculoIcms; no rate is applied here, so a base of 1000.00 and
     * an ICMS of 0 are accepted together.
     */
    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getValorNaoTributado() {
        return valorNaoTributado;
    }

    public void setValorNaoTributado(BigDecimal valorNaoTributado) {
        this.valorNaoTributado = valorNaoTributado;
    }

    public String getCodigoInformacaoComplementar() {
        return codigoInformacaoComplementar;
    }

    public void setCodigoInformacaoComplementar(String codigoInformacaoComplementar) {
        this.codigoInformacaoComplementar = codigoInformacaoComplementar;
    }

    public String getContaAnaliticaContabil() {
        return contaAnaliticaContabil;
    }

    public void setContaAnaliticaContabil(String contaAnaliticaContabil) {
        this.contaAnaliticaContabil = contaAnaliticaContabil;
    }

    public Integer getCodigoMunicipioOrigem() {
        return codigoMunicipioOrigem;
    }

    public void setCodigoMunicipioOrigem(Integer codigoMunicipioOrigem) {
        this.codigoMunicipioOrigem = codigoMunicipioOrigem;
    }

    public Integer getCodigoMunicipioDestino() {
        return codigoMunicipioDestino;
    }

    public void setCodigoMunicipioDestino(Integer codigoMunicipioDestino) {
        this.codigoMunicipioDestino = codigoMunicipioDestino;
    }

    public RegistroD101 getRegistroD101() {
        return registroD101;
    }

    public void setRegistroD101(RegistroD101 registroD101) {
        this.registroD101 = registroD101;
    }

    public RegistroD140 getRegistroD140() {
        return registroD140;
    }

    public void setRegistroD140(RegistroD140 registroD140) {
        this.registroD140 = registroD140;
    }

    public RegistroD150 getRegistroD150() {
        return registroD150;
    }

    public void setRegistroD150(RegistroD150 registroD150) {
        this.registroD150 = registroD150;
    }

    public RegistroD170 getRegistroD170() {
        return registroD170;
    }

    public void setRegistroD170(RegistroD170 registroD170) {
        this.registroD170 = registroD170;
    }

    /**
     * Unlike getRegistroD190, returns null when unset, so iterating without a check throws
     * NullPointerException.
     */
    public List<RegistroD110> getRegistroD110() {
        return registroD110;
    }

    public void setRegistroD110(List<RegistroD110> registroD110) {
        this.registroD110 = registroD110;
    }

    public List<RegistroD130> getRegistroD130() {
        return registroD130;
    }

    public void setRegistroD130(List<RegistroD130> registroD130) {
        this.registroD130 = registroD130;
    }

    public List<RegistroD160> getRegistroD160() {
        return registroD160;
    }

    public void setRegistroD160(List<RegistroD160> registroD160) {
        this.registroD160 = registroD160;
    }

    public List<RegistroD180> getRegistroD180() {
        return registroD180;
    }

    public void setRegistroD180(List<RegistroD180> registroD180) {
        this.registroD180 = registroD180;
    }

    /**
     * Creates and keeps an empty ArrayList on the first call when the field is null, so callers
     * can add D190 entries straight to the returned list without a setter; a second call returns
     * that same list.
     */
    public List<RegistroD190> getRegistroD190() {
        // This also covers a null passed to setRegistroD190: the next get replaces it with a new
        // empty list.
        if (registroD190 == null) {
            registroD190 = new ArrayList<>();
        }
        return registroD190;
    }

    /**
     * Stores the given list as is; null is allowed, since getRegistroD190 rebuilds an empty list
     * on demand.
     */
    public void setRegistroD190(List<RegistroD190> registroD190) {
        this.registroD190 = registroD190;
    }

    /**
     * Same null-when-unset rule as D110, D130, D160 and D180; only D190 is created lazily.
     */
    public List<RegistroD195> getRegistroD195() {
        return registroD195;
    }

    public void setRegistroD195(List<RegistroD195> registroD195) {
        this.registroD195 = registroD195;
    }
}
