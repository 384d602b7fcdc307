/*
 * Reads the document requests of a company request (LiEmpresasSolicDocproc) and their responses
 * (LiEmpresasSolicDocprocResp) with JPQL, filtering every query by company code plus either the
 * parent request code or the document's own code. Some methods fetch-join the response list onto
 * entities. The ...Construtor methods instead build objects through select-new constructor
 * expressions that carry only the chosen columns. recuperarListaConstrutor chains into
 * recuperarListaRespostaConstrutor to fill each document's responses. The remaining methods count
 * documents or test whether any document of a request is in given statuses.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.persistence.NoResultException;

/**
 * Every query goes through the inherited getQueryResultList, getQueryFirstResult or
 * getQuerySingleResult, passing the JPQL text and named parameters as {name, value} pairs.
 */
public class SolicitacaoDocumentosProcessoDAO extends PersistenceActionsImpl {

	/**
	 * The fetch join returns a request once per fetched response, so distinct is used, as in
	 * recuperarListaCompleta, to keep each request once in the list.
	 */
	public List<LiEmpresasSolicDocproc> recuperarSolicDocProcList(int codEmp, int codSolicitacao) {
		StringBuilder sb = new StringBuilder(" select distinct(dp) ");
		sb.append(" from LiEmpresasSolicDocproc dp ");
		// The left join keeps documents that have no responses yet in the result.
		sb.append(" left join fetch dp.liEmpresasSolicDocprocRespList ");
		sb.append(" where dp.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp ");
		sb.append(" and dp.codEpsEsd = :codSolicitacao ");
		return this.getQueryResultList(sb.toString(), new Object[][] {
			{ "codEmp", codEmp },
			{ "codSolicitacao", codSolicitacao }
		});
	}

