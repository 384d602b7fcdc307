/*
 * Reads certificate texts and certificate control records with JPQL, and generates control codes
 * not yet in use. Each lookup builds a query string with named parameters and passes both to the
 * inherited getQuerySingleResult or getQueryResultList. The control-record queries share one
 * constructor projection that left-joins the value record to fill tipoGvr. Code generation
 * alternates getNewCode and existeGrCertidaocontrole until a drawn code is not already stored.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.persistence.geral.GrCertidaocontrole;
import br.com.zalleto.servicosweb.persistence.geral.GrTexto;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CertidaoDAO extends PersistenceActionsImpl {

	/**
	 * tipoCertidao needs at least two characters, or substring throws
	 * StringIndexOutOfBoundsException. Its first two characters become a LIKE prefix, so "05XYZ"
	 * yields "05%" and matches any tipoTxt starting with 05.
	 */
	@SuppressWarnings("unchecked")
	public List<GrTexto> recuperarTextosCertidao(final int codEmpTxt, final Modulo modulo, final String tipoCertidao) {

		StringBuilder queryString = new StringBuilder();
		queryString.append(" select e from GrTexto e                  ");
		queryString.append(" where  e.grTextoPK.codEmpTxt= :codEmpTxt ");
		queryString.append(" and    e.codModTxt          = :codModTxt ");
		queryString.append(" and    e.tipoTxt         like :tipoTxt   ");

		return (List<GrTexto>) getQueryResultList(queryString.toString(), new Object[][] {
			{ "codEmpTxt", codEmpTxt },
			{ "codModTxt", modulo.getId() },
			{ "tipoTxt", Formatacao.lpad(String.valueOf(tipoCertidao.substring(0, 2)), "0", 2) + "%" }
		});
	}

	/**
	 * Narrows the lookup by company, property registration, module and certificate type, plus an
	 * optional exercise year and an optional reference date for validity.
	 */
	public GrCertidaocontrole recuperarGrCertidaocontroleValida(final int codempresa, final String codigoCadastroImovel, final Modulo modulo, final TipoCertidao tipocertidao, final Date dataBaseVerificacaoVencimento, final Integer exercicio) {

		// A JPQL constructor expression needs the fully qualified class name, and the selected
		// values must match a GrCertidaocontrole constructor in this exact order.
		StringBuilder queryString = new StringBuilder("select new ").append(GrCertidaocontrole.class.getName());
		queryString.append("(e.codctrlcertidao, e.codempresa, e.matriculaimovel, e.codmodulo, e.dataemissao, e.horaemissao, e.datavalidade, e.origem, e.codcontribuinte, e.interessado, e.texto, e.tiporeal, e.tipocertidaosia, e.exercicio, e.tipovalorvenal, e.vvterritorial, e.vvedificado, e.vvtotal, vc.tipoGvr) from GrCertidaocontrole e");
		// The left join keeps records that have no value record, and leaves tipoGvr null for them.
		queryString.append(" left join e.grValorcertidao vc");
		queryString.append(" where  e.codempresa      = :codempresa      ");
		queryString.append(" and    e.matriculaimovel = :matriculaimovel ");
		queryString.append(" and    e.codmodulo       = :codmodulo       ");
		queryString.append(" and    e.tipocertidaosia = :tipocertidao    ");

		Map<String, Object> params = new HashMap<>();
		params.put("codempresa", codempresa);
		params.put("matriculaimovel", codigoCadastroImovel);
		params.put("codmodulo", modulo.getId());
		params.put("tipocertidao", tipocertidao.getId());

		// The year condition and its parameter are added together, and only when
		// Utils.isNullOrZero(exercicio) is false.
		if (!Utils.isNullOrZero(exercicio)) {
			queryString.append(" and e.exercicio = :exercicio");
			params.put("exercicio", exercicio);
		}

		// A record counts as valid on the reference date when it was issued on or before that date
		// and expires on or after it. For example, a record issued on day 1 and valid to day 30
		// matches day 15 but not day 31.
		if (dataBaseVerificacaoVencimento != null) {
			queryString.append(" and e.dataemissao  <= :dataBaseVerificacaoVencimento ");
			queryString.append(" and e.datavalidade >= :dataBaseVerificacaoVencimento ");
			params.put("dataBaseVerificacaoVencimento", dataBaseVerificacaoVencimento);
		}

		// Sorts the most recently issued record first when several records qualify.
		queryString.append(" order by e.dataemissao desc");

		return (GrCertidaocontrole) getQuerySingleResult(queryString.toString(), params);
	}

	/**
	 * Uses the same projection and base filters, but requires an exact emission date and has no
	 * year or validity filter.
	 */
	public List<GrCertidaocontrole> recuperarGrCertidaocontrolePorDataEmissao(final int codempresa, final String codigoCadastroImovel, final Modulo modulo, final TipoCertidao tipocertidao, final Date dataBaseEmissao) {

		StringBuilder queryString = new StringBuilder("select new ").append(GrCertidaocontrole.class.getName());
		queryString.append("(e.codctrlcertidao, e.codempresa, e.matriculaimovel, e.codmodulo, e.dataemissao, e.horaemissao, e.datavalidade, e.origem, e.codcontribuinte, e.interessado, e.texto, e.tiporeal, e.tipocertidaosia, e.exercicio, e.tipovalorvenal, e.vvterritorial, e.vvedificado, e.vvtotal, vc.tipoGvr) from GrCertidaocontrole e");
		queryString.append(" left join e.grValorcertidao vc");
		queryString.append(" where  e.codempresa      = :codempresa      ");
		queryString.append(" and    e.matriculaimovel = :matriculaimovel ");
		queryString.append(" and    e.codmodulo       = :codmodulo       ");
		queryString.append(" and    e.tipocertidaosia = :tipocertidao    ");
		queryString.append(" and    e.dataemissao     = :dataBaseEmissao ");
		queryString.append(" order by  e.dataemissao desc");

		return (List<GrCertidaocontrole>) getQueryResultList(queryString.toString(), new Object[][] {
			{ "codempresa", codempresa },
			{ "matriculaimovel", codigoCadastroImovel },
			{ "tipocertidao", tipocertidao.getId() },
			{ "codmodulo", modulo.getId() },
			{ "dataBaseEmissao", dataBaseEmissao }
		});
	}

	/**
	 * Finds the record valid right now for any year, by passing the current date and a null year.
	 */
	public GrCertidaocontrole recuperarGrCertidaocontrole(final int codempresa, final String codigoCadastroImovel, final Modulo modulo, final TipoCertidao tipocertidao) {
		return recuperarGrCertidaocontroleValida(codempresa, codigoCadastroImovel, modulo, tipocertidao, new Date(), null);
	}

	public GrCertidaocontrole recuperarGrCertidaocontrole(String codctrlcertidao) {
		StringBuilder queryString = new StringBuilder("select new ").append(GrCertidaocontrole.class.getName());
		queryString.append("(e.codctrlcertidao, e.codempresa, e.matriculaimovel, e.codmodulo, e.dataemissao, e.horaemissao, e.datavalidade, e.origem, e.codcontribuinte, e.interessado, e.texto, e.tiporeal, e.tipocertidaosia, e.exercicio, e.tipovalorvenal, e.vvterritorial, e.vvedificado, e.vvtotal, vc.tipoGvr)");
		queryString.append(" from GrCertidaocontrole e");
		queryString.append(" left join e.grValorcertidao vc");
		queryString.append(" where e.codctrlcertidao = :codctrlcertidao");
		// Dots are stripped before matching, so "ab.cd.ef" searches for "abcdef". A null code
		// throws NullPointerException.
		return (GrCertidaocontrole) getQuerySingleResult(queryString.toString(), new Object[][] { { "codctrlcertidao", codctrlcertidao.replaceAll("\\.", "") } });
	}

	public boolean existeGrCertidaocontrole(final String codctrlcertidao) {
		Long result = (Long) getQuerySingleResult("select count(e) from GrCertidaocontrole e where  e.codctrlcertidao = :codctrlcertidao", new Object[][] { { "codctrlcertidao", codctrlcertidao.replaceAll("\\.", "") } });
		return result > 0;
	}

	/**
	 * Issues one count query per attempt. The empty string marks a code that is not yet drawn or
	 * is already taken.
	 */
	public String gerarCodigoGrCertidaocontrole() {
		String toReturn = "";
		while (toReturn.equals("")) {
			toReturn = getNewCode();
			if (existeGrCertidaocontrole(toReturn)) {
				toReturn = "";
			}
		}
		return toReturn;
	}

	private String getNewCode() {
		String toReturn = "";
		// Removing non-word characters drops the four hyphens from the 36-character UUID text,
		// which leaves 32 hex digits.
		String uuid = UUID.randomUUID().toString().replaceAll("\\W", "");
		// Keeps the characters at even indexes 0, 2 and so on up to 30, which gives a 16-character
		// code.
		for (int i = 0; i < uuid.length(); i += 2) {
			toReturn += uuid.substring(i, (i + 1));
		}

		return toReturn;
	}
}
