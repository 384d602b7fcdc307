/*
 * Tests FiscalizacaoEndpoint's save and listing operations for notifications, their procedures,
 * attachment types, situations, reasons and photos. Save tests build request DTOs the way the
 * inspection app sends them, run the call inside a transaction and read the stored GrNotpostura
 * back. Listing tests seed rows with native SQL, commit, and then page through results with a
 * PageRequestDTO whose first argument is a SQL fragment holding the WHERE and ORDER BY. Each test
 * obtains the endpoint from TestDatabase.bean with its own EntityManager.
 */
package br.com.zalleto.servicosweb.ws.endpoint.fiscalizacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpostura;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotposturaPK;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AnexoFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ItemFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.RequestFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ResponseFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.TipoAnexoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.TramiteItemFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.ItemFiscalizacaoAtualizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.TramiteItemFiscalizacaoAtualizacaoDTO;

import java.util.Collections;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

class FiscalizacaoEndpointTest {

    /**
     * Wraps one item in a RequestFiscalizacaoDTO, saves it through a new endpoint inside a
     * committed transaction, and returns the response cast to the item update type. The cast is
     * unchecked because getEntity returns Object.
     */
    @SuppressWarnings("unchecked")
    private ResponseFiscalizacaoDTO<ItemFiscalizacaoAtualizacaoDTO> salvar(EntityManager em, ItemFiscalizacaoDTO item) {
        RequestFiscalizacaoDTO<ItemFiscalizacaoDTO> request = new RequestFiscalizacaoDTO<>();
        request.setListaNovosRegistros(Collections.singletonList(item));
        em.getTransaction().begin();
        Object resposta = TestDatabase.bean(FiscalizacaoEndpoint.class, em).salvarNovosItensFiscalizacao(request).getEntity();
        em.getTransaction().commit();
        return (ResponseFiscalizacaoDTO<ItemFiscalizacaoAtualizacaoDTO>) resposta;
    }

    @Test
    void anItemMadeInTheAppIsSavedUnderANewCodeAndAChangedOneKeepsItsCode() {
        EntityManager em = TestDatabase.entityManager();

        ItemFiscalizacaoDTO item = new ItemFiscalizacaoDTO();
        // foi_atualizado false marks the item as new, and 5 is the app's own code for it.
        item.setFoi_atualizado(false);
        item.setCodigo_item_fiscalizacao_aplicativo(5);
        item.setExercicio("2024");
        item.setData_geracao("10/03/2024 09:30:00");
        item.setData_vencimento("10/04/2024");
        item.setDetalhamento("Calçada irregular");
        item.setCodigo_modulo(1);
        item.setCadastro("123");
        item.setPrazo_dias(30);
        item.setCodigo_situacao(1);
        item.setStatus("A");
        item.setFiscal_responsavel("fiscal");
        ResponseFiscalizacaoDTO<ItemFiscalizacaoAtualizacaoDTO> novo = salvar(em, item);
        // On failure, the endpoint's error message becomes the assertion message.
        assertTrue(novo.isSalvou(), novo.getMensagemErro());
        ItemFiscalizacaoAtualizacaoDTO codigos = novo.getListaRegistrosAtualizados().get(0);
        // The response echoes app code 5 and supplies the code the item got in the system; with
        // company 1 and exercise 2024, that code forms the stored key.
        assertEquals(5, codigos.getCodigo_item_fiscalizacao_aplicativo());
        GrNotposturaPK chave = new GrNotposturaPK(1, codigos.getCodigo_item_fiscalizacao_sia(), 2024);
        // Register 123 is stored padded with zeros to nine characters, 000000123.
        assertEquals("000000123", em.find(GrNotpostura.class, chave).getCadastroGnp());

        // Turning foi_atualizado on and passing the stored code makes the second save change the
        // same row, now with situation 2 and status F.
        item.setFoi_atualizado(true);
        item.setCodigo_item_fiscalizacao_registro(codigos.getCodigo_item_fiscalizacao_sia());
        item.setCodigo_situacao(2);
        item.setStatus("F");
        ResponseFiscalizacaoDTO<ItemFiscalizacaoAtualizacaoDTO> alterado = salvar(em, item);
        assertTrue(alterado.isSalvou(), alterado.getMensagemErro());
        assertEquals(chave.getCodGnp(), alterado.getListaRegistrosAtualizados().get(0).getCodigo_item_fiscalizacao_sia());
        // clear drops the cached entity, so the find reloads the row and sees the committed
        // changes.
        em.clear();
        GrNotpostura gravado = em.find(GrNotpostura.class, chave);
        assertEquals(2, gravado.getCodSitGnp());
        assertEquals("F", gravado.getStatusGnp());
        em.close();
    }

