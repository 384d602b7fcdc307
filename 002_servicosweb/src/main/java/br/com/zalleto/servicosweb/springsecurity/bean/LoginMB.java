/*
 * Session-scoped JSF bean for the portal's login, logout and password reset. Each action looks up
 * the Spring bean named after tipo plus "AuthenticationService", so tipo must be set first;
 * login() lets it authenticate, then reads the User principal it left in the SecurityContextHolder
 * and stores the user name, client address and User-Agent in the injected LoginContext.
 * resetarSenha() uses the same service with the company's mail settings from the application bean.
 */
package br.com.zalleto.servicosweb.springsecurity.bean;

import br.com.zalleto.servicosweb.application.LoginContext;
import br.com.zalleto.servicosweb.application.SrvWebContext;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.springsecurity.model.User;
import br.com.zalleto.servicosweb.springsecurity.service.AuthenticationService;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.SessionScoped;
import javax.inject.Inject;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Login do serviços web. O tipo de acesso (common, admin, dipam, empresas, itbi ou sia) escolhe o
 * serviço de autenticação do Spring Security "&lt;tipo&gt;AuthenticationService", e com ele o
 * AuthenticationManager e o UserDetailsService daquele tipo.
 */
@ManagedBean(name = "loginMB")
@SessionScoped
public class LoginMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * faces-redirect=true makes JSF answer with a redirect, so the browser shows the home address.
     */
    private static final String HOME = "/home.xhtml?faces-redirect=true";

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @Inject
    private LoginContext loginContext;

    /**
     * Defaults to "common", so without a choice the bean "commonAuthenticationService" is used.
     */
    private String tipo = "common";
    private String username;
    private String password;
    private User usuarioLogado;

    /**
     * getRequiredWebApplicationContext throws IllegalStateException when no Spring root context
     * exists, and getBean throws when no bean of that name and type does; tipo "itbi" looks up
     * "itbiAuthenticationService".
     */
    private AuthenticationService getAuthenticationService() {
        return WebApplicationContextUtils.getRequiredWebApplicationContext(JsfUtil.getServletContext())
                .getBean(tipo + "AuthenticationService", AuthenticationService.class);
    }

    public String login() {
        if (!getAuthenticationService().login(username, password)) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "login.falha", null);
            // Null keeps JSF on the same view, showing the error message.
            return null;
        }
        // The cast holds only if the service stored an Authentication whose principal is a User.
        usuarioLogado = (User) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        SrvWebContext context = new SrvWebContext();
        context.put(EJBConstantes.USUARIO_LOGADO, usuarioLogado.getUsername());
        context.put(EJBConstantes.IP_ACESSO, JsfUtil.getRequest().getRemoteAddr());
        context.put(EJBConstantes.USER_AGENT, JsfUtil.getRequest().getHeader("User-Agent"));
        loginContext.setContext(context);
        return HOME;
    }

    public String logout() {
        // Clears the current thread's Spring context before the session, and with it this bean, is
        // discarded.
        SecurityContextHolder.clearContext();
        JsfUtil.getContext().getExternalContext().invalidateSession();
        return HOME;
    }

    /**
     * Gera uma nova senha para o CPF/CNPJ informado em username e a envia ao e-mail do usuário.
     */
    public void resetarSenha() {
        GrCadEmpresa empresa = servicosApplicationMB.getEmpresa();
        try {
            // username carries the CPF/CNPJ here; the MailSender takes the company's SMTP
            // settings, with its port turned into text.
            getAuthenticationService().resetPassword(empresa.getCodEmp(), empresa.getEmailenvEmp(), username,
                    new MailSender(empresa.getAutenticaEmp(), String.valueOf(empresa.getPortaEmp()), empresa.getServsmtpEmp(),
                            empresa.getUsuemailEmp(), empresa.getSenhaemailEmp(), empresa.getTipocriptemailEmp()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "login.reset.envio.sucesso", null);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        } catch (Exception e) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "login.reset.envio.falha", null);
        }
    }

    /**
     * Named isIsAuthenticated so EL sees a property called isAuthenticated.
     */
    public boolean isIsAuthenticated() {
        return usuarioLogado != null;
    }

    /**
     * Administrador, ou usuário de cartório (com o cartório do ITBI escolhido).
     */
    public boolean isAdminOuCartorio() {
        return usuarioLogado != null && (usuarioLogado.isIsAdministrador() || usuarioLogado.getItbiVO() != null);
    }

    /**
     * Read from the application bean on every call.
     */
    public int getCodigoEmpresa() {
        return servicosApplicationMB.getEmpresa().getCodEmp();
    }

    public User getUsuarioLogado() {
        return usuarioLogado;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
