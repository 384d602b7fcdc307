/*
 * Data access for licence records (GrAlvaras), built as JPQL text and run through query helpers
 * inherited from PersistenceActionsImpl. The methods answer four kinds of question: whether an
 * authenticity code exists, the full report projection of one licence joined to its taxpayer or
 * business registration, the licences still in force for a taxpayer or business, and a paged,
 * counted listing of licences whose business record is not in the two excluded situations. Results
 * come back either as the GrAlvaras entity or as ContribuinteAlvaraVO / MobiliarioAlvaraVO built
 * by JPQL constructor expressions. Each call builds its own query string and parameters, so no
 * state is shared between calls.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.geral.GrAlvaras;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.util.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Parameters reach the inherited helpers in two shapes: an Object[][] of name/value pairs when the
 * filter set is fixed, or a Map when a filter is appended only under a condition. Every named
 * parameter in the text must have a matching entry, or the query fails when it is bound.
 */
public class AlvaraDAO extends PersistenceActionsImpl {

    /**
     * Answers whether a licence with the given authenticity code exists for the company, counting
     * instead of loading the row.
     */
    public boolean isExisteAlvara(int codigoEmpresa, String codigoAutenticidade) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select count(a.grAlvarasPK.codAlv) ");
        sb.append(" from GrAlvaras a ");
        sb.append(" where a.grAlvarasPK.codEmpAlv = :codEmp ");
        // Only licences whose module code is 2 or 5 are counted, so a code stored on a licence of
        // any other module gives false here even though recuperarGrAlvarasPorAutenticidade would
        // still find it.
        sb.append(" and a.codModAlv in (2,5) ");
        sb.append(" and a.validadorAlv = :validadorAlv ");

