package br.com.zalleto.servicosweb.business.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.vo.abertura.CnaeDTO;

import java.util.Collections;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The activities of a request that the Junta Comercial sends: each is linked to the city's CNAE of that code. */
class SessionBeanSolicitacaoAtividadesTest {

    @Test
    void anActivityWhoseCnaeStartsWithZeroKeepsTheCnaesCode() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanSolicitacaoAtividadesLocal atividades = TestDatabase.bean(SessionBeanSolicitacaoAtividadesLocal.class, em);
        em.getTransaction().begin();
        LiCnae arroz = new LiCnae(1, "0111301", "Cultivo de arroz");
        arroz.setCodCnsCna('A');
        em.persist(arroz);
        em.getTransaction().commit();
        // the Junta sends the code as a number
        CnaeDTO cnae = new CnaeDTO();
        cnae.setCodigo(111301L);
        cnae.setDescricao("Cultivo de arroz");

        assertEquals("0111301", atividades.makeNewLiEmpresasSolicAtivViaRapida(1, Collections.singletonList(cnae)).get(0).getCodCnaEsa());
    }
}
