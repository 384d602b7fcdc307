/*
 * Shows how a business exception's key and arguments become text through ResourceBundleUtil, and
 * that a key missing from the bundle throws instead of falling back.
 */
package br.com.zalleto.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

class ResourceBundleUtilTest {

    @Test
    void mensagemDaExcecaoComSeusArgumentos() {
        ZalletoException e = new ZalletoException("financeiro.gerarBoleto.dataLimite", new Object[]{"31/12/2024"});
        assertEquals("O vencimento não pode passar de 31/12/2024.",
                ResourceBundleUtil.getResourceMessage(Constantes.RESOURCE_BUNDLE_MESSAGES, e.getResource_bundle_key(), e.getParams()));
        // Built with only a key and arguments, the exception's level is ERROR.
        assertEquals(ZalletoException.ExceptionLevel.ERROR, e.getLevel());
    }

    @Test
    void chaveInexistenteLancaExcecao() {
        // JsfUtil.getMessageResourceString catches this exception and shows the key instead.
        assertThrows(MissingResourceException.class,
                () -> ResourceBundleUtil.getResourceMessage(Constantes.RESOURCE_BUNDLE_MESSAGES, "chave.que.nao.existe", null));
    }
}
