/*
 * Lists the pending protocols of the current company on a view-scoped page by asking the via
 * rapida session bean, using the web-service user and password held by ViaRapidaMB. Failures reach
 * the user as error messages instead of propagating. The loaded list decides whether both sync
 * buttons render, and binding a value to protocoloExcluir removes that protocol from it. The
 * filter built at startup combines the CONCLUIDA status, a DATA query type, application
 * configuration, the logged user and the system link.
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

import java.net.ConnectException;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ConsultarSolicitacoesPendenteViaRapidaMB {

    @ManagedProperty("#{viaRapidaMB}")
    private ViaRapidaMB viaRapidaMB;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    @EJB
    private SessionBeanSolicitacaoViaRapidaLocal ejbSolicitacaoViaRapida;

    private List<String> protocolosPendentes;
    private List<String> protocolosPendeentesSelecionados;

    private SolicitacaoLicenciamentoDTO solicitacao;
    
    private FiltroWebServiceVO filtroWebService;

    @PostConstruct
    public void init() {
        // Built once per view, after JSF has injected the managed properties. These credentials
        // come from the configuration held by servicosApplicationMB, whereas
        // consultarProtocolosPendentes reads them from viaRapidaMB.
        filtroWebService = new FiltroWebServiceVO(
                StatusSolicitacao.CONCLUIDA.getId(),
                TipoConsultaJunta.DATA,
                servicosApplicationMB.getGrConfservicosweb(),
                loginMB.getUsuarioLogado().getSeUsuario(),
                servicosApplicationMB.getGrConfViaRapida().getUsuariowsCvr(),
                servicosApplicationMB.getGrConfViaRapida().getSenhawsCvr(),
                servicosApplicationMB.getEmpresa(),
                JsfUtil.recuperarLinkDoSistema());
    }

    public void consultarProtocolosPendentes() {
        try {
            // On either exception the assignment never happens, so protocolosPendentes keeps
            // whatever the previous query left in it.
            protocolosPendentes = ejbSolicitacaoViaRapida.recuperarProtocolosPendentes(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    viaRapidaMB.getWsUser(),
                    viaRapidaMB.getWsPassword());
        } catch (ZalletoException e) {
            // The message key comes from the exception itself. When parameters exist, only the
            // first two are passed as message arguments, and when they are null the message gets
            // no arguments.
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), e.getParams() != null ? new Object[]{e.getParams()[0], e.getParams()[1]} : null);
        } catch (ConnectException ce) {
            // A refused or failed connection is reported with the timed-out message key rather
            // than a generic error.
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "auditor.viarapida.webService.timedOut");
        }
    }

    public void consultarSolicitacao(String protocolo) {
    }

    public void sincronizarTudo() {
    }

    public void sincronizarSelecionados() {
    }

    public boolean renderizarBtnSincronizarTudo() {
        // Both buttons share this rule and show only once a query has returned at least one
        // protocol.
        return !Utils.isNullOrEmpty(protocolosPendentes);
    }

    public boolean renderizarBtnSincronizarSelecionados() {
        return !Utils.isNullOrEmpty(protocolosPendentes);
    }

    public String getProtocoloExcluir() {
        return null;
    }

    /**
     * Acts as an action hook rather than a real property, because assigning a protocol deletes it
     * from the pending list. List.remove(Object) drops only the first equal entry, so duplicates
     * remain, and an unknown protocol or an empty list leaves everything unchanged.
     */
    public void setProtocoloExcluir(String protocolo) {
        if (!Utils.isNullOrEmpty(protocolosPendentes)) {
            if (protocolosPendentes.contains(protocolo)) {
                protocolosPendentes.remove(protocolo);
            }
        }
    }

    public List<String> getProtocolosPendentes() {
        return protocolosPendentes;
    }

    public void setProtocolosPendentes(List<String> protocolosPendentes) {
        this.protocolosPendentes = protocolosPendentes;
    }

    public List<String> getProtocolosPendeentesSelecionados() {
        return protocolosPendeentesSelecionados;
    }

    public void setProtocolosPendeentesSelecionados(List<String> protocolosPendeentesSelecionados) {
        this.protocolosPendeentesSelecionados = protocolosPendeentesSelecionados;
    }

    public SolicitacaoLicenciamentoDTO getSolicitacao() {
        return solicitacao;
    }

    public void setSolicitacao(SolicitacaoLicenciamentoDTO solicitacao) {
        this.solicitacao = solicitacao;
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
}
