/*
 * Checks that asking the rural debts bean to print a slip due after the year's last allowed due
 * date only posts one page message naming that limit. The application bean gets each of its @EJB
 * fields filled with a bean on the test database, plus a company, a configuration and the limit.
 * DebitosRuralMB is then wired to that bean, to a session holding an empty owner, and to the rural
 * session bean. A prior slip and one selected debt are placed on it before imprimir runs, and the
 * captured messages are compared.
 */
package br.com.zalleto.servicosweb.mb.rural;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.mb.MensagensDaPagina;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.financeiro.Debitos;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.ejb.EJB;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The debts of a rural property: the slip printed from the payment dialog. */
class DebitosRuralMBTest {

    @Test
    void aSlipRefusedForItsDueDateLeavesTheEarlierSlipUnprinted() throws Exception {
        // instalar runs before the bean acts, so the list it returns receives the messages posted
        // during the test, and the final assertion compares that list exactly.
        List<String> mensagens = MensagensDaPagina.instalar();
        EntityManager em = TestDatabase.entityManager();
        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        // Only fields carrying @EJB are filled, each with a bean of the field's declared type
        // built on the same EntityManager, so every lookup here shares one persistence context.
        for (Field campo : ServicosApplicationMB.class.getDeclaredFields()) {
            if (campo.isAnnotationPresent(EJB.class)) {
                campo.setAccessible(true);
                campo.set(aplicacao, TestDatabase.bean(campo.getType(), em));
            }
        }
        GrCadEmpresa prefeitura = new GrCadEmpresa("Cidade Exemplo", "SP");
        prefeitura.setCodEmp(1);
        campo(aplicacao, ServicosApplicationMB.class, "empresa", prefeitura);
        aplicacao.setGrConfservicosweb(new GrConfservicosweb());
        Calendar limite = Calendar.getInstance();
        // The limit is midnight on the last day of December of the current year, with time fields
        // zeroed so only the day matters.
        limite.set(limite.get(Calendar.YEAR), Calendar.DECEMBER, 31, 0, 0, 0);
        aplicacao.setDtLimiteUltimoVencAno(limite.getTime());
        DebitosRuralMB mb = new DebitosRuralMB();
        mb.setServicosApplicationMB(aplicacao);
        ServicosSessionMB sessao = new ServicosSessionMB();
        sessao.setServicosApplicationMB(aplicacao);
        sessao.getRural().setProprietario(new ContribuinteVO());
        mb.setServicosSessionMB(sessao);
        campo(mb, DebitosRuralMB.class, "sessionBeanRural", TestDatabase.bean(SessionBeanRuralLocal.class, em));
        // The slip generated earlier in this view.
        campo(mb, Debitos.class, "boletimArrecadacaoVO", new BoletimArrecadacaoVO());
        mb.setDebitosSelecionados(new DebitoVO[]{new DebitoVO()});
        Calendar vencimento = Calendar.getInstance();
        // Taking the year after the limit's year and January puts the due date past the limit in
        // whatever year the test runs, so the date check always refuses it.
        vencimento.set(limite.get(Calendar.YEAR) + 1, Calendar.JANUARY, 5);
        mb.setDataVencimentoBoleto(vencimento.getTime());

        // The print step would throw here: this page has no selected option and no response.
        mb.imprimir();

        // The expected text formats the same limit with dd/MM/yyyy, so for a current year Y it
        // names the last day of Y. A list of exactly one element shows that no other message was
        // posted.
        assertEquals(List.of("O vencimento não pode passar de " + new SimpleDateFormat("dd/MM/yyyy").format(limite.getTime()) + "."), mensagens);
        em.close();
    }

    /**
     * Sets a private field by reflection on the class passed in, which reaches fields declared in
     * a superclass, as boletimArrecadacaoVO is on Debitos.
     */
    private static void campo(Object bean, Class<?> classe, String nome, Object valor) throws Exception {
        Field field = classe.getDeclaredField(nome);
        field.setAccessible(true);
        field.set(bean, valor);
    }
}
