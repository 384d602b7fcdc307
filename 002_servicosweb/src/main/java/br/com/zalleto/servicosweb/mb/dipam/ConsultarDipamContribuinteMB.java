/*
 * Backs a paged search of DIPAM taxpayers by name and CNPJ, and sends the user to a DIPAM start
 * page. The lazy model is created and given its total row count in pesquisarClick, and the table
 * then calls load for each page. The count and page queries take the same company code, name, CNPJ
 * and user code, so both see the same result set. Until the first search, getContribuintes returns
 * null.
 */
package br.com.zalleto.servicosweb.mb.dipam;

import br.com.zalleto.servicosweb.business.dipam.SessionBeanVaContribuintesLocal;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.context.ExternalContext;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarDipamContribuinteMB implements Serializable {

    private String pesquisaCnpj;
    private String pesquisaNome;

    private VaContribuintes contribuinteSelecionado;
    /**
     * Stays null until pesquisarClick builds it; it then lives for the whole view and is reused by
     * later searches.
     */
    private LazyDataModel<VaContribuintes> contribuintes;

    @EJB
    SessionBeanVaContribuintesLocal ejbVaCont;

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    /**
     * Builds the model only once, so later calls keep the same model and only its row count
     * changes. Its load reads the search fields at call time, so new filter values apply without
     * rebuilding it.
     */
    private LazyDataModel<VaContribuintes> recuperarContribuintes() {
        if (contribuintes == null) {
            contribuintes = new LazyDataModel<VaContribuintes>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<VaContribuintes> load(int first, int pageSize,
                        String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Relies on pesquisarClick having set the row count first. Example: a new
                    // search narrows the result to 15 rows while the table is still on offset 20,
                    // so the page is read from offset 0.
                    if (contribuintes.getRowCount() < first) {
                        first = 0;
                    }

                    // When the logged user has no LiUsuario, company code 1 and a null user code
                    // are sent; pesquisarClick sends the same pair to the count query.
                    return ejbVaCont.recuperarContribuintesDipam(
                            (loginMB.getUsuarioLogado().getLiUsuario() != null ? loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodEmpUsr() : 1),
                            pesquisaNome,
                            pesquisaCnpj,
                            (loginMB.getUsuarioLogado().getLiUsuario() != null ? Integer.valueOf(loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr()) : null),
                            first,
                            pageSize
                    );
                }

                @Override
                public Object getRowKey(VaContribuintes object) {
                    return object.getVaContribuintesPK().getCodVco();
                }

                @Override
                public VaContribuintes getRowData(String rowKey) {
                    for (VaContribuintes item : getWrappedData()) {
                        // rowKey is the text of the CodVco key from getRowKey. Integer.parseInt
                        // throws NumberFormatException on a key that is not numeric. Only rows of
                        // the page loaded last are searched, so other keys give null.
                        if (item.getVaContribuintesPK().getCodVco() == Integer.parseInt(rowKey)) {
                            return item;
                        }
                    }
                    return null;
                }
            };
        }

        return contribuintes;
    }

    /**
     * Makes sure the model exists, then sets its total from a separate count query. The paginator
     * uses that total, and load uses it to reset out-of-range offsets.
     */
    public void pesquisarClick() {
        recuperarContribuintes();
        contribuintes.setRowCount(ejbVaCont.recuperarContribuintesDipamRowCount(
                (loginMB.getUsuarioLogado().getLiUsuario() != null ? loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodEmpUsr() : 1),
                pesquisaNome,
                pesquisaCnpj,
                (loginMB.getUsuarioLogado().getLiUsuario() != null ? Integer.valueOf(loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr()) : null)
        ));
    }

    public void redirecionarAjax() {
        ExternalContext extContext = JsfUtil.getContext().getExternalContext();
        String url;
        // Rural producers go to the invoice query page. Every other user goes to the DIPAM start
        // page, including one with no DIPAM taxpayer at all.
        if (loginMB.getUsuarioLogado().getDipamContribuinte() != null && loginMB.getUsuarioLogado().getDipamContribuinte().isProdutorRural()) {
            url = extContext.encodeActionURL(JsfUtil.getContext().getApplication().getViewHandler().getActionURL(JsfUtil.getContext(), "/paginas/dipam/a/formConsultarNf.xhtml"));
        } else {
            url = extContext.encodeActionURL(JsfUtil.getContext().getApplication().getViewHandler().getActionURL(JsfUtil.getContext(), "/paginas/dipam/b/formInicio.xhtml"));
        }

        try {
            extContext.redirect(url);
        } catch (IOException ex) {
            // A failed redirect is only logged, and the user stays on the current view.
            Logger.getLogger(ConsultarDipamContribuinteMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public String getPesquisaCnpj() {
        return pesquisaCnpj;
    }

    public void setPesquisaCnpj(String pesquisaCnpj) {
        this.pesquisaCnpj = pesquisaCnpj;
    }

    public String getPesquisaNome() {
        return pesquisaNome;
    }

    public void setPesquisaNome(String pesquisaNome) {
        this.pesquisaNome = pesquisaNome;
    }

    public LazyDataModel<VaContribuintes> getContribuintes() {
        return contribuintes;
    }

    public void setContribuintes(LazyDataModel<VaContribuintes> contribuintes) {
        this.contribuintes = contribuintes;
    }

    public VaContribuintes getContribuinteSelecionado() {
        return contribuinteSelecionado;
    }

    public void setContribuinteSelecionado(VaContribuintes contribuinteSelecionado) {
        this.contribuinteSelecionado = contribuinteSelecionado;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
