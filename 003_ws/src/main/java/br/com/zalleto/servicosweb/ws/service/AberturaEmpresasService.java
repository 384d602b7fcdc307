/*
 * Converts a company-opening request received by the web service (SolicitacaoDTO) into the
 * internal SolicitacaoLicenciamentoDTO and hands it to the session beans that store it; it also
 * answers configuration and revenue-classification queries. salvar rejects repeated requests,
 * builds the licensing DTO through the private make* mappers, resolves which property to link,
 * links the partners as contributors, and finally calls sincronizarSolicitacao. The mappers only
 * read the request graph and build new objects, and many of them dereference nested parts without
 * checks, so the request must carry those parts. The only shared state is the injected
 * SrvAppContext, whose company record supplies the company code used in the lookups and the
 * synchronisation. The class's own methods run with no container transaction active.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.abertura.SessionBeanSolicitacaoViaRapidaLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanConfEmpresasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanReceitasLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.enums.empresas.NaturezaJuridica;
import br.com.zalleto.servicosweb.enums.empresas.TipoImovelJunta;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiConfig;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.abertura.CnaeDTO;
import br.com.zalleto.servicosweb.vo.abertura.DadosEmpresaDTO;
import br.com.zalleto.servicosweb.vo.abertura.DadosImovelDTO;
import br.com.zalleto.servicosweb.vo.abertura.DadosInscricaoMunicipalDTO;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoDTO;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.abertura.EstabelecimentoDTO;
import br.com.zalleto.servicosweb.vo.abertura.InscricaoImovelDTO;
import br.com.zalleto.servicosweb.vo.abertura.LicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.RGDTO;
import br.com.zalleto.servicosweb.vo.abertura.RepresentanteDTO;
import br.com.zalleto.servicosweb.vo.abertura.SocioDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitanteDTO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.TipoContato;
import br.com.zalleto.servicosweb.ws.endpoint.dto.TipoRelacionamento;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.ConfiguracoesDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.ContatoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoAtividadeDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoEnderecoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoEventoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoFormaAtuacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoLicencaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoPessoaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoUnidadeDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.mail.MessagingException;

/**
 * Implementa a parte de negócio do web service para abertura de empresas.
 *
 */
