/*
 * Reviews a contributor's request to update their registration data. The request is identified by
 * the param1 request parameter within the application's company. When the request is first opened,
 * a request in SOLICITADO status is moved to ANALISE under the logged-in user's login. The
 * contributor's stored record is then loaded next to the request. The page compares the two
 * through the xAlterado methods, which flag each field whose requested value differs from the
 * stored one. The reviewer can then approve the request, applying it through the service, or
 * reject it, setting it to INDEFERIDO.
 */
package br.com.zalleto.servicosweb.mb.atualizaContribuinte;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteAtualizacaoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class AnaliseAtualizacaoContribuinteMB {

    @ManagedProperty(value = "#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    LoginMB loginMB;

    @EJB
    SessionBeanContribuinteAtualizacaoLocal ejbContribunteAtualizacao;
    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;

    private GrAtualizaContribuinte atualizacao;
    private GrContribuintes contribuinte;
    /**
     * Gate for every xAlterado method; false means no field is flagged as changed.
     */
    private boolean verificarAlteracoes;

    @PostConstruct
    public void init() {
        String cadastro = JsfUtil.getRequestParameter("param1");
        // Without param1, nothing is loaded and verificarAlteracoes keeps its default of false.
        if (!Utils.isNullOrEmpty(cadastro)) {
            // A non-numeric param1 makes Integer.parseInt throw NumberFormatException.
            this.atualizacao = ejbContribunteAtualizacao.recuperarPor(new GrAtualizaContribuintePK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(cadastro)));
            if (this.atualizacao != null) {
                // Only the first opening of a new request changes its status. The in-memory object
                // keeps SOLICITADO, because only the stored row is updated.
                if (this.atualizacao.getStatusEnum() == StatusAtualizacaoEnum.SOLICITADO) {
                    ejbContribunteAtualizacao.updateStatusAtualizacao(this.atualizacao.getGrAtualizaContribuintePK(), StatusAtualizacaoEnum.ANALISE, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
                }
                this.contribuinte = ejbContribuinte.recuperarPorCodigo(servicosApplicationMB.getEmpresa().getCodEmp(), this.atualizacao.getCodCntAcn());
            }
            // Both SOLICITADO and ANALISE are accepted because the in-memory status may still read
            // SOLICITADO after the update above. Requests in any other status, or not found, show
            // no differences, and the xAlterado methods then never dereference contribuinte.
            verificarAlteracoes = atualizacao != null && (atualizacao.getStatusEnum().solicitado() || atualizacao.getStatusEnum().analise());
        }
    }

    public void aprovarAtualizacao() {
        try {
            // The company's contributor mask is passed to the service along with the reviewer's
            // login; on success a save confirmation is shown.
            this.ejbContribunteAtualizacao.aprovarAtualizacao(this.atualizacao, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr(), servicosApplicationMB.getEmpresa().getMasccontribEmp());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            // The failure is turned into a user message and also logged at SEVERE with its stack
            // trace.
            JsfUtil.tratarZalletoException(e);
            Logger.getLogger(AnaliseAtualizacaoContribuinteMB.class.getName()).log(Level.SEVERE, e.getMessage(), e);
        }
    }

    public void reprovarAtualizacao() {
        // The stored status becomes INDEFERIDO under the reviewer's login.
        this.ejbContribunteAtualizacao.updateStatusAtualizacao(this.atualizacao.getGrAtualizaContribuintePK(), StatusAtualizacaoEnum.INDEFERIDO, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
        // The same status is set locally so the page shows the rejection without reloading the
        // request.
        this.atualizacao.setStatusEnum(StatusAtualizacaoEnum.INDEFERIDO);
        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
    }

    /**
     * Objects.equals counts two nulls as equal and one null as a change; for example, a requested
     * name of null against a stored "Ana" is flagged.
     */
    public boolean nomeAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getNomerazaoAcn(), this.contribuinte.getNomeCnt());
    }

    public boolean cpfCnpjAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getCpfcnpjAcn(), this.contribuinte.getCnpjCnt());
    }

    public boolean rgInscricaoAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getRginscestAcn(), this.contribuinte.getRgCnt());
    }

    public boolean estadoCivilAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getEstadoCivilAcn(), this.contribuinte.getEstadocivilCnt());
    }

    public boolean conjugueAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getNomeconjugeCnt(), this.contribuinte.getNomeconjugeCnt());
    }

    public boolean cpfConjugueAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getCpfconjugeCnt(), this.contribuinte.getCpfconjugeCnt());
    }

    public boolean emailAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getEmailAcn(), this.contribuinte.getEmailCnt());
    }

    public boolean foneAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getFoneAcn(), this.contribuinte.getFoneCnt());
    }

    public boolean celularAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getCelularAcn(), this.contribuinte.getCelularCnt());
    }

    public boolean logradouroAlterado() {
        // Street, district and city are compared by their codes, not by their text.
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getCodLogAcn(), this.contribuinte.getCodLogCnt());
    }

    public boolean numeroAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getNumeroAcn(), this.contribuinte.getNumeroCnt());
    }

    public boolean complementoAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getCompleAcn(), this.contribuinte.getCompleCnt());
    }

    public boolean bairroAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getCodBaiAcn(), this.contribuinte.getCodBaiCnt());
    }

    public boolean cidadeAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getCodCidAcn(), this.contribuinte.getCodCidCnt());
    }

    public boolean ufAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getUfAcn(), this.contribuinte.getUfCnt());
    }

    public boolean cepAlterado() {
        return verificarAlteracoes && !Objects.equals(this.atualizacao.getCepAcn(), this.contribuinte.getCepCnt());
    }

    public GrContribuintes getContribuinte() {
        return contribuinte;
    }

    public GrAtualizaContribuinte getAtualizacao() {
        return atualizacao;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
