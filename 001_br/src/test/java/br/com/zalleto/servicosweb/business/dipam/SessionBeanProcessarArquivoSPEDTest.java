/*
 * Feeds an EFD ICMS text whose first line is empty to
 * SessionBeanProcessarArquivoSPED.processarArquivo. It expects a single line error saying that
 * register 0000 is not first. The arguments come in a different order from the GIA import: bytes,
 * login, file name, then user key.
 */
package br.com.zalleto.servicosweb.business.dipam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.vo.dipam.ResultadoLinhaVO;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** An EFD ICMS file imported by a taxpayer. */
class SessionBeanProcessarArquivoSPEDTest {

    @Test
    void aFileWhoseRegister0000IsNotTheFirstLineGetsALineError() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanProcessarArquivoSPED sped = TestDatabase.bean(SessionBeanProcessarArquivoSPED.class, em);
        String arquivo = "\r\n|0000|017|0|01032024|31032024|LOJA|11222333000181||SP|110042490114|3550308|||A|1|\r\n|0001|0|\r\n";

        em.getTransaction().begin();
        // The text is encoded as ISO-8859-1, unlike the UTF-8 GIA upload.
        List<ResultadoLinhaVO> resultado = sped.processarArquivo(arquivo.getBytes(StandardCharsets.ISO_8859_1), "contador", "efd.txt", new LiUsuarioPK(1, 0));
        em.getTransaction().commit();

        assertEquals(1, resultado.size());
        assertEquals(2, resultado.get(0).getLinha());
        assertEquals("A primeira linha do arquivo deve ser o Registro 0000.", resultado.get(0).getMsg());
        em.close();
    }
}
