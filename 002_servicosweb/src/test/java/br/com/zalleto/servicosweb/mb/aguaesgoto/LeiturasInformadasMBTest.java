/*
 * Seeds an open reference period (3/2024), a configuration row and two units of building 0009290
 * with previous readings 100 and 200, then drives LeiturasInformadasMB as its lazy table would,
 * one unit per page. The first unit's reading is typed on page 0 and saved after the table has
 * moved to page 1. The expected consumption is 15, and the only message must be an info message.
 * The bean and the session are wired by reflection, and a faces context with no view collects the
 * messages.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfo;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContextWrapper;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The readings that the units of a building inform, a page of units at a time. */
class LeiturasInformadasMBTest {

    @Test
    void aReadingTypedOnOnePageIsSavedWhenTheUserSavesOnTheNext() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Exercise and reference match the two AG_LEITURAS_INFO rows, and the period has status
        // 'AB'.
        for (String insert : new String[] {"INSERT INTO AG_REFCONTROLE (COD_EMP_ACO, EXERCICIO_ACO, REFER_ACO, STATUS_ACO) VALUES (1, 2024, 3, 'AB')",
            "INSERT INTO AG_CONFIGURACOES (COD_EMP_ACF, COD_ACF, V17_ACF, V18_ACF, V19_ACF, V20_ACF) VALUES (1, 1, '17', '18', '19', '20')",
            "INSERT INTO AG_UC_EMPRENDIMENTO (COD_EMP_UCE, INSTALACAO_EIM_UCE, INSTALACAO_UCE) VALUES (1, '0009290', '0009291')",
            "INSERT INTO AG_UC_EMPRENDIMENTO (COD_EMP_UCE, INSTALACAO_EIM_UCE, INSTALACAO_UCE) VALUES (1, '0009290', '0009292')",
            "INSERT INTO AG_LEITURAS_INFO (COD_EMP_ALI, INSTALACAO_ALI, EXERCICIO_ALI, REFER_ALI, DATAREFER_ALI, SEQALTERN_ALI, VAL_LANT_ALI)"
                    + " VALUES (1, '0009291', 2024, 3, '2024-03-01', 1, 100)",
            "INSERT INTO AG_LEITURAS_INFO (COD_EMP_ALI, INSTALACAO_ALI, EXERCICIO_ALI, REFER_ALI, DATAREFER_ALI, SEQALTERN_ALI, VAL_LANT_ALI)"
                    + " VALUES (1, '0009292', 2024, 3, '2024-03-01', 1, 200)"}) {
            // All rows are committed before the bean queries them through the same entity manager.
            em.createNativeQuery(insert).executeUpdate();
        }
        em.getTransaction().commit();
        List<FacesMessage> mensagens = new ArrayList<>();
        // Only the overridden methods are used. getMessageList returns the same list that
        // addMessage fills, so the bean sees its own messages.
        new FacesContextWrapper(null) {
            {
                setCurrentInstance(this);
            }

            @Override
            public UIViewRoot getViewRoot() {
                return null;
            }

            @Override
            public List<FacesMessage> getMessageList() {
                return mensagens;
            }

            @Override
            public void addMessage(String clientId, FacesMessage message) {
                mensagens.add(message);
            }
        };
        // the building's installation, chosen on the water module's page
        ServicosSessionMB sessao = new ServicosSessionMB();
        // The building installation, matched by INSTALACAO_EIM_UCE in both unit rows.
        campo(sessao, ServicosSessionMB.class, "numeroInstalacaoAgua", "0009290");
        AguaEsgotoVO predio = new AguaEsgotoVO();
        predio.setEmpreendimento(true);
        LeiturasInformadasMB mb = new LeiturasInformadasMB();
        mb.setServicosSessionMB(sessao);
        campo(mb, LeiturasInformadasMB.class, "sessionBeanAguaEsgoto", TestDatabase.bean(SessionBeanAguaEsgotoLocal.class, em));
        campo(mb, LeiturasInformadasMB.class, "aguaEsgoto", predio);
        mb.listar();
        // Two rows, one per unit, so page offsets 0 and 1 both exist.
        mb.getLeiturasEmpreendimento().setRowCount(2);

        // the table shows the first unit, the user types its reading and turns to the second unit
        em.getTransaction().begin();
        mb.getLeiturasEmpreendimento().setWrappedData(mb.getLeiturasEmpreendimento().load(0, 1, null, null, null));
        AgLeiturasInfo primeira = mb.getLeiturasEmpreendimento().getWrappedData().get(0);
        // Previous reading plus 15 for whichever unit loads first, so the expected consumption is
        // 15 either way.
        primeira.setValLeitAli(primeira.getValLantAli() + 15);
        mb.atualizarLeiturasEditadas(primeira);
        // Replacing the wrapped data drops the edited entity from the table. From here the save
        // can only reach it through what atualizarLeiturasEditadas kept.
        mb.getLeiturasEmpreendimento().setWrappedData(mb.getLeiturasEmpreendimento().load(1, 1, null, null, null));
        mb.salvar();
        em.getTransaction().commit();

        // Clearing forces find to read the stored row instead of the edited instance in the
        // persistence context.
        em.clear();
        assertEquals(15.0, em.find(AgLeiturasInfo.class, primeira.getAgLeiturasInfoPK()).getValConsatuAli());
        // Exactly one message, of info severity: any warning or error also fails.
        assertEquals(List.of(FacesMessage.SEVERITY_INFO), mensagens.stream().map(FacesMessage::getSeverity).collect(Collectors.toList()));
        em.close();
    }

    private static void campo(Object bean, Class<?> classe, String nome, Object valor) throws Exception {
        Field field = classe.getDeclaredField(nome);
        field.setAccessible(true);
        field.set(bean, valor);
    }
}
