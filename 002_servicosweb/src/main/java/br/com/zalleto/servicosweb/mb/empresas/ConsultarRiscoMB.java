/*
 * Backs a paged risk search page for the current company, with a search action and a delete
 * action. The filter setters fill the fields, and onPesquisarButtonClick calls carregarLista,
 * which creates the lazy table model once and sets its total row count through the session bean.
 * The model's load method then fetches each page with the same filters, read from this bean's
 * fields. Deleting reloads with the current filters, so the count and the pages reflect the
 * removal.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanRiscoLocal;
import br.com.zalleto.servicosweb.enums.empresas.RiscoAbrangencia;
import br.com.zalleto.servicosweb.enums.empresas.RiscoTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscos;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarRiscoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanEmpresasRisco")
    private SessionBeanRiscoLocal sessionBeanEmpresasRisco;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private LiRiscos liRisco;

    private LazyDataModel<LiRiscos> riscos;

    private List<LiRiscos> selecionados;

    private String pesquisaFiltroDescricao;

    private String pesquisaFiltroTipo;

    private String pesquisaFiltroAbrangencia;

    private Character pesquisaFiltroAtivo;

    private List<RiscoAbrangencia> abrangenciaList;

    private List<RiscoTipo> tipoList;

    public ConsultarRiscoMB() {
    }

    /**
     * Deletes the risk held in liRisco, then recounts and shows a success message from the public
     * bundle. With no risk chosen, nothing happens and no message appears.
     */
    public void onExcluirButtonClick() {
        try {
            if (this.getLiRisco() != null) {
                sessionBeanEmpresasRisco.excluir(this.getLiRisco());

                // Reloads after the deletion so the row count no longer includes the removed risk.
                this.carregarLista(this.getPesquisaFiltroDescricao(), this.getPesquisaFiltroTipo(),
                        this.getPesquisaFiltroAbrangencia(), this.getPesquisaFiltroAtivo());

                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "empresas.risco.cadastro.excluir.sucesso");
            }
        } catch (ZalletoException e) {
           JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Any exception from the reload is turned into an error message, not only ZalletoException.
     */
    public void onPesquisarButtonClick() {
        try {
            this.carregarLista(this.getPesquisaFiltroDescricao(), this.getPesquisaFiltroTipo(),
                    this.getPesquisaFiltroAbrangencia(), this.getPesquisaFiltroAtivo());
        } catch (Exception e) {
           JsfUtil.addErrorMessage(e);
        }
    }

    private void carregarLista(String pesquisaFiltroDescricao, String pesquisaFiltroTipo,
            String pesquisaFiltroAbrangencia, Character pesquisaFiltroAtivo) {
        // The load method reads the filters from the fields, not from these parameters, so the
        // fields must hold the values before the table asks for a page.
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
        this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;

        // The model must exist before setRowCount is called on it, and later searches reuse the
        // same instance.
        this.carregarEmpresasRisco();

        // Without an "ativo" filter, 'T' is used for the count
        try {
            // Only the first character of the type and scope strings is sent, and a null or empty
            // string sends null. The 'T' default is assigned to the parameter here, so the field
            // keeps its null.
            this.riscos.setRowCount(sessionBeanEmpresasRisco
                    .recuperarLiRiscosRowCount(servicosApplicationMB.getEmpresa().getCodEmp(), pesquisaFiltroDescricao,
                            (!Utils.isNullOrEmpty(pesquisaFiltroTipo) ? pesquisaFiltroTipo.charAt(0) : null),
                            (!Utils.isNullOrEmpty(pesquisaFiltroAbrangencia) ? pesquisaFiltroAbrangencia.charAt(0) : null),
                            pesquisaFiltroAtivo = (Utils.isNullOrEmpty(pesquisaFiltroAtivo) ? (pesquisaFiltroAtivo = 'T') : pesquisaFiltroAtivo)));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    private void carregarEmpresasRisco() {
        if (riscos == null) {
            // The anonymous model holds a reference to this bean, which lets load read the current
            // filter fields and the injected session bean.
            riscos = new LazyDataModel<LiRiscos>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiRiscos> load(int first, int pageSize, String sortField, SortOrder sortOrder,
                        Map<String, Object> filters) {

                    // Restarts at the first page when a narrower search leaves fewer rows than the
                    // current offset. For example, 15 rows with first at 20 loads from 0.
                    if (riscos.getRowCount() < first) {
                        first = 0;
                    }
                    try {

                        // Uses the same filter conversions as the count in carregarLista, so the
                        // pages match the total. Here the unqualified pesquisaFiltroAtivo is the
                        // field, so after a load with no active filter the field holds 'T'.
                        return sessionBeanEmpresasRisco.recuperarLiRiscos(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getPesquisaFiltroDescricao(),
                                (!Utils.isNullOrEmpty(getPesquisaFiltroTipo()) ? getPesquisaFiltroTipo().charAt(0) : null),
                                (!Utils.isNullOrEmpty(getPesquisaFiltroAbrangencia()) ? getPesquisaFiltroAbrangencia().charAt(0) : null),
                                pesquisaFiltroAtivo = (Utils.isNullOrEmpty(pesquisaFiltroAtivo) ? (pesquisaFiltroAtivo = 'T') : pesquisaFiltroAtivo), first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }

                    // Reached only after a ZalletoException has been reported, so the table
                    // receives null rather than a page.
                    return null;
                }
            };
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public LiRiscos getLiRisco() {
        return liRisco;
    }

    public void setLiRisco(LiRiscos risco) {
        this.liRisco = risco;
    }

    public String getPesquisaFiltroDescricao() {
        return pesquisaFiltroDescricao;
    }

    public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
    }

    public Character getPesquisaFiltroAtivo() {
        return pesquisaFiltroAtivo;
    }

    public void setPesquisaFiltroAtivo(Character pesquisaFiltroAtivo) {
        this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;
    }

    public String getPesquisaFiltroTipo() {
        return pesquisaFiltroTipo;
    }

    public void setPesquisaFiltroTipo(String pesquisaFiltroTipo) {
        this.pesquisaFiltroTipo = pesquisaFiltroTipo;
    }

    public String getPesquisaFiltroAbrangencia() {
        return pesquisaFiltroAbrangencia;
    }

    public void setPesquisaFiltroAbrangencia(String pesquisaFiltroAbrangencia) {
        this.pesquisaFiltroAbrangencia = pesquisaFiltroAbrangencia;
    }

    public LazyDataModel<LiRiscos> getRiscos() {
        return riscos;
    }

    public void setRiscos(LazyDataModel<LiRiscos> riscos) {
        this.riscos = riscos;
    }

    public List<LiRiscos> getSelecionados() {
        return selecionados;
    }

    public void setSelecionados(List<LiRiscos> selecionados) {
        this.selecionados = selecionados;
    }

    /**
     * Builds the scope options from the enum the first time they are asked for, then reuses them
     * for the rest of the view.
     */
    public List<RiscoAbrangencia> getAbrangenciaList() {
        if (abrangenciaList == null) {
            abrangenciaList = Arrays.asList(RiscoAbrangencia.values());
        }
        return abrangenciaList;
    }

    public void setAbrangenciaList(List<RiscoAbrangencia> abrangenciaList) {
        this.abrangenciaList = abrangenciaList;
    }

    /**
     * Builds the type options from the enum the first time they are asked for, as with the scope
     * list.
     */
    public List<RiscoTipo> getTipoList() {
        if (tipoList == null) {
            tipoList = Arrays.asList(RiscoTipo.values());
        }
        return tipoList;
    }

    public void setTipoList(List<RiscoTipo> tipoList) {
        this.tipoList = tipoList;
    }

}
