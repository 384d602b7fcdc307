/*
 * Checks the schema that TestDatabase builds on the local Firebird database. It covers a key
 * command drawn from a generator, the settings row inserted at the start with its module options,
 * and the stored procedures for the nosso número, the fine and a late parcel's update. Tests that
 * write begin a transaction and roll it back, so the rows they add never reach the other tests
 * sharing the one database. Native queries run the procedures with named parameters, and the
 * helpers at the bottom build those calls and the rows they read.
 */
package br.com.zalleto.servicosweb;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.ModuloOpcao;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.persistence.GrChavesWeb;
import br.com.zalleto.servicosweb.persistence.financeiro.FiMulta;
import br.com.zalleto.servicosweb.persistence.financeiro.FiMultaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiNnumero;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebmodulo;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcao;
import br.com.zalleto.servicosweb.vo.opcaosistema.ModuloVO;
import br.com.zalleto.servicosweb.util.EJBConstantes;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The schema that the start makes: the tables from the mappings and what the SQL files add. */
class SchemaTest {

    @Test
    void aTablesKeyCommandDrawsTheNextKeys() {
        EntityManager em = TestDatabase.entityManager();
        // The key row for this database and the table FI_PARCELA; getSingleResult fails if there
        // is none or more than one.
        GrChavesWeb chave = em.createQuery("select c from GrChavesWeb c where c.grChavesWebPK.bancoChw = :nomeBD "
                + "and c.grChavesWebPK.tabelaChw = :nomeTabela", GrChavesWeb.class)
                .setParameter("nomeBD", EJBConstantes.getDatabaseName()).setParameter("nomeTabela", "FI_PARCELA").getSingleResult();
        // The row's command is SQL that draws a key; run twice, it must give consecutive numbers,
        // such as 41 then 42.
        long first = ((Number) em.createNativeQuery(chave.getComandoChw()).getSingleResult()).longValue();
        long second = ((Number) em.createNativeQuery(chave.getComandoChw()).getSingleResult()).longValue();
        assertEquals(first + 1, second);
    }

    @Test
    void theStartsSettingsRowHoldsTheEntitysDefaultsAndAKindOfEachConsultation() throws Exception {
        GrConfservicosweb conf = TestDatabase.bean(SessionBeanConfServicosWebLocal.class, TestDatabase.entityManager()).recuperarConfServicosWeb(1);
        GrConfservicosweb padrao = new GrConfservicosweb();
        // Every non-static field that a new GrConfservicosweb fills by itself must hold that value
        // in the stored row; fields the constructor leaves null are not checked, and the field
        // name is the failure message.
        for (Field field : GrConfservicosweb.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (!Modifier.isStatic(field.getModifiers()) && field.get(padrao) != null) {
                assertEquals(field.get(padrao), field.get(conf), field.getName());
            }
        }
        assertEquals(TipoConsultaImovel.CADASTRO, TipoConsultaImovel.get(conf.getTipoConsultaCsw()));
        assertEquals(TipoConsultaMobil.CADASTRO, TipoConsultaMobil.get(conf.getTipoConsultaMobilCsw()));
        assertEquals(TipoConsultaRural.CADASTRO, TipoConsultaRural.get(conf.getTipoConsultaRuralCsw()));
        assertEquals(TipoConsultaAgua.INSTALACAO, TipoConsultaAgua.get(conf.getTipoConsultaAguaCsw()));
    }

    @Test
    void eachModulesOptionsAreLoadedHiddenAndTheOnesMadeVisibleAreOffered() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanConfServicosWebLocal conf = TestDatabase.bean(SessionBeanConfServicosWebLocal.class, em);
        // A transaction is open because salvar writes; it is rolled back before the asserts, so
        // the visibility changes never stay in the database.
        em.getTransaction().begin();
        Map<Modulo, List<GrConfservicoswebopcao>> opcoes = conf.recuperarGrConfservicoswebOpcoes(1);
        for (Modulo modulo : Modulo.values()) {
            // An option belongs to a module when its enum name starts with the module name,
            // underscores removed, then one underscore: IMOBILIARIO_DEBITOSABERTO belongs to
            // IMOBILIARIO. Both id lists are sorted, so load order does not matter.
            List<Integer> esperadas = Arrays.stream(ModuloOpcao.values())
                    .filter(o -> o.name().startsWith(modulo.name().replace("_", "") + "_")).map(ModuloOpcao::getId).sorted().collect(Collectors.toList());
            assertEquals(esperadas, opcoes.get(modulo).stream().map(o -> o.getGrConfservicoswebopcaoPK().getCodOpcaoCso()).sorted().collect(Collectors.toList()), modulo.name());
            opcoes.get(modulo).forEach(o -> assertEquals(ModuloOpcao.get(o.getGrConfservicoswebopcaoPK().getCodOpcaoCso()).getDescricao(), o.getDescricaoopcCso()));
        }
        // Modules and options are loaded hidden, so nothing is visible yet.
        assertTrue(conf.recuperarModulosVisiveis(1).isEmpty());

