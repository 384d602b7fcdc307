package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.CotaUnica;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access for debts (FiDivida) and their installments (FiParcela). Most queries use "SELECT
 * new" constructor expressions, so the returned entities hold only the listed fields. Each
 * constructor must exist with exactly that argument order and those types.
 */
public class DividaDAO extends PersistenceActionsImpl {

	/**
	 * Recupera o maior número de parcela de uma determinada dívida entre as
	 * parcelas que não são do tipo única (unicaPar diferente de 'S').
	 * @param codEmp
	 * @param codDiv
	 * @return Integer - número de parcelas, ou null se não houver parcelas
	 */
	public Integer recuperarNumeroParcelasNaoUnicas(int codEmp, int codDiv) {
		
		// Descending order puts the highest installment number first, so the first row is the
		// answer. Single-quota installments are excluded.
		String query = "select par.fiParcelaPK.parcelaPar "
				+ "from FiParcela par "
				+ "where par.fiParcelaPK.codEmpPar = :codEmp "
				+ "and par.fiParcelaPK.codDivPar = :codDiv "
				+ "and par.unicaPar <> 'S' "
				+ "order by par.fiParcelaPK.parcelaPar desc";
		
		List<Integer> res = em.createQuery(query, Integer.class)
				.setParameter("codEmp", codEmp)
				.setParameter("codDiv", codDiv)
				.getResultList();
		
		// An empty result gives null instead of a no-result exception.
		if (!res.isEmpty()) {
			return res.get(0);
		} else {
			return null;
		}
		
	}

	public FiParcela recuperarParcela(FiParcelaPK parcelaPK) {
        StringBuilder sb = new StringBuilder("SELECT new ").append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar,");
        sb.append(" par.situacaoPar, sit.descricaoSit, rep.descricaoRep, rep.fiRecprincipalPK.codModRep, rep.fiRecprincipalPK.codRep)");
        sb.append(" FROM FiParcela par");
        sb.append(" LEFT join par.fiSituacao sit");
        sb.append(" LEFT join par.fiDivida div");
        // The inner join on the principal revenue drops any installment whose debt has no
        // principal revenue. This happens even though div is left-joined, so the method then
        // returns no row.
        sb.append(" INNER join div.fiRecprincipal rep");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida");
        sb.append(" AND par.fiParcelaPK.parcelaPar = :parcelaPar");
        sb.append(" AND par.fiParcelaPK.tpPar = :tpPar");
        
        // All four key fields are bound, so at most one installment matches.
        return (FiParcela) getQuerySingleResult(sb.toString(), new Object[][] { 
        { "codEmp", parcelaPK.getCodEmpPar() }, 
        { "codDivida", parcelaPK.getCodDivPar() }, 
        { "parcelaPar", parcelaPK.getParcelaPar() },
        { "tpPar", parcelaPK.getTpPar()}});
    }

    /**
     * Only key and situation are filled. With no joins, installments are returned even when their
     * debt has no principal revenue.
     */
    public List<FiParcela> recuperarFiParcelaList(FiDividaPK dividaPK) {
        StringBuilder sb = new StringBuilder("SELECT new ").append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar,");
        sb.append(" par.situacaoPar)");
        sb.append(" FROM FiParcela par");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida");

        return getQueryResultList(sb.toString(), new Object[][] { 
        { "codEmp", dividaPK.getCodEmpDiv() }, 
        { "codDivida", dividaPK.getCodDiv() }});
    }

    /**
     * Same projection as recuperarParcela, for every installment of the debt.
     */
    public List<FiParcela> recuperarFiParcelaComSituacaoList(FiDividaPK dividaPK) {
        StringBuilder sb = new StringBuilder("SELECT new ").append(FiParcela.class.getName());
        sb.append(" (par.fiParcelaPK.codEmpPar, par.fiParcelaPK.codDivPar, par.fiParcelaPK.parcelaPar, par.fiParcelaPK.tpPar,");
        sb.append(" par.situacaoPar, sit.descricaoSit, rep.descricaoRep, rep.fiRecprincipalPK.codModRep, rep.fiRecprincipalPK.codRep)");
        sb.append(" FROM FiParcela par");
        sb.append(" LEFT join par.fiSituacao sit");
        sb.append(" LEFT join par.fiDivida div");
        sb.append(" INNER join div.fiRecprincipal rep");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" AND par.fiParcelaPK.codDivPar = :codDivida");

