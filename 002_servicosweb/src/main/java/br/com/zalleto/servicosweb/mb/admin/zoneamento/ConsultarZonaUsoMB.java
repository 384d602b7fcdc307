/*
 * Backs a view-scoped search dialog for land-use zones of the current company, used to pick one
 * zone and hand it back to the enclosing composite component. A search builds one lazy table model
 * and sets its filtered row count; load reads the filter fields when the table renders. Confirming
 * writes the chosen zone into the component's "target" attribute, closes the dialog and clears the
 * text filters. Deletion and row reload also go through the zone session bean.
 */
package br.com.zalleto.servicosweb.mb.admin.zoneamento;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanZonaUsoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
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
public class ConsultarZonaUsoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Session bean that runs every query and the deletion for this dialog.
     */
    @EJB(name = "SessionBeanZonaUso")
    private SessionBeanZonaUsoLocal sessionBeanZonaUso;

    /**
     * Supplies the current company code for the searches; JSF injects it through the setter at the
     * end of the class.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Null until the first search, then reused for the whole view.
     */
    private LazyDataModel<LiZonaUso> liZonaUsoList;
    /**
     * Row being viewed or deleted; kept apart from selecionado, which is what confirm returns.
     */
    private LiZonaUso liZonaUso;
    /**
     * Zone picked in the table and passed to the composite's target on confirm.
     */
    private LiZonaUso selecionado;
    private String pesquisaFiltroNome;
    private String pesquisaFiltroSigla;
    private String pesquisaFiltroDescricao;
    private Character pesquisaFiltroAtivo;
    private List<CodigoDescricao> todasZonasUso;

    public void onPesquisarButtonClick() {
        // Creates the model when absent; it must exist before its row count is set below.
        carregarZonasUso();
        try {
            // Count and load take the same filters, which keeps the paginator's total in line with
            // the loaded pages.
            getLiZonaUsoList().setRowCount(sessionBeanZonaUso.recuperarLiZonaUsoListRowCount(servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroNome(), getPesquisaFiltroSigla(), getPesquisaFiltroDescricao(), getPesquisaFiltroAtivo()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void onPesquisarConfirmClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Writes the chosen zone into the composite component's target attribute, with
            // LiZonaUso given as its type.
            JsfUtil.setCompositeAttributeValue("target", getSelecionado(), LiZonaUso.class);
            JsfUtil.hideDialog(dialogId);
            JsfUtil.updateComponenteTela(successUpdate);
            // Filters are cleared only after a successful pick, so a reopened dialog starts with
            // blank name, acronym and description; the active filter keeps its value.
            zerarFiltros();
        } catch (Exception e) {
            // Any exception, not only ZalletoException, is wrapped so the shared handler can
            // report it and redraw failUpdate.
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }

    }

    public void onExcluirButtonClick() {
        try {
            // With no zone chosen, no delete is called and no message is shown.
            if (this.getLiZonaUso() != null) {
                this.sessionBeanZonaUso.excluir(getLiZonaUso());
                this.onPesquisarButtonClick();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.perguntas.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void onGridRowSelect() {
        try {
            // Precondition: liZonaUso already holds the clicked row. The record is reloaded by its
            // company and code.
            this.setLiZonaUso(this.sessionBeanZonaUso.recuperarLiZonaUso(getLiZonaUso().getLiZonaUsoPK().getCodEmpZnu(), getLiZonaUso().getLiZonaUsoPK().getCodZnu()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    private void carregarZonasUso() {
        if (getLiZonaUsoList() == null) {
            this.liZonaUsoList = new LazyDataModel<LiZonaUso>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiZonaUso> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Example: after a narrower search the count is 8 and the table requests first
                    // = 30; since 8 < 30, loading starts again at row 0.
                    if (liZonaUsoList.getRowCount() < first) {
                        first = 0; //alterou o filtro para menos linhas, a página atual exede o novo número de linhas
                    }
                    try {
                        // Sorting and the table's own column filters are ignored; only the bean's
                        // filter fields and the page window are sent.
                        return sessionBeanZonaUso.recuperarLiZonaUsoList(servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroNome(), getPesquisaFiltroSigla(), getPesquisaFiltroDescricao(), getPesquisaFiltroAtivo(), first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                        // On failure the error becomes a page message and the table receives null.
                        return null;
                    }
                }
            };
        }
    }

    /**
     * Resets only the three text filters.
     */
    private void zerarFiltros() {
        setPesquisaFiltroNome(null);
        setPesquisaFiltroSigla(null);
        setPesquisaFiltroDescricao(null);
    }

    public LazyDataModel<LiZonaUso> getLiZonaUsoList() {
        return liZonaUsoList;
    }

    public void setLiZonaUsoList(LazyDataModel<LiZonaUso> liZonaUsoList) {
        this.liZonaUsoList = liZonaUsoList;
    }

    public LiZonaUso getLiZonaUso() {
        return liZonaUso;
    }

    public void setLiZonaUso(LiZonaUso liZonaUso) {
        this.liZonaUso = liZonaUso;
    }

    public LiZonaUso getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(LiZonaUso selecionado) {
        this.selecionado = selecionado;
    }

    public String getPesquisaFiltroNome() {
        return pesquisaFiltroNome;
    }

    public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
        this.pesquisaFiltroNome = pesquisaFiltroNome;
    }

    public String getPesquisaFiltroSigla() {
        return pesquisaFiltroSigla;
    }

    public void setPesquisaFiltroSigla(String pesquisaFiltroSigla) {
        this.pesquisaFiltroSigla = pesquisaFiltroSigla;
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

    public List<CodigoDescricao> getTodasZonasUso() {
        return todasZonasUso;
    }

    public void setTodasZonasUso(List<CodigoDescricao> todasZonasUso) {
        this.todasZonasUso = todasZonasUso;
    }
    
    /**
     * Setter that JSF uses for the managed-property injection.
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosAppicationMB) {
        this.servicosApplicationMB = servicosAppicationMB;
    }
    
}
