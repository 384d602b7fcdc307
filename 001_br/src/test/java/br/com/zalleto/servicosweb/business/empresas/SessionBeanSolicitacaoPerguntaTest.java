/*
 * Checks that prepareLiEmpresasSolicPergunta gives each answer of a question its key and copies
 * that key into the file record attached to that answer. One question gets two answers, and each
 * answer holds one PDF file in a single-element set. The request is built in memory with code
 * 9401, and no transaction is begun. After the call, the loop compares each answer's key with its
 * file's key, so every file must carry its own answer's key and not the other one's.
 */
package br.com.zalleto.servicosweb.business.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The questions of a company request, their answers and the files attached to each answer. */
class SessionBeanSolicitacaoPerguntaTest {

    @Test
    void eachAttachedFileIsKeyedToItsOwnAnswer() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanSolicitacaoPerguntaLocal perguntas = TestDatabase.bean(SessionBeanSolicitacaoPerguntaLocal.class, em);
        // one question answered twice, each answer with a file
        List<LiEmpresasSolicPerguntaResp> respostas = new ArrayList<>();
        for (String nome : Arrays.asList("alvara.pdf", "planta.pdf")) {
            LiEmpresasSolicPergResD documento = new LiEmpresasSolicPergResD();
            // The file bytes are just the letters PDF in UTF-8, because the content does not
            // matter here, only where the file sits under its answer.
            documento.setGrArquivos(new GrArquivos("PDF".getBytes(StandardCharsets.UTF_8), nome, "application/pdf"));
            LiEmpresasSolicPerguntaResp resposta = new LiEmpresasSolicPerguntaResp();
            // Each answer holds its files in a HashSet, so with one file the iterator below can
            // only return that file.
            resposta.setLiEmpresasSolicPergResDList(new HashSet<>(Collections.singleton(documento)));
            respostas.add(resposta);
        }
        LiEmpresasSolicPergunta pergunta = new LiEmpresasSolicPergunta();
        pergunta.setLiEmpresasSolicPerguntaRespList(respostas);
        LiEmpresasSolic solicitacao = new LiEmpresasSolic(1, 9401);
        solicitacao.setLiEmpresasSolicPerguntaList(new ArrayList<>(Collections.singletonList(pergunta)));

        perguntas.prepareLiEmpresasSolicPergunta(solicitacao, 1, "CONTADOR");

        for (LiEmpresasSolicPerguntaResp resposta : respostas) {
            // next() takes the single file that was added to this answer in the loop above.
            LiEmpresasSolicPergResD documento = resposta.getLiEmpresasSolicPergResDList().iterator().next();
            assertEquals(resposta.getLiEmpresasSolicPerguntaRespPK().getCodSpr(), documento.getLiEmpresasSolicPergResDPK().getCodSprPrd());
        }
    }
}
