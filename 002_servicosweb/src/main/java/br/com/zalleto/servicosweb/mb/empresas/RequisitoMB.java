/*
 * Backs a JSF page that edits one LiRequisitos record of the current company, along with its
 * linked process documents, LiLaudos, CNAE codes and LiDocumentos. init either loads the record or
 * creates a new one. Every later action works on that instance, so requisito must be set first.
 * The link lists are edited through setters: when the page submits a non-empty selection, the
 * setter sends it to SessionBeanRequisitoLocal together with the current link list, the
 * requirement code, the company code and the user login. The list that comes back replaces the
 * requirement's list. Item edits, deletions and saves also delegate to the session bean, and each
 * catch turns a ZalletoException into a page message through JsfUtil.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanRequisitoLocal;
import br.com.zalleto.servicosweb.enums.empresas.AlvaraTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiLaudos;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocumento;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosLaudo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View scope keeps the same requisito across the requests of one page view, and the setters and
 * excluir methods depend on that. Serializable lets JSF store the bean with the view state.
 */
@ManagedBean
@ViewScoped
public class RequisitoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanRequisito")
    private SessionBeanRequisitoLocal sessionBeanRequisito;

    /**
     * JSF injects both managed properties through the public setters at the end of the class. The
     * company code comes from servicosApplicationMB and the user login comes from loginMB.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    /**
     * Stays null when the lookup in init throws ZalletoException, because the catch does not call
     * setRequisito.
     */
    private LiRequisitos requisito;

    private List<GrDocumentosprocesso> grDocumentosprocessoList;

    /**
     * A present, non-blank "id" request parameter loads that requirement for the current company.
     * Otherwise a new record is made. The id must parse as an int, because only ZalletoException
     * is handled here.
     */
    @PostConstruct
    public void init() {
        String id = JsfUtil.getRequestParameter("id");
        // A blank value such as "  " fails the trim check, so it creates a new record instead of
        // loading one.
        if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
            try {
                // The lookup is keyed by company code and the parsed id. For example, "12" loads
                // requirement 12 of the current company only.
                setRequisito(sessionBeanRequisito
                        .recuperarLiRequisito(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id)));
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        } else {
            setRequisito(sessionBeanRequisito.makeNewLiRequisito());
        }
    }

    public void salvar() {
        try {
            // Saves with the login taken from getSeUsuario().getLoginUsr(). The success message is
            // added only if no ZalletoException was thrown.
            sessionBeanRequisito.salvar(getRequisito(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void alterarItemsDocumentoProcesso(LiRequisitosDocproc docProc, String campo) {
        try {
            // Only the first character of campo reaches the service, so "AB" passes 'A' and an
            // empty string throws StringIndexOutOfBoundsException. Unlike the laudo and documento
            // variants, no user name is passed.
            sessionBeanRequisito.alterarItemsDocumentoProcesso(docProc, campo.charAt(0));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }

    }

    public void alterarItemsLaudo(LiRequisitosLaudo liRequisitoLaudo, String campo) {
        try {
            // Same first-character rule as above, and the logged-in user's name is also passed to
            // the service.
            sessionBeanRequisito.alterarItemsLaudo(liRequisitoLaudo, campo.charAt(0), loginMB.getUsuarioLogado().getUsername());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }

    }

    public void alterarItemsDocumento(LiRequisitosDocumento liRequisitoDocumento, String campo) {
        try {
            sessionBeanRequisito.alterarItemsDocumento(liRequisitoDocumento, campo.charAt(0), loginMB.getUsuarioLogado().getUsername());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }

    }

    public List<GrDocumentosprocesso> getGrDocumentosprocessoList() {
        return grDocumentosprocessoList;
    }

    /**
     * JSF calls this when the selection is submitted. The selection is not kept in the field.
     * Instead it is turned into process-document links, and the returned list becomes the
     * requirement's list. A null or empty selection does nothing and shows no message.
     * getLiRequisitosPK() must be non-null, because its codReq keys the new links.
     */
    public void setGrDocumentosprocessoList(List<GrDocumentosprocesso> grDocumentosprocessoList) {
        try {
            if (!Utils.isNullOrEmpty(grDocumentosprocessoList)) {
                // The current link list is passed along with the selection, and the service
                // returns the list that replaces it.
                getRequisito().setLiRequisitosDocprocList(sessionBeanRequisito.salvarDocumentoProcessoList(grDocumentosprocessoList, getRequisito().getLiRequisitosDocprocList(), getRequisito().getLiRequisitosPK().getCodReq(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsername()));
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public List<LiCnae> getCnaeList() {
        return null;
    }

    /**
     * Same flow as setGrDocumentosprocessoList, but the selected LiLaudos go through
     * salvarLaudoList and replace the requirement's laudo link list.
     */
    public void setLiLaudosList(List<LiLaudos> liLaudosList) {
        try {
            if (!Utils.isNullOrEmpty(liLaudosList)) {
                getRequisito().setLiRequisitosLaudoList(sessionBeanRequisito.salvarLaudoList(liLaudosList, getRequisito().getLiRequisitosLaudoList(), getRequisito().getLiRequisitosPK().getCodReq(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsername()));
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Same flow for CNAE codes: a non-empty selection is saved through salvarCnaeList, and the
     * returned list replaces the requirement's CNAE link list.
     */
    public void setCnaeList(List<LiCnae> cnaeList) {
        try {
            if (!Utils.isNullOrEmpty(cnaeList)) {
                getRequisito().setLiRequisitosCnaeList(sessionBeanRequisito.salvarCnaeList(cnaeList, getRequisito().getLiRequisitosCnaeList(), getRequisito().getLiRequisitosPK().getCodReq(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsername()));
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }

    }

    /**
     * Same flow for LiDocumentos through salvarDocumentoList, with the login taken from
     * loginMB.getUsername() as in the other list setters.
     */
    public void setLiDocumentosList(List<LiDocumentos> liDocumentosList) {
        try {
            if (!Utils.isNullOrEmpty(liDocumentosList)) {
                getRequisito().setLiRequisitosDocumentoList(sessionBeanRequisito.salvarDocumentoList(liDocumentosList, getRequisito().getLiRequisitosDocumentoList(), getRequisito().getLiRequisitosPK().getCodReq(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsername()));
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public List<LiLaudos> getLiLaudosList() {
        return null;
    }

    public List<LiDocumentos> getLiDocumentosList() {
        return null;
    }

    /**
     * The database delete runs first. The entry leaves the in-memory list only if no
     * ZalletoException was thrown, so a failed delete leaves it visible. The other three excluir
     * methods follow the same order.
     */
    public void excluirDocumentoProcesso(LiRequisitosDocproc docProc) {
        try {
            sessionBeanRequisito.excluir(LiRequisitosDocproc.class, docProc.getLiRequisitosDocprocPK());
            getRequisito().getLiRequisitosDocprocList().remove(docProc);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void excluirLaudo(LiRequisitosLaudo liRequisitoLaudo) {
        try {
            sessionBeanRequisito.excluir(LiRequisitosLaudo.class, liRequisitoLaudo.getLiRequisitosLaudoPK());
            getRequisito().getLiRequisitosLaudoList().remove(liRequisitoLaudo);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void excluirCnae(LiRequisitosCnae liRequisitoCnae) {
        try {
            sessionBeanRequisito.excluir(LiRequisitosCnae.class, liRequisitoCnae.getLiRequisitosCnaePK());
            getRequisito().getLiRequisitosCnaeList().remove(liRequisitoCnae);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void excluirDocumento(LiRequisitosDocumento liRequisitoDocumento) {
        try {
            sessionBeanRequisito.excluir(LiRequisitosDocumento.class, liRequisitoDocumento.getLiRequisitosDocumentoPK());
            getRequisito().getLiRequisitosDocumentoList().remove(liRequisitoDocumento);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Builds a new fixed-size list of every AlvaraTipo constant, in declaration order, on each
     * call.
     */
    public List<AlvaraTipo> getAlvaraTipoList() {
        return Arrays.asList(AlvaraTipo.values());
    }

    public LiRequisitos getRequisito() {
        return requisito;
    }

    public void setRequisito(LiRequisitos requisito) {
        this.requisito = requisito;
    }

    public SessionBeanRequisitoLocal getSessionBeanRequisito() {
        return sessionBeanRequisito;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
