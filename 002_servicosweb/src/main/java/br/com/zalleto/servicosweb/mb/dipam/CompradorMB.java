/*
 * Backs a buyer search and edit view. It keeps three things: a filter buyer, the buyer being
 * edited, and a lazily loaded, paged result list, all tied to the logged-in user's company code.
 * pesquisarClick builds the PrimeFaces lazy model once and refreshes its row count from the
 * session bean, and the table then calls load for each page with the current filter. salvar sends
 * the edited buyer to the session bean and keeps the buyer it returns. DipamaNfMB drives this bean
 * directly when it opens its buyer search dialog.
 */
package br.com.zalleto.servicosweb.mb.dipam;

import br.com.zalleto.servicosweb.business.dipam.SessionBeanCompradorLocal;
import br.com.zalleto.servicosweb.persistence.dipam.VaComprador;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class CompradorMB implements Serializable {

    /**
     * Stays null until pesquisarClick runs, and again after setCompradorList(null), so the table
     * has no model before the first search.
     */
    private LazyDataModel<VaComprador> compradorList;
    private VaComprador vaComprador;
    /**
     * Read again on every page load, so edits to the filter apply on the next load without
     * rebuilding the model.
     */
    private VaComprador vaCompradorFiltro;

    @EJB
    SessionBeanCompradorLocal ejbComprador;

    /**
     * Injected through setLoginMB, since JSF needs a setter for a managed property; init relies on
     * it being set already.
     */
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    @PostConstruct
    public void init() {
        vaCompradorFiltro = ejbComprador.makeNewVaComprador(loginMB.getCodigoEmpresa());
    }

    private LazyDataModel<VaComprador> recuperarCompradores() {
        if (compradorList == null) {
            compradorList = new LazyDataModel<VaComprador>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<VaComprador> load(int first, int pageSize, String string, SortOrder so, Map<String, Object> map) {
                    // Clamps a stale page start. For example, if a new search counts 5 rows while
                    // the table still asks for first = 10, the start is reset to 0 and the first
                    // page is returned.
                    if (compradorList.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbComprador.recuperarComprador(getVaCompradorFiltro(), first, pageSize);
                }

            };
        }
        return compradorList;
    }

    public void pesquisarClick() {
        recuperarCompradores();
        // The count is set after the model exists. The paginator sizes its pages from it, and load
        // compares first against it.
        compradorList.setRowCount(ejbComprador.recuperarCompradorRowCount(getVaCompradorFiltro()));
    }

    public void salvar() {
        try {

            // Keeps the returned buyer, so later saves work on the saved state.
            setVaComprador(ejbComprador.salvar(getVaComprador()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");

        } catch (ZalletoException ex) {
            Logger.getLogger(CompradorMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.falha");
        } catch (Exception e) {
            Logger.getLogger(CompradorMB.class.getName()).log(Level.SEVERE, null, e);
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.falha");
        }
    }

    public LazyDataModel<VaComprador> getCompradorList() {
        return compradorList;
    }

    public void setCompradorList(LazyDataModel<VaComprador> compradorList) {
        this.compradorList = compradorList;
    }

    public VaComprador getVaComprador() {
        // Created on first access with the company code, so a form can bind to it before any buyer
        // is chosen.
        if (vaComprador == null) {
            vaComprador = ejbComprador.makeNewVaComprador(loginMB.getCodigoEmpresa());
        }
        return vaComprador;
    }

    public void setVaComprador(VaComprador vaComprador) {
        this.vaComprador = vaComprador;
    }

    public VaComprador getVaCompradorFiltro() {
        return vaCompradorFiltro;
    }

    public void setVaCompradorFiltro(VaComprador vaCompradorFiltro) {
        this.vaCompradorFiltro = vaCompradorFiltro;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
