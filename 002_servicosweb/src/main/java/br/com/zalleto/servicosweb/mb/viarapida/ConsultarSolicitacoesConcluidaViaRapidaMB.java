/*
 * Drives a view-scoped screen that lists completed via-rapida protocols and lets the user inspect
 * or exclude them. init builds one FiltroWebServiceVO from application configuration and the
 * logged-in user. consultarProtocolosConcluido queries protocol numbers with that filter and, when
 * sincronizarStatus is set, fetches each full solicitation using the web service credentials held
 * by ViaRapidaMB. The same flag decides which list later removals edit: the DTO list when set, the
 * plain protocol list otherwise. The render methods switch form inputs according to the filter's
 * query type.
 */
package br.com.zalleto.servicosweb.mb.viarapida;

import br.com.zalleto.servicosweb.business.abertura.SessionBeanSolicitacaoViaRapidaLocal;
import br.com.zalleto.servicosweb.enums.empresas.TipoConsultaJunta;
import br.com.zalleto.servicosweb.enums.viarapida.StatusSolicitacao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.empresas.FiltroWebServiceVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.mail.MessagingException;

@ManagedBean
@ViewScoped
public class ConsultarSolicitacoesConcluidaViaRapidaMB {

    /**
     * JSF fills these injected beans through the setters below. init reads servicosApplicationMB
     * and loginMB, so those must be present when it runs.
     */
    @ManagedProperty("#{viaRapidaMB}")
    private ViaRapidaMB viaRapidaMB;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    @EJB
    private SessionBeanSolicitacaoViaRapidaLocal ejbSolicitacaoViaRapida;

    private List<SolicitacaoLicenciamentoDTO> solicitacaoList;
    /**
     * Protocol numbers as strings. Each successful query replaces this list, and the removal
     * methods shrink it when sincronizarStatus is off.
     */
    private List<String> protocolosConcluidosList;
    /**
     * Full DTOs, rebuilt only when sincronizarStatus is set and the query returned at least one
     * protocol.
     */
    private List<SolicitacaoLicenciamentoDTO> solicitacoes;
    /**
     * Holds the single solicitation shown in detail, set by consultarSolicitacao or
     * visualizarSolicitacao.
     */
    SolicitacaoLicenciamentoDTO solicitacao;

    private FiltroWebServiceVO filtroWebService;
    private String motivoExclusao;

    /**
     * Read both at query time and at each removal to choose which list is in use.
     */
    private boolean sincronizarStatus;

    @PostConstruct
    public void init() {
        // Starts the filter on completed status and date-based lookup, so isRenderFiltroData is
        // true on first render. The web service user and password come from the via-rapida
        // configuration.
        filtroWebService = new FiltroWebServiceVO(
                StatusSolicitacao.CONCLUIDA.getId(),
                TipoConsultaJunta.DATA,
                servicosApplicationMB.getGrConfservicosweb(),
                loginMB.getUsuarioLogado().getSeUsuario(),
                servicosApplicationMB.getGrConfViaRapida().getUsuariowsCvr(),
                servicosApplicationMB.getGrConfViaRapida().getSenhawsCvr(),
                servicosApplicationMB.getEmpresa(),
                JsfUtil.recuperarLinkDoSistema()
        );
    }

