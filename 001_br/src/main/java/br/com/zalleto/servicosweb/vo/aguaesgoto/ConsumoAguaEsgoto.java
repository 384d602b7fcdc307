/*
 * Carries one meter reading for a water and sewage account: reference period, day count,
 * consumption, billed consumption, previous and current readings, and an occurrence code with its
 * description. The constructor also derives a printable reading period from the reading date and
 * day count. The Integer getters turn the Double amounts into whole numbers and return 0 when an
 * amount is absent.
 */
package br.com.zalleto.servicosweb.vo.aguaesgoto;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConsumoAguaEsgoto {

    private int exercicio;
    private int referencia;
    private Integer numeroDias;
    private Double consumo;
    private Double consumoFaturado;
    private Date leituraData;
    private Double leituraValorAnterior;
    private Double leituraValorAtual;
    private String ocorrenciaCodigo;
    private String ocorrenciaDescricao;
    /**
     * Built only in the constructor. setLeituraData and setNumeroDias do not refresh it, so after
     * those changes it matches only if it is set again through setPeriodoLeitura.
     */
    private String periodoLeitura;

    public ConsumoAguaEsgoto(int exercicio, int referencia, Integer numeroDias, Double consumo, Double consumoFaturado,
        String ocorrenciaCodigo, String ocorrenciaDescricao, Date leituraData, Double leituraValorAnterior, Double leituraValorAtual) {
        this.exercicio = exercicio;
        this.referencia = referencia;
        this.numeroDias = numeroDias;
        this.consumo = consumo;
        this.consumoFaturado = consumoFaturado;
        this.leituraData = leituraData;
        this.leituraValorAnterior = leituraValorAnterior;
        this.leituraValorAtual = leituraValorAtual;
        this.ocorrenciaCodigo = ocorrenciaCodigo;
        this.ocorrenciaDescricao = ocorrenciaDescricao;
        // The range is built only when both the reading date and the day count are present;
        // otherwise periodoLeitura stays null.
        if(leituraData != null && numeroDias != null){
            // A new formatter on each construction keeps SimpleDateFormat, which is not
            // thread-safe, confined to this call.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            StringBuilder sb = new StringBuilder();
            // Counting back goes through Calendar in the default time zone, so month and year
            // boundaries roll correctly. For example, a reading on day 25 with numeroDias 10 gives
            // "dd/MM/yyyy a dd/MM/yyyy" starting on day 15 of the same month.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(leituraData);
            calendar.add(Calendar.DAY_OF_MONTH, -numeroDias);
            sb.append(dateFormat.format(calendar.getTime())).append(" a ");
            sb.append(dateFormat.format(leituraData));
            this.periodoLeitura = sb.toString();
        }
    }

    public int getExercicio() {
        return exercicio;
    }

    public void setExercicio(int exercicio) {
        this.exercicio = exercicio;
    }

    public int getReferencia() {
        return referencia;
    }

    public void setReferencia(int referencia) {
        this.referencia = referencia;
    }

    public Integer getNumeroDias() {
        return numeroDias;
    }

    public void setNumeroDias(Integer numeroDias) {
        this.numeroDias = numeroDias;
    }

    public Double getConsumo() {
        return consumo;
    }

    /**
     * intValue truncates toward zero, so 12.9 gives 12 and -0.5 gives 0. A null consumption gives
     * 0, which cannot be told apart from a real zero.
     */
    public int getConsumoInteger() {
        return this.getConsumo() == null ? 0 : this.getConsumo().intValue();
    }
    
    public void setConsumo(Double consumo) {
        this.consumo = consumo;
    }

    public Double getConsumoFaturado() {
        return consumoFaturado;
    }

    /**
     * Follows the same truncation and null-to-zero rule as getConsumoInteger.
     */
    public int getConsumoFaturadoInteger() {
        return this.getConsumoFaturado() == null ? 0 : this.getConsumoFaturado().intValue();
    }
    
    public void setConsumoFaturado(Double consumoFaturado) {
        this.consumoFaturado = consumoFaturado;
    }

    public Date getLeituraData() {
        return leituraData;
    }

    public void setLeituraData(Date leituraData) {
        this.leituraData = leituraData;
    }

    public Double getLeituraValorAnterior() {
        return leituraValorAnterior;
    }

    /**
     * Follows the same truncation and null-to-zero rule; a previous reading of 1045.7 gives 1045.
     */
    public int getLeituraValorAnteriorInteger() {
        return this.getLeituraValorAnterior() == null ? 0 : this.getLeituraValorAnterior().intValue();
    }
    
    public void setLeituraValorAnterior(Double leituraValorAnterior) {
        this.leituraValorAnterior = leituraValorAnterior;
    }

    public Double getLeituraValorAtual() {
        return leituraValorAtual;
    }

    /**
     * Follows the same truncation and null-to-zero rule; a current reading of 1063.2 gives 1063.
     */
    public int getLeituraValorAtualInteger() {
        return this.getLeituraValorAtual() == null ? 0 : this.getLeituraValorAtual().intValue();
    }
   
    public void setLeituraValorAtual(Double leituraValorAtual) {
        this.leituraValorAtual = leituraValorAtual;
    }

    public String getOcorrenciaCodigo() {
        return ocorrenciaCodigo;
    }

    public void setOcorrenciaCodigo(String ocorrenciaCodigo) {
        this.ocorrenciaCodigo = ocorrenciaCodigo;
    }

    public String getOcorrenciaDescricao() {
        return ocorrenciaDescricao;
    }

    public void setOcorrenciaDescricao(String ocorrenciaDescricao) {
        this.ocorrenciaDescricao = ocorrenciaDescricao;
    }

    public String getPeriodoLeitura() {
        return periodoLeitura;
    }

    public void setPeriodoLeitura(String periodoLeitura) {
        this.periodoLeitura = periodoLeitura;
    }

}
