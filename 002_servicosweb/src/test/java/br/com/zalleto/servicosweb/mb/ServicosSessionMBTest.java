package br.com.zalleto.servicosweb.mb;

import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.zalleto.servicosweb.TestDatabase;

import java.lang.reflect.Field;

import javax.ejb.EJB;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The citizen's session of the portal. */
class ServicosSessionMBTest {

    @Test
    void alunoSemCadastroNaoAbreEscola() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        // The application bean as the container gives it: its session beans, then company 1.
        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        for (Field campo : ServicosApplicationMB.class.getDeclaredFields()) {
            if (campo.isAnnotationPresent(EJB.class)) {
                campo.setAccessible(true);
                campo.set(aplicacao, TestDatabase.bean(campo.getType(), em));
            }
        }
        ServicosSessionMB sessao = TestDatabase.bean(ServicosSessionMB.class, em);
        sessao.setServicosApplicationMB(aplicacao);
        sessao.setNumeroConsultaAluno("123.456.789-09");

        // The school link of IntegracaoMB with a CPF that no contribuinte holds.
        sessao.carregarDadosEscola();

        assertNull(sessao.getEscola().getCadastro());
    }
}
