package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dao.imobiliario.ImobiliarioDAO;
import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioDAO;
import br.com.zalleto.servicosweb.dao.rural.VencimentosRuralDAO;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoBaixaParcela;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.CotaUnica;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoRuralVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import org.joda.time.DateTime;

public class DividaDAO extends PersistenceActionsImpl {

    @Inject
    private MobiliarioDAO mobiliarioDAO;

    @Inject
    private ImobiliarioDAO imobiliarioDAO;

    @Inject
    private VencimentosRuralDAO vencimentosRuralDAO;

    /**
     * Builds one VO per parcela with summed receita values for the debt in the filter, then
     * attaches each parcela's receitas.
     */
    public List<CarneArrecadacaoParcelaVO> recuperarCarneArrecadacaoParcelas(FiltroCarneVO filtroCarneVO) {
        StringBuilder sb = new StringBuilder("select new ").append(CarneArrecadacaoParcelaVO.class.getName());

        sb.append("(p.fiParcelaPK.parcelaPar,                                      ");
        sb.append("  p.fiParcelaPK.tpPar,                                          ");
        sb.append("  p.nnumeroPar,                                                 ");
        sb.append("  p.fiSituacao.fiSituacaoPK.codSit,                             ");
        sb.append("  s.descricaoSit,                                               ");
        sb.append("  p.descrPar,                                                   ");
        sb.append("  p.datavenci,                                                  ");
        sb.append("  p.unicaPar,                                                   ");
        // Net principal, gross value minus the exempt amount. Each sum treats a null as 0, so a
        // parcela with null values yields 0 rather than null.
        sb.append("  sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)), ");
        sb.append("  sum(coalesce(r.lvrcorreFrc,0)),                               ");
        sb.append("  sum(coalesce(r.lvrmultaFrc,0)),                               ");
        sb.append("  sum(coalesce(r.lvrjurosFrc,0)),                               ");
        sb.append("  sum(coalesce(r.ldescorFrc,0)),                                ");
        sb.append("  sum(coalesce(r.ldescocFrc,0)),                                ");
        sb.append("  sum(coalesce(r.ldescomFrc,0)),                                ");
        sb.append("  sum(coalesce(r.ldescovenciFrc,0)),                            ");
        sb.append("  sum(coalesce(r.ldescojFrc,0)),                                ");
        sb.append("  sum(coalesce(r.lacresFrc,0)),                                 ");
        sb.append("  sum(coalesce(r.lisentoFrc,0)),                                ");
        sb.append("  rp.fiRecprincipalPK.codModRep,               ");
        sb.append("  rp.fiRecprincipalPK.codRep,                  ");
        sb.append("  i.grIndicePK.codInd,                         ");
        sb.append("  i.porcentagemInd,                            ");
        sb.append("  p.dtcorrecaoPar,                             ");
        sb.append("  p.cotacaoPar,                                ");
        sb.append("  s.fiSituacaoPK.codSit                        ");
        sb.append(", p.faixannumeroPar                            ");
        sb.append(", g.qrcodePix                                  ");
        sb.append(")                                              ");

        sb.append(" from FiReceitas r                             ");
        sb.append(" inner join r.fiParcela p                      ");
        sb.append(" inner join p.fiDivida d                       ");
        sb.append(" inner join d.fiRecprincipal rp                ");
        sb.append(" left join p.grIndice i                        ");
        sb.append(" left  join p.fiSituacao s                     ");
        // Left join on the Pix guides, with qrcodePix grouped, yields one row per distinct
        // qrcodePix of a parcela. A parcela with no guide still appears, with a null code.
        sb.append(" left join p.fiGuiaPixList g                   ");

        sb.append(" where  p.fiParcelaPK.codEmpPar = :codEmpPar   ");
        sb.append(" and    p.fiParcelaPK.codDivPar = :codDivPar   ");
        // Only parcelas due today or later are returned.
        sb.append(" and p.datavenci >= current_date               ");

        // Parcelas with situacaoPar 1 are kept, and so are those with situacaoPar 0 that are
        // flagged as única.
        sb.append(" and (  p.situacaoPar = 1                      ");
        sb.append("   or ( p.situacaoPar = 0                      ");
        sb.append("   and p.unicaPar = 'S')                       ");
        sb.append(" )                                             ");
        // Stays null when no restriction applies. The parameter is then neither added to the query
        // nor bound.
        List<Integer> parcelasRestritas = null;
        // The parcela restriction is applied only for the IMOBILIARIO and MOBILIARIO modules. For
        // any other module the restriction string is ignored.
        if ((filtroCarneVO.getModulo() != null && (Modulo.IMOBILIARIO.getId() == filtroCarneVO.getModulo().getId()))
                || (filtroCarneVO.getModulo() != null && Modulo.MOBILIARIO.getId() == filtroCarneVO.getModulo().getId())) {
            if (!Utils.isNullOrEmpty(filtroCarneVO.getRestringeParcelas())) {

                // Drops the trailing comma before parsing. converterParcelas also skips empty
                // tokens.
                if (filtroCarneVO.getRestringeParcelas().charAt(filtroCarneVO.getRestringeParcelas().length() - 1) == ',') {
                    filtroCarneVO.setRestringeParcelas(filtroCarneVO.getRestringeParcelas().substring(0, filtroCarneVO.getRestringeParcelas().length() - 2));
                }

                parcelasRestritas = converterParcelas(filtroCarneVO.getRestringeParcelas());
                sb.append(" and p.fiParcelaPK.parcelaPar in (:parcelasRestritas)");
            }

        }

        // This clause and the situacaoBaixa binding below are guarded by the same flag and must
        // change together.
        if (filtroCarneVO.isIgnorarParcelaBaixada()) {
            sb.append(" and (p.bxIntegracaoPar is null or p.bxIntegracaoPar != :situacaoBaixa) ");
        }

        // Every non-aggregated item of the select list must appear here. Adding a column to the
        // constructor expression means adding it to this list too.
        sb.append(" group by p.fiParcelaPK.parcelaPar,            ");
        sb.append("  p.fiParcelaPK.tpPar, p.nnumeroPar,           ");
        sb.append("  p.fiSituacao.fiSituacaoPK.codSit,            ");
        sb.append("  s.descricaoSit,                              ");
        sb.append("  p.descrPar,                                  ");
        sb.append("  p.datavenci, p.unicaPar,                     ");
        sb.append("  rp.fiRecprincipalPK.codModRep,               ");
        sb.append("  rp.fiRecprincipalPK.codRep,                  ");
        sb.append("  i.grIndicePK.codInd,                         ");
        sb.append("  i.porcentagemInd,                            ");
        sb.append("  p.dtcorrecaoPar,                             ");
        sb.append("  p.cotacaoPar,                                ");
        sb.append("  s.fiSituacaoPK.codSit                        ");

        sb.append(", p.faixannumeroPar                            ");
        sb.append(", g.qrcodePix                                  ");

        // With this literal value the parcelas come in descending number order, which the
        // reordering in recuperarCarnesArrecadacao relies on. Otherwise the order is ascending. In
        // both cases 'S' rows sort first.
        if (EJBConstantes.CNPJ_EMPRESA.equals("44518371000135")) {
            sb.append(" order by p.unicaPar desc, p.fiParcelaPK.parcelaPar desc ");
        } else {
            sb.append(" order by p.unicaPar desc, p.fiParcelaPK.parcelaPar ");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpPar", filtroCarneVO.getCodigoEmpresa());
        params.put("codDivPar", filtroCarneVO.getCodigoDivida());

        if (parcelasRestritas != null) {
            params.put("parcelasRestritas", parcelasRestritas);
        }

        if (filtroCarneVO.isIgnorarParcelaBaixada()) {
            params.put("situacaoBaixa", SituacaoBaixaParcela.BAIXA.getCodigo());
        }

        List<CarneArrecadacaoParcelaVO> toReturn = (List<CarneArrecadacaoParcelaVO>) getQueryResultList(sb.toString(), params);

        // The 98/99 removal runs only when CNPJ_EMPRESA equals this literal.
        if (EJBConstantes.CNPJ_EMPRESA.equals("46179941000135")) {
            List<CarneArrecadacaoParcelaVO> parcelasRemover = getParcelasRemover(toReturn, filtroCarneVO);
            toReturn.removeAll(parcelasRemover);
        }

        // One extra query per parcela to attach its receitas.
        for (CarneArrecadacaoParcelaVO parcela : toReturn) {
            parcela.setReceitas(recuperarCarneArrecadacaoParcelaReceitas(filtroCarneVO.getCodigoEmpresa(), filtroCarneVO.getCodigoDivida(), parcela.getNumeroParcela(), parcela.getTipoParcela()));
        }

        return toReturn;
    }

    /**
     * Parses a comma-separated list of parcela numbers, optionally wrapped in brackets. An input
     * with no numbers gives an empty list.
     */
    private List<Integer> converterParcelas(String parcelas) {
        List<Integer> lista = new ArrayList<>();
        // Square brackets are removed and tokens are trimmed, so "[1, 2,3]" gives [1, 2, 3]. A
        // non-numeric token throws NumberFormatException.
        for (String parcela : parcelas.replaceAll("\\[", "").replaceAll("\\]", "").split(",")) {
            if (!parcela.trim().isEmpty()) {
                lista.add(Integer.valueOf(parcela.trim()));
            }
        }
        return lista;
    }

    /**
     * Returns parcelas 98 and 99 when parcela 98 is overdue and isParcelaAberto confirms it for
     * the debt. Otherwise it returns an empty list.
     */
    private List<CarneArrecadacaoParcelaVO> getParcelasRemover(List<CarneArrecadacaoParcelaVO> parcelaList, FiltroCarneVO filtroCarneVO) {
        List<CarneArrecadacaoParcelaVO> tmp = new ArrayList<>(2);

        // Parcela 98 vencida e em aberto: remove as cotas 98 e 99
        for (CarneArrecadacaoParcelaVO parcela : parcelaList) {
            // Only the first matching parcela 98 matters. When there is none, an empty list is
            // returned and removeAll leaves the result unchanged.
            if (parcela.getNumeroParcela() == CotaUnica.PARCELA_98.getId()
                    && parcela.isVencida()
                    && isParcelaAberto(filtroCarneVO.getCodigoDivida(), CotaUnica.PARCELA_98.getId())) {

                return getParcelas98e99(parcelaList);
            }
        }
        return tmp;
    }

    /**
     * Collects every parcela numbered 98 or 99. There can be more than one of each if the query
     * returned several rows for the same number.
     */
    private List<CarneArrecadacaoParcelaVO> getParcelas98e99(List<CarneArrecadacaoParcelaVO> parcelaList) {
        List<CarneArrecadacaoParcelaVO> tmp = new ArrayList<>(2);

        for (CarneArrecadacaoParcelaVO parcela : parcelaList) {
            if (parcela.getNumeroParcela() == CotaUnica.PARCELA_98.getId()
                    || parcela.getNumeroParcela() == CotaUnica.PARCELA_99.getId()) {

                tmp.add(parcela);
            }
        }

        return tmp;
    }

    /**
     * Applies only to exactly two parcelas with no restriction string. It returns those numbered
     * 12 or less, or null when none qualify or the preconditions fail.
     */
    private List<CarneArrecadacaoParcelaVO> unificarCotaUnica(List<CarneArrecadacaoParcelaVO> parcelaList, FiltroCarneVO filtroCarneVO) {
        if (parcelaList.size() == 2
                && Utils.isNullOrEmpty(filtroCarneVO.getRestringeParcelas())) {
            List<CarneArrecadacaoParcelaVO> tmp = null;
            for (CarneArrecadacaoParcelaVO parcela : parcelaList) {
                if (parcela.getNumeroParcela() <= 12) {
                    if (tmp == null) {
                        tmp = new ArrayList<>();
                    }
                    tmp.add(parcela);
                }
            }
            return tmp;
        }

        return null;
    }

    /**
     * Loads the carnes for the cadastro from the given exercise onward and fills their parcelas,
     * messages and receitas. The filter is mutated along the way.
     */
    public List<CarneArrecadacaoVO> recuperarCarnesArrecadacao(FiltroCarneVO filtroCarneVO) {

        // se o tipo informado é diferente do vo então RETORNA NULL
        if (!CarneArrecadacaoVO.class
                .isAssignableFrom(filtroCarneVO.getClassType())) {
            return null;
        }

        Map<Integer, String> mensagensParcelas = new HashMap<>();

        StringBuilder sb = new StringBuilder("select new                               ");
        sb.append(filtroCarneVO.getClassType().getName());
        if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIptuVO.class)) {
            sb.append("(                                                               ");
            sb.append(" d.fiDividaPK.codDiv, d.anoDiv,                                 ");
            sb.append(" rp.fiRecprincipalPK.codRep, rp.descricaoRep,                   ");
            sb.append(" rp.descricaoAbreviadaRep                                       ");
            sb.append(")                                                               ");
        } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIssVO.class)) {
            sb.append("(                                                               ");
            sb.append(" d.fiDividaPK.codDiv, d.anoDiv,                                 ");
            sb.append(" rp.fiRecprincipalPK.codRep, rp.descricaoRep,                   ");
            sb.append(" rp.descricaoAbreviadaRep                                       ");
            sb.append(")                                                               ");
        } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoRuralVO.class)) {
            sb.append("(                                                               ");
            sb.append(" d.fiDividaPK.codDiv, d.anoDiv,                                 ");
            sb.append(" rp.fiRecprincipalPK.codRep, rp.descricaoRep,                   ");
            sb.append(" rp.descricaoAbreviadaRep                                       ");
            sb.append(")                                                               ");
        }

        sb.append(" from FiParcela p                                                   ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.fiRecprincipal  rp                                    ");

        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        sb.append(" and    d.codModDiv            = :modulo                            ");
        // Includes every exercise from the given year onward.
        sb.append(" and    d.anoDiv               >= :anoDiv                            ");
        sb.append(" and    d.codCadDiv            = :codCadDiv                         ");

        sb.append(" and (                                                              ");
        sb.append("       (s.fiSituacaoPK.codSit in (                                  ");
        sb.append("           :codigoSituacaoDividaAtiva,                              ");
        sb.append("           :codigoSituacaoDividaAjuizada,                           ");
        sb.append("           :codigoSituacaoDividaExercicio )                         ");
        sb.append("       )                                                            ");
        sb.append("       or                                                           ");
        // A cota única parcela counts only while its due date is not earlier than the current
        // instant.
        sb.append("       (s.fiSituacaoPK.codSit = :codigoSituacaoCotaUnica            ");
        sb.append("        and p.unicaPar = 'S'                                      ");
        sb.append("        and p.datavenci >= :dataAtual                               ");
        sb.append("       )                                                            ");
        sb.append("     )                                                              ");

        if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIptuVO.class)) {
            sb.append(" and (                                                          ");
            sb.append("  rp.agrupamentoRep like '01%'                                  ");
            sb.append("  or rp.agrupamentoRep like '02%'                               ");
            sb.append("  or rp.agrupamentoRep like '33%'                               ");
            sb.append(" )                                                              ");
        } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIssVO.class)) {
            // ISS debts qualify only when a LiVencimentos row exists for the same company, module,
            // receita and year.
            sb.append(" and exists (                                                   ");
            sb.append("  select 1 from LiVencimentos v                                 ");
            sb.append("  where v.liVencimentosPK.codEmpVen = d.fiDividaPK.codEmpDiv    ");
            sb.append("  and v.liVencimentosPK.codModVen = d.codModDiv                 ");
            sb.append("  and v.liVencimentosPK.codRepVen = d.codRepDiv                 ");
            sb.append("  and v.liVencimentosPK.exercicioVen = d.anoDiv                 ");
            sb.append(" )                                                              ");
        }

        // A parcela qualifies only if it has at least one receita whose outrasFrc is not 'E'. A
        // null outrasFrc fails the <> test as well.
        sb.append(" and exists (                                                       ");
        sb.append("  select 1 from FiReceitas r                                        ");
        sb.append("  where r.fiReceitasPK.codEmpFrc = d.fiDividaPK.codEmpDiv           ");
        sb.append("  and r.fiReceitasPK.codDivFrc = d.fiDividaPK.codDiv                ");
        sb.append("  and r.fiReceitasPK.parcelaParFrc = p.fiParcelaPK.parcelaPar       ");
        sb.append("  and r.fiReceitasPK.tpParFrc = p.fiParcelaPK.tpPar                 ");
        sb.append("  and r.outrasFrc <> 'E'                                            ");
        sb.append(" )                                                                  ");

        if (filtroCarneVO.isIgnorarParcelaBaixada()) {
            sb.append(" and (p.bxIntegracaoPar is null or p.bxIntegracaoPar != :situacaoBaixa) ");
        }

        sb.append(" group by d.fiDividaPK.codDiv, d.anoDiv, rp.fiRecprincipalPK.codRep, rp.descricaoRep, rp.descricaoAbreviadaRep ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDiv", filtroCarneVO.getCodigoEmpresa());
        params.put("anoDiv", filtroCarneVO.getExercicio());
        params.put("codCadDiv", filtroCarneVO.getCadastro());
        params.put("modulo", filtroCarneVO.getModulo().getId());
        params.put("codigoSituacaoDividaAtiva", SituacaoDivida.ATIVA.getId());
        params.put("codigoSituacaoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("codigoSituacaoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
        params.put("codigoSituacaoCotaUnica", SituacaoDivida.COTA_UNICA.getId());
        // Carries the time of day, so it is compared as an instant rather than as a date.
        params.put("dataAtual", new Date());
        if (filtroCarneVO.isIgnorarParcelaBaixada()) {
            params.put("situacaoBaixa", SituacaoBaixaParcela.BAIXA.getCodigo());
        }

        List<CarneArrecadacaoVO> toReturn = (List<CarneArrecadacaoVO>) getQueryResultList(sb.toString(), params);
        List<CarneArrecadacaoVO> toReturnTmp = new ArrayList<>();

        for (CarneArrecadacaoVO carne : toReturn) {
            if (filtroCarneVO.getSetorVenc() != null) {
                if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIptuVO.class)) {
                    mensagensParcelas = imobiliarioDAO.recuperarCarneMensagensParcelas(filtroCarneVO.getCodigoEmpresa(), filtroCarneVO.getSetorVenc(), Integer.valueOf(carne.getExercicio()));
                } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoIssVO.class)) {
                    mensagensParcelas = mobiliarioDAO.recuperarCarneMensagensParcelas(filtroCarneVO.getCodigoEmpresa(), filtroCarneVO.getSetorVenc(), Integer.valueOf(carne.getExercicio()), carne.getCodigoReceitaPrincipal());
                } else if (filtroCarneVO.getClassType().equals(CarneArrecadacaoRuralVO.class)) {
                    mensagensParcelas = vencimentosRuralDAO.recuperarCarneMensagensParcelas(filtroCarneVO.getCodigoEmpresa(), filtroCarneVO.getSetorVenc(), Integer.valueOf(carne.getExercicio()));
                }
            }
            // Overwrites the caller's filter for each carne, because
            // recuperarCarneArrecadacaoParcelas reads the debt code from it; after the loop the
            // filter holds the last carne's debt code.
            filtroCarneVO.setCodigoDivida(carne.getCodigoDivida());
            carne.setParcelas(recuperarCarneArrecadacaoParcelas(filtroCarneVO));
            if (!Utils.isNullOrEmpty(carne.getParcelas())) {
                // A carne stays true only when every parcela is a cota única whose situation is
                // not pending. Such carnes are dropped at the end, but only when no parcela
                // restriction was given.
                boolean somenteUnica = Boolean.TRUE;
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    if (!parcela.isParcelaUnica()
                            || (parcela.isParcelaUnica()
                            && SituacaoDivida.isPendente(Integer.valueOf(parcela.getSituacaoParcela())))) {

                        somenteUnica = Boolean.FALSE;
                        break;
                    }
                }

                if (somenteUnica
                        && Utils.isNullOrEmpty(filtroCarneVO.getRestringeParcelas())) {

                    toReturnTmp.add(carne);
                }
                if (filtroCarneVO.isBloquearParcVencidaExer()) {
                    // The iterator is used so that removing an overdue parcela does not break the
                    // loop. isBeforeNow compares against the current instant, not just the date.
                    for (Iterator<CarneArrecadacaoParcelaVO> it = carne.getParcelas().iterator(); it.hasNext(); ) {
                        CarneArrecadacaoParcelaVO pVO = it.next();
                        if (new DateTime(pVO.getDataVencimento()).isBeforeNow()) {
                            it.remove();
                            carne.setParcelasVencidas(Boolean.TRUE);
                        }
                    }
                }

                if (mensagensParcelas != null) {
                    for (CarneArrecadacaoParcelaVO parc : carne.getParcelas()) {
                        // With this literal value, parcela 99 gets a fixed message instead of the
                        // message from the map.
                        if ("44518371000135".equals(EJBConstantes.CNPJ_EMPRESA)
                                && parc.getNumeroParcela() == 99) {
                            parc.setMensagemVenciemto("COTA COM 10% DE DESCONTO\nOBRIGATÓRIO O PAGAMENTO DA 1ª PARCELA.");
                        } else {
                            // A parcela number with no entry in the map gets a null message.
                            parc.setMensagemVenciemto(mensagensParcelas.get(parc.getNumeroParcela()));
                        }
                    }
                }

                // Reordena: parcela 99 após a 2 e parcela 0 após a 1, depois inverte a lista
                if ("44518371000135".equals(EJBConstantes.CNPJ_EMPRESA)) {
                    // Example with parcelas 3, 2, 1, 99 and 0: the loop builds 3, 2, 99, 1, 0 and
                    // the reverse gives 0, 1, 99, 2, 3. Parcela 99 is dropped when there is no
                    // parcela 2, and parcela 0 when there is no parcela 1.
                    List<CarneArrecadacaoParcelaVO> parcelasAux = new ArrayList<>();
                    CarneArrecadacaoParcelaVO parcela99 = null;
                    CarneArrecadacaoParcelaVO parcela0 = null;
                    for (int i = 0; i < carne.getParcelas().size(); i++) {
                        CarneArrecadacaoParcelaVO parcela = carne.getParcelas().get(i);
                        if (parcela.getNumeroParcela() == 99) {
                            parcela99 = parcela;
                        } else if (parcela.getNumeroParcela() == 0) {
                            parcela0 = parcela;
                        }
                    }
                    for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                        if (!(parcela.getNumeroParcela() == 99 || parcela.getNumeroParcela() == 0)) {
                            parcelasAux.add(parcela);
                            if (parcela.getNumeroParcela() == 2
                                    && parcela99 != null) {
                                parcelasAux.add(parcela99);
                            } else if (parcela.getNumeroParcela() == 1
                                    && parcela0 != null) {
                                parcelasAux.add(parcela0);
                            }
                        }
                    }
                    carne.setParcelas(parcelasAux);
                    Collections.reverse(carne.getParcelas());
                }

                // Receitas are loaded only for carnes that have at least one parcela.
                carne.setReceitas(recuperarCarneArrecadacaoReceitas(filtroCarneVO.getCodigoEmpresa(), carne.getCodigoDivida()));
            }
        }

        // Removal happens after the loop so that toReturn is not changed while it is being
        // iterated. These carnes still had their parcelas and receitas loaded before being
        // dropped.
        if (!(toReturnTmp == null || toReturnTmp.size() <= 0)) {
            for (CarneArrecadacaoVO carne : toReturnTmp) {
                toReturn.remove(carne);
            }
        }
        return toReturn;
    }

}
