/*
 * Tests two flows of the request declaration bean. The first saves an analysis whose asked
 * document and answer carry temporary negative keys, inside one transaction that it rolls back,
 * and reads the generators within that transaction to see the values just drawn. The second fills
 * a document template with a company's name, using entities built in memory and opening no
 * transaction. A small helper reads a generator's current value through a native query.
 */
package br.com.zalleto.servicosweb.business.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.enums.empresas.LiDocumentoTemplateTag;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;

import java.util.ArrayList;
import java.util.Collections;

import javax.persistence.EntityManager;

import org.apache.commons.text.StringEscapeUtils;
import org.junit.jupiter.api.Test;

/** The declarations of a company request: the documents asked for, their answers and the filled templates. */
class SessionBeanSolicitacaoDocumentoTest {

    @Test
    void anAskedDocumentAndItsAnswerDrawKeysFromTheirOwnTablesGenerators() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanSolicitacaoDocumentoLocal documentos = TestDatabase.bean(SessionBeanSolicitacaoDocumentoLocal.class, em);
        em.getTransaction().begin();
        // the auditor asks the request 9501 for a declaration and the requester answers it, both with temporary keys
        LiEmpresasSolicDoc pedido = documentos.novoSolicDocumento(1, "S1", 1);
        // Integer.MIN_VALUE + 1 and + 2 are temporary keys far below any real code, and the
        // assertions below expect salvarAnalise to replace both of them.
        pedido.setLiEmpresasSolicDocPK(new LiEmpresasSolicDocPK(0, Integer.MIN_VALUE + 1));
        pedido.setCodEpsEsd(9501);
        LiEmpresasSolicDocResp resposta = documentos.novoSolicDocResp(Integer.MIN_VALUE + 2, false);
        pedido.setLiEmpresasSolicDocRespList(new ArrayList<>(Collections.singletonList(resposta)));
        // Both lists are wrapped in ArrayList because, unlike Collections.singletonList, an
        // ArrayList can be added to or removed from.
        documentos.salvarAnalise(new LiEmpresasSolicPK(1, 9501), new ArrayList<>(Collections.singletonList(pedido)), "CONTADOR", false);

        // GEN_ID with an increment of 0 reads a Firebird generator without advancing it, so each
        // key must equal the last value drawn, which the save drew in this transaction.
        assertEquals(gerador(em, "SELECT GEN_ID(GEN_LI_EMPRESAS_SOLIC_DOC, 0) FROM RDB$DATABASE"), pedido.getLiEmpresasSolicDocPK().getCodEsd());
        assertEquals(gerador(em, "SELECT GEN_ID(GEN_LI_EMPRESAS_SOLIC_DOC_RESP, 0) FROM RDB$DATABASE"), resposta.getLiEmpresasSolicDocRespPK().getCodSdr());
        // Rolling back leaves no document rows behind for later tests, though Firebird generators
        // stay advanced because they live outside transactions.
        em.getTransaction().rollback();
    }

    @Test
    void aCompanyNameWithAMoneySignIsWrittenAsItIs() throws Exception {
        SessionBeanSolicitacaoDocumentoLocal documentos = TestDatabase.bean(SessionBeanSolicitacaoDocumentoLocal.class, TestDatabase.entityManager());
        LiEmpresasSolicCompl complemento = new LiEmpresasSolicCompl();
        complemento.setRazaoSocalEco("Bazar R$ 1,99 Ltda");
        LiEmpresasSolic solicitacao = new LiEmpresasSolic(1, 9502);
        solicitacao.setLiEmpresasSolicAtivList(new ArrayList<>());
        solicitacao.setLiEmpresasSolicCompl(complemento);
        LiDocumentosTemplate template = new LiDocumentosTemplate();
        // The tag's description is HTML-escaped, and the expected output shows the bean finding
        // the tag in that escaped form and putting the name in its place.
        template.setConteudoDot("<p>" + StringEscapeUtils.escapeHtml4(LiDocumentoTemplateTag.EMPRESA_RAZAOSOCIAL.getDescricao()) + "</p>");

        // The expected text is the name character for character, with the money sign and the digit
        // after it kept as they are.
        assertEquals("<p>Bazar R$ 1,99 Ltda</p>", documentos.preencherLiDocumentoTemplate(new GrCadEmpresa(1), solicitacao, template, null));
    }

    /** The current value of a generator that the schema creates (sql/generators.sql). */
    private static int gerador(EntityManager em, String consulta) {
        // The driver returns the generator value as some Number type, so intValue lets the caller
        // compare it with int keys.
        return ((Number) em.createNativeQuery(consulta).getSingleResult()).intValue();
    }
}
