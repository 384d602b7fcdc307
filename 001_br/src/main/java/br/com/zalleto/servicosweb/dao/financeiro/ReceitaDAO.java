/*
 * Reads revenue data for the financial and "outras receitas" areas through JPQL and one native
 * stored-procedure query, and maps rows into entities or value objects such as ReceitaVO,
 * ReceitaVOGuia, ReceitaVODesdobro, CodigoDescricao and DiscriminacaoReceitasVO. Most public
 * methods build their query text in a StringBuilder and pass it, with named parameters as
 * name/value pairs, to helpers inherited from PersistenceActionsImpl; the class declares no fields
 * of its own. The paged receita list and its row count share one private builder, so both apply
 * the same filter and parameter layout. Lookups for one diverso match its sequence both as given
 * and left-padded with zeros to eight characters. Some lookups turn a NoResultException into null
 * or zero, while others let it pass to the caller.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.SituacaoReceita;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrRelReceitas;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiversoPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.vo.financeiro.DiscriminacaoReceitasVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVODesdobro;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVOGuia;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;

/**
 * Data access for receitas; the query helpers getQueryResultList, getQuerySingleResult,
 * getQueryFirstResult and getNativeQueryResultList come from PersistenceActionsImpl.
 */
public class ReceitaDAO extends PersistenceActionsImpl {

