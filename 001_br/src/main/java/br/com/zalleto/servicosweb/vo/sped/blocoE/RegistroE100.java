/*
 * Pairs a period given by two Joda LocalDate values with the single E110 record that belongs to
 * it; the E110 is null until setRegistroE110 is called.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoE;

import org.joda.time.LocalDate;

/**
 * An E100 record: one ICMS assessment period, with the E110 record that holds its totals.
 */
public class RegistroE100 {

    private LocalDate dataInicial;
    private LocalDate dataFinal;
    private RegistroE110 registroE110;

    /**
     * Both dates are required by the constructor but may be null, and nothing checks that
     * dataInicial is on or before dataFinal.
     */
    public RegistroE100(LocalDate dataInicial, LocalDate dataFinal) {
        this.dataInicial = dataInicial;
        this.dataFinal = dataFinal;
    }

    public LocalDate getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(LocalDate dataInicial) {
        this.dataInicial = dataInicial;
    }

    public LocalDate getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(LocalDate dataFinal) {
        this.dataFinal = dataFinal;
    }

    public RegistroE110 getRegistroE110() {
        return registroE110;
    }

    public void setRegistroE110(RegistroE110 registroE110) {
        this.registroE110 = registroE110;
    }
}
