/*
 * Reads ITBI-related data through JPQL strings assembled with StringBuilder and run by query
 * helpers inherited from PersistenceActionsImpl, plus one native query. The cartório lookups share
 * one base query that each caller extends with its own "and" clauses. The urban and rural list and
 * count methods all go through one private builder that writes the query text and fills a 23-slot
 * parameter array at the same time. Other methods read OuCalcItbi rate rows by type prefix and
 * value range, and also value tables, parcels, OuSocios rows, fractions and authenticity data. The
 * class declares no fields, and each method builds its query text locally.
 */
package br.com.zalleto.servicosweb.dao.itbi;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.itbi.ClasseImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoReceitaItbi;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalcItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFracoesitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbiPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuNatoperacaoitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabelaitbi;
import br.com.zalleto.servicosweb.vo.itbi.Itbi;
import br.com.zalleto.servicosweb.vo.itbi.ItbiAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiRuralVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiVO;
import br.com.zalleto.servicosweb.vo.itbi.OuRelItbiVO;
import br.com.zalleto.util.Utils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Each public method builds one query, binds named parameters and returns the mapped result. Most
 * lookups turn a NoResultException into null, or into 0 for the row counts. A few methods have no
 * handler and let any exception from the helper reach the caller.
 */
public class ItbiDAO extends PersistenceActionsImpl {

    /**
     * Returns a new builder on every call, so callers can append their own conditions without
     * affecting one another. The projection maps fourteen cartório and city columns to the ItbiVO
     * constructor, in that constructor's argument order. The left join keeps cartórios that have
     * no city, leaving those fields null. The text ends on the company filter, so each caller must
     * bind codEmpCar and may only append clauses that start with "and".
     */
    private StringBuilder getDefaultItbiVOQuery() {
        final StringBuilder sb = new StringBuilder("select new ").append(ItbiVO.class.getName());

        sb.append("(c.grCartoriosPK.codCar, c.nomeCar, c.cnpjCar,");
        sb.append(" cid.codCid, cid.nomeCid, cid.ufCid, c.emailCar,");
        sb.append(" c.tpNotasCar, c.tpRimoveisCar, c.tpProtestoCar, c.tpRcivilCar, c.tpRtitedoccivilpjCar, c.tpRcontrmaritimosCar, c.tpRcivilpnaturaisCar)");
        sb.append(" from GrCartorios c");
        sb.append(" left join c.grCidade cid");
        sb.append(" where c.grCartoriosPK.codEmpCar = :codEmpCar");

        return sb;
    }

