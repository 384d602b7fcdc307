package br.com.zalleto.servicosweb.dao;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.dao.confservicosweb.ConfServicosWebDAO;
import br.com.zalleto.servicosweb.dao.contribuinte.ContribuinteDAO;
import br.com.zalleto.servicosweb.dao.escola.EscolaDAO;
import br.com.zalleto.servicosweb.dao.imobiliario.ImobiliarioDAO;
import br.com.zalleto.servicosweb.dao.itbi.ItbiDAO;
import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * The queries that build their value objects by constructor ("select new ...") each find the
 * constructor that takes their columns: Hibernate checks it when the query is compiled, so an
 * alvará, a register's activities, partners and vehicles, an address, an ITBI's authenticity or a
 * module of the menu could otherwise never be read.
 */
class ConsultasVOTest {

    @Test
    void cadaConsultaEncontraOConstrutorDoSeuVO() {
        EntityManager em = TestDatabase.entityManager();
        AlvaraDAO alvaras = TestDatabase.bean(AlvaraDAO.class, em);
        assertNull(alvaras.recuperarContribuinteAlvaraVORelatorio(1, "1", 1, 1, 2024));
        assertNull(alvaras.recuperarContribuinteAlvaraVOConsultaAutenticidade(1, "X"));
        assertNull(alvaras.recuperarUltimoContribuinteAlvaraNaoVencido(1, "1"));
        assertTrue(alvaras.recuperarContribuinteAlvarasNaoVencidos(1, "1").isEmpty());
        assertNull(alvaras.recuperarAlvaraContribuinteAtualizado(1, 2024, "1"));

        MobiliarioDAO mobiliario = TestDatabase.bean(MobiliarioDAO.class, em);
        assertTrue(mobiliario.recuperarMobiliarioAtividadesVO(1, "1").isEmpty());
        assertTrue(mobiliario.recuperarMobiliarioSociosVO(1, "1").isEmpty());
        assertTrue(mobiliario.recuperarMobiliarioVeiculosVO(1, "1").isEmpty());

        assertNull(TestDatabase.bean(ContribuinteDAO.class, em).recuperarEnderecoPor(new GrContribuintesPK(1, "1")));
        assertNull(TestDatabase.bean(EscolaDAO.class, em).recuperarContribuinteVO(1, "1"));
        assertNull(TestDatabase.bean(ImobiliarioDAO.class, em).recuperarInformacoesEnderecoPor(new IpCadIptuPK(1, "1")));
        assertNull(TestDatabase.bean(ItbiDAO.class, em).recuperarDadosAutenticidade(1, "X"));
        assertNull(TestDatabase.bean(ConfServicosWebDAO.class, em).queryModuloVOFindId(2, 1));
        assertTrue(TestDatabase.bean(ObraDAO.class, em).recuperarCaracteristicasObra(1, 1, 2024).isEmpty());
    }
}