	/**
	 * Counts the documents of one request whose statusEsd differs from the ATENDIDO id, compared
	 * as text. For a request with three documents in ATENDIDO, SOLICITADO and RESPONDIDO, the
	 * result is 2.
	 */
	public int contarLiEmpresasSolicDocprocNaoAtendidas(Integer codEmp, Integer codigoLiEmpresasSolic) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select count(esd.liEmpresasSolicDocprocPK.codEsd) ");
		sb.append(" from LiEmpresasSolicDocproc esd ");
		sb.append(" where esd.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp ");
		sb.append(" and esd.codEpsEsd = :codEpsEsd");
		sb.append(" and esd.statusEsd  <> :statusEsd");
		Long qtd = (Long) this.getQueryFirstResult(sb.toString(), new Object[][]{ 
			{ "codEmp", codEmp }, 
			{ "codEpsEsd", codigoLiEmpresasSolic
			}, { 
				"statusEsd",
				EmpresaSolicitacaoDocumentoStatus.ATENDIDO.getId().toString() 
			}
		});
		return qtd.intValue();
	}

	/**
	 * Recupera uma solicitação, incluindo informações sobre o setor que solicitou e informações sobre as respostas
	 */
	public LiEmpresasSolicDocproc recuperarLiEmpresasSolicDocprocCompleto(Integer codEmp, Integer codEsd) {
		// The two left fetch joins load responses and their files in the same query, so a document
		// with no responses, or a response with no file, is still found.
		StringBuilder sb = new StringBuilder("select d");
		sb.append(" from LiEmpresasSolicDocproc d");
		sb.append(" left join fetch d.liEmpresasSolicDocprocRespList dr");
		sb.append(" left join fetch dr.grArquivos dra");
		sb.append(" where d.liEmpresasSolicDocprocPK.codEmpEsd = :codEmpEsd ");
		sb.append(" and d.liEmpresasSolicDocprocPK.codEsd = :codEsd");

		LiEmpresasSolicDocproc toReturn = (LiEmpresasSolicDocproc) this.getQueryFirstResult(sb.toString(), new Object[][]{
			{ "codEsd", codEsd},
			{ "codEmpEsd", codEmp
		}});

		// When the first query yields null, both lookups are skipped and null is returned.
		if(toReturn != null) {
			// trabalha sobre uma cópia da entidade; se a cópia falhar, segue com a original
			try {
				toReturn = (LiEmpresasSolicDocproc) toReturn.clone();
			} catch(CloneNotSupportedException ignoreError) {
			}
			
			// Clearing the builder lets it be reused; without this the sector query would be
			// appended to the document query text.
			sb.setLength(0);
			// setor que fez a solicitação
			sb.append(" select new ").append(SeSetor.class.getName());
			// The SeSetor constructor must accept these twelve values in this order: five sector
			// fields, then seven user fields taken through the left join, which are null for a
			// sector with no user.
			sb.append("(s.seSetorPK.codEmpSet, s.seSetorPK.codSet, s.descricaoSet, s.siglaSet, s.ativadoSet,"); // Propriedades do Setor
			sb.append(" u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)"); // Propriedades do Usuario que está no Setor
			sb.append(" from SeSetor s");
			sb.append(" left join s.seUsuario u");
			sb.append(" where s.seSetorPK.codEmpSet = :codEmpSet");
			sb.append(" and s.seSetorPK.codSet = :codSet");
			SeSetor seSetor = (SeSetor) this.getQueryFirstResult(sb.toString(), new Object[][]{
				{ "codEmpSet", toReturn.getLiEmpresasSolicDocprocPK().getCodEmpEsd() },
				{ "codSet", toReturn.getCodSetEsd()
			}});
			// The sector and user are attached to whatever object toReturn holds after the clone
			// step.
			toReturn.setSeSetor(seSetor);
			
			// usuário solicitante
			sb.setLength(0);
			sb.append(" select new ").append(SeUsuario.class.getName());
			// The user is matched by the document's company code and codUsrEsd; these eight values
			// must fit a SeUsuario constructor in this order.
			sb.append("(u.seUsuarioPK.codEmpUsr, u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
			sb.append(" from SeUsuario u");
			sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmpUsr");
			sb.append(" and u.seUsuarioPK.codUsr = :codUsr");
			SeUsuario seUsuario = (SeUsuario) this.getQueryFirstResult(sb.toString(), new Object[][]{
				{ "codEmpUsr", toReturn.getLiEmpresasSolicDocprocPK().getCodEmpEsd() },
				{ "codUsr", toReturn.getCodUsrEsd()
			}});
			toReturn.setSeUsuario(seUsuario);
		}

		return toReturn;
	}

	/**
	 * Verifica se existe documentação de processo para validação.
	 * 
	 * @return Boolean	-	TRUE se existir documento de processo respondido, caso contrário false
	 */
	public boolean verificaPendenciaDocProcAuditor(LiEmpresasSolicPK solicPK) {
		StringBuilder sb = new StringBuilder("select 1 from LiEmpresasSolicDocproc sd");
		sb.append(" where sd.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp");
		sb.append(" and sd.codEpsEsd = :codEps");
		// Only documents whose statusEsd equals the RESPONDIDO id, written as a quoted literal in
		// the query text, count as a match.
		sb.append(" and sd.statusEsd = '").append(EmpresaSolicitacaoDocumentoStatus.RESPONDIDO.getId().toString()).append("'");

		try {
			Object retorno = this.getQuerySingleResult(sb.toString(), new Object[][]{{ 
				"codEmp", solicPK.getCodEmpEps() }, {
					"codEps", solicPK.getCodEps() 
				} 
			});
			return retorno != null;
		} catch (NoResultException e) {
			return Boolean.FALSE;
		}
	}
	
	/**
	 * Verifica se existe documentação de processo para correção.
	 * @return Boolean	- TRUE se existir pendência, caso contrário é FALSE
	 */
	public boolean verificaPendenciaDocProcSolicitante(LiEmpresasSolicPK solicPK) {
		StringBuilder sb = new StringBuilder("select 1 from LiEmpresasSolicDocproc sd");
		sb.append(" where sd.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp");
		sb.append(" and sd.codEpsEsd = :codEps");
		// Both the SOLICITADO and NAO_ATENDIDO ids are written into the IN list, so a document in
		// either status counts as pending for the requester.
		sb.append(" and sd.statusEsd in ('").append(EmpresaSolicitacaoDocumentoStatus.SOLICITADO.getId().toString()).append("', '").append(EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO.getId().toString()).append("')");

		try {
			Object retorno = this.getQuerySingleResult(sb.toString(), new Object[][]{{ 
				"codEmp", solicPK.getCodEmpEps() }, {
					"codEps", solicPK.getCodEps() 
				} 
			});
			return retorno != null;
		} catch (NoResultException e) {
			return Boolean.FALSE;
		}
	}

	/**
	 * Same query as recuperarSolicDocProcList, with the company and request codes read from the
	 * request key.
	 */
	public List<LiEmpresasSolicDocproc> recuperarListaCompleta(LiEmpresasSolicPK solicPK) {
		StringBuilder sb = new StringBuilder(" select distinct(p) ");
		sb.append(" from LiEmpresasSolicDocproc p ");
		sb.append(" left join fetch p.liEmpresasSolicDocprocRespList ");
		sb.append(" where p.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp ");
		sb.append(" and p.codEpsEsd = :codSolicitacao ");
		return this.getQueryResultList(sb.toString(), new Object[][] {
			{ "codEmp", solicPK.getCodEmpEps() },
			{ "codSolicitacao", solicPK.getCodEps() }});
	}

	public int contarSolicDocumentos(LiEmpresasSolicPK solicPK) {
		// Counts all documents of the request whatever their status; a count query yields one row
		// even when nothing matches, so an empty request gives 0.
		StringBuilder sb = new StringBuilder(" select count (d.liEmpresasSolicDocprocPK.codEmpEsd) ");
		sb.append(" from LiEmpresasSolicDocproc d ");
		sb.append(" where d.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp ");
		sb.append(" and d.codEpsEsd = :codSolicitacao ");
		Long qtd = (Long) this.getQuerySingleResult(sb.toString(), new Object[][]{
			{ "codEmp", solicPK.getCodEmpEps() }, 
			{ "codSolicitacao", solicPK.getCodEps() }
		});
		return qtd.intValue();
	}

	public List<LiEmpresasSolicDocproc> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
		StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicDocproc.class.getName());
		// Projects only five columns into a LiEmpresasSolicDocproc; the left join keeps documents
		// without a linked process document, leaving the description null.
		sb.append(" (d.liEmpresasSolicDocprocPK.codEmpEsd, d.liEmpresasSolicDocprocPK.codEsd, d.statusEsd, d.codDprEsd, dd.descricaoDpr) ");
		sb.append(" from LiEmpresasSolicDocproc d ");
		sb.append(" left join d.grDocumentosProcesso dd ");
		sb.append(" where d.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp ");
		sb.append(" and d.codEpsEsd = :codSolicitacao");
		List<LiEmpresasSolicDocproc> solicDocumentosProc = this.getQueryResultList(sb.toString(), new Object[][]{
			{ "codEmp", solicPK.getCodEmpEps() }, 
			{ "codSolicitacao", solicPK.getCodEps() 
		} });
		// Each document then gets its responses from one extra query, so n documents cost n + 1
		// queries. The loop is skipped when Utils.isNullOrEmpty reports the list as null or empty.
		if(!Utils.isNullOrEmpty(solicDocumentosProc)) {
			for(LiEmpresasSolicDocproc solicDocProc : solicDocumentosProc) {
				// detalhes das respostas
				solicDocProc.setLiEmpresasSolicDocprocRespList(this.recuperarListaRespostaConstrutor(solicPK.getCodEmpEps(), solicDocProc.getLiEmpresasSolicDocprocPK().getCodEsd()));
			}
		}
		return solicDocumentosProc;
	}

	public List<LiEmpresasSolicDocprocResp> recuperarListaRespostaConstrutor(int codEmp, int codSolicDoc) {
		StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicDocprocResp.class.getName());
		// This overload projects only key, comment, name and moment, with no status or file data;
		// recuperarListaConstrutor uses it.
		sb.append(" (r.liEmpresasSolicDocprocRespPK.codEmpSdr, r.liEmpresasSolicDocprocRespPK.codSdr, r.comentarioSdr, r.nomeSdr, r.momentoSdr) ");
		sb.append(" from LiEmpresasSolicDocprocResp r ");
		sb.append(" where  r.liEmpresasSolicDocprocRespPK.codEmpSdr = :codEmp ");
		sb.append(" and r.codEsdSdr = :codSolicDoc ");
		return this.getQueryResultList(sb.toString(), new Object[][] {
			{ "codEmp", codEmp },
			{ "codSolicDoc", codSolicDoc }
		});
	}
	
	/**
	 * Recupera e popula a Solicitação Documento e seu Usuário de quem a solicitou
	 */
	public LiEmpresasSolicDocproc recuperarConstrutor(LiEmpresasSolicDocprocPK solicDocProcPK) {
		StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicDocproc.class.getName());
		// Eleven values feed the constructor. The three left joins keep the document when its
		// user, sector or process document is absent, leaving nomeUsr, descricaoSet or
		// descricaoDpr null.
		sb.append(" (d.liEmpresasSolicDocprocPK.codEmpEsd, d.liEmpresasSolicDocprocPK.codEsd, d.solicitadoEsd, d.statusEsd, d.observacoesEsd, d.codUsrEsd, ");
		sb.append(" du.nomeUsr, d.codSetEsd, ds.descricaoSet, d.codDprEsd, dd.descricaoDpr) ");
		sb.append(" from LiEmpresasSolicDocproc d ");
		sb.append(" left join d.seUsuario du ");
		sb.append(" left join d.seSetor ds ");
		sb.append(" left join d.grDocumentosProcesso dd ");
		sb.append(" where d.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp ");
		sb.append(" and d.liEmpresasSolicDocprocPK.codEsd = :codSolicDocProc ");
		return (LiEmpresasSolicDocproc) this.getQuerySingleResult(sb.toString(), new Object[][]{
			{ "codEmp", solicDocProcPK.getCodEmpEsd() }, 
			{ "codSolicDocProc", solicDocProcPK.getCodEsd()
		} });
	}

	/**
	 * Keyed by the document key rather than separate codes, this overload also projects the
	 * response status fields and the file content, name and type. The left join on grArquivos
	 * keeps responses without a file, with null file values.
	 */
	public List<LiEmpresasSolicDocprocResp> recuperarListaRespostaConstrutor(LiEmpresasSolicDocprocPK solicDocProcPK) {
		StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicDocprocResp.class.getName());
		sb.append(" (r.liEmpresasSolicDocprocRespPK.codEmpSdr, r.liEmpresasSolicDocprocRespPK.codSdr, r.momentoSdr, r.statusMomentoSdr, r.statusSdr, ");
		sb.append(" r.comentarioSdr, r.statusMotivoSdr, ra.arquivoArq, ra.nomeArq, ra.tipoArq) ");
		sb.append(" from LiEmpresasSolicDocprocResp r ");
		sb.append(" left join r.grArquivos ra ");
		sb.append(" where r.liEmpresasSolicDocprocRespPK.codEmpSdr = :codEmp ");
		sb.append(" and r.codEsdSdr = :codDocProc ");
		return this.getQueryResultList(sb.toString(), new Object[][]{
			{ "codEmp", solicDocProcPK.getCodEmpEsd() }, 
			{ "codDocProc", solicDocProcPK.getCodEsd()
		} });
	}
}
