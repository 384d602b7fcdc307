package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DividaDAO extends PersistenceActionsImpl {

    /**
     * Returns the year of each debt behind the parcelamento, ordered ascending. There is no
     * distinct, so one year appears once per matching item and may repeat.
     */
    public List<String> recuperarExerciciosOrigemParcelamento(int codEmpDiv, int codDivParcelamento) {
        StringBuilder sb = new StringBuilder("select d.anoDiv       ");
        sb.append(" from FiItens i                                  ");
        sb.append(" inner join i.fiLancamento l                     ");
        sb.append(" inner join i.fiParcela p                        ");
        sb.append(" inner join p.fiDivida d                         ");
        sb.append(" where l.fiLancamentoPK.codEmpLan = :codEmp     ");
        sb.append(" and l.fiLancamentoPK.tpLan = 2                  ");
        sb.append(" and l.codDivLan = :codDiv                       ");
        sb.append(" order by d.anoDiv                               ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmpDiv}, {"codDiv", codDivParcelamento}});
    }

    public boolean verificarDebitoVencidoOUaVencer(int codigoEmpresa, Modulo modulo, String codCadDiv, boolean debitoVencido, List<Integer> dividasRelacionadas) {

        Map<String, Object> params = new HashMap<>();

        StringBuilder sb = new StringBuilder("select 1 from FiReceitas r");
        sb.append(" inner join r.fiParcela p");
        sb.append(" inner join p.fiDivida d");
        sb.append(" inner join p.fiSituacao s");
        sb.append(" inner join d.fiRecprincipal rp");
        sb.append(" where d.fiDividaPK.codEmpDiv = :codigoEmpresa");

        // A null or empty list falls back to matching by module and cadastro only. The codDiv
        // parameter is added only in this branch, so the parameter map carries only names the
        // query uses.
        if (dividasRelacionadas != null && !dividasRelacionadas.isEmpty()) {
            sb.append(" and ((d.codModDiv = :codigoModulo and d.codCadDiv = :codCadDiv)");
            sb.append(" or (d.fiDividaPK.codDiv in (:codDiv)))");
            params.put("codDiv", dividasRelacionadas);
        } else {
            sb.append(" and    d.codModDiv            = :codigoModulo                  ");
            sb.append(" and    d.codCadDiv            = :codCadDiv                     ");
        }

        // Only the comparison operator changes. A parcel due today counts as "a vencer" (>=),
        // never as overdue.
        sb.append(" and p.datavenci ").append(debitoVencido ? "<" : ">=").append(" current_date");
        // A parcel qualifies by its situation code (ativa, ajuizada or exercício) or by a
        // situation whose type is "SU". Either one is enough.
        sb.append(" and ((s.fiSituacaoPK.codSit in (:codigoDividaAtiva, :codigoDividaAjuizada,:codigoDividaExercicio))");
        sb.append(" or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))");
        sb.append(" and r.outrasFrc not in ('C', 'E')");

        //Não pode possuir uma suspensão ativa
        sb.append(" and not exists "); 
        sb.append(" ( ");
        sb.append("     select 1 from FiSuspensao s ");
        sb.append("     where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar ");
        sb.append("     and s.codDivSus = p.fiParcelaPK.codDivPar ");
        sb.append("     and s.parcelaParSus = p.fiParcelaPK.parcelaPar ");
        sb.append("     and s.tpParSus = p.fiParcelaPK.tpPar ");
        // A suspension stops blocking the parcel as soon as either the reversal date or the
        // reversal justification is filled.
        sb.append("     and s.dtaestornoSus is null ");
        sb.append("     and s.justificaestornoSus is null ");
        sb.append(" ) ");

        // This yields one row per parcel, principal receita and situation. The caller only checks
        // whether a row exists, so the grouping does not change the answer.
        sb.append(" group by p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar,");
        sb.append(" p.fiParcelaPK.tpPar, rp.fiRecprincipalPK.codModRep, rp.fiRecprincipalPK.codRep,");
        sb.append(" s.fiSituacaoPK.codSit, s.descricaoSit, p.datavenci");

        params.put("codigoEmpresa", codigoEmpresa);
        params.put("codigoModulo", modulo.getId());
        params.put("codCadDiv", codCadDiv);

        params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
        params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        params.put("tipoSituacaoFiParcelaSuspensa", "SU");
        Object result = getQuerySingleResult(sb.toString(), params);

        // A null result means no parcel met the filters, so the answer is false.
        return result != null ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean verificarDividaAtivaMobiliario(int codEmp, String codigo) {
        final String query = "SELECT count(div.fiDividaPK.codDiv) "
                + "FROM FiDivida div "
                + "WHERE div.fiDividaPK.codEmpDiv = :codEmp "
                + "AND div.codModDiv = :codModulo "
                + "AND div.codCadDiv = :codigo";
        // Counts every debt of the mobiliário cadastro, whatever its situation. Any count above
        // zero gives true.
        Long qtd = (Long) getQuerySingleResult(query, new Object[][]{{"codEmp", codEmp},
            {"codModulo", Modulo.MOBILIARIO.getId()},
            {"codigo", codigo},});
        // A null count is treated the same as zero.
        return qtd != null && qtd > 0;
    }

    /**
     * The select list must match a BoletimArrecadacaoParcelaVO constructor argument by argument.
     * With carregaDadosProtesto the list has four more arguments, so a second constructor of that
     * length is needed.
     */
    public List<BoletimArrecadacaoParcelaVO> recuperaParcelasBoletimArrecadacao(int codigoEmpresa, int codigoLancamento, int codigoTipoLancamento, boolean carregaDadosProtesto) {

        StringBuilder sb = new StringBuilder("select new ").append(BoletimArrecadacaoParcelaVO.class.getName());
        sb.append("              (i.fiItensPK.codDivIts,      ");
        sb.append("              d.codCadDiv,                 ");
        sb.append("              d.anoDiv,                    ");
        sb.append("              p.datavenci,                 ");
        sb.append("              i.fiItensPK.parcelaIts,      ");
        sb.append("              rp.descricaoRep,             ");
        sb.append("              rp.fiRecprincipalPK.codRep,  ");
        // The net value is the summed value minus the summed exemption, e.g. 100 - 20 = 80.
        // Without coalesce, a group whose column is entirely null would sum to null and make the
        // whole difference null.
        sb.append("              sum(coalesce(ir.lvalorIre,0)) - sum(coalesce(ir.lisentoIre,0)), ");
        sb.append("              sum(coalesce(ir.lvrcorreIre,0)),    ");
        sb.append("              sum(coalesce(ir.lvrmultaIre,0)),    ");
        sb.append("              sum(coalesce(ir.lvrjurosIre,0)),    ");
        // Five discount columns are added into one total, e.g. 5 + 3 + 2 + 0 + 1 = 11.
        sb.append("              sum(coalesce(ir.ldescocIre,0))+     ");
        sb.append("              sum(coalesce(ir.ldescomIre,0))+     ");
        sb.append("              sum(coalesce(ir.ldescojIre,0))+     ");
        sb.append("              sum(coalesce(ir.ldescorIre,0))+     ");
        sb.append("              sum(coalesce(ir.ldescovenciIre,0)), ");
        sb.append("              sum(coalesce(ir.lacresIre,0)),      ");
        // Fees, costs and the item value are per item rather than summed. They are listed in the
        // group by, so each group carries one value.
        sb.append("              coalesce(i.honoraIts,0),            ");
        sb.append("              coalesce(i.custaIts,0),             ");
        sb.append("              i.valorIts,                         ");
        sb.append("              d.codCntDiv,                        ");
        sb.append("              c.nomeCnt,                          ");
        sb.append("              d.histoDiv                          ");
        if (carregaDadosProtesto) {
            sb.append("              , p.livroPar,            ");
            sb.append("              p.folhaPar,              ");
            sb.append("              p.inscriPar,             ");
            sb.append("              p.datainscriPar          ");
        }
        sb.append(")                                          ");
        sb.append(" from FiItensreceitas   ir                 ");
        sb.append(" inner join ir.fiItens  i                  ");
        sb.append(" inner join i.fiParcela p                  ");
        sb.append(" inner join p.fiDivida  d                  ");
        sb.append(" inner join d.grContribuintesProprietario c ");
        sb.append(" inner join d.fiRecprincipal  rp           ");
        sb.append(" where  i.fiItensPK.codEmpIts = :codEmpIts ");
        sb.append(" and    i.fiItensPK.codLanIts = :codLanIts ");
        sb.append(" and    i.fiItensPK.tpLanIts  = :tpLanIts  ");
        sb.append(" group by i.fiItensPK.codDivIts,           ");
        sb.append("          d.codCadDiv,                     ");
        sb.append("          d.anoDiv,                        ");
        sb.append("          p.datavenci,                     ");
        sb.append("          i.fiItensPK.parcelaIts,          ");
        sb.append("          rp.descricaoRep,                 ");
        sb.append("          rp.fiRecprincipalPK.codRep,      ");
        sb.append("          i.honoraIts,                     ");
        sb.append("          i.custaIts,                      ");
        sb.append("          i.valorIts,                      ");
        sb.append("          d.codCntDiv,                     ");
        sb.append("          c.nomeCnt,                       ");
        sb.append("          d.histoDiv                       ");

        // These four protest columns must mirror the ones added to the select list. If they were
        // left out of the group by, the non-aggregated columns would no longer all be grouped.
        if (carregaDadosProtesto) {
            sb.append("      , p.livroPar,                    ");
            sb.append("      p.folhaPar,                      ");
            sb.append("      p.inscriPar,                     ");
            sb.append("      p.datainscriPar                  ");
        }

        sb.append(" order by i.fiItensPK.codDivIts,           ");
        sb.append("          i.fiItensPK.parcelaIts           ");

        List<BoletimArrecadacaoParcelaVO> resultList = getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpIts", codigoEmpresa},
            {"codLanIts", codigoLancamento},
            {"tpLanIts", codigoTipoLancamento}});

        return resultList;

    }

    /**
     * Gives one row per receita for the lançamento, with the same net and discount arithmetic as
     * the parcel query.
     */
    public List<BoletimArrecadacaoReceitaVO> recuperaReceitasBoletimArrecadacao(int codigoEmpresa, int codigoLancamento, int codigoTipoLancamento) {

        StringBuilder sb = new StringBuilder("select new ").append(BoletimArrecadacaoReceitaVO.class.getName());
        sb.append("       (ir.fiItensreceitasPK.codRecIre,         ");
        sb.append("       r.descriRec,                             ");
        sb.append("       sum(coalesce(ir.lvalorIre,0)) - sum(coalesce(ir.lisentoIre,0)), ");
        sb.append("       sum(coalesce(ir.lvrcorreIre,0)),         ");
        sb.append("       sum(coalesce(ir.lvrmultaIre,0)),         ");
        sb.append("       sum(coalesce(ir.lvrjurosIre,0)),         ");
        sb.append("       sum(coalesce(ir.ldescorIre,0))+          ");
        sb.append("       sum(coalesce(ir.ldescocIre,0))+          ");
        sb.append("       sum(coalesce(ir.ldescomIre,0))+          ");
        sb.append("       sum(coalesce(ir.ldescojIre,0))+          ");
        sb.append("       sum(coalesce(ir.ldescovenciIre,0)),      ");
        sb.append("       sum(coalesce(ir.lacresIre,0))            ");
        sb.append(")                                               ");
        sb.append(" from FiItensreceitas   ir                      ");
        sb.append(" inner join ir.grReceita r                      ");
        sb.append(" where  ir.fiItensreceitasPK.codEmpIre = :codEmpIre ");
        sb.append(" and    ir.fiItensreceitasPK.codLanIre = :codLanIre ");
        sb.append(" and    ir.fiItensreceitasPK.tpLanIre  = :tpLanIre  ");
        // codRec is grouped as well so the order by can use it.
        sb.append(" group by ir.fiItensreceitasPK.codRecIre, r.descriRec, r.grReceitaPK.codRec");
        sb.append(" order by r.grReceitaPK.codRec asc                                          ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpIre", codigoEmpresa},
            {"codLanIre", codigoLancamento},
            {"tpLanIre", codigoTipoLancamento}});

    }

    /**
     * Totals each receita across all parcels of the debt that have unicaPar = 'N'. Here the
     * exemption is returned as its own column, not subtracted from the value.
     */
    public List<CarneArrecadacaoReceitaVO> recuperarCarneArrecadacaoReceitas(int codigoEmpresa, int codigoDivida) {
        StringBuilder sb = new StringBuilder("select");
        // The ten arguments end with the receita's sigla, a String. The parcel query below ends
        // with a numeric total and orders its middle values differently, so each select must
        // follow its own constructor.
        sb.append(" new br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO( ");
        sb.append("       ir.fiReceitasPK.codRecFrc,              ");
        sb.append("       r.descriRec,                            ");
        sb.append("       sum(coalesce(ir.lvalorFrc,0)),            ");
        sb.append("       sum(coalesce(ir.lvrcorreFrc,0)),          ");
        sb.append("       sum(coalesce(ir.lvrmultaFrc,0)),          ");
        sb.append("       sum(coalesce(ir.lvrjurosFrc,0)),          ");
        sb.append("       sum(coalesce(ir.ldescorFrc,0)) +          ");
        sb.append("       sum(coalesce(ir.ldescocFrc,0)) +          ");
        sb.append("       sum(coalesce(ir.ldescomFrc,0)) +          ");
        sb.append("       sum(coalesce(ir.ldescojFrc,0)) +          ");
        sb.append("       sum(coalesce(ir.ldescovenciFrc,0)),       ");
        sb.append("       sum(coalesce(ir.lisentoFrc,0)),           ");
        sb.append("       sum(coalesce(ir.lacresFrc,0)),            ");
        sb.append("       r.siglaRec                                ");
        sb.append(")                                              ");
        sb.append(" from FiReceitas   ir                          ");
        sb.append(" inner join ir.fiParcela p ");
        sb.append(" inner join ir.grReceita r                     ");
        sb.append(" where  ir.fiReceitasPK.codEmpFrc = :codEmpFrc ");
        sb.append(" and    ir.fiReceitasPK.codDivFrc = :codDivFrc ");
        sb.append(" and    p.unicaPar = 'N' ");
        // siglaRec is grouped so it can appear unaggregated in the select.
        sb.append(" group by ir.fiReceitasPK.codRecFrc,           ");
        sb.append("          r.descriRec, r.siglaRec               ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpFrc", codigoEmpresa},
            {"codDivFrc", codigoDivida}
        });

    }
    
    public List<CarneArrecadacaoReceitaVO> recuperarCarneArrecadacaoParcelaReceitas(int codEmpPar, int codDivPar,
                int parcelaPar, int tpPar) {
        // Restricted to a single parcel identified by its full key. No unicaPar filter applies
        // here.
        StringBuilder sb = new StringBuilder("select new ").append(CarneArrecadacaoReceitaVO.class.getName());
        sb.append("(ir.fiReceitasPK.codRecFrc,       ");
        sb.append("       r.descriRec,               ");
        sb.append("       sum(coalesce(ir.lvalorFrc,0)),         ");
        sb.append("       sum(coalesce(ir.lvrcorreFrc,0)),       ");
        sb.append("       sum(coalesce(ir.lvrmultaFrc,0)),       ");
        sb.append("       sum(coalesce(ir.lvrjurosFrc,0)),       ");
        sb.append("       sum(coalesce(ir.ldescorFrc,0))+        ");
        sb.append("       sum(coalesce(ir.ldescocFrc,0))+        ");
        sb.append("       sum(coalesce(ir.ldescomFrc,0))+        ");
        sb.append("       sum(coalesce(ir.ldescojFrc,0))+        ");
        sb.append("       sum(coalesce(ir.ldescovenciFrc,0)),    ");
        sb.append("       sum(coalesce(ir.lacresFrc,0)),         ");
        sb.append("       sum(coalesce(ir.ldescovenciFrc,0)),    ");
        sb.append("       sum(coalesce(ir.lisentoFrc,0))         ");
        sb.append(")                                    ");
        sb.append(" from FiReceitas   ir             ");
        sb.append(" inner join ir.grReceita r        ");
        sb.append(" where  ir.fiParcela.fiParcelaPK.codEmpPar  = :codEmpPar  ");
        sb.append(" and    ir.fiParcela.fiParcelaPK.codDivPar  = :codDivPar  ");
        sb.append(" and    ir.fiParcela.fiParcelaPK.parcelaPar = :parcelaPar ");
        sb.append(" and    ir.fiParcela.fiParcelaPK.tpPar      = :tpPar      ");
        sb.append(" group by ir.fiReceitasPK.codRecFrc, r.descriRec");
        
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpPar", codEmpPar},
            {"codDivPar", codDivPar},
            {"parcelaPar", parcelaPar},
            {"tpPar", tpPar}
        });
    }

}
