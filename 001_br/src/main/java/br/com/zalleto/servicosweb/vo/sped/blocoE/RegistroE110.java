/*
 * Holds the fourteen BigDecimal values of one E110 record: debit and credit totals, their
 * adjustments and reversals, the balances brought forward and carried over, deductions, ICMS to
 * pay and amounts paid. Each accessor reads or writes only its own field, with no validation or
 * rounding. No field is computed from the others, so the totals and balances are only as
 * consistent as the values given to the setters. Every field is null until set.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoE;

import java.math.BigDecimal;

/**
 * One E110 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroE110 {

    /**
     * Separate setters fill debits and credits; a null left in any of them stays null, with no
     * zero default.
     */
    private BigDecimal valorTotalDebitos;
    /**
     * totalAjustesDebitos and totalAjustesADebito are distinct fields with near-identical names;
     * mixing up their setters silently swaps the two values.
     */
    private BigDecimal totalAjustesDebitos;
    private BigDecimal totalAjustesADebito;
    private BigDecimal totalAjustesEstornoCreditos;
    private BigDecimal valorTotalCreditos;
    /**
     * Likewise, totalAjustesCreditoDocFiscal and totalAjustesACredito are distinct fields whose
     * setters are easy to confuse.
     */
    private BigDecimal totalAjustesCreditoDocFiscal;
    private BigDecimal totalAjustesACredito;
    private BigDecimal totalAjustesEstornoDebitos;
    private BigDecimal saldoCredorPeriodoAnterior;
    /**
     * Stored as given; no accessor derives it from the debit, credit and carried balance fields.
     */
    private BigDecimal saldoDevedorApurado;
    private BigDecimal valorTotalDeducoes;
    /**
     * Not computed from saldoDevedorApurado or valorTotalDeducoes; it holds only what
     * setIcmsRecolher last received.
     */
    private BigDecimal icmsRecolher;
    /**
     * Independent of the other balances; this record does not move its value into the next
     * period's saldoCredorPeriodoAnterior.
     */
    private BigDecimal saldoCredorTransportar;
    private BigDecimal valoresRecolhidos;

    public BigDecimal getValorTotalDebitos() {
        return valorTotalDebitos;
    }

    public void setValorTotalDebitos(BigDecimal valorTotalDebitos) {
        this.valorTotalDebitos = valorTotalDebitos;
    }

    public BigDecimal getTotalAjustesDebitos() {
        return totalAjustesDebitos;
    }

    public void setTotalAjustesDebitos(BigDecimal totalAjustesDebitos) {
        this.totalAjustesDebitos = totalAjustesDebitos;
    }

    public BigDecimal getTotalAjustesADebito() {
        return totalAjustesADebito;
    }

    public void setTotalAjustesADebito(BigDecimal totalAjustesADebito) {
        this.totalAjustesADebito = totalAjustesADebito;
    }

    public BigDecimal getTotalAjustesEstornoCreditos() {
        return totalAjustesEstornoCreditos;
    }

    public void setTotalAjustesEstornoCreditos(BigDecimal totalAjustesEstornoCreditos) {
        this.totalAjustesEstornoCreditos = totalAjustesEstornoCreditos;
    }

    public BigDecimal getValorTotalCreditos() {
        return valorTotalCreditos;
    }

    public void setValorTotalCreditos(BigDecimal valorTotalCreditos) {
        this.valorTotalCreditos = valorTotalCreditos;
    }

    public BigDecimal getTotalAjustesCreditoDocFiscal() {
        return totalAjustesCreditoDocFiscal;
    }

    public void setTotalAjustesCreditoDocFiscal(BigDecimal totalAjustesCreditoDocFiscal) {
        this.totalAjustesCreditoDocFiscal = totalAjustesCreditoDocFiscal;
    }

    public BigDecimal getTotalAjustesACredito() {
        return totalAjustesACredito;
    }

    public void setTotalAjustesACredito(BigDecimal totalAjustesACredito) {
        this.totalAjustesACredito = totalAjustesACredito;
    }

    public BigDecimal getTotalAjustesEstornoDebitos() {
        return totalAjustesEstornoDebitos;
    }

    public void setTotalAjustesEstornoDebitos(BigDecimal totalAjustesEstornoDebitos) {
        this.totalAjustesEstornoDebitos = totalAjustesEstornoDebitos;
    }

    public BigDecimal getSaldoCredorPeriodoAnterior() {
        return saldoCredorPeriodoAnterior;
    }

    public void setSaldoCredorPeriodoAnterior(BigDecimal saldoCredorPeriodoAnterior) {
        this.saldoCredorPeriodoAnterior = saldoCredorPeriodoAnterior;
    }

    public BigDecimal getSaldoDevedorApurado() {
        return saldoDevedorApurado;
    }

    public void setSaldoDevedorApurado(BigDecimal saldoDevedorApurado) {
        this.saldoDevedorApurado = saldoDevedorApurado;
    }

    public BigDecimal getValorTotalDeducoes() {
        return valorTotalDeducoes;
    }

    public void setValorTotalDeducoes(BigDecimal valorTotalDeducoes) {
        this.valorTotalDeducoes = valorTotalDeducoes;
    }

    public BigDecimal getIcmsRecolher() {
        return icmsRecolher;
    }

    public void setIcmsRecolher(BigDecimal icmsRecolher) {
        this.icmsRecolher = icmsRecolher;
    }

    public BigDecimal getSaldoCredorTransportar() {
        return saldoCredorTransportar;
    }

    public void setSaldoCredorTransportar(BigDecimal saldoCredorTransportar) {
        this.saldoCredorTransportar = saldoCredorTransportar;
    }

    public BigDecimal getValoresRecolhidos() {
        return valoresRecolhidos;
    }

    public void setValoresRecolhidos(BigDecimal valoresRecolhidos) {
        this.valoresRecolhidos = valoresRecolhidos;
    }
}
