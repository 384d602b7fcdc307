/*
 * View-scoped JSF bean that, on each full page render, checks that the logged-in user has a
 * sector. If the user exists but has none, it turns off renderizarComponentes and adds an error
 * message.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class EmpresaHomeMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManagedProperty(value = "#{loginMB}")
    LoginMB loginMB;

    /**
     * Starts true and is only ever set to false, so once cleared it stays false for the rest of
     * the view.
     */
    boolean renderizarComponentes = Boolean.TRUE;

    /**
     * Users without a SeUsuario skip the check, and AJAX requests return early, so the flag keeps
     * the value from the last full render.
     */
    public void processPreRenderView() {
        if (loginMB.getUsuarioLogado().getSeUsuario() != null) {

            if (JsfUtil.isAjaxRequest()) {
                return;
            }

            if (!isConfiguracaoOK()) {
                renderizarComponentes = Boolean.FALSE;
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.erro.usuario.semSetor");
            }
        }
    }

    /**
     * Both the SeUsuario and its SeSetor must be non-null.
     */
    public boolean isConfiguracaoOK() {
        return loginMB.getUsuarioLogado().getSeUsuario() != null
                && loginMB.getUsuarioLogado().getSeUsuario().getSeSetor() != null;
    }

    public boolean isRenderizarComponentes() {
        return renderizarComponentes;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
