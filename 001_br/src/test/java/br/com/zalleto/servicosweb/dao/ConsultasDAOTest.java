/*
 * Each test seeds rows with native SQL inside a transaction on the TestDatabase entity manager,
 * gets a DAO or session bean bound to that same manager through TestDatabase.bean, and checks what
 * one finder returns. The finally block rolls back, so the seeded rows are gone before the next
 * test. Most tests put the matching row under company 2, or give company 2 a twin of company 1's
 * row, so a finder that ignored its company argument would find the wrong row or none. The first
 * two tests insert nothing and check what the finders return when no row matches.
 */
package br.com.zalleto.servicosweb.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.dao.aguaesgoto.AguaEsgotoDAO;
import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.dao.empresa.LeiDAO;
import br.com.zalleto.servicosweb.dao.escola.EscolaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.itbi.ItbiDAO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.sql.Date;
import java.util.Arrays;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The DAOs' finders on a company other than 1, on no rows, and on the filters that a search gives. */
class ConsultasDAOTest {

    @Test
    void umaEmpresaSemConfiguracaoRecebeAPadrao() {
        // No configuration row is inserted here, yet the test expects a non-null configuration
        // whose company code is the requested 2, not a default tied to company 1.
        assertEquals(Integer.valueOf(2), TestDatabase.bean(SessionBeanConfServicosWebLocal.class, TestDatabase.entityManager())
                .recuperarConfServicosWeb(2).getCodEmpCsw());
    }

    @Test
    void mediasDeConsumoSemLeiturasSaoZero() {
        AguaEsgotoDAO agua = TestDatabase.bean(AguaEsgotoDAO.class, TestDatabase.entityManager());
        // No readings are inserted for installation "1", so both averages must come back as
        // exactly zero rather than failing on an empty set. The first call passes the April date
        // before the January one.
        assertEquals(0d, agua.recuperarConsumoMedio(1, "1", Date.valueOf("2024-04-01"), Date.valueOf("2024-01-01")));
        assertEquals(0d, agua.recuperarConsumoMedioDiferenteZero(1, "1", Arrays.asList(Date.valueOf("2024-03-01"))));
    }

