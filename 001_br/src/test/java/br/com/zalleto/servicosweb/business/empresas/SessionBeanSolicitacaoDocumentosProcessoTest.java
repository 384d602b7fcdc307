package br.com.zalleto.servicosweb.business.empresas;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The process documents of a request: those the auditor asks for and those an opening request copies draw keys from one generator. */
class SessionBeanSolicitacaoDocumentosProcessoTest {

    @Test
    void theOpeningRequestsCopyOfAnAskedDocumentGetsAKeyOfItsOwn() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanSolicitacaoDocumentosProcessoLocal documentos = TestDatabase.bean(SessionBeanSolicitacaoDocumentosProcessoLocal.class, em);
        em.getTransaction().begin();
        // the auditor asks the viability 9301 for a document; the screen gives it a negative temporary key
        LiEmpresasSolicDocproc pedido = documentos.novoSolicDocumentoProcesso(1, "S1", 1);
        pedido.setLiEmpresasSolicDocprocPK(new LiEmpresasSolicDocprocPK(0, Integer.MIN_VALUE + 1));
        pedido.setCodEpsEsd(9301);
        List<LiEmpresasSolicDocproc> viabilidade = documentos.salvarAnalise(new LiEmpresasSolicPK(1, 9301),
                new ArrayList<>(Collections.singletonList(pedido)), "AUDITOR", false);
        em.getTransaction().commit();

        // the opening request 9302 made from that viability copies the document
        LiEmpresasSolic abertura = new LiEmpresasSolic(1, 9302);
        abertura.setLiEmpresasSolicDocprocList(documentos.clonarLiEmpresasSolicDocProcList(viabilidade, null));
        LiEmpresasSolicDocproc copia = documentos.prepareLiEmpresasSolicDocproc(abertura, 1, "CONTADOR").get(0);
        assertNotEquals(viabilidade.get(0).getLiEmpresasSolicDocprocPK(), copia.getLiEmpresasSolicDocprocPK());
    }
}
