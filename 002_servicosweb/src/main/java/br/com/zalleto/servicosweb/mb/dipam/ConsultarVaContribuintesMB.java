/*
 * Searches contributors by the name and CNPJ text typed into the view and shows them in a paged
 * lazy table. pesquisarClick creates the model once and sets its row count. After that, load reads
 * the two search fields on each page request, so the count and the pages use the same criteria.
 */
package br.com.zalleto.servicosweb.mb.dipam;

import br.com.zalleto.servicosweb.business.dipam.SessionBeanVaContribuintesLocal;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarVaContribuintesMB implements Serializable {

    private String pesquisaCnpj;
    private String pesquisaNome;
    /**
     * Null until the first search, so the table has no model before then.
     */
    private LazyDataModel<VaContribuintes> contribuintes;

    @EJB
    SessionBeanVaContribuintesLocal ejbVaCont;

    private LazyDataModel<VaContribuintes> recuperarContribuintes() {
        if (contribuintes == null) {
            contribuintes = new LazyDataModel<VaContribuintes>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<VaContribuintes> load(int first, int pageSize, String string, SortOrder so, Map<String, Object> map) {
                    // If the current result has fewer rows than the requested start, paging
                    // restarts at row 0.
                    if (contribuintes.getRowCount() < first) {
                        first = 0;
                    }
                    // The first argument is fixed at 1 and the fourth at null, both here and in
                    // the count query. Both calls must pass the same values so that the count and
                    // the pages describe the same rows.
                    return ejbVaCont.recuperarVaContribuintes(1, pesquisaNome, pesquisaCnpj, null, first, pageSize);
                }

            };
        }
        return contribuintes;
    }

    public void pesquisarClick() {
        recuperarContribuintes();
        // Sets the count after the model exists, because the paginator and the clamp in load both
        // depend on it.
        contribuintes.setRowCount(ejbVaCont.recuperarVaContribuintesRowCount(1, pesquisaNome, pesquisaCnpj, null));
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

}
