/*
 * Checks that Passwd's hex form round-trips only under the same key and that text which is not hex
 * is refused.
 */
package br.com.zalleto.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PasswdTest {

    @Test
    void hexToTextDesfazTextToHexComAMesmaChave() {
        String hex = new Passwd("chave").textToHex("SENHA123");
        // Eight characters become sixteen uppercase hex digits, two per character.
        assertTrue(hex.matches("[0-9A-F]{16}"));
        assertEquals("SENHA123", new Passwd("chave").hexToText(hex));
        assertNotEquals("SENHA123", new Passwd("outra").hexToText(hex));
    }

    @Test
    void recusaTextoQueNaoEHexadecimal() {
        // Odd length and non-hex digits both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Passwd("chave").hexToText("ABC"));
        assertThrows(IllegalArgumentException.class, () -> new Passwd("chave").hexToText("ZZ"));
    }
}