        List<GrConfservicoswebmodulo> modulos = conf.recuperarGrConfservicoswebmodulos(1, true);
        // Only the property module is made visible, and below it only its open debts option.
        modulos.stream().filter(m -> m.getGrConfservicoswebmoduloPK().getCodModCsm() == Modulo.IMOBILIARIO.getId()).forEach(m -> m.setVisivel(true));
        conf.salvar(modulos, "ADMIN");
        opcoes.get(Modulo.IMOBILIARIO).stream().filter(o -> o.getGrConfservicoswebopcaoPK().getCodOpcaoCso() == ModuloOpcao.IMOBILIARIO_DEBITOSABERTO.getId())
                .forEach(o -> o.setVisivel(true));
        conf.salvar(opcoes, "ADMIN");
        // Flush writes the changes and clear drops the loaded entities, so the next query reads
        // the rows from the database and not the objects changed in memory.
        em.flush();
        em.clear();
        List<ModuloVO> visiveis = conf.recuperarModulosVisiveis(1);
        em.getTransaction().rollback();
        assertEquals(1, visiveis.size());
        assertEquals(Modulo.IMOBILIARIO.getId(), visiveis.get(0).getCodMod());
        assertEquals(1, visiveis.get(0).getOpcaoVoList().size());
        assertEquals("formDebitos?faces-redirect=true", visiveis.get(0).getOpcaoVoList().get(0).getAction());
    }

    @Test
    void theNextNossoNumeroFollowsTheYearsLastAndMovesTheByteOnPastFiveDigits() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // Each result is the number, the sequence kind and the year; before this test stores any
        // row, the first number is 1 of kind 2.
        assertArrayEquals(new Object[]{1d, 2, 2024}, nossoNumero(em, "12345"));
        drawn(em, 1, 2024, 2, 41);
        drawn(em, 2, 2023, 5, 7);
        // The 2023 row is not counted: the next number follows 2024's 41, so it is 42 of kind 2.
        assertArrayEquals(new Object[]{42d, 2, 2024}, nossoNumero(em, "12345"));
        drawn(em, 3, 2024, 3, 99999);
        // At 99999 the five digits are used up, so the number restarts at 1 and the kind moves to
        // 4.
        assertArrayEquals(new Object[]{1d, 4, 2024}, nossoNumero(em, "12345"));
        // Another cedente has its own sequence and still starts at 1 of kind 2.
        assertArrayEquals(new Object[]{1d, 2, 2024}, nossoNumero(em, "54321"));
        em.getTransaction().rollback();
    }

    @Test
    void theProcedureFineIsTheRateSetForTheDueDateAndTheDaysLate() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        // A 2% fine for 1 to 30 days late, for revenue 7 of module 1, in force through 2024.
        FiMulta ate30 = new FiMulta(new FiMultaPK(1, 1), java.sql.Date.valueOf("2024-01-01"), java.sql.Date.valueOf("2024-12-31"));
        ate30.setCodModMlt(1);
        ate30.setCodRepMlt(7);
        ate30.setLimiteiMlt(1);
        ate30.setLimitefMlt(30);
        ate30.setQtdeMlt(2.0);
        em.persist(ate30);
        // Flushed so that the procedure, run as SQL, sees the row.
        em.flush();
        // Thirty days is still within the 1 to 30 limits, so the rate applies.
        assertEquals(2.0, multa(em, "2024-03-10", 30, ""));
        // The longer form of the procedure, with the debt's parameters, gives the same rate.
        assertEquals(2.0, multa(em, "2024-03-10", 5, ",:divida,:parcela,:tpPar,:auxiliar"));
        // 31 days is past the upper limit, and a due date in 2025 falls outside the row's period;
        // both give 0.
        assertEquals(0.0, multa(em, "2024-03-10", 31, ""));
        assertEquals(0.0, multa(em, "2025-01-10", 5, ""));
        em.getTransaction().rollback();
    }

    @Test
    void aParcelPaidLateGetsTheMonthsInterestUpToItsMaximumTheFineAndTheIndexCorrection() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        ateDezembro(em, "FI_MULTA (COD_EMP_MLT, COD_MLT, COD_MOD_MLT, COD_REP_MLT, DTINICIAL_MLT, DTFINAL_MLT, LIMITEI_MLT, LIMITEF_MLT, QTDE_MLT)", 2.0);
        ateDezembro(em, "FI_JUROS (COD_EMP_JUR, COD_JUR, COD_MOD_JUR, COD_REP_JUR, DTINICIAL_JUR, DTFINAL_JUR, LIMITEI_JUR, LIMITEF_JUR, QTDE_JUR)", 1.0);
        // The interest, 1% for 1 to 9999 days, is capped at 5.
        em.createNativeQuery("UPDATE FI_JUROS SET CONSIDERALIMITEMAX_JUR = 'S', LIMITEMAX_JUR = 5").executeUpdate();
        em.createNativeQuery("INSERT INTO GR_INDICE (COD_EMP_IND, COD_IND) VALUES (1, 3)").executeUpdate();
        // Index 3 is 2.0 from January and 2.1 from June.
        em.createNativeQuery("INSERT INTO GR_INDICEDESDO (COD_EMP_IDO, COD_IND_IDO, DATA_IDO, VRINDICE_IDO) VALUES (1, 3, '2024-01-01', 2.0)").executeUpdate();
        em.createNativeQuery("INSERT INTO GR_INDICEDESDO (COD_EMP_IDO, COD_IND_IDO, DATA_IDO, VRINDICE_IDO) VALUES (1, 3, '2024-06-01', 2.1)").executeUpdate();
        // Each result is the updated total, interest, fine and correction of 1000 due on 10
        // January; paid before the due date, nothing is added.
        assertArrayEquals(new Object[]{1000d, 0d, 0d, 0d}, atualizacao(em, "2024-01-05"));
        // In April: interest 30 (three months at 1% of 1000), fine 20 (2%), and no correction
        // since the index is still 2.0; 1000 + 30 + 20 = 1050.
        assertArrayEquals(new Object[]{1050d, 30d, 20d, 0d}, atualizacao(em, "2024-04-20"));
        // In December the interest reaches its 5% cap, 50, and the correction is 1000 × 2.1 / 2.0
        // − 1000 = 50; with the fine, 1000 + 50 + 20 + 50 = 1120.
        assertArrayEquals(new Object[]{1120d, 50d, 20d, 50d}, atualizacao(em, "2024-12-20"));
        em.getTransaction().rollback();
    }

    private static void ateDezembro(EntityManager em, String tabela, double taxa) {
        // Company 1, code 1, module 1 and revenue 7 for the whole of 2024 and 1 to 9999 days; the
        // caller's column list must follow this order.
        em.createNativeQuery("INSERT INTO " + tabela + " VALUES (1, 1, 1, 7, '2024-01-01', '2024-12-31', 1, 9999, " + taxa + ")").executeUpdate();
    }

    private static Object[] atualizacao(EntityManager em, String pagamento) {
        // Only the payment date varies: 1000 due on 10 January 2024, index 3, no correction date.
        return (Object[]) em.createNativeQuery("SELECT * FROM PRC_ATUALIZACAO(:codEmp,:codRec,:codMod,:dataVencimento,:dataPagto,"
                + ":dataCorrecao,:codInd,:valor,:cotacao,:ajuizado,:ativa,:noticado,:protestado,:dataInscri,:dataParce)")
                .setParameter("codEmp", 1).setParameter("codRec", 7).setParameter("codMod", 1)
                .setParameter("dataVencimento", java.sql.Date.valueOf("2024-01-10")).setParameter("dataPagto", java.sql.Date.valueOf(pagamento))
                .setParameter("dataCorrecao", null).setParameter("codInd", 3).setParameter("valor", 1000d).setParameter("cotacao", 0d)
                .setParameter("ajuizado", 'N').setParameter("ativa", 'N').setParameter("noticado", Boolean.FALSE)
                .setParameter("protestado", "N").setParameter("dataInscri", null).setParameter("dataParce", null).getSingleResult();
    }

    private static Object multa(EntityManager em, String vencimento, int dias, String daDivida) {
        javax.persistence.Query q = em.createNativeQuery("SELECT VRMULTAPARAMETRO FROM PRC_MULTAPARAMETRO(:empresa,:modulo,"
                + ":receitaPrincipal,:dtVencimento,:dtPagamento,:dias,:ativa,:ajuizada,:parcelamento" + daDivida + ")")
                .setParameter("empresa", 1).setParameter("modulo", 1).setParameter("receitaPrincipal", 7)
                .setParameter("dtVencimento", java.sql.Date.valueOf(vencimento)).setParameter("dtPagamento", new java.util.Date())
                .setParameter("dias", dias).setParameter("ativa", "N").setParameter("ajuizada", "N").setParameter("parcelamento", "N");
        // The debt's parameters are set only when daDivida names them, since JPA rejects setting a
        // parameter the query does not have.
        if (!daDivida.isEmpty()) {
            q.setParameter("divida", 1).setParameter("parcela", 1).setParameter("tpPar", 0).setParameter("auxiliar", "N");
        }
        return q.getSingleResult();
    }

    private static Object[] nossoNumero(EntityManager em, String cedente) {
        // Draws the next nosso número for company 1, bank 748 and the given cedente in year 2024.
        return (Object[]) em.createNativeQuery("SELECT * FROM PRC_GERANNUMEROCONVENIO(:codEmp,:banco,:cedente,:exercicio)")
                .setParameter("codEmp", 1).setParameter("banco", "748").setParameter("cedente", cedente)
                .setParameter("exercicio", 2024).getSingleResult();
    }

    private static void drawn(EntityManager em, int id, int ano, int tipoSeq, double seq) {
        FiNnumero fiNnumero = new FiNnumero(1, id);
        fiNnumero.setBancoNro("748");
        fiNnumero.setCedenteNro("12345");
        fiNnumero.setAnogeracaoNro(ano);
        fiNnumero.setTiposeqNro(tipoSeq);
        fiNnumero.setSeqNro(seq);
        em.persist(fiNnumero);
        // Flushed so that the procedure sees the number already drawn.
        em.flush();
    }
}
