/*
 * Reads report and Java application records for a company through JPQL built on the inherited
 * query helpers; the report query is a constructor expression whose column list and application
 * filter depend on the arguments.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrRelatorios;
import br.com.zalleto.servicosweb.persistence.geral.GrSistemasJava;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatorioDAO extends PersistenceActionsImpl {

	@SuppressWarnings("unchecked")
	public List<GrRelatorios> recuperarRelatoriosWeb(int codEmp, boolean carregaArquivo, SistemaEnum sistema) {
		// The layout column is added to the constructor arguments only when carregaArquivo is
		// true, so GrRelatorios must offer both a seven- and an eight-argument constructor in this
		// order.
		StringBuilder sb = new StringBuilder("select new ").append(GrRelatorios.class.getName());
		sb.append("(r.grRelatoriosPK.codEmpRlt, r.grRelatoriosPK.codRlt, r.arquivoRlt, r.descrRlt, r.padraoRlt, r.aplicacaoRlt, r.dtaIncRlt");
		if (carregaArquivo) {
			sb.append(", r.layoutRlt");
		}
		sb.append(") from GrRelatorios r");
		sb.append(" where r.grRelatoriosPK.codEmpRlt = :codEmp");
		sb.append(" and r.layoutRlt is not null");
		// With no sistema, reports are limited to the two applications' descriptions; otherwise
		// the description is used as a prefix, so a description "X" matches "X%".
		if (sistema == null) {
			sb.append(" and r.aplicacaoRlt in (:issweb, :servicosweb)");
		} else {
			sb.append(" and r.aplicacaoRlt like :sistema");
		}
		sb.append(" and r.webRlt = :web");

		Map<String, Object> parametros = new HashMap<String, Object>();
		parametros.put("codEmp", codEmp);
		if (sistema == null) {
			parametros.put("issweb", SistemaEnum.ISSWEB.getDescricao());
			parametros.put("servicosweb", SistemaEnum.SERVICOSWEB.getDescricao());
		} else {
			parametros.put("sistema", sistema.getDescricao().concat("%"));
		}
		parametros.put("web", BooleanPersistencia.TRUE.getId());

		return this.getQueryResultList(sb.toString(), parametros);
	}

	public GrRelatorios recuperarGrRelatoriosPorNome(int codEmp, String nomeRelatorio) {
		// Both sides are upper-cased, so the name match ignores case; at most one row is read, and
		// null is returned when none match.
		return (GrRelatorios) this.getQuerySingleResult("select r from GrRelatorios r where r.grRelatoriosPK.codEmpRlt = :codEmp and upper(r.arquivoRlt) = :nome", new Object[][] { { "codEmp", codEmp }, { "nome", nomeRelatorio.toUpperCase() } });
	}

	@SuppressWarnings("unchecked")
	public List<GrSistemasJava> getAplicacoesJava(int empresa) {
		// Only nomeJap is loaded, for active applications that have no parent application.
		StringBuilder sb = new StringBuilder("select new ").append(GrSistemasJava.class.getName());
		sb.append("(s.nomeJap)");
		sb.append(" from GrSistemasJava s");
		sb.append(" where s.grSistemasJavaPK.codEmpJap = :empresa");
		sb.append(" and s.ativoJap = 'S'");
		sb.append(" and s.sistemaPaiJap is null");

		return (List<GrSistemasJava>) this.getQueryResultList(sb.toString(), new Object[][] { { "empresa", empresa } });
	}

}