    @Test
    void leisSaoDaEmpresaEVigentesEmParteDoPeriodo() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            for (int empresa = 1; empresa <= 2; empresa++) {
                // The same law, code 1 of 2024, is written once for each company, in force only
                // from March to April 2024.
                em.createNativeQuery("insert into GR_LEIS (COD_EMP_LEI, COD_LEI, EXERCICIO_LEI, VIGENCIA_INI_LEI, VIGENCIA_FIM_LEI) "
                        + "values (?, 1, 2024, '2024-03-01', '2024-04-30')").setParameter(1, empresa).executeUpdate();
            }
            Date inicio = Date.valueOf("2024-01-01");
            Date fim = Date.valueOf("2024-12-31");
            LeiDAO leis = TestDatabase.bean(LeiDAO.class, em);
            // The January–December window covers the law's March–April validity without matching
            // its bounds, and company 2 holds an identical law, so a count of 1 shows both the
            // overlap rule and the company filter.
            assertEquals(1, leis.recuperarGrLeiListRowCount(1, null, null, null, null, null, null, inicio, fim, null, null, null));
            // Page 0 with size 10 must hold the same single row that the count reported, so count
            // and list apply the same filters.
            assertEquals(1, leis.recuperarGrLeiList(1, null, null, null, null, null, null, inicio, fim, null, null, null, 0, 10).size());
        } finally {
            em.getTransaction().rollback();
        }
    }

    @Test
    void usuarioVinculadoAoContribuinteNumaEmpresaQueNaoE1() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            // The link row joins company 2, taxpayer link 5 and user 7, so it only matches if the
            // finder reads the company from the key and not a fixed 1.
            em.createNativeQuery("insert into LI_USUARIO_DIPAM (COD_EMP_UDI, COD_VCO_UDI, COD_USR_UDI) values (2, 5, 7)").executeUpdate();
            assertTrue(TestDatabase.bean(DipamDAO.class, em).verificarUsuarioVinculadoContribuinte(new LiUsuarioPK(2, 7), 5));
        } finally {
            em.getTransaction().rollback();
        }
    }

    @Test
    void solicitacoesExcluidasSaoDaEmpresaDoUsuario() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            // The request's COD_EPR_EPS points at this company register 1 of company 2, so both
            // rows share the company.
            em.createNativeQuery("insert into LI_EMPRESAS (COD_EMP_EPR, COD_EPR) values (2, 1)").executeUpdate();
            em.createNativeQuery("insert into LI_EMPRESAS_SOLIC (COD_EMP_EPS, COD_EPS, COD_EPR_EPS, TIPO_EPS, STATUS_EPS) values (2, 1, 1, 1, 'E')").executeUpdate();
            FiltroSolicitacaoVO filtro = new FiltroSolicitacaoVO();
            // The filter sets only the logged user, built with 2 as its first argument, so the
            // company the finder uses must come from that user.
            filtro.setSeUsuarioLogado(new SeUsuario(2, "S1"));
            SessionBeanSolicitacaoConsultasLocal consultas = TestDatabase.bean(SessionBeanSolicitacaoConsultasLocal.class, em);
            // Count and page must agree on the one request of company 2.
            assertEquals(1, consultas.recuperarSolicitacoesExcluidasCount(filtro));
            assertEquals(1, consultas.recuperarSolicitacoesExcluidas(filtro, 0, 10).size());
        } finally {
            em.getTransaction().rollback();
        }
    }

    @Test
    void faixasDoItbiSaoSoDaEmpresa() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            // Company 2's ITBI revenue 7 and an urban band from 0 to 1000 on it; company 1 gets no
            // band at all.
            em.createNativeQuery("insert into GR_RECEITA (COD_EMP_REC, COD_REC, DESCRI_REC) values (2, 7, 'ITBI')").executeUpdate();
            em.createNativeQuery("insert into OU_CALC_ITBI (COD_EMP_OCI, COD_REC_OCI, COD_DESDOREC_OCI, TP_REC_OCI, TIP_CALC_OCI, VALOR_OCI,"
                    + " LINF_OCI, LSUP_OCI) values (2, 7, 0, '02 - Urbano', '10 - Sobre Vlr.Financiado(Escalonado)', 2, 0, 1000)").executeUpdate();
            // 100 lies inside the 0–1000 band and the kind is urban, so only the company filter
            // can leave the result empty when company 1 is asked.
            assertTrue(TestDatabase.bean(ItbiDAO.class, em).recuperarOuCalcItbi(1, TipoImovel.URBANO, 100d).isEmpty());
        } finally {
            em.getTransaction().rollback();
        }
    }

    @Test
    void alvaraDoMobiliarioTrazACidadeDaSuaEmpresa() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            // Company 2's register with its city, module 2, register "9", and alvará 3 of 2024
            // pointing at module 2 and register "9".
            String[] linhas = {
                "insert into GR_CAD_EMPRESA (COD_EMP, NOME_EMP, CIDADE_EMP, UF_EMP) values (2, 'Prefeitura 2', 'Cidade 2', 'SP')",
                "insert into FI_MODULO (COD_EMP_MOD, COD_MOD, DESCRICAO_MOD) values (2, 2, 'Mobiliário')",
                "insert into LI_MOBIL (COD_EMP_MBL, COD_MBL) values (2, '9')",
                "insert into GR_ALVARAS (COD_EMP_ALV, COD_ALV, EXERCICIO_ALV, COD_CNT_ALV, COD_MOD_ALV, COD_MBL_ALV) values (2, 3, 2024, '9', 2, '9')",
            };
            for (String linha : linhas) {
                em.createNativeQuery(linha).executeUpdate();
            }
            // The expected "Cidade 2" comes from company 2's GR_CAD_EMPRESA row, so the report
            // must join the company of the alvará, not company 1.
            assertEquals("Cidade 2", TestDatabase.bean(AlvaraDAO.class, em)
                    .recuperarMobiliarioAlvaraVORelatorio(2, "9", Modulo.MOBILIARIO.getId(), 3, 2024).getNomeCid());
        } finally {
            em.getTransaction().rollback();
        }
    }

    @Test
    void descontosDePontualidadeSaoDaEmpresaDoDebito() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            // One punctuality discount of company 2 for course 4, year 2024, module 9, COD_REP_EVD
            // 6, COD_REC_EVD 1, parcel 1, day 10, value 90.
            em.createNativeQuery("insert into ES_CURSO_VALDESC (COD_EMP_EVD, COD_ECU_EVD, EXERCICIO_EVD, COD_MOD_EVD, COD_REP_EVD, COD_REC_EVD, "
                    + "PARCELA_EVD, DIA_EVD, VALOR_EVD) values (2, 4, 2024, 9, 6, 1, 1, 10, 90)").executeUpdate();
            // Each debit field below copies the matching column of the discount row, with the
            // principal revenue 6 standing for COD_REP_EVD.
            DebitoVO debito = new DebitoVO();
            debito.setCodigoEmpresa(2);
            debito.setIdCurso(4);
            debito.setAnoDivida(2024);
            debito.setCodigoModulo(9);
            debito.setCodigoReceitaPrincipal(6);
            debito.setCodigoParcela(1);
            assertEquals(1, TestDatabase.bean(EscolaDAO.class, em).valorPontualidade(debito, 1).size());

            // A revenue row with code 1 on parcel 1, parcel type 0, of debt 8 of company 2.
            em.createNativeQuery("insert into FI_RECEITAS (COD_EMP_FRC, COD_DIV_FRC, PARCELA_PAR_FRC, TP_PAR_FRC, COD_REC_FRC, ANO_FRC, "
                    + "CODORIGEM_FRC, CODULTORI_FRC, SITUACAO_FRC) values (2, 8, 1, 0, 1, '2024', 0, 0, 0)").executeUpdate();
            // Debt 8 and parcel type 0 are added to the same debit, so it now points at the
            // revenue row just inserted and the lookup must return its revenue code 1.
            debito.setCodigoDivida(8);
            debito.setCodigoTipoParcela(0);
            assertEquals(Integer.valueOf(1), TestDatabase.bean(DividaDAO.class, em).getCodigoReceitaPorParcela(debito));
        } finally {
            em.getTransaction().rollback();
        }
    }

    @Test
    void itbisDeCadaContribuinteVinculadoAoUsuario() {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        try {
            // Both ITBIs below reference this notary 1 of company 1.
            em.createNativeQuery("insert into GR_CARTORIOS (COD_EMP_CAR, COD_CAR) values (1, 1)").executeUpdate();
            // ITBIs 1 and 2 store the urban kind's description in upper case and taxpayer codes
            // "11" and "12".
            for (int itbi = 1; itbi <= 2; itbi++) {
                em.createNativeQuery("insert into OU_ITBI (COD_EMP_OIT, COD_OIT, COD_CAR_OIT, TIPO_IMVL_OIT, CODC_CNT_OIT) values (1, ?, 1, ?, ?)")
                        .setParameter(1, itbi).setParameter(2, TipoImovel.URBANO.getDescricao().toUpperCase()).setParameter(3, "1" + itbi).executeUpdate();
            }
            // The last argument "11,12" lists both taxpayers linked to the user, so the count must
            // include one ITBI per taxpayer, 2 in all.
            assertEquals(2, TestDatabase.bean(ItbiDAO.class, em).recuperarItbisUrbanosRowCount(1, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, true, null, "11,12"));
        } finally {
            em.getTransaction().rollback();
        }
    }
}
