/*
 * Builds ISS taxpayers through a helper that varies only the provider's declaration letter, the
 * taker's letter and the street title, then checks the taxpayer kind derived from those letters
 * and the street line of the guide's address. All the checks run on the objects alone, with no
 * database.
 */
package br.com.zalleto.servicosweb.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The ISS taxpayer that the ISS guide is issued for, as ContribuinteDAO projects a contribuinte. */
class ContribuinteIssDTOTest {

    /**
     * Every other constructor argument is fixed, so each assertion depends only on the two letters
     * and the title passed in.
     */
    private static ContribuinteIssDTO contribuinte(String prestador, String tomador, String titulacao) {
        return new ContribuinteIssDTO(1, "123", "11222333000181", "EMPRESA LTDA", "CENTRO", "JOSE SILVA", "CIDADE",
                "RUA", titulacao, "10", "SALA 2", "13000000", null, null, null, null, null, "SP",
                prestador, tomador, "N", "N", "N", "N", null, null, "N", null, null, null, null);
    }

    @Test
    void thePrestadorDeclarationLetterDecidesTheKindOfTaxpayer() {
        // "C" must give a complete provider declaration, and the taxpayer kind DEC_PRESTADOR.
        ContribuinteIssDTO completa = contribuinte("C", "N", "DR.");
        assertEquals(TipoDeclaracaoPrestador.COMPLETA, completa.getTpDeclPrestador());
        assertTrue(completa.isPrestadorCompleta());
        assertEquals(TipoContribuinte.DEC_PRESTADOR, completa.getTipoContribuinte());

        // "S" must still count as a provider declaration, just not a complete one.
        ContribuinteIssDTO simplificada = contribuinte("S", "N", "DR.");
        assertFalse(simplificada.isPrestadorCompleta());
        assertEquals(TipoContribuinte.DEC_PRESTADOR, simplificada.getTipoContribuinte());

        // With provider "N" the taker's "S" decides, and a null provider letter with taker "N"
        // gives NENHUM.
        assertEquals(TipoContribuinte.TOMADOR, contribuinte("N", "S", "DR.").getTipoContribuinte());
        assertEquals(TipoContribuinte.NENHUM, contribuinte(null, "N", "DR.").getTipoContribuinte());
    }

    @Test
    void theStreetLineOfTheGuideJoinsTypeTitleAndName() {
        // Street type "RUA", title "DR." and name "JOSE SILVA" are joined by single spaces.
        assertEquals("RUA DR. JOSE SILVA", contribuinte("N", "N", "DR.").getEndereco().getEndereco());
        // A blank title is dropped without leaving a double space.
        assertEquals("RUA JOSE SILVA", contribuinte("N", "N", " ").getEndereco().getEndereco());
        // An address built from an integer alone has no street line, so null rather than an empty
        // string.
        assertNull(new EnderecoDTO(3550308).getEndereco());
    }
}