        // The count comes back as a Long, and the match on validadorAlv is case-sensitive here,
        // unlike the upper() comparisons in the authenticity projections further down.
        Long qtd = (Long) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codigoEmpresa},
                    {"validadorAlv", codigoAutenticidade}
                });
        // The null guard means a missing result reads as "does not exist" and never unboxes null;
        // any count from 1 upward gives true.
        return qtd != null && qtd > 0;
    }

    /**
     * Loads the licence entity whose authenticity code matches exactly within the company, with no
     * module restriction. No NoResultException handling is done here, so whatever the inherited
     * helper does on zero or several matches reaches the caller unchanged.
     */
    public GrAlvaras recuperarGrAlvarasPorAutenticidade(int codigoEmpresa, String codigoAutenticidade) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select a from GrAlvaras a ");
        sb.append(" where a.grAlvarasPK.codEmpAlv = :codEmpAlv ");
        sb.append(" and a.validadorAlv = :validadorAlv ");
        return (GrAlvaras) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmpAlv", codigoEmpresa},
                    {"validadorAlv", codigoAutenticidade}
                });
    }

    /**
     * Builds the printable view of one taxpayer licence, joining module, licence type, taxpayer
     * with its street, district and city, and classification into a single ContribuinteAlvaraVO.
     */
    public ContribuinteAlvaraVO recuperarContribuinteAlvaraVORelatorio(int codigoEmpresa,
            String codigoContribuinte,
            int codigoModulo,
            int codigoAlvara,
            int exercicio) {
        // Taking the class name from getName keeps the fully qualified name in the constructor
        // expression in step with the class. JPQL matches the selected values to a constructor by
        // position and type, so adding, removing or reordering a column here needs the same change
        // in a ContribuinteAlvaraVO constructor.
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(ContribuinteAlvaraVO.class.getName());
        sb.append("(a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv, a.atividadeAlv, a.semanainicialAlv, a.semanafinalAlv, ");
        sb.append(" a.sabadoinicialAlv, a.sabadofinalAlv, a.domingoinicialAlv, a.domingofinalAlv, a.feriadoinicialAlv,      ");
        sb.append(" a.feriadofinalAlv, a.restricaohorarioAlv, a.dataemissaoAlv, a.horaemissaoAlv, a.datavalidadeAlv,        ");
        sb.append(" a.finalidadeAlv, a.cobraexpedienteAlv, a.vencimentodividaAlv, a.nparcelaAlv, a.codDivAlv,               ");
        sb.append(" a.parcelaParAlv, a.tpParAlv, a.textoAlv, a.requerenteAlv, a.rgrequerenteAlv, a.cpfrequerenteAlv,        ");
        sb.append(" a.detalhehorarioespecAlv, a.codEntregaAlv, a.anoEntregaAlv, a.validadorAlv, a.nomefAlv,                 ");
        sb.append(" a.inscrmmblAlv, a.logramblAlv, a.nummblAlv, a.complemblAlv, a.baimblAlv, a.cepmblAlv,                   ");
        sb.append(" mo.descricaoMod,                                                                                        ");
        sb.append(" t.descriTal, t.classificacaoTal,                                                                        ");
        sb.append(" c.nomeCnt, c.cnpjCnt, c.foneCnt, c.rgCnt,                                                               ");
        sb.append(" l.grLograPK.codLog, l.nomeLog,                                                                          ");
        sb.append(" b.grBairroPK.codBai, b.nomeBai,                                                                         ");
        sb.append(" ci.nomeCid, ci.ufCid,                                                                                   ");
        sb.append(" oc.descriOcs                                                                                            ");
        sb.append(" )                                                                                                       ");
        sb.append(" from GrAlvaras a                                                                                        ");
        // Left joins keep the licence row even when a related row is missing, and the related
        // columns then arrive as null in the constructor.
        sb.append(" left join a.fiModulo mo                                                                                 ");
        sb.append(" left join a.grTipoalvaras t                                                                             ");
        sb.append(" left join a.grContribuintes c                                                                           ");
        sb.append(" left join c.grLogra l                                                                                   ");
        sb.append(" left join c.grBairro b                                                                                  ");
        sb.append(" left join c.grCidade ci                                                                                 ");
        sb.append(" left join a.ouClassific oc                                                                              ");
        sb.append(" where   a.grAlvarasPK.codEmpAlv         = :codEmpAlv                                                    ");
        sb.append(" and     a.grAlvarasPK.codAlv            = :codAlv                                                       ");
        sb.append(" and     a.fiModulo.fiModuloPK.codMod    = :codMod                                                       ");
        // Because this condition tests c, a licence with no linked taxpayer can never match, so in
        // effect the taxpayer join behaves as an inner join for this query.
        sb.append(" and     c.grContribuintesPK.codCnt      = :codCnt                                                       ");

        // A Map is used instead of the fixed Object[][] because the exercise parameter is added
        // only under a condition below.
        Map<String, Object> params = new HashMap<>();
        params.put("codEmpAlv", codigoEmpresa);
        params.put("codAlv", codigoAlvara);
        params.put("codMod", codigoModulo);
        params.put("codCnt", codigoContribuinte);

        // The year filter and its parameter are added together so that the text and the map always
        // agree. When Utils.isNullOrZero reports the boxed year as empty, no year filter is
        // applied and the match spans every exercise of that licence code.
        if (!Utils.isNullOrZero(Integer.valueOf(exercicio))) {
            sb.append(" and a.grAlvarasPK.exercicioAlv = :exercicio");
            params.put("exercicio", exercicio);
        }

        // A NoResultException from the helper is turned into a null return, so callers must check
        // for null rather than catch the exception.
        try {
            return (ContribuinteAlvaraVO) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Business-registration version of the report view. Module, licence and year are boxed
     * Integers, so a null year skips the year filter through the same isNullOrZero check, while a
     * null module or licence code is bound as null.
     */
    public MobiliarioAlvaraVO recuperarMobiliarioAlvaraVORelatorio(int codigoEmpresa,
            String codigoMobiliario,
            Integer codigoModulo,
            Integer codigoAlvara,
            Integer exercicio) {

        // The column list must line up by position and type with a MobiliarioAlvaraVO constructor.
        // This one differs from the authenticity variant below by the extra v argument and by
        // taking city and state from the company, so the two need different constructors.
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(MobiliarioAlvaraVO.class.getName());
        sb.append("(a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv, a.atividadeAlv, a.semanainicialAlv, a.semanafinalAlv, ");
        sb.append(" a.sabadoinicialAlv, a.sabadofinalAlv, a.domingoinicialAlv, a.domingofinalAlv, a.feriadoinicialAlv,      ");
        sb.append(" a.feriadofinalAlv, a.restricaohorarioAlv, a.dataemissaoAlv, a.horaemissaoAlv, a.datavalidadeAlv,        ");
        sb.append(" a.finalidadeAlv, a.cobraexpedienteAlv, a.vencimentodividaAlv, a.nparcelaAlv, a.codDivAlv,               ");
        sb.append(" a.parcelaParAlv, a.tpParAlv, a.textoAlv, a.requerenteAlv, a.rgrequerenteAlv, a.cpfrequerenteAlv,        ");
        // The bare alias v passes the whole entity joined through a.liCadVeic as one constructor
        // argument, not a single column, so the constructor parameter at this position must accept
        // that entity type and receives null when there is no match.
        sb.append(" a.detalhehorarioespecAlv, a.codEntregaAlv, a.anoEntregaAlv, a.validadorAlv, v,                          ");
        sb.append(" a.nomefAlv, a.inscrmmblAlv, a.logramblAlv, a.nummblAlv, a.complemblAlv, a.baimblAlv, a.cepmblAlv,       ");
        sb.append(" mo.descricaoMod,                                                                                        ");
        sb.append(" t.descriTal, t.classificacaoTal,                                                                        ");
        sb.append(" c.nomeCnt, c.cnpjCnt, c.foneCnt, c.rgCnt,                                                               ");
        sb.append(" m.nomefMbl, m.numeroMbl, m.compleMbl, m.cepiMbl, m.descativMbl, m.dtaberMbl, m.liMobilPK.codMbl,        ");
        // The date m.dtbombeiroMbl is passed only when m.requeralvbombMbl is 'S'. For example, a
        // flag of 'N' or null gives null here even if a date is stored. The raw date is selected
        // again later in the list, so the constructor receives both forms.
        sb.append(" case when m.requeralvbombMbl = 'S' then m.dtbombeiroMbl else null end,                                  ");
        sb.append(" l.grLograPK.codLog, l.nomeLog,                                                                          ");
        sb.append(" b.grBairroPK.codBai, b.nomeBai,                                                                         ");
        // City and state in this projection come from the company record emp, not from the joined
        // ci, whose columns are not selected.
        sb.append(" emp.cidadeEmp, emp.ufEmp,                                                                               ");
        sb.append(" oc.descriOcs,                                                                                           ");
        sb.append(" cc.liCadcnaePK.codCnaCce, cc.principalCce, cc.codCobCce, cc.dataisencaoCce,                             ");
        sb.append(" cnae.descricaoCna,                                                                                      ");
        sb.append(" so.liSociosPK.codCntSoc, so.qualificSoc, so.liSociosPK.dataentradaSoc, so.datasaidaSoc,                 ");
        sb.append(" cr.liCadrestricaoPK.codResCre, cr.permiteCre, cr.qtdeCre,                                               ");
        sb.append(" r.descricaoRes,                                                                                         ");
        sb.append(" ca.liCadativPK.codAtvCtv, ca.liCadativPK.codAtdCtv, ca.txlQtdeCtv,                                      ");
        sb.append(" at.atividadeAtv, at.codatividadeAtv, at.tipoatividadeAtv,                                               ");
        sb.append(" ad.abrevativAtd, ad.podealvaraprovAtd, ad.codleiAtd, m.inscreMbl, m.histo1Mbl,                          ");
        sb.append(" m.nroalvaravigMbl, m.dataalvaravigMbl, m.nrocetesbMbl, m.datacetesbMbl, m.nroalvarabombMbl,             ");
        sb.append(" m.dtbombeiroMbl, m.nroalvaraMbl, m.dtalvaraMbl,                                                         ");
        sb.append(" m.requeralvbombMbl, m.requercetesbMbl, m.requeralvvigMbl, m.requeralvaraMbl,                            ");
        sb.append(" m.atividadelivreMbl, m.restricaohorarioMbl, m.detalhehorarioespecMbl, m.medidMbl                        ");
        sb.append(" )                                                                                                       ");
        // GrCadEmpresa is added as a second root, so it works as a cross join that only becomes
        // one row per company through the emp.codEmp equality in the where clause.
        sb.append(" from GrAlvaras a, GrCadEmpresa emp                                                                      ");
        sb.append(" left join a.fiModulo mo                                                                                 ");
        sb.append(" left join a.grTipoalvaras t                                                                             ");
        sb.append(" left join a.grContribuintes c                                                                           ");
        sb.append(" left join a.liMobil m                                                                                   ");
        sb.append(" left join m.grLogra l                                                                                   ");
        sb.append(" left join m.grBairro b                                                                                  ");
        sb.append(" left join m.grCidade ci                                                                                 ");
        sb.append(" left join a.ouClassific oc                                                                              ");
        // Each collection join (CNAE list, partners, restrictions, activities) multiplies the rows
        // returned for the same licence. For example, two CNAE entries and three partners with one
        // restriction and one activity give 2 × 3 × 1 × 1 = 6 rows, each carrying one combination.
        sb.append(" left join m.liCadcnaeList cc                                                                            ");
        sb.append(" left join cc.liCnae cnae                                                                                ");
        // Partners are reached through the taxpayer c, not through the business m, so they follow
        // whichever taxpayer the licence is linked to.
        sb.append(" left join c.liSociosList so                                                                             ");
        sb.append(" left join m.liCadrestricaoList cr                                                                       ");
        sb.append(" left join cr.liRestricao r                                                                              ");
        sb.append(" left join m.liCadativList ca                                                                            ");
        sb.append(" left join ca.liAtivdesdo ad                                                                             ");
        sb.append(" left join ad.liAtividade at                                                                             ");
        sb.append(" left join a.liCadVeic v                                                                                 ");
        sb.append(" where  a.grAlvarasPK.codEmpAlv   = :codEmpAlv                                                           ");
        sb.append(" and  a.grAlvarasPK.codAlv      = :codAlv                                                                ");
        sb.append(" and  a.fiModulo.fiModuloPK.codMod    = :codMod                                                          ");
        // This equality is the join condition for the extra emp root, pairing each licence with
        // the company row that owns it.
        sb.append(" and  emp.codEmp = a.grAlvarasPK.codEmpAlv                                                               ");
        // Testing m in the where clause drops any licence with no linked business record, since a
        // null codMbl never equals the bound code.
        sb.append(" and m.liMobilPK.codMbl = :codigo");

        // The map is filled in the same order as the placeholders only for readability; binding is
        // by name, so order here has no effect.
        Map<String, Object> params = new HashMap<>();
        params.put("codEmpAlv", codigoEmpresa);
        params.put("codAlv", codigoAlvara);
        params.put("codMod", codigoModulo);
        params.put("codigo", codigoMobiliario);

        // exercicio is already an Integer, so it goes to isNullOrZero directly, with no boxing as
        // in the taxpayer variant.
        if (!Utils.isNullOrZero(exercicio)) {
            sb.append(" and a.grAlvarasPK.exercicioAlv = :exercicio");
            params.put("exercicio", exercicio);
        }

        // As in the taxpayer report, no result becomes null rather than an exception for the
        // caller.
        try {
            return (MobiliarioAlvaraVO) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Looks up a taxpayer licence projection by authenticity code within the company, with the
     * same columns and joins as the taxpayer report but with no licence, module or taxpayer
     * filter.
     */
    public ContribuinteAlvaraVO recuperarContribuinteAlvaraVOConsultaAutenticidade(int codigoEmpresa,
            String codigoAutenticidade) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(ContribuinteAlvaraVO.class.getName());
        sb.append("(a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv, a.atividadeAlv, a.semanainicialAlv, a.semanafinalAlv, ");
        sb.append(" a.sabadoinicialAlv, a.sabadofinalAlv, a.domingoinicialAlv, a.domingofinalAlv, a.feriadoinicialAlv,      ");
        sb.append(" a.feriadofinalAlv, a.restricaohorarioAlv, a.dataemissaoAlv, a.horaemissaoAlv, a.datavalidadeAlv,        ");
        sb.append(" a.finalidadeAlv, a.cobraexpedienteAlv, a.vencimentodividaAlv, a.nparcelaAlv, a.codDivAlv,               ");
        sb.append(" a.parcelaParAlv, a.tpParAlv, a.textoAlv, a.requerenteAlv, a.rgrequerenteAlv, a.cpfrequerenteAlv,        ");
        sb.append(" a.detalhehorarioespecAlv, a.codEntregaAlv, a.anoEntregaAlv, a.validadorAlv, a.nomefAlv,                 ");
        sb.append(" a.inscrmmblAlv, a.logramblAlv, a.nummblAlv, a.complemblAlv, a.baimblAlv, a.cepmblAlv,                   ");
        sb.append(" mo.descricaoMod,                                                                                        ");
        sb.append(" t.descriTal, t.classificacaoTal,                                                                        ");
        sb.append(" c.nomeCnt, c.cnpjCnt, c.foneCnt, c.rgCnt,                                                               ");
        sb.append(" l.grLograPK.codLog, l.nomeLog,                                                                          ");
        sb.append(" b.grBairroPK.codBai, b.nomeBai,                                                                         ");
        sb.append(" ci.nomeCid, ci.ufCid,                                                                                   ");
        sb.append(" oc.descriOcs                                                                                            ");
        sb.append(" )                                                                                                       ");
        sb.append(" from GrAlvaras a                                                                                        ");
        sb.append(" left join a.fiModulo mo                                                                                 ");
        sb.append(" left join a.grTipoalvaras t                                                                             ");
        sb.append(" left join a.grContribuintes c                                                                           ");
        sb.append(" left join c.grLogra l                                                                                   ");
        sb.append(" left join c.grBairro b                                                                                  ");
        sb.append(" left join c.grCidade ci                                                                                 ");
        sb.append(" left join a.ouClassific oc                                                                              ");

        // The lookup depends only on company and authenticity code, so it relies on that pair
        // matching a single licence for the single-result call to return one object.
        sb.append(" where a.grAlvarasPK.codEmpAlv = :codEmp                                                                 ");
        // The stored code is upper-cased before comparison, but the argument at the bind below is
        // passed as given. Callers must therefore pass the code already in upper case for any
        // stored mixed-case code to match.
        sb.append(" and upper(a.validadorAlv) = :codAut                                                                     ");
        // No NoResultException is caught here, so whatever the inherited single-result helper does
        // on no match reaches the caller unchanged, unlike the mobiliario variant below, which
        // returns null.
        return (ContribuinteAlvaraVO) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codigoEmpresa},
            {"codAut", codigoAutenticidade}
        });
    }

    /**
     * Business-registration lookup by authenticity code, with the report column set minus the v
     * argument and with city and state read from the business's own city join instead of from the
     * company.
     */
    public MobiliarioAlvaraVO recuperarMobiliarioAlvaraVOConsultaAutenticidade(int codigoEmpresa,
            String codigoAutenticidade) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(MobiliarioAlvaraVO.class.getName());
        sb.append("(a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv, a.atividadeAlv, a.semanainicialAlv, a.semanafinalAlv, ");
        sb.append(" a.sabadoinicialAlv, a.sabadofinalAlv, a.domingoinicialAlv, a.domingofinalAlv, a.feriadoinicialAlv,      ");
        sb.append(" a.feriadofinalAlv, a.restricaohorarioAlv, a.dataemissaoAlv, a.horaemissaoAlv, a.datavalidadeAlv,        ");
        sb.append(" a.finalidadeAlv, a.cobraexpedienteAlv, a.vencimentodividaAlv, a.nparcelaAlv, a.codDivAlv,               ");
        sb.append(" a.parcelaParAlv, a.tpParAlv, a.textoAlv, a.requerenteAlv, a.rgrequerenteAlv, a.cpfrequerenteAlv,        ");
        sb.append(" a.detalhehorarioespecAlv, a.codEntregaAlv, a.anoEntregaAlv, a.validadorAlv,                             ");
        sb.append(" a.nomefAlv, a.inscrmmblAlv, a.logramblAlv, a.nummblAlv, a.complemblAlv, a.baimblAlv, a.cepmblAlv,       ");
        sb.append(" mo.descricaoMod,                                                                                        ");
        sb.append(" t.descriTal, t.classificacaoTal,                                                                        ");
        sb.append(" c.nomeCnt, c.cnpjCnt, c.foneCnt, c.rgCnt,                                                               ");
        sb.append(" m.nomefMbl, m.numeroMbl, m.compleMbl, m.cepiMbl, m.descativMbl, m.dtaberMbl, m.liMobilPK.codMbl,        ");
        sb.append(" case when m.requeralvbombMbl = 'S' then m.dtbombeiroMbl else null end,                                  ");
        sb.append(" l.grLograPK.codLog, l.nomeLog,                                                                          ");
        sb.append(" b.grBairroPK.codBai, b.nomeBai,                                                                         ");
        // Here city name and state come from ci, the city linked to the business record, which is
        // the difference from the report query, which reads them from emp.
        sb.append(" ci.nomeCid, ci.ufCid,                                                                                   ");
        sb.append(" oc.descriOcs,                                                                                           ");
        sb.append(" cc.liCadcnaePK.codCnaCce, cc.principalCce, cc.codCobCce, cc.dataisencaoCce,                             ");
        sb.append(" cnae.descricaoCna,                                                                                      ");
        sb.append(" so.liSociosPK.codCntSoc, so.qualificSoc, so.liSociosPK.dataentradaSoc, so.datasaidaSoc,                 ");
        sb.append(" cr.liCadrestricaoPK.codResCre, cr.permiteCre, cr.qtdeCre,                                               ");
        sb.append(" r.descricaoRes,                                                                                         ");
        sb.append(" ca.liCadativPK.codAtvCtv, ca.liCadativPK.codAtdCtv, ca.txlQtdeCtv,                                      ");
        sb.append(" at.atividadeAtv, at.codatividadeAtv, at.tipoatividadeAtv,                                               ");
        sb.append(" ad.abrevativAtd, ad.podealvaraprovAtd, ad.codleiAtd, m.inscreMbl, m.histo1Mbl,                          ");
        sb.append(" m.nroalvaravigMbl, m.dataalvaravigMbl, m.nrocetesbMbl, m.datacetesbMbl, m.nroalvarabombMbl,             ");
        sb.append(" m.dtbombeiroMbl, m.nroalvaraMbl, m.dtalvaraMbl,                                                         ");
        sb.append(" m.requeralvbombMbl, m.requercetesbMbl, m.requeralvvigMbl, m.requeralvaraMbl,                            ");
        sb.append(" m.atividadelivreMbl, m.restricaohorarioMbl, m.detalhehorarioespecMbl, m.medidMbl                        ");
        sb.append(" )                                                                                                       ");
        // With no company root and no emp join, the only link to the company is the codEmpAlv
        // filter on the licence key.
        sb.append(" from GrAlvaras a                                                                                        ");
        sb.append(" left join a.fiModulo mo                                                                                 ");
        sb.append(" left join a.grTipoalvaras t                                                                             ");
        sb.append(" left join a.grContribuintes c                                                                           ");
        sb.append(" left join a.liMobil m                                                                                   ");
        sb.append(" left join m.grLogra l                                                                                   ");
        sb.append(" left join m.grBairro b                                                                                  ");
        sb.append(" left join m.grCidade ci                                                                                 ");
        sb.append(" left join a.ouClassific oc                                                                              ");
        sb.append(" left join m.liCadcnaeList cc                                                                            ");
        sb.append(" left join cc.liCnae cnae                                                                                ");
        sb.append(" left join c.liSociosList so                                                                             ");
        sb.append(" left join m.liCadrestricaoList cr                                                                       ");
        sb.append(" left join cr.liRestricao r                                                                              ");
        sb.append(" left join m.liCadativList ca                                                                            ");
        sb.append(" left join ca.liAtivdesdo ad                                                                             ");
        sb.append(" left join ad.liAtividade at                                                                             ");
        // No filter on a business code is applied, so a licence whose business link is missing
        // still matches and its business columns arrive as null.
        sb.append(" where  a.grAlvarasPK.codEmpAlv  = :codEmpAlv                                                            ");
        // Both sides are upper-cased (the column in JPQL, the argument by toUpperCase below), so
        // the comparison ignores case. A null argument fails with NullPointerException before the
        // query runs.
        sb.append(" and    upper(a.validadorAlv)    = :validadorAlv                                                         ");
        // The collection joins above can still return several rows for one licence, and only the
        // no-result case is mapped to null here.
        try {
            return (MobiliarioAlvaraVO) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpAlv", codigoEmpresa},
                {"validadorAlv", codigoAutenticidade.toUpperCase()}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns the licence with the latest emission date among a taxpayer's licences in the
     * CONTRIBUINTE module that are valid today or later and whose type is not marked 'N' for web
     * display.
     */
    public ContribuinteAlvaraVO recuperarUltimoContribuinteAlvaraNaoVencido(int codigoEmpresa, String codigoContribuinte) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(ContribuinteAlvaraVO.class.getName());
        sb.append(" (a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv,                  ");
        sb.append(" t.descriTal, a.dataemissaoAlv, a.datavalidadeAlv                    ");
        sb.append(" )                                                                   ");
        sb.append(" from GrAlvaras a                                                    ");
        sb.append(" left join a.grTipoalvaras t                                         ");
        sb.append(" where   a.grContribuintes.grContribuintesPK.codEmpCnt = :codEmpCnt  ");
        // The same company parameter is bound to both the taxpayer key and the module key, so a
        // licence is included only when taxpayer and module belong to the same company.
        sb.append(" and     a.fiModulo.fiModuloPK.codEmpMod = :codEmpCnt                ");
        sb.append(" and     a.fiModulo.fiModuloPK.codMod = :codMod                      ");
        // A licence with no type row, or a type whose flag is null, fails this comparison in SQL,
        // so despite the left join such licences are never returned.
        sb.append(" and     t.exibeWebTal <> 'N'                                        ");
        // Validity is inclusive: a licence valid until today still counts, and one that expired
        // yesterday does not. current_date is the database date, not the JVM date.
        sb.append(" and     a.datavalidadeAlv >= current_date                           ");

        sb.append(" and     a.grContribuintes.grContribuintesPK.codCnt = :codCnt        ");
        // Sorting by emission date descending makes the first row the most recently issued one.
        // Ties on the same date have no defined order.
        sb.append(" ORDER BY a.dataemissaoAlv desc                                      ");

        // getQueryFirstResult takes only the top row, so several valid licences give one result,
        // and getId supplies the module code from the enum instead of a literal.
        return (ContribuinteAlvaraVO) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmpCnt", codigoEmpresa},
            {"codCnt", codigoContribuinte},
            {"codMod", Modulo.CONTRIBUINTE.getId()}
        });
    }

    /**
     * Same filters and sort as recuperarUltimoContribuinteAlvaraNaoVencido but returns every
     * matching row, newest emission first. The list projection uses the same five-column
     * constructor.
     */
    public List<ContribuinteAlvaraVO> recuperarContribuinteAlvarasNaoVencidos(int codigoEmpresa, String codigoContribuinte) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(ContribuinteAlvaraVO.class.getName());
        sb.append(" (a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv,                  ");
        sb.append(" t.descriTal, a.dataemissaoAlv, a.datavalidadeAlv                    ");
        sb.append(" )                                                                   ");
        sb.append(" from GrAlvaras a                                                    ");
        sb.append(" left join a.grTipoalvaras t                                         ");
        sb.append(" where   a.grContribuintes.grContribuintesPK.codEmpCnt = :codEmpCnt  ");
        sb.append(" and     a.fiModulo.fiModuloPK.codEmpMod = :codEmpCnt                ");
        sb.append(" and     a.fiModulo.fiModuloPK.codMod = :codMod                      ");
        sb.append(" and     t.exibeWebTal <> 'N'                                        ");
        sb.append(" and     a.datavalidadeAlv >= current_date                           ");

        sb.append(" and     a.grContribuintes.grContribuintesPK.codCnt = :codCnt        ");
        sb.append(" ORDER BY a.dataemissaoAlv desc                                      ");

        // The unchecked generic return relies on the select new clause, so each element is a
        // ContribuinteAlvaraVO.
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpCnt", codigoEmpresa},
            {"codCnt", codigoContribuinte},
            {"codMod", Modulo.CONTRIBUINTE.getId()}
        });
    }

    /**
     * Fetches code and emission and validity dates of the licence for a given company, year and
     * taxpayer key, the last read from the licence's own primary key (codCntAlv), not from the
     * taxpayer relation.
     */
    public ContribuinteAlvaraVO recuperarAlvaraContribuinteAtualizado(int codEmp, int exercicioAtual, String codigoMobiliarioCnt) {
        StringBuilder sb = new StringBuilder("SELECT NEW ");
        sb.append(ContribuinteAlvaraVO.class.getName());
        sb.append(" ( a.grAlvarasPK.codAlv, a.dataemissaoAlv, a.datavalidadeAlv )");
        sb.append(" from GrAlvaras a ");
        sb.append(" where a.grAlvarasPK.codEmpAlv = :codEmpresa ");
        // The taxpayer code is compared directly with the key column, so the string passed must
        // have the exact form stored in codCntAlv.
        sb.append(" and a.grAlvarasPK.codCntAlv = :codCnt");
        sb.append(" and a.grAlvarasPK.exercicioAlv = :exercicio ");

        // The single-result helper expects one licence per company, taxpayer and year. No
        // NoResultException is caught here, so the helper's handling of zero rows decides what the
        // caller sees.
        ContribuinteAlvaraVO contribuinte = (ContribuinteAlvaraVO) getQuerySingleResult(
                sb.toString(),
                new Object[][]{
                    {"codEmpresa", codEmp},
                    {"codCnt", codigoMobiliarioCnt},
                    {"exercicio", exercicioAtual}
                });

        // A null from the helper is passed on as null, and any other result goes back as is.
        if (contribuinte == null) {
            return null;
        }

        return contribuinte;
    }

    /**
     * Business-registration version of the latest still-valid licence lookup, using the MOBILIARIO
     * module code and the business key reached through a.liMobil.
     */
    public MobiliarioAlvaraVO recuperarUltimoMobiliarioAlvaraNaoVencido(int codEmp, String codMobiliario) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(MobiliarioAlvaraVO.class.getName());
        sb.append(" (a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv,          ");
        sb.append(" t.descriTal, a.dataemissaoAlv, a.datavalidadeAlv            ");
        sb.append(" )                                                           ");

        sb.append(" from GrAlvaras a                                            ");
        sb.append(" left join a.grTipoalvaras t                                 ");

        // The path a.liMobil.liMobilPK in the where clause creates an implicit inner join, so only
        // licences linked to a business record can match.
        sb.append(" where  a.liMobil.liMobilPK.codEmpMbl   = :codEmpMbl         ");
        sb.append(" and    a.fiModulo.fiModuloPK.codEmpMod = :codEmpMbl         ");
        sb.append(" and    a.fiModulo.fiModuloPK.codMod    = :codMod            ");
        // As in the taxpayer version, this test on t drops licences with no type or with a null
        // display flag, and validity includes today.
        sb.append(" and    t.exibeWebTal <> 'N'                                 ");
        sb.append(" and    a.datavalidadeAlv              >= current_date       ");

        sb.append(" and a.liMobil.liMobilPK.codMbl = :codigo    ");
        sb.append(" ORDER BY a.dataemissaoAlv desc ");

        // Only the newest licence by emission date is returned, and null can be expected when none
        // is valid.
        return (MobiliarioAlvaraVO) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmpMbl", codEmp},
            {"codigo", codMobiliario},
            {"codMod", Modulo.MOBILIARIO.getId()}
        });
    }

    /**
     * Full list counterpart of recuperarUltimoMobiliarioAlvaraNaoVencido: same filters, newest
     * emission first, one MobiliarioAlvaraVO per licence.
     */
    public List<MobiliarioAlvaraVO> recuperarMobiliarioAlvarasNaoVencidos(int codEmp, String codMobiliario) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(MobiliarioAlvaraVO.class.getName());
        sb.append(" (a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv,          ");
        sb.append(" t.descriTal, a.dataemissaoAlv, a.datavalidadeAlv            ");
        sb.append(" )                                                           ");

        sb.append(" from GrAlvaras a                                            ");
        sb.append(" left join a.grTipoalvaras t                                 ");

        sb.append(" where  a.liMobil.liMobilPK.codEmpMbl   = :codEmpMbl         ");
        sb.append(" and    a.fiModulo.fiModuloPK.codEmpMod = :codEmpMbl         ");
        sb.append(" and    a.fiModulo.fiModuloPK.codMod    = :codMod            ");
        sb.append(" and    t.exibeWebTal <> 'N'                                 ");
        sb.append(" and    a.datavalidadeAlv              >= current_date       ");

        sb.append(" and a.liMobil.liMobilPK.codMbl = :codigo    ");
        sb.append(" ORDER BY a.dataemissaoAlv desc ");

        // Parameter names match the placeholders codEmpMbl, codigo and codMod, and the company
        // value is reused for both the business and the module key.
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpMbl", codEmp},
            {"codigo", codMobiliario},
            {"codMod", Modulo.MOBILIARIO.getId()}
        });
    }

    /**
     * Counts licences linked to a business record whose situation is not one of the two excluded
     * text values, across all companies since there is no company filter.
     */
    public Long contarAlvaras() {
        try {
            // Native SQL on table and column names, so renames in the entity mapping do not reach
            // this text and the column names must match the database schema.
            StringBuilder sb = new StringBuilder(" SELECT COUNT(*) FROM GR_ALVARAS GR ");
            sb.append(" JOIN LI_MOBIL LM ");
            sb.append(" ON GR.COD_EMP_ALV = LM.COD_EMP_MBL ");
            sb.append(" AND LM.COD_MBL = GR.COD_MBL_ALV ");
            // The situation is compared as full text, code and label together, so a stored value
            // with different spacing or wording is not excluded.
            sb.append(" WHERE LM.SITUACAO_MBL NOT IN ('03 - Baixado','08 - Cancelado') ");

            Query query = createNativeQuery(sb.toString());
            // A native count comes back as a driver-dependent numeric type, so it is read as
            // Number and turned to long, which works for Long, BigInteger or BigDecimal results.
            Number countResult = (Number) getQuerySingleResult(query);
            
            return countResult.longValue();
        } catch (Exception e) {
            // Any failure, including a null count reaching longValue, is rethrown wrapped in an
            // unchecked RuntimeException with the original as cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns one page of licence rows with their business code, applying the same two excluded
     * situations as contarAlvaras and sorted by business code.
     */
    public Collection<MobiliarioAlvaraVO> recuperarAlvarasFiscalizacao(PageRequestDTO pageRequestDTO) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(MobiliarioAlvaraVO.class.getName());
        sb.append(" ( a.grAlvarasPK.codAlv, a.grAlvarasPK.exercicioAlv, a.grAlvarasPK.codCntAlv as codCnt, ");
        sb.append(" a.codModAlv as codMod, li.liMobilPK.codMbl, a.dataemissaoAlv, a.datavalidadeAlv, a.atividadeAlv ) ");
        sb.append(" from GrAlvaras a ");
        // The join starts from the business side (right join), and the situation filter on li
        // works on the business record itself.
        sb.append(" right join a.liMobil li ");
        sb.append(" where a.grAlvarasPK.codEmpAlv = :codEmp ");
        sb.append(" and li.situacaoMbl NOT IN('03 - Baixado','08 - Cancelado') ");
        // Ordering by business code gives paging a fixed sequence, though licences of the same
        // business have no defined order among themselves.
        sb.append(" order by li.liMobilPK.codMbl asc ");

        // The first row is page size times page index, so the index is zero-based. For example,
        // size 20 and index 3 skip 60 rows and return rows 61 to 80.
        return getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", 1}},
                pageRequestDTO.getPageSize() * pageRequestDTO.getPageIndex(), pageRequestDTO.getPageSize());
    }
}
