/*
 * Holds a set of numeric figures and an earlier occurrence code for water consumption, with plain
 * getters and setters and no logic of its own. Values are stored exactly as given, with no range
 * or consistency checks. Whatever fills it must therefore keep related figures, such as maxima and
 * minima, in agreement itself.
 */
package br.com.zalleto.servicosweb.vo.aguaesgoto;

public class MediasAguaVO {

    /**
     * The double and int fields default to zero and ocorrenciaAnterior to null. A figure that was
     * never set reads as 0 and cannot be distinguished from a computed zero.
     */
    private double media;
    private double anterior;
    private double maxima;
    private double minima;
    private double maxFoto;
    private double minFoto;
    private double maxEstouro;
    private double minEstouro;
    private double consAnt;
    private double consFat;
    private double consAtu;
    private double contaMax;
    private double contaMin;
    /**
     * Six fields declared in one statement, each with its own getter and setter below, all sharing
     * the zero default.
     */
    private double media3, media30, media6, media60, media12, media120;
    private double desconto;
    /**
     * Unlike the other figures, this is a whole number of days. setDiasLidos accepts any int,
     * including negatives.
     */
    private int diasLidos;
    private String ocorrenciaAnterior;
    private double saldoAnterior;

    public double getMedia() {
        return media;
    }

    /**
     * Every setter stores its value unchanged: no rounding, no check for NaN or negatives, and no
     * other field recomputed.
     */
    public void setMedia(double media) {
        this.media = media;
    }

    public double getAnterior() {
        return anterior;
    }

    public void setAnterior(double anterior) {
        this.anterior = anterior;
    }

    public double getMaxima() {
        return maxima;
    }

    public void setMaxima(double maxima) {
        this.maxima = maxima;
    }

    public double getMinima() {
        return minima;
    }

    public void setMinima(double minima) {
        this.minima = minima;
    }

    public double getMaxFoto() {
        return maxFoto;
    }

    public void setMaxFoto(double maxFoto) {
        this.maxFoto = maxFoto;
    }

    public double getMinFoto() {
        return minFoto;
    }

    public void setMinFoto(double minFoto) {
        this.minFoto = minFoto;
    }

    public double getMaxEstouro() {
        return maxEstouro;
    }

    public void setMaxEstouro(double maxEstouro) {
        this.maxEstouro = maxEstouro;
    }

    public double getMinEstouro() {
        return minEstouro;
    }

    public void setMinEstouro(double minEstouro) {
        this.minEstouro = minEstouro;
    }

    public double getConsAnt() {
        return consAnt;
    }

    /**
     * Each consumption figure is independent, so setting consAnt leaves consFat and consAtu as
     * they were.
     */
    public void setConsAnt(double consAnt) {
        this.consAnt = consAnt;
    }

    public double getMedia3() {
        return media3;
    }

    public void setMedia3(double media3) {
        this.media3 = media3;
    }

    public double getMedia30() {
        return media30;
    }

    public void setMedia30(double media30) {
        this.media30 = media30;
    }

    public double getMedia6() {
        return media6;
    }

    public void setMedia6(double media6) {
        this.media6 = media6;
    }

    public double getMedia60() {
        return media60;
    }

    public void setMedia60(double media60) {
        this.media60 = media60;
    }

    public double getMedia12() {
        return media12;
    }

    public void setMedia12(double media12) {
        this.media12 = media12;
    }

    public double getMedia120() {
        return media120;
    }

    public void setMedia120(double media120) {
        this.media120 = media120;
    }

    public double getDesconto() {
        return desconto;
    }

    public void setDesconto(double desconto) {
        this.desconto = desconto;
    }

    public int getDiasLidos() {
        return diasLidos;
    }

    public void setDiasLidos(int diasLidos) {
        this.diasLidos = diasLidos;
    }

    public double getContaMax() {
        return contaMax;
    }

    public void setContaMax(double contaMax) {
        this.contaMax = contaMax;
    }

    public double getContaMin() {
        return contaMin;
    }

    public void setContaMin(double contaMin) {
        this.contaMin = contaMin;
    }

    public String getOcorrenciaAnterior() {
        return ocorrenciaAnterior;
    }

    public void setOcorrenciaAnterior(String ocorrenciaAnterior) {
        this.ocorrenciaAnterior = ocorrenciaAnterior;
    }

    public double getSaldoAnterior() {
        return saldoAnterior;
    }

    /**
     * Held as a double like the other figures, so any rounding is left to whoever sets or displays
     * it.
     */
    public void setSaldoAnterior(double saldoAnterior) {
        this.saldoAnterior = saldoAnterior;
    }

    public double getConsFat() {
        return consFat;
    }

    public void setConsFat(double consFat) {
        this.consFat = consFat;
    }

    public double getConsAtu() {
        return consAtu;
    }

    public void setConsAtu(double consAtu) {
        this.consAtu = consAtu;
    }

}
