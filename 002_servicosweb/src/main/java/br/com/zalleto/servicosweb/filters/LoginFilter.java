/*
 * Checks each request under /paginas/public against what the user has already loaded into the
 * session-scoped ServicosSessionMB, and only then lets it reach the page. The checked path is the
 * servlet path plus any path info. Each branch tests that path with a substring match, and the
 * first branch in order that accepts the path decides the outcome. Module areas pass only when the
 * matching cadastro in ServicosSessionMB is filled. Several forms pass for any session holding
 * that bean, and the user-data form also needs a logged-in LoginMB. Anything no branch accepts is
 * redirected to the context's home.xhtml.
 */
package br.com.zalleto.servicosweb.filters;

import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.omnifaces.filter.HttpFilter;

@WebFilter("/paginas/public/*")
public class LoginFilter extends HttpFilter {

    @Override
    public void doFilter(HttpServletRequest request, HttpServletResponse response, HttpSession session, FilterChain chain) throws ServletException, IOException {
        // Builds the full path inside the context. For example, servlet path
        // "/paginas/public/mobiliario/home.xhtml" with null path info gives that same string.
        String caminho = request.getServletPath() + (request.getPathInfo() != null ? request.getPathInfo() : "");
        // The bean is read by its attribute name, so a session that never created
        // ServicosSessionMB goes to the final else, where only the certificate-authenticity form
        // is allowed.
        if (session != null && session.getAttribute("servicosSessionMB") != null) {
            // A module path whose cadastro is not loaded does not stop at its branch. It falls
            // through the later checks and ends in the redirect unless another substring matches.
            // For example, "/paginas/public/imobiliario/x.xhtml" with a null
            // getNumeroConsultaImovel reaches the last else.
            ServicosSessionMB servicosSessionMB = (ServicosSessionMB) session.getAttribute("servicosSessionMB");
            //home imobiliario
            if (caminho.contains("/imobiliario")
                    && servicosSessionMB.getImobiliario() != null && servicosSessionMB.getImobiliario().getNumeroConsultaImovel() != null) {
                chain.doFilter(request, response);
            } //home mobiliario
            else if (caminho.contains("/mobiliario")
                    && servicosSessionMB.getMobiliario() != null && servicosSessionMB.getMobiliario().getCodigoMobiliario() != null) {
                chain.doFilter(request, response);
            } //alvará
            else if (caminho.contains("/diversos/formConsultarAlvara")) {
                chain.doFilter(request, response);
            } //home contribuinte
            else if (caminho.contains("/contribuinte")
                    && servicosSessionMB.getContribuinte() != null && servicosSessionMB.getContribuinte().getCadastro() != null) {
                chain.doFilter(request, response);
            } //home aguaEsgoto
            else if (caminho.contains("/aguaEsgoto")
                    && servicosSessionMB.getAguaEsgoto() != null && servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal() != null) {
                chain.doFilter(request, response);
            } else if (caminho.contains("/rural")
                    && servicosSessionMB.getRural() != null && servicosSessionMB.getRural().getCadastro() != null) {
                chain.doFilter(request, response);
            } else if (caminho.contains("/escola")
                    && servicosSessionMB.getEscola() != null && servicosSessionMB.getEscola().getCadastro() != null) {
                chain.doFilter(request, response);
            } //certidão
            else if (caminho.contains("/diversos/formAutenticidadeCertidao")) {
                chain.doFilter(request, response);
            } //dados do usuário
            else if (caminho.contains("/diversos/formDadosUsuario")) {
                // The user-data form needs a LoginMB in the session and a logged-in user with a
                // non-null getLiUsuario; if either is missing, the user is sent home.
                if (session.getAttribute("loginMB") != null) {
                    LoginMB loginMB = (LoginMB) session.getAttribute("loginMB");
                    if (loginMB.getUsuarioLogado() != null && loginMB.getUsuarioLogado().getLiUsuario() != null) {
                        chain.doFilter(request, response);
                    } else {
                        response.sendRedirect(request.getContextPath() + "/home.xhtml");
                    }
                } else {
                    response.sendRedirect(request.getContextPath() + "/home.xhtml");
                }
            } else if (caminho.contains("/cemiterio")
                    || caminho.contains("/diversos/formCredenciamento")
                    || caminho.contains("/diversos/formItbiCredenciamento")
                    || caminho.contains("/diversos/formConsultarPermissaoUso")
                    || caminho.contains("/diversos/formAtualizaBoleto")
                    || caminho.contains("/diversos/formAutenticidadeItbi")
                    || caminho.contains("/diversos/formAutenticidadeDocObra")
                    || caminho.contains("/diversos/formDividaAtiva")) {
                // These forms need only the ServicosSessionMB itself, not any loaded cadastro.
                chain.doFilter(request, response);
            } else {
                response.sendRedirect(request.getContextPath() + "/home.xhtml");
            }
        } else {
            // Without ServicosSessionMB the match is on the bare form name, without the
            // "/diversos/" prefix used in the branch above.
            if (caminho.contains("formAutenticidadeCertidao")) {
                chain.doFilter(request, response);
            } else {
                response.sendRedirect(request.getContextPath() + "/home.xhtml");
            }
        }
    }

}