    @Test
    void itemsAndTheirProceduresAreListedPageByPage() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Each code gets a notification, one reason link and one procedure, all in exercise 2024.
        for (int codigo = 9601; codigo <= 9602; codigo++) {
            // %1$d reuses the single argument, so each procedure's code equals its notification's
            // code, 9601 or 9602.
            for (String insert : new String[] {
                "GR_NOTPOSTURA (COD_EMP_GNP, COD_GNP, EXERCICIO_GNP, DATAGERACAO_GNP, VENCIMENTO_GNP) VALUES (1, %d, 2024, '2024-03-10', '2024-04-10')",
                "GR_NOTPRELTIPOS (COD_EMP_NRT, COD_GNP_NRT, EXERCICIO_NRT, COD_GNI_NRT) VALUES (1, %d, 2024, 1)",
                "GR_NOTPTRAMITES (COD_EMP_GNT, COD_GNP_GNT, COD_GNT, EXERCICIO_GNP_GNT, DATAGERACAO_GNT) VALUES (1, %1$d, %1$d, 2024, '2024-03-11')"}) {
                em.createNativeQuery("INSERT INTO " + String.format(insert, codigo)).executeUpdate();
            }
        }
        em.getTransaction().commit();
        FiscalizacaoEndpoint endpoint = TestDatabase.bean(FiscalizacaoEndpoint.class, em);

