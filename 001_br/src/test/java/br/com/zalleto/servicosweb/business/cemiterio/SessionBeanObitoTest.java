package br.com.zalleto.servicosweb.business.cemiterio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.zalleto.util.exception.ZalletoException;

import org.junit.jupiter.api.Test;

/** The record number of a deceased person that a visitor types to look the record up. */
class SessionBeanObitoTest {

    @Test
    void aNumberLongerThanARecordCodeIsAnInvalidCode() {
        ZalletoException erro = assertThrows(ZalletoException.class,
                () -> new SessionBeanObito().isValid(1, "529.982.247-25", false, null));
        assertEquals("cemiterio.alerta.codigoObitoInvalido", erro.getResource_bundle_key());
    }
}
