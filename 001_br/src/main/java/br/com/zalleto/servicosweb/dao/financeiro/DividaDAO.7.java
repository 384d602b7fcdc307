package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoValorParcela;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DividaDAO extends PersistenceActionsImpl {

	/**
	 * This lists the open parcelas of one contributor, matched by CPF/CNPJ, for the escola
	 * listing. It returns one DebitoVO per parcela and outrasFrc value, with the receita amounts
	 * summed.
	 */
	public List<DebitoVO> recuperarDebitosPendentesEscola(DebitoFiltroVO filtros) {		
		// The select list must match, in order and type, a DebitoVO constructor. This query ends
		// with codEcuDiv and residuoPar, and recuperarDebitosPendentes ends with origemexPar
		// through tpgeroucobPar, so each query targets a different constructor.
		StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
		sb.append("(p.fiParcelaPK.codEmpPar,                                           ");
		sb.append(" p.fiParcelaPK.codDivPar,                                           ");
		sb.append(" p.fiParcelaPK.parcelaPar,                                          ");
		sb.append(" p.fiParcelaPK.tpPar,                                               ");
		sb.append(" rp.fiRecprincipalPK.codModRep,                                     ");
		sb.append(" rp.fiRecprincipalPK.codRep,                                        ");
		sb.append(" s.fiSituacaoPK.codSit,                                             ");
		sb.append(" s.descricaoSit,                                                    ");
		sb.append(" p.datavenci,                                                       ");
		sb.append(" p.faixannumeroPar,                                                 ");
		sb.append(" p.executadaPar,                                                    ");
		sb.append(" p.parcePar,                                                        ");
		sb.append(" p.ativaPar,                                                        ");
		sb.append(" rp.permiteemitirguiawebRep,                                        ");
		sb.append(" i.porcentagemInd,                                                  ");
            sb.append(" p.dtcorrecaoPar,                                                   ");
		sb.append(" i.grIndicePK.codInd,                                               ");
		sb.append(" d.anoDiv,                                                          ");
		sb.append(" rp.descricaoRep,                                                   ");
		sb.append(" s.tiposituacaoSit,                                                 ");
		sb.append(" p.nnumeroPar, p.cotacaoPar,                                        ");
		// Each sum treats null amounts as zero, so a parcela whose receitas have a null field
		// still gets a number here instead of null.
		sb.append(" sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)),      ");
		sb.append(" sum(coalesce(r.ldescorFrc,0)),                                     ");
		sb.append(" sum(coalesce(r.lvrcorreFrc,0)),                                    ");
		sb.append(" sum(coalesce(r.ldescocFrc,0)),                                     ");
		sb.append(" sum(coalesce(r.lvrmultaFrc,0)),                                    ");
		sb.append(" sum(coalesce(r.ldescomFrc,0)),                                     ");
		sb.append(" sum(coalesce(r.lvrjurosFrc,0)),                                    ");
		sb.append(" sum(coalesce(r.ldescojFrc,0)),                                     ");
		sb.append(" sum(coalesce(r.lacresFrc,0)),                                      ");
		sb.append(" sum(coalesce(r.ldescovenciFrc,0)),                                 ");
		sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");
		sb.append(" p.geroucobrancaPar                                                 ");
        sb.append(" ,p.notificadoPar                                                   ");
        sb.append(" ,p.protestadoPar                                                   ");
        sb.append(" ,p.canceladoPar                                                    ");
        sb.append(" ,p.datainscriPar                                                   ");
        sb.append(" ,p.dataparcePar                                                    ");
		sb.append(" ,p.bloqueadaPar                                                    ");
		sb.append(" ,d.codCadDiv                                                       ");
		sb.append(", r.outrasFrc                                                       ");
		// This yields 'S' when the parcela has at least one suspension with no reversal date and
		// no reversal justification, and null otherwise. Inside the subquery, s refers to
		// FiSuspensao, not the outer situação alias.
		sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
		sb.append(", d.codEcuDiv                                                      ");
		sb.append(", p.residuoPar                                                      ");
		sb.append(")                                                                   ");
		sb.append(" from FiReceitas r                                                  ");
		sb.append(" inner join r.fiParcela p                                           ");
		sb.append(" inner join p.fiDivida d                                            ");
		sb.append(" inner join p.fiSituacao s                                          ");
		// This is an inner join, so parcelas without an índice are left out of this result.
		// recuperarDebitosPendentes uses a left join and keeps them, with null porcentagemInd and
		// codInd.
		sb.append(" inner join p.grIndice i                                            ");
		sb.append(" inner join d.fiRecprincipal rp                                     ");
		sb.append(" inner join d.grContribuintesProprietario c                         ");
		sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
		// A null baixaWebhookPar is treated like 'N'. Any other value excludes the parcela.
		sb.append(" and  (p.baixaWebhookPar is null or p.baixaWebhookPar = 'N')        ");
		// cpfCnpj is bound from getCodCadDiv(), so in this method that field must hold the
		// contributor's CPF/CNPJ and not a cadastro code.
		sb.append(" and  c.cnpjCnt = :cpfCnpj                                          ");
		// This keeps situations ativa, ajuizada and exercício, plus any situation whose type is
		// 'SU', bound at line 137.
		sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
		sb.append(" :codigoDividaAtiva,                                                ");
		sb.append(" :codigoDividaAjuizada,                                             ");
		sb.append(" :codigoDividaExercicio                                             ");
		sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");
		
		if (filtros.isCertidao()) {
			// The getter's text is pasted into the in-list as is. It must already be a
			// comma-separated list of JPQL literals comparable to outrasFrc.
			sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
			// Only for certidão: parcelas flagged as minimum value are excluded. A null flag
			// counts as not flagged.
			sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
		} else {
			sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
		}
		
		// The clause and the dataVencEscola binding at line 143 must use the same condition, so
		// that the named parameter is bound only when the query contains it.
		// getGrConfservicosweb() must not be null here.
		if (filtros.getGrConfservicosweb().getDebEscolaVencimentoCsw() != null) {
			sb.append(" and p.datavenci <= :dataVencEscola                             ");	
		}

		// Every non-aggregated item of the select list must also appear here. A column added to
		// the select needs a matching entry in this group by.
		sb.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
		sb.append("          p.fiParcelaPK.codDivPar,                                  ");
		sb.append("          p.fiParcelaPK.parcelaPar,                                 ");
		sb.append("          p.fiParcelaPK.tpPar,                                      ");
		sb.append("          rp.fiRecprincipalPK.codModRep,                            ");
		sb.append("          rp.fiRecprincipalPK.codRep,                               ");
		sb.append("          s.fiSituacaoPK.codSit,                                    ");
		sb.append("          s.descricaoSit,                                           ");
		sb.append("          p.datavenci,                                              ");
		sb.append("          p.faixannumeroPar,                                        ");
		sb.append("          p.executadaPar,                                           ");
		sb.append("          p.parcePar,                                               ");
		sb.append("          p.ativaPar,                                               ");
		sb.append("          rp.permiteemitirguiawebRep,                               ");
		sb.append("          i.porcentagemInd,                                         ");
		sb.append("          p.dtcorrecaoPar,                                          ");
		sb.append("          i.grIndicePK.codInd,                                      ");
		sb.append("          d.anoDiv,                                                 ");
		sb.append("          rp.descricaoRep,                                          ");
		sb.append("          s.tiposituacaoSit,                                        ");
		sb.append("          p.nnumeroPar,                                             ");
		sb.append("          p.cotacaoPar,                                             ");
		sb.append("          p.geroucobrancaPar                                        ");
		sb.append("         ,p.notificadoPar                                           ");
		sb.append("         ,p.protestadoPar                                           ");
		sb.append("         ,p.canceladoPar                                            ");
		sb.append("         ,p.datainscriPar                                           ");
		sb.append("         ,p.dataparcePar                                            ");
		sb.append("         ,p.bloqueadaPar                                            ");
		sb.append("         ,d.codCadDiv                                               ");
		// This groups by the raw outrasFrc value, so a parcela whose receitas carry two different
		// outrasFrc values gives two DebitoVO rows, each with its own sums.
		sb.append("         ,r.outrasFrc                                               ");
		sb.append("         ,d.codEcuDiv                                               ");
		sb.append("         ,p.residuoPar                                              ");
		// Parcelas of the mobiliário module are always kept, even with a zero or negative balance.
		// Others are kept only when value minus exempt amount is above zero: lvalor 100 with
		// lisento 100 gives 0, and the parcela is dropped.
		sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
		sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
		sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
		sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
		sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
		
		Map<String, Object> params = new HashMap<>();
		params.put("codEmpDiv", filtros.getCodEmpDiv());
		params.put("tipoSituacaoFiParcelaSuspensa", "SU");
		params.put("cpfCnpj", filtros.getCodCadDiv());
		params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
		params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
		params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
		params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
		if (filtros.getGrConfservicosweb().getDebEscolaVencimentoCsw() != null) {
			params.put("dataVencEscola", filtros.getGrConfservicosweb().getDebEscolaVencimentoCsw());
		}
		
		List<DebitoVO> tmp = getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());

		// Duplicates are removed through DebitoVO's equals and hashCode. The HashSet drops the
		// order by of the query, so the list comes back in hash order. Paging is applied before
		// this step, so a page can hold fewer than maxResults items.
		Set<DebitoVO> retorno = new HashSet<>();
		if (tmp != null) {
			retorno.addAll(tmp);
		}
		return new ArrayList<>(retorno);
	}

	/**
	 * This returns the receita code of the parcela given by the débito's dívida, parcela and
	 * parcela type. The company is always 1 and is not taken from the débito.
	 */
	public Integer getCodigoReceitaPorParcela(DebitoVO debito) {
		StringBuilder sb = new StringBuilder("select r.fiReceitasPK.codRecFrc ");
		sb.append(" FROM FiReceitas r ");
		sb.append(" WHERE r.fiReceitasPK.codEmpFrc = :empresa ");
		sb.append(" AND r.fiReceitasPK.codDivFrc = :divida ");
		sb.append(" AND r.fiReceitasPK.parcelaParFrc = :parcela ");
		sb.append(" AND r.fiReceitasPK.tpParFrc = :tppar ");

		Map<String, Object> params = new HashMap<>();
		params.put("empresa", 1);
		params.put("divida", debito.getCodigoDivida());
		params.put("parcela", debito.getCodigoParcela());
		params.put("tppar", debito.getCodigoTipoParcela());
		return (Integer) getQuerySingleResult(sb.toString(), params);
	}

	/**
	 * This lists the open parcelas of one cadastro in the filter's module, optionally widened by
	 * related dívidas. It returns one DebitoVO per parcela, with outrasFrc collapsed as in the
	 * CASE below and the receita amounts summed.
	 */
	public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) {
		StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
			sb.append("(p.fiParcelaPK.codEmpPar,                                           ");
			sb.append(" p.fiParcelaPK.codDivPar,                                           ");
			sb.append(" p.fiParcelaPK.parcelaPar,                                          ");
			sb.append(" p.fiParcelaPK.tpPar,                                               ");
			sb.append(" rp.fiRecprincipalPK.codModRep,                                     ");
			sb.append(" rp.fiRecprincipalPK.codRep,                                        ");
			sb.append(" s.fiSituacaoPK.codSit,                                             ");
			sb.append(" s.descricaoSit,                                                    ");
			sb.append(" p.datavenci,                                                       ");
			sb.append(" p.faixannumeroPar,                                                 ");
			sb.append(" p.executadaPar,                                                    ");
			sb.append(" p.parcePar,                                                        ");
			sb.append(" p.ativaPar,                                                        ");
			sb.append(" rp.permiteemitirguiawebRep,                                        ");
			sb.append(" i.porcentagemInd,                                                  ");
			sb.append(" p.dtcorrecaoPar,                                                   ");
			sb.append(" i.grIndicePK.codInd,                                               ");
			sb.append(" d.anoDiv,                                                          ");
			sb.append(" rp.descricaoRep,                                                   ");
			sb.append(" s.tiposituacaoSit,                                                 ");
			sb.append(" p.nnumeroPar, p.cotacaoPar,                                         ");
			sb.append(" sum(coalesce(r.lvalorFrc,0)) - sum(coalesce(r.lisentoFrc,0)),      ");
			sb.append(" sum(coalesce(r.ldescorFrc,0)),                                     ");
			sb.append(" sum(coalesce(r.lvrcorreFrc,0)),                                    ");
			sb.append(" sum(coalesce(r.ldescocFrc,0)),                                     ");
			sb.append(" sum(coalesce(r.lvrmultaFrc,0)),                                    ");
			sb.append(" sum(coalesce(r.ldescomFrc,0)),                                     ");
			sb.append(" sum(coalesce(r.lvrjurosFrc,0)),                                    ");
			sb.append(" sum(coalesce(r.ldescojFrc,0)),                                     ");
			sb.append(" sum(coalesce(r.lacresFrc,0)),                                      ");
			sb.append(" sum(coalesce(r.ldescovenciFrc,0)),                                 ");
			sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");
			sb.append(" p.geroucobrancaPar                                                 ");
		    sb.append(" ,p.notificadoPar                                                   ");
		    sb.append(" ,p.protestadoPar                                                   ");
		    sb.append(" ,p.canceladoPar                                                    ");
		    sb.append(" ,p.datainscriPar                                                   ");
		    sb.append(" ,p.dataparcePar                                                    ");
			sb.append(" ,p.bloqueadaPar                                                    ");
			sb.append(", d.codCadDiv                                                       ");
			// Receitas whose outrasFrc is 'S', 'F' or 'A' are reported as 'N', and any other value
			// is kept. Because the group by uses this result, a parcela with one 'S' receita and
			// one 'N' receita gives one row with both amounts summed, not two rows.
			sb.append(", CASE WHEN r.outrasFrc='S' THEN 'N' WHEN r.outrasFrc='F' THEN 'N' WHEN r.outrasFrc='A' THEN 'N' ELSE r.outrasFrc END           ");
			sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");
			sb.append(", p.origemexPar                                                     ");
			sb.append(", p.ccaguaPar                                                       ");
			sb.append(", d.codCntDiv, c.nomeCnt                                          ");
			sb.append(", p.tpgeroucobPar                                     ");
			sb.append(" )                                                                  ");
			sb.append(" from FiReceitas r                                                  ");
			sb.append(" inner join r.fiParcela p                                           ");
			sb.append(" inner join p.fiDivida d                                            ");
		    sb.append(" inner join d.grContribuintesProprietario c                         ");
			sb.append(" inner join p.fiSituacao s                                          ");
			// This is a left join, so parcelas without an índice stay in the result with null
			// índice fields.
			sb.append(" left join p.grIndice i                                             ");
			sb.append(" inner join d.fiRecprincipal rp                                     ");
		    sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
		    sb.append(" and  (p.baixaWebhookPar is null or p.baixaWebhookPar = 'N')        ");
		    if (filtros.isCertidao()) {
			sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosCertidao()).append(")");
			sb.append(" and (p.ehminimoPar is null or p.ehminimoPar <> '").append(TipoValorParcela.VALOR_MINIMO.getId()).append("')");
		    } else {
			sb.append(" and r.outrasFrc in (").append(filtros.getDebitosFiltradosConsulta()).append(")");
		    }
			// For prefeituras in RJ, receitas grouped as custas processuais are left out. A null
			// agrupamento is kept.
			if (UF.RJ.getId().equals(filtros.getUfPrefeitura())) {
			    sb.append(" and (rp.agrupamentoRep is null or rp.agrupamentoRep <> '").append(AgrupamentoReceitaPrincipal.CUSTAS_PROCESSUAIS.getDescricao()).append("')");
			}
		    // When related dívidas are given, those dívidas are included by code whatever their
		    // module or cadastro, in addition to the cadastro's own dívidas.
		    if (filtros.getDividasRelacionadas() != null && !filtros.getDividasRelacionadas().isEmpty()) {
		    	sb.append(" and ((d.codModDiv = :codModDiv and d.codCadDiv = :codCadDiv) or (d.fiDividaPK.codDiv in (:codDiv)))");
		    } else {
		    	sb.append(" and    d.codModDiv            = :codModDiv                     ");
		    	sb.append(" and    d.codCadDiv            = :codCadDiv                     ");
	    	}
		    sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
		    sb.append(" :codigoDividaAtiva,                                                ");
		    sb.append(" :codigoDividaAjuizada,                                             ");
		    sb.append(" :codigoDividaExercicio                                             ");
		    sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");
		    if (!filtros.isCertidao() && filtros.getGrConfservicosweb() != null && !filtros.getGrConfservicosweb().isExibirIptuExercicioChecked()) {
		    	sb.append(" and ( ");
		    	sb.append("     s.fiSituacaoPK.codSit <> :codigoDividaExercicio and ( ");
		    	sb.append("     rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.IPU.getDescricao()).append("'");
		    	sb.append("     or rp.agrupamentoRep = '").append(AgrupamentoReceitaPrincipal.ITU.getDescricao()).append("'");
		    	sb.append("))");
		    }
		    sb.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
		    sb.append("          p.fiParcelaPK.codDivPar,                                  ");
		    sb.append("          p.fiParcelaPK.parcelaPar,                                 ");
		    sb.append("          p.fiParcelaPK.tpPar,                                      ");
		    sb.append("          rp.fiRecprincipalPK.codModRep,                            ");
		    sb.append("          rp.fiRecprincipalPK.codRep,                               ");
		    sb.append("          s.fiSituacaoPK.codSit,                                    ");
		    sb.append("          s.descricaoSit,                                           ");
		    sb.append("          p.datavenci,                                              ");
		    sb.append("          p.faixannumeroPar,                                        ");
		    sb.append("          p.executadaPar,                                           ");
		    sb.append("          p.parcePar,                                               ");
		    sb.append("          p.ativaPar,                                               ");
		    sb.append("          rp.permiteemitirguiawebRep,                               ");
		    sb.append("          i.porcentagemInd,                                         ");
		    sb.append("          p.dtcorrecaoPar,                                          ");
		    sb.append("          i.grIndicePK.codInd,                                      ");
		    sb.append("          d.anoDiv,                                                 ");
		    sb.append("          rp.descricaoRep,                                          ");
		    sb.append("          s.tiposituacaoSit,                                        ");
		    sb.append("          p.nnumeroPar,                                             ");
		    sb.append("          p.cotacaoPar,                                             ");
		    sb.append("          p.geroucobrancaPar                                        ");
		    sb.append("         ,p.notificadoPar                                           ");
		    sb.append("         ,p.protestadoPar                                           ");
		    sb.append("         ,p.canceladoPar                                            ");
		    sb.append("         ,p.datainscriPar                                           ");
		    sb.append("         ,p.dataparcePar                                            ");
			sb.append("         ,p.bloqueadaPar                                            ");
			sb.append("         ,d.codCadDiv                                               ");
		    // generated SQL alias of the CASE column (select position 41)
		    sb.append("         ,col_41_0_                                                 ");
			sb.append("         ,p.origemexPar                                             ");
			sb.append("         ,p.ccaguaPar                                               ");
			sb.append("         ,p.tpgeroucobPar                                           ");
			sb.append("         ,d.codCntDiv, c.nomeCnt                                  ");
		    sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
		    sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
		    sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
		    sb.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                        ");
		    sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
		    
		    Map<String, Object> params = new HashMap<>();
		    params.put("codEmpDiv", filtros.getCodEmpDiv());
		    params.put("tipoSituacaoFiParcelaSuspensa", "SU");
		    params.put("codCadDiv", filtros.getCodCadDiv());
		    params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
		    params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
		    params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
		    params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
		    // getModulo() must not be null, and its id must be the module stored in d.codModDiv.
		    params.put("codModDiv", filtros.getModulo().getId());
		    
		    if (Modulo.CONTRIBUINTE.equals(filtros.getModulo())) {
		    	return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
		    } else if (filtros.getDividasRelacionadas() != null && !filtros.getDividasRelacionadas().isEmpty()) {
		    	params.put("codDiv", filtros.getDividasRelacionadas());
				return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
	    	} else {
	    		return getQueryResultList(sb.toString(), params, filtros.getFirstResult(), filtros.getMaxResults());
			}
    }
}
