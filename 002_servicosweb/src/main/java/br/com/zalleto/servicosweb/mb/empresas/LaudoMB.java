/*
 * Backs a view-scoped JSF page that edits one LiLaudos of the current company. init loads the
 * laudo named by the id request parameter, or gets a new one from the service when the parameter
 * is blank. salvar passes the company code, the laudo and the logged user's login from loginMB to
 * the service. It then keeps the returned instance for further edits and shows a success message
 * from the public bundle.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanLaudoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiLaudos;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class LaudoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanLaudoLocal sessionBeanLaudo;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    private LiLaudos laudo;

    @PostConstruct
    public void init() {
        try {
            String id = JsfUtil.getRequestParameter("id");

            if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
                // The id is read with Integer.parseInt, so a plain decimal number such as "12"
                // loads a record. The lookup is also scoped to the company code from
                // servicosApplicationMB.
                setLaudo(sessionBeanLaudo.recuperarLaudo(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id)));
            } else {
                setLaudo(sessionBeanLaudo.makeNewLiLaudo());
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void salvar() {
        try {
            // The returned laudo replaces the field, so the page shows the version the service
            // gave back.
            setLaudo(sessionBeanLaudo.salvar(servicosApplicationMB.getEmpresa().getCodEmp(),
                    laudo, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr()));

            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");

        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public LiLaudos getLaudo() {
        return laudo;
    }

    public void setLaudo(LiLaudos documento) {
        this.laudo = documento;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