    /**
     * Recupera a lista de protocolos concluídos conforme o filtro e, se
     * sincronizarStatus estiver marcado, recupera a solicitação de cada um.
     */
    public void consultarProtocolosConcluido() {
        try {
            // On success the previous list is replaced outright, even by null or an empty list.
            this.protocolosConcluidosList = ejbSolicitacaoViaRapida
                    .recuperarProtocolos(
                            servicosApplicationMB.getEmpresa().getCodEmp(),
                            viaRapidaMB.getGrConfviarapida(),
                            filtroWebService,
                            loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr()
                    );

            // With the flag off, or with no protocols, only the protocol strings are kept and no
            // per-protocol call is made.
            if (sincronizarStatus && (protocolosConcluidosList != null && !protocolosConcluidosList.isEmpty())) {
                solicitacoes = new ArrayList<>();

                // Makes one remote lookup per protocol, so 20 protocols cost 20 calls. Each
                // protocol must parse as a long. A ZalletoException in the middle of the loop
                // leaves solicitacoes holding only the entries fetched so far.
                for (String protocolo : protocolosConcluidosList) {
                    SolicitacaoLicenciamentoDTO solic = ejbSolicitacaoViaRapida.
                            recuperarSolicitacao(
                                    viaRapidaMB.getWsUser(),
                                    viaRapidaMB.getWsPassword(),
                                    Long.valueOf(protocolo)
                            );
                    solicitacoes.add(solic);
                }
            }
        } catch (ZalletoException e) {
            // When params exist, passes exactly the first two as message arguments, then logs the
            // exception at SEVERE.
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages",
                    (e.getResource_bundle_key()), e.getParams() != null ? new Object[]{e.getParams()[0], e.getParams()[1]} : null);
            Logger.getLogger(ConsultarSolicitacoesConcluidaViaRapidaMB.class.getName()).log(Level.SEVERE, null, e);
        }

    }

    /**
     * Fetches one solicitation fresh from the web service. visualizarSolicitacao, by contrast,
     * shows a DTO already held in solicitacoes.
     */
    public void consultarSolicitacao(String protocolo) {
        try {
            this.solicitacao = ejbSolicitacaoViaRapida.
                    recuperarSolicitacao(
                            viaRapidaMB.getWsUser(),
                            viaRapidaMB.getWsPassword(),
                            Long.valueOf(protocolo)
                    );
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void visualizarSolicitacao(SolicitacaoLicenciamentoDTO solic) {
        this.solicitacao = solic;
    }

    /**
     * Exclui o protocolo de acordo com o motivo fornecido pelo usuário.
     */
    public void excluirProtocolo() {
        try {
            // The protocol excluded is the filter's numeroProtocolo, not an argument, and the
            // reason comes from motivoExclusao. The local list is edited only after this call
            // returns without an exception.
            ejbSolicitacaoViaRapida.excluirProtocolo(servicosApplicationMB.getConfEmail(), filtroWebService, motivoExclusao);
            if (sincronizarStatus) {
                // List.remove matches by equals. An entry is removed only if
                // SolicitacaoLicenciamentoDTO equality holds against a DTO built from just the
                // protocol number.
                solicitacoes.remove(new SolicitacaoLicenciamentoDTO(Long.valueOf(filtroWebService.getNumeroProtocolo())));
            } else {
                protocolosConcluidosList.remove(filtroWebService.getNumeroProtocolo());
            }

            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.sincronizar.excluir.sucesso");

        } catch (ZalletoException fe) {
            // Exceptions with a bundle key pass their params as message arguments; the rest go to
            // the generic handler.
            if (fe.getResource_bundle_key() != null && !"".equals(fe.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", (fe.getResource_bundle_key()), fe.getParams());
            } else {
                JsfUtil.tratarZalletoException(fe);
            }
        } catch (MessagingException | NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Mail, digest-algorithm and encoding checked exceptions from the exclusion call are
            // shown as a plain error message.
            JsfUtil.addErrorMessage(e);
        }
    }

    /**
     * Sempre retorna null; a propriedade existe para acionar o setter.
     */
    public String getProtocoloExcluir() {
        return null;
    }

    /**
     * Setting this property removes the given protocol from whichever list sincronizarStatus
     * selects, with no remote call. A null or empty list is left alone. In the DTO case the
     * protocol must parse as a long.
     */
    public void setProtocoloExcluir(String protocolo) {
        if (sincronizarStatus) {
            if (!Utils.isNullOrEmpty(solicitacoes)) {
                solicitacoes.remove(new SolicitacaoLicenciamentoDTO(Long.valueOf(protocolo)));
            }
        } else if (!Utils.isNullOrEmpty(protocolosConcluidosList)) {
            protocolosConcluidosList.remove(protocolo);
        }
    }

    /**
     * Both buttons share the same rule: they are shown once a query has produced at least one
     * protocol.
     */
    public boolean renderizarBtnSincronizarTudo() {
        return !Utils.isNullOrEmpty(protocolosConcluidosList);
    }

    public boolean renderizarBtnSincronizarSelecionados() {
        return !Utils.isNullOrEmpty(protocolosConcluidosList);
    }

    /**
     * The three render checks are mutually exclusive, since each tests a different query type.
     * PROTOCOLO and SOLICITACAO share the number input.
     */
    public boolean isRenderIptCnpj() {
        return this.filtroWebService != null
                && this.filtroWebService.getTipoConsulta() != null
                && this.filtroWebService.getTipoConsulta() == TipoConsultaJunta.CNPJ;
    }

    public boolean isRenderIptNroProtocolo() {
        return this.filtroWebService != null
                && this.filtroWebService.getTipoConsulta() != null
                && (this.filtroWebService.getTipoConsulta() == TipoConsultaJunta.PROTOCOLO || this.filtroWebService.getTipoConsulta() == TipoConsultaJunta.SOLICITACAO);
    }

    public boolean isRenderFiltroData() {
        return this.filtroWebService != null
                && this.filtroWebService.getTipoConsulta() != null
                && this.filtroWebService.getTipoConsulta() == TipoConsultaJunta.DATA;
    }

    public List<SolicitacaoLicenciamentoDTO> getSolicitacaoList() {
        return solicitacaoList;
    }

    public void setSolicitacaoList(List<SolicitacaoLicenciamentoDTO> solicitacaoList) {
        this.solicitacaoList = solicitacaoList;
    }

    public List<String> getProtocolosConcluidosList() {
        return protocolosConcluidosList;
    }

    public void setProtocolosConcluidosList(List<String> protocolosConcluidosList) {
        this.protocolosConcluidosList = protocolosConcluidosList;
    }

    /**
     * Builds a new list of every TipoConsultaJunta value on each call, for the query-type
     * selector.
     */
    public List<TipoConsultaJunta> getTiposConsultasJunta() {
        return Arrays.asList(TipoConsultaJunta.values());
    }

    public FiltroWebServiceVO getFiltroWebService() {
        return filtroWebService;
    }

    public void setViaRapidaMB(ViaRapidaMB viaRapidaMB) {
        this.viaRapidaMB = viaRapidaMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public String getMotivoExclusao() {
        return motivoExclusao;
    }

    public void setMotivoExclusao(String motivoExclusao) {
        this.motivoExclusao = motivoExclusao;
    }

    public SolicitacaoLicenciamentoDTO getSolicitacao() {
        return solicitacao;
    }

    public void setSolicitacao(SolicitacaoLicenciamentoDTO solicitacao) {
        this.solicitacao = solicitacao;
    }

    public List<SolicitacaoLicenciamentoDTO> getSolicitacoes() {
        return solicitacoes;
    }

    public void setSolicitacoes(List<SolicitacaoLicenciamentoDTO> solicitacoes) {
        this.solicitacoes = solicitacoes;
    }

    public boolean isSincronizarStatus() {
        return sincronizarStatus;
    }

    public void setSincronizarStatus(boolean sincronizarStatus) {
        this.sincronizarStatus = sincronizarStatus;
    }
}
