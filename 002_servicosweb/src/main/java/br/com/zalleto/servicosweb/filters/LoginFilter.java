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
        if (session != null && session.getAttribute("servicosSessionMB") != null) {
            ServicosSessionMB servicosSessionMB = (ServicosSessionMB) session.getAttribute("servicosSessionMB");
            //home imobiliario
            if (request.getRequestURL().toString().contains("/imobiliario")
                    && servicosSessionMB.getImobiliario() != null && servicosSessionMB.getImobiliario().getNumeroConsultaImovel() != null) {
                chain.doFilter(request, response);
            } //home mobiliario
            else if (request.getRequestURL().toString().contains("/mobiliario")
                    && servicosSessionMB.getMobiliario() != null && servicosSessionMB.getMobiliario().getCodigoMobiliario() != null) {
                chain.doFilter(request, response);
            } //alvará
            else if (request.getRequestURL().toString().contains("/diversos/formConsultarAlvara")) {
                chain.doFilter(request, response);
            } //home contribuinte
            else if (request.getRequestURL().toString().contains("/contribuinte")
                    && servicosSessionMB.getContribuinte() != null && servicosSessionMB.getContribuinte().getCadastro() != null) {
                chain.doFilter(request, response);
            } //home aguaEsgoto
            else if (request.getRequestURL().toString().contains("/aguaEsgoto")
                    && servicosSessionMB.getAguaEsgoto() != null && servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal() != null) {
                chain.doFilter(request, response);
            } else if (request.getRequestURL().toString().contains("/rural")
                    && servicosSessionMB.getRural() != null && servicosSessionMB.getRural().getCadastro() != null) {
                chain.doFilter(request, response);
            } else if (request.getRequestURL().toString().contains("/escola")
                    && servicosSessionMB.getEscola() != null && servicosSessionMB.getEscola().getCadastro() != null) {
                chain.doFilter(request, response);
            } //certidão
            else if (request.getRequestURL().toString().contains("/diversos/formAutenticidadeCertidao")) {
                chain.doFilter(request, response);
            } //dados do usuário
            else if (request.getRequestURL().toString().contains("/diversos/formDadosUsuario")) {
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
            } else if (request.getRequestURL().toString().contains("/cemiterio")
                    || request.getRequestURL().toString().contains("/diversos/formCredenciamento")
                    || request.getRequestURL().toString().contains("/diversos/formItbiCredenciamento")
                    || request.getRequestURL().toString().contains("/diversos/formConsultarPermissaoUso")
                    || request.getRequestURL().toString().contains("/diversos/formAtualizaBoleto")
                    || request.getRequestURL().toString().contains("/diversos/formAutenticidadeItbi")
                    || request.getRequestURL().toString().contains("/diversos/formAutenticidadeDocObra")
                    || request.getRequestURL().toString().contains("/diversos/formDividaAtiva")) {
                chain.doFilter(request, response);
            } else {
                response.sendRedirect(request.getContextPath() + "/home.xhtml");
            }
        } else {
            if (request.getRequestURI().contains("formAutenticidadeCertidao")) {
                chain.doFilter(request, response);
            } else {
                response.sendRedirect(request.getContextPath() + "/home.xhtml");
            }
        }
    }

}
