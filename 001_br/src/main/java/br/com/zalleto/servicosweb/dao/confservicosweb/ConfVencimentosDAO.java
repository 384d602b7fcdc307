/*
 * Counts and pages a company's GrConfservicoswebDatavenc rows, optionally narrowed to one module.
 * Both public methods build their JPQL through getSqlListaString, so the count and the page always
 * share the same filter, and the count can size a pager.
 */
package br.com.zalleto.servicosweb.dao.confservicosweb;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.util.Utils;

import java.util.List;

public class ConfVencimentosDAO extends PersistenceActionsImpl {
	
	/**
	 * Fills params in place as it appends conditions. Row 0 always holds the company, and row 1
	 * holds the module only when codModulo is neither null nor zero; otherwise row 1 stays as the
	 * caller allocated it. Ordering is added only for the row query.
	 */
	private String getSqlListaString(boolean somenteContar, Object[][] params, int codEmp, Integer codModulo) {
		StringBuilder sb = new StringBuilder(" select ");
		if (somenteContar) {
			sb.append(" count(gcd.grConfservicoswebDatavencPK.codEmpGcd)");
		} else {
			sb.append(" gcd ");
		}
		sb.append(" from GrConfservicoswebDatavenc gcd");
		sb.append(" where gcd.grConfservicoswebDatavencPK.codEmpGcd = :codEmp");
		params[0] = new Object[] { "codEmp", codEmp };
		
		if (!Utils.isNullOrZero(codModulo)) {
			sb.append(" and gcd.grConfservicoswebDatavencPK.codModGcd = :codModulo");
			params[1] = new Object[] { "codModulo", codModulo };
		}  

		if(!somenteContar) {
			sb.append(" order by gcd.grConfservicoswebDatavencPK.codGcd");
		}
		
		return sb.toString();
	}
	
	public int recuperarListaRowCount(final int codEmp, final Integer codModulo) {
		// Two rows, one for each possible filter.
		Object[][] params = new Object[2][2];
		String qry = getSqlListaString(true, params, codEmp, codModulo);
		Long toReturn = (Long) getQuerySingleResult(qry, params);
		return toReturn.intValue();
	}
	
	public List<GrConfservicoswebDatavenc> recuperarLista(final int codEmp, final Integer codModulo, Integer firstResult, Integer pageSize) {
		Object[][] params = new Object[2][2];
		String qry = getSqlListaString(false, params, codEmp, codModulo);
		
		// firstResult and pageSize are unboxed, so both must be non-null.
		return getQueryResultList(qry, params, firstResult.intValue(), pageSize.intValue()); 
	}
	
}
