/*
 * Holds one record's values plus a list of RegistroC320 children. Setters store what they receive
 * without checks, and getters hand back the same references. Code that adds children goes through
 * getRegistroC320 and so changes this record directly. setRegistroC320 instead stores the caller's
 * own list object, so later changes to that list also show up here.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One C300 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroC300 {

    /**
     * Typed as a ModeloDocumento constant rather than raw text, so the caller must turn the
     * field's text into a constant before calling the setter, and a code with no constant cannot
     * be stored.
     */
    private ModeloDocumento modeloDocFiscal;
    private String serieDocFiscal;
    private String subSerieDocFiscal;
    /**
     * Start and end numbers of the range are Strings, so counting or ordering the range needs a
     * numeric parse first; compared as text, "10" sorts before "9".
     */
    private String numeroDocInicial;
    private String numeroDocFinal;
    /**
     * A Joda LocalDate holds a day with no time or zone, so no time-zone conversion can move it to
     * another day.
     */
    private LocalDate dataEmissaoDocFiscal;
    /**
     * The total is stored as given and is not computed from valorPis or valorCofins, which are
     * also independent of each other.
     */
    private BigDecimal valorDocumentos;
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    private String codigoContaContabil;
    private List<RegistroC320> registroC320;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getSerieDocFiscal() {
        return serieDocFiscal;
    }

    public void setSerieDocFiscal(String serieDocFiscal) {
        this.serieDocFiscal = serieDocFiscal;
    }

    public String getSubSerieDocFiscal() {
        return subSerieDocFiscal;
    }

    public void setSubSerieDocFiscal(String subSerieDocFiscal) {
        this.subSerieDocFiscal = subSerieDocFiscal;
    }

    public String getNumeroDocInicial() {
        return numeroDocInicial;
    }

    public void setNumeroDocInicial(String numeroDocInicial) {
        this.numeroDocInicial = numeroDocInicial;
    }

    public String getNumeroDocFinal() {
        return numeroDocFinal;
    }

    public void setNumeroDocFinal(String numeroDocFinal) {
        this.numeroDocFinal = numeroDocFinal;
    }

    public LocalDate getDataEmissaoDocFiscal() {
        return dataEmissaoDocFiscal;
    }

    public void setDataEmissaoDocFiscal(LocalDate dataEmissaoDocFiscal) {
        this.dataEmissaoDocFiscal = dataEmissaoDocFiscal;
    }

    public BigDecimal getValorDocumentos() {
        return valorDocumentos;
    }

    public void setValorDocumentos(BigDecimal valorDocumentos) {
        this.valorDocumentos = valorDocumentos;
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

    public String getCodigoContaContabil() {
        return codigoContaContabil;
    }

    public void setCodigoContaContabil(String codigoContaContabil) {
        this.codigoContaContabil = codigoContaContabil;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC320> getRegistroC320() {
        // The field is null at the start and again after setRegistroC320(null); in either case the
        // next read puts a fresh empty list in place.
        if (registroC320 == null) {
            registroC320 = new ArrayList<>();
        }
        return registroC320;
    }

    public void setRegistroC320(List<RegistroC320> registroC320) {
        this.registroC320 = registroC320;
    }
}
