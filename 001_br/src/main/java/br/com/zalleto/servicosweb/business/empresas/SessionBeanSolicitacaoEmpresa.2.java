package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import org.hibernate.exception.ConstraintViolationException;

/**
 * Methods run without a transaction unless they declare their own. Only salvarLiEmpresasSolic
 * requires one.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements SessionBeanSolicitacaoEmpresaLocal {

    @EJB
    SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;

    @EJB
    SessionBeanSolicitacaoEnderecoLocal ejbSolicitacaoEndereco;

    @EJB
    SessionBeanEmpresasLocal ejbEmpresas;

    @EJB
    SessionBeanImobiliarioLocal ejbImobiliario;

    @EJB
    SessionBeanUsuarioLocal ejbUsuario;

    @Inject
    private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

    /**
     * Only switches action flags on. The three flags assigned at the end are set true or false
     * outright. Order matters: the pending-analysis check reads analisar and alterar, and the
     * notification flag reads every action flag set before it. User types other than AUDITOR and
     * PUBLICO get no flags.
     */
    private void definirAcoesPermitidas(LiEmpresasSolic solicitacao, FiltroSolicitacaoVO filtro,
                                        GrConfservicoswebempresa confEmpresa) {
        switch (filtro.getUsuarioLogadoTipo()) {
            case AUDITOR:
                // For ALTERACAO requests, analysis is offered only after the auditor has confirmed
                // the changes, and alterar (below) only before. So the two are never both set for
                // the same request.
                if ((EmpresaSolicitacaoStatus.ANALISANDO.getId().equals(solicitacao.getStatusEps())
                        || EmpresaSolicitacaoStatus.SOLICITADO.getId().equals(solicitacao.getStatusEps()))
                        && solicitacaoAuditavel(solicitacao, filtro.getConfiguracoesAberturaEmpresas(),
                        filtro.getSeUsuarioLogado())
                        && !solicitacao.isInformarDadosCadastro()
                        && (solicitacao.getTipoEps() != EmpresasSolicitacaoTipo.ALTERACAO.getId()
                        || (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO
                        && solicitacao.isAuditorConfirmouAlteracoes()))) {
                    solicitacao.getLegendaSolicitacaoVO().setAnalisar(true);
                }
                if (solicitacao.getTipoEps() == EmpresasSolicitacaoTipo.ALTERACAO.getId()
                        && solicitacaoAuditavel(solicitacao, filtro.getConfiguracoesAberturaEmpresas(),
                        filtro.getSeUsuarioLogado())
                        && !solicitacao.isInformarDadosCadastro()
                        && !solicitacao.isAuditorConfirmouAlteracoes()) {
                    solicitacao.getLegendaSolicitacaoVO().setAlterar(true);
                }
                // Cancellation is offered for any request not yet cancelled or concluded, to users
                // of the main sector or its responsible.
                if (EmpresaSolicitacaoStatus.CANCELADO != solicitacao.getStatus()
                        && EmpresaSolicitacaoStatus.CONCLUIDO != solicitacao.getStatus()
                        && ejbSolicitacaoParecer.isUsuarioOuResposavelSetorPrincipal(confEmpresa.getCodSetCse(),
                        filtro.getSeUsuarioLogado().getCodSetUsr(),
                        confEmpresa.getSeSetor().getCodUsrSet(),
                        filtro.getSeUsuarioLogado().getSeUsuarioPK().getCodUsr())) {
                    solicitacao.getLegendaSolicitacaoVO().setCancelar(true);
                }
                // Routing is offered only when the configuration uses more than one sector.
                if (!confEmpresa.isSetorUnico() && permitirTramitar(solicitacao, filtro.getSeUsuarioLogado(),
                        confEmpresa.getCodSetCse())) {
                    solicitacao.getLegendaSolicitacaoVO().setTramitar(true);
                }
                if (ejbSolicitacaoParecer.permitirParecer(solicitacao, confEmpresa, filtro.getSeUsuarioLogado())) {
                    solicitacao.getLegendaSolicitacaoVO().setEmitirParecer(true);
                }

                if (permitirFinalizar(solicitacao, confEmpresa.getSeSetor(), filtro.getSeUsuarioLogado())) {
                    solicitacao.getLegendaSolicitacaoVO().setFinalizar(true);
                }
                if (analisarApenasPendencias(solicitacao, filtro.getConfiguracoesAberturaEmpresas(),
                        filtro.getSeUsuarioLogado(), solicitacao.getLegendaSolicitacaoVO().isAnalisar(),
                        solicitacao.getLegendaSolicitacaoVO().isAlterar())) {
                    solicitacao.getLegendaSolicitacaoVO().setAnalisarPendencias(true);
                }

                solicitacao.getLegendaSolicitacaoVO().setInfViabilidadeJunta(informarViabilidadeNaJunta(solicitacao));

                solicitacao.getLegendaSolicitacaoVO().setGerarReceita(gerarReceita(solicitacao,
                        confEmpresa.isCobrarMei()));
                //Botão permite enviar notificação para empresas
                solicitacao.getLegendaSolicitacaoVO().setEnviarNotificao(
                        !solicitacao.getLegendaSolicitacaoVO().isAnalisar()
                                && !solicitacao.getLegendaSolicitacaoVO().isAlterar()
                                && !solicitacao.getLegendaSolicitacaoVO().isTramitar() //Caso for tramitador não mostrar botão de notificação
                                && !solicitacao.getLegendaSolicitacaoVO().isEmitirParecer() //Caso for auditor e Parecerista do atual setor não mostrar botão de notificação
                                && !solicitacao.getLegendaSolicitacaoVO().isFinalizar() //Caso for auditor e puder finalizar não mostrar botão de notificação
                                && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CONCLUIDO
                                && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CANCELADO
                                && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CANCELAMENTO);
                break;
            case PUBLICO:
                // The public user may cancel only while the request is still SOLICITADO or
                // ANALISANDO.
                if (EmpresaSolicitacaoStatus.SOLICITADO.equals(solicitacao.getStatus())
                        || EmpresaSolicitacaoStatus.ANALISANDO.equals(solicitacao.getStatus())) {
                    solicitacao.getLegendaSolicitacaoVO().setCancelarPublico(true);
                }

                break;
            default:
                break;
        }
    }

    // TRUE = Deve ser observada para que seja analisada; FALSE = Não pode ser analisada
    private boolean solicitacaoAuditavel(LiEmpresasSolic liEmpSolic,
                                         Map<Short, GrConfservicoswebempresa> configuracoes,
                                         SeUsuario seUsuarioLogado) {
        // A request is auditable only while SOLICITADO or ANALISANDO, and only if the user is in
        // its current sector, is that sector's responsible, or is the responsible of the sector
        // configured for the request type. configuracoes needs an entry for the request's tipoEps,
        // otherwise the lookup dereferences null.
        return (EmpresaSolicitacaoStatus.ANALISANDO.getId().equals(liEmpSolic.getStatusEps())
                || EmpresaSolicitacaoStatus.SOLICITADO.getId().equals(liEmpSolic.getStatusEps()))
                && (liEmpSolic.getSetorAtual().equals(seUsuarioLogado.getSeSetor())
                || liEmpSolic.getSetorAtual().getSeUsuario().equals(seUsuarioLogado)
                || (configuracoes.get(liEmpSolic.getTipoEps()).getSeSetor().getSeUsuario().equals(seUsuarioLogado)
                && liEmpSolic.isPlanejamento())
                || configuracoes.get(liEmpSolic.getTipoEps()).getSeSetor().getSeUsuario().equals(seUsuarioLogado));
    }

    private boolean analisarApenasPendencias(LiEmpresasSolic solicitacao,
                                             Map<Short, GrConfservicoswebempresa> configEmpresa,
                                             SeUsuario usuarioLogado, boolean podeAnalisar, boolean podeAnalisarAlteracoes) {
        // True only for an auditable request that is pending with the auditor and for which
        // neither analysis nor change review is already offered. A null request gives false.
        return !(solicitacao == null
                || !solicitacaoAuditavel(solicitacao, configEmpresa, usuarioLogado)
                || !solicitacao.getLegendaSolicitacaoVO().isPendenteAuditor()
                || podeAnalisar
                || podeAnalisarAlteracoes);
    }

    private boolean informarViabilidadeNaJunta(LiEmpresasSolic solicitacao) {
        // True only for a concluded viability request, not via vrapida, that is already synced
        // with the Junta.
        return !(solicitacao == null
                || solicitacao.isViabilidadeVrapida()
                || !solicitacao.isViabilidade()
                || solicitacao.getStatus() != EmpresaSolicitacaoStatus.CONCLUIDO
                || !solicitacao.isSincronizadaJunta());
    }

    private boolean gerarReceita(LiEmpresasSolic solicitacao, boolean cobrarMei) {
        // Revenue is generated only when all of these hold: MEI requests only if the configuration
        // charges MEI; an ABERTURA, or an ALTERACAO whose changes the auditor confirmed; no
        // codOdvEps yet; last opinion granted; request in analysis.
        return (!solicitacao.isMei()
                || (solicitacao.isMei() && cobrarMei))
                && (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA
                || (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO
                && solicitacao.isAuditorConfirmouAlteracoes()))
                && Utils.isNullOrEmpty(solicitacao.getCodOdvEps())
                && solicitacao.isUltimoParecerDeferido()
                && solicitacao.isStatusAnalise()
                && (solicitacao.isAbertura() || solicitacao.isAlteracao());
    }

    @Override
    public boolean primeiroTramite(LiEmpresasSolicPK solicPK, int codSetorAtual, int codSetorResponsavel) {
        // A request is on its first routing when it sits in the responsible sector and that sector
        // has not yet given any opinion on it.
        return codSetorAtual == codSetorResponsavel
                && !ejbSolicitacaoParecer.existeParecerDoSetor(solicPK, codSetorAtual);
    }

    @Override
    public LiEmpresasSolic makeNewLiEmpresasSolic(Integer codigoGrCadEmpresa, String requerenteCpfCnpj,
                                                  String requerenteNome, String requerenteFone, String requerenteEmail,
                                                  EmpresasSolicitacaoTipo empresasSolicitacaoTipo, String cnpj) {
        // Builds a fresh LiEmpresas for the municipality and delegates to the overload that takes
        // one.
        return makeNewLiEmpresasSolic(
                ejbEmpresas.makeNewLiEmpresa(codigoGrCadEmpresa, empresasSolicitacaoTipo, cnpj), requerenteCpfCnpj,
                requerenteNome, requerenteFone, requerenteEmail, empresasSolicitacaoTipo);
    }

    @Override
    public LiEmpresasSolic criarNovaSolicitacao(Integer codEmp, SolicitacaoLicenciamentoDTO solicitacaoJunta,
                                                EmpresasSolicitacaoTipo tipoSolicitacao,
                                                String usuarioLogado) throws ZalletoException {
        LiEmpresas empresa = ejbEmpresas.makeNewLiEmpresa(codEmp, tipoSolicitacao, solicitacaoJunta.getCnpj());
        // Requests built from Junta data start with status EXCLUIDO, unlike
        // makeNewLiEmpresasSolic, which starts at SOLICITADO. MEI is stored as "S" or "N". The
        // viability protocol must be non-null because it is trimmed.
        LiEmpresasSolic solicitacao =
                new LiEmpresasSolic(new Date(), EmpresaSolicitacaoStatus.EXCLUIDO.getId(), new Date(),
                        solicitacaoJunta.getSolicitante().getCpfCnpj(), solicitacaoJunta.getSolicitante().getNome(), "99",
                        solicitacaoJunta.getSolicitante().getEmail(),
                        solicitacaoJunta.getDadosInscricaoMunicipalDTO().getDadosEmpresa().isMei() ? "S" : "N",
                        solicitacaoJunta.getProtocoloViabilidade().trim());
        solicitacao.setCodSolicVrapida(solicitacaoJunta.getIdSolicitacaoLicenca().intValue());
        solicitacao.setTipo(tipoSolicitacao);
        solicitacao.setLiEmpresas(empresa);

        // Matches on the description text, so any description other than PRODUTIVA's, including an
        // unknown one, becomes AUXILIAR.
        solicitacao.setTipoUnidade(solicitacaoJunta.getEstabelecimento().getTipoUnidade().getDescricao()
                .equals(EmpresasTipoUnidade.PRODUTIVA.getDescricao()) ? EmpresasTipoUnidade.PRODUTIVA
                : EmpresasTipoUnidade.AUXILIAR);

        // Only the first viability address is used. An empty list makes get(0) throw.
        solicitacao.setGrEndereco(ejbSolicitacaoEndereco
                .criarNovoEndereco((EnderecoViabilidadeDTO) solicitacaoJunta.getEstabelecimento().getEnderecosViabilidade().get(0)));

        solicitacao.setLiUsuario(ejbUsuario.makeNewLiUsuarioViaRapida(codEmp, solicitacaoJunta.getSolicitante(), usuarioLogado));

        return solicitacao;
    }

    @Override
    public LiEmpresasSolicVO criarNovaSolicitacaoVO(LiEmpresasSolic solicitacao) {
        // The request must have its LiEmpresasSolicCompl loaded, since CNPJ and company name come
        // from it.
        return new LiEmpresasSolicVO(solicitacao.getLiEmpresasSolicPK().getCodEps(), solicitacao.getDataEps(),
                solicitacao.getRequerenteNomeEps(), solicitacao.getProtocoloVrapida(), solicitacao.getLiEmpresasSolicCompl().getCnpjEco(),
                solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco());
    }

    @Override
    public LiEmpresasSolic makeNewLiEmpresasSolic(LiEmpresas liEmpresa, String requerenteCpfCnpj, String requerenteNome,
                                                  String requerenteFone, String requerenteEmail,
                                                  EmpresasSolicitacaoTipo empresasSolicitacaoTipo) {
        LiEmpresasSolic toReturn = new LiEmpresasSolic();
        toReturn.setTipo(empresasSolicitacaoTipo);
        toReturn.setGrEndereco(new GrEndereco());
        toReturn.getGrEndereco().setTipo(TipoEndereco.URBANO);
        toReturn.setDataEps(new Date());
        toReturn.setRequerenteCpfcnpjEps(requerenteCpfCnpj);
        toReturn.setRequerenteNomeEps(requerenteNome);
        if (requerenteFone != null) {
            toReturn.setRequerenteFoneEps(requerenteFone);
        } else {
            // Without a phone, a fixed filler value is stored, so the field is never null.
            toReturn.setRequerenteFoneEps("999999999999999");
        }
        toReturn.setRequerenteEmailEps(requerenteEmail.replace(requerenteCpfCnpj.concat("|"), ""));
        toReturn.setLiEmpresas(liEmpresa);
        toReturn.setStatus(EmpresaSolicitacaoStatus.SOLICITADO);
        toReturn.setStatusDataEps(new Date());

        // Replaces any existing history with a single SOLICITADO entry that matches the request's
        // status.
        toReturn.setLiEmpresasSolicStatusList(new ArrayList<>());
        LiEmpresasSolicStatus liEmpresaSolicStatus = new LiEmpresasSolicStatus();
        liEmpresaSolicStatus.setLiEmpresasSolic(toReturn);
        liEmpresaSolicStatus.setDataEss(new Date());
        liEmpresaSolicStatus.setStatus(EmpresaSolicitacaoStatus.SOLICITADO);
        toReturn.getLiEmpresasSolicStatusList().add(liEmpresaSolicStatus);

        return toReturn;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiEmpresasSolic salvarLiEmpresasSolic(GrConfEmail confEmail, GrCadEmpresa grCadEmpresa,
                                                 LiEmpresasSolic liEmpresasSolic,
                                                 LiUsuario liUsuario, SeUsuario auditor,
                                                 GrConfservicosweb grConfservicosweb, String usuarioLogado,
                                                 boolean abertura, boolean viaRapida, boolean isAlteracao)
            throws ZalletoException, ConstraintViolationException {
        // Gera a chave do endereço quando ele ainda não tiver uma
        if (liEmpresasSolic.getGrEndereco() != null && (liEmpresasSolic.getGrEndereco().getCodEnd() == null
                || liEmpresasSolic.getGrEndereco().getCodEnd() <= 0)) {
            // Keys equal to zero or negative are treated as missing and replaced.
            liEmpresasSolic.getGrEndereco()
                    .setCodEnd(solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrEndereco.class));
        }

        // Rural addresses skip the property lookup entirely.
        if (liEmpresasSolic.getGrEndereco().isRural()) {
            liEmpresasSolic = prepareLiEmpresasSolicToPersist(confEmail, isAlteracao, grCadEmpresa,
                    grCadEmpresa.getExerEmp(), liEmpresasSolic,
                    liUsuario, auditor, grConfservicosweb, usuarioLogado, abertura);
        } else {
            IpCadIptu ipCadIptu;
            if (liEmpresasSolic.getIpCadIptu() != null) {
                // The lookup key depends on the configured lookup type: the cadastro code when
                // isCadastro, otherwise the registration number.
                ipCadIptu = ejbImobiliario.recuperarImovel(
                        grCadEmpresa.getCodEmp(),
                        grConfservicosweb.getTipoConsultaImovel().isCadastro() ? liEmpresasSolic.getIpCadIptu().getIpCadIptuPK().getCodIpt() : liEmpresasSolic.getIpCadIptu().getMatricIpt(),
                        grConfservicosweb.getTipoConsultaImovel());
                // An unresolved property aborts the save. The message carries the codIptEps the
                // request held before the lookup.
                if (ipCadIptu == null) {
                    throw new ZalletoException("empresas.solicitacoes.salvar.error.cadastroImobiliarioInvalido",
                            new Object[]{liEmpresasSolic.getCodIptEps()});
                }
                liEmpresasSolic.setIpCadIptu(ipCadIptu);
                // Keeps codIptEps in step with the property actually found, whichever key was used
                // to find it.
                liEmpresasSolic.setCodIptEps(ipCadIptu.getIpCadIptuPK().getCodIpt());
            }
            // The result of prepareLiEmpresasSolicToPersist replaces the reference, so callers
            // must use the returned object.
            liEmpresasSolic = prepareLiEmpresasSolicToPersist(confEmail, isAlteracao, grCadEmpresa,
                    grCadEmpresa.getExerEmp(), liEmpresasSolic,
                    liUsuario, auditor, grConfservicosweb, usuarioLogado, abertura);
        }

        return liEmpresasSolic;
    }

}
