/*
 * Checks, before a view renders, that the property re-registration settings are complete and that
 * the logged-in user may work in the configured sector, adding an error message for each check
 * that fails. The result is kept in configuracoesOk, which starts true, is only ever set to false
 * and is read by the page through isConfiguracoesOk. Because the bean is view-scoped, a failure
 * stays in effect for the rest of the view.
 */
package br.com.zalleto.servicosweb.mb.atualizaImovel;

import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Objects;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class AuditorImovelMB implements Serializable {

    private static final long serialVersionUID = 1L;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{loginMB}")
    protected LoginMB loginMB;
    private boolean configuracoesOk = true;

    public void processPreRenderView() {
        // Skips Ajax postbacks so the checks and their messages run only on full page requests,
        // not again on every partial update of the same view.
        if (JsfUtil.isAjaxRequest()) {
            return;
        }
        if (!servicosApplicationMB.getGrConfservicosweb().isTodasConfiguracoesImobilExistente()) {
            configuracoesOk = false;
            JsfUtil.addErrorMessage(new Exception("As configurações do recadastramento imobiliário não foram definidas"));
        }
        if (Utils.isNullOrZero(servicosApplicationMB.getGrConfservicosweb().getCodSetImobilCsw())) {
            configuracoesOk = false;
            JsfUtil.addErrorMessage(new Exception("Não há nenhum responsável definido para o setor configurado, é necessário defenir um usário responsavel pelo setor"));
            // Returns here so the sector membership check below is never made against an unset
            // sector code.
            return;
        }
        // Usuário fora do setor configurado e que também não é o responsável por ele
        if (Utils.isNullOrZero(loginMB.getUsuarioLogado().getSeUsuario().getCodSetUsr())
                && !Objects.equals(servicosApplicationMB.getGrConfservicosweb().getSetorImobil().getCodUsrSet(), loginMB.getUsuarioLogado().getSeUsuario().getSeUsuarioPK().getCodUsr())
                || !Objects.equals(loginMB.getUsuarioLogado().getSeUsuario().getCodSetUsr(), servicosApplicationMB.getGrConfservicosweb().getCodSetImobilCsw())
                && !Objects.equals(servicosApplicationMB.getGrConfservicosweb().getSetorImobil().getCodUsrSet(), loginMB.getUsuarioLogado().getSeUsuario().getSeUsuarioPK().getCodUsr())) {
            // Since && binds tighter than ||, the condition holds when the user is not the
            // sector's responsible user and either has no sector or has one other than the
            // configured sector. The responsible user passes whatever their own sector is.
            configuracoesOk = false;
            JsfUtil.addErrorMessage(new Exception("O usuário logado não pertence ao setor configurado"));
        }

    }

    public boolean isConfiguracoesOk() {
        return configuracoesOk;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
