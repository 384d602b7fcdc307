package br.com.zalleto.servicosweb.ws.endpoint.fiscalizacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpostura;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotposturaPK;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ItemFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.RequestFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ResponseFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.ItemFiscalizacaoAtualizacaoDTO;

import java.util.Collections;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

class FiscalizacaoEndpointTest {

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
        assertTrue(novo.isSalvou(), novo.getMensagemErro());
        ItemFiscalizacaoAtualizacaoDTO codigos = novo.getListaRegistrosAtualizados().get(0);
        assertEquals(5, codigos.getCodigo_item_fiscalizacao_aplicativo());
        GrNotposturaPK chave = new GrNotposturaPK(1, codigos.getCodigo_item_fiscalizacao_sia(), 2024);
        assertEquals("000000123", em.find(GrNotpostura.class, chave).getCadastroGnp());

        item.setFoi_atualizado(true);
        item.setCodigo_item_fiscalizacao_registro(codigos.getCodigo_item_fiscalizacao_sia());
        item.setCodigo_situacao(2);
        item.setStatus("F");
        ResponseFiscalizacaoDTO<ItemFiscalizacaoAtualizacaoDTO> alterado = salvar(em, item);
        assertTrue(alterado.isSalvou(), alterado.getMensagemErro());
        assertEquals(chave.getCodGnp(), alterado.getListaRegistrosAtualizados().get(0).getCodigo_item_fiscalizacao_sia());
        em.clear();
        GrNotpostura gravado = em.find(GrNotpostura.class, chave);
        assertEquals(2, gravado.getCodSitGnp());
        assertEquals("F", gravado.getStatusGnp());
        em.close();
    }
}
