/*
 * Keeps the values of one D355 line in fields and owns the list of D390 records nested beneath it.
 * Nothing here parses, validates or defaults a value, so every scalar field stays null until a
 * caller sets it. A builder fills the fields through the setters and then appends children to the
 * list returned by getRegistroD390.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One D355 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD355 {

    private LocalDate dataMovimento;
    /**
     * The counter positions are kept as text, so they are stored exactly as given and compare as
     * strings rather than as numbers.
     */
    private String posicaoContadorReinicio;
    private String posicaoContadorReducao;
    private String contadorOrdemOperacaoUltimoDoc;
    /**
     * Kept as text like the counters, so no numeric scale or rounding applies here; a caller
     * needing arithmetic must convert it, for example to BigDecimal.
     */
    private String valorGrandeTotal;
    private String valorVendaBruta;
    private List<RegistroD390> registroD390;

    public LocalDate getDataMovimento() {
        return dataMovimento;
    }

    public void setDataMovimento(LocalDate dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    public String getPosicaoContadorReinicio() {
        return posicaoContadorReinicio;
    }

    public void setPosicaoContadorReinicio(String posicaoContadorReinicio) {
        this.posicaoContadorReinicio = posicaoContadorReinicio;
    }

    public String getPosicaoContadorReducao() {
        return posicaoContadorReducao;
    }

    public void setPosicaoContadorReducao(String posicaoContadorReducao) {
        this.posicaoContadorReducao = posicaoContadorReducao;
    }

    public String getContadorOrdemOperacaoUltimoDoc() {
        return contadorOrdemOperacaoUltimoDoc;
    }

    public void setContadorOrdemOperacaoUltimoDoc(String contadorOrdemOperacaoUltimoDoc) {
        this.contadorOrdemOperacaoUltimoDoc = contadorOrdemOperacaoUltimoDoc;
    }

    public String getValorGrandeTotal() {
        return valorGrandeTotal;
    }

    public void setValorGrandeTotal(String valorGrandeTotal) {
        this.valorGrandeTotal = valorGrandeTotal;
    }

    public String getValorVendaBruta() {
        return valorVendaBruta;
    }

    public void setValorVendaBruta(String valorVendaBruta) {
        this.valorVendaBruta = valorVendaBruta;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD390> getRegistroD390() {
        // A null list, whether never set or passed to the setter as null, is replaced here on the
        // next read, so this getter never returns null.
        if (registroD390 == null) {
            registroD390 = new ArrayList<>();
        }
        return registroD390;
    }

    /**
     * Stores the given reference itself, so later changes to the caller's list show up in this
     * record.
     */
    public void setRegistroD390(List<RegistroD390> registroD390) {
        this.registroD390 = registroD390;
    }
}