    /**
     * Looks up one cartório of a company by its code, using the shared base query plus a single
     * code condition.
     */
    public ItbiVO recuperarItbiVO(final int codigoEmpresa, final Integer cartorioCodigo) {

        final StringBuilder sb = getDefaultItbiVOQuery();
        sb.append(" and c.grCartoriosPK.codCar = :codCar");

        try {
            // A NoResultException from the single-result lookup becomes null, so callers must
            // handle a null ItbiVO when the code does not exist for that company.
            return (ItbiVO) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmpCar", codigoEmpresa},
                        {"codCar", cartorioCodigo}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the company's cartórios. When a user code is given, the list is limited to cartórios
     * linked to that user through LiUsuarioCartorio. A null or 0 user code means no user filter,
     * so every cartório of the company is returned.
     */
    public List<ItbiVO> recuperarItbisVOAssociadosUsuario(final int codigoEmpresa, final Integer codigoUsuario) {
        final StringBuilder sb = getDefaultItbiVOQuery();

        // The exists subquery matches on both the company and cartório keys of the outer row, so a
        // link to a cartório of another company does not count.
        if (codigoUsuario != null && codigoUsuario != 0) {
            sb.append(" and exists (");
            sb.append("     select 1 from LiUsuarioCartorio uc");
            sb.append("     where uc.grCartorios.grCartoriosPK.codEmpCar = c.grCartoriosPK.codEmpCar");
            sb.append("     and uc.grCartorios.grCartoriosPK.codCar = c.grCartoriosPK.codCar");
            sb.append("     and uc.liUsuarioCartorioPK.codUsrUca = :codUsr");
            sb.append(" )");
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("codEmpCar", codigoEmpresa);

        // This test must stay identical to the one above. Binding codUsr without the clause, or
        // adding the clause without binding codUsr, would leave the query and its parameters out
        // of step.
        if (codigoUsuario != null && codigoUsuario != 0) {
            params.put("codUsr", codigoUsuario);
        }

        try {
            return getQueryResultList(sb.toString(), params);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the company's cartórios whose cnpjCar equals the given text exactly. It applies no
     * trimming and no digits-only variant, unlike the single-result overload that also takes a
     * String.
     */
    public List<ItbiVO> recuperarItbisVO(final int codigoEmpresa, final String cartorioCnpj) {

        final StringBuilder sb = getDefaultItbiVOQuery();
        sb.append(" and c.cnpjCar = :cnpjCar");

        try {
            return (List<ItbiVO>) getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codEmpCar", codigoEmpresa},
                        {"cnpjCar", cartorioCnpj}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Finds one cartório whose stored CNPJ equals either the trimmed input or its digits only, so
     * both punctuated and bare stored forms match. Example: input " 12.345/6 " binds "12.345/6"
     * and "123456". A null CNPJ throws at trim() before any query runs.
     */
    public ItbiVO recuperarItbiVO(final int codigoEmpresa, final String cartorioCnpj) {

        final StringBuilder sb = getDefaultItbiVOQuery();
        sb.append(" and (c.cnpjCar = :cnpjCar or c.cnpjCar = :cnpjCarSoNumeros)");

        try {
            return (ItbiVO) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmpCar", codigoEmpresa},
                        {"cnpjCar", cartorioCnpj.trim()},
                        {"cnpjCarSoNumeros", cartorioCnpj.replaceAll("\\D", "")}
                    });
        } catch (NoResultException e) {
            // Only NoResultException is mapped to null here; anything else the single-result
            // lookup raises passes to the caller.
            return null;
        }
    }

    // Each filter writes its parameter into a fixed slot of params; slots of unused filters stay empty.
    private String gerarItbisQuery(final Class classType, final String tipoImovel, final String tipoConsulta,
            final Integer codigoEmpresa, final Integer cartorioCodigo, final Integer itbiCodigo, final Integer itbiNumero, final Date itbiDataInicial, final Date itbiDataFinal,
            final String imovelCadastro, final String imovelInscricao, final String imovelLogradouroDescricao,
            final String proprietarioCodigo, final String proprietarioNome, final String proprietarioCpfCnpj,
            final String compradorCodigo, final String compradorNome, final String compradorCpfCnpj,
            final Double valorOperacaoInicial, final Double valorOperacaoFinal,
            final Integer situacaoParcela,
            final boolean todosCartorios,
            final String situacaoItbi,
            final String cntVinculados,
            final Object[][] params) {

        // Params slots are fixed by index: 0 company, 1 property type, 2 cartório, 3 ITBI code,
        // 4-5 operation dates, 6-8 codCadOit, matriculaOit and street name, 9-11 proprietario
        // code, name and CPF/CNPJ, 12-14 the same for comprador, 15-16 operation values, 17-19
        // parcel situations, 20 fiscalizouOit, 21 sequence number, 22 codcCntOit list. Callers
        // must pass at least 23 rows. A new filter needs a new slot and a larger array in all four
        // callers.
        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};
        params[1] = new Object[]{"tipoImovel", tipoImovel};
        if (!todosCartorios) {
            params[2] = new Object[]{"cartorioCodigo", cartorioCodigo};
        }

        final StringBuilder sb = new StringBuilder("select ");

        // "P" builds the paged projection into the constructor of classType. Any other value, such
        // as the "C" the count methods pass, selects only a count of ITBI codes. Both forms share
        // the same joins and filters, so a page list and its total count use identical conditions.
        if ("P".equals(tipoConsulta)) {
            sb.append(" new ");
            sb.append(classType.getName());
            sb.append("(");
            sb.append("  i.ouItbiPK.codEmpOit, i.ouItbiPK.codOit, i.codCadOit, i.matriculaOit,          ");
            sb.append("  s.ouSetorPK.anoStrOst, s.ouSetorPK.codStrOst,                                  ");
            sb.append("  cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt,                           ");
            sb.append("  cp.fisicaCnt, cc.grContribuintesPK.codCnt, cc.nomeCnt,                         ");
            sb.append("  cc.cnpjCnt, cc.fisicaCnt, i.vvimovelOit, i.tipoImvlOit,                        ");
            sb.append("  no.ouNatoperacaoitbiPK.codNoi, no.descricaoNoi,                                ");
            sb.append("  i.dtaOperOit, i.vlrOperOit, i.vfinancOit, i.dtaVencOit, i.valorOit,            ");
            sb.append("  i.msgStatusOit, i.fiscalizouOit, i.indiceDocOit, i.indiceImgOit, i.numeroSeqOit, i.vvterritimoAvaliaOit, i.vvedificimoAvaliaOit,i.procadminOit ");
            // The last constructor argument is the lowest situacaoPar among the non-duplicated
            // parcels (duplicadaPar null or 'N') of the ITBI's debt. It is 1 when the ITBI has no
            // debt or no such parcel, because coalesce replaces the empty subquery result.
            sb.append(", coalesce((SELECT min(par.situacaoPar) FROM FiParcela par INNER JOIN par.fiDivida divP WHERE div.fiDividaPK.codEmpDiv = divP.fiDividaPK.codEmpDiv AND div.fiDividaPK.codDiv = divP.fiDividaPK.codDiv and (par.duplicadaPar is null or par.duplicadaPar = 'N')), 1)");
            sb.append(")");
        } else {
            sb.append("  count(i.ouItbiPK.codOit)");
        }

        // Only the cartório join is inner, so an ITBI without a cartório never appears. The other
        // joins are left joins, so a missing nature, sector, contribuinte, street or debt leaves
        // nulls instead of dropping the row. The logra and div aliases are needed by the street
        // and parcel filters below, even in count mode.
        sb.append(" from OuItbi i                                   ");
        sb.append(" inner join i.grCartorios ca                     ");
        sb.append(" left join i.ouNatoperacaoitbi no                ");
        sb.append(" left join i.ouSetor s                           ");
        sb.append(" left join i.grContribuintesComprador    cc      ");
        sb.append(" left join i.grContribuintesProprietario cp      ");
        sb.append(" left join i.grLogra logra                       ");
        sb.append(" left join i.fiDivida div                        ");
        sb.append(" where i.ouItbiPK.codEmpOit    = :codigoEmpresa  ");
        // The test ignores case because callers pass the upper-cased description. For the urban
        // type, the IN list also accepts two literal tipoImvlOit values besides the bound one, so
        // records stored with either value count as urban. Any other type matches only the exact
        // bound value.
        if (tipoImovel.equalsIgnoreCase(TipoImovel.URBANO.getDescricao())) {
            sb.append(" and i.tipoImvlOit in (:tipoImovel,'05 - RESIDENCIAL','06 - NÃO RESIDENCIAL')");
        } else {
            sb.append(" and   i.tipoImvlOit       = :tipoImovel ");
        }

        if (!todosCartorios) {
            sb.append(" and ca.grCartoriosPK.codCar = :cartorioCodigo");
        }

        // Null and 0 both mean no filter on the ITBI code, and slot 3 stays unset.
        if (itbiCodigo != null && itbiCodigo != 0) {
            sb.append(" and i.ouItbiPK.codOit = :itbiCodigo");
            params[3] = new Object[]{"itbiCodigo", itbiCodigo};
        }

        // One clause is chosen per case. Both dates give an inclusive between, only the start
        // gives >=, and only the end gives <=. Example: a start date alone appends ">=
        // :itbiDataInicial", fills slot 4 and leaves slot 5 unset, so a bound name never appears
        // without its clause.
        if (itbiDataInicial != null || itbiDataFinal != null) {
            if (itbiDataInicial != null && itbiDataFinal != null) {
                sb.append(" and   i.dtaOperOit between  :itbiDataInicial and :itbiDataFinal ");
                params[4] = new Object[]{"itbiDataInicial", itbiDataInicial};
                params[5] = new Object[]{"itbiDataFinal", itbiDataFinal};
            } else if (itbiDataInicial != null) {
                sb.append(" and   i.dtaOperOit >= :itbiDataInicial ");
                params[4] = new Object[]{"itbiDataInicial", itbiDataInicial};
            } else {
                sb.append(" and   i.dtaOperOit <= :itbiDataFinal ");
                params[5] = new Object[]{"itbiDataFinal", itbiDataFinal};
            }
        }

        // The text filters share one pattern. Each is skipped when null or empty; otherwise the
        // value is wrapped as %value% and both sides are upper-cased, giving a case-insensitive
        // "contains" match. Example: "ab1" binds "%AB1%" and also matches a stored "XAB12".
        if (imovelCadastro != null && !"".equals(imovelCadastro)) {
            sb.append(" and upper(i.codCadOit) like :imovelCadastro ");
            params[6] = new Object[]{"imovelCadastro", "%".concat(imovelCadastro.toUpperCase()).concat("%")};
        }

        if (imovelInscricao != null && !"".equals(imovelInscricao)) {
            sb.append(" and upper(i.matriculaOit) like :imovelInscricao ");
            params[7] = new Object[]{"imovelInscricao", "%".concat(imovelInscricao.toUpperCase()).concat("%")};
        }

        // Matches the street name of the ITBI's own GrLogra row through the left-joined logra
        // alias. The rural callers route their location text into this same filter.
        if (imovelLogradouroDescricao != null && !"".equals(imovelLogradouroDescricao)) {
            sb.append(" and upper(logra.nomeLog) like :imovelLogradouroDescricao ");
            params[8] = new Object[]{"imovelLogradouroDescricao", "%".concat(imovelLogradouroDescricao.toUpperCase()).concat("%")};
        }

        if (proprietarioCodigo != null && !"".equals(proprietarioCodigo)) {
            sb.append(" and   upper(cp.grContribuintesPK.codCnt) like :proprietarioCodigo ");
            params[9] = new Object[]{"proprietarioCodigo", "%".concat(proprietarioCodigo.toUpperCase()).concat("%")};
        }

        if (proprietarioNome != null && !"".equals(proprietarioNome)) {
            sb.append(" and   upper(cp.nomeCnt)    like :proprietarioNome ");
            params[10] = new Object[]{"proprietarioNome", "%".concat(proprietarioNome.toUpperCase()).concat("%")};
        }

        // Unlike the name and code filters, the CPF/CNPJ value is neither upper-cased nor wrapped
        // in upper(). It must therefore use the same punctuation as the stored value: "12345" does
        // not match a stored "12.345".
        if (proprietarioCpfCnpj != null && !"".equals(proprietarioCpfCnpj)) {
            sb.append(" and   cp.cnpjCnt    like :proprietarioCpfCnpj ");
            params[11] = new Object[]{"proprietarioCpfCnpj", "%".concat(proprietarioCpfCnpj).concat("%")};
        }

        if (compradorCodigo != null && !"".equals(compradorCodigo)) {
            sb.append(" and   upper(cc.grContribuintesPK.codCnt) like :compradorCodigo ");
            params[12] = new Object[]{"compradorCodigo", "%".concat(compradorCodigo.toUpperCase()).concat("%")};
        }

        if (compradorNome != null && !"".equals(compradorNome)) {
            sb.append(" and   upper(cc.nomeCnt)    like :compradorNome ");
            params[13] = new Object[]{"compradorNome", "%".concat(compradorNome.toUpperCase()).concat("%")};
        }

        // Same plain contains match as the proprietario CPF/CNPJ filter, applied to the comprador
        // alias cc.
        if (compradorCpfCnpj != null && !"".equals(compradorCpfCnpj)) {
            sb.append(" and   cc.cnpjCnt    like :compradorCpfCnpj ");
            params[14] = new Object[]{"compradorCpfCnpj", "%".concat(compradorCpfCnpj).concat("%")};
        }

        // The range filter turns on only when a bound is above zero after intValue() truncation.
        // Example: an initial value of 0.5 truncates to 0, so 0.5 with no final value adds
        // nothing. Once the filter is on, the inner branches test only for null, so initial 0 with
        // final 500 produces "between 0 and 500".
        if (((valorOperacaoInicial != null) && (valorOperacaoInicial.intValue() > 0))
                || ((valorOperacaoFinal != null) && (valorOperacaoFinal.intValue() > 0))) {
            if (valorOperacaoInicial != null && valorOperacaoFinal != null) {
                sb.append(" and   i.vlrOperOit between  :valorOperacaoInicial and :valorOperacaoFinal ");
                params[15] = new Object[]{"valorOperacaoInicial", valorOperacaoInicial};
                params[16] = new Object[]{"valorOperacaoFinal", valorOperacaoFinal};
            } else if (valorOperacaoInicial != null) {
                sb.append(" and i.vlrOperOit >= :valorOperacaoInicial ");
                params[15] = new Object[]{"valorOperacaoInicial", valorOperacaoInicial};
            } else {
                sb.append(" and i.vlrOperOit <= :valorOperacaoFinal ");
                params[16] = new Object[]{"valorOperacaoFinal", valorOperacaoFinal};
            }
        }

        // The exists subquery ties parcels to the ITBI's debt through the div alias, so ITBIs
        // without a debt never match while this filter is on. Each accepted situacaoParcela binds
        // a group of SituacaoDivida ids into slots 17-19, or only slot 17 for CANCELADA. The
        // parameter names differ between groups but the slots are reused.
        if (!Utils.isNullOrZero(situacaoParcela)) {
            sb.append(" and exists (SELECT 1 FROM FiParcela par ");
            sb.append(" where par.fiParcelaPK.codEmpPar = div.fiDividaPK.codEmpDiv");
            sb.append(" and par.fiParcelaPK.codDivPar = div.fiDividaPK.codDiv ");
            sb.append(" and par.situacaoPar ");
            // The three codes are tested separately. Each branch appends its own operator text
            // together with the closing parenthesis of the exists subquery, so the subquery is
            // closed inside whichever branch runs.
            if (situacaoParcela == SituacaoDivida.EXERCICIO.getId()) {
                sb.append(" in (:exercicio, :ativa, :ajuizada))");
                params[17] = new Object[]{"exercicio", SituacaoDivida.EXERCICIO.getId()};
                params[18] = new Object[]{"ativa", SituacaoDivida.ATIVA.getId()};
                params[19] = new Object[]{"ajuizada", SituacaoDivida.AJUIZADA.getId()};
            }
            if (situacaoParcela == SituacaoDivida.PAGA_EXERCICIO.getId()) {
                sb.append(" in (:exercicio, :divida, :ajuizada))");
                params[17] = new Object[]{"exercicio", SituacaoDivida.PAGA_EXERCICIO.getId()};
                params[18] = new Object[]{"divida", SituacaoDivida.PAGA_DIVIDA.getId()};
                params[19] = new Object[]{"ajuizada", SituacaoDivida.PAGA_AJUIZADA.getId()};
            }
            if (situacaoParcela == SituacaoDivida.CANCELADA.getId()) {
                sb.append(" = :cancelada)");
                params[17] = new Object[]{"cancelada", SituacaoDivida.CANCELADA.getId()};
            }
        }
        // The parameter is spelled sitiacaoItbi in both the clause and the binding, so the two
        // must change together.
        if (!Utils.isNullOrEmpty(situacaoItbi)) {
            sb.append(" AND  i.fiscalizouOit = :sitiacaoItbi ");
            params[20] = new Object[]{"sitiacaoItbi", situacaoItbi};
        }
        // Filters on numeroSeqOit and binds the value into slot 21 under the name "numero".
        if (!Utils.isNullOrZero(itbiNumero)) {
            sb.append(" and  i.numeroSeqOit = :numero ");
            params[21] = new Object[]{"numero", itbiNumero};
        }

        // Any non-null value adds this filter, including an empty string. The comma-separated
        // codes are bound as a list, one value each.
        if (cntVinculados != null) {
            // The values are bound as strings and are not trimmed. Example: "12, 34" binds "12"
            // and " 34" with its leading space.
            sb.append(" and i.codcCntOit in (:codcCntOit) ");
            params[22] = new Object[]{"codcCntOit", Arrays.asList(cntVinculados.split(","))};
        }

        // Only the paged form is ordered, because a count query takes no order by. The desc
        // applies only to codOit, so within each company the highest ITBI codes come first.
        if ("P".equals(tipoConsulta)) {
            sb.append(" order by i.ouItbiPK.codEmpOit, i.ouItbiPK.codOit desc");
        }

        return sb.toString();
    }

    /**
     * Returns one page of urban ITBIs as ItbiUrbanoVO rows, typed as List<Itbi>. Passing the
     * upper-cased urban description selects the urban branch of the type filter, and "P" selects
     * the constructor projection and the ordering. firstResult and pageSize are handed to the
     * paging helper unchanged, and a NoResultException becomes null.
     */
    public List<Itbi> recuperarItbisUrbanosVO(final Integer codigoEmpresa, final Integer cartorioCodigo, final Integer itbiCodigo, final Integer itbiNumero, final Date itbiDataInicial, final Date itbiDataFinal,
            final String imovelCadastro, final String imovelInscricao, final String imovelLogradouroDescricao,
            final String proprietarioCodigo, final String proprietarioNome, final String proprietarioCpfCnpj,
            final String compradorCodigo, final String compradorNome, final String compradorCpfCnpj,
            final Double valorOperacaoInicial, final Double valorOperacaoFinal, final Integer situacaoParcela, final boolean todosCartorios,
            final Integer firstResult, final Integer pageSize, final String situacaoItbi, final String cntVinculados) {

        // A fresh 23-row array is created per call. gerarItbisQuery fills only the slots of the
        // filters in use, and the array is then passed whole to the helper.
        final Object[][] params = new Object[23][2];

        final String qry = gerarItbisQuery(ItbiUrbanoVO.class, TipoImovel.URBANO.getDescricao().toUpperCase(), "P", codigoEmpresa, cartorioCodigo, itbiCodigo, itbiNumero, itbiDataInicial, itbiDataFinal, imovelCadastro, imovelInscricao, imovelLogradouroDescricao, proprietarioCodigo, proprietarioNome, proprietarioCpfCnpj, compradorCodigo, compradorNome, compradorCpfCnpj, valorOperacaoInicial, valorOperacaoFinal, situacaoParcela, todosCartorios, situacaoItbi, cntVinculados, params);

        try {
            return getQueryResultList(qry, params, firstResult, pageSize);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Counts the rows matching the same filters as recuperarItbisUrbanosVO. A pager must call both
     * with identical arguments for the total to fit the pages. The "C" mode yields a count read as
     * Long and narrowed to int, and a null result or a NoResultException gives 0.
     */
    public int recuperarItbisUrbanosRowCount(final Integer codigoEmpresa, final Integer cartorioCodigo, final Integer itbiCodigo, final Integer itbiNumero, final Date itbiDataInicial, final Date itbiDataFinal,
            final String imovelCadastro, final String imovelInscricao, final String imovelLogradouroDescricao,
            final String proprietarioCodigo, final String proprietarioNome, final String proprietarioCpfCnpj,
            final String compradorCodigo, final String compradorNome, final String compradorCpfCnpj,
            final Double valorOperacaoInicial, final Double valorOperacaoFinal, final Integer situacaoParcela, final boolean todosCartorios,
            final String situacaoItbi, final String cntVinculados) {
        final Object[][] params = new Object[23][2];

        final String qry = gerarItbisQuery(ItbiUrbanoVO.class, TipoImovel.URBANO.getDescricao().toUpperCase(), "C", codigoEmpresa, cartorioCodigo, itbiCodigo, itbiNumero, itbiDataInicial, itbiDataFinal, imovelCadastro, imovelInscricao, imovelLogradouroDescricao, proprietarioCodigo, proprietarioNome, proprietarioCpfCnpj, compradorCodigo, compradorNome, compradorCpfCnpj, valorOperacaoInicial, valorOperacaoFinal, situacaoParcela, todosCartorios, situacaoItbi, cntVinculados, params);

        try {
            // JPQL count() yields a Long. intValue() keeps the value exact only up to
            // Integer.MAX_VALUE.
            final Long tmp = (Long) getQuerySingleResult(qry, params);
            if (tmp == null) {
                return 0;
            } else {
                return tmp.intValue();
            }
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Loads every field of one urban ITBI together with its IpCadIptu row, both contribuintes with
     * their address data, the ITBI's own address and the IpCadIptu address data. The column list
     * must follow the ItbiUrbanoVO constructor's argument order exactly, and the last argument is
     * the whole FiDivida entity. Because IpCadIptu is joined through the where clause, an ITBI
     * without a matching row yields no result, so the method returns null.
     */
    public ItbiUrbanoVO recuperarItbiUrbanoVOCompleto(final Integer codigoEmpresa, final Integer itbiCodigo) {

        final StringBuilder sb = new StringBuilder(" select                              ");
        sb.append(" new br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO(          ");
        sb.append("  i.ouItbiPK.codEmpOit, i.ouItbiPK.codOit, i.codCadOit,         ");
        sb.append("  ip.matricIpt, s.ouSetorPK.anoStrOst, s.ouSetorPK.codStrOst, ");
        sb.append("  cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt,          ");
        sb.append("  cp.fisicaCnt, cc.grContribuintesPK.codCnt, cc.nomeCnt,        ");
        sb.append("  cc.cnpjCnt, cc.fisicaCnt, i.vvimovelOit, i.tipoImvlOit,       ");
        sb.append("  no.ouNatoperacaoitbiPK.codNoi, no.descricaoNoi,               ");
        sb.append("  i.dtaOperOit, i.vlrOperOit, i.dtaVencOit, i.valorOit,         ");
        sb.append("  i.areterriOit, i.areediOit, i.vvterritOit, i.vvedificOit,     ");
        sb.append("  i.ehparcialOit, i.percoperacaoOit, i.vlrMercadoOit,i.vlrMercado1Oit,");
        sb.append("  i.aliqOperOit, i.vfinancOit, i.aliqFinancOit, i.vnfinancOit,  ");
        sb.append("  i.aliqNfinancOit, i.nroParcOit, i.mensGuiaOit,                ");
        sb.append("  div.fiDividaPK.codDiv, tp.abreTipCep, tt.abreTit,             ");
        sb.append("  logra.grLograPK.codLog, logra.nomeLog, i.numeroOit,           ");
        sb.append("  i.compleOit, b.grBairroPK.codBai, b.nomeBai, i.cepOit,        ");
        sb.append("  i.setorOit, i.quadraOit, i.loteOit, i.unidadeOit,             ");
        sb.append("  lot.ipLoteamentoPK.codLto, lot.descriLto, i.setorlOit,        ");
        sb.append("  i.quadralOit, i.lotelOit, i.unidadelOit,                      ");
        sb.append("  cipp.grContribuintesPK.codCnt, cipp.nomeCnt, cipp.cnpjCnt,    ");
        sb.append("  cipp.fisicaCnt, cipc.grContribuintesPK.codCnt, cipc.nomeCnt,  ");
        sb.append("  cipc.cnpjCnt, cipc.fisicaCnt, tpip.abreTipCep, ttip.abreTit,  ");
        sb.append("  lograip.grLograPK.codLog, lograip.nomeLog, ip.numeroIpt,      ");
        sb.append("  ip.compleIpt, bip.grBairroPK.codBai, bip.nomeBai,             ");
        sb.append("  ip.ufIpt, ip.codTipIpt.codTipCep, ip.cepIpt,                  ");
        sb.append("  ip.setorIpt, ip.quadraIpt, ip.lotesIpt, ip.unidadeIpt,        ");
        sb.append("  lip.ipLoteamentoPK.codLto, lip.descriLto, ip.setorlIpt,       ");
        sb.append("  ip.quadralIpt,ip.lotelIpt, ip.unidadelIpt,                    ");
        sb.append("  tpcp.abreTipCep, ttcp.abreTit, logracp.grLograPK.codLog,      ");
        sb.append("  logracp.nomeLog, cp.numeroCnt, cp.compleCnt,                  ");
        sb.append("  bcp.grBairroPK.codBai, bcp.nomeBai, cp.cepCnt, ccp.codCid,    ");
        sb.append("  ccp.nomeCid, ccp.ufCid, cp.nomLogCnt, cp.nomBaiCnt,           ");
        sb.append("  cp.nomCidCnt, cp.ufCnt, cp.foneCnt, cp.celularCnt, cp.emailCnt, ");
        sb.append("  tpcc.abreTipCep, ttcc.abreTit, logracc.grLograPK.codLog,      ");
        sb.append("  logracc.nomeLog, cc.numeroCnt, cc.compleCnt,                  ");
        sb.append("  bcc.grBairroPK.codBai, bcc.nomeBai, cc.cepCnt, ccc.codCid,    ");
        sb.append("  ccc.nomeCid, ccc.ufCid, cc.nomLogCnt, cc.nomBaiCnt,           ");
        sb.append("  cc.nomCidCnt, cc.ufCnt, cc.foneCnt, cc.celularCnt, cc.emailCnt, ");
        sb.append("  ip.vvterritIpt, ip.vvedificIpt, ip.vvimovelIpt,               ");
        sb.append("  i.localizacaoOit, i.nomePropriOit, i.fiscalizouOit,           ");
        sb.append("  ip.matriculaIpt, i.percoperacaoOit, i.indiceDocOit,            ");
        sb.append("  i.indiceImgOit, i.numeroSeqOit, div.codRepDiv, i.codautenticidadeOit, i.vvterritimoAvaliaOit, i.vvedificimoAvaliaOit, i.procadminOit, ");
        sb.append("  i.setorOit, i.quadraOit, i.loteOit, div");
        sb.append("  )                                                             ");
        // Listing IpCadIptu after a comma forms a cross product. The last two where conditions
        // narrow it to the row with the same company whose codIpt equals the ITBI's codCadOit.
        sb.append(" from OuItbi i, IpCadIptu ip                                    ");
        sb.append(" left join i.fiDivida div                                      ");
        sb.append(" left join i.ouNatoperacaoitbi no                               ");
        sb.append(" left join i.ouSetor s                                          ");
        sb.append(" left join i.grContribuintesComprador    cc                     ");
        sb.append(" left join cc.grLogra logracc                                   ");
        sb.append(" left join logracc.cepTipologia tpcc                            ");
        sb.append(" left join logracc.cepTitulacao ttcc                            ");
        sb.append(" left join cc.grBairro bcc                                      ");
        sb.append(" left join cc.grCidade ccc                                      ");
        sb.append(" left join i.grContribuintesProprietario cp                     ");
        sb.append(" left join cp.grLogra logracp                                   ");
        sb.append(" left join logracp.cepTipologia tpcp                            ");
        sb.append(" left join logracp.cepTitulacao ttcp                            ");
        sb.append(" left join cp.grBairro bcp                                      ");
        sb.append(" left join cp.grCidade ccp                                      ");
        sb.append(" left join i.grLogra logra                                      ");
        sb.append(" left join logra.cepTipologia tp                                ");
        sb.append(" left join logra.cepTitulacao tt                                ");
        sb.append(" left join i.grBairro b                                         ");
        sb.append(" left join i.ipLoteamento lot                                   ");
        sb.append(" left join ip.grContribuintesProprietario   cipp                ");
        sb.append(" left join ip.grContribuintesCompromissario cipc                ");
        sb.append(" left join ip.grLograImovel lograip                             ");
        sb.append(" left join lograip.cepTipologia tpip                            ");
        sb.append(" left join lograip.cepTitulacao ttip                            ");
        sb.append(" left join ip.grBairroImovel bip                                ");
        sb.append(" left join ip.ipLoteamento lip                                  ");
        sb.append(" where i.ouItbiPK.codEmpOit     = :codigoEmpresa                ");
        sb.append(" and   i.ouItbiPK.codOit        = :itbiCodigo                   ");
        sb.append(" and   ip.ipCadIptuPK.codEmpIpt = i.ouItbiPK.codEmpOit          ");
        sb.append(" and   ip.ipCadIptuPK.codIpt    = i.codCadOit                   ");

        try {
            // Only NoResultException is mapped to null. The cast assumes the helper returns the
            // constructed ItbiUrbanoVO.
            return (ItbiUrbanoVO) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"itbiCodigo", itbiCodigo}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Rural counterpart of recuperarItbisUrbanosVO. It uses the same builder in "P" mode with the
     * ItbiRuralVO projection and the rural description, which takes the exact-match branch of the
     * type filter. propriedadeCadastro, propriedadeInscricao and propriedadeLocalizacao fill the
     * codCadOit, matriculaOit and street-name filters.
     */
    public List<Itbi> recuperarItbisRuraisVO(final Integer codigoEmpresa, final Integer cartorioCodigo, final Integer itbiCodigo, final Integer itbiNumero, final Date itbiDataInicial, final Date itbiDataFinal,
            final String propriedadeCadastro, final String propriedadeInscricao, final String propriedadeLocalizacao,
            final String proprietarioCodigo, final String proprietarioNome, final String proprietarioCpfCnpj,
            final String compradorCodigo, final String compradorNome, final String compradorCpfCnpj,
            final Double valorOperacaoInicial, final Double valorOperacaoFinal, final Integer situacaoParcela,
            final boolean todosCartorios, final Integer firstResult, final Integer pageSize, final String situacaoItbi, final String cntVinculados) {

        final Object[][] params = new Object[23][2];

        final String qry = gerarItbisQuery(ItbiRuralVO.class, TipoImovel.RURAL.getDescricao().toUpperCase(), "P", codigoEmpresa, cartorioCodigo, itbiCodigo, itbiNumero, itbiDataInicial, itbiDataFinal, propriedadeCadastro, propriedadeInscricao, propriedadeLocalizacao, proprietarioCodigo, proprietarioNome, proprietarioCpfCnpj, compradorCodigo, compradorNome, compradorCpfCnpj, valorOperacaoInicial, valorOperacaoFinal, situacaoParcela, todosCartorios, situacaoItbi, cntVinculados, params);

        try {
            return getQueryResultList(qry, params, firstResult, pageSize);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Rural count using the same filters as recuperarItbisRuraisVO, in "C" mode. A null result or
     * a NoResultException gives 0.
     */
    public int recuperarItbisRuraisRowCount(final Integer codigoEmpresa, final Integer cartorioCodigo, final Integer itbiCodigo, final Integer itbiNumero, final Date itbiDataInicial, final Date itbiDataFinal,
            final String propriedadeCadastro, final String propriedadeInscricao, final String propriedadeLocalizacao,
            final String proprietarioCodigo, final String proprietarioNome, final String proprietarioCpfCnpj,
            final String compradorCodigo, final String compradorNome, final String compradorCpfCnpj,
            final Double valorOperacaoInicial, final Double valorOperacaoFinal, final Integer situacaoParcela,
            final boolean todosCartorios,final String situacaoItbi, final String cntVinculados) {
        final Object[][] params = new Object[23][2];

        final String qry = gerarItbisQuery(ItbiRuralVO.class, TipoImovel.RURAL.getDescricao().toUpperCase(), "C", codigoEmpresa, cartorioCodigo, itbiCodigo, itbiNumero, itbiDataInicial, itbiDataFinal, propriedadeCadastro, propriedadeInscricao, propriedadeLocalizacao, proprietarioCodigo, proprietarioNome, proprietarioCpfCnpj, compradorCodigo, compradorNome, compradorCpfCnpj, valorOperacaoInicial, valorOperacaoFinal, situacaoParcela, todosCartorios, situacaoItbi, cntVinculados, params);

        try {
            final Long tmp = (Long) getQuerySingleResult(qry, params);
            if (tmp == null) {
                return 0;
            } else {
                return tmp.intValue();
            }
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Loads one rural ITBI by company and code. Unlike the urban version there is no IpCadIptu
     * join, so a row comes back whenever the ITBI exists. Every join is a left join. The column
     * order must match the ItbiRuralVO constructor, which here starts with datasuspOit and ends
     * with codModDiv, the FiDivida entity and maticCartOit.
     */
    public ItbiRuralVO recuperarItbiRuralVOCompleto(final Integer codigoEmpresa, final Integer itbiCodigo) {

        final StringBuilder sb = new StringBuilder(" select                                                  ");
        sb.append(" new br.com.zalleto.servicosweb.vo.itbi.ItbiRuralVO(                               ");
        sb.append("  i.datasuspOit, i.ouItbiPK.codEmpOit, i.ouItbiPK.codOit, i.codCadOit, i.matriculaOit, s.ouSetorPK.anoStrOst,          ");
        sb.append("  s.ouSetorPK.codStrOst, cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt,       ");
        sb.append("  cp.fisicaCnt, cc.grContribuintesPK.codCnt, cc.nomeCnt, cc.cnpjCnt, cc.fisicaCnt,  ");
        sb.append("  i.vvimovelOit, no.ouNatoperacaoitbiPK.codNoi, no.descricaoNoi, i.dtaOperOit,      ");
        sb.append("  i.vlrOperOit,i.dtaVencOit, i.valorOit, i.areterriOit, i.areediOit,i.vvterritOit,  ");
        sb.append("  i.vvedificOit, i.ehparcialOit,i.percoperacaoOit, i.vlrMercadoOit, i.vlrMercado1Oit,");
        sb.append("  i.aliqOperOit, i.vfinancOit, i.aliqFinancOit, i.vnfinancOit, i.aliqNfinancOit,    ");
        sb.append("  i.nroParcOit, i.mensGuiaOit, div.fiDividaPK.codDiv, i.localizacaoOit, i.nomePropriOit,          ");
        sb.append("  i.incraOit,                                                         ");
        sb.append("  tpcp.abreTipCep, ttcp.abreTit, logracp.grLograPK.codLog, logracp.nomeLog,         ");
        sb.append("  cp.numeroCnt, cp.compleCnt, bcp.grBairroPK.codBai, bcp.nomeBai, cp.cepCnt,        ");
        sb.append("  ccp.codCid, ccp.nomeCid, ccp.ufCid, cp.nomLogCnt, cp.nomBaiCnt, cp.nomCidCnt,     ");
        sb.append("  cp.ufCnt, cp.foneCnt, cp.celularCnt,                                              ");
        sb.append("  tpcc.abreTipCep, ttcc.abreTit, logracc.grLograPK.codLog, logracc.nomeLog,         ");
        sb.append("  cc.numeroCnt, cc.compleCnt, bcc.grBairroPK.codBai, bcc.nomeBai, cc.cepCnt,        ");
        sb.append("  ccc.codCid, ccc.nomeCid, ccc.ufCid, cc.nomLogCnt, cc.nomBaiCnt, cc.nomCidCnt,     ");
        sb.append("  cc.ufCnt, cc.foneCnt, cc.celularCnt, i.vvitrOit, i.arehectOit, i.fiscalizouOit,   ");
        sb.append("  i.indiceDocOit, i.indiceImgOit, i.numeroSeqOit, div.codRepDiv,  ");
        sb.append("  i.codautenticidadeOit, i.vvterritimoAvaliaOit, i.vvedificimoAvaliaOit,i.procadminOit,");
        sb.append("  div.codModDiv, div, i.maticCartOit)");
        sb.append(" from OuItbi i                                                                      ");
        sb.append(" left join i.fiDivida div                                                           ");
        sb.append(" left join i.ouNatoperacaoitbi no                                                   ");
        sb.append(" left join i.ouSetor s                                                              ");
        sb.append(" left join i.grContribuintesComprador    cc                                         ");
        sb.append(" left join cc.grLogra logracc                                                       ");
        sb.append(" left join logracc.cepTipologia tpcc                                                ");
        sb.append(" left join logracc.cepTitulacao ttcc                                                ");
        sb.append(" left join cc.grBairro bcc                                                          ");
        sb.append(" left join cc.grCidade ccc                                                          ");
        sb.append(" left join i.grContribuintesProprietario cp                                         ");
        sb.append(" left join cp.grLogra logracp                                                       ");
        sb.append(" left join logracp.cepTipologia tpcp                                                ");
        sb.append(" left join logracp.cepTitulacao ttcp                                                ");
        sb.append(" left join cp.grBairro bcp                                                          ");
        sb.append(" left join cp.grCidade ccp                                                          ");
        sb.append(" where i.ouItbiPK.codEmpOit     = :codigoEmpresa                                    ");
        sb.append(" and   i.ouItbiPK.codOit        = :itbiCodigo                                       ");

        try {
            return (ItbiRuralVO) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"itbiCodigo", itbiCodigo}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Pages through the company's OuCalcItbi rows whose tpRecOci starts with the first two
     * characters of the type description and whose range contains the operation value. Example: a
     * description beginning "AB" binds "AB%". A description shorter than two characters throws in
     * substring before the query runs.
     */
    public List<OuCalcItbi> recuperarOuCalcItbi(final Integer codigoEmpresa, final TipoImovel tipo, final Double valorOperacao,
            final Integer firstResult, final Integer pageSize) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select c from OuCalcItbi c                           ");
        sb.append(" where c.ouCalcItbiPK.codEmpOci   = :codigoEmpresa    ");
        sb.append(" and   c.ouCalcItbiPK.tpRecOci like :tipo             ");
        // The bound value sits on the left, so the test is linfOci <= value <= lsupOci. A value
        // equal to lsupOci still matches, and a null value matches no row.
        sb.append(" and   :valorOperacao between c.linfOci and c.lsupOci ");
        try {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"tipo", tipo.getDescricao().substring(0, 2).concat("%")},
                        {"valorOperacao", valorOperacao},
                    },
                    firstResult, pageSize);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns the company's OuCalcItbi rows for the type prefix and the calculation-type prefix,
     * with no value-range condition. Unlike the paged overload above, it has no NoResultException
     * handler.
     */
    public List<OuCalcItbi> recuperarAliquotasEscalonado(final Integer codigoEmpresa, final TipoImovel tipo,
            TipoCalculoAliquota tipoCalculoAliquota) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select c from OuCalcItbi c                           ");
        sb.append(" where c.ouCalcItbiPK.codEmpOci   = :codigoEmpresa    ");
        sb.append(" and   c.ouCalcItbiPK.tpRecOci like :tipo             ");
        sb.append(" and   c.tipCalcOci like :tipoCalculo ");

        final Map<String, Object> params = new HashMap<>();

        params.put("codigoEmpresa", codigoEmpresa);
        params.put("tipo", tipo.getDescricao().substring(0, 2).concat("%"));
        params.put("tipoCalculo", tipoCalculoAliquota.getDescricao().substring(0, 2).concat("%"));

        return getQueryResultList(sb.toString(), params);
    }

    /**
     * Returns the single OuCalcItbi row matching the type prefix, the calculation-type prefix and
     * a range containing valorOperacao. Nothing is caught here, so a failed single-result lookup
     * reaches the caller.
     */
    public OuCalcItbi recuperarOuCalcItbi(final Integer codigoEmpresa, final TipoImovel tipo, final Double valorOperacao, final TipoCalculoAliquota tipoCalculo) {
        final String sb = " select c from OuCalcItbi c "
                + "           where c.ouCalcItbiPK.codEmpOci   = :codigoEmpresa "
                + "    and   c.ouCalcItbiPK.tpRecOci like :tipo "
                + "    and   c.tipCalcOci            like :tipoCalculo "
                + "      and   :valorOperacao between c.linfOci and c.lsupOci ";

        return (OuCalcItbi) getQuerySingleResult(sb, new Object[][]{
            {"codigoEmpresa", codigoEmpresa},
            {"tipo", tipo.getDescricao().substring(0, 2).concat("%")},
            {"tipoCalculo", tipoCalculo.getDescricao().substring(0, 2).concat("%")},
            {"valorOperacao", valorOperacao}
        });
    }

    /**
     * Uses the same calculation-type and range match as above, but accepts rows of either the
     * RESIDENCIAL or the NAO_RESIDENCIAL prefix. The two likes are wrapped in parentheses so that
     * the company, tipoCalculo and range conditions apply to both.
     */
    public List<OuCalcItbi> recuperarOuCalcItbiResidenciais(final Integer codigoEmpresa, final Double valorOperacao,
            final TipoCalculoAliquota tipoCalculo) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select c from OuCalcItbi c                           ");
        sb.append(" where c.ouCalcItbiPK.codEmpOci   = :codigoEmpresa    ");
        sb.append(" and   ((c.ouCalcItbiPK.tpRecOci like :residencial)   ");
        sb.append("    or (c.ouCalcItbiPK.tpRecOci like :naoResidencial))");
        sb.append(" and   c.tipCalcOci            like :tipoCalculo      ");
        sb.append(" and   :valorOperacao between c.linfOci and c.lsupOci ");

        try {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"residencial", TipoImovel.RESIDENCIAL.getDescricao().substring(0, 2).concat("%")},
                        {"naoResidencial", TipoImovel.NAO_RESIDENCIAL.getDescricao().substring(0, 2).concat("%")},
                        {"tipoCalculo", tipoCalculo.getDescricao().substring(0, 2).concat("%")},
                        {"valorOperacao", valorOperacao}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the company's OuNatoperacaoitbi rows ordered by code, keeping rows whose mostrarwebNoi
     * is null or 'S', so rows without the flag are shown too. The constructor expression builds
     * objects holding only the five selected fields. They are not managed by the persistence
     * context.
     */
    public List<OuNatoperacaoitbi> recuperarNaturezasOperacao(final Integer codigoEmpresa) {

        final StringBuilder sb = new StringBuilder("select  ");
        sb.append(" new ");
        sb.append(OuNatoperacaoitbi.class.getName());
        sb.append(" ( n.ouNatoperacaoitbiPK.codEmpNoi, n.ouNatoperacaoitbiPK.codNoi, n.descricaoNoi, n.consideravrmercadoNoi, n.porcentagemdeducaoNoi ) ");
        sb.append(" from OuNatoperacaoitbi n                               ");
        sb.append(" where n.ouNatoperacaoitbiPK.codEmpNoi = :codigoEmpresa ");
        sb.append(" and (n.mostrarwebNoi is null or n.mostrarwebNoi = 'S') ");
        sb.append(" order by n.ouNatoperacaoitbiPK.codNoi                  ");

        try {
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa}
            }, 0, 0);
        } catch (NoResultException e) {
            return null;
        }
    }

    public OuTabelaitbi recuperarOuTabelaitbi(final Integer codigoEmpresa, final int exercicio, final TipoImovel tipo, final ClasseImovel classe, final double area) {

        final StringBuilder sb = new StringBuilder();
        sb.append(" select ti from OuTabelaitbi ti                      ");
        sb.append(" where ti.ouTabelaitbiPK.codEmpTit = :codigoEmpresa  ");
        sb.append(" and   ti.exercicioTit             = :exercicio      ");
        sb.append(" and   ti.tipoimovelTit         like :tipo           ");
        sb.append(" and   ti.classeimovelTit       like :classe         ");
        // Both limits are inclusive. Example: an area of 120.0 falls within a row limited 100 to
        // 150, and also within a row limited 120 to 200.
        sb.append(" and   :area between ti.limiteiTit and ti.limitefTit ");

        try {
            return (OuTabelaitbi) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"exercicio", exercicio},
                        {"tipo", tipo.getDescricao().substring(0, 2).concat("%")},
                        {"classe", classe.getDescricao().substring(0, 2).concat("%")},
                        {"area", area}
                    });
        } catch (NoResultException e) {
            return null;
        }

    }

    /**
     * Reads situacaoPar of one parcel identified by all four parts of its key, or null when no
     * such parcel exists. The cast assumes the attribute maps to Integer.
     */
    public Integer recuperarFiParcelaItbi(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        final StringBuilder sb = new StringBuilder("select p.situacaoPar from FiParcela p ");
        sb.append(" where p.fiParcelaPK.codEmpPar = :empresa");
        sb.append(" and p.fiParcelaPK.codDivPar = :divida");
        sb.append(" and p.fiParcelaPK.parcelaPar = :parcela");
        sb.append(" and p.fiParcelaPK.tpPar = :tipo");

        try {
            return (Integer) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"empresa", codEmpPar},
                        {"divida", codDivPar},
                        {"parcela", parcelaPar},
                        {"tipo", tpPar}
                    });
        } catch (final NoResultException e) {
            return null;
        }
    }

    /**
     * Counts the debt's parcels whose situacaoPar is 1, 2 or 3, the same literal set used in
     * getNumeroItbi. A JPQL count without grouping always yields one row, so the null branch
     * serves only as a guard.
     */
    public Long contarParcelasPendentesItbi(int codEmpPar, int codDivPar) {
        final StringBuilder sb = new StringBuilder("SELECT COUNT(p.fiParcelaPK.parcelaPar) ");
        sb.append(" FROM FiParcela p ");
        sb.append(" WHERE p.fiParcelaPK.codEmpPar = :empresa ");
        sb.append(" AND p.fiParcelaPK.codDivPar = :divida ");
        sb.append(" AND p.situacaoPar in (1, 2, 3) ");
        try {
            return (Long) getQuerySingleResult(sb.toString(), new Object[][]{
                {"empresa", codEmpPar},
                {"divida", codDivPar},
            });
        } catch (final NoResultException e) {
            return null;
        }
    }

    /**
     * Builds report rows from OuCalcItbi joined to GrReceita, combining two sets. The first is
     * rows of the LAUDEMIO, CREA or OUTROS receipt types flagged lancamautOci 'S', whatever the
     * value or property type. The second is rows matching the property-type prefix whose range
     * contains the value, excluding the four listed TipoCalculoAliquota descriptions. The inner
     * join drops rows that have no GrReceita.
     */
    public List<OuRelItbiVO> recuperarOuCalcItbi(final Integer codigoEmpresa, final TipoImovel tipo, final Double valorOperacao) {
        final StringBuilder sb = new StringBuilder("select new ").append(OuRelItbiVO.class.getName());
        sb.append("(c.ouCalcItbiPK.codEmpOci, c.ouCalcItbiPK.codRecOci, c.ouCalcItbiPK.codDesdorecOci, c.ouCalcItbiPK.tpRecOci,");
        sb.append(" r.descriRec, c.abreGuiaOci, c.descriOci, c.tipCalcOci, c.valorOci, c.tipValorOci, c.lancamautOci)");
        sb.append(" from OuCalcItbi c");
        sb.append(" inner join c.grReceita r");
        sb.append(" where c.ouCalcItbiPK.codEmpOci = :codigoEmpresa");
        // The first set compares full TipoReceitaItbi descriptions with "in", while the second
        // uses the two-character prefix like the other rate queries. The outer parentheses keep
        // the company filter applied to both sets.
        sb.append(" and ((c.ouCalcItbiPK.tpRecOci in (:laudemio, :crea, :outros)");
        sb.append(" and c.lancamautOci = :automatico)");
        sb.append(" or (c.ouCalcItbiPK.tpRecOci like :tipo");
        sb.append(" and :valorOperacao between c.linfOci and c.lsupOci");
        sb.append(" and c.tipCalcOci not in (:valorVenal, :financiado, :naoFinanciado, :diferenciada)))");
        try {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"laudemio", TipoReceitaItbi.LAUDEMIO.getDescricao()},
                        {"crea", TipoReceitaItbi.CREA.getDescricao()},
                        {"outros", TipoReceitaItbi.OUTROS.getDescricao()},
                        {"automatico", "S"},
                        {"tipo", tipo.getDescricao().substring(0, 2).concat("%")},
                        {"valorOperacao", valorOperacao},
                        {"valorVenal", TipoCalculoAliquota.VALOR_VENAL.getDescricao()},
                        {"financiado", TipoCalculoAliquota.VALOR_FINANCIADO.getDescricao()},
                        {"naoFinanciado", TipoCalculoAliquota.VALOR_NAO_FINANCIADO.getDescricao()},
                        {"diferenciada", TipoCalculoAliquota.BASE_CALCULO_DIFERENCIADA.getDescricao()}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Pages through the OuSocios rows of one ITBI and one tipoOso. Each row carries the
     * contribuinte's name, CNPJ and RG from the inner-joined GrContribuintes. The ITBI key
     * supplies the company and code, and tipoSocio is matched by its description string.
     */
    public List<OuSocios> recuperarOuSociosRelatorioItbi(OuItbiPK pkItbi, TipoSocio tipoSocio, final int first, final int pageSize) {
        final StringBuilder sb = new StringBuilder("select new ").append(OuSocios.class.getName());
        sb.append("( oso.ouSociosPK.codEmpOso,  oso.ouSociosPK.codOitOso,  oso.ouSociosPK.codCntOso,  cnt.nomeCnt, ");
        sb.append("  cnt.cnpjCnt, cnt.rgCnt, oso.dataentradaOso, oso.datasaidaOso, oso.obsOso )");
        sb.append(" from OuSocios oso");
        sb.append(" inner join oso.grContribuintes cnt");
        sb.append(" where  oso.ouSociosPK.codEmpOso = :codigoEmpresa");
        sb.append(" and oso.tipoOso = :tipoSocio");
        sb.append(" and oso.ouSociosPK.codOitOso = :codigoItbi");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codigoEmpresa", pkItbi.getCodEmpOit()},
            {"codigoItbi", pkItbi.getCodOit()},
            {"tipoSocio", tipoSocio.getDescricao()}
        }, first, pageSize);

    }

    /**
     * Counts the company's ITBIs that carry the given codautenticidadeOit. A null count gives 0,
     * and any exception from the helper passes to the caller.
     */
    public int contarPor(final int codEmpOit, String codautenticidadeOit) {
        final StringBuilder sb = new StringBuilder(" SELECT COUNT(oit.ouItbiPK.codEmpOit) ");
        sb.append(" FROM OuItbi oit ");
        sb.append(" WHERE oit.ouItbiPK.codEmpOit = :codEmp ");
        sb.append(" AND oit.codautenticidadeOit = :codAut ");

        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmpOit},
            {"codAut", codautenticidadeOit},});
        return qtd != null ? qtd.intValue() : 0;
    }

    /**
     * Builds the ItbiAutenticidadeVO for the ITBI holding this code. valorGuia is the sum of
     * lvalorFrc over the FiReceitas rows of the same company and debt, and is null when there are
     * none. Comprador and proprietario are inner joins, so an ITBI missing either gives no row;
     * the nature is a left join.
     */
    public ItbiAutenticidadeVO recuperarDadosAutenticidade(final int codEmpOit, String codautenticidadeOit) {
        final StringBuilder sb = new StringBuilder(" SELECT new ").append(ItbiAutenticidadeVO.class.getName());
        sb.append(" (oit.ouItbiPK.codOit, oit.codautenticidadeOit, oit.tipoImvlOit, noi.descricaoNoi, oit.codDivOit, p.cnpjCnt, c.cnpjCnt, ");
        sb.append("     (select sum(r.lvalorFrc) as valorGuia from FiReceitas r ");
        sb.append("      where r.fiReceitasPK.codEmpFrc = oit.ouItbiPK.codEmpOit");
        sb.append("      and r.fiReceitasPK.codDivFrc = oit.codDivOit");
        sb.append("     ) as valorGuia , oit.codCadOit ) ");
        sb.append(" FROM OuItbi oit ");
        sb.append(" inner join oit.grContribuintesComprador c ");
        sb.append(" inner join oit.grContribuintesProprietario p ");
        sb.append(" left join oit.ouNatoperacaoitbi noi ");
        sb.append(" WHERE oit.ouItbiPK.codEmpOit = :codEmpOit ");
        sb.append(" AND oit.codautenticidadeOit = :codautOit ");

        return (ItbiAutenticidadeVO) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmpOit", codEmpOit},
            {"codautOit", codautenticidadeOit},});
    }

    public boolean isDividaItbi(int codDivPar) {

        final StringBuilder sb = new StringBuilder("SELECT oit.ouItbiPK.codOit");
        sb.append(" FROM OuItbi oit");
        sb.append(" WHERE oit.ouItbiPK.codEmpOit = :empresa");
        sb.append(" AND oit.codDivOit = :divida");

        // Binds the company as the literal 1 rather than taking it as a parameter. The method
        // reports true when the lookup returns any ITBI code for the debt, and false when it
        // returns null.
        Object result = getQuerySingleResult(sb.toString(), new Object[][]{
            {"empresa", 1},
            {"divida", codDivPar},
        });
        return result == null ? Boolean.FALSE : Boolean.TRUE;
    }

    public boolean isItbiValido(final int codigoItbi) {

        // Checks for an ITBI code within company 1. "select 1" gives 1 for an existing row, and
        // the result counts only when it is non-null and positive.
        final Integer result = (Integer) getQuerySingleResult(
                "select 1 from OuItbi i "
                + "where i.ouItbiPK.codEmpOit = :codigoEmpresa "
                + "and i.ouItbiPK.codOit = :codigoItbi",
                new Object[][]{
                    {"codigoEmpresa", 1},
                    {"codigoItbi", codigoItbi}
                });

        return result != null && result > 0;

    }

    /**
     * Returns every OuSocios entity of the ITBI in company 1, for all tipoOso values and with no
     * paging, unlike recuperarOuSociosRelatorioItbi.
     */
    public List<OuSocios> getSocios(final int codigoItbi) {

        return getQueryResultList("select o from OuSocios o "
                + "where  o.ouSociosPK.codEmpOso = :codigoEmpresa "
                + "and o.ouSociosPK.codOitOso = :codigoItbi",
                new Object[][]{
                    {"codigoEmpresa", 1},
                    {"codigoItbi", codigoItbi}
                });

    }

    /**
     * Returns every OuFracoesitbi entity of the ITBI in company 1, as managed entities rather than
     * constructor projections.
     */
    public List<OuFracoesitbi> getFracoes(final int codigoItbi) {

        return getQueryResultList("select f from OuFracoesitbi f "
                + "where  f.ouFracoesitbiPK.codEmpFit = :codigoEmpresa "
                + "and f.ouFracoesitbiPK.codOitFit = :codigoItbi",
                new Object[][]{
                    {"codigoEmpresa", 1},
                    {"codigoItbi", codigoItbi}
                });

    }

    /**
     * Returns the numeroSeqOit of the company-1 ITBI with the same property register, proprietario
     * and comprador whose debt has at least one parcel in situation 1, 2 or 3.
     * itbi.getProprietario() and itbi.getComprador() must be non-null, or building the parameter
     * array throws before the query runs.
     */
    public Integer getNumeroItbi(final Itbi itbi) {
        final StringBuilder sql = new StringBuilder("select i.numeroSeqOit from OuItbi i");
        sql.append(" where i.ouItbiPK.codEmpOit = :codigoEmpresa");
        sql.append("          and i.codCadOit   = :cadastroImovel");
        sql.append("          and i.codCntOit   = :codigoContribuinteProprietario");
        sql.append("          and i.codComprOit = :codigoContribuinteComprador");
        // The subquery collects every company-1 debt that has such a parcel, and the ITBI's
        // codDivOit must be one of them.
        sql.append("          and i.codDivOit in (select par.fiParcelaPK.codDivPar from FiParcela par where par.fiParcelaPK.codEmpPar = :codigoEmpresa and par.situacaoPar in (1,2,3))");

        return (Integer) getQuerySingleResult(sql.toString(), new Object[][]{
            {"codigoEmpresa", 1},
            {"cadastroImovel", itbi.getCadastro()},
            {"codigoContribuinteProprietario", itbi.getProprietario().getCadastro()},
            {"codigoContribuinteComprador", itbi.getComprador().getCadastro()}
        });
    }

    /**
     * Runs a native query on the database function PRC_ITBIVALORCALC and returns its single row as
     * VVENAL_TERRITORIAL followed by VVENAL_EDIFICACAO, in the order selected. The query goes
     * through the JPA Query directly, not the inherited helpers.
     */
    public Object[] executarProcedureCalc(Integer codigoEmpresa, Integer exercicio, String cadastro) {
        final StringBuilder sb = new StringBuilder("SELECT VVENAL_TERRITORIAL, VVENAL_EDIFICACAO FROM PRC_ITBIVALORCALC(:codEmp, :exercicio, :cadastro)");
        final Query q = createNativeQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        q.setParameter("exercicio", exercicio);
        q.setParameter("cadastro", cadastro);
        // Plain JPA getSingleResult throws NoResultException when there is no row and
        // NonUniqueResultException when there are several. Neither is caught here.
        return (Object[]) q.getSingleResult();

    }
}
