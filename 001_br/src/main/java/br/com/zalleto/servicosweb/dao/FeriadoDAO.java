/*
 * Queries the company's GrFeriados holiday table in three ways: the holiday row for a date,
 * whether a date is a holiday, and all holiday dates in ascending order.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.persistence.geral.GrFeriados;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeriadoDAO extends PersistenceActionsImpl {

	public GrFeriados recuperarFeriado(final int codEmpFer, final Date diaFer) {

		StringBuilder queryString = new StringBuilder();
		queryString.append(" select f from GrFeriados f                   ");
		queryString.append(" where  f.grFeriadosPK.codEmpFer = :codEmpFer ");
		queryString.append(" and    f.grFeriadosPK.diaFer    = :diaFer    ");

		return (GrFeriados) getQuerySingleResult(queryString.toString(), new Object[][]{
			{"codEmpFer", codEmpFer},
			{"diaFer", diaFer}
		});
	}

	public boolean isFeriado(final int codEmpFer, final Date diaFer) {

		StringBuilder queryString = new StringBuilder();
		// count over descriFer skips rows where descriFer is null, so a holiday stored without a
		// description is not reported as a holiday.
		queryString.append(" select count(f.descriFer) from GrFeriados f  ");
		queryString.append(" where  f.grFeriadosPK.codEmpFer = :codEmpFer ");
		queryString.append(" and    f.grFeriadosPK.diaFer    = :diaFer    ");

		Object tmp = getQuerySingleResult(queryString.toString(), new Object[][]{
			{"codEmpFer", codEmpFer},
			{"diaFer", diaFer}
		});

		// A null or non-numeric count result is treated as not a holiday.
		if (tmp != null && tmp instanceof Number) {
			return ((Number) tmp).intValue() > 0;
		}

		return Boolean.FALSE;
	}

	@SuppressWarnings("unchecked")
	public List<Date> recuperarDiasFeriados(final int codEmpFer) {
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select f.grFeriadosPK.diaFer from GrFeriados f ");
		queryString.append(" where  f.grFeriadosPK.codEmpFer = :codEmpFer   ");
		// Dates are returned in ascending order.
		queryString.append(" order by f.grFeriadosPK.diaFer  ");

		List<Date> toReturn = getQueryResultList(queryString.toString(), new Object[][]{
			{"codEmpFer", codEmpFer}
		});

		// A null result list is replaced by an empty one, so callers can iterate without checking
		// for null.
		if (toReturn != null) {
			return toReturn;
		} else {
			return new ArrayList<>();
		}
	}
}
