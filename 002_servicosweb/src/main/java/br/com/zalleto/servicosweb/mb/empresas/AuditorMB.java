/*
 * Decides, once per view, whether the logged-in user may see two buttons: one for pending
 * viability requests and one for concluded requests. It reads the per-type configuration map from
 * the application bean, keyed by EmpresasSolicitacaoTipo id. It first asks the session EJB whether
 * the user matches the main sector of a type, and otherwise scans that type's set of extra
 * sectors. init and processPreRenderView both use isConfiguracaoOK and queue the same error
 * message. When that check fails, init returns before computing anything, so both flags stay
 * false.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoParecerLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetor;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * Esta classe é responsável por trafegar do contexto Web para o Business as informações que se referem ao Auditor via
 * formulário.
 */
@ManagedBean
@ViewScoped
public class AuditorMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Injected by JSF through setLoginMB and supplies the logged-in user whose sector and user
     * codes every check compares.
     */
    @ManagedProperty(value = "#{loginMB}")
    protected LoginMB loginMB;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Both flags start false and only init sets them to true; nothing resets them, and the view
     * reads them through their getters.
     */
    private boolean renderBtnPendenteViabilidade;
    private boolean renderBtnSolicConcluidas;

    @EJB
    private SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;

    @PostConstruct
    public void init() {
        // Guard before the sector chains below: without a user record or a sector, calls such as
        // getSeSetor().getSeSetorPK() would throw NullPointerException.
        if (!isConfiguracaoOK()) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.erro.usuario.semSetor");
            return;
        }

        // Main-sector test for VIABILIDADE, with arguments in this order: the configured sector
        // code, the user's sector code, the user code of the configured sector's responsible user,
        // and the logged user's code; a true result enables the button without scanning extra
        // sectors.
        if (ejbSolicitacaoParecer.isUsuarioOuResposavelSetorPrincipal(
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.VIABILIDADE.getId()).getCodSetCse(),
                loginMB.getUsuarioLogado().getSeUsuario().getSeSetor().getSeSetorPK().getCodSet(),
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.VIABILIDADE.getId()).getSeSetor().getSeUsuario().getSeUsuarioPK().getCodUsr(),
                loginMB.getUsuarioLogado().getSeUsuario().getSeUsuarioPK().getCodUsr())) {
            renderBtnPendenteViabilidade = true;
        } else {
            // Fallback when the main-sector test fails: isNullOrEmpty skips the loop for a null or
            // empty extra-sector set, leaving the flag false.
            if (!Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.VIABILIDADE.getId()).getGrConfservicoswebempresaSetorSet())) {
                for (GrConfservicoswebempresaSetor viaSetor : servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.VIABILIDADE.getId()).getGrConfservicoswebempresaSetorSet()) {
                    // A row matches when its sector equals the user's sector or its responsible
                    // user equals the logged user; the loop does not break, so later matches only
                    // set true again.
                    if (viaSetor.getSeSetor().equals(loginMB.getUsuarioLogado().getSeUsuario().getSeSetor())
                            || viaSetor.getSeSetor().getSeUsuario().equals(loginMB.getUsuarioLogado().getSeUsuario())) {
                        renderBtnPendenteViabilidade = true;
                    }
                }
            }
        }

        // The concluded button depends on the same main-sector test for ABERTURA, ALTERACAO and
        // ENCERRAMENTO, joined with short-circuit ||. Example: a user who is responsible only for
        // the ALTERACAO main sector gets false from the first call and true from the second; the
        // ENCERRAMENTO call is then skipped and the flag becomes true.
        if (ejbSolicitacaoParecer.isUsuarioOuResposavelSetorPrincipal(
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ABERTURA.getId()).getCodSetCse(),
                loginMB.getUsuarioLogado().getSeUsuario().getSeSetor().getSeSetorPK().getCodSet(),
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ABERTURA.getId()).getSeSetor().getSeUsuario().getSeUsuarioPK().getCodUsr(),
                loginMB.getUsuarioLogado().getSeUsuario().getSeUsuarioPK().getCodUsr())
                || ejbSolicitacaoParecer.isUsuarioOuResposavelSetorPrincipal(
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ALTERACAO.getId()).getCodSetCse(),
                loginMB.getUsuarioLogado().getSeUsuario().getSeSetor().getSeSetorPK().getCodSet(),
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ALTERACAO.getId()).getSeSetor().getSeUsuario().getSeUsuarioPK().getCodUsr(),
                loginMB.getUsuarioLogado().getSeUsuario().getSeUsuarioPK().getCodUsr())
                || ejbSolicitacaoParecer.isUsuarioOuResposavelSetorPrincipal(
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ENCERRAMENTO.getId()).getCodSetCse(),
                loginMB.getUsuarioLogado().getSeUsuario().getSeSetor().getSeSetorPK().getCodSet(),
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ENCERRAMENTO.getId()).getSeSetor().getSeUsuario().getSeUsuarioPK().getCodUsr(),
                loginMB.getUsuarioLogado().getSeUsuario().getSeUsuarioPK().getCodUsr())) {
            renderBtnSolicConcluidas = true;
        } else {
            // Fallback scans the extra sectors of all three types in turn with the same matching
            // rule; a match in any one of them is enough to show the button.
            if (!Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ABERTURA.getId()).getGrConfservicoswebempresaSetorSet())) {
                for (GrConfservicoswebempresaSetor viaSetor : servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ABERTURA.getId()).getGrConfservicoswebempresaSetorSet()) {
                    if (viaSetor.getSeSetor().equals(loginMB.getUsuarioLogado().getSeUsuario().getSeSetor())
                            || viaSetor.getSeSetor().getSeUsuario().equals(loginMB.getUsuarioLogado().getSeUsuario())) {
                        renderBtnSolicConcluidas = true;
                    }
                }
            }
            if (!Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ALTERACAO.getId()).getGrConfservicoswebempresaSetorSet())) {
                for (GrConfservicoswebempresaSetor viaSetor : servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ALTERACAO.getId()).getGrConfservicoswebempresaSetorSet()) {
                    if (viaSetor.getSeSetor().equals(loginMB.getUsuarioLogado().getSeUsuario().getSeSetor())
                            || viaSetor.getSeSetor().getSeUsuario().equals(loginMB.getUsuarioLogado().getSeUsuario())) {
                        renderBtnSolicConcluidas = true;
                    }
                }
            }
            if (!Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ENCERRAMENTO.getId()).getGrConfservicoswebempresaSetorSet())) {
                for (GrConfservicoswebempresaSetor viaSetor : servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(EmpresasSolicitacaoTipo.ENCERRAMENTO.getId()).getGrConfservicoswebempresaSetorSet()) {
                    if (viaSetor.getSeSetor().equals(loginMB.getUsuarioLogado().getSeUsuario().getSeSetor())
                            || viaSetor.getSeSetor().getSeUsuario().equals(loginMB.getUsuarioLogado().getSeUsuario())) {
                        renderBtnSolicConcluidas = true;
                    }
                }
            }
        }

    }

    /**
     * Skips AJAX requests so the error is added only on full page requests; the flags are not
     * recomputed here.
     */
    public void processPreRenderView() {
        if (JsfUtil.isAjaxRequest()) {
            return;
        }

        // Repeats the init error on each full request because a message added during construction
        // may not reach later renders of the same view.
        if (!isConfiguracaoOK()) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.erro.usuario.semSetor");
        }

    }

    /**
     * True only when the logged user has both a user record and a sector; assumes
     * getUsuarioLogado() itself is not null.
     */
    public boolean isConfiguracaoOK() {
        return !(loginMB.getUsuarioLogado().getSeUsuario() == null || loginMB.getUsuarioLogado().getSeUsuario().getSeSetor() == null);
    }

    public boolean isRenderBtnPendenteViabilidade() {
        return renderBtnPendenteViabilidade;
    }

    public boolean isRenderBtnSolicConcluidas() {
        return renderBtnSolicConcluidas;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
}
