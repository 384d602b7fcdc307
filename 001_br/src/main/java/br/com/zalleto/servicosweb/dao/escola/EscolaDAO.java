/*
 * Reads school data through JPQL. One query returns a contributor's personal and address details,
 * merged with the address fields kept on the student record. The other returns the course value
 * rows that apply to one debt. Both queries are built as strings and run through the inherited
 * helpers with named parameters.
 */
package br.com.zalleto.servicosweb.dao.escola;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.escola.EsCursoValdesc;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;

public class EscolaDAO extends PersistenceActionsImpl {

	/**
	 * Looks up by company and contributor code starting from EsAluno, so only a contributor linked
	 * to a student is found, and the inner join drops students without a contributor. No match
	 * yields null instead of an exception.
	 */
	public ContribuinteVO recuperarContribuinteVO(int codigoEmpresa, String codCnt) {
		StringBuilder queryString = new StringBuilder(" select ");
		// The constructor expression must list its arguments in the order and types of a
		// ContribuinteVO constructor, so changing a column here means changing that constructor
		// too.
		queryString.append(" new br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO(    ");
		queryString.append("   c.grContribuintesPK.codCnt, c.nomeCnt, c.foneCnt, c.rgCnt,       ");
		queryString.append("   c.cnpjCnt, c.tipologCnt, c.titulologCnt,              ");
		queryString.append("   logra.grLograPK.codLog, logra.nomeLog, c.numeroCnt,              ");
		queryString.append("   c.compleCnt, bai.grBairroPK.codBai, bai.nomeBai, c.cepCnt,       ");
		queryString.append("   cid.codCid, cid.nomeCid, cid.ufCid, c.fisicaCnt,                 ");
		queryString.append("   c.nomLogCnt, c.nomBaiCnt, es.esAlunoPK.codAlu,                   ");
		// The student's number is cast to string to fit the matching constructor parameter.
		queryString.append("   cast(es.numeroeAlu as string), es.lograAlu, es.bairroAlu,        ");
		queryString.append("   es.cepeAlu, es.tipologeAlu, es.tituloeAlu, es.compleeAlu         ");
		queryString.append(" )                                                                  ");
		queryString.append(" from EsAluno es                                                    ");
		queryString.append(" inner join es.grContribuintes c                                    ");
		// The left joins keep students whose contributor has no street, district or city; those
		// fields come back null.
		queryString.append(" left join c.grLogra logra                                          ");
		queryString.append(" left join c.grBairro bai                                           ");
		queryString.append(" left join c.grCidade cid                                           ");
		queryString.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt                   ");
		queryString.append(" and   c.grContribuintesPK.codCnt    = :codCnt                      ");

		try {
			return (ContribuinteVO) getQuerySingleResult(queryString.toString(), new Object[][]{{"codEmpCnt", codigoEmpresa}, {"codCnt", codCnt}});
		} catch (NoResultException e) {
			return null;
		}
	}

	/**
	 * Matches course value rows on seven parts of their key: six come from the debt and one is the
	 * income code passed in. The list is ordered by day, so the earliest day comes first, and it
	 * may be empty.
	 */
	public List<EsCursoValdesc> valorPontualidade(DebitoVO debito, Integer codigoReceita) {
		final StringBuilder sb = new StringBuilder("select v ");
		sb.append(" FROM EsCursoValdesc v ");
		sb.append(" WHERE v.esCursoValdescPK.codEmpEvd = :empresa ");
		sb.append(" AND v.esCursoValdescPK.codEcuEvd = :codcurso ");
		sb.append(" AND v.esCursoValdescPK.exercicioEvd = :exercicio ");
		sb.append(" AND v.esCursoValdescPK.codModEvd = :modulo ");
		sb.append(" AND v.esCursoValdescPK.codRepEvd = :recprin ");
		sb.append(" AND v.esCursoValdescPK.parcelaEvd = :parcela ");
		sb.append(" AND v.esCursoValdescPK.codRecEvd = :receita ");
		sb.append(" ORDER BY v.esCursoValdescPK.diaEvd ");
		final Map<String, Object> params = new HashMap<>(7);
		params.put("empresa", debito.getCodigoEmpresa());
		params.put("codcurso", debito.getIdCurso());
		params.put("exercicio", debito.getAnoDivida());
		params.put("modulo", debito.getCodigoModulo());
		params.put("recprin", debito.getCodigoReceitaPrincipal());
		params.put("parcela", debito.getCodigoParcela());
		params.put("receita", codigoReceita);
		return getQueryResultList(sb.toString(), params);
	}

}
