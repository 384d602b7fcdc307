/*
 * Reads the municipal business register (LiMobil) and its related tables: partners, revenues,
 * activities, licences, vehicles, CNAE codes, due dates and rates. Queries are built as JPQL text,
 * or native SQL in a few places, and run through the query helpers inherited from
 * PersistenceActionsImpl or through the inherited entity manager `em`. Most lookups are scoped by
 * a company code plus either the register's primary code, its municipal registration number or the
 * holder's CPF/CNPJ. Results are usually projected straight into VOs or DTOs through `select new`
 * constructor expressions. The paged searches share one private builder per entity, so the list
 * query and its count query always apply the same filters. The class declares no fields of its own
 * and keeps no state between calls.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.LiCadAtivDTO;
import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiConfig;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiOpcaosistema;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiVencimentos;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiVencimentosPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAtividadeVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioReceitaVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioSocioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVeiculoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.OrgaoRelacionadoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;

public class MobiliarioDAO extends PersistenceActionsImpl {

    /**
     * Tells whether a register exists for the company. The code is compared against the primary
     * code or against the municipal registration number, depending on the lookup type. It counts
     * the matching rows instead of loading them, and returns true when the count is above zero. A
     * null lookup type makes the switch throw NullPointerException before any query runs.
     */
    public Boolean existeMobiliario(int codigoEmpresa, String codigoMobiliario, TipoConsultaMobil tipoConsultaMobil) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" select count(*) from LiMobil m            ");
        queryString.append(" where  m.liMobilPK.codEmpMbl = :codEmpMbl ");
        // CADASTRO and CPF_CNPJ_CADASTRO compare against the primary key code, and INSCRICAO and
        // CPF_CNPJ_INSCRICAO compare against inscrmMbl. Any other constant falls back to the
        // primary key. Every branch binds the same :codigo name, so one fixed parameter array
        // serves all cases.
        switch (tipoConsultaMobil) {
            case CADASTRO:
            case CPF_CNPJ_CADASTRO:
                queryString.append(" and m.liMobilPK.codMbl = :codigo    ");
                break;
            case INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
                queryString.append(" and m.inscrmMbl = :codigo    ");
                break;
            default:
                queryString.append(" and m.liMobilPK.codMbl = :codigo    ");
                break;
        }

        try {
            // A JPQL count(*) yields a Long, which is why the result is cast to Long and compared
            // with zero.
            Long toValidate = (Long) getQuerySingleResult(queryString.toString(), new Object[][]{
                    {"codEmpMbl", codigoEmpresa},
                    {"codigo", codigoMobiliario}
            });
            return toValidate > 0;
        } catch (NoResultException e) {
            return false;
        }
    }

    /**
     * Loads one register as a MobiliarioVO, plus its partners when the register is found. The
     * inner join on the holder (grContribuintes) means a register with no linked contributor is
     * never returned. Every other join is a left join, so a missing office, neighbourhood, street,
     * city, registration type, company type or CEP tipology/title only leaves those constructor
     * arguments null. The selected expressions must stay in the exact order of the matching
     * MobiliarioVO constructor.
     */
    public MobiliarioVO recuperarMobiliarioVO(int codigoEmpresa, String codigoMobiliario, TipoConsultaMobil tipoConsultaMobil) {
        String queryString = " select "
            + " new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO( "
            + "        cm.grContribuintesPK.codCnt, m.nomefMbl, m.tipologeMbl, m.titulologeMbl, m.lograMbl, m.numeroeMbl,  "
            + "        m.compleeMbl, m.bairroMbl, m.cepeMbl, m.liMobilPK.codMbl, m.numeroMbl, m.cepiMbl, m.compleMbl, "
            + "        m.medidMbl, m.nempreMbl, m.regiaoMbl, m.inscreMbl, m.inscrmMbl, m.horiMbl, m.horfMbl, "
            + "        m.dtaberMbl, m.protaberMbl, m.dtenceMbl, m.protenceMbl, m.juntaMbl, m.djuntaMbl, "
            + "        m.juridMbl, m.situacaoMbl, m.tipoissMbl, m.capitMbl, m.atividadelivreMbl, m.alvaraMbl, m.dtalvaraMbl, "
            + "        cm.nomeCnt, cm.cnpjCnt, cm.celularCnt, cm.pisnitCnt, cm.fisicaCnt, cm.foneCnt, cm.emailCnt, "
            + "        c.codCid, c.nomeCid, c.ufCid, ctp.abreTipCep, ctt.abreTit,  "
            + "        l.grLograPK.codLog, l.nomeLog, b.grBairroPK.codBai, b.nomeBai, "
            + "        ce.nomeCnt, ce.emailCnt, ce.foneCnt, te.descriTem, tc.descricaoTpc, m.codStrMbl, m.utilizanfeMbl, "
            + "        m.semanainicialMbl, m.semanafinalMbl, m.sabadoinicialMbl, m.sabadofinalMbl,"
            + "        m.domingoinicialMbl, m.domingofinalMbl, m.feriadoinicialMbl, m.feriadofinalMbl, m.exigibilidadeissMbl "
            + ") "
            + "from LiMobil m "
            + "inner join m.grContribuintes cm "
            + "left join  m.liEscritorio    e "
            + "left join  e.grContribuintes ce "
            + "left join  m.grBairro        b "
            + "left join  m.grLogra         l "
            + "left join  m.grCidade        c "
            + "left join  m.liTipocadastro  tc "
            + "left join  m.liTipoempresa   te "
            + "left join  l.cepTipologia    ctp "
            + "left join  l.cepTitulacao    ctt "
            + "where m.liMobilPK.codEmpMbl = :codEmpMbl";
        // Same key choice as existeMobiliario: the two CADASTRO-style types match the primary code
        // and the two INSCRICAO-style types match the municipal registration. Other types fall
        // back to the primary code.
        switch (tipoConsultaMobil) {
            case CADASTRO:
            case CPF_CNPJ_CADASTRO:
                queryString += " and m.liMobilPK.codMbl = :codigo    ";
                break;
            case INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
                queryString += " and m.inscrmMbl = :codigo    ";
                break;
            default:
                queryString += " and m.liMobilPK.codMbl = :codigo    ";
                break;
        }
        try {
            // The Query is built directly on `em` so that setMaxResults(1) can be applied. When
            // matching by inscrmMbl finds several registers, only one row comes back, and with no
            // ORDER BY the database decides which one.
            Query q = em.createQuery(queryString)
                .setParameter("codEmpMbl", codigoEmpresa)
                .setParameter("codigo", codigoMobiliario);
            q.setMaxResults(1);
            MobiliarioVO mobiliarioVO = (MobiliarioVO) getQuerySingleResult(q);
            // Partners are fetched only after a register was found, so a missing register costs a
            // single query and the method returns null.
            if (mobiliarioVO != null) {
                queryString = " select new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioSocioVO ("
                    + "   ms.liSociosPK.codCntSoc, cnt.nomeCnt, cnt.cnpjCnt, ms.liSociosPK.dataentradaSoc, ms.datasaidaSoc, ms.qualificSoc) "
                    + " from LiSocios ms "
                    + " inner join ms.grContribuintes cnt "
                    + " where ms.liSociosPK.codEmpSoc = :codEmp ";
                // The partner filter follows the same lookup type. CADASTRO matches the primary
                // code through the partner key. Both INSCRICAO types navigate to the register's
                // inscrmMbl. CPF_CNPJ_CADASTRO is not listed, so it lands in the default branch,
                // which also filters by the primary code.
                switch (tipoConsultaMobil) {
                    case CADASTRO:
                        queryString += " and ms.liSociosPK.codMblSoc = :codigo ";
                        break;
                    case INSCRICAO:
                    case CPF_CNPJ_INSCRICAO:
                        queryString += " and ms.liMobil.inscrmMbl = :codigo ";
                        break;
                    default:
                        queryString += " and ms.liSociosPK.codMblSoc = :codigo ";
                        break;
                }

                // The same :codigo value is bound again, so the partners are those of the
                // register(s) sharing that code or registration number within the company.
                List<MobiliarioSocioVO> mobiliarioSociosVO = getQueryResultList(queryString.toString(), new Object[][]{
                    {"codEmp", codigoEmpresa},
                    {"codigo", codigoMobiliario}
                });
                // An empty or null partner list leaves the VO's partner field as the constructor
                // set it, instead of overwriting it with an empty list.
                if (!Utils.isNullOrEmpty(mobiliarioSociosVO)) {
                    mobiliarioVO.setSocios(mobiliarioSociosVO);
                }
            }
            return mobiliarioVO;
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists every register of the company whose holder's cnpjCnt equals the given value. The
     * comparison is plain equality, so the argument must be in the same formatting as the stored
     * column. This projection omits the phone, opening hours and exigibility fields that the
     * three-argument recuperarMobiliarioVO selects, so it relies on a different MobiliarioVO
     * constructor. An unknown CPF/CNPJ gives an empty list.
     */
    public List<MobiliarioVO> recuperarMobiliarioVOPorCpfCnpj(int codigoEmpresa, String cpfCnpj) {
        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO(    ");
        queryString.append(" cm.grContribuintesPK.codCnt, m.nomefMbl, m.tipologeMbl,        ");
        queryString.append(" m.titulologeMbl, m.lograMbl, m.numeroeMbl, m.compleeMbl,       ");
        queryString.append(" m.bairroMbl, m.cepeMbl, m.liMobilPK.codMbl, m.numeroMbl,       ");
        queryString.append(" m.cepiMbl, m.compleMbl, m.medidMbl, m.nempreMbl, m.regiaoMbl,  ");
        queryString.append(" m.inscreMbl, m.inscrmMbl, m.horiMbl, m.horfMbl, m.dtaberMbl,   ");
        queryString.append(" m.protaberMbl, m.dtenceMbl, m.protenceMbl, m.juntaMbl,         ");
        queryString.append(" m.djuntaMbl, m.juridMbl, m.situacaoMbl, m.tipoissMbl,           ");
        queryString.append(" m.capitMbl, m.atividadelivreMbl, m.alvaraMbl, m.dtalvaraMbl,    ");
        queryString.append(" cm.nomeCnt, cm.cnpjCnt, cm.pisnitCnt, cm.fisicaCnt, cm.foneCnt,");
        queryString.append(" cm.emailCnt, c.codCid, c.nomeCid, c.ufCid, ctp.abreTipCep, ctt.abreTit,     ");
        queryString.append(" l.grLograPK.codLog, l.nomeLog, b.grBairroPK.codBai, b.nomeBai, ");
        queryString.append(" ce.nomeCnt, ce.emailCnt, ce.foneCnt,                           ");
        queryString.append(" te.descriTem, tc.descricaoTpc, m.codStrMbl, m.utilizanfeMbl    ");
        queryString.append(" )                                                              ");
        queryString.append(" from LiMobil m                                                 ");
        queryString.append(" inner join m.grContribuintes cm                                ");
        queryString.append(" left join  m.liEscritorio    e                                 ");
        queryString.append(" left join  e.grContribuintes ce                                ");
        queryString.append(" left join  m.grBairro        b                                 ");
        queryString.append(" left join  m.grLogra         l                                 ");
        queryString.append(" left join  m.grCidade        c                                 ");
        queryString.append(" left join  m.liTipocadastro  tc                                ");
        queryString.append(" left join  m.liTipoempresa   te                                ");
        queryString.append(" left join  l.cepTipologia    ctp                               ");
        queryString.append(" left join  l.cepTitulacao    ctt                               ");
        queryString.append(" where  m.liMobilPK.codEmpMbl = :codEmpMbl                      ");
        queryString.append(" and  cm.cnpjCnt = :cpfCnpj ");
        queryString.append(" ");

        return getQueryResultList(queryString.toString(), new Object[][]{
            {"codEmpMbl", codigoEmpresa},
            {"cpfCnpj", cpfCnpj}
        });
    }

    /**
     * Lists a register's revenues together with the calculation abbreviation and description. The
     * WHERE clause requires ca.recdesdoCal to equal the revenue's recdesdoCra. Because of that,
     * only revenues that have such a calculation appear, and a revenue with several matching
     * calculations appears once per calculation.
     */
    public List<MobiliarioReceitaVO> recuperarMobiliarioReceitasVO(int codigoEmpresa, String codigoMobiliario) {
        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioReceitaVO(");
        sb.append("c.liCadreceitasPK.codRecCra, r.descriRec,");
        sb.append(" c.liCadreceitasPK.recdesdoCra, ca.abrevativCal, ca.descricaoCal)");
        sb.append(" from LiCadreceitas c");
        sb.append(" inner join c.grReceita r");
        sb.append(" left join r.liCalculoList ca");
        sb.append(" where c.liMobil.liMobilPK.codEmpMbl = :codEmpMbl");
        sb.append(" and c.liMobil.liMobilPK.codMbl = :codMbl");
        sb.append(" and c.liCadreceitasPK.recdesdoCra = ca.liCalculoPK.recdesdoCal");

        // A NoResultException from the list lookup becomes an empty, mutable list, so callers can
        // iterate without a null check.
        try {
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codEmpMbl", codigoEmpresa},
                {"codMbl", codigoMobiliario}
            });
        } catch (NoResultException e) {
            return new ArrayList<MobiliarioReceitaVO>();
        }
    }

    /**
     * Lists the activities linked to a register. Both joins are left joins, so an activity row
     * whose split (liAtivdesdo) or base activity is missing still appears, with those columns
     * null.
     */
    public List<MobiliarioAtividadeVO> recuperarMobiliarioAtividadesVO(int codigoEmpresa, String codigoMobiliario) {
        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAtividadeVO(");
        queryString.append(" c.liCadativPK.codAtdCtv, a.codatividadeAtv, a.tipoatividadeAtv,");
        queryString.append(" a.atividadeAtv, d.abrevativAtd, c.txlQtdeCtv,c.datainicioCtv,  ");
        queryString.append(" c.datafimCtv, d.codleiAtd                                      ");
        queryString.append(" )                                                              ");
        queryString.append(" from LiCadativ c                                               ");
        queryString.append(" left join c.liAtivdesdo d                                      ");
        queryString.append(" left join d.liAtividade a                                      ");
        queryString.append(" where  c.liCadativPK.codEmpCtv = :codEmpCtv                    ");
        queryString.append(" and    c.liCadativPK.codMblCtv = :codMblCtv                    ");

        // The register is identified only by company and primary code; the registration number is
        // not considered here.
        try {
            return getQueryResultList(queryString.toString(), new Object[][]{
                {"codEmpCtv", codigoEmpresa},
                {"codMblCtv", codigoMobiliario}
            });
        } catch (NoResultException e) {
            return new ArrayList<MobiliarioAtividadeVO>();
        }
    }

    /**
     * Lists a register's partners by company and primary code. This is the same projection as the
     * partner query inside recuperarMobiliarioVO, but with no lookup-type switch.
     */
    public List<MobiliarioSocioVO> recuperarMobiliarioSociosVO(int codigoEmpresa, String codigoMobiliario) {
        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioSocioVO(");
        queryString.append(" c.grContribuintesPK.codCnt, c.nomeCnt, c.cnpjCnt,          ");
        queryString.append(" s.liSociosPK.dataentradaSoc, s.datasaidaSoc, s.qualificSoc            ");
        queryString.append(" )                                                          ");
        queryString.append(" from LiSocios s                                            ");
        queryString.append(" inner join s.grContribuintes c                             ");
        queryString.append(" where s.liMobil.liMobilPK.codEmpMbl   = :codEmpMbl         ");
        queryString.append(" and   s.liMobil.liMobilPK.codMbl      = :codMbl            ");
        try {
            return getQueryResultList(queryString.toString(), new Object[][]{
                {"codEmpMbl", codigoEmpresa},
                {"codMbl", codigoMobiliario}
            });
        } catch (NoResultException e) {
            return new ArrayList<MobiliarioSocioVO>();
        }
    }

    /**
     * Lists the licences issued for a register under the MOBILIARIO module. The company code fills
     * both :codEmpMbl slots, tying the register's company and the module's company to the same
     * value. The left join keeps licences without a licence type, with a null description.
     */
    public List<MobiliarioAlvaraVO> recuperarMobiliarioAlvarasVO(int codigoEmpresa, String codigoMobiliario) {
        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO(");
        queryString.append(" a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv,           ");
        queryString.append(" t.descriTal, a.dataemissaoAlv, a.datavalidadeAlv            ");
        queryString.append(" )                                                           ");
        queryString.append(" from GrAlvaras a                                            ");
        queryString.append(" inner join a.fiModulo am                                    ");
        queryString.append(" inner join a.liMobil amo                                    ");
        queryString.append(" left join a.grTipoalvaras t                                 ");
        queryString.append(" where  amo.liMobilPK.codEmpMbl   = :codEmpMbl               ");
        queryString.append(" and    amo.liMobilPK.codMbl      = :codMbl                  ");
        queryString.append(" and    am.fiModuloPK.codEmpMod = :codEmpMbl                 ");
        queryString.append(" and    am.fiModuloPK.codMod    = :codMod                    ");
        try {
            return getQueryResultList(queryString.toString(), new Object[][]{
                {"codEmpMbl", codigoEmpresa},
                {"codMbl", codigoMobiliario},
                {"codMod", Modulo.MOBILIARIO.getId()}
            });
        } catch (NoResultException e) {
            return new ArrayList<MobiliarioAlvaraVO>();
        }
    }

    /**
     * Lists a register's vehicles, then fills in each vehicle's cooperative description with a
     * separate native query. For n vehicles that means 1 + n round trips, for example three
     * vehicles cost four queries.
     */
    public List<MobiliarioVeiculoVO> recuperarMobiliarioVeiculosVO(int codigoEmpresa, String codigoMobiliario) {

        List<MobiliarioVeiculoVO> listaReturn = new ArrayList<MobiliarioVeiculoVO>();

        StringBuilder queryString = new StringBuilder(" select "
            + " new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVeiculoVO(         "
            + " v.liCadVeicPK.codVcl, v.chassiVcl, v.corVcl, v.anoFabriVcl, v.anoModeloVcl,"
            + " v.placaVcl, v.cidadePlacaVcl, v.modeloVcl, v.marcaVcl, v.combustivelVcl,   "
            + " v.renavamVcl, v.capacidadeTanqueVcl, v.nPassageirosVcl, v.codLcpVcl,       "
            + " v.nroColeteVcl, v.nroPtoTaxiVcl, v.condutorVcl, v.condutorAuxVcl,          "
            + " v.nrCnhCondVcl, v.nrCnhCondAuxVcl, v.categCnhCondVcl, v.categCnhCondAuxVcl,"
            + " v.validadeCnhCondVcl, v.validadeCnhCondAuxVcl, v.inativoVcl, v.obsVcl      "
            + " )                                                                          "
            + " from LiCadVeic v                                                           "
            + " where  v.liCadVeicPK.codEmpVcl     =   :codEmpVcl                          "
            + " and    v.liCadVeicPK.codMblVcl     =   :codMblVcl                          ");
        // If this lookup fails with NoResultException, the method returns at once with an empty
        // list and skips the cooperative lookups.
        try {
            listaReturn = getQueryResultList(queryString.toString(), new Object[][]{
                {"codEmpVcl", codigoEmpresa},
                {"codMblVcl", codigoMobiliario}
            });
        } catch (NoResultException e) {
            return new ArrayList<MobiliarioVeiculoVO>();
        }

        // One map is reused for every vehicle. Each iteration overwrites the single
        // codigoCooperativa key, so no value leaks from a previous vehicle.
        Map<String, Object> params = new HashMap<>();
        if (!listaReturn.isEmpty()) {
            for (MobiliarioVeiculoVO mobiliarioVeiculoVO : listaReturn) {
                // The native SQL uses physical table and column names (LI_COOPERATIVA, COD_LCP)
                // rather than entity names, so it follows the database schema and not the JPA
                // mapping.
                queryString = new StringBuilder(" SELECT ");
                queryString.append(" COP.DESCR_LCP ");
                queryString.append(" FROM LI_COOPERATIVA COP ");
                queryString.append(" WHERE COP.COD_LCP =:codigoCooperativa ");
                params.put("codigoCooperativa", mobiliarioVeiculoVO.getCodigoCooperativa());

                String descricaoCooperativa;
                try {
                    descricaoCooperativa = (String) getNativeQuerySingleResult(queryString.toString(), params);
                } catch (NoResultException e) {
                    // A cooperative code with no matching row is treated as having no description
                    // instead of failing the whole listing.
                    descricaoCooperativa = null;
                }
                // A null or empty description leaves the VO's cooperative description untouched.
                if (!Utils.isNullOrEmpty(descricaoCooperativa)) {
                    mobiliarioVeiculoVO.setDescricaoCooperativa(descricaoCooperativa);
                }
            }
        }
        return listaReturn;

    }

    /**
     * Returns every company type row, with no company filter and no ordering.
     */
    public List<LiTipoempresa> recuperarTiposEmpresa() {
        return (List<LiTipoempresa>) this.getQueryResultList(this.createQuery("SELECT l from LiTipoempresa l"));
    }

    /**
     * Searches company types of company 1 only, comparing the upper-cased description with LIKE.
     * The argument is upper-cased and truncated to 50 characters, and no wildcards are added. So
     * "abc%" becomes "ABC%" and matches prefixes, while "abc" only matches an exact "ABC". A null
     * description throws at toUpperCase before any query runs.
     */
    public List<LiTipoempresa> recuperarTipoEmpresa(String descricao) {
        return (List<LiTipoempresa>) this.getQueryResultList("SELECT l from LiTipoempresa l where l.liTipoempresaPK.codEmpTem = 1 and upper(l.descriTem) like :descricao", new Object[][]{
            {"descricao", StringUtils.truncate(descricao.toUpperCase(), 50)}
        });
    }

    /**
     * Fetches one company type as a code/description pair. It takes the first result, so a missing
     * type gives whatever the first-result helper returns for no rows, rather than a
     * NoResultException caught here.
     */
    public CodigoDescricao recuperarTipoEmpresa(int codEmp, int codTem) {

        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.util.CodigoDescricao(te.liTipoempresaPK.codTem, te.descriTem) from LiTipoempresa te ");
        sb.append(" where te.liTipoempresaPK.codEmpTem = :codEmp ");
        sb.append(" and te.liTipoempresaPK.codTem = :codTem ");

        return (CodigoDescricao) this.getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codTem", codTem}
        });
    }

    /**
     * Returns every registration type row across all companies, unordered.
     */
    public List<LiTipocadastro> recuperarTipoCadastro() {
        return (List<LiTipocadastro>) this.getQueryResultList(this.createQuery("SELECT l from LiTipocadastro l"));
    }

    /**
     * Same rules as the description search for company types: company 1, upper-cased LIKE, input
     * truncated to 50 characters, and wildcards supplied by the caller.
     */
    public List<LiTipocadastro> recuperarTipoCadastro(String descricao) {
        return (List<LiTipocadastro>) this.getQueryResultList("SELECT l from LiTipocadastro l where l.liTipocadastroPK.codEmpTpc = 1 and upper(l.descricaoTpc) like :descricao", new Object[][]{
            {"descricao", StringUtils.truncate(descricao.toUpperCase(), 50)}
        });
    }

    /**
     * One page of CNAE codes. A firstResult of 0 or less applies no offset, and a maxResult of 0
     * or less applies no limit. For example (1, "47", 20, 10) skips 20 rows and returns at most
     * 10. Pair it with recuperarAtividadesCnaeRowCount, which builds the same filters, to size the
     * pager.
     */
    public List<LiCnae> recuperarAtividadesCnae(int codigoEmpresa, String codigoOuDescricao, int firstResult, int maxResult) {
        Query q = this.recuperarAtividadesCnae(codigoEmpresa, codigoOuDescricao, false);
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }
        return (List<LiCnae>) this.getQueryResultList(q);
    }

    /**
     * Counts the CNAE rows that the paged list would return without paging. The Long count is
     * narrowed with intValue, so counts above Integer.MAX_VALUE would wrap.
     */
    public int recuperarAtividadesCnaeRowCount(int codigoEmpresa, String codigoOuDescricao) {
        return ((Long) this.getQuerySingleResult(this.recuperarAtividadesCnae(codigoEmpresa, codigoOuDescricao, true))).intValue();
    }

    /**
     * Builds either the list query or the count query over CNAE codes, excluding rows whose
     * tituloCna is 'S'. Input made only of digits filters by code containment, so "47" becomes
     * codCna like '%47%'. Any other non-empty text filters by description containment, so "venda"
     * becomes descricaoCna like '%venda%'. A null or empty input adds no text filter.
     */
    private Query recuperarAtividadesCnae(int codigoEmpresa, String codigoOuDescricao, boolean isCount) {
        StringBuilder sb;
        if (isCount) {
            sb = new StringBuilder("select count(c.liCnaePK.codCna) from LiCnae c ");
        } else {
            sb = new StringBuilder("select c from LiCnae c ");
        }
        sb.append(" where c.tituloCna <> 'S'");
        sb.append(" and c.liCnaePK.codEmpCna = :codEmp ");
        // The same three-way test is repeated when binding parameters below. Both places must
        // change together, because a bound name absent from the query text, or a query name left
        // unbound, makes the query fail.
        if ((codigoOuDescricao != null) && (codigoOuDescricao.length() > 0) && (codigoOuDescricao.matches("^\\d+$"))) {
            sb.append(" and c.liCnaePK.codCna like :codCnae");
        } else if ((codigoOuDescricao != null) && (codigoOuDescricao.length() > 0)) {
            sb.append(" and c.descricaoCna like :descricao");
        }
        // ORDER BY is added only to the list form; the count form returns a single aggregate and
        // needs no ordering.
        if (!isCount) {
            sb.append(" order by c.liCnaePK.codCna, c.descricaoCna");
        }
        Query q = this.createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        if ((codigoOuDescricao != null) && (codigoOuDescricao.length() > 0) && (codigoOuDescricao.matches("^\\d+$"))) {
            q.setParameter("codCnae", "%".concat(codigoOuDescricao).concat("%"));
        } else if ((codigoOuDescricao != null) && (codigoOuDescricao.length() > 0)) {
            q.setParameter("descricao", "%".concat(codigoOuDescricao).concat("%"));
        }
        return q;
    }

    /**
     * One page of activity splits (LiAtivdesdo), with the same offset and limit rules as the CNAE
     * page: non-positive values mean no offset or no limit. Pair it with
     * recuperarAtividadesRowCount for the total.
     */
    public List<LiAtivdesdo> recuperarAtividades(int codigoEmpresa, String codigoOuDescricao, int firstResult, int maxResult) {
        Query q = this.recuperarAtividades(codigoEmpresa, codigoOuDescricao, false);
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }
        return (List<LiAtivdesdo>) this.getQueryResultList(q);
    }

    /**
     * Total for the activity search with the same filters, narrowed from Long to int.
     */
    public int recuperarAtividadesRowCount(int codigoEmpresa, String codigoOuDescricao) {
        return ((Long) this.getQuerySingleResult(this.recuperarAtividades(codigoEmpresa, codigoOuDescricao, true))).intValue();
    }

    /**
     * Builds the list or count query over activity splits of one company. Digit-only input matches
     * either key part codAtvAtd or codAtd by containment, through one shared :codigo parameter.
     * Other non-empty text matches the abbreviation or the full description. The list form is
     * ordered by codAtd only.
     */
    private Query recuperarAtividades(int codigoEmpresa, String codigoOuDescricao, boolean isCount) {
        StringBuilder sb;
        if (isCount) {
            sb = new StringBuilder("select count(c.liAtivdesdoPK.codAtvAtd) from LiAtivdesdo c ");
        } else {
            sb = new StringBuilder("select c from LiAtivdesdo c ");
        }
        sb.append(" where c.liAtivdesdoPK.codEmpAtd = :codEmp ");
        // As in the CNAE builder, this test is duplicated at parameter binding; keep the two in
        // step.
        if ((codigoOuDescricao != null) && (codigoOuDescricao.length() > 0) && (codigoOuDescricao.matches("^\\d+$"))) {
            sb.append(" and (c.liAtivdesdoPK.codAtvAtd like :codigo or c.liAtivdesdoPK.codAtd like :codigo)");
        } else if ((codigoOuDescricao != null) && (codigoOuDescricao.length() > 0)) {
            sb.append(" and (c.abrevativAtd like :descricao or c.descativAtd like :descricao)");
        }
        if (!isCount) {
            sb.append(" order by c.liAtivdesdoPK.codAtd");
        }
        Query q = this.createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        if ((codigoOuDescricao != null) && (codigoOuDescricao.length() > 0) && (codigoOuDescricao.matches("^\\d+$"))) {
            q.setParameter("codigo", "%".concat(codigoOuDescricao).concat("%"));
        } else if ((codigoOuDescricao != null) && (codigoOuDescricao.length() > 0)) {
            q.setParameter("descricao", "%".concat(codigoOuDescricao).concat("%"));
        }
        return q;
    }

    /**
     * Loads one activity split by its full three-part key, returning null when no row matches.
     */
    public LiAtivdesdo queryLiAtivdesdoFindById(int codEmpAtd, String codAtvAtd, String codAtd) {
        StringBuilder sb = new StringBuilder("select a from LiAtivdesdo a");
        sb.append(" where a.liAtivdesdoPK.codEmpAtd = :codEmp");
        sb.append(" and a.liAtivdesdoPK.codAtvAtd = :codAtv");
        sb.append(" and a.liAtivdesdoPK.codAtd = :codAtd");
        try {
            return (LiAtivdesdo) this.getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", codEmpAtd},
                {"codAtv", codAtvAtd},
                {"codAtd", codAtd}
            });
        } catch (NoResultException exc) {
            return null;
        }
    }

    /**
     * Loads an activity split by its full key, but through inner joins to its CNAE links. A split
     * with no CNAE link therefore gives no row and null. A split with several links yields one row
     * per link.
     */
    public LiAtivdesdo recuperarLiAtivdesdo(int codEmpAtd, String codAtvAtd, String codAtd) {
        StringBuilder sb = new StringBuilder("select a ");
        sb.append(" from LiAtivdesdo a ");
        sb.append(" inner join a.liCnaeAtivdesdoSet ca ");
        sb.append(" inner join ca.liCnae c ");
        sb.append(" where a.liAtivdesdoPK.codEmpAtd = :codEmp");
        sb.append(" and a.liAtivdesdoPK.codAtvAtd = :codAtv");
        sb.append(" and a.liAtivdesdoPK.codAtd = :codAtd");
        try {
            return (LiAtivdesdo) this.getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", codEmpAtd},
                {"codAtv", codAtvAtd},
                {"codAtd", codAtd}
            });
        } catch (NoResultException exc) {
            return null;
        }
    }

    /**
     * Lists the activity splits linked to one CNAE code of a company through the CnaeAtivdesdo
     * link entity. An unlinked CNAE gives an empty list.
     */
    public List<LiAtivdesdo> recuperarAtividadesDesdobrosPor(int codEmp, String codCnae) {
        StringBuilder sb = new StringBuilder(" SELECT cat.liAtivdesdo ");
        sb.append(" FROM LiCnaeAtivdesdo cat ");
        sb.append(" WHERE  cat.liCnaeAtivdesdoPK.codEmpCat = :codEmp ");
        sb.append(" AND cat.liCnaeAtivdesdoPK.codCnaCat = :codCnae ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codCnae", codCnae}
        });
    }

    /**
     * Loads a register entity by company and primary code, returning null instead of propagating
     * NoResultException.
     */
    public LiMobil queryLiMobilFindById(int codEmp, String codMbl) {
        StringBuilder sb = new StringBuilder("select m from LiMobil m");
        sb.append(" where m.liMobilPK.codEmpMbl = :codEmp");
        sb.append(" and m.liMobilPK.codMbl = :codMbl");
        try {
            return (LiMobil) this.getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", codEmp},
                {"codMbl", codMbl}
            });
        } catch (NoResultException exc) {
            return null;
        }
    }

    /**
     * Returns the company's system options that belong to a group (grupoOps not null) and are
     * flagged active with 'S'.
     */
    public List<LiOpcaosistema> queryLiOpcaosistemaFindAtivos(int codEmp) {
        StringBuilder sb = new StringBuilder("select op from LiOpcaosistema op");
        sb.append(" where op.liOpcaosistemaPK.codEmpOps = :codEmp");
        sb.append(" and op.grupoOps is not null");
        sb.append(" and op.ativoOps = 'S'");
        return (List<LiOpcaosistema>) getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}
        });

    }

    /**
     * Returns the company's activity areas as code/description pairs sorted by description.
     */
    public List<CodigoDescricao> findAllLiAtuacaoCodigoDescricao(int codigoEmpresa) {
        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.util.CodigoDescricao(a.codAtu, a.descricaoAtu) from LiAtuacao a");
        sb.append(" where a.grCadEmpresa.codEmp = :codigoEmpresa");
        sb.append(" order by a.descricaoAtu");
        return (List<CodigoDescricao>) getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}});
    }

    /**
     * Loads the due-date rows for one company, sector, MOBILIARIO module, principal revenue and
     * fiscal year. Parameters are bound by name, so their order in the array differs from the
     * query without effect. The name :codRepven must keep its exact spelling on both sides.
     */
    public List<LiVencimentos> recuperarLiVencimentos(int codigoEmpresa, int codStrIpt, int exercicio, int receitaPrincipal) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" select v  from LiVencimentos v  ");
        queryString.append(" where  v.liVencimentosPK.codEmpVen = :codEmpVen   ");
        queryString.append(" and    v.liVencimentosPK.codStrVen = :codStrVen   ");
        queryString.append(" and    v.liVencimentosPK.codModVen = :codModVen   ");
        queryString.append(" and    v.liVencimentosPK.codRepVen = :codRepven   ");
        queryString.append(" and    v.liVencimentosPK.exercicioVen = :exercicioVen   ");

        return getQueryResultList(queryString.toString(), new Object[][]{
            {"codEmpVen", codigoEmpresa},
            {"codStrVen", codStrIpt},
            {"exercicioVen", exercicio},
            {"codRepven", receitaPrincipal},
            {"codModVen", Modulo.MOBILIARIO.getId()}
        });
    }

    /**
     * Maps each instalment number to its first message line for the given year and principal
     * revenue. The sector code arrives as text and is parsed with Integer.valueOf, so non-numeric
     * text throws NumberFormatException. If two rows share an instalment number, the later one in
     * the list overwrites the earlier.
     */
    public Map<Integer, String> recuperarCarneMensagensParcelas(int codigoEmpresa, String codStrIpt, int exercicio, int receitaPrincipal) {
        Map<Integer, String> toReturn = new HashMap<>();
        List<LiVencimentos> tmp = recuperarLiVencimentos(codigoEmpresa, Integer.valueOf(codStrIpt), exercicio, receitaPrincipal);
        for (LiVencimentos liVencimento : tmp) {
            toReturn.put(liVencimento.getLiVencimentosPK().getNrparceVen(), liVencimento.getMens1Ven());
        }
        return toReturn;
    }

    /**
     * Returns the first LiConfig row found, with no ordering; an empty table yields whatever the
     * first-result helper gives for no rows.
     */
    public LiConfig recuperarLiConfig() {
        return (LiConfig) getQueryFirstResult("select c from LiConfig c", new Object[0][]);
    }

    /**
     * Builds a LiConfig through its three-argument constructor, so only the code and the two
     * registration-number settings are filled and other fields keep their defaults. It uses the
     * single-result helper, so the configuration table is expected to hold one row.
     */
    public LiConfig recuperarCamposInscrMunicipal() {
        StringBuilder sb = new StringBuilder(" select new ").append(LiConfig.class.getName());
        sb.append(" (c.codigoCnf, c.incinscrimblCon, c.preencheinscmunCnf) ");
        sb.append(" from LiConfig c ");
        return (LiConfig) getQuerySingleResult(createQuery(sb.toString()));
    }

    /**
     * Same partial-LiConfig approach as above, carrying only the code and campo04.
     */
    public LiConfig recuperarCamposCadastroMobiliario() {
        StringBuilder sb = new StringBuilder(" select new ").append(LiConfig.class.getName());
        sb.append(" (c.codigoCnf, c.campo04) ");
        sb.append(" from LiConfig c ");
        return (LiConfig) getQuerySingleResult(createQuery(sb.toString()));
    }

    /**
     * Proposes the next municipal registration number for the company. Each non-empty, non-null
     * value is left-padded with zeros to 10 characters, so that the string MAX orders numerically:
     * '99' becomes '0000000099' and sorts below '0000000100'. Non-digits are then stripped from
     * the maximum and it is incremented, so '0000000123' gives "124". With no existing value the
     * result is "1". The company code is an int appended to native SQL.
     */
    public String recuperarMaxInscrMunicipal(int codEmp) throws Exception {

        StringBuilder sb = new StringBuilder(" SELECT MAX(LPAD(INSCRM_MBL,10,'0')) AS COD ");
        sb.append(" FROM LI_MOBIL ");
        sb.append(" WHERE COD_EMP_MBL = ").append(codEmp);
        sb.append(" AND INSCRM_MBL <> '' ");
        sb.append(" AND NOT INSCRM_MBL IS NULL ");

        String inscricao = (String) getNativeQuerySingleResult(sb.toString(), null);
        // The conditional mixes a long and an int, so numeric promotion makes both branches long
        // and the boxed result a Long; toString then yields plain digits.
        Number insc = (!Utils.isNullOrEmpty(inscricao) ? (Long.parseLong(inscricao.replaceAll("\\D", "")) + 1) : 1);
        return insc.toString();
    }

    /**
     * Tells whether the company has any register whose holder has the given CPF/CNPJ. The input
     * first passes through Formatacao.remove_caracteres before the equality comparison. The
     * company filter is applied on the contributor's company column, not on the register's own
     * key.
     */
    public boolean existeLiMobil(int codEmpMbl, String cnpjCnt) {

        StringBuilder sb = new StringBuilder();
        sb.append(" select count(c.grContribuintesPK.codEmpCnt)  ");
        sb.append(" from LiMobil m ");
        sb.append(" inner join m.grContribuintes c ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpMbl");
        sb.append(" and c.cnpjCnt = :cnpjCnt");

        try {
            Long toValidate = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpMbl", codEmpMbl},
                {"cnpjCnt", Formatacao.remove_caracteres(cnpjCnt)}
            });
            return toValidate > 0;
        } catch (NoResultException e) {
            return false;
        }
    }

    /**
     * Lists all registration types as code/description pairs sorted by description, with no
     * company filter.
     */
    public List<CodigoDescricao> recuperarLiTipocadastroListCodigoDescricao() {
        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.util.CodigoDescricao(tc.liTipocadastroPK.codTpc, tc.descricaoTpc) from LiTipocadastro tc ");
        sb.append(" order by tc.descricaoTpc");
        return (List<CodigoDescricao>) getQueryResultList(sb.toString());
    }

    /**
     * Finds a registration type by code alone, across companies, taking the first match.
     */
    public CodigoDescricao recuperarTipoCadastro(Integer codTpc) {
        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.util.CodigoDescricao(tc.liTipocadastroPK.codTpc, tc.descricaoTpc) from LiTipocadastro tc ");
        sb.append(" where tc.liTipocadastroPK.codTpc = :codTpc ");
        return (CodigoDescricao) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codTpc", codTpc}
        });
    }

    /**
     * Loads one register by company and primary code as a MobiliarioVO. It uses the shorter
     * constructor, as recuperarMobiliarioVOPorCpfCnpj does, and does not load partners. Returns
     * null when absent.
     */
    public MobiliarioVO recuperarMobiliarioVO(int codigoEmpresa, String codigoMobiliario) {
        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO(    ");
        queryString.append(" cm.grContribuintesPK.codCnt, m.nomefMbl, m.tipologeMbl,        ");
        queryString.append(" m.titulologeMbl, m.lograMbl, m.numeroeMbl, m.compleeMbl,       ");
        queryString.append(" m.bairroMbl, m.cepeMbl, m.liMobilPK.codMbl, m.numeroMbl, m.cepiMbl,  ");
        queryString.append(" m.compleMbl, m.medidMbl, m.nempreMbl, m.regiaoMbl,             ");
        queryString.append(" m.inscreMbl, m.inscrmMbl, m.horiMbl, m.horfMbl, m.dtaberMbl,  ");
        queryString.append(" m.protaberMbl, m.dtenceMbl, m.protenceMbl, m.juntaMbl,         ");
        queryString.append(" m.djuntaMbl, m.juridMbl, m.situacaoMbl, m.tipoissMbl,          ");
        queryString.append(" m.capitMbl, m.atividadelivreMbl, m.alvaraMbl, m.dtalvaraMbl,   ");
        queryString.append(" cm.nomeCnt, cm.cnpjCnt, cm.pisnitCnt, cm.fisicaCnt, cm.foneCnt, ");
        queryString.append(" cm.emailCnt, c.codCid, c.nomeCid, c.ufCid, ctp.abreTipCep, ctt.abreTit,     ");
        queryString.append(" l.grLograPK.codLog, l.nomeLog, b.grBairroPK.codBai, b.nomeBai, ");
        queryString.append(" ce.nomeCnt, ce.emailCnt, ce.foneCnt,                           ");
        queryString.append(" te.descriTem, tc.descricaoTpc, m.codStrMbl, m.utilizanfeMbl    ");
        queryString.append(" )                                                              ");
        queryString.append(" from LiMobil m                                                 ");
        queryString.append(" inner join m.grContribuintes cm                                ");
        queryString.append(" left join  m.liEscritorio    e                                 ");
        queryString.append(" left join  e.grContribuintes ce                                ");
        queryString.append(" left join  m.grBairro        b                                 ");
        queryString.append(" left join  m.grLogra         l                                 ");
        queryString.append(" left join  m.grCidade        c                                 ");
        queryString.append(" left join  m.liTipocadastro  tc                                ");
        queryString.append(" left join  m.liTipoempresa   te                                ");
        queryString.append(" left join  l.cepTipologia    ctp                               ");
        queryString.append(" left join  l.cepTitulacao    ctt                               ");
        queryString.append(" where  m.liMobilPK.codEmpMbl = :codEmpMbl                      ");
        queryString.append(" and    m.liMobilPK.codMbl    = :codMbl                         ");

        try {
            return (MobiliarioVO) getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codEmpMbl", codigoEmpresa},
                {"codMbl", codigoMobiliario}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns the highest code reported by the database routine PRO_RETCADASTROS for the company,
     * with its second argument fixed at 2. Codes are cast to double precision so MAX compares them
     * as numbers. A null or zero maximum, or no row, returns 0; a fractional value is truncated by
     * intValue.
     */
    public int buscarPKMaxLiMobil(Integer codEmp) {

        StringBuilder sb = new StringBuilder();
        sb.append(" SELECT MAX(CAST(RCADASTRO AS DOUBLE PRECISION)) COD ");
        sb.append(" FROM PRO_RETCADASTROS(").append(codEmp).append(",2)");
        try {
            Double valor = (Double) getNativeQuerySingleResult(sb.toString(), null);
            return !Utils.isNullOrZero(valor) ? valor.intValue() : 0;
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Finds a register of the company whose holder has the given CPF/CNPJ, taking the first match
     * with no ordering. The situation filter is added only for a non-null, non-empty list. For
     * example ["A","B"] keeps only registers in those situations, while null or an empty list
     * accepts any situation.
     */
    public LiMobil recuperarPor(Integer codEmp, String cnpj, List<String> situacoes) {

        StringBuilder sb = new StringBuilder(" SELECT mbl ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" INNER JOIN mbl.grContribuintes cnt ");
        sb.append(" where mbl.liMobilPK.codEmpMbl = :codEmpMbl ");
        sb.append(" and cnt.cnpjCnt = :cnpjCnt ");
        if (!Utils.isNullOrEmpty(situacoes)) {
            sb.append(" and mbl.situacaoMbl in :situacoes ");
        }

        return (LiMobil) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmpMbl", codEmp},
            {"cnpjCnt", cnpj},
            {"situacoes", situacoes}
        });
    }

    /**
     * Counts registers with the given company and primary code; a null count is treated as not
     * found.
     */
    public boolean isExisteCadastroMobiliario(int codEmp, String codMobiliario) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" count (m.liMobilPK.codMbl) ");
        sb.append(" from LiMobil m ");
        sb.append(" where m.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" and m.liMobilPK.codMbl = :codMobiliario ");

        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codMobiliario", codMobiliario}
        });
        return qtd != null && qtd > 0;
    }

    /**
     * Returns the primary code of the register whose holder has the given CPF/CNPJ. The holder is
     * reached through an implicit path join, and the single-result helper is expected to see one
     * match.
     */
    public String recuperarCadMobiliarioPorCnpj(int codEmp, String cnpj) {
        StringBuilder sb = new StringBuilder(" select m.liMobilPK.codMbl ");
        sb.append(" from LiMobil m ");
        sb.append(" where m.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" and m.grContribuintes.cnpjCnt = :cnpj ");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"cnpj", cnpj}
        });
    }

    /**
     * Fetches the first message line for one instalment, using the company, module, principal
     * revenue, year and instalment number from the given key. The sector is used as a filter only
     * when the key carries a non-null, non-zero sector; with sector 0 the row may come from any
     * sector.
     */
    public String getMensagemInstrucoes(LiVencimentosPK liVencimentosPK) {

        StringBuilder sql = new StringBuilder("select v.mens1Ven from LiVencimentos v");
        sql.append(" where v.liVencimentosPK.codEmpVen = :empresa");
        sql.append(" and v.liVencimentosPK.codModVen = :modulo");
        sql.append(" and v.liVencimentosPK.codRepVen = :codReceitaPrincipal");
        sql.append(" and v.liVencimentosPK.exercicioVen = :ano");
        sql.append(" and v.liVencimentosPK.nrparceVen = :mes");

        Map<String, Object> params = new HashMap<>();

        // The sector condition and its parameter are added together, so the query text and the
        // parameter map always agree.
        if (!Utils.isNullOrZero(liVencimentosPK.getCodStrVen())) {
            sql.append(" and v.liVencimentosPK.codStrVen = :codSetorVenc");
            params.put("codSetorVenc", liVencimentosPK.getCodStrVen());
        }

        params.put("empresa", liVencimentosPK.getCodEmpVen());
        params.put("modulo", liVencimentosPK.getCodModVen());
        params.put("codReceitaPrincipal", liVencimentosPK.getCodRepVen());
        params.put("ano", liVencimentosPK.getExercicioVen());
        params.put("mes", liVencimentosPK.getNrparceVen());

        return (String) this.getQuerySingleResult(sql.toString(), params);
    }

    /**
     * Counts the company's registers held by the given CPF/CNPJ, in any situation, returning 0 for
     * a null count.
     */
    public Integer contarCadastrosPor(int codEmp, String cnpj) {
        StringBuilder sb = new StringBuilder(" SELECT count(mbl.liMobilPK.codEmpMbl) ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" INNER JOIN mbl.grContribuintes cnt ");
        sb.append(" where mbl.liMobilPK.codEmpMbl = :codEmpMbl ");
        sb.append(" and cnt.cnpjCnt = :cnpjCnt ");

        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmpMbl", codEmp},
            {"cnpjCnt", cnpj}
        });
        return qtd != null ? qtd.intValue() : 0;
    }

    /**
     * Returns the situation field of the register held by the given CPF/CNPJ; the single-result
     * helper is expected to see one matching register.
     */
    public String recuperarSituacaoPor(int codEmp, String cnpj) {
        StringBuilder sb = new StringBuilder(" SELECT mbl.situacaoMbl ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" INNER JOIN mbl.grContribuintes cnt ");
        sb.append(" where mbl.liMobilPK.codEmpMbl = :codEmpMbl ");
        sb.append(" and cnt.cnpjCnt = :cnpjCnt ");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmpMbl", codEmp},
            {"cnpjCnt", cnpj}
        });
    }

    /**
     * Count counterpart of recuperarPor with situations: a non-empty list restricts the count to
     * those situations, and null or empty counts every situation.
     */
    public Integer contarCadastrosPor(int codEmp, String cnpj, List<String> situacoes) {
        StringBuilder sb = new StringBuilder(" SELECT count(mbl.liMobilPK.codEmpMbl) ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" INNER JOIN mbl.grContribuintes cnt ");
        sb.append(" where mbl.liMobilPK.codEmpMbl = :codEmpMbl ");
        sb.append(" and cnt.cnpjCnt = :cnpjCnt ");
        if (!Utils.isNullOrEmpty(situacoes)) {
            sb.append(" and mbl.situacaoMbl in :situacoes ");
        }

        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmpMbl", codEmp},
            {"cnpjCnt", cnpj},
            {"situacoes", situacoes}
        });
        return qtd != null ? qtd.intValue() : 0;
    }

    /**
     * Lists every register entity of the company held by the given CPF/CNPJ; an unknown document
     * gives an empty list.
     */
    public List<LiMobil> recuperarListaPor(int codEmp, String cnpj) {
        StringBuilder sb = new StringBuilder(" SELECT mbl ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" INNER JOIN mbl.grContribuintes cnt ");
        sb.append(" where mbl.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" and cnt.cnpjCnt = :cnpj ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"cnpj", cnpj}
        });
    }

    /**
     * Loads a register entity by the two parts of the given key, through the single-result helper
     * rather than a catch that maps absence to null.
     */
    public LiMobil recuperarPor(LiMobilPK mobilPK) {
        StringBuilder sb = new StringBuilder(" SELECT mbl ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" WHERE mbl.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" AND mbl.liMobilPK.codMbl = :codMobil ");

        return (LiMobil) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", mobilPK.getCodEmpMbl()},
            {"codMobil", mobilPK.getCodMbl()}
        });
    }

    /**
     * Reads the calculation rate for the carnê's register, region, year, module and principal
     * revenue. Rate, register-revenue and debt rows are joined with WHERE equalities. The rate row
     * must match the register revenue on company, revenue and split. It must also match a debt on
     * module and principal revenue, with the debt's register code equal to the revenue's. The year
     * comes from the carnê as text and is parsed with parseInt.
     */
    public Double recuperarAliquotaCalculo(int codEmp, CarneArrecadacaoIssVO carne) {
        StringBuilder sb = new StringBuilder(" SELECT vrc.valorVrc ");
        sb.append(" FROM LiValorcalculo vrc, LiCadreceitas cra, FiDivida div ");
        sb.append(" WHERE vrc.liValorcalculoPK.codEmpVrc = :codEmp ");
        sb.append(" AND cra.liCadreceitasPK.codMblCra = :codMobiliario ");
        sb.append(" AND vrc.regiaoVrc = :regiao ");
        sb.append(" AND vrc.liValorcalculoPK.exercicioVrc = :exercicio ");
        sb.append(" AND vrc.liValorcalculoPK.codModVrc = :codModulo ");
        sb.append(" AND div.codRepDiv = :codRecPrincipal ");
        sb.append(" AND vrc.liValorcalculoPK.codEmpVrc = cra.liCadreceitasPK.codEmpCra ");
        sb.append(" AND vrc.liValorcalculoPK.codRecVrc = cra.liCadreceitasPK.codRecCra ");
        sb.append(" AND vrc.liValorcalculoPK.recdesdoVrc = cra.liCadreceitasPK.recdesdoCra ");

        sb.append(" AND vrc.liValorcalculoPK.codModVrc = div.codModDiv ");
        sb.append(" AND vrc.liValorcalculoPK.codRepVrc = div.codRepDiv ");
        sb.append(" AND cra.liCadreceitasPK.codMblCra = div.codCadDiv ");

        return (Double) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codMobiliario", carne.getMobiliario().getCodigoMobiliario()},
            {"regiao", carne.getMobiliario().getEstabelecimentoRegiao()},
            {"exercicio", Integer.parseInt(carne.getExercicio())},
            {"codModulo", Modulo.MOBILIARIO.getId()},
            {"codRecPrincipal", carne.getCodigoReceitaPrincipal()}
        });
    }

    /**
     * Reads the activity rate for the carnê's register, year, module and principal revenue,
     * restricted to revenue code 21. The rate row must match one of the register's activities on
     * company, activity and split. It must also match a debt on company, module and principal
     * revenue, with the debt's register code equal to the activity's register code.
     */
    public Double recuperarAliquotaAtividade(int codEmp, CarneArrecadacaoIssVO carne) {
        StringBuilder sb = new StringBuilder(" SELECT vra.valorVra ");
        sb.append(" FROM LiValoratividade vra, LiCadativ ctv, FiDivida div ");
        sb.append(" WHERE vra.liValoratividadePK.codEmpVra = :codEmp ");
        sb.append(" AND ctv.liCadativPK.codMblCtv = :codMobiliario ");
        sb.append(" AND vra.liValoratividadePK.exercicioVra = :exercicio ");
        sb.append(" AND vra.liValoratividadePK.codModVra = :codModulo ");
        sb.append(" AND vra.liValoratividadePK.codRecVra = 21 ");
        sb.append(" AND div.codRepDiv = :codRecPrincipal ");
        sb.append(" AND vra.liValoratividadePK.codEmpVra = ctv.liCadativPK.codEmpCtv ");
        sb.append(" AND vra.liValoratividadePK.codAtvVra = ctv.liCadativPK.codAtvCtv ");
        sb.append(" AND vra.liValoratividadePK.codAtdVra = ctv.liCadativPK.codAtdCtv ");
        sb.append(" AND vra.liValoratividadePK.codEmpVra = div.fiDividaPK.codEmpDiv ");
        sb.append(" AND vra.liValoratividadePK.codModVra = div.codModDiv ");
        sb.append(" AND vra.liValoratividadePK.codRepVra = div.codRepDiv ");
        sb.append(" AND ctv.liCadativPK.codMblCtv = div.codCadDiv ");

        return (Double) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codMobiliario", carne.getMobiliario().getCodigoMobiliario()},
            {"exercicio", Integer.parseInt(carne.getExercicio())},
            {"codModulo", Modulo.MOBILIARIO.getId()},
            {"codRecPrincipal", carne.getCodigoReceitaPrincipal()}
        });
    }

    /**
     * Returns only the municipal registration number of the register with the given key.
     */
    public String recuperarInscricaoMunicipalPor(LiMobilPK pk) {
        StringBuilder sb = new StringBuilder(" SELECT mbl.inscrmMbl ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" WHERE mbl.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" AND mbl.liMobilPK.codMbl = :codMobil ");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpMbl()},
            {"codMobil", pk.getCodMbl()}
        });
    }

    /**
     * Returns only the indiceDocMbl field of the register with the given key.
     */
    public Integer recuperarCampoIndiceDocPor(LiMobilPK pk) {
        StringBuilder sb = new StringBuilder(" SELECT mbl.indiceDocMbl ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" WHERE mbl.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" AND mbl.liMobilPK.codMbl = :codMobil ");

        return (Integer) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpMbl()},
            {"codMobil", pk.getCodMbl()}
        });
    }

    /**
     * Returns only the optantesimplesMbl field of the register with the given key.
     */
    public String recuperarCampoOptanteSimplesPor(LiMobilPK pk) {
        StringBuilder sb = new StringBuilder(" SELECT mbl.optantesimplesMbl ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" WHERE mbl.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" AND mbl.liMobilPK.codMbl = :codMobil ");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpMbl()},
            {"codMobil", pk.getCodMbl()}
        });

    }

    /**
     * Builds a MobiliarioVO holding only twelve licence fields of the register, through the
     * constructor whose parameters match this order; every other VO field keeps its default.
     */
    public MobiliarioVO recuperarDadosLicencasPor(LiMobilPK pk) {
        StringBuilder sb = new StringBuilder(" SELECT new ").append(MobiliarioVO.class.getName());
        sb.append(" (mbl.requeralvaraMbl, mbl.nroalvaraMbl, mbl.dtalvaraMbl, mbl.requeralvbombMbl, mbl.nroalvarabombMbl, mbl.dtbombeiroMbl, ");
        sb.append(" mbl.requeralvvigMbl, mbl.nroalvaravigMbl, mbl.dataalvaravigMbl, mbl.requercetesbMbl, mbl.nrocetesbMbl, mbl.datacetesbMbl )");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" WHERE mbl.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" AND mbl.liMobilPK.codMbl = :codMobiliario ");

        return (MobiliarioVO) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpMbl()},
            {"codMobiliario", pk.getCodMbl()}
        });

    }

    /**
     * Builds a MobiliarioVO from twenty-four licence fields of the register; the expressions must
     * keep the exact parameter order of the matching constructor.
     */
    public MobiliarioVO recuperarListagemAlvaras(LiMobilPK pk) {
        StringBuilder sb = new StringBuilder(" SELECT new ").append(MobiliarioVO.class.getName());
        sb.append("(mbl.requeralvaraMbl, mbl.nroalvaraMbl, mbl.dtealvaraMbl, mbl.dtalvaraMbl, ");
        sb.append(" mbl.requeralvbombMbl, mbl.nroalvarabombMbl, mbl.dtebombeiroMbl, mbl.dtbombeiroMbl, ");
        sb.append(" mbl.requeralvambMbl, mbl.nroalvarambMbl, mbl.dataealvaraambMbl, mbl.dataalvaraambMbl, ");
        sb.append(" mbl.requeralvvigMbl, mbl.nroalvaravigMbl, mbl.dataealvaravigMbl, mbl.dataalvaravigMbl, ");
        sb.append(" mbl.requercetesbMbl, mbl.nrocetesbMbl, mbl.dataecetesbMbl, mbl.datacetesbMbl, ");
        sb.append(" mbl.requeralvarajucespMbl, mbl.nroalvarajucespMbl, mbl.dtealvarajucespMbl, dtalvarajucespMbl )");
        sb.append(" FROM LiMobil mbl");
        sb.append(" WHERE mbl.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" AND mbl.liMobilPK.codMbl = :codMobiliario ");

        return (MobiliarioVO) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpMbl()},
            {"codMobiliario", pk.getCodMbl()}
        });
    }

    /**
     * Tells whether the register has a licence under the MOBILIARIO module whose type
     * classification starts with '01' and whose validity date is today or later. A licence
     * expiring today still counts. The register is matched by primary code, and the company is
     * checked on the licence key.
     */
    public boolean possuiAlvaraDefinitivo(int codigoEmpresa, String codigoMobiliario) {
        StringBuilder queryString = new StringBuilder(" select count(*)            ");
        queryString.append(" from GrAlvaras a                                      ");
        queryString.append(" inner join a.grTipoalvaras t                          ");
        queryString.append(" where a.grAlvarasPK.codEmpAlv = :codEmp         ");
        queryString.append(" and a.fiModulo.fiModuloPK.codMod = :codMod            ");
        queryString.append(" and a.datavalidadeAlv >= current_date                 ");
        queryString.append(" and a.liMobil.liMobilPK.codMbl = :codMbl              ");
        queryString.append(" and t.classificacaoTal like '01%'                     ");
        Number count = (Number) getQuerySingleResult(queryString.toString(),
            new Object[][]{
                {"codEmp", codigoEmpresa},
                {"codMbl", codigoMobiliario},
                {"codMod", Modulo.MOBILIARIO.getId()}
            });
        return count.intValue() > 0;
    }

    /**
     * Lists a register's activities ordered by activity code. The company parameter is bound to
     * the literal 1, so the register code is looked up only within company 1.
     */
    public Collection<LiCadAtivDTO> recuperarLiCadativ(String codMbl) {
        StringBuilder sb = new StringBuilder("select new  ");
        sb.append(LiCadAtivDTO.class.getName());
        sb.append(" (a.liCadativPK.codAtvCtv, a.liCadativPK.codAtdCtv, a.liCadativPK.codMblCtv, a.issQtdeCtv, a.txlQtdeCtv, a.datainicioCtv, a.datafimCtv, a.dataisencaoCtv)");
        sb.append(" from LiCadativ a ");
        sb.append(" where a.liCadativPK.codEmpCtv = :codEmp");
        sb.append(" and a.liCadativPK.codMblCtv = :codMbl");
        sb.append(" order by a.liCadativPK.codAtvCtv" );
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codMbl", codMbl);
        return getQueryResultList(sb.toString(),params );
    }
    
    /**
     * One page of full register rows for company 1, ordered by primary code, with page index and
     * size read from the request through intValue. The long projection must keep the exact
     * argument order of the LiMobilDTO constructor.
     */
    public Collection<LiMobilDTO> recuperarLiMobil(PageRequestDTO pageRequestDTO) {
        StringBuilder sb = new StringBuilder("select new  ");
        sb.append(LiMobilDTO.class.getName());
        sb.append("(");
        sb.append(" u.liMobilPK.codMbl, u.codStrMbl, u.numeroMbl, u.compleMbl, u.cepiMbl, u.foraMbl, u.bairroMbl, u.lograMbl, u.numeroeMbl, u.cepeMbl, u.compleeMbl, u.debauMbl, ");
        sb.append(" u.codAgenMbl, u.codContaMbl, u.dtdebauIncMbl, u.dtdebauIxcMbl, u.dtaberMbl, u.protaberMbl, u.protalterMbl, u.dtenceMbl, u.protenceMbl, u.dtalterMbl, ");
        sb.append(" u.capitMbl, u.nempreMbl, u.calcmMbl, u.alvaraMbl, u.horiMbl, u.horfMbl, u.medidMbl, u.juntaMbl, u.djuntaMbl, u.juridMbl, u.djuridMbl, u.inscrmMbl, ");
        sb.append(" u.inscreMbl, u.dtalvaraMbl, u.dtbombeiroMbl, u.regincentivoMbl, u.dataregimeMbl, u.calcestimaMbl, u.numportariaMbl, u.dataportariaMbl, ");
        sb.append(" u.valorestimaMbl, u.tipoestima, u.cadIptuMbl, u.regiaoMbl, u.tipoissMbl, u.situacaoMbl, u.atividadelivreMbl, u.tipologeMbl, u.titulologeMbl, ");
        sb.append(" u.dataopcaoMbl, u.aliqinssnfeMbl, u.obsaliqinssnfeMbl, u.semanainicialMbl, u.semanafinalMbl, u.sabadoinicialMbl, u.sabadofinalMbl, ");
        sb.append(" u.domingoinicialMbl, u.domingofinalMbl, u.feriadoinicialMbl, u.feriadofinalMbl, u.restricaohorarioMbl, u.nroalvaraMbl, u.dataisencaoMbl, ");
        sb.append(" u.isentoissqnMbl, u.histo1Mbl, u.descativMbl, u.ndiasMbl, u.regimecaixaMbl, u.naoemitenfeMbl, u.venvigilanciaMbl, u.detalhehorarioespecMbl, ");
        sb.append(" u.requeralvaraMbl, u.requeralvbombMbl, u.requeralvvigMbl, u.requeralvambMbl, u.nrplantaMbl, u.dthabiteseMbl, u.semanafuncMbl, u.codIptMbl, ");
        sb.append(" u.chassiMbl, u.corMbl, u.anofabriMbl, u.anomodeloMbl, u.placaMbl, u.cidadeplacaMbl, u.modeloMbl, u.marcaMbl, u.combustivelMbl, u.renavamMbl, ");
        sb.append(" u.capacidadetanqueMbl, u.npassageirosMbl, u.nroalvarambMbl, u.nroalvarabombMbl, u.dataalvaraambMbl, u.nroalvaravigMbl, u.dataalvaravigMbl, ");
        sb.append(" u.processoexigibilidadeMbl, u.dataexigibilidadeMbl, u.dataregimeespecialtribMbl, u.optantesimplesMbl, u.dataopcaofimMbl, u.datatipoissMbl, ");
        sb.append(" u.permiterpsMbl, u.permitedmsMbl, u.instituicaofinanceiraMbl, u.utilizanfeMbl, u.utilizadeclatomadorMbl, u.utilizadeclaprestadorMbl, ");
        sb.append(" u.exigibilidadeissMbl, u.regimeespecialtribMbl, u.nomefauxMbl, u.nomefMbl, u.requercetesbMbl, u.nrocetesbMbl, u.datacetesbMbl, u.codLogeMbl, ");
        sb.append(" u.codTpcMbl, u.codTemMbl, u.codEscMbl, u.codLogMbl, u.codBaiMbl, u.codtifMbl, u.codCntMbl, u.codBaieMbl, u.responsaTriMbl, u.codCidMbl, ");
        sb.append(" u.indiceDocMbl, u.dtalvarajucespMbl, u.dtealvarajucespMbl, u.requeralvarajucespMbl, u.nroalvarajucespMbl");
        sb.append(")");
        sb.append(" from LiMobil u ");
        sb.append(" where u.liMobilPK.codEmpMbl = :codEmp");
        sb.append(" order by u.liMobilPK.codMbl" );
                
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        return (Collection<LiMobilDTO>)getQueryResultList(sb.toString(), params, pageRequestDTO.getPageIndex().intValue(), pageRequestDTO.getPageSize().intValue());
    }
    
    /**
     * Delegates paging of register entities to the inherited generic find for LiMobil.
     */
    public Collection<LiMobil> recuperarMobil(PageRequestDTO pageRequestDTO){
        return find(pageRequestDTO, LiMobil.class);
    }
    
    /**
     * Delegates counting of register entities to the inherited generic count for LiMobil, passing
     * the query text through unchanged.
     */
    public Long contarMobil(String query){
        return count(query, LiMobil.class);
    }

    /**
     * Delegates paging of activity splits to the inherited generic find for LiAtivdesdo.
     */
    public Collection<LiAtivdesdo> recuperarAtivdesdo(PageRequestDTO pageRequestDTO){
        return find(pageRequestDTO, LiAtivdesdo.class);
    }
    
    /**
     * Delegates counting of activity splits to the inherited generic count for LiAtivdesdo.
     */
    public Long contarAtivdesdo(String query){
        return count(query, LiAtivdesdo.class);
    }

    /**
     * Lists the register's licences and permits as eleven entries. The query selects a literal
     * label, a request flag and an expiry date for each, giving thirty-three columns in one row,
     * which the loop cuts into groups of three. Only the first result row is used, and no matching
     * register gives an empty list.
     */
    public List<OrgaoRelacionadoVO> recuperarOrgaos(int codEmp, String codMbl) {
        String query = "select  " +
            "'Alvará Municipal de Lic. e Func.', mbl.requeralvaraMbl, mbl.dtalvaraMbl, " +
            "'Alvará de Horário Especial', mbl.requeralvhespMbl, mbl.dataalvhespMbl, " +
            "'Alvará de Bombeiro', mbl.requeralvbombMbl, mbl.dtbombeiroMbl, " +
            "'Alvará Vigilância Sanitária', mbl.requeralvvigMbl, mbl.dataalvaravigMbl, " +
            "'Alvará Ambiental', mbl.requeralvambMbl, mbl.dataalvaraambMbl, " +
            "'CETESB', mbl.requercetesbMbl, mbl.datacetesbMbl, " +
            "'Uso do Solo', mbl.requersoloMbl, mbl.datasoloMbl, " +
            "'ANP', mbl.requeranpMbl, mbl.dataanpMbl, " +
            "'Alvará de Lic. e Func. (Jucesp)', mbl.requeralvarajucespMbl, mbl.dtalvarajucespMbl, " +
            "'Outros', mbl.requeroutrosMbl, mbl.dataoutrosMbl, " +
            "'Alvará de Turísmo', mbl.requeralvarturMbl, mbl.dtalvarturMbl " +
            "from LiMobil mbl  where mbl.liMobilPK.codEmpMbl = :empresa and mbl.liMobilPK.codMbl = :mobiliario";

        List<?> l = em.createQuery(query)
                .setParameter("empresa", codEmp)
                .setParameter("mobiliario", codMbl)
                .getResultList();

        if (!l.isEmpty()) {
            // Each group of three columns: license type, request flag, expiry date
            Object[] res = (Object[]) l.get(0);
            List<OrgaoRelacionadoVO> orgaos = new ArrayList<>();
            // Stepping by three keeps each label with its own flag and date. A new pair of fields
            // must be added as a full triple, or the groups shift and index past the end of the
            // row.
            for (int i = 0; i < res.length; i += 3) {
                String tipoAlvara = String.valueOf(res[i]);
                // String.valueOf turns a null flag into the text "null", not a Java null.
                String requer = String.valueOf(res[i + 1]);
                Date dataVencimento = null;
                // Only java.sql.Date values are taken as expiry dates; a null or a value of any
                // other type leaves the date null.
                if (res[i + 2] instanceof java.sql.Date) {
                    dataVencimento = (java.sql.Date) res[i + 2];
                }
                orgaos.add(new OrgaoRelacionadoVO(tipoAlvara, requer, dataVencimento));
            }
            return orgaos;
        }
        return new ArrayList<>();
    }
}
