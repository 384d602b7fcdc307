/*
 * Reads and updates company configuration in GrCadEmpresa, reads a cargo's signature and the
 * company's city, and writes deployment events to a log table. The reads use JPQL with named
 * parameters through the inherited getQuerySingleResult. The log insert is native SQL sent through
 * executeNativeUpdate. The two configuration writes are JPQL bulk updates run on a query obtained
 * from createQuery.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Query;

public class EmpresaDAO extends PersistenceActionsImpl {

	/**
	 * Loads one company by code through a constructor projection. The listed fields, including the
	 * e-mail, certificate and card-integration settings, must match a GrCadEmpresa constructor in
	 * this order.
	 */
	public GrCadEmpresa consultarPorId(final int codEmp) {
		StringBuilder queryString = new StringBuilder("select new ").append(GrCadEmpresa.class.getName());
		queryString.append("(e.codEmp, e.cnpjEmp, e.exerEmp, e.logoEmp, e.logo1Emp, e.nomeEmp, e.deptEmp, e.lograEmp, e.numeroEmp, e.bairroEmp,");
		queryString.append(" e.siteEmp, e.autenticaEmp, e.portaEmp, e.servsmtpEmp, e.usuemailEmp, e.senhaemailEmp, e.emailenvEmp, e.tipocriptemailEmp,");
		queryString.append(" e.masciptuEmp, e.mascmobiEmp, e.mascaguaEmp, e.masccontribEmp, e.mascruralEmp,");
		queryString.append(" e.mascmatriculaEmp, e.cidadeEmp, e.ufEmp, e.padraoguiaEmp, e.codFebrabanAgEmp, e.codFebrabanEmp,");
		queryString.append(" e.tpaguaEmp, e.terceirodigitobarraEmp, e.cidadeIbge, e.codSetorsseEmp, e.databaseEmp, e.longitudeEmp,");
		queryString.append(" e.latitudeEmp, e.faixannumeroEmp, e.foneEmp, e.cepEmp, e.ncargo1Emp, e.ncargo2Emp,");
		queryString.append(" e.certificadoDigital, e.senhaCertificadoDigital, e.botpagKeyEmp, e.integracaoCartaoEmp, ");
		queryString.append(" e.ratvalorfebrabanEmp, e.convenioporrecEmp)");
		queryString.append(" from GrCadEmpresa e");
		queryString.append(" where e.codEmp = :codEmp");
		return (GrCadEmpresa) getQuerySingleResult(queryString.toString(), new Object[][] { { "codEmp", codEmp } });
	}

	public byte[] getAssinaturaPorCargo(int codEmp, String cargo) {
		// The stored cargo name is upper-cased before the comparison but the cargo argument is
		// not. Callers must therefore pass it in upper case to get a match, for example "DIRETOR"
		// rather than "Diretor".
		return (byte[]) getQuerySingleResult("select c.assinaturaGcr from GrCargos c where c.grCargosPK.codEmpGcr = :codEmp and upper(c.nomecargoGcr) = :cargo", new Object[][] { { "codEmp", codEmp }, { "cargo", cargo } });
	}

	/**
	 * Recupera a cidade e o uf de empresa.
	 * 
	 * @param codEmp Código da Empresa.
	 * @return Um objeto do tipo CodigoDescricao.
	 */
	public CodigoDescricao recuperarCidadeUf(final int codEmp) {
		// cidadeEmp and ufEmp become the two CodigoDescricao constructor arguments, in that order.
		StringBuilder sb = new StringBuilder(" SELECT new ").append(CodigoDescricao.class.getName());
		sb.append(" (emp.cidadeEmp, emp.ufEmp) ");
		sb.append(" FROM GrCadEmpresa emp ");
		sb.append(" WHERE emp.codEmp = :codEmp ");
		return (CodigoDescricao) getQuerySingleResult(sb.toString(), new Object[][] { { "codEmp", codEmp } });
	}

	/**
	 * Recupera a faixannumeroEmp de empresa.
	 * 
	 * @param codEmp Código da Empresa.
	 * @return Um objeto do tipo Integer.
	 */
	public Integer recuperarFaixaNNumero(final int codEmp) {
		StringBuilder sb = new StringBuilder(" SELECT faixannumeroEmp ");
		sb.append(" FROM GrCadEmpresa emp ");
		sb.append(" WHERE emp.codEmp = :codEmp ");
		return (Integer) getQuerySingleResult(sb.toString(), new Object[][] { { "codEmp", codEmp } });
	}

	/**
	 * Registra um evento ocorrido no servidor.
	 */
	public void registrarLog(String artefato, String versao, String javaVersion, String javaVendor, String osName, String osVersion, String osArch, String jeeServerName, String jeeServerVersion, String hostName, String evento) {
		// Native insert into GR_DEPLOYS_LOG. GEN_ID(GEN_GR_DEPLOYS_LOG,1) advances the database
		// generator by one and uses the new value as the ID.
		StringBuilder sql = new StringBuilder();
		sql.append("INSERT INTO GR_DEPLOYS_LOG (ID, EVENTO, DEPLOY, VERSAO, DATA_INICIALIZACAO, SO_NOME, SO_VERSAO, SO_ARQUITETURA, ");
		sql.append("                            JDK_VERSAO, JDK_FORNECEDOR, JEESERVER_HOME, JEESERVER_VERSAO, SERVIDOR_NOME) ");
		sql.append(" VALUES (");
		sql.append("GEN_ID(GEN_GR_DEPLOYS_LOG,1), ");
		sql.append(":evento,");
		sql.append(":deploy,");
		sql.append(":versaoDeploy,");
		sql.append(":datahoraIni,");
		sql.append(":osName,");
		sql.append(":osVersion,");
		sql.append(":osArch,");
		sql.append(":javaVersion,");
		sql.append(":javaVendor,");
		sql.append(":jeeServerName,");
		sql.append(":jeeServerVersion, ");
		sql.append(":hostName");
		sql.append(")");

		// Parameter names differ from the column names: artefato goes to DEPLOY, versao to VERSAO,
		// jeeServerName to JEESERVER_HOME and evento to EVENTO.
		Map<String, Object> params = new HashMap<>();

		params.put("evento", evento);
		params.put("deploy", artefato);
		params.put("versaoDeploy", versao);
		// DATA_INICIALIZACAO takes the application server's clock at insert time rather than a
		// value from the caller.
		params.put("datahoraIni", new Date());
		params.put("osName", osName);
		params.put("osVersion", osVersion);
		params.put("osArch", osArch);
		params.put("javaVersion", javaVersion);
		params.put("javaVendor", javaVendor);
		params.put("jeeServerName", jeeServerName);
		params.put("jeeServerVersion", jeeServerVersion);
		params.put("hostName", hostName);

		executeNativeUpdate(sql.toString(), params);
	}

	/**
	 * Retorna a cidade do município configurado para a empresa na execução da aplicação.
	 * 
	 * @param codEmp Código identificador da empresa cadastrada no sistema.
	 * 
	 * @return GrCidade Objeto contendo os dados da cidade recuperada.
	 */
	public GrCidade recuperarCidadeFromIBGE(final int codEmp) {

		// Finds the city by matching the company's cidadeIbge against the city's cdMunicipioCid in
		// a theta join. Only codCid is filled in the returned GrCidade.
		StringBuilder sb = new StringBuilder(" SELECT new ").append(GrCidade.class.getName());
		sb.append(" (c.codCid) ");
		sb.append(" FROM GrCadEmpresa emp, GrCidade c ");
		sb.append(" WHERE emp.codEmp = :codEmp ");
		sb.append(" AND emp.cidadeIbge = c.cdMunicipioCid ");

		return (GrCidade) getQuerySingleResult(sb.toString(), new Object[][] { { "codEmp", codEmp } });
	}

	/**
	 * Atualiza o certificado digital e a senha do certificado de um GrCadEmpresa com base na empresa
	 * 
	 * @param grCadEmpresa Entidade da empresa com a informação do certificado e senha do certificado
	 */
	public void atualizarConfiguracaoCertificado(final GrCadEmpresa grCadEmpresa) {
		// This bulk JPQL update writes straight to the database and needs an active transaction. A
		// GrCadEmpresa already managed in the persistence context keeps its old values until it is
		// refreshed.
		StringBuilder sb = new StringBuilder("update GrCadEmpresa e");
		sb.append(" set e.certificadoDigital = :certificadoDigital,");
		sb.append(" e.senhaCertificadoDigital = :senhaCertificadoDigital");
		sb.append(" where e.codEmp = :empresa");

		Query q = createQuery(sb.toString());
		// Both values are copied from the given entity as they are, so a null field overwrites the
		// stored value with null.
		q.setParameter("certificadoDigital", grCadEmpresa.getCertificadoDigital());
		q.setParameter("senhaCertificadoDigital", grCadEmpresa.getSenhaCertificadoDigital());
		q.setParameter("empresa", grCadEmpresa.getCodEmp());

		q.executeUpdate();
	}

	/**
	 * Salva as configurações da empresa quanto a KEY e integração de cartão
	 * 
	 * @param grCadEmpresa
	 */
	public void atualizarConfiguracaoCartao(final GrCadEmpresa grCadEmpresa) {
		// Follows the same bulk-update pattern as the certificate update, but changes only the
		// card key and the card-integration setting of the matching company.
		StringBuilder sb = new StringBuilder("update GrCadEmpresa e");
		sb.append(" set e.botpagKeyEmp = :botpagKeyEmp,");
		sb.append(" e.integracaoCartaoEmp = :integracaoCartaoEmp");
		sb.append(" where e.codEmp = :empresa");

		Query q = createQuery(sb.toString());
		q.setParameter("botpagKeyEmp", grCadEmpresa.getBotpagKeyEmp());
		q.setParameter("integracaoCartaoEmp", grCadEmpresa.getIntegracaoCartaoEmp());
		q.setParameter("empresa", grCadEmpresa.getCodEmp());

		q.executeUpdate();
	}
}
