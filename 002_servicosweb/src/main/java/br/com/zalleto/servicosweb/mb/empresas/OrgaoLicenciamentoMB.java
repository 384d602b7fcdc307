/*
 * Backs the edit view for one licensing body (LiOrgao) of the current company. On creation it
 * loads the body named by the codOrg request parameter, or a new one when the parameter is absent,
 * and keeps it for the life of the view. The save and delete actions pass that entity to the
 * licensing session bean, along with the company code from the application bean and the logged-in
 * user's login. The field cadastroContribuinteCodigo mirrors the code of the linked contribuinte;
 * a typed code or a chosen contribuinte triggers a lookup that attaches the full record to the
 * entity. Business errors become page messages instead of propagating.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanOrgaoLicenciamentoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;

/**
 * View-scoped, so the loaded entity and the typed code survive postbacks of the same page.
 */
@ManagedBean
@ViewScoped
public class OrgaoLicenciamentoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanOrgaoLicenciamento")
    private SessionBeanOrgaoLicenciamentoLocal sessionBeanOrgaoLicenciamento;

    @EJB(name = "SessionBeanContribuinte")
    protected SessionBeanContribuinteLocal sessionBeanContribuinte;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    /**
     * Lazy list model exposed through its getter and setter; no method in this bean fills it.
     */
    private LazyDataModel<LiOrgao> liOrgaoList;
    /**
     * Cache for getTodosOrgaos; null means it is not loaded yet or the last load failed.
     */
    private List<CodigoDescricao> todosOrgaos;
    private LiOrgao liOrgao;
    private ContribuinteVO contribuinte;
    /**
     * Contribuinte code shown in the page, kept in step with liOrgao's contribuinte by init,
     * setLiOrgao and setContribuinte.
     */
    private String cadastroContribuinteCodigo;

    @PostConstruct
    public void init() {
        // When present, codOrg must be numeric: Integer.parseInt throws NumberFormatException for
        // text such as "12a", and the catch below only takes ZalletoException. The trim check
        // sends an all-blank value such as "  " to the new-entity branch.
        String codOrg = JsfUtil.getRequestParameter("codOrg");
        try {
            if (!Utils.isNullOrEmpty(codOrg) && codOrg.trim().length() > 0) {
                liOrgao = sessionBeanOrgaoLicenciamento.recuperarLiOrgao(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(codOrg));
                // The input code is seeded only when the loaded body already has a linked
                // contribuinte; otherwise it stays null.
                if (liOrgao.getGrContribuintes() != null) {
                    cadastroContribuinteCodigo = liOrgao.getGrContribuintes().getGrContribuintesPK().getCodCnt();
                }

            } else {
                liOrgao = sessionBeanOrgaoLicenciamento.makeNewLiOrgao();
            }
        } catch (ZalletoException e) {
            // The error is reported as a page message and the view still opens.
            JsfUtil.tratarZalletoException(e);
        }

    }

    public void onExcluirButtonClick() {
        try {
            // Does nothing when no entity is loaded; the success message is added only if excluir
            // returns without a ZalletoException.
            if (getLiOrgao() != null) {
                sessionBeanOrgaoLicenciamento.excluir(getLiOrgao());
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.orgaoLicenciamento.cadastro.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void onConfirmButtonClick() {
        try {
            // The entity returned by salvar replaces the current one through setLiOrgao, which
            // also resyncs cadastroContribuinteCodigo from the saved entity.
            setLiOrgao(sessionBeanOrgaoLicenciamento.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), getLiOrgao(), loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.orgaoLicenciamento.cadastro.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void onContribuinteInputChange() {
        processarCadastroProprietarioChange();
    }

    /**
     * An empty code leaves the entity's contribuinte as it was, so clearing the input does not
     * unlink it.
     */
    private void processarCadastroProprietarioChange() {

        if (!Utils.isNullOrEmpty(getCadastroContribuinteCodigo())) {
            try {
                // Any exception from the lookup, not only ZalletoException, is shown as an error
                // message, and the previous contribuinte is kept.
                getLiOrgao().setGrContribuintes(sessionBeanContribuinte.recuperarGrContribuintesCompleto(servicosApplicationMB.getEmpresa().getCodEmp(), getCadastroContribuinteCodigo()));
            } catch (Exception ex) {
                JsfUtil.addErrorMessage(ex);
            }
        }
    }


    public LazyDataModel<LiOrgao> getLiOrgaoList() {
        return liOrgaoList;
    }

    public void setLiOrgaoList(LazyDataModel<LiOrgao> orgaos) {
        this.liOrgaoList = orgaos;
    }

    public LiOrgao getLiOrgao() {
        return liOrgao;
    }

    public void setLiOrgao(LiOrgao orgao) {
        this.liOrgao = orgao;
        // The entity's own contribuinte-code column decides whether a contribuinte is linked; when
        // that column is empty, or the entity is null, the input code is cleared.
        if (orgao != null && !Utils.isNullOrEmpty(orgao.getCodCntOrg())) {
            setCadastroContribuinteCodigo(orgao.getGrContribuintes().getGrContribuintesPK().getCodCnt());
        } else {
            setCadastroContribuinteCodigo(null);
        }
    }

    public List<CodigoDescricao> getTodosOrgaos() {
        // Loaded once per view. After a ZalletoException the field stays null, so the next call
        // retries.
        if (todosOrgaos == null) {
            try {
                todosOrgaos = sessionBeanOrgaoLicenciamento.recuperarTodosLiOrgao(servicosApplicationMB.getEmpresa().getCodEmp());
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        return todosOrgaos;
    }

    /**
     * A chosen contribuinte sets the code and then runs the same lookup as typing the code. A null
     * choice clears the code, so the lookup is skipped and the entity keeps its contribuinte.
     */
    public void setContribuinte(ContribuinteVO contribuinte) {
        this.contribuinte = contribuinte;
        if (contribuinte != null) {
            setCadastroContribuinteCodigo(contribuinte.getCadastro());
        } else {
            setCadastroContribuinteCodigo(null);
        }
        processarCadastroProprietarioChange();
    }

    public int getTamanhoCodigoContribuinte() {
        // Input length for the contribuinte code: the length of the company's mask when it is set
        // (an 8-character mask gives 8), otherwise the fixed maximum from EJBConstantes.
        return servicosApplicationMB.getEmpresa().getMasccontribEmp() != null ? servicosApplicationMB.getEmpresa().getMasccontribEmp().length() : EJBConstantes.TAMANHO_MAXIMO_CODIGO_CONTRIBUINTE;
    }
    
    public void setTodosOrgaos(List<CodigoDescricao> todosOrgaos) {
        this.todosOrgaos = todosOrgaos;
    }
    
    public ContribuinteVO getContribuinte() {
        return contribuinte;
    }

    public String getCadastroContribuinteCodigo() {
        return cadastroContribuinteCodigo;
    }

    public void setCadastroContribuinteCodigo(String cadastroContribuinteCodigo) {
        this.cadastroContribuinteCodigo = cadastroContribuinteCodigo;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
