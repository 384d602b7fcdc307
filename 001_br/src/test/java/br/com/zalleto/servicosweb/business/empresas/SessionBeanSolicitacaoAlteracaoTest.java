/*
 * Stores a change-request complement that asks for a new trade name. It then passes
 * salvarAlteracoesConfirmadasSolicitacao four things: a request shell for the same key, an empty
 * list, a list holding NOME_FANTASIA and a company register with the current trade name. After
 * commit and clear, the stored complement is read again and must carry the register's name instead
 * of the requested one.
 */
package br.com.zalleto.servicosweb.business.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.enums.empresas.AlteracoesEmpresaEnum;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The auditor's check of a change request: each change he rejects goes back to the company's registered value. */
class SessionBeanSolicitacaoAlteracaoTest {

    @Test
    void rejectingEveryChangeRevertsThem() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanSolicitacaoAlteracaoLocal alteracoes = TestDatabase.bean(SessionBeanSolicitacaoAlteracaoLocal.class, em);
        // the change request 9601 asks for a new trade name
        LiEmpresasSolicCompl pedido = new LiEmpresasSolicCompl(new LiEmpresasSolicComplPK(1, 9601));
        // Ties the complement to request 9601 of company 1, the key of the request built below.
        pedido.setCodEpsEco(9601);
        pedido.setNomeFantasiaEco("Padaria Nova");
        pedido.setLoginIncEco("CONTADOR");
        pedido.setDtaIncEco(new Date());
        em.getTransaction().begin();
        em.persist(pedido);
        em.getTransaction().commit();
        // Detaches pedido, so the bean's work and the final find use the database row.
        em.clear();

        LiEmpresasSolic solicitacao = new LiEmpresasSolic(1, 9601);
        // The shell gets an empty complement whose list is empty rather than null.
        solicitacao.setLiEmpresasSolicCompl(new LiEmpresasSolicCompl());
        solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(new ArrayList<>());
        LiMobil cadastro = new LiMobil();
        // The trade name on record, which the stored request is expected to end up with.
        cadastro.setNomefMbl("Padaria Central");
        em.getTransaction().begin();
        // The second argument is empty and the third holds only NOME_FANTASIA, so only the trade
        // name is at stake.
        alteracoes.salvarAlteracoesConfirmadasSolicitacao(solicitacao, new ArrayList<>(),
                new ArrayList<>(Collections.singletonList(AlteracoesEmpresaEnum.NOME_FANTASIA)), cadastro);
        em.getTransaction().commit();
        em.clear();

        // "Padaria Nova" is expected to be replaced by the register's "Padaria Central".
        assertEquals("Padaria Central", em.find(LiEmpresasSolicCompl.class, pedido.getLiEmpresasSolicComplPK()).getNomeFantasiaEco());
    }
}
