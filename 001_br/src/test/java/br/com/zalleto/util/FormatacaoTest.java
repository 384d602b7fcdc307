/*
 * Pins Formatacao's output down by example: CPF or CNPJ by digit count, Brazilian grouping with a
 * decimal comma and half-up rounding, and masks for codes, CEP and names.
 */
package br.com.zalleto.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class FormatacaoTest {

    @Test
    void formataCpfECnpjPeloNumeroDeDigitos() {
        // Eleven digits get the CPF layout, an already formatted CNPJ keeps its layout, and three
        // digits, neither size, come back unchanged.
        assertEquals("529.982.247-25", Formatacao.formatarCPFCNPJ("52998224725"));
        assertEquals("11.222.333/0001-81", Formatacao.formatarCPFCNPJ("11.222.333/0001-81"));
        assertEquals("11222333000181", Formatacao.remove_caracteres_cpf_cnpj("11.222.333/0001-81"));
        assertEquals("123", Formatacao.formatarCPFCNPJ("123"));
        assertEquals("***.982.247-**", Formatacao.mascararCpfCnpj("529.982.247-25"));
    }

    @Test
    void formataValoresComDuasCasasArredondandoMetades() {
        assertEquals("1.234,50", Formatacao.formataValor(1234.5, 2, 2));
        assertEquals("0,01", Formatacao.formatarValorMonetario(0.005));
        assertEquals(new BigDecimal("2.35"), Formatacao.round(new BigDecimal("2.345")));
        // With false, 2.349 becomes 2.34, so the extra digits are dropped instead of rounded.
        assertEquals(new BigDecimal("2.34"), Formatacao.round(new BigDecimal("2.349"), 2, false));
    }

    @Test
    void aplicaMascarasDeCodigo() {
        // A '9' slot is filled from the right with zero padding, so "123" in "99.999" gives
        // "00.123"; '#' slots take digits left to right.
        assertEquals("00.123", Formatacao.formatarMaskNumber("123", "99.999"));
        assertEquals("1234-5/67", Formatacao.formatar("1234567", "####-#/##"));
        assertEquals("13010-000", Formatacao.formatarCep("13010000"));
        assertEquals("1234****", Formatacao.mascararUltimosCaracteres("12345678", 4));
        assertEquals("JOAO D* S****", Formatacao.mascararNome("JOAO DA SILVA"));
    }
}
