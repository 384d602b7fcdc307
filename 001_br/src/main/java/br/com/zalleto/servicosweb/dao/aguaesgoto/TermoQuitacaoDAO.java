/*
 * Builds JPQL that maps rows straight into TermoQuitacaoVO and ParcelasQuitadasVO through
 * constructor expressions. recuperarTermoQuitacao lists the matching notifications for one
 * installation. recuperarTermoCompleto loads one term with installation, owner and address data,
 * then runs a second query for its parcels and attaches them to that term. Both methods restrict
 * GrNotificacaoCad to the module id of Modulo.AGUA_ESGOTO and tie its cadastroNoc to the
 * installation key.
 */
package br.com.zalleto.servicosweb.dao.aguaesgoto;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ParcelasQuitadasVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.TermoQuitacaoVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermoQuitacaoDAO extends PersistenceActionsImpl {

    /**
     * Joins the notification header to its detail on company, number and year, and keeps only
     * headers with tiponotificacaoNot 88.
     */
    public List<TermoQuitacaoVO> recuperarTermoQuitacao(int codEmp, String instalacao) {
        StringBuilder sb = new StringBuilder(" SELECT new ")
                .append(TermoQuitacaoVO.class.getName());
        sb.append(" (noc.grNotificacaoCadPK.codNotNoc, noc.nronotificacaoNoc, noc.datarecebimentoNoc, cnte.nomeCnt) ");
        sb.append(" FROM GrNotificacao nt, GrNotificacaoCad noc, AgAgua cag ");
        // LEFT JOIN, so an installation with no compromissario still yields a row with a null
        // name.
        sb.append(" LEFT JOIN cag.grContribuintesCompromissario cnte ");
        sb.append(" WHERE noc.grNotificacaoCadPK.codEmpNoc = :codEmp ");
        // The module id is concatenated into the query text rather than bound as a parameter.
        sb.append(" AND noc.grNotificacaoCadPK.codModNoc = ").append(Modulo.AGUA_ESGOTO.getId());
        sb.append(" AND cag.agAguaPK.instalacaoCag = :instalacao ");
        sb.append(" AND nt.grNotificacaoPK.codEmpNot = noc.grNotificacaoCadPK.codEmpNoc ");
        sb.append(" AND nt.grNotificacaoPK.codNot = noc.grNotificacaoCadPK.codNotNoc ");
        sb.append(" AND nt.grNotificacaoPK.anoNot = noc.grNotificacaoCadPK.anoNotNoc ");
        sb.append(" AND cag.agAguaPK.codEmpCag = noc.grNotificacaoCadPK.codEmpNoc ");
        sb.append(" AND cag.agAguaPK.instalacaoCag = noc.grNotificacaoCadPK.cadastroNoc ");
        sb.append(" AND nt.tiponotificacaoNot = 88 ");

        return (List<TermoQuitacaoVO>) getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"instalacao", instalacao}
                });
    }

    /**
     * Returns one term or null. The parcel query runs only after the header has been found, since
     * it needs the term's notification code.
     */
    public TermoQuitacaoVO recuperarTermoCompleto(int codEmp, String instalacao, int notificacao) {
        StringBuilder sb = new StringBuilder(" SELECT new ")
                .append(TermoQuitacaoVO.class.getName());
        sb.append(" (noc.grNotificacaoCadPK.codNotNoc, noc.grNotificacaoCadPK.codModNoc, noc.datarecebimentoNoc, noc.nronotificacaoNoc, ");
        sb.append(" cag.agAguaPK.instalacaoCag, cag.codHdrCag, cnt.nomeCnt, cnt.cnpjCnt, cnte.nomeCnt, cnte.cnpjCnt, ");
        sb.append(" log.nomeLog, cag.numeroCag, bai.nomeBai, cag.cepCag, cag.compleCag, cag.codSetorCag, cag.codRotaCag, ");
        sb.append(" cag.seqlCag, cag.lograeCag, cag.numeroeCag, cag.compleeCag, cag.bairroeCag, cag.cepeCag, cid.nomeCid, cid.ufCid, noc.anonotificacaoNoc) ");
        sb.append(" FROM GrNotificacaoCad noc, AgAgua cag ");
        // INNER JOIN: an installation without a proprietario produces no result even when the
        // notification exists.
        sb.append(" INNER JOIN cag.grContribuintesProprietario cnt ");
        sb.append(" LEFT JOIN cag.grContribuintesCompromissario cnte ");
        sb.append(" LEFT JOIN cag.grLogra log ");
        sb.append(" LEFT JOIN cag.grLograEntrega loge ");
        sb.append(" LEFT JOIN cag.grBairro bai ");
        sb.append(" LEFT JOIN cag.grCidade cid ");
        sb.append(" WHERE noc.grNotificacaoCadPK.codEmpNoc = :codEmp ");
        sb.append(" AND noc.grNotificacaoCadPK.codModNoc = ").append(Modulo.AGUA_ESGOTO.getId());
        sb.append(" AND cag.agAguaPK.instalacaoCag = :instalacao ");
        sb.append(" AND noc.grNotificacaoCadPK.codNotNoc = :notificacao ");
        sb.append(" AND cag.agAguaPK.codEmpCag = noc.grNotificacaoCadPK.codEmpNoc AND cag.agAguaPK.instalacaoCag = noc.grNotificacaoCadPK.cadastroNoc ");

        // No NoResultException handler wraps this call, unlike in UsuarioAdminDAO. Whether a
        // missing term reaches the null check below or propagates therefore depends on
        // getQuerySingleResult.
        TermoQuitacaoVO termo = (TermoQuitacaoVO) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"instalacao", instalacao},
                    {"notificacao", notificacao}
                });

        if (termo != null) {
            Map<String, Object> params = new HashMap<>(3);
            // Reuses the builder; clearing it keeps the first query's text out of the second.
            sb.setLength(0);
            sb.append(" SELECT new ").append(ParcelasQuitadasVO.class.getName());
            sb.append(" (par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, div.anoDiv, rep.descricaoRep, par.datavenci, ");
            // Value, correction, fine and interest treat a null row as 0.
            sb.append(" SUM(COALESCE(frc.pvalorFrc,0)), ");
            sb.append(" SUM(COALESCE(frc.pvrcorreFrc,0)), ");
            sb.append(" SUM(COALESCE(frc.pvrmultaFrc,0)), ");
            sb.append(" SUM(COALESCE(frc.pvrjurosFrc,0)), ");
            sb.append(" par.datapagtoPar, bco.bancoBco) ");
            sb.append(" FROM GrNotificacaoPar nop, FiReceitas frc ");
            sb.append(" INNER JOIN nop.fiParcela par ");
            sb.append(" LEFT JOIN par.fiDivida div ");
            sb.append(" LEFT JOIN div.fiRecprincipal rep ");
            sb.append(" LEFT JOIN par.grBanco bco ");
            sb.append(" WHERE nop.grNotificacaoParPK.codEmpNop = :codEmp ");
            params.put("codEmp", codEmp);
            // A receipt belongs to a parcel when company, debt, parcel type and parcel number all
            // match.
            sb.append(" AND par.fiParcelaPK.codEmpPar = frc.fiReceitasPK.codEmpFrc AND par.fiParcelaPK.codDivPar = frc.fiReceitasPK.codDivFrc AND par.fiParcelaPK.tpPar = frc.fiReceitasPK.tpParFrc AND par.fiParcelaPK.parcelaPar = frc.fiReceitasPK.parcelaParFrc ");
            sb.append(" AND nop.grNotificacaoParPK.codNotNop = :notificacao ");
            // Bound from the loaded term rather than from the method argument.
            params.put("notificacao", termo.getCodNotificacao());
            sb.append(" AND nop.grNotificacaoParPK.codModNop = ").append(Modulo.AGUA_ESGOTO.getId());
            sb.append(" AND nop.grNotificacaoParPK.cadastroNop = :cadastro ");
            params.put("cadastro", instalacao);
            // Groups by every non-aggregated item in the select list, so each parcel collapses its
            // receipts into sums. For example, a parcel with receipts of 10, 20 and a null value
            // reports 30.
            sb.append(" GROUP BY par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, div.anoDiv, rep.descricaoRep, ");
            sb.append(" par.datavenci, par.datapagtoPar, bco.bancoBco ");

            List<ParcelasQuitadasVO> parcelasQuitadas = (List<ParcelasQuitadasVO>) getQueryResultList(sb.toString(), params);
            termo.setParcelasQuitadas(parcelasQuitadas);
        }

        // The term comes back with its parcels attached; when the header was not found, null is
        // returned and no second query runs.
        return termo;
    }
}
