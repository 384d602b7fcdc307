/*
 * Carries the values of one D400 line and owns the list of D410 records nested beneath it. Enum
 * fields take their values from the shared ModeloDocumento and SituacaoDocumento types, dates use
 * Joda-Time LocalDate and amounts use BigDecimal, while identifiers such as the serie and the
 * document number stay text. No field is checked or defaulted, so unset values stay null, and only
 * the child list is created on demand by its getter. A builder fills the scalar fields through the
 * setters and appends D410 entries to the list returned by getRegistroD410.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.SituacaoDocumento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One D400 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD400 {

    private String codigoParticipante;
    /**
     * Enum fields hold a constant of the shared enum type or null; this class has no code that
     * maps a line's text onto a constant.
     */
    private ModeloDocumento modeloDocFiscal;
    private SituacaoDocumento situacaoDocumento;
    private String serie;
    private String subSerie;
    /**
     * Kept as text, so values compare as strings: 10 sorts before 9, and 007 and 7 are different
     * values here.
     */
    private String numeroDocumento;
    private LocalDate dataEmissao;
    /**
     * Amounts are independent fields; nothing here derives one from another or checks that
     * discounts and taxes fit within the document value.
     */
    private BigDecimal valorDocumento;
    private BigDecimal valorDescontos;
    private BigDecimal valorServicos;
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    private String contaAnaliticaContabil;
    private List<RegistroD410> registroD410;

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

    public BigDecimal getValorServicos() {
        return valorServicos;
    }

    public void setValorServicos(BigDecimal valorServicos) {
        this.valorServicos = valorServicos;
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

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD410> getRegistroD410() {
        // A record that is read but never given children still returns an empty list rather than
        // null, so callers can iterate without a null check.
        if (registroD410 == null) {
            registroD410 = new ArrayList<>();
        }
        return registroD410;
    }

    /**
     * Accepts null; the next getRegistroD410 call then creates a new empty list in its place.
     */
    public void setRegistroD410(List<RegistroD410> registroD410) {
        this.registroD410 = registroD410;
    }
}
