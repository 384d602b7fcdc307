/*
 * Exercises DebitosEndpoint's debt lookup and slip generation against rows seeded in each test: a
 * taxpayer found by CPF, a property found by its inscription, and a slip request refused because
 * it includes a blocked installment. Each test builds the endpoint through TestDatabase.bean and
 * Contexto.preencher with the same EntityManager that seeded the data, and closes that
 * EntityManager at the end. Settings rows are read and detached with separado before a setter is
 * called.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfigPK;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.GerarBoletoRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;

import java.util.Arrays;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

class DebitosEndpointTest {

    /**
     * Builds a lookup request from the search option and whichever of cadastro or documento
     * applies; every caller passes the other one as null.
     */
    private static ConsultaDebitosRequestDTO consulta(OpcaoPesquisa opcao, String cadastro, String documento) {
        ConsultaDebitosRequestDTO consulta = new ConsultaDebitosRequestDTO();
        consulta.setOpcaoPesquisa(opcao);
        consulta.setCodigoCadastro(cadastro);
        consulta.setDocumento(documento);
        return consulta;
    }

    /** The settings row that the endpoint's context holds, changed for this test only. */
    private static <T> T separado(EntityManager em, Class<T> tipo, Object chave) {
        // em.find returns the managed row, and detaching it right away means the setter calls made
        // afterwards are not written back by a later flush or commit of this EntityManager.
        T linha = em.find(tipo, chave);
        em.detach(linha);
        return linha;
    }

    @Test
    void aTaxpayerIsFoundByCpfWithItsDebtsAndBadSearchesAreRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000000011", "Maria Souza", "52998224725", null));
        em.getTransaction().commit();
        DebitosEndpoint endpoint = Contexto.preencher(TestDatabase.bean(DebitosEndpoint.class, em), em);

        // The CPF matches the one given to the persisted GrContribuintes, so the expected register
        // code is that row's 000000011; no debt rows are seeded, so the debt list must be empty.
        Response encontrado = endpoint.consultarDebitos(consulta(OpcaoPesquisa.CPF_CNPJ, null, "52998224725"));
        assertEquals(200, encontrado.getStatus(), String.valueOf(encontrado.getEntity()));
        ConsultaDebitosResponseDTO debitos = (ConsultaDebitosResponseDTO) encontrado.getEntity();
        assertEquals("000000011", debitos.getCodigoCadastro());
        assertTrue(debitos.getDebitos().isEmpty());

        // An empty cadastro with the real-estate option must be refused with 400, and a CPF that
        // no seeded taxpayer carries must get the not-in-register message.
        Response semCadastro = endpoint.consultarDebitos(consulta(OpcaoPesquisa.CADASTRO_IMOBILIARIO, "", null));
        assertEquals(400, semCadastro.getStatus());
        assertEquals("Informe um número de cadastro válido", ((ErrorResponse) semCadastro.getEntity()).getMessage());
        Response desconhecido = endpoint.consultarDebitos(consulta(OpcaoPesquisa.CPF_CNPJ, null, "11144477735"));
        assertEquals("Contribuinte não consta no cadastro municipal", ((ErrorResponse) desconhecido.getEntity()).getMessage());
        em.close();
    }

    @Test
    void aPropertyIsFoundByItsInscription() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000009509", "Rui Prado"));
        IpCadIptu imovel = new IpCadIptu(1, "000009509");
        imovel.setCodCntIpt("000009509");
        imovel.setMatricIpt("95.09");
        em.persist(imovel);
        // flush writes the persisted taxpayer and property rows, so the native UPDATE below finds
        // the IP_CAD_IPTU row with code 000009509.
        em.flush();
        // Billing row 9509 is inserted first and then linked to the property through COD_COB_IPT,
        // both in native SQL.
        em.createNativeQuery("INSERT INTO IP_COBRANCA (COD_EMP_COB, COD_COB) VALUES (1, 9509)").executeUpdate();
        em.createNativeQuery("UPDATE IP_CAD_IPTU SET COD_COB_IPT = 9509 WHERE COD_IPT = '000009509'").executeUpdate();
        em.getTransaction().commit();
        // clear drops the cached IpCadIptu, which lacks the COD_COB_IPT value set by native SQL,
        // so later reads load the row from the database.
        em.clear();
        DebitosEndpoint endpoint = Contexto.preencher(TestDatabase.bean(DebitosEndpoint.class, em), em);
        separado(em, FiConfig.class, new FiConfigPK(1, 1)).setAtualizaCon("01");

        // 95.09 is the MATRIC_IPT set on the property, so the search by inscription must resolve
        // to its register code 000009509.
        Response encontrado = endpoint.consultarDebitos(consulta(OpcaoPesquisa.INSCRICAO_IMOBILIARIO, "95.09", null));
        assertEquals(200, encontrado.getStatus(), encontrado.getEntity() instanceof ErrorResponse ? ((ErrorResponse) encontrado.getEntity()).getMessage() : "");
        assertEquals("000009509", ((ConsultaDebitosResponseDTO) encontrado.getEntity()).getCodigoCadastro());
        em.close();
    }

    @Test
    void aBlockedInstallmentAfterACurrentYearOneIsRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Seeds a current-year debt 951000 for taxpayer 951000 with two installments due in 30 and
        // 60 days; only the second has BLOQUEADA_PAR = 'S'.
        for (String insert : new String[] {"INSERT INTO GR_CONTRIBUINTES (COD_EMP_CNT, COD_CNT, NOME_CNT) VALUES (1, '951000', 'Ana Prado')",
            "UPDATE OR INSERT INTO FI_SITUACAO (COD_EMP_SIT, COD_SIT) VALUES (1, 1) MATCHING (COD_EMP_SIT, COD_SIT)",
            "INSERT INTO FI_RECPRINCIPAL (COD_EMP_REP, COD_MOD_REP, COD_REP) VALUES (1, 5, 9510)",
            "INSERT INTO FI_DIVIDA (COD_EMP_DIV, COD_DIV, COD_MOD_DIV, COD_REP_DIV, COD_CNT_DIV, ANO_DIV) VALUES (1, 951000, 5, 9510, '951000', EXTRACT(YEAR FROM CURRENT_DATE))",
            "INSERT INTO FI_PARCELA (COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR, TP_PAR, SITUACAO_PAR, DATAVENCI) VALUES (1, 951000, 1, 1, 1, CURRENT_DATE + 30)",
            "INSERT INTO FI_PARCELA (COD_EMP_PAR, COD_DIV_PAR, PARCELA_PAR, TP_PAR, SITUACAO_PAR, DATAVENCI, BLOQUEADA_PAR) VALUES (1, 951000, 2, 1, 1, CURRENT_DATE + 60, 'S')"}) {
            em.createNativeQuery(insert).executeUpdate();
        }
        // Each installment gets one revenue row worth 100, so both carry a value.
        for (int parcela = 1; parcela <= 2; parcela++) {
            em.createNativeQuery("INSERT INTO FI_RECEITAS (COD_EMP_FRC, COD_DIV_FRC, PARCELA_PAR_FRC, TP_PAR_FRC, COD_REC_FRC, ANO_FRC, SITUACAO_FRC, CODORIGEM_FRC, CODULTORI_FRC,"
                    + " LVALOR_FRC, LISENTO_FRC, OUTRAS_FRC) VALUES (1, 951000, " + parcela + ", 1, 9510, EXTRACT(YEAR FROM CURRENT_DATE), 1, 1, 1, 100, 0, 'N')").executeUpdate();
        }
        em.getTransaction().commit();
        DebitosEndpoint endpoint = Contexto.preencher(TestDatabase.bean(DebitosEndpoint.class, em), em);
        separado(em, GrConfservicosweb.class, 1).setPermiteselecdebportipoCsw("'N'");
        separado(em, FiConfig.class, new FiConfigPK(1, 1)).setAtualizaCon("01");

        GerarBoletoRequestDTO pedido = new GerarBoletoRequestDTO();
        pedido.setConsultaDebitosRequest(consulta(OpcaoPesquisa.CPF_CNPJ, null, "52998224725"));
        pedido.setDataPagamento(new LocalDate().plusDays(5));
        // Both seeded installments are requested, and the expected refusal is the
        // blocked-installment message, which only the second installment can cause.
        pedido.setDebitos(Arrays.asList("2-951000-1-1", "2-951000-1-2"));
        Response recusado = endpoint.gerarBoletim(pedido);
        assertEquals(400, recusado.getStatus());
        assertEquals("Esta parcela está bloqueada e não pode ser selecionada.", ((ErrorResponse) recusado.getEntity()).getMessage());
        em.close();
    }
}
