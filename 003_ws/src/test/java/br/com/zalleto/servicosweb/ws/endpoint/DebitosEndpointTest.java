package br.com.zalleto.servicosweb.ws.endpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.ws.Contexto;
import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class DebitosEndpointTest {

    private static ConsultaDebitosRequestDTO consulta(OpcaoPesquisa opcao, String cadastro, String documento) {
        ConsultaDebitosRequestDTO consulta = new ConsultaDebitosRequestDTO();
        consulta.setOpcaoPesquisa(opcao);
        consulta.setCodigoCadastro(cadastro);
        consulta.setDocumento(documento);
        return consulta;
    }

    @Test
    void aTaxpayerIsFoundByCpfWithItsDebtsAndBadSearchesAreRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        em.persist(new GrContribuintes(1, "000000011", "Maria Souza", "52998224725", null));
        em.getTransaction().commit();
        DebitosEndpoint endpoint = Contexto.preencher(TestDatabase.bean(DebitosEndpoint.class, em), em);

        Response encontrado = endpoint.consultarDebitos(consulta(OpcaoPesquisa.CPF_CNPJ, null, "52998224725"));
        assertEquals(200, encontrado.getStatus(), String.valueOf(encontrado.getEntity()));
        ConsultaDebitosResponseDTO debitos = (ConsultaDebitosResponseDTO) encontrado.getEntity();
        assertEquals("000000011", debitos.getCodigoCadastro());
        assertTrue(debitos.getDebitos().isEmpty());

        Response semCadastro = endpoint.consultarDebitos(consulta(OpcaoPesquisa.CADASTRO_IMOBILIARIO, "", null));
        assertEquals(400, semCadastro.getStatus());
        assertEquals("Informe um número de cadastro válido", ((ErrorResponse) semCadastro.getEntity()).getMessage());
        Response desconhecido = endpoint.consultarDebitos(consulta(OpcaoPesquisa.CPF_CNPJ, null, "11144477735"));
        assertEquals("Contribuinte não consta no cadastro municipal", ((ErrorResponse) desconhecido.getEntity()).getMessage());
        em.close();
    }
}
