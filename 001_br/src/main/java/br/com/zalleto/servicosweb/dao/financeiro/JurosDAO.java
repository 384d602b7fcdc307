/*
 * Looks up interest rules (FiJuros) by company, modality and rep code whose validity window
 * contains a due date. One method returns the whole rule, further narrowed to the one whose days
 * range holds a given count. The other returns only its qtdeJur value. Both hand JPQL with named
 * parameters to the inherited getQuerySingleResult.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.financeiro.FiJuros;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class JurosDAO extends PersistenceActionsImpl {

	/**
	 * Recupera o juros vigente na data de vencimento cuja faixa de limites
	 * contem os dias informados.
	 */
	public FiJuros recuperarFiJuros(int codEmpRep, int codModRep, int codRep, Date dataVencimento, int diasLimite) {

		StringBuilder queryString = new StringBuilder("select j from FiJuros j");

		queryString.append(" where j.fiJurosPK.codEmpJur = :codEmpRep");
		queryString.append(" and j.codModJur = :codModRep");
		queryString.append(" and j.codRepJur = :codRep");
		// Both window bounds are inclusive, so a due date equal to dtinicialJur or dtfinalJur
		// still matches.
		queryString.append(" and j.dtinicialJur <= :dataVencimento");
		queryString.append(" and j.dtfinalJur >= :dataVencimento");
		// Inclusive days range: diasLimite 10 matches a row with limiteiJur 1 and limitefJur 30,
		// and so does 30.
		queryString.append(" and j.limiteiJur <= :diasLimite");
		queryString.append(" and j.limitefJur >= :diasLimite");

		return getQuerySingleResult(queryString.toString(), new Object[][] { { "codEmpRep", codEmpRep },
				{ "codModRep", codModRep }, { "codRep", codRep }, { "dataVencimento", dataVencimento },
				{ "diasLimite", diasLimite } });
	}

	public Double recuperarPercentual(int codEmpRep, int codModRep, int codRep, Date dataVencimento) {

		// Filters on the validity window alone, with no days range.
		StringBuilder queryString = new StringBuilder("select j.qtdeJur from FiJuros j");

		queryString.append(" where j.fiJurosPK.codEmpJur = :codEmpRep");
		queryString.append(" and j.codModJur = :codModRep");
		queryString.append(" and j.codRepJur = :codRep");
		queryString.append(" and j.dtinicialJur <= :dataVencimento");
		queryString.append(" and j.dtfinalJur >= :dataVencimento");

		// Same named parameters as above, passed as a Map instead of an Object[][].
		Map<String, Object> params = new HashMap<>();
		params.put("codEmpRep", codEmpRep);
		params.put("codModRep", codModRep);
		params.put("codRep", codRep);
		params.put("dataVencimento", dataVencimento);

		return getQuerySingleResult(queryString.toString(), params);
	}
}
