package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacaoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocioPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatusPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Methods run without a container transaction unless they are entered through a business method
 * marked REQUIRED.
 */
@Stateless(name = "SessionBeanSolicitacaoEmpresa")
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements SessionBeanSolicitacaoEmpresaLocal {

	@EJB
	SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
	@EJB
	SessionBeanSolicitacaoAtividadesLocal ejbSolicitacaoAtividades;
	@EJB
	SessionBeanSolicitacaoDocumentoLocal ejbSolicitacaoDocumento;
	@EJB
	SessionBeanSolicitacaoDocumentosProcessoLocal ejbSolicitacaoDocumentosProcesso;
	@EJB
	SessionBeanSolicitacaoRequisitosLocal ejbSolicitacaoRequisitos;
	@EJB
	SessionBeanSolicitacaoPerguntasCnaeLocal ejbSolicitacaoPerguntasCnae;
	@EJB
	SessionBeanSolicitacaoAtuacaoLocal ejbSolicitacaoAtuacao;
	@EJB
	SessionBeanSolicitacaoEnderecoLocal ejbSolicitacaoEndereco;
	@EJB
	SessionBeanSolicitacaoComplementoLocal ejbSolicitacaoComplemento;
	@EJB
	SessionBeanProtocoloLocal ejbProtocolo;
	@EJB
	SessionBeanContribuinteLocal ejbContribuinte;
	@EJB
	SessionBeanSolicitacaoSociosLocal ejbSolicitacaoSocios;
	@EJB
	SessionBeanPerguntaLocal ejbPergunta;
	@EJB
	SessionBeanSolicitacaoStatusLocal ejbSolicitacaoStatus;
	@Inject
	private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

	private void prepareLiEmpresasSolicStatus(LiEmpresasSolicStatus liEmpresasSolicStatus, LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado) throws ZalletoException {

		// Key and audit fields are filled only for a status without a key. An existing status is
		// left untouched.
		if (liEmpresasSolicStatus.getLiEmpresasSolicStatusPK() == null) {
			liEmpresasSolicStatus.setLiEmpresasSolicStatusPK(new LiEmpresasSolicStatusPK(codEmp,
				solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicStatus.class)));

			liEmpresasSolicStatus.setCodEpsEss(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
			liEmpresasSolicStatus.setStatus(liEmpresasSolic.getStatus());
			// A login that is null or longer than 10 characters is replaced by "SRVSWEB", so an
			// oversized login never reaches the inclusion column.
			if ((usuarioLogado != null) && (usuarioLogado.length() <= 10)) {
				liEmpresasSolicStatus.setLoginIncEss(usuarioLogado);
			} else {
				liEmpresasSolicStatus.setLoginIncEss("SRVSWEB");
			}

			liEmpresasSolicStatus.setDataEss(new Date());
			liEmpresasSolic.setLoginIncEps(usuarioLogado);
		}

	}

	/**
	 * The class defaults to NOT_SUPPORTED, so this REQUIRED attribute only takes effect when the
	 * container invokes the method. Here it is called directly from inside the bean.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	private void prepareLiEmpresasSolicAlteracao(boolean isAlteracao, LiEmpresasSolic solicitacao, Integer codEmp, String usuarioLogado) throws ZalletoException {
		boolean complNovo = Boolean.FALSE;

		// Atualiza o tipo de unidade
		updateTipoUnidade(codEmp, solicitacao.getLiEmpresasSolicPK().getCodEps(), solicitacao.getTipoUnidadeEps());
		// Atualiza a solicitação de credenciamento
		updateSolicitarCredenciamento(solicitacao.getLiEmpresasSolicPK(), solicitacao.getCredenciarIssEps());

		// The city must be set on the complement; logradouro and bairro are optional and copied
		// only when present.
		solicitacao.getLiEmpresasSolicCompl().setCodCidEco(solicitacao.getLiEmpresasSolicCompl().getGrCidade().getCodCid());
		if (solicitacao.getLiEmpresasSolicCompl().getGrLogra() != null) {
			solicitacao.getLiEmpresasSolicCompl().setCodLogEco(solicitacao.getLiEmpresasSolicCompl().getGrLogra().getGrLograPK().getCodLog());
		}
		if (solicitacao.getLiEmpresasSolicCompl().getGrBairro() != null) {
			solicitacao.getLiEmpresasSolicCompl().setCodBaiEco(solicitacao.getLiEmpresasSolicCompl().getGrBairro().getGrBairroPK().getCodBai());
		}

		// Se o complemento da solicitacao não tiver PK é por que é uma Solicitacao Nova.
		if (solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK() == null) {
			solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplPK(new LiEmpresasSolicComplPK(codEmp, solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicCompl.class)));
			complNovo = true;
		} else {
			// A key that is present but has no row is still treated as new, so the complement is
			// persisted rather than merged further down.
			LiEmpresasSolicCompl liEmpresasSolicCompl = solicitacaoEmpresaDAO.find(LiEmpresasSolicCompl.class, solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK());
			if (liEmpresasSolicCompl == null) {
				complNovo = true;
			}
		}

		if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicAtivList())) {
			ejbSolicitacaoAtividades.salvarLista(codEmp, solicitacao.getLiEmpresasSolicAtivList(), usuarioLogado);
		}

		if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
			// Contribuintes are updated before the sócios because each sócio copies its
			// contribuinte code below, and GrContribuintes must not be null.
			ejbContribuinte.updateSociosContribuintes(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());

			for (LiEmpresasSolicComplSocio complSocio : solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()) {
				// A sócio with no key or a code of zero or less counts as unsaved. It is persisted
				// at once with the complement code, so the complement key must already be assigned
				// above.
				if ((complSocio.getLiEmpresasSolicComplSocioPK() == null) || (complSocio.getLiEmpresasSolicComplSocioPK().getCodScs() <= 0)) {
					complSocio.setLiEmpresasSolicComplSocioPK(new LiEmpresasSolicComplSocioPK(codEmp, solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicComplSocio.class)));
					complSocio.setCodEcoScs(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco());
					solicitacaoEmpresaDAO.persist(complSocio);
				}
				if (isAlteracao) {
					complSocio.setLoginAltScs("SRVSWEB");

					complSocio.setDtaAltScs(new Date());
					solicitacaoEmpresaDAO.merge(complSocio);
				}

				complSocio.setCodCntScs(complSocio.getGrContribuintes().getGrContribuintesPK().getCodCnt());
				complSocio.setCodEcoScs(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco());
			}
		}

		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(solicitacao.getGrEndereco().getCodTipEnd())) {
			solicitacao.getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(solicitacao.getGrEndereco().getCodTitEnd())) {
			solicitacao.getGrEndereco().setCodTitEnd(null);
		}

		// On alteração the solicitação is not recreated. Only the complementary-data flags are
		// reset to "N" under the service login.
		if (isAlteracao) {
			updateDadosComplementaresInformados(codEmp, solicitacao.getLiEmpresasSolicPK().getCodEps(), "N", "N", "SRVSWEB");
		} else {
			solicitacaoEmpresaDAO.create(solicitacao);
		}

		LiEmpresas liEmpresas = solicitacaoEmpresaDAO.find(LiEmpresas.class, new LiEmpresasPK(codEmp, solicitacao.getCodEprEps()));
		solicitacaoEmpresaDAO.merge(liEmpresas);

		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCodTipEnd())) {
			solicitacao.getLiEmpresasSolicCompl().getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCodTitEnd())) {
			solicitacao.getLiEmpresasSolicCompl().getGrEndereco().setCodTitEnd(null);
		}
		// A new complement is persisted whole. An existing one has its sócios, its own row and its
		// address updated separately.
		if (complNovo) {
			solicitacaoEmpresaDAO.persist(solicitacao.getLiEmpresasSolicCompl());
		} else {
			ejbSolicitacaoSocios.updateSocios(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());
			ejbSolicitacaoComplemento.updateLiEmpresasSolicCompl(solicitacao.getLiEmpresasSolicCompl());
			solicitacaoEmpresaDAO.merge(solicitacao.getLiEmpresasSolicCompl().getGrEndereco());
		}
	}

	/**
	 * Duplicates are dropped through a HashSet, so what counts as a duplicate depends on
	 * LiEmpresasSolicAtuacao equals/hashCode, and the returned list's order is not kept. Callers
	 * must use the returned list, because the argument list still holds the duplicates.
	 */
	private List<LiEmpresasSolicAtuacao> prepareLiEmpresasSolicAtuacao(List<LiEmpresasSolicAtuacao> liEmpresasSolicAtuacaoList,
		Integer codEmp, Integer codSolic, String usuarioLogado) {
		for (LiEmpresasSolicAtuacao liEmpresasSolicAtuacao : liEmpresasSolicAtuacaoList) {

			// Only items without a key get one, built from codEmp, codSolic and the forma de
			// atuação code, so LiFormaAtuacao must be set on new items. Items that already have a
			// key keep their login.
			if (liEmpresasSolicAtuacao.getLiEmpresasSolicAtuacaoPK() == null) {
				liEmpresasSolicAtuacao.setLiEmpresasSolicAtuacaoPK(new LiEmpresasSolicAtuacaoPK(codEmp, codSolic, liEmpresasSolicAtuacao.getLiFormaAtuacao().getLiFormaAtuacaoPK().getCodAtu()));
				if ((usuarioLogado != null) && (usuarioLogado.length() <= 10)) {
					liEmpresasSolicAtuacao.setLoginIncEsa(usuarioLogado);
				} else {
					liEmpresasSolicAtuacao.setLoginIncEsa("SRVSWEB");
				}
			}
		}
		//remove itens duplicados
		HashSet<LiEmpresasSolicAtuacao> set = new HashSet<>(liEmpresasSolicAtuacaoList);
		liEmpresasSolicAtuacaoList = new ArrayList<>(set);
		return liEmpresasSolicAtuacaoList;
	}

	/**
	 * The type is always forced to ABERTURA. On alteração the status is updated and the
	 * complementary flags reset; otherwise the solicitação is created. In both cases the company
	 * is marked as in abertura.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public LiEmpresasSolic prepareLiEmpresasSolicAberturaSincronizada(boolean isAlteracao, LiEmpresasSolic solicitacao, Integer codEmp, String usuarioLogado) throws ZalletoException {
		boolean complNovo = Boolean.FALSE;

		solicitacao.setTipo(EmpresasSolicitacaoTipo.ABERTURA);

		solicitacao.getLiEmpresasSolicCompl().setCodCidEco(solicitacao.getLiEmpresasSolicCompl().getGrCidade().getCodCid());

		// Atualiza o tipo de unidade
		updateTipoUnidade(codEmp, solicitacao.getLiEmpresasSolicPK().getCodEps(), solicitacao.getTipoUnidadeEps());
		// Atualiza a solicitação de credenciamento
		updateSolicitarCredenciamento(solicitacao.getLiEmpresasSolicPK(), solicitacao.getCredenciarIssEps());

		// Se o complemento da solicitacao não tiver PK é por que é uma Solicitacao Nova.
		if (solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK() == null) {
			solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplPK(new LiEmpresasSolicComplPK(codEmp, solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicCompl.class)));
			complNovo = true;
		} else {
			LiEmpresasSolicCompl liEmpresasSolicCompl = solicitacaoEmpresaDAO.find(LiEmpresasSolicCompl.class, solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK());
			if (liEmpresasSolicCompl == null) {
				complNovo = true;
			}
		}

		if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicAtivList())) {
			ejbSolicitacaoAtividades.salvarLista(codEmp, solicitacao.getLiEmpresasSolicAtivList(), usuarioLogado);
		}

		if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
			ejbContribuinte.updateSociosContribuintes(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());

			for (LiEmpresasSolicComplSocio complSocio : solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()) {
				if ((complSocio.getLiEmpresasSolicComplSocioPK() == null) || (complSocio.getLiEmpresasSolicComplSocioPK().getCodScs() <= 0)) {
					complSocio.setLiEmpresasSolicComplSocioPK(new LiEmpresasSolicComplSocioPK(codEmp, solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicComplSocio.class)));
					complSocio.setCodEcoScs(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco());
					solicitacaoEmpresaDAO.persist(complSocio);
				}
				// On alteração, only missing inclusion audit fields are filled. Existing login and
				// date are kept.
				if (isAlteracao) {
					if (Utils.isNullOrEmpty(complSocio.getLoginIncScs())) {
						complSocio.setLoginIncScs("SRVSWEB");
					}

					if (complSocio.getDtaIncScs() == null) {
						complSocio.setDtaIncScs(new Date());
					}
				}

				complSocio.setCodCntScs(complSocio.getGrContribuintes().getGrContribuintesPK().getCodCnt());
				complSocio.setCodEcoScs(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco());
			}
		}

		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(solicitacao.getGrEndereco().getCodTipEnd())) {
			solicitacao.getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(solicitacao.getGrEndereco().getCodTitEnd())) {
			solicitacao.getGrEndereco().setCodTitEnd(null);
		}

		if (isAlteracao) {
			updateStatus(solicitacao.getLiEmpresasSolicPK(), solicitacao.getStatusEps(), "SRVSWEB");
			// The second flag is passed as null here, while the plain alteração path passes "N".
			updateDadosComplementaresInformados(codEmp, solicitacao.getLiEmpresasSolicPK().getCodEps(), "N", null, "SRVSWEB");
		} else {
			solicitacaoEmpresaDAO.create(solicitacao);
		}
		// Marca a empresa como em abertura
		LiEmpresas liEmpresas = solicitacaoEmpresaDAO.find(LiEmpresas.class, new LiEmpresasPK(codEmp, solicitacao.getCodEprEps()));
		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(liEmpresas.getGrEndereco().getCodTipEnd())) {
			liEmpresas.getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(liEmpresas.getGrEndereco().getCodTitEnd())) {
			liEmpresas.getGrEndereco().setCodTitEnd(null);
		}
		liEmpresas.setStatus(EmpresaStatus.ABERTURA);
		solicitacaoEmpresaDAO.merge(liEmpresas);

		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCodTipEnd())) {
			solicitacao.getLiEmpresasSolicCompl().getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCodTitEnd())) {
			solicitacao.getLiEmpresasSolicCompl().getGrEndereco().setCodTitEnd(null);
		}

		if (complNovo) {
			solicitacaoEmpresaDAO.persist(solicitacao.getLiEmpresasSolicCompl());
		} else {
			ejbSolicitacaoSocios.updateSocios(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());
			ejbSolicitacaoComplemento.updateLiEmpresasSolicCompl(solicitacao.getLiEmpresasSolicCompl());
			solicitacaoEmpresaDAO.merge(solicitacao.getLiEmpresasSolicCompl().getGrEndereco());
		}

		return solicitacao;
	}

	/**
	 * Order matters: the protocol comes first because its code and exercício are copied to the
	 * solicitação. The key comes next because the lists below use codEps, and the status list
	 * comes last, after every other list is prepared.
	 */
	private LiEmpresasSolic prepareLiEmpresasSolicAbertura(int codEmp, LiEmpresasSolic liEmpresasSolic, GrConfservicosweb configServicosWeb, String exercicio) throws ZalletoException {

		// Protocola a abertura da empresa
		GrCadEmpresa cadEmpresa = new GrCadEmpresa(codEmp);
		cadEmpresa.setExerEmp(exercicio);
		liEmpresasSolic.setSePprotocolo(ejbProtocolo.salvarAberturaEmpresa(liEmpresasSolic,
			configServicosWeb, cadEmpresa,
			exercicio));

		liEmpresasSolic.setCodigoPrtEps(liEmpresasSolic.getSePprotocolo().getSePprotocoloPK().getCodigoPrt());
		liEmpresasSolic.setExercicioEps(liEmpresasSolic.getSePprotocolo().getSePprotocoloPK().getExercicioPrt());

		// A chave da solicitação é gerada pela aplicação, não pelo banco.
		if (liEmpresasSolic.getLiEmpresasSolicPK() == null) {
			liEmpresasSolic.setLiEmpresasSolicPK(new LiEmpresasSolicPK(codEmp, solicitacaoEmpresaDAO
				.getNovaChaveTabelaAsInteger(LiEmpresasSolic.class)));
			// The service login is set only when the key is generated here.
			liEmpresasSolic.setLoginIncEps("SRVSWEB");
		}

		liEmpresasSolic.setDtaDadosCadastroEps(new Date());

		// The address is prepared before its code is copied, so codEndEps matches the prepared
		// address.
		liEmpresasSolic.setGrEndereco(ejbSolicitacaoEndereco.prepareGrEndereco(liEmpresasSolic.getGrEndereco()));
		liEmpresasSolic.setCodEndEps(liEmpresasSolic.getGrEndereco().getCodEnd());

		//Inicio lista
		liEmpresasSolic.setLiEmpresasSolicAtuacaoList(ejbSolicitacaoAtuacao.prepareLiEmpresasSolicAtuacaoList(liEmpresasSolic.getLiEmpresasSolicAtuacaoList(),
			codEmp,
			liEmpresasSolic.getLiEmpresasSolicPK().getCodEps()));

		liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiempresasSolicCompl(liEmpresasSolic, codEmp));

		liEmpresasSolic.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.prepareLiEmpresasSolicAtiv(null, liEmpresasSolic, "SRVSWEB", codEmp));

		liEmpresasSolic.setLiEmpresasSolicDocList(ejbSolicitacaoDocumento.prepareLiEmpresasSolicDocList(codEmp, liEmpresasSolic));

		liEmpresasSolic.setLiEmpresasSolicDocprocList(ejbSolicitacaoDocumentosProcesso.prepareLiEmpresasSolicDocproc(liEmpresasSolic, codEmp, "SRVSWEB"));

		liEmpresasSolic.setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.prepareLiEmpresasSolicParecerToPersist(codEmp, liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(),
			liEmpresasSolic.getLiEmpresasSolicParecerList(),
			"SRVSWEB"));

		liEmpresasSolic.setLiEmpresasSolicPerguntaList(ejbPergunta.prepareLiPerguntas(liEmpresasSolic, "SRVSWEB"));
		liEmpresasSolic.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.prepareLiEmpresasSolicPerguntacnae(liEmpresasSolic, codEmp, "SRVSWEB"));

		liEmpresasSolic.setLiEmpresasSolicReqList(ejbSolicitacaoRequisitos.prepareLiEmpresasSolicReq(liEmpresasSolic, "SRVSWEB"));
		//Fim lista
		liEmpresasSolic.setLiEmpresasSolicStatusList(ejbSolicitacaoStatus.prepareLiEmpresasSolicStatusListNovo(liEmpresasSolic, codEmp, "SRVSWEB"));

		// The solicitação is created only after every child list is built, so the whole graph is
		// saved in one call.
		return solicitacaoEmpresaDAO.create(liEmpresasSolic);
	}


}