        // Ordered by code with page size 1, page 1 holds the second row: rows 9601 and 9602 give a
        // count of 2 and a page holding 9602, so page numbers start at 0.
        Response itens = endpoint.listarItensFiscalizacao(new PageRequestDTO(" WHERE GR.COD_GNP IN (9601, 9602) ORDER BY GR.COD_GNP", 1, 1, null));
        assertEquals(200, itens.getStatus(), String.valueOf(itens.getEntity()));
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) itens.getEntity();
        assertEquals(2L, pagina.getCount());
        assertEquals(9602, ((ItemFiscalizacaoDTO) pagina.getData().iterator().next()).getCodigo_item_fiscalizacao_registro());

        // The procedure listing pages the same way over GR_NOTPTRAMITES, filtered by procedure
        // code.
        Response tramites = endpoint.listarTramites(new PageRequestDTO(" WHERE GRT.COD_GNT IN (9601, 9602) ORDER BY GRT.COD_GNT", 1, 1, null));
        assertEquals(200, tramites.getStatus(), String.valueOf(tramites.getEntity()));
        pagina = (PageResponseDTO<?>) tramites.getEntity();
        assertEquals(2L, pagina.getCount());
        // With the same paging, page 1 of procedures 9601 and 9602 must hold 9602.
        assertEquals(9602, ((TramiteItemFiscalizacaoDTO) pagina.getData().iterator().next()).getCodigo_tramite_item_registro());
        em.close();
    }

    @Test
    void aNotificationWithTwoReasonsAndOneOfTheSameCodeInAnotherYearAreListedAndCountedOnce() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Code 9631 exists in 2024 with two reasons and in 2023 with one reason; each year also
        // has one procedure, with codes 9631 and 9632.
        for (String insert : new String[] {
            "GR_NOTPOSTURA (COD_EMP_GNP, COD_GNP, EXERCICIO_GNP, DATAGERACAO_GNP, DETALHAMENTO_GNP) VALUES (1, 9631, 2024, '2024-03-10', 'Calçada')",
            "GR_NOTPOSTURA (COD_EMP_GNP, COD_GNP, EXERCICIO_GNP, DATAGERACAO_GNP, DETALHAMENTO_GNP) VALUES (1, 9631, 2023, '2023-03-10', 'Muro')",
            "GR_NOTPRELTIPOS (COD_EMP_NRT, COD_GNP_NRT, EXERCICIO_NRT, COD_GNI_NRT) VALUES (1, 9631, 2024, 1)",
            "GR_NOTPRELTIPOS (COD_EMP_NRT, COD_GNP_NRT, EXERCICIO_NRT, COD_GNI_NRT) VALUES (1, 9631, 2024, 2)",
            "GR_NOTPRELTIPOS (COD_EMP_NRT, COD_GNP_NRT, EXERCICIO_NRT, COD_GNI_NRT) VALUES (1, 9631, 2023, 1)",
            "GR_NOTPTRAMITES (COD_EMP_GNT, COD_GNP_GNT, COD_GNT, EXERCICIO_GNP_GNT, DATAGERACAO_GNT) VALUES (1, 9631, 9631, 2024, '2024-03-11')",
            "GR_NOTPTRAMITES (COD_EMP_GNT, COD_GNP_GNT, COD_GNT, EXERCICIO_GNP_GNT, DATAGERACAO_GNT) VALUES (1, 9631, 9632, 2023, '2023-03-11')"}) {
            em.createNativeQuery("INSERT INTO " + insert).executeUpdate();
        }
        em.getTransaction().commit();
        FiscalizacaoEndpoint endpoint = TestDatabase.bean(FiscalizacaoEndpoint.class, em);

        PageResponseDTO<?> itens = (PageResponseDTO<?>) endpoint.listarItensFiscalizacao(new PageRequestDTO(" WHERE GR.COD_GNP = 9631 ORDER BY GR.EXERCICIO_GNP", 10, 0, null)).getEntity();
        // Two notifications are expected, not three: the second 2024 reason must not repeat its
        // row, and ordering by exercise gives 2023 then 2024.
        assertEquals(2L, itens.getCount());
        assertEquals("2023 2024", itens.getData().stream().map(i -> ((ItemFiscalizacaoDTO) i).getExercicio()).collect(Collectors.joining(" ")));
        // Both procedures belong to notification 9631, one for each year, so both the count and
        // the page size are 2.
        PageResponseDTO<?> tramites = (PageResponseDTO<?>) endpoint.listarTramites(new PageRequestDTO(" WHERE GRT.COD_GNP_GNT = 9631 ORDER BY GRT.COD_GNT", 10, 0, null)).getEntity();
        assertEquals(2L, tramites.getCount());
        assertEquals(2, tramites.getData().size());
        em.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    void aProcedureMadeInTheAppIsListedWithItsAccentedDetail() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Notification 9603 of 2024, with one reason, is the notification that the procedure below
        // refers to.
        em.createNativeQuery("INSERT INTO GR_NOTPOSTURA (COD_EMP_GNP, COD_GNP, EXERCICIO_GNP, DATAGERACAO_GNP) VALUES (1, 9603, 2024, '2024-03-10')").executeUpdate();
        em.createNativeQuery("INSERT INTO GR_NOTPRELTIPOS (COD_EMP_NRT, COD_GNP_NRT, EXERCICIO_NRT, COD_GNI_NRT) VALUES (1, 9603, 2024, 1)").executeUpdate();
        em.getTransaction().commit();
        TramiteItemFiscalizacaoDTO tramite = new TramiteItemFiscalizacaoDTO();
        tramite.setCodigo_item_fiscalizacao_registro(9603);
        tramite.setExercicio("2024");
        tramite.setCodigo_tramite_item_aplicativo(3);
        tramite.setData_geracao("11/03/2024 10:00:00");
        tramite.setData_prazo("11/04/2024 10:00:00");
        // The detail has accented characters, which must come back unchanged from the listing.
        tramite.setDetalhamento("Notificação entregue ao responsável");
        tramite.setCodigo_situacao(1);
        tramite.setCodigo_fiscal("7");
        tramite.setFiscal_responsavel("fiscal");
        RequestFiscalizacaoDTO<TramiteItemFiscalizacaoDTO> request = new RequestFiscalizacaoDTO<>();
        request.setListaNovosRegistros(Collections.singletonList(tramite));
        FiscalizacaoEndpoint endpoint = TestDatabase.bean(FiscalizacaoEndpoint.class, em);

        em.getTransaction().begin();
        // The cast is unchecked because getEntity returns Object; the save is committed before the
        // code it returns is used.
        ResponseFiscalizacaoDTO<TramiteItemFiscalizacaoAtualizacaoDTO> salvo = (ResponseFiscalizacaoDTO<TramiteItemFiscalizacaoAtualizacaoDTO>) endpoint.salvarTramitesItensFiscalizacao(request).getEntity();
        em.getTransaction().commit();
        assertTrue(salvo.isSalvou(), salvo.getMensagemErro());
        Integer codigo = salvo.getListaRegistrosAtualizados().get(0).getCodigo_tramite_item_sia();
        // clear empties the persistence context, so the listing below does not rely on entities
        // cached by the save.
        em.clear();
        PageResponseDTO<?> pagina = (PageResponseDTO<?>) endpoint.listarTramites(new PageRequestDTO(" WHERE GRT.COD_GNT = " + codigo, 10, 0, null)).getEntity();
        assertEquals("Notificação entregue ao responsável", ((TramiteItemFiscalizacaoDTO) pagina.getData().iterator().next()).getDetalhamento());
        em.close();
    }

    @Test
    void theAttachmentTypesAreListedWithTheirDescriptions() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // The listing must include type 9601 with its accented description intact, whatever other
        // types exist.
        em.createNativeQuery("INSERT INTO GR_TIPOS_ANEXOS (COD_EMP_TAX, COD_TAX, DESCR_TAX) VALUES (1, 9601, 'Auto de infração')").executeUpdate();
        em.getTransaction().commit();

        Response tipos = TestDatabase.bean(FiscalizacaoEndpoint.class, em).listarTiposAnexos();
        assertEquals(200, tipos.getStatus(), String.valueOf(tipos.getEntity()));
        assertTrue(((PageResponseDTO<?>) tipos.getEntity()).getData().stream()
                .anyMatch(t -> ((TipoAnexoDTO) t).getCodigo_tax() == 9601 && "Auto de infração".equals(((TipoAnexoDTO) t).getDescricao_tax())));
        em.close();
    }

    @Test
    void theSituationsAndReasonsAreCountedByTheirRowsAndFitOnePage() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Two situations and two reasons are added; each listing with page size 10 must then hold
        // all its counted rows, at least two, on one page.
        for (int codigo = 9611; codigo <= 9612; codigo++) {
            em.createNativeQuery("INSERT INTO GR_NOTPSITUACAO (COD_EMP_GNS, COD_GNS, DESCR_GNS) VALUES (1, " + codigo + ", 'Situação')").executeUpdate();
            em.createNativeQuery("INSERT INTO GR_NOTPTIPO (COD_EMP_GNI, COD_GNI, DESCR_GNI) VALUES (1, " + codigo + ", 'Motivo')").executeUpdate();
        }
        em.getTransaction().commit();
        FiscalizacaoEndpoint endpoint = TestDatabase.bean(FiscalizacaoEndpoint.class, em);

        for (Response resposta : new Response[] {endpoint.listarSituacoes(new PageRequestDTO(null, 10, 0, null)), endpoint.listarMotivos(new PageRequestDTO(null, 10, 0, null))}) {
            assertEquals(200, resposta.getStatus(), String.valueOf(resposta.getEntity()));
            PageResponseDTO<?> pagina = (PageResponseDTO<?>) resposta.getEntity();
            // A count equal to the data size means the count covers the same rows the page
            // returns.
            assertEquals(pagina.getData().size(), pagina.getCount().intValue());
            assertTrue(pagina.getCount() >= 2);
            assertEquals(1, pagina.getTotalPages());
        }
        em.close();
    }

    @Test
    void thePhotosOfTheInspectionsAreListedWithoutAFilter() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Photos are keyed by INDICE_IMG and SEQ_IMG: record 9621 gets sequences 1 and 2, and
        // record 9622 gets sequence 1.
        for (int seq = 1; seq <= 2; seq++) {
            em.createNativeQuery("INSERT INTO FT_IMAGENS (INDICE_IMG, SEQ_IMG, NOMETAB_IMG, NOME_ARQ_IMG) VALUES (9621, " + seq + ", 'GR_NOTPOSTURA', 'foto" + seq + ".jpg')").executeUpdate();
        }
        em.createNativeQuery("INSERT INTO FT_IMAGENS (INDICE_IMG, SEQ_IMG, NOMETAB_IMG, NOME_ARQ_IMG) VALUES (9622, 1, 'GR_NOTPOSTURA', 'foto3.jpg')").executeUpdate();
        em.getTransaction().commit();

        // With a null filter, page size 50 and page 0, the page must include both photos of 9621.
        Response anexos = TestDatabase.bean(FiscalizacaoEndpoint.class, em).listarAnexosFiscalizacao(new PageRequestDTO(null, 50, 0, null));
        assertEquals(200, anexos.getStatus(), String.valueOf(anexos.getEntity()));
        assertEquals(2, ((PageResponseDTO<?>) anexos.getEntity()).getData().stream().filter(a -> ((AnexoFiscalizacaoDTO) a).getIndice_registro() == 9621).count());
        // The second photo of 9621 and the first of 9622 are two attachments with two ids.
        assertEquals(3, ((PageResponseDTO<?>) anexos.getEntity()).getData().stream().map(a -> (AnexoFiscalizacaoDTO) a)
                .filter(a -> a.getIndice_registro() == 9621 || a.getIndice_registro() == 9622).map(AnexoFiscalizacaoDTO::getId_anexo).distinct().count());
        em.close();
    }
}