    /**
     * Loads the FiReceitas entities of one parcel, identified by the four parts of the parcel's
     * composite key: company, dívida, parcel number and type.
     */
    public List<FiReceitas> recuperarReceitasParcela(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select r from FiReceitas r                    ");
        sb.append(" inner join r.fiParcela p                      ");
        sb.append(" where  p.fiParcelaPK.codEmpPar  = :codEmpPar  ");
        sb.append(" and    p.fiParcelaPK.codDivPar  = :codDivPar  ");
        sb.append(" and    p.fiParcelaPK.parcelaPar = :parcelaPar ");
        sb.append(" and    p.fiParcelaPK.tpPar      = :tpPar      ");
        // Each inner array is a name/value pair whose name must match a :placeholder in the query
        // text.
        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmpPar", codEmpPar},
                    {"codDivPar", codDivPar},
                    {"parcelaPar", parcelaPar},
                    {"tpPar", tpPar}
                });
    }

    /**
     * Finds the code of the principal receita for a company and module whose agrupamento starts
     * with the first two characters of the given grouping's description.
     */
    public Integer recuperarCodigoFiRecprincipal(Integer codigoEmpresa, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoRecPrincipal) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select r.fiRecprincipalPK.codRep from FiRecprincipal r   ");
        sb.append(" where  r.fiRecprincipalPK.codEmpRep = :codigoEmpresa     ");
        sb.append(" and    r.fiRecprincipalPK.codModRep = :codigoModulo      ");
        sb.append(" and    r.agrupamentoRep          like :codigoAgrupamento ");

        // The pattern is a prefix match: a description "XY..." becomes "XY%". The description must
        // have at least two characters for substring(0, 2), and the module and grouping must be
        // non-null because their getters are called here.
        return (Integer) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},
                    {"codigoModulo", modulo.getId()},
                    {"codigoAgrupamento", agrupamentoRecPrincipal.getDescricao().substring(0, 2).concat("%")}
                });
    }

    /**
     * Lists the receitas of one parcel as code, description and net value, one row per receita
     * code and description.
     */
    public List<CodigoDescricaoValor> recuperarCodigoDescricaoValorReceitas(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder sb = new StringBuilder("select ");
        sb.append("                                                       ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricaoValor( ");
        sb.append("       ir.fiReceitasPK.codRecFrc,                      ");
        sb.append("       r.descriRec,                                    ");
        // Net value is total value minus total exempt amount over all rows of that receita; for
        // example two rows with values 100 and 50 and exempt amounts 10 and 0 give 150 - 10 = 140.
        sb.append("       sum(ir.lvalorFrc)-sum(ir.lisentoFrc)            ");
        sb.append(")                                                      ");
        sb.append(" from FiReceitas ir                                    ");
        sb.append(" inner join ir.fiParcela p                             ");
        sb.append(" inner join ir.grReceita r                             ");
        sb.append(" where  p.fiParcelaPK.codEmpPar  = :codEmpPar          ");
        sb.append(" and    p.fiParcelaPK.codDivPar  = :codDivPar          ");
        sb.append(" and    p.fiParcelaPK.parcelaPar = :parcelaPar         ");
        sb.append(" and    p.fiParcelaPK.tpPar      = :tpPar              ");
        // Grouping by both code and description keeps the constructor's non-aggregated arguments
        // valid and yields one row per receita.
        sb.append(" group by ir.fiReceitasPK.codRecFrc, r.descriRec       ");

        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmpPar", codEmpPar},
                    {"codDivPar", codDivPar},
                    {"parcelaPar", parcelaPar},
                    {"tpPar", tpPar}
                });
    }

    /**
     * Lists the setor years in which a cadastro has diversos for the given company and module,
     * taken through each diverso's setor and principal receita.
     */
    public List<String> recuperarExercicios(int codigoEmpresa, int codigoModulo, String numeroCadastro) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select se.ouSetorPK.anoStrOst                          ");
        sb.append(" from  OuDiverso di                                     ");
        sb.append(" inner join di.ouSetor se                               ");
        sb.append(" inner join di.fiRecprincipal rp                        ");
        sb.append(" where di.ouDiversoPK.codEmpOdv       = :codigoEmpresa  ");
        sb.append(" and   rp.fiRecprincipalPK.codModRep = :codigoModulo   ");
        sb.append(" and   di.cadastOdv                   = :numeroCadastro ");
        // Grouping on the year alone leaves one row per year, and the ordering returns them
        // ascending.
        sb.append(" group by se.ouSetorPK.anoStrOst                        ");
        sb.append(" order by se.ouSetorPK.anoStrOst                        ");

        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},
                    {"codigoModulo", codigoModulo},
                    {"numeroCadastro", numeroCadastro}
                });
    }

    /**
     * Looks up one setor of a company in a given year, returning its code and name in a
     * CodigoDescricaoValor built by the two-argument constructor.
     */
    public CodigoDescricaoValor recuperarSetor(int codEmp, String exercicio, String codSetor) {
        StringBuilder sb = new StringBuilder(" select new ").append(CodigoDescricaoValor.class.getName());
        sb.append(" (se.ouSetorPK.codStrOst, se.nomLancaOst) ");
        sb.append(" from OuSetor se ");
        sb.append(" where se.ouSetorPK.codEmpOst = :codEmp ");
        sb.append(" and se.ouSetorPK.anoStrOst = :exercicio ");
        sb.append(" and se.ouSetorPK.codStrOst = :codSetor ");
        // The year arrives as text and is parsed here, so a non-numeric or null exercício throws
        // before the query runs.
        return (CodigoDescricaoValor) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"exercicio", Integer.parseInt(exercicio)},
                    {"codSetor", codSetor}
                });
    }

    /**
     * Lists the distinct principal receitas used by diversos of a company and module, optionally
     * narrowed to one cadastro.
     */
    public List<CodigoDescricao> recuperarReceitasPrincipais(int codigoEmpresa, int codigoModulo, String numeroCadastro) {

        StringBuilder sb = new StringBuilder();
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(rp.fiRecprincipalPK.codRep, rp.descricaoRep)");
        sb.append(" from OuDiverso di                                      ");
        sb.append(" inner join di.fiRecprincipal rp                        ");
        sb.append(" where di.ouDiversoPK.codEmpOdv       = :codigoEmpresa  ");
        sb.append(" and   rp.fiRecprincipalPK.codModRep  = :codigoModulo   ");
        // A null cadastro leaves the clause out, so every diverso of the company and module
        // counts; an empty string still filters on the empty value.
        if (numeroCadastro != null) {
            sb.append(" and   di.cadastOdv               = :numeroCadastro ");
        }
        sb.append(" group by rp.fiRecprincipalPK.codRep, rp.descricaoRep   ");
        sb.append(" order by rp.fiRecprincipalPK.codRep, rp.descricaoRep   ");

        // Tested again with the same condition so the numeroCadastro parameter is bound only when
        // its placeholder is present in the query text.
        if (numeroCadastro != null) {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoModulo", codigoModulo},
                        {"numeroCadastro", numeroCadastro}
                    });
        }
        // Without a cadastro only the company and module parameters are passed.
        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},
                    {"codigoModulo", codigoModulo},});
    }

    /**
     * Resolves the principal receita linked to one classification through the
     * classification-to-principal-receita relation table, scoped by company and module.
     */
    public CodigoDescricao recuperarReceitaPrincipalDaClassificacao(int codigoEmpresa, int codigoModulo, String codigoOuClassific) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(f.fiRecprincipalPK.codRep, f.descricaoRep ) ");
        sb.append(" from OuRelClassrecprincipal cr ");
        sb.append(" inner join  cr.fiRecprincipal f ");
        sb.append(" where cr.ouRelClassrecprincipalPK.codEmpCrp = :codigoEmpresa ");
        sb.append(" and cr.ouRelClassrecprincipalPK.codModCrp   = :codigoModulo ");
        sb.append(" and cr.ouRelClassrecprincipalPK.codClassCrp = :codigoOuClassific ");

        return (CodigoDescricao) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},
                    {"codigoModulo", codigoModulo},
                    {"codigoOuClassific", codigoOuClassific}
                });
    }

    /**
     * Gets the dívida code of the guia relation whose sequence equals the diverso's sequence, in
     * the diverso's company.
     */
    public Integer recuperarCodDivida(OuDiversoPK ouDiversoPK) {
        StringBuilder sb = new StringBuilder(" SELECT org.codDivOrg ");
        sb.append(" FROM OuRelGuias org ");
        sb.append(" WHERE org.ouRelGuiasPK.codEmpOrg = :codEmp ");
        sb.append(" AND org.codSeqOrg = :codReceitaDiversa ");

        return (Integer) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", ouDiversoPK.getCodEmpOdv()},
                    {"codReceitaDiversa", ouDiversoPK.getCodSeqOdv()}
                });

    }

    /**
     * Builds the shared query text for the paged receita list and its count, and fills params in
     * the same pass, so each optional clause and its parameter are added together.
     */
    private String getRecuperarReceitasVOString(boolean somenteContar, Object[][] params, FiltroReceitaVO filtroReceitaVO) {

        // i is the next free row of params; two rows are always filled and up to four optional
        // ones follow, so the callers' seven-row arrays hold at most six pairs and any rows left
        // over stay as two nulls.
        int i = 0;
        params[i++] = new Object[]{"codigoEmpresa", filtroReceitaVO.getCodEmp()};
        params[i++] = new Object[]{"codigoModulo", filtroReceitaVO.getCodModulo()};
        StringBuilder sb = new StringBuilder(" select ");
        // The count is taken over distinct diversos, not joined rows. A diverso with several guias
        // or parcels counts once, as the list query below collapses duplicates with distinct.
        if (somenteContar) {
            sb.append(" count(distinct di.ouDiversoPK.codSeqOdv) ");
        } else {
            // distinct is needed because the joins to guias, dívidas and parcels can repeat a
            // diverso once per joined row.
            sb.append(" distinct new br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO(");
            sb.append("        di.ouDiversoPK.codSeqOdv,    ");
            sb.append("        di.dtacadOdv,                ");
            sb.append("        rg.processoOrg,              ");
            sb.append("        div.fiDividaPK.codDiv,       ");
            sb.append("        div.origemDiv,               ");
            sb.append("        cl.ouClassificPK.codClassOcs,");
            sb.append("        cl.descriOcs,                ");
            sb.append("        co.grContribuintesPK.codCnt, ");
            sb.append("        co.nomeCnt                  ");
            sb.append(" )                                   ");
        }
        // Left joins keep diversos that have no classification, contributor, guia, dívida or
        // parcel; the columns from those joins are then null in the ReceitaVO.
        sb.append(" from OuDiverso               di ");
        sb.append(" left join di.ouClassific    cl ");
        sb.append(" left join di.grContribuintes co ");
        sb.append(" left join di.ouRelGuiasList  rg ");
        sb.append(" left join rg.fiDivida        div");
        sb.append(" left join div.fiParcelaList par ");
        sb.append(" where di.ouDiversoPK.codEmpOdv      = :codigoEmpresa ");
        sb.append(" and di.codModOdv = :codigoModulo ");

        // The cadastro clause is added only when Utils.isNullOrEmpty reports a value.
        if (!Utils.isNullOrEmpty(filtroReceitaVO.getCadastro())) {
            sb.append(" and   di.cadastOdv = :codigoCadastro    ");
            params[i++] = new Object[]{"codigoCadastro", filtroReceitaVO.getCadastro()};
        }
        if (!Utils.isNullOrEmpty(filtroReceitaVO.getExercicio())) {
            sb.append(" and di.anoStrOdv = :exercicio ");
            // The exercício is converted with Integer.valueOf, so non-numeric text throws
            // NumberFormatException while the query is being built.
            params[i++] = new Object[]{"exercicio", Integer.valueOf(filtroReceitaVO.getExercicio())};
        }
        // Setor and classificação filters use the code carried by the selected
        // CodigoDescricao-style object.
        if (filtroReceitaVO.getSetor() != null) {
            sb.append(" and di.codSetOdv = :codigoSetor ");
            params[i++] = new Object[]{"codigoSetor", filtroReceitaVO.getSetor().getCodigo()};
        }
        if (filtroReceitaVO.getClassificacao() != null) {
            sb.append(" and di.codClassOdv = :codigoClassificacao ");
            params[i++] = new Object[]{"codigoClassificacao", filtroReceitaVO.getClassificacao().getCodigo()};
        }

        // Null or TODAS adds no situation filter; ABERTA keeps parcels with situation up to 3 and
        // PAGA keeps situations 6, 7 and 8, and any other value falls through the switch without a
        // clause. Filtering on par in the where clause drops rows where the left-joined parcel is
        // null, so under ABERTA or PAGA diversos without parcels disappear.
        if (filtroReceitaVO.getSituacaoReceita() != null && filtroReceitaVO.getSituacaoReceita() != SituacaoReceita.TODAS) {
            switch (filtroReceitaVO.getSituacaoReceita()) {
                case ABERTA:
                    sb.append(" and par.situacaoPar <= 3 ");
                    break;
                case PAGA:
                    sb.append(" and par.situacaoPar in (6,7,8) ");
                    break;
            }
        }
        // The count returns one aggregate row, so the newest-first ordering is applied only to the
        // list query.
        if (!somenteContar) {
            sb.append(" order by di.dtacadOdv desc ");
        }
        return sb.toString();
    }

    /**
     * Returns one page of receitas matching the filter, starting at firstResult and holding up to
     * pageSize rows, both passed on to the helper.
     */
    public List<ReceitaVO> recuperarReceitasVO(FiltroReceitaVO filtroReceitaVO, Integer firstResult, Integer pageSize) {

        // Seven rows cover the two fixed parameters plus the four optional ones the builder can
        // add.
        Object[][] params = new Object[7][2];
        String qry = getRecuperarReceitasVOString(
                false,
                params,
                filtroReceitaVO);
        // If the helper throws NoResultException the caller gets null rather than an empty list.
        try {
            return getQueryResultList(qry, params, firstResult, pageSize);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Counts distinct diversos matching the same filter as recuperarReceitasVO, for sizing the
     * paged list.
     */
    public int recuperarReceitasVORowCount(FiltroReceitaVO filtroReceitaVO) {

        Object[][] params = new Object[7][2];
        String qry = getRecuperarReceitasVOString(
                true,
                params,
                filtroReceitaVO);
        try {
            // The JPQL count arrives as a Long and is narrowed to int; a NoResultException from
            // the helper yields 0.
            Long toReturn = (Long) getQuerySingleResult(qry, params);
            return toReturn.intValue();
        } catch (NoResultException e) {
            return 0;
        }

    }

    /**
     * Loads the full ReceitaVO of one diverso, with year, principal receita, classification,
     * setor, contributor, guia process and dívida data, or null when none is found.
     */
    public ReceitaVO recuperarReceitaVOCompleto(int codigoEmpresa, String sequenciaOuDiverso) {
        StringBuilder sb = new StringBuilder("Select                    ");
        sb.append(" new br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO(");

        sb.append("        di.ouDiversoPK.codSeqOdv,                    ");
        sb.append("        se.ouSetorPK.anoStrOst,                      ");
        sb.append("        di.dtacadOdv,                                ");
        sb.append("        rp.fiRecprincipalPK.codRep,                  ");
        sb.append("        rp.descricaoRep,                             ");
        sb.append("        cl.ouClassificPK.codClassOcs,                ");
        sb.append("        cl.descriOcs,                                ");

        sb.append("        se.ouSetorPK.codStrOst,                      ");
        sb.append("        se.nomLancaOst,                              ");
        sb.append("        se.expedOst,                                 ");

        sb.append("        co.grContribuintesPK.codCnt,                 ");
        sb.append("        co.nomeCnt,                                  ");

        sb.append("        rg.processoOrg,                              ");
        sb.append("        div.fiDividaPK.codDiv,                       ");
        sb.append("        div.origemDiv,                               ");
        sb.append("        di.histoOdv,                                 ");
        sb.append("        di.codModOdv,                                ");
        sb.append("        di.cadastOdv                                 ");
        sb.append(" )                                                   ");
        sb.append(" from OuDiverso               di                     ");
        // Several guias for one diverso give several rows, and only the first row is used.
        sb.append(" inner join di.fiRecprincipal rp                     ");
        sb.append(" left join di.ouClassific     cl                     ");
        sb.append(" left join di.ouSetor         se                     ");
        sb.append(" left join di.grContribuintes co                     ");
        sb.append(" left join di.ouRelGuiasList  rg                     ");
        sb.append(" left join rg.fiDivida        div                    ");
        sb.append(" where di.ouDiversoPK.codEmpOdv = :codigoEmpresa     ");
        // The sequence is matched as typed and left-padded with zeros to eight characters, so
        // "123" also matches "00000123".
        sb.append(" and   di.ouDiversoPK.codSeqOdv in ( :sequenciaOuDiverso, :sequenciaOuDiversoComZeros)");

        try {
            return (ReceitaVO) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"sequenciaOuDiverso", sequenciaOuDiverso},
                        {"sequenciaOuDiversoComZeros", Formatacao.lpad(sequenciaOuDiverso, "0", 8)}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the guias of one diverso with their totals, dívida, protocol and the number of parcels
     * still outside situations 6, 7 and 8; the numbered markers give the constructor's argument
     * order.
     */
    public List<ReceitaVOGuia> recuperarReceitaVOGuias(int codigoEmpresa, String sequenciaOuDiverso) {
        StringBuilder sb = new StringBuilder(" Select                          ");
        sb.append(" new br.com.zalleto.servicosweb.vo.financeiro.ReceitaVOGuia(");
        sb.append("              rg.ouRelGuiasPK.codGuiaOrg,                   ");//1
        sb.append("              rg.privencOrg,                                ");//2
        sb.append("              rg.nroparcOrg,                                ");//3
        sb.append("              rg.desconOrg,                                 ");//4
        sb.append("              rg.acreciOrg,                                 ");//5
        sb.append("              rg.totalOrg,                                  ");//6
        sb.append("              div.fiDividaPK.codDiv,                        ");//7
        // Counts the joined parcel rows per guia after the situation filter; a guia with five
        // parcels, two of them in situation 6, counts 3.
        sb.append("              count(pa.fiParcelaPK.codEmpPar),              ");//8
        sb.append("              rg.processoOrg,                               ");//9
        sb.append("              pr.sePprotocoloPK.codigoPrt,                  ");//10
        sb.append("              di.ouDiversoPK.codSeqOdv                      ");//11

        sb.append(" )                                                          ");
        sb.append("       from  OuRelGuias rg                                  ");
        sb.append("       inner join rg.ouDiverso di                           ");
        sb.append("       left join rg.fiDivida div                            ");
        sb.append("       left join div.fiParcelaList pa                       ");
        sb.append("       left join rg.sePprotocolo pr                         ");

        sb.append("       where di.ouDiversoPK.codEmpOdv = :codigoEmpresa      ");
        sb.append("       and   di.ouDiversoPK.codSeqOdv in ( :sequenciaOuDiverso, :sequenciaOuDiversoComZeros)");

        // This condition sits on the left-joined parcel, so a guia whose dívida has no parcels, or
        // whose parcels are all in situations 6, 7 or 8, yields no row at all.
        sb.append("       and   pa.situacaoPar not in (6,7,8) ");

        // Every non-aggregated constructor argument appears here, so the count is taken per guia
        // and diverso combination.
        sb.append("       group by rg.ouRelGuiasPK.codGuiaOrg,                 ");
        sb.append("              rg.privencOrg,                                ");
        sb.append("              rg.nroparcOrg,                                ");
        sb.append("              rg.desconOrg,                                 ");
        sb.append("              rg.acreciOrg,                                 ");
        sb.append("              rg.totalOrg,                                  ");
        sb.append("              div.fiDividaPK.codDiv,                        ");
        sb.append("              rg.processoOrg,                               ");
        sb.append("              pr.sePprotocoloPK.codigoPrt,                  ");
        sb.append("              di.ouDiversoPK.codSeqOdv                      ");

        try {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"sequenciaOuDiverso", sequenciaOuDiverso},
                        {"sequenciaOuDiversoComZeros", Formatacao.lpad(sequenciaOuDiverso, "0", 8)}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists, for every guia of one diverso, each of its receita lines together with the
     * calculation settings of that receita and desdobro; the markers give the constructor's
     * argument order.
     */
    public List<ReceitaVODesdobro> recuperarReceitaVODesdobros(int codigoEmpresa, String sequenciaOuDiverso) {
        StringBuilder sb = new StringBuilder(" Select                                       ");
        sb.append(" new br.com.zalleto.servicosweb.vo.financeiro.ReceitaVODesdobro(        ");
        sb.append("              rg.ouRelGuiasPK.codGuiaOrg,                                ");//1
        sb.append("              rg.desconOrg,                                              ");//2
        sb.append("              rg.acreciOrg,                                              ");//3
        sb.append("              rg.nroparcOrg,                                             ");//4
        sb.append("              di.codRecOdr ,                                             ");//5
        sb.append("              di.descrRecOdr,                                            ");//6
        sb.append("              ca.descriOca,                                              ");//7
        sb.append("              di.desdoRecOdr,                                            ");//8
        sb.append("              di.descrDrecOdr,                                           ");//9
        sb.append("              ca.abreGuiaOca,                                            ");//10
        sb.append("              di.qtdeOdr,                                                ");//11
        sb.append("              ca.tipValorOca,                                            ");//12
        sb.append("              ca.tipCalcOca,                                             ");//13
        sb.append("              ca.valorOca,                                               ");//14
        sb.append("              ca.dividaOca                                               ");//15
        sb.append(" )                                                                       ");
        // OuCalculo is listed as a second root and tied to each receita line only by the where
        // conditions on company, receita code and desdobro code, so lines with no matching
        // calculation row are left out.
        sb.append("       from  OuRelGuias rg, OuCalculo ca                                 ");
        sb.append("       inner join rg.ouDiverso div                                       ");
        sb.append("       inner join rg.ouRelDiversoList di                                 ");
        sb.append("       where div.ouDiversoPK.codEmpOdv      = :codigoEmpresa             ");
        sb.append("       and   div.ouDiversoPK.codSeqOdv in ( :sequenciaOuDiverso, :sequenciaOuDiversoComZeros)");
        // Without these three conditions every guia line would pair with every calculation row.
        sb.append("       and   ca.ouCalculoPK.codEmpOca      = di.ouRelDiversoPK.codEmpOdr ");
        sb.append("       and   ca.ouCalculoPK.codRecOca      = di.codRecOdr                ");
        sb.append("       and   ca.ouCalculoPK.codDesdorecOca = di.desdoRecOdr              ");

        try {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"sequenciaOuDiverso", sequenciaOuDiverso},
                        {"sequenciaOuDiversoComZeros", Formatacao.lpad(sequenciaOuDiverso, "0", 8)}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists every calculation line of a company with its receita description, ordered by that
     * description, using the eight-argument ReceitaVODesdobro constructor.
     */
    public List<ReceitaVODesdobro> recuperarReceitas(int codEmp) {

        StringBuilder sb = new StringBuilder(" select new ").append(ReceitaVODesdobro.class.getName());
        sb.append(" (c.ouCalculoPK.codRecOca, cr.descriRec, c.ouCalculoPK.codDesdorecOca, c.abreGuiaOca, c.tipValorOca, c.tipCalcOca, c.valorOca, c.dividaOca) ");
        sb.append(" from OuCalculo c ");
        sb.append(" inner join c.grReceita cr ");
        sb.append(" where c.ouCalculoPK.codEmpOca = :codEmp ");
        sb.append(" order by cr.descriRec ");

        return getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", codEmp}});
    }

    /**
     * Lists the classifications of a company and module that are flagged 'S' in mostrawebOcs,
     * optionally limited to one principal-receita grouping.
     */
    public List<CodigoDescricao> recuperarClassificacoes(int codEmp, int codModulo, AgrupamentoReceitaPrincipal desdobro) {

        StringBuilder sb = new StringBuilder(" select new ").append(CodigoDescricao.class.getName());
        sb.append(" (rc.ouClassificPK.codClassOcs, rc.descriOcs) ");
        sb.append(" from OuRelClassrecprincipal r ");
        sb.append(" inner join r.ouClassific rc ");
        sb.append(" inner join r.fiRecprincipal rep ");
        sb.append(" where r.ouRelClassrecprincipalPK.codEmpCrp = :codEmp ");
        sb.append(" and r.ouRelClassrecprincipalPK.codModCrp = :codModulo ");
        sb.append(" and rc.mostrawebOcs = 'S' ");
        // Here the grouping is compared by equality with the full description, unlike the
        // two-character like patterns used in recuperarCodigoFiRecprincipal and
        // recuperaReceitaPrincipal.
        if (desdobro != null) {
            sb.append(" and rep.agrupamentoRep = :agrupamento ");
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codEmp", codEmp},
                        {"codModulo", codModulo},
                        {"agrupamento", desdobro.getDescricao()}
                    });
        }
        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codModulo", codModulo}
                });
    }

    /**
     * Looks up one classification by code for a company and module, with the same 'S' mostrawebOcs
     * condition as the list above.
     */
    public CodigoDescricao recuperarClassificacaoPeloCod(int codEmp, int codModulo, String codClassificacao) {

        StringBuilder sb = new StringBuilder(" select new ").append(CodigoDescricao.class.getName());
        sb.append(" (rc.ouClassificPK.codClassOcs, rc.descriOcs) ");
        sb.append(" from OuRelClassrecprincipal r ");
        sb.append(" inner join r.ouClassific rc ");
        sb.append(" inner join r.fiRecprincipal rep ");
        sb.append(" where r.ouRelClassrecprincipalPK.codClassCrp = :codClassificacao ");
        sb.append(" and r.ouRelClassrecprincipalPK.codEmpCrp = :codEmp ");
        sb.append(" and r.ouRelClassrecprincipalPK.codModCrp = :codModulo ");
        sb.append(" and rc.mostrawebOcs = 'S' ");

        return (CodigoDescricao) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codClassificacao", codClassificacao},
                    {"codEmp", codEmp},
                    {"codModulo", codModulo}
                });
    }

    /**
     * Lists the calculation lines linked to a classification through OuRelClassrec, adding the
     * automatic-launch flag as the ninth constructor argument.
     */
    public List<ReceitaVODesdobro> recuperarReceitas(int codEmp, String codClassificacao) {

        StringBuilder sb = new StringBuilder(" select new ").append(ReceitaVODesdobro.class.getName());
        sb.append(" (rc.ouCalculoPK.codRecOca, rc.descriOca, rc.ouCalculoPK.codDesdorecOca, rc.abreGuiaOca, rc.tipValorOca, rc.tipCalcOca, rc.valorOca, rc.dividaOca, r.lancarAutomaticoOcr)");
        sb.append(" from OuRelClassrec r");
        sb.append(" inner join r.ouCalculo rc");
        // The inner join to grReceita has no alias; it keeps only calculation lines that have a
        // receita.
        sb.append(" inner join rc.grReceita");
        sb.append(" where r.ouRelClassrecPK.codEmpOcr = :codEmp");
        sb.append(" and r.codClassOcr = :codClassificacao");

        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codClassificacao", codClassificacao}
                });
    }

    /**
     * Runs the same query as recuperarReceitas(int, String), with the same parameters and result
     * shape.
     */
    public List<ReceitaVODesdobro> recuperarDesdobros(int codEmp, String codClassificacao) {

        StringBuilder sb = new StringBuilder(" select new ").append(ReceitaVODesdobro.class.getName());
        sb.append(" (rc.ouCalculoPK.codRecOca, rc.descriOca, rc.ouCalculoPK.codDesdorecOca, rc.abreGuiaOca, rc.tipValorOca, rc.tipCalcOca, rc.valorOca, rc.dividaOca, r.lancarAutomaticoOcr )");
        sb.append(" from OuRelClassrec r");
        sb.append(" inner join r.ouCalculo rc");
        sb.append(" inner join rc.grReceita");
        sb.append(" where r.ouRelClassrecPK.codEmpOcr = :codEmp");
        sb.append(" and r.codClassOcr = :codClassificacao");

        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codClassificacao", codClassificacao}
                });
    }

    /**
     * Finds the principal receita linked to a classification in a module whose agrupamento
     * contains the first two characters of the grouping's description.
     */
    public CodigoDescricao recuperaReceitaPrincipal(int codEmp, String codClassificacao, int codModulo, AgrupamentoReceitaPrincipal agrupamento) {
        StringBuilder sb = new StringBuilder(" select new ").append(CodigoDescricao.class.getName());
        sb.append(" (rr.fiRecprincipalPK.codRep, rr.descricaoRep) ");
        sb.append(" from OuRelClassrecprincipal r ");
        sb.append(" inner join r.fiRecprincipal rr ");
        sb.append(" where r.ouRelClassrecprincipalPK.codEmpCrp = :codEmp ");
        sb.append(" and r.ouRelClassrecprincipalPK.codClassCrp = :codClassificacao ");
        sb.append(" and r.ouRelClassrecprincipalPK.codModCrp = :codModulo ");
        sb.append(" and rr.agrupamentoRep like :codAgrupamento ");

        // The pattern has wildcards on both sides, so "XY..." becomes "%XY%" and matches those two
        // characters anywhere; the description needs at least two characters.
        return (CodigoDescricao) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp},
                {"codClassificacao", codClassificacao},
                {"codModulo", codModulo},
                {"codAgrupamento", "%".concat(agrupamento.getDescricao().substring(0, 2)).concat("%")}
                });
    }

    /**
     * Same lookup without the agrupamento condition, for classifications that link to a single
     * principal receita in the module.
     */
    public CodigoDescricao recuperaReceitaPrincipal(int codEmp, String codClassificacao, int codModulo) {

        StringBuilder sb = new StringBuilder(" select new ").append(CodigoDescricao.class.getName());
        sb.append(" (rr.fiRecprincipalPK.codRep, rr.descricaoRep) ");
        sb.append(" from OuRelClassrecprincipal r ");
        sb.append(" inner join r.fiRecprincipal rr ");
        sb.append(" where r.ouRelClassrecprincipalPK.codEmpCrp = :codEmp ");
        sb.append(" and r.ouRelClassrecprincipalPK.codClassCrp = :codClassificacao ");
        sb.append(" and r.ouRelClassrecprincipalPK.codModCrp = :codModulo ");

        return (CodigoDescricao) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codClassificacao", codClassificacao},
                    {"codModulo", codModulo}
                });
    }

    /**
     * Runs the PRC_DISCRIMINARECEITAS procedure for a company, dívida and cadastro and maps each
     * returned row into a DiscriminacaoReceitasVO.
     */
    public List<DiscriminacaoReceitasVO> recuperarDiscriminacaoReceitas(Integer codigoEmpresa, Integer codigoDivida, String cadastro) {

        // The native query takes its parameters from a name-to-value map instead of the Object[][]
        // pairs used by the JPQL helpers.
        String query = "SELECT * FROM PRC_DISCRIMINARECEITAS(:codEmp,:codDiv,:cadastro)";

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codigoEmpresa);
        params.put("codDiv", codigoDivida);
        params.put("cadastro", cadastro);

        List<Object[]> result;
        try {
            result = getNativeQueryResultList(query, params);
        } catch (Exception e) {
            // Any exception from the native call, not only NoResultException, is turned into a
            // null result.
            return null;
        }

        // When the procedure returns no rows the caller gets an empty list, unlike the null
        // returned on failure.
        List<DiscriminacaoReceitasVO> discriminacaoReceitas = new ArrayList<>();
        // Columns are read by position: receita code, description, value and sign, in that order.
        for (Object[] obj : result) {
            DiscriminacaoReceitasVO toAdd = new DiscriminacaoReceitasVO();
            // The code and value are cast to Integer and Double, so the driver must return those
            // types; null description or sign becomes an empty string.
            toAdd.setCodigoReceita((Integer) obj[0]);
            toAdd.setDescricaoReceita(obj[1] != null ? obj[1].toString() : "");
            toAdd.setValor((Double) obj[2]);
            toAdd.setSinal(obj[3] != null ? obj[3].toString() : "");

            discriminacaoReceitas.add(toAdd);
        }

        return discriminacaoReceitas;
    }

    /**
     * Loads the GrRelReceitas row for a company and receita code.
     */
    public GrRelReceitas recuperarRelacaoReceita(Integer codEmpresa, Integer codReceita) {
        StringBuilder sb = new StringBuilder(" select grr");
        sb.append(" from GrRelReceitas grr");
        sb.append(" where grr.grRelReceitasPK.codEmpRrc = :codEmpresa ");
        sb.append(" and grr.grRelReceitasPK.codRecRrc = :codReceita ");

        try {
            // getQueryFirstResult takes only the first row; a NoResultException from the helper
            // becomes null.
            return (GrRelReceitas) getQueryFirstResult(sb.toString(),
                    new Object[][]{
                        {"codEmpresa", codEmpresa},
                        {"codReceita", codReceita},});
        } catch (NoResultException nre) {
            return null;
        }
    }

}
