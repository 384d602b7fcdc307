/*
 * Sets a street on a user and checks that its code, tipologia and titulação are copied into the
 * user's own code fields.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;

import org.junit.jupiter.api.Test;

/** A user's address copied from the chosen street into the columns that are saved. */
class LiUsuarioTest {

    @Test
    void theStreetsTipologiaAndTitulacaoAreCopiedIntoTheSavedCodes() {
        LiUsuario usuario = new LiUsuario(1, 10);
        // Street 20 carries tipologia 3 and titulação 7, so the three codes below must reflect
        // them right after the setter.
        usuario.setGrLogra(new GrLogra(1, 20, "DAS FLORES", new CepTipologia(3), new CepTitulacao(7)));

        assertEquals(Integer.valueOf(20), usuario.getCodLogUsr());
        assertEquals(Integer.valueOf(3), usuario.getCodTipUsr());
        assertEquals(Integer.valueOf(7), usuario.getCodTitUsr());
    }
}
