/*
 * Checks that CertificadoMB.salvar, given a PKCS12 file protected with one password and called
 * with another, adds exactly one message, the invalid-password one, to a faces context that
 * records message summaries.
 */
package br.com.zalleto.servicosweb.mb.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.mb.MensagensDaPagina;

import java.io.ByteArrayOutputStream;
import java.security.KeyStore;
import java.util.List;


import org.junit.jupiter.api.Test;

/** The certificate screen of the admin portal. */
class CertificadoMBTest {

    @Test
    void senhaErradaMostraSuaMensagem() throws Exception {
        List<String> mensagens = MensagensDaPagina.instalar();
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading from a null stream creates an empty keystore, which is then saved under the
        // password "certa".
        store.load(null, null);
        ByteArrayOutputStream arquivo = new ByteArrayOutputStream();
        store.store(arquivo, "certa".toCharArray());

        CertificadoMB mb = TestDatabase.bean(CertificadoMB.class, TestDatabase.entityManager());
        mb.setCertificado(arquivo.toByteArray());
        mb.setSenha("errada");
        // The assertion compares the whole list, so any further message would also fail the test.
        mb.salvar();

        assertEquals(List.of("Senha do certificado digital inválida."), mensagens);
    }
}
