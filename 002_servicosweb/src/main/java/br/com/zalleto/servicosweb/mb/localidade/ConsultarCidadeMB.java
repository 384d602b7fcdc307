/*
 * Paged city search for a view. The code and name filters feed a lazily created PrimeFaces model,
 * whose total comes from a count query run in pesquisar and whose pages are fetched on demand by
 * load. Neither query is scoped by company, and the String code filter is passed as is, null
 * included. reiniciar clears the filters and the model for a new search.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;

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
public class ConsultarCidadeMB implements Serializable {
    private LazyDataModel<GrCidade> grCidadeList;
    private String codCid;
    private String nomeCid;

    @EJB(name = "SessionBeanCidade")
    SessionBeanCidadeLocal ejbCidade;

    public ConsultarCidadeMB() {
    }

    /**
     * Dropping the model makes the next pesquisar create a new one rather than reuse the old
     * count.
     */
    public void reiniciar() {
        this.grCidadeList = null;
        this.codCid = null;
        this.nomeCid = null;
    }

    public void pesquisar() {
        // Ensures grCidadeList exists before its row count is set.
        this.recuperarBairro();
        // Exceptions from the count call are not caught here and propagate out of the action.
        this.grCidadeList.setRowCount(this.ejbCidade.recuperarGrCidadeRowCount(this.getCodCid(), this.getNomeCid()));
    }

    private LazyDataModel<GrCidade> recuperarBairro() {

        if (this.grCidadeList == null) {

            this.grCidadeList = new LazyDataModel<GrCidade>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<GrCidade> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // An offset past the known total is reset to 0; for example, first = 20 with 8
                    // rows restarts at 0.
                    if (ConsultarCidadeMB.this.grCidadeList.getRowCount() < first) {
                        first = 0;
                    }
                    // Reads codCid and nomeCid at each page request, so the current filters apply;
                    // exceptions from the EJB propagate out of load.
                    return ConsultarCidadeMB.this.ejbCidade
                            .recuperarGrCidadePorParametros(ConsultarCidadeMB.this.getCodCid(),
                                    ConsultarCidadeMB.this.getNomeCid(), first, pageSize);

                }
            };

        }
        return this.grCidadeList;
    }

    public String getCodCid() {
        return this.codCid;
    }

    public void setCodCid(String codCid) {
        this.codCid = codCid;
    }

    public String getNomeCid() {
        return this.nomeCid;
    }

    public void setNomeCid(String nomeCid) {
        this.nomeCid = nomeCid;
    }

    public LazyDataModel<GrCidade> getGrCidadeList() {
        return grCidadeList;
    }

    public void setGrCidadeList(LazyDataModel<GrCidade> grCidadeList) {
        this.grCidadeList = grCidadeList;
    }

}
