package br.com.zalleto.servicosweb.persistence.iptu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The property's side of the street: a one-letter code in the row, a word on the screen. */
class IpCadIptuTest {

    @Test
    void theSideIsShownAsAWordAndTheStoredCodeStaysOneLetter() {
        IpCadIptu imovel = new IpCadIptu(1, "0001");
        imovel.setLadoiIpt("I");

        assertEquals("Impar", imovel.getLado());
        assertEquals("I", imovel.getLadoiIpt());
    }
}
