/*
 * Paged country search over GrBacen records, filtered by name. pesquisar builds the PrimeFaces
 * lazy model on first use and refreshes its total on every call. load then fetches each page from
 * the EJB using the current name. reiniciar clears the name and the model.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanPaisLocal;
import br.com.zalleto.servicosweb.persistence.geral.GrBacen;

import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarPaisMB {
    
    @EJB
    private SessionBeanPaisLocal ejbPais;
    
    private LazyDataModel<GrBacen> paises;
    private String nome;

    public void reiniciar() {
        this.nome = null;
        this.paises = null;
    }
    
    public void pesquisar() {
        if (this.paises == null) {
            this.paises = new LazyDataModel<GrBacen>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<GrBacen> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // An offset past the total resets to the first page; for example, first = 30
                    // with 5 rows becomes 0.
                    if (ConsultarPaisMB.this.paises.getRowCount() < first) {
                        first = 0;
                    }
                    // Reads nome through the outer bean at load time, so every page uses the
                    // latest name.
                    return ConsultarPaisMB.this.ejbPais.recuperarPor(ConsultarPaisMB.this.nome, first, pageSize);                    
                }
            };
        }
        // Runs on every search, including when the model already exists, so a new name also
        // updates the paginator total.
        this.paises.setRowCount(this.ejbPais.rowCountrecuperarPor(nome));
    }

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public LazyDataModel<GrBacen> getPaises() {
        return this.paises;
    }

    public void setPaises(LazyDataModel<GrBacen> paises) {
        this.paises = paises;
    }
    
}
