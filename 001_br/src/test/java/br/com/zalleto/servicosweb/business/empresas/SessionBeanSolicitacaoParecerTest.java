/*
 * Builds, without touching the database, a viability request in SOLICITADO status whose current
 * sector is Vigilância, code 20. It then asks permitirParecer about two users, one inside that
 * sector and one in sector 30. The configuration points at sector 10, which neither user belongs
 * to, and the test expects only the user of the current sector to be allowed.
 */
package br.com.zalleto.servicosweb.business.empresas;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** Who may give a parecer on a viability request, as the auditor's list of requests asks. */
class SessionBeanSolicitacaoParecerTest {

    @Test
    void soOSetorAtualEmiteParecerNaViabilidade() {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanSolicitacaoParecerLocal pareceres = TestDatabase.bean(SessionBeanSolicitacaoParecerLocal.class, em);
        SeSetor vigilancia = new SeSetor(1, 20, "Vigilância", "20");
        // The sector's responsible is user "20", who is neither of the users tested below.
        vigilancia.setSeUsuario(new SeUsuario(1, "20"));
        LiEmpresasSolic viabilidade = new LiEmpresasSolic(1, 300);
        viabilidade.setTipo(EmpresasSolicitacaoTipo.VIABILIDADE);
        viabilidade.setStatus(EmpresaSolicitacaoStatus.SOLICITADO);
        viabilidade.setSetorAtual(vigilancia);
        GrConfservicoswebempresa conf = new GrConfservicoswebempresa(1, EmpresasSolicitacaoTipo.VIABILIDADE.getId());
        conf.setCodSetCse(10);

        SeUsuario doSetor = new SeUsuario(1, "21");
        doSetor.setSeSetor(vigilancia);
        SeUsuario deFora = new SeUsuario(1, "31");
        deFora.setSeSetor(new SeSetor(1, 30, "Obras", "30"));

        // Both users belong to company 1, and they differ only in sector, 20 against 30.
        assertTrue(pareceres.permitirParecer(viabilidade, conf, doSetor));
        assertFalse(pareceres.permitirParecer(viabilidade, conf, deFora));
        em.close();
    }
}