@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class AberturaEmpresasService {

	/**
	 * Supplies the current company record (code and contributor mask) and the web-service
	 * configuration passed to the synchronisation; read on every call, never written here.
	 */
	@Inject
	SrvAppContext srvAppContext;

	/**
	 * Links urban or rural properties in resolverPendenciaImovel and performs the final
	 * synchronisation in salvar.
	 */
	@EJB
	private SessionBeanSolicitacaoViaRapidaLocal ejbSolicitacaoViaRapida;

	/**
	 * Used only for the duplicate-request check at the start of salvar.
	 */
	@EJB
	private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;

	/**
	 * Links the mapped partners as contributors before synchronisation.
	 */
	@EJB
	private SessionBeanContribuinteLocal ejbContribuintes;

	/**
	 * Looked up only by recuperarConfiguracoes for the MEI due-date sector.
	 */
	@EJB
	private SessionBeanConfEmpresasLocal ejbConfEmpresas;

	/**
	 * Backs the two revenue-classification queries at the end of the class.
	 */
	@EJB
	private SessionBeanReceitasLocal ejbReceitas;

	/**
	 * Supplies the LiConfig flags copied into the configuration response.
	 */
	@EJB
	private SessionBeanMobiliarioLocal ejbMobiliario;

	/**
	 * Returns an empty ResponseDTO when the request was stored. The duplicate check runs before
	 * any mapping, so a repeated request builds nothing; mapping must come before property
	 * resolution because resolution reads the inscricaoImovel list the mappers produce.
	 */
	public ResponseDTO salvar(final SolicitacaoDTO solicitacaoDTO) throws ZalletoException {
		// The duplicate check keys on codigoSolicitacao, falling back to id.
		// makeSolicitacaoLicenciamento makes the same choice for idSolicitacaoLicenca, so both
		// must change together. A duplicate raises ZalletoException carrying the REDESIM
		// protocol. A ZalletoException from any step passes through unchanged; only the mail,
		// digest and encoding exceptions are mapped to the generic message.
		try {
			// Este eh o sincronismo de entrada;
			if (ejbSolicitacaoConsultas.verificarSeExisteSolicitacao(srvAppContext.getGrCadEmpresa().getCodEmp(), solicitacaoDTO.getCodigoSolicitacao() != null ? solicitacaoDTO.getCodigoSolicitacao().toString() : solicitacaoDTO.getId().toString())) {
				throw new ZalletoException("auditor.viarapida.sincronizar.erro.duplicidade", new Object[]{solicitacaoDTO.getProtocoloRedesim()});
			}

			// The mapping never sets the viability flag, so it is set here only for VIABILIDADE
			// requests; other request types keep the DTO's default.
			final SolicitacaoLicenciamentoDTO solicitacao = makeSolicitacaoLicenciamento(solicitacaoDTO);
			if (solicitacaoDTO.getTipoSolicitacao() == EmpresasSolicitacaoTipo.VIABILIDADE) {
				solicitacao.setViabilidade(true);
			}

			// Reads the establishment held inside DadosInscricaoMunicipal, not the one set by
			// setEstabelecimento; both come from separate makeEstabelecimento calls on the same
			// request, so their content matches but they are different objects. Null here means no
			// property is linked.
			final Object imovel = resolverPendenciaImovel(solicitacao.getDadosInscricaoMunicipalDTO().getDadosEstabelecimento().getInscricaoImovel());

			// Stays null when the company has no SOCIO entries, and sincronizarSolicitacao then
			// receives null rather than an empty list.
			List<GrContribuintes> grContribuintesList = null;
			if (!Utils.isNullOrEmpty(solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios())) {
				grContribuintesList = ejbContribuintes.vincularContribuintes(srvAppContext.getGrCadEmpresa().getCodEmp(), solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios(), srvAppContext.getGrCadEmpresa().getMasccontribEmp(), solicitacao.getProtocoloViabilidade(), Boolean.TRUE);
			}

			ejbSolicitacaoViaRapida.sincronizarSolicitacao(null, srvAppContext.getGrCadEmpresa(), srvAppContext.getGrConfservicosweb(), imovel, grContribuintesList, solicitacao, null, null);
		} catch (MessagingException | NoSuchAlgorithmException | UnsupportedEncodingException e) {
			throw new ZalletoException("msg.erro.geral");
		}
		// Only reached after every step above succeeded.
		return new ResponseDTO();
	}

	/**
	 * Picks the property registration to link. If several entries are flagged principal, the last
	 * one wins. If none is flagged, the first entry is used, and an empty list yields null as for
	 * an unregularised property.
	 */
	private Object resolverPendenciaImovel(List<InscricaoImovelDTO> inscricaoImovelDTOList) {
		InscricaoImovelDTO inscricaoPrincipal = null;
		// The list is never null here: makeInscricaoImovel returns an empty list when the request
		// has no addresses.
		for (InscricaoImovelDTO inscricaoImovelDTO : inscricaoImovelDTOList) {
			if (inscricaoImovelDTO.isPrincipal()) {
				inscricaoPrincipal = inscricaoImovelDTO;
			}
		}

		if (inscricaoPrincipal == null) {
			if (inscricaoImovelDTOList.isEmpty()) {
				return null;
			}
			inscricaoPrincipal = inscricaoImovelDTOList.get(0);
		}

		// Every entry built by makeInscricaoImovel has a tipoImovelJunta, because a missing
		// tipoInscricao is mapped to SEM_REGULARIZACAO.
		try {
			switch (inscricaoPrincipal.getTipoImovelJunta()) {
				case RURAL:
					return ejbSolicitacaoViaRapida.vincularImovelRural(srvAppContext.getGrCadEmpresa().getCodEmp(), inscricaoPrincipal.getInscricaoImovel());
				case SEM_REGULARIZACAO:
					return null;
				default:
					// Os demais casos sao identificados como urbano.
					return ejbSolicitacaoViaRapida.vincularImovelUrbano(srvAppContext.getGrCadEmpresa().getCodEmp(), inscricaoPrincipal.getInscricaoImovel());
			}
		} catch (ZalletoException e) {
			// A failed property lookup is treated like an unregularised property, so salvar
			// continues with no property instead of failing.
			return null;
		}
	}

	/**
	 * makeDadosEmpresa and makeEstabelecimento run here and again inside
	 * makeDadosInscricaoMunicipal, so each runs twice per request and the two copies are
	 * independent objects; a change to one mapper affects both copies.
	 */
	private SolicitacaoLicenciamentoDTO makeSolicitacaoLicenciamento(SolicitacaoDTO solicitacaoDTO) {
		SolicitacaoLicenciamentoDTO solicitacaoLicenciamentoDTO = new SolicitacaoLicenciamentoDTO();

		// Falls back to the company person's document when the request has no CNPJ;
		// makeDadosEmpresa copies getCnpj with no fallback, so the two CNPJ fields differ whenever
		// getCnpj is null.
		solicitacaoLicenciamentoDTO.setCnpj(solicitacaoDTO.getCnpj() != null ? solicitacaoDTO.getCnpj() : solicitacaoDTO.getEmpresa().getPessoa().getDocumento());
		// Must pick the same identifier as the duplicate check in salvar, codigoSolicitacao first
		// and id otherwise.
		solicitacaoLicenciamentoDTO.setIdSolicitacaoLicenca(solicitacaoDTO.getCodigoSolicitacao() != null ? solicitacaoDTO.getCodigoSolicitacao() : solicitacaoDTO.getId());
		solicitacaoLicenciamentoDTO.setProtocoloViabilidade(solicitacaoDTO.getProtocoloRedesim());
		// An immutable empty list; code that later adds situations must replace it rather than add
		// to it.
		solicitacaoLicenciamentoDTO.setSituacoesSolicitacao(Collections.emptyList());
		solicitacaoLicenciamentoDTO.setDadosEmpresaDTO(makeDadosEmpresa(solicitacaoDTO));
		solicitacaoLicenciamentoDTO.setConcluido(false);
		solicitacaoLicenciamentoDTO.setDadosInscricaoMunicipalDTO(makeDadosInscricaoMunicipal(solicitacaoDTO));
		solicitacaoLicenciamentoDTO.setEstabelecimento(makeEstabelecimento(solicitacaoDTO));
		// makeLicencas ignores its argument, so licences in the request are never carried over.
		solicitacaoLicenciamentoDTO.setLicencas(makeLicencas(solicitacaoDTO.getLicencas()));
		solicitacaoLicenciamentoDTO.setSolicitante(makeSolicitante(solicitacaoDTO.getPessoas()));
		return solicitacaoLicenciamentoDTO;
	}

	/**
	 * Contador and representante each take the first person with that relationship and are null
	 * when none is present; getPessoas must be non-null here because makeRepresentante iterates it
	 * directly.
	 */
	private DadosInscricaoMunicipalDTO makeDadosInscricaoMunicipal(SolicitacaoDTO solicitacaoDTO) {
		DadosInscricaoMunicipalDTO dadosInscricaoMunicipalDTO = new DadosInscricaoMunicipalDTO();

		dadosInscricaoMunicipalDTO.setDadosEstabelecimento(makeEstabelecimento(solicitacaoDTO));
		dadosInscricaoMunicipalDTO.setDadosEmpresa(makeDadosEmpresa(solicitacaoDTO));
		dadosInscricaoMunicipalDTO.setContador(makeRepresentante(solicitacaoDTO.getPessoas(), TipoRelacionamento.CONTADOR));
		dadosInscricaoMunicipalDTO.setEventos(makeEventos(solicitacaoDTO.getEventos()));
		dadosInscricaoMunicipalDTO.setProtocoloRedesim(solicitacaoDTO.getProtocoloRedesim());
		dadosInscricaoMunicipalDTO.setRepresentante(makeRepresentante(solicitacaoDTO.getPessoas(), TipoRelacionamento.REPRESENTANTE_LEGAL));
		// The request status must be non-null; only its description text is kept.
		dadosInscricaoMunicipalDTO.setSituacao(solicitacaoDTO.getStatus().getDescricao());
		return dadosInscricaoMunicipalDTO;
	}

	/**
	 * A null list yields an immutable empty list; otherwise each event becomes the id and
	 * description of its REDESIM event, in input order.
	 */
	private List<CodigoDescricao> makeEventos(List<SolicitacaoEventoDTO> eventos) {
		if (eventos != null) {
			List<CodigoDescricao> toReturn = new ArrayList<CodigoDescricao>();
			for (SolicitacaoEventoDTO evento : eventos) {
				toReturn.add(new CodigoDescricao(evento.getEventoRedesim().getId(), evento.getEventoRedesim().getDescricao()));
			}
			return toReturn;
		}
		return Collections.emptyList();
	}

	/**
	 * Returns the first person whose relationship matches and ignores any later matches. Within
	 * the contacts the last EMAIL wins, and the last TELEFONE or CELULAR wins for telefone1:
	 * contacts TELEFONE "1" then CELULAR "2" give telefone1 "2". Other contact types are ignored
	 * and the address is always left null.
	 */
	private RepresentanteDTO makeRepresentante(List<SolicitacaoPessoaDTO> pessoas, TipoRelacionamento tipoRelacionamento) {
		for (SolicitacaoPessoaDTO sp : pessoas) {
			if (sp.getTipoRelacionamento() == tipoRelacionamento) {
				RepresentanteDTO representanteDTO = new RepresentanteDTO();

				representanteDTO.setCpf(sp.getPessoa().getDocumento());
				representanteDTO.setNome(sp.getPessoa().getNome());
				representanteDTO.setEndereco(null);
				for (ContatoDTO contatoDTO : sp.getPessoa().getContatos()) {
					if (contatoDTO.getTipo() == TipoContato.EMAIL) {
						representanteDTO.setEmail(contatoDTO.getContato());
					} else if (contatoDTO.getTipo() == TipoContato.TELEFONE || contatoDTO.getTipo() == TipoContato.CELULAR) {
						representanteDTO.setTelefone1(contatoDTO.getContato());
					}
				}
				return representanteDTO;
			}
		}
		return null;
	}

	/**
	 * Static and stateless. The request must carry empresa, its pessoa and pessoaJuridica, and the
	 * matriz, estabelecido and simplesNacional values, since these are dereferenced unchecked;
	 * enquadramento and naturezaJuridica are optional.
	 */
	private static DadosEmpresaDTO makeDadosEmpresa(SolicitacaoDTO solicitacaoDTO) {
		DadosEmpresaDTO dadosEmpresaDTO = new DadosEmpresaDTO();
		dadosEmpresaDTO.setCnpj(solicitacaoDTO.getCnpj());
		if (solicitacaoDTO.getEmpresa().getPessoa().getPessoaJuridica().getEnquadramento() != null) {
			dadosEmpresaDTO.setEnquadramento(new CodigoDescricao(solicitacaoDTO.getEmpresa().getPessoa().getPessoaJuridica().getEnquadramento().getCodigo(), solicitacaoDTO.getEmpresa().getPessoa().getPessoaJuridica().getEnquadramento().getDescricao()));
		}

		dadosEmpresaDTO.setMatriz(solicitacaoDTO.getEmpresa().getMatriz().getBooleanValue());

		if (solicitacaoDTO.getEmpresa().getPessoa().getPessoaJuridica().getNaturezaJuridica() != null) {
			// The nature id is turned into text to look up the NaturezaJuridica enum; an unknown
			// code leaves the field unset instead of failing.
			NaturezaJuridica naturezaJuridica = NaturezaJuridica.getPorCodigo(solicitacaoDTO.getEmpresa().getPessoa().getPessoaJuridica().getNaturezaJuridica().getId().toString());
			if (naturezaJuridica != null) {
				dadosEmpresaDTO.setNaturezaJuridica(new CodigoDescricao(naturezaJuridica.getCodigo(), naturezaJuridica.getNome()));
			}
		}

		dadosEmpresaDTO.setOrgaoRegistrador(null);
		dadosEmpresaDTO.setSocios(makeSociosInscricao(solicitacaoDTO.getPessoas()));
		dadosEmpresaDTO.setRazaoSocial(solicitacaoDTO.getEmpresa().getPessoa().getNome());
		dadosEmpresaDTO.setNomeFantasia(solicitacaoDTO.getEmpresa().getPessoa().getPessoaJuridica().getNomeFantasia());
		// Capital is passed on as the text form of the value, or null when absent.
		dadosEmpresaDTO.setCapitalSocial(solicitacaoDTO.getEmpresa().getCapitalSocial() != null ? solicitacaoDTO.getEmpresa().getCapitalSocial().toString() : null);
		dadosEmpresaDTO.setDataSolicitacao(solicitacaoDTO.getDataSolicitacao());
		dadosEmpresaDTO.setDataInicioOperacao(solicitacaoDTO.getEmpresa().getInicioAtividades());
		dadosEmpresaDTO.setDataAlteracao(null);
		dadosEmpresaDTO.setObjetoSocial(solicitacaoDTO.getEmpresa().getObjetoSocial());
		dadosEmpresaDTO.setNumeroRegistro(solicitacaoDTO.getEmpresa().getPessoa().getPessoaJuridica().getNroRegistro());
		// Uses the description of estabelecido, while makeEstabelecimento takes the boolean value
		// of the same field.
		dadosEmpresaDTO.setTeraEstabelecimento(solicitacaoDTO.getEmpresa().getEstabelecido().getDescricao());

		dadosEmpresaDTO.setDataFimSimples(solicitacaoDTO.getEmpresa().getDtFimSn());
		dadosEmpresaDTO.setDataInicioSimples(solicitacaoDTO.getEmpresa().getDtInicioSn());
		dadosEmpresaDTO.setSimplesNacional(solicitacaoDTO.getEmpresa().getSimplesNacional().getBooleanValue());

		return dadosEmpresaDTO;
	}

	/**
	 * An empty person list gives an immutable empty list, while a non-empty list with no SOCIO
	 * entries gives an empty mutable list; a null list throws. Contacts follow the same
	 * last-one-wins rule as makeRepresentante.
	 */
	private static List<SocioDTO> makeSociosInscricao(List<SolicitacaoPessoaDTO> pessoas) {
		if (!pessoas.isEmpty()) {
			List<SocioDTO> result = new ArrayList<SocioDTO>();

			for (SolicitacaoPessoaDTO sp : pessoas) {
				if (sp.getTipoRelacionamento() == TipoRelacionamento.SOCIO) {
					SocioDTO socioDTO = new SocioDTO();
					socioDTO.setNome(sp.getPessoa().getNome());
					socioDTO.setCpfCnpj(sp.getPessoa().getDocumento());
					// Participation value becomes text, or null when absent; address, fax and
					// qualification stay null.
					socioDTO.setCapitalSocialSocio(sp.getValorParticipacao() != null ? sp.getValorParticipacao().toString() : null);
					socioDTO.setEndereco(null);
					socioDTO.setFax(null);
					for (ContatoDTO contatoDTO : sp.getPessoa().getContatos()) {
						if (contatoDTO.getTipo() == TipoContato.EMAIL) {
							socioDTO.setEmail(contatoDTO.getContato());
						} else if (contatoDTO.getTipo() == TipoContato.TELEFONE || contatoDTO.getTipo() == TipoContato.CELULAR) {
							socioDTO.setTelefone(contatoDTO.getContato());
						}
					}
					socioDTO.setQualificacao(null);
					result.add(socioDTO);
				}
			}
			return result;
		}
		return Collections.emptyList();
	}

	/**
	 * Returns the first person related as SOLICITANTE or CONTADOR in list order, so a contador
	 * listed before the solicitante is the one chosen. A null list or no match yields the fixed
	 * "NAO CONSTA" solicitante.
	 */
	private SolicitanteDTO makeSolicitante(List<SolicitacaoPessoaDTO> pessoas) {
		if (pessoas != null) {
			for (SolicitacaoPessoaDTO solicitacaoPessoaDTO : pessoas) {
				SolicitanteDTO solicitanteDTO = new SolicitanteDTO();
				if (solicitacaoPessoaDTO.getTipoRelacionamento() == TipoRelacionamento.SOLICITANTE || solicitacaoPessoaDTO.getTipoRelacionamento() == TipoRelacionamento.CONTADOR) {
					solicitanteDTO.setNome(solicitacaoPessoaDTO.getPessoa().getNome());
					// A document longer than 11 characters gets type 2, otherwise type 1: a
					// 14-digit document gives 2, an 11-digit one gives 1.
					solicitanteDTO.setTipoIdentificacao(solicitacaoPessoaDTO.getPessoa().getDocumento().length() > 11 ? (short) 2 : (short) 1);
					// Long.valueOf needs a document of digits only; punctuation throws
					// NumberFormatException, which is unchecked and leaves salvar uncaught.
					// Leading zeros are lost in the numeric form.
					solicitanteDTO.setIdentificacao(Long.valueOf(solicitacaoPessoaDTO.getPessoa().getDocumento()));

					// RG number and issuing body come only from the person-fisica part;
					// nationality and marital status are always null.
					if (solicitacaoPessoaDTO.getPessoa().getPessoaFisica() != null) {
						solicitanteDTO.setRg(new RGDTO(solicitacaoPessoaDTO.getPessoa().getPessoaFisica().getRgNro(), solicitacaoPessoaDTO.getPessoa().getPessoaFisica().getRgOrgao()));
						solicitanteDTO.setNacionalidade(null);
						solicitanteDTO.setEstadoCivil(null);
					}

					for (ContatoDTO contatoDTO : solicitacaoPessoaDTO.getPessoa().getContatos()) {
						if (contatoDTO.getTipo() == TipoContato.EMAIL) {
							solicitanteDTO.setEmail(contatoDTO.getContato());
						} else if (contatoDTO.getTipo() == TipoContato.TELEFONE || contatoDTO.getTipo() == TipoContato.CELULAR) {
							// The phone must also be digits only to parse into a Long, and the
							// last TELEFONE or CELULAR contact wins.
							solicitanteDTO.setTelefone(Long.valueOf(contatoDTO.getContato()));
						}
					}

					// Only the first address is used, and getEnderecos must be non-null.
					solicitanteDTO.setEndereco(makeEndereco(solicitacaoPessoaDTO.getPessoa().getEnderecos()));
					return solicitanteDTO;
				}
			}
		}
		return new SolicitanteDTO("NAO CONSTA", Long.valueOf(0), "NAO CONSTA");
	}

	/**
	 * Maps only the first address of the list and returns at once; an empty list yields null. The
	 * parameter is the endpoint EnderecoDTO, the result the imported internal one.
	 */
	private EnderecoDTO makeEndereco(List<br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.EnderecoDTO> enderecos) {
		EnderecoDTO enderecoDTO = new EnderecoDTO();
		for (br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.EnderecoDTO e : enderecos) {
			enderecoDTO.setBairro(e.getBairro());
			enderecoDTO.setCep(e.getCep());
			enderecoDTO.setComplemento(e.getComplemento());
			enderecoDTO.setLogradouro(e.getLogradouro());
			enderecoDTO.setNumero(e.getNumero());
			// Takes the municipality name as plain text, unlike makeEnderecosViabilidade, which
			// keeps id and name together.
			enderecoDTO.setMunicipio(e.getNomeMunicipio());
			enderecoDTO.setUf(e.getUf());
			enderecoDTO.setReferencia(e.getPontoReferencia());
			return enderecoDTO;
		}
		return null;
	}

	/**
	 * Builds the establishment from activities, ways of operating, addresses and units; auxiliary
	 * activities, complementary data and municipal registration number are always null.
	 */
	private EstabelecimentoDTO makeEstabelecimento(SolicitacaoDTO solicitacaoDTO) {
		EstabelecimentoDTO estabelecimentoDTO = new EstabelecimentoDTO();

		estabelecimentoDTO.setEstabelecido(solicitacaoDTO.getEmpresa().getEstabelecido().getBooleanValue());
		estabelecimentoDTO.setCnaes(makeCnaes(solicitacaoDTO.getAtividades()));
		estabelecimentoDTO.setFormasAtuacao(makeFormasAtuacao(solicitacaoDTO.getFormasAtuacao()));
		estabelecimentoDTO.setAtividadeAuxiliares(null);
		estabelecimentoDTO.setDadosComplementares(null);
		estabelecimentoDTO.setEnderecosViabilidade(makeEnderecosViabilidade(solicitacaoDTO.getEnderecos()));
		// A missing employee count becomes 0, and the same count is copied into every unit's
		// property data.
		estabelecimentoDTO.setInformacoesImovel(makeDadosImovel(solicitacaoDTO.getUnidades(), solicitacaoDTO.getEmpresa().getNroFuncionarios() != null ? solicitacaoDTO.getEmpresa().getNroFuncionarios().intValue() : 0));
		estabelecimentoDTO.setInscricaoImovel(makeInscricaoImovel(solicitacaoDTO));
		estabelecimentoDTO.setNumeroInscricaoMunicipal(null);
		estabelecimentoDTO.setTipoUnidade(makeTipoUnidade(solicitacaoDTO.getUnidades()));
		return estabelecimentoDTO;
	}

	/**
	 * A null list yields an immutable empty list. Each address must carry a municipality, from
	 * which both the id/name pair and the UF are taken.
	 */
	private List<EnderecoViabilidadeDTO> makeEnderecosViabilidade(List<SolicitacaoEnderecoDTO> enderecos) {
		if (enderecos != null) {
			List<EnderecoViabilidadeDTO> enderecoViabilidadeDTOList = new ArrayList<EnderecoViabilidadeDTO>();
			for (SolicitacaoEnderecoDTO enderecoDTO : enderecos) {
				EnderecoViabilidadeDTO enderecoViabilidadeDTO = new EnderecoViabilidadeDTO();
				enderecoViabilidadeDTO.setBairro(enderecoDTO.getEndereco().getBairro());
				enderecoViabilidadeDTO.setCep(enderecoDTO.getEndereco().getCep());
				enderecoViabilidadeDTO.setComplemento(enderecoDTO.getEndereco().getComplemento());
				enderecoViabilidadeDTO.setMunicipio(new CodigoDescricao(enderecoDTO.getEndereco().getMunicipio().getId(), enderecoDTO.getEndereco().getMunicipio().getNome()));
				enderecoViabilidadeDTO.setLogradouro(enderecoDTO.getEndereco().getLogradouro());
				enderecoViabilidadeDTO.setNumero(enderecoDTO.getEndereco().getNumero());
				enderecoViabilidadeDTO.setUf(enderecoDTO.getEndereco().getMunicipio().getUf());
				enderecoViabilidadeDTO.setReferencia(enderecoDTO.getEndereco().getPontoReferencia());
				enderecoViabilidadeDTOList.add(enderecoViabilidadeDTO);
			}
			return enderecoViabilidadeDTOList;
		}
		return Collections.<EnderecoViabilidadeDTO>emptyList();
	}

	/**
	 * A null list yields an immutable empty list. Each area or frontage goes through doubleValue
	 * into BigDecimal.valueOf, so 12.5 becomes 12.5; a missing value becomes ZERO rather than
	 * null.
	 */
	private List<DadosImovelDTO> makeDadosImovel(List<SolicitacaoUnidadeDTO> unidades, Integer nroFuncionarios) {
		if (unidades != null) {
			List<DadosImovelDTO> dadosImovelDTOList = new ArrayList<DadosImovelDTO>();
			for (SolicitacaoUnidadeDTO unidadeDTO : unidades) {
				DadosImovelDTO dadosImovelDTO = new DadosImovelDTO();
				dadosImovelDTO.setAreaImovel(unidadeDTO.getAreaImovel() != null ? BigDecimal.valueOf(unidadeDTO.getAreaImovel().doubleValue()) : BigDecimal.ZERO);
				dadosImovelDTO.setAreaTerreno(unidadeDTO.getAreaTerreno() != null ? BigDecimal.valueOf(unidadeDTO.getAreaTerreno().doubleValue()) : BigDecimal.ZERO);
				dadosImovelDTO.setAreaEstabelecimento(unidadeDTO.getAreaEstabelecimento() != null ? BigDecimal.valueOf(unidadeDTO.getAreaEstabelecimento().doubleValue()) : BigDecimal.ZERO);
				dadosImovelDTO.setComprimentoTestada(unidadeDTO.getTestada() != null ? BigDecimal.valueOf(unidadeDTO.getTestada().doubleValue()) : BigDecimal.ZERO);
				dadosImovelDTO.setNumeroFuncionario(nroFuncionarios);
				dadosImovelDTOList.add(dadosImovelDTO);
			}
			return dadosImovelDTOList;
		}
		return Collections.<DadosImovelDTO>emptyList();
	}

	/**
	 * Null yields an immutable empty list; each entry keeps the id and description of its way of
	 * operating.
	 */
	private List<CodigoDescricao> makeFormasAtuacao(List<SolicitacaoFormaAtuacaoDTO> formasAtuacao) {
		if (formasAtuacao != null) {
			List<CodigoDescricao> formasAtuacaoList = new ArrayList<CodigoDescricao>();
			for (SolicitacaoFormaAtuacaoDTO formaAtuacaoDTO : formasAtuacao) {
				formasAtuacaoList.add(new CodigoDescricao(formaAtuacaoDTO.getFormaAtuacao().getId(), formaAtuacaoDTO.getFormaAtuacao().getDescricao()));
			}
			return formasAtuacaoList;
		}
		return Collections.<CodigoDescricao>emptyList();
	}

	/**
	 * Uses the first unit that has a type; with a null list or no typed unit it falls back to
	 * PRODUTIVA.
	 */
	private CodigoDescricao makeTipoUnidade(List<SolicitacaoUnidadeDTO> unidades) {
		if (unidades != null) {
			for (SolicitacaoUnidadeDTO unidadeDTO : unidades) {
				if (unidadeDTO.getTipoUnidade() != null) {
					return new CodigoDescricao(unidadeDTO.getTipoUnidade().getId(), unidadeDTO.getTipoUnidade().getDescricao());
				}
			}
		}
		return new CodigoDescricao(EmpresasTipoUnidade.PRODUTIVA.getId(), EmpresasTipoUnidade.PRODUTIVA.getDescricao());
	}

	/**
	 * One entry per request address, in order. getPrincipal must be non-null for every address,
	 * and the tipoInscricao code must be numeric text for Integer.valueOf.
	 */
	private List<InscricaoImovelDTO> makeInscricaoImovel(SolicitacaoDTO solicitacaoDTO) {
		if (solicitacaoDTO.getEnderecos() != null) {
			List<InscricaoImovelDTO> inscricaoImovelDTOS = new ArrayList<InscricaoImovelDTO>();
			for (SolicitacaoEnderecoDTO enderecoDTO : solicitacaoDTO.getEnderecos()) {
				InscricaoImovelDTO inscricaoImovelDTO = new InscricaoImovelDTO();
				inscricaoImovelDTO.setInscricaoImovel(enderecoDTO.getInscricao());
				inscricaoImovelDTO.setPrincipal(enderecoDTO.getPrincipal().getBooleanValue());
				inscricaoImovelDTO.setTipoInscricaoImovel(enderecoDTO.getTipoInscricao() != null ? new CodigoDescricao(Integer.valueOf(enderecoDTO.getTipoInscricao().getCodigo()), enderecoDTO.getTipoInscricao().getDescricao()) : null);
				// Addresses without an inscription type become SEM_REGULARIZACAO, which
				// resolverPendenciaImovel maps to no linked property.
				inscricaoImovelDTO.setTipoImovelJunta(enderecoDTO.getTipoInscricao() != null ? enderecoDTO.getTipoInscricao().getTipoImovel() : TipoImovelJunta.SEM_REGULARIZACAO);
				inscricaoImovelDTOS.add(inscricaoImovelDTO);
			}
			return inscricaoImovelDTOS;
		}
		return Collections.<InscricaoImovelDTO>emptyList();
	}

	/**
	 * Null yields an immutable empty list. Each activity's CNAE id is widened to long, and
	 * exerceNoLocal and principal must be non-null.
	 */
	private List<CnaeDTO> makeCnaes(List<SolicitacaoAtividadeDTO> atividades) {
		if (atividades != null) {
			List<CnaeDTO> cnaeDTOS = new ArrayList<CnaeDTO>();
			for (SolicitacaoAtividadeDTO atividadeDTO : atividades) {
				CnaeDTO cnaeDTO = new CnaeDTO();
				cnaeDTO.setCodigo((long) atividadeDTO.getCnae().getId());
				cnaeDTO.setDescricao(atividadeDTO.getCnae().getDescricao());
				cnaeDTO.setExercidaNoLocal(atividadeDTO.getExerceNoLocal().getBooleanValue());
				cnaeDTO.setPrincipal(atividadeDTO.getPrincipal().getBooleanValue());
				cnaeDTOS.add(cnaeDTO);
			}
			return cnaeDTOS;
		}
		return Collections.<CnaeDTO>emptyList();
	}

	private List<LicencaDTO> makeLicencas(List<SolicitacaoLicencaDTO> licencas) {
		return Collections.<LicencaDTO>emptyList();
	}

	/**
	 * The general due-date sector is fixed at 1. The MEI sector is looked up with 1 and the
	 * ABERTURA type id, and a null or zero answer falls back to 1. Without a LiConfig the four
	 * automatic-registration flags keep the DTO defaults.
	 */
	public ConfiguracoesDTO recuperarConfiguracoes() {
		final ConfiguracoesDTO configuracoesDTO = new ConfiguracoesDTO();
		configuracoesDTO.setSetorVencimento(1);

		Integer codSetorMei = ejbConfEmpresas.recuperarCodSetorVencimentoMeiPor(1, EmpresasSolicitacaoTipo.ABERTURA.getId());
		configuracoesDTO.setSetorVencimentoMEI(!Utils.isNullOrZero(codSetorMei) ? codSetorMei : 1);

		LiConfig liConfig = ejbMobiliario.recuperarLiConfig();
		if (liConfig != null) {
			configuracoesDTO.setCadastroAutomatico(liConfig.isGerarCadMobiliarioAuto());
			configuracoesDTO.setInscricaoAutomatica(liConfig.isGerarInscrMunAuto());
			configuracoesDTO.setPreencherInscricaoComCadastro(liConfig.isPreInscrMunCadastro());
			configuracoesDTO.setPreencherInscricaoPJComCNPJ(liConfig.isPreencherInscricaoCNPJ());
		}

		return configuracoesDTO;
	}

	/**
	 * Delegates with 1 and the OUTROS grouping; the list comes back as the bean returns it.
	 */
	public List<CodigoDescricao> recuperarClassificacoes(int modulo) {
		return ejbReceitas.recuperarClassificacoes(1, modulo, AgrupamentoReceitaPrincipal.OUTROS);
	}

	/**
	 * A null classification returns null with no bean call. Otherwise a ReceitaVO holding the code
	 * with an empty description is passed to both bean calls in turn and then returned unchanged,
	 * so whatever those calls set on it is what the caller receives.
	 */
	public ReceitaVO recuperarClassificacao(String classificacao, int modulo) throws ZalletoException {
		ReceitaVO receitaVO = null;
		if (classificacao != null) {
			receitaVO = new ReceitaVO();
			receitaVO.setClassificacao(new CodigoDescricao(classificacao, ""));

			ejbReceitas.recuperarDadosReceitaAbertura(srvAppContext.getGrCadEmpresa(), receitaVO, modulo);
			ejbReceitas.atualizarValoresAberEmpresa(receitaVO, srvAppContext.getGrCadEmpresa());
		}

		return receitaVO;
	}
}
