/*
 * Builds GIA lines as fixed-width text, joins them with CRLF into one UTF-8 upload and runs
 * SessionBeanProcessarArquivoGiaLocal.processarArquivo on it, each import in its own transaction.
 * The result holds one entry per reported line, and linhasComErro keeps the 1-based line numbers
 * of failures in result order. A taxpayer and two CFOP codes are inserted once, before all tests,
 * so every test imports against that register. The assertions then read back VA_MOVIMENTOCFOP and
 * VA_ARQPROCESSADOS to see what was saved.
 */
package br.com.zalleto.servicosweb.business.dipam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.vo.dipam.ResultadoLinhaVO;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A GIA file (Pré-formatado-NG) imported by a taxpayer: its line errors and what it saves. */
class SessionBeanProcessarArquivoGiaTest {

    /**
     * The master record that each valid upload here opens with, as its first line.
     */
    private static final String MESTRE = "010120240315120000" + "0000" + "0210" + "0002";
    /**
     * Fifteen zeros, used by both builders to fill blank numeric fields.
     */
    private static final String ZEROS = "000000000000000";

    /** A CR=05 header of the given IE, CNPJ, reference (AAAAMM), GIA type and CR=07 count. */
    private static String cabecalho(String ie, String cnpj, String referencia, String tipo, String qtdeCr07) {
        // Each part's length fixes where the next field starts. The tests pass a 12-character IE,
        // a 14-character CNPJ, a 6-character reference, a 2-character type and a 4-character
        // count, and changing any width shifts every later field.
        return "05" + ie + cnpj + "0000000" + "01" + referencia + "000000" + tipo + "10" + ZEROS + ZEROS
                + "SOFTWARE GIA  " + "0" + ZEROS + "00000000000000000000000000000000" + qtdeCr07 + "0001000000000000";
    }

    private static String cfop(String codigo) {
        // The code goes right after "10". The tests pass six digits such as "510200", which the
        // check below expects saved as CFOP "5102". A four-digit code makes the line two
        // characters shorter.
        return "10" + codigo + "000000000010000" + ZEROS + ZEROS + ZEROS + ZEROS + ZEROS + ZEROS + ZEROS + ZEROS + "0000";
    }

    private static List<ResultadoLinhaVO> importar(EntityManager em, String... linhas) throws Exception {
        SessionBeanProcessarArquivoGiaLocal gia = TestDatabase.bean(SessionBeanProcessarArquivoGiaLocal.class, em);
        em.getTransaction().begin();
        // Lines are joined without a trailing line break, so the last line ends the file.
        List<ResultadoLinhaVO> resultado = gia.processarArquivo(new LiUsuarioPK(1, 0),
                String.join("\r\n", linhas).getBytes(StandardCharsets.UTF_8), "contador", "gia.prf");
        em.getTransaction().commit();
        return resultado;
    }

    private static List<Integer> linhasComErro(List<ResultadoLinhaVO> resultado) {
        // Order follows the result list, so a list such as [4] means only the fourth line failed.
        return resultado.stream().filter(ResultadoLinhaVO::isFalha).map(ResultadoLinhaVO::getLinha).collect(Collectors.toList());
    }

    @BeforeAll
    static void contribuinte() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // The headers below name this IE and CNPJ. A CNPJ that is not in this register is expected
        // to be refused.
        em.createNativeQuery("INSERT INTO VA_CONTRIBUINTES (COD_EMP_VCO, COD_VCO, CNPJ_VCO, INSCRIE_VCO, NOME_VCO) VALUES (1, 9601, '11222333000181', '110042490114', 'Loja')").executeUpdate();
        // CFOPs 5102 and 6102 both exist, so a CFOP line that is left out is not down to an
        // unknown code.
        em.createNativeQuery("INSERT INTO VA_CFOPS (COD_EMP_CFO, COD_CFO) VALUES (1, '5102')").executeUpdate();
        em.createNativeQuery("INSERT INTO VA_CFOPS (COD_EMP_CFO, COD_CFO) VALUES (1, '6102')").executeUpdate();
        em.getTransaction().commit();
        em.close();
    }

    @Test
    void theRecordsOfARefusedHeaderAreNotSavedUnderTheAcceptedOne() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        List<ResultadoLinhaVO> resultado = importar(em, MESTRE,
                cabecalho("110042490114", "11222333000181", "202403", "01", "0000"), cfop("510200"),
                // a CNPJ that is not in the taxpayers' register
                cabecalho("110042490114", "11444777000161", "202403", "01", "0000"), cfop("610200"));

        assertEquals(List.of(4), linhasComErro(resultado));
        // Only the accepted header's CFOP is saved, with "510200" read as "5102".
        assertEquals(List.of("5102"), em.createNativeQuery("SELECT COD_CFO_MCF FROM VA_MOVIMENTOCFOP").getResultList());
        em.close();
    }

    @Test
    void linesOutsideTheLayoutAreLineErrors() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        String valido = cabecalho("110042490114", "11222333000181", "202404", "01", "0000");

        // A header before the master record
        assertEquals(List.of(1), linhasComErro(importar(em, valido)));

        assertEquals(List.of(2, 3, 4, 5, 6, 7, 8), linhasComErro(importar(em, MESTRE,
                cabecalho("11004249011A", "11222333000181", "202404", "01", "0000"),
                cabecalho("110042490114", "11222333000181", "202413", "01", "0000"),
                cabecalho("110042490114", "11222333000181", "202404", "07", "0000"),
                // more than 10 payments (CR=07) from 2012 on
                cabecalho("110042490114", "11222333000181", "202404", "01", "0011"),
                cfop("5102"),
                "1426" + ZEROS,
                "300135000" + ZEROS.substring(1))));
        em.close();
    }

    @Test
    void aSubstitutiveGiaLeavesTheFileThatOtherGiasCameIn() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // A second taxpayer with the same IE and another CNPJ, so both headers of the first upload
        // are accepted.
        em.createNativeQuery("INSERT INTO VA_CONTRIBUINTES (COD_EMP_VCO, COD_VCO, CNPJ_VCO, INSCRIE_VCO, NOME_VCO) VALUES (1, 9602, '45337187000151', '110042490114', 'Filial')").executeUpdate();
        em.getTransaction().commit();
        importar(em, MESTRE,
                cabecalho("110042490114", "11222333000181", "202405", "01", "0000"),
                cabecalho("110042490114", "45337187000151", "202405", "01", "0000"));
        em.close();

        // the first GIA replaced, in a later upload; the second still points at the first file
        em = TestDatabase.entityManager();
        // Type "02" replaces the first taxpayer's GIA for reference 202405, and the upload is
        // expected to import with no errors.
        assertEquals(List.of(), linhasComErro(importar(em, MESTRE, cabecalho("110042490114", "11222333000181", "202405", "02", "0000"))));
        // Two processed-file rows are expected, so the replacement does not remove the first
        // upload's row.
        assertEquals(2, ((Number) em.createNativeQuery("SELECT COUNT(*) FROM VA_ARQPROCESSADOS").getSingleResult()).intValue());
        em.close();
    }
}
