/*
 * Exercises Utils: CPF and CNPJ check digits, the self-inverse password cipher, and the next
 * working day search over weekends and a holiday list.
 */
package br.com.zalleto.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class UtilsTest {

    @Test
    void validaDigitosDeCpfECnpj() {
        assertTrue(Utils.valida_cpf("529.982.247-25"));
        assertFalse(Utils.valida_cpf("529.982.247-24"));
        // Repeated digits are refused even though their check digits work out.
        assertFalse(Utils.valida_cpf("111.111.111-11"));
        assertTrue(Utils.valida_cnpj("11.222.333/0001-81"));
        assertFalse(Utils.valida_cnpj("11222333000182"));
        assertFalse(Utils.valida_cnpj(null));
    }

    @Test
    void cifraDaSenhaSeDesfazComAMesmaChamada() {
        // One call both ciphers and deciphers: applying it twice returns the original.
        String cifrada = Utils.cifrarDescifrar("Senha@123");
        assertNotEquals("Senha@123", cifrada);
        assertEquals("Senha@123", Utils.cifrarDescifrar(cifrada));
    }

    @Test
    void proximoDiaUtilPulaFimDeSemanaEFeriados() {
        // Months are zero-based. From a Saturday, Sunday and the listed Monday are skipped; the
        // holiday carries a time of day yet still matches, and the result goes through
        // Utils.getData before being compared with a midnight date.
        Date sabado = new GregorianCalendar(2024, 10, 16).getTime();
        Date segundaFeriado = new GregorianCalendar(2024, 10, 18, 10, 0).getTime();
        assertEquals(new GregorianCalendar(2024, 10, 19).getTime(),
                Utils.getData(Utils.recuperarProximoDiaUtil(Arrays.asList(segundaFeriado), sabado)));
        assertTrue(Utils.isNullOrEmpty(" "));
        assertTrue(Utils.isNullOrZero(0.0));
    }
}