        return getQueryResultList(sb.toString(), new Object[][] { 
        { "codEmp", dividaPK.getCodEmpDiv() }, 
        { "codDivida", dividaPK.getCodDiv() }});
    }


    /**
     * Counts open installments (situation 1 to 3) of the registration in any year other than
     * exercicio. modulo must not be null, since getId() is called on it.
     */
    public int contarDebitosEmAbertoForaDoExercicio(int codEmp, String cadastro, String exercicio, Modulo modulo) {
        StringBuilder sb = new StringBuilder(" SELECT COUNT(par.fiParcelaPK.codEmpPar) ");
        sb.append(" FROM FiParcela par ");
        sb.append(" INNER JOIN par.fiDivida div ");
        // This join yields one row per revenue line. The count is therefore of revenue lines of
        // matching installments, and installments with no revenue lines are not counted.
        sb.append(" INNER JOIN par.fiReceitasList ");
        sb.append(" INNER JOIN div.fiRecprincipal rep ");
        sb.append(" WHERE par.fiParcelaPK.codEmpPar = :codEmp ");
        sb.append(" AND div.codCadDiv = :codCadastro ");
        sb.append(" AND div.anoDiv <> :exercicio ");
        sb.append(" AND div.codModDiv = :modulo ");
        // Both bounds are exclusive, so only situations 1, 2 and 3 pass.
        sb.append(" AND (par.situacaoPar > 0 AND par.situacaoPar < 4) ");
        // Real estate debts are limited to principal revenues grouped under prefixes 01 or 02.
        // Modules other than the two named get no extra filter.
        if (Modulo.IMOBILIARIO == modulo) {
            sb.append(" AND (rep.agrupamentoRep like '01%' OR rep.agrupamentoRep like '02%') ");
        } else if (Modulo.MOBILIARIO == modulo) {
        	// Business debts count only when a due-date schedule exists for their company, module,
        	// revenue and year.
        	sb.append(" and exists ("
        			+ "                                                   "
        			+ "  select 1 from LiVencimentos v                                 "
        			+ "  where v.liVencimentosPK.codEmpVen = div.fiDividaPK.codEmpDiv    "
        			+ "  and v.liVencimentosPK.codModVen = div.codModDiv                 "
        			+ "  and v.liVencimentosPK.codRepVen = div.codRepDiv                 "
        			+ "  and v.liVencimentosPK.exercicioVen = div.anoDiv                 "
        			+ " )                                                              ");
        }
        // exercicio and cadastro are bound as text, matching anoDiv and codCadDiv.
        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][] { 
        { "codEmp", codEmp}, 
        { "codCadastro", cadastro },
        { "exercicio", exercicio }, 
        { "modulo", modulo.getId() } });
        return qtd != null ? qtd.intValue() : null;
    }

    public List<FiDivida> recuperarDividasContribuinteList(int codigoEmpresa, String codigoCadastro) {
    	
        StringBuilder sb = new StringBuilder("SELECT new ").append(FiDivida.class.getName());
        sb.append(" (div.fiDividaPK.codEmpDiv, div.fiDividaPK.codDiv, div.codModDiv,");
        sb.append(" div.anoDiv, div.origemDiv, div.codCntDiv, div.matriculaDiv, div.codCadDiv)");
        sb.append(" FROM FiDivida div");
        sb.append(" WHERE div.fiDividaPK.codEmpDiv = :codigoEmpresa");
        sb.append(" AND div.codCadDiv = :codigoCadastro");

        return getQueryResultList(sb.toString(), new Object[][] { 
        { "codigoEmpresa", codigoEmpresa }, 
        { "codigoCadastro", codigoCadastro } });
    }

    /**
     * True when the installment of the debt is in an open situation and is not blocked
     * (bloqueadaPar null or 'N').
     */
    public boolean isParcelaAberto(int divida, int parcela) {
        StringBuilder sb = new StringBuilder("SELECT COUNT(p.fiParcelaPK.codEmpPar) ");
        sb.append(" FROM FiParcela p");
        sb.append(" WHERE p.fiParcelaPK.codEmpPar = :empresa");
        sb.append("   AND p.fiParcelaPK.codDivPar = :divida");
        sb.append("  AND p.fiParcelaPK.parcelaPar = :parcela");
        sb.append(" AND ((p.bloqueadaPar is null) or (p.bloqueadaPar = :bloqueada))");
        // The comparison is completed by the branch below, so this must remain the last condition
        // of the WHERE clause.
        sb.append(" AND p.situacaoPar ");
        
        Map<String,Object> params = new HashMap<>();
        // Single-quota installments match only the COTA_UNICA situation. All others match active,
        // judicial or current-year situations.
        if (CotaUnica.isCotaUnica(parcela)) {
            sb.append(" = :cotaUnica");
            params.put("cotaUnica", SituacaoDivida.COTA_UNICA.getId());
        }else {
            sb.append(" in (:ativa, :ajuizada, :exercicio)");
            params.put("ativa", SituacaoDivida.ATIVA.getId());
            params.put("ajuizada", SituacaoDivida.AJUIZADA.getId());
            params.put("exercicio", SituacaoDivida.EXERCICIO.getId());
        }
                
        // Company is fixed at 1 here rather than passed in.
        params.put("empresa", 1);
        params.put("divida", divida);
        params.put("parcela", parcela);
        params.put("bloqueada", "N");
        
        // COUNT always yields one row, so the cast value is the count itself.
        Long qtd = (Long) getQuerySingleResult(sb.toString(), params);
        return qtd > 0 ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * Street and neighbourhood come from the linked address tables when present, otherwise from
     * the free text stored on the debt. Company is fixed at 1.
     */
    public BoletoVO getEnderecoContribuinteFindByDivida(int divida) {
        StringBuilder sb = new StringBuilder("SELECT new ").append(BoletoVO.class.getName());
        sb.append("(d.cepiDiv, coalesce(lo.nomeLog, d.lograDiv), d.numeroDiv, coalesce(be.nomeBai, d.bairroDiv), d.compleDiv)");
        sb.append(" FROM FiDivida d");
        sb.append(" left join d.grBairroEndereco be");
        sb.append(" left join d.grLogra lo");
        sb.append(" WHERE d.fiDividaPK.codEmpDiv = :empresa");
        sb.append("      AND d.fiDividaPK.codDiv = :divida");
        return (BoletoVO) getQuerySingleResult(sb.toString(), new Object[][] {
        { "empresa", 1 }, 
        { "divida", divida }});
    }

    /**
     * @param empresa
     * @param divida
     * @param parcela
     * @return nroProcessoForumNativo
     */
    public String recuperarProcessoPorDivida(int empresa,  int divida, int parcela) {
        StringBuilder sb = new StringBuilder();
        // Native SQL, so table and column names are used. The path runs from installment to
        // certificate installments, to the certificate-process link, to the process, whose forum
        // number is returned.
        sb.append("SELECT proc.nro_pro_forum_fdt FROM FI_PARCELA par");
        sb.append(" INNER JOIN FI_DVAT_PARCELAS_CERT pars"); 
        sb.append(" ON par.cod_emp_par = pars.cod_emp_fpc");
        sb.append(" AND par.cod_div_par = pars.cod_div_fpc");
        sb.append(" AND par.parcela_par = pars.parcela_fpc");
        sb.append(" INNER JOIN FI_DVAT_REL_CERT_PROC rel");
        sb.append(" ON pars.cod_emp_fpc = rel.cod_emp_dcp");
        sb.append(" AND pars.cod_cert_fpc = rel.cod_cert_dcp");
        sb.append(" AND pars.ano_cert_fpc = rel.ano_cert_dcp");
        sb.append(" INNER JOIN FI_DVAT_PROCESSO proc");
        sb.append(" ON rel.cod_emp_dcp = proc.cod_emp_fdt");
        sb.append(" AND rel.cod_pro_dcp = proc.cod_pro_fdt");
        sb.append(" AND rel.ano_pro_dcp = proc.ano_pro_fdt");
        sb.append(" WHERE par.cod_emp_par = :empresa");
        sb.append(" AND par.cod_div_par = :divida");
        sb.append(" AND par.parcela_par = :parcela");
        
        Map<String, Object> params = new HashMap<>();
        params.put("empresa", empresa);
        params.put("divida", divida);
        params.put("parcela", parcela);
        
        return (String) getNativeQuerySingleResult(sb.toString(), params);
    }

	/**
	 * True when the registration has at least one overdue installment of the current year in an
	 * active, judicial, current-year or suspended situation.
	 */
	public boolean possuiDebitosVencidosNoExercicio(DebitoFiltroVO filtros) {
		StringBuilder sb = new StringBuilder("select 1 ");
		sb.append(" from FiReceitas r                                                  ");
		sb.append(" inner join r.fiParcela p                                           ");
		sb.append(" inner join p.fiDivida d                                            ");
		sb.append(" inner join p.fiSituacao s                                          ");
		sb.append(" inner join d.fiRecprincipal rp                                     ");
		sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
		sb.append(" and    d.codModDiv            = :codModDiv                         ");
		sb.append(" and    d.codCadDiv            = :codCadDiv                         ");
		// Overdue means a due date before the database's current date.
		sb.append(" and    p.datavenci            < current_date                       ");
		sb.append(" and    d.anoDiv               = :anoCorrente                       ");
		sb.append(" and    ((s.fiSituacaoPK.codSit in (                                ");
		sb.append(" :codigoDividaAtiva,                                                ");
		sb.append(" :codigoDividaAjuizada,                                             ");
		sb.append(" :codigoDividaExercicio                                             ");
		// Suspended-type situations ("SU") qualify whatever their code.
		sb.append(" )) or (s.tiposituacaoSit = :tipoSituacaoFiParcelaSuspensa))        ");
		// Grouping is per installment, so the sums in HAVING are per installment. Every
		// selected-over column used in HAVING must stay in this list.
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
		sb.append("          p.dtcorrecaoPar,                                          ");
		sb.append("          d.anoDiv,                                                 ");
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
		sb.append("         ,p.origemexPar                                             ");
		sb.append("         , p.ccaguaPar                                              ");
		// Outside the mobiliario module an installment counts only if value minus exemption is
		// positive. Mobiliario installments count even when that net value is zero.
		sb.append(" having ((sum(r.lvalorFrc) - sum(r.lisentoFrc)) > 0                 ");
		sb.append("        and rp.fiRecprincipalPK.codModRep <>:codigoModuloMobiliario)");
		sb.append("        or (rp.fiRecprincipalPK.codModRep = :codigoModuloMobiliario)");
		
		Map<String, Object> params = new HashMap<>();
		params.put("codEmpDiv", filtros.getCodEmpDiv());
		params.put("tipoSituacaoFiParcelaSuspensa", "SU");
		params.put("codCadDiv", filtros.getCodCadDiv());
		params.put("codigoDividaAtiva", SituacaoDivida.ATIVA.getId());
		params.put("codigoDividaAjuizada", SituacaoDivida.AJUIZADA.getId());
		params.put("codigoDividaExercicio", SituacaoDivida.EXERCICIO.getId());
		params.put("codModDiv", filtros.getModulo().getId());
		// The year comes from the application's clock and is compared as text with anoDiv, for
		// example "2024" style four-digit strings.
		params.put("anoCorrente", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
		params.put("codigoModuloMobiliario", Modulo.MOBILIARIO.getId());
		
		// The query selects a constant, and a null result is read as no matching installment.
		Number valor = (Number)getQuerySingleResult(sb.toString(), params);
		return valor != null;
	}

	/**
	 * True when the installment, identified by all four key parts, has a revenue line with code
	 * codRec.
	 */
	public boolean contemReceita(int codEmp, int codDiv,  int parcelaPar, int tpPar, int codRec) {
		StringBuilder sb = new StringBuilder("SELECT 1 ");
		sb.append(" FROM FiReceitas frc ");
		sb.append(" WHERE frc.fiReceitasPK.codEmpFrc = :codEmp ");
		sb.append(" AND frc.fiReceitasPK.codDivFrc = :codDivida ");
		sb.append(" AND frc.fiReceitasPK.parcelaParFrc = :parcelaPar ");
		sb.append(" AND frc.fiReceitasPK.tpParFrc = :tpPar ");
		sb.append(" AND frc.fiReceitasPK.codRecFrc = :codRec ");
		
		Number result = ((Number) getQuerySingleResult(sb.toString(), new Object[][] {
	        {"codEmp", codEmp},
	        {"codDivida", codDiv},
	        {"parcelaPar", parcelaPar},
	        {"tpPar", tpPar},
	        {"codRec", codRec}}
		));
		
		return result != null;
	}

    /**
     * Code of company 1's bank account flagged as cashier (caixaBco 'S'), or null when there is
     * none.
     */
    public Integer recuperarContaCaixa() {
        Number result = (Number) getQuerySingleResult("select b.grBancoPK.codBco from GrBanco b where b.grBancoPK.codEmpBco = :codEmp and b.caixaBco = :caixa",
                new Object[][] { { "codEmp", 1 }, { "caixa", "S" } });
        return (result != null) ? Integer.valueOf(result.intValue()) : null;
    }

    /**
     * A bulk JPQL update does not refresh FiParcela instances already loaded in the persistence
     * context; they keep their old values. Cancel, change, movement and payment dates all take the
     * database's current date, and the cash account is recorded as the bank.
     */
    public void cancelarParcela(FiParcelaPK fiParcelaPK, Integer contaCaixa) {

        StringBuilder sb = new StringBuilder("update FiParcela p");
        sb.append(" set p.canceladoPar = :cancelado, p.datacancelaPar = current_date, p.situacaoPar =:situacao, p.dtaAltPar = current_date, p.datamovimPar = current_date, p.datapagtoPar = current_date, p.codBcoPar = :contaCaixa, p.loginAltPar = :usuarioLogado");
        sb.append(" where p.fiParcelaPK.codEmpPar = :codEmpPar and p.fiParcelaPK.codDivPar = :codDivPar and p.fiParcelaPK.parcelaPar = :parcelaPar and p.fiParcelaPK.tpPar = :tpPar");

        Map<String, Object> params = new HashMap<>();
        params.put("cancelado", "S");
        params.put("situacao", SituacaoDivida.CANCELADA.getId());
        params.put("contaCaixa", contaCaixa);
        params.put("usuarioLogado", "USUARIO");
        params.put("codEmpPar", fiParcelaPK.getCodEmpPar());
        params.put("codDivPar", fiParcelaPK.getCodDivPar());
        params.put("parcelaPar", fiParcelaPK.getParcelaPar());
        params.put("tpPar", fiParcelaPK.getTpPar());
        
        executeUpdate(sb.toString(), params);

    }

    /**
     * Partial FiDivida holding only the identifying and classification fields listed.
     */
    public FiDivida recuperarInformacoesDivida(int codEmp, int codDiv) {
        StringBuilder sb = new StringBuilder("SELECT  new ").append(FiDivida.class.getName());
        sb.append(" (div.fiDividaPK.codEmpDiv, div.fiDividaPK.codDiv, div.codModDiv, div.codRepDiv, div.codEcuDiv, div.codCadDiv)");
        sb.append(" FROM FiDivida div");
        sb.append(" WHERE div.fiDividaPK.codEmpDiv = :codEmp");
        sb.append(" AND div.fiDividaPK.codDiv = :codDiv");
        
        Map<String, Object> params = new HashMap<>(2);
        
        params.put("codEmp", codEmp);
        params.put("codDiv", codDiv);
        
        return (FiDivida)getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Looks up the debt behind launch codLan of type 1 in company 1. Only the first row is used,
     * and null is returned when none exists.
     */
    public FiDivida recuperarInformacoesLancamento(int codLan) {
        StringBuilder sb = new StringBuilder("SELECT ");
        sb.append(" cod_Emp_Div, cod_Div, cod_Mod_Div, cod_Rep_Div, cod_Ecu_Div, cod_cad_div ");
        sb.append(" FROM Fi_Itens fi ");
        sb.append(" inner join fi_Lancamento fl on fl.cod_emp_lan = fi.cod_emp_its and fl.cod_lan = fi.cod_lan_its and fi.TP_LAN_ITS = fl.TP_LAN ");
        sb.append(" inner join fi_Divida div on div.cod_emp_div = fi.cod_emp_its and div.cod_div = fi.cod_div_its ");
        sb.append(" WHERE cod_Emp_Lan = :codEmp ");
        sb.append(" AND tp_Lan = 1 ");
        sb.append(" AND cod_Lan = :codLan ");
        
        Map<String, Object> params = new HashMap<>(2);
        
        params.put("codEmp", 1);
        params.put("codLan", codLan);
        
        List<Object[]> dividas = getNativeQueryResultList(sb.toString(), params, 0, 1);
        
        if (dividas != null && !dividas.isEmpty()) {
            // The first four columns are cast to int and must be non-null; the fifth may be null,
            // so it is kept as Integer.
            Object[] o = dividas.get(0);
            // cod_Ecu_Div pode ser nulo
            return new FiDivida((int)o[0], (int)o[1], (int)o[2],(int) o[3], (Integer)o[4], (String)o[5]);
        }
        
        return null;
    }
}
