/*
 * Checks that the check-digit kind is resolved from a stored byte, and that an unknown byte or
 * null falls back to NENHUM.
 */
package br.com.zalleto.servicosweb.enums.aguaesgoto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class TipoDigitoVerificadorTest {

    @Test
    public void getResolvesTheStoredCodeAndFallsBackToNenhum() {
        assertEquals(TipoDigitoVerificador.GARCA, TipoDigitoVerificador.get(Byte.valueOf((byte) 2)));
        // Byte 1, byte 9 and null all give NENHUM, so unmatched input never yields null.
        assertEquals(TipoDigitoVerificador.NENHUM, TipoDigitoVerificador.get((byte) 1));
        assertEquals(TipoDigitoVerificador.NENHUM, TipoDigitoVerificador.get((byte) 9));
        assertEquals(TipoDigitoVerificador.NENHUM, TipoDigitoVerificador.get(null));
    }
}
