/*
 * Backs a view-scoped page that searches, creates, edits and deletes impact level records of the
 * current company. A search builds a single lazy table model once and stores the filtered row
 * count in it. The model's load reads the name, acronym and description filters when the table
 * renders; this page has no active-flag filter. Saving and deleting call the session bean and then
 * rerun the search so the table reflects the change.
 */
package br.com.zalleto.servicosweb.mb.admin.zoneamento;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanNivelImpactoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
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
public class NivelImpactoMB implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Session bean behind every query, new record, save and delete on this page.
     */
    @EJB(name = "SessionBeanNivelImpacto")
    private SessionBeanNivelImpactoLocal ejbNivelImpacto;

    /**
     * Supplies the company code for all calls; JSF injects it through the setter below.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    
    /**
     * Null until the first search; built once and then kept for the whole view.
     */
    private LazyDataModel<LiNivelImpacto> liNivelImpactoList;
    /**
     * Record in the edit dialog or the row picked in the grid; null when none is chosen.
     */
    private LiNivelImpacto nivelImpacto;
    private String pesquisaFiltroNome;
    private String pesquisaFiltroSigla;
    private String pesquisaFiltroDescricao;

    public NivelImpactoMB() {
    }

    /**
     * Also drops the table model, so the next search rebuilds it.
     */
    public void reiniciar() {
        this.liNivelImpactoList = null;
        this.nivelImpacto = null;
        this.pesquisaFiltroNome = null;
        this.pesquisaFiltroSigla = null;
        this.pesquisaFiltroDescricao = null;
    }

    public void onPesquisarButtonClick() {
        // Builds the impact level model when absent; it must run before setRowCount, because the
        // model is null before the first search.
        carregarClassesZoneamento();
        // Count and page loads share the same three filters, so the paginator's total matches the
        // data.
        getLiNivelImpactoList().setRowCount(ejbNivelImpacto.recuperarLiNivelImpactoListRowCount(servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroNome(), getPesquisaFiltroSigla(), getPesquisaFiltroDescricao()));
    }

    public void onNovoButtonClick() {
        this.setNivelImpacto(this.ejbNivelImpacto.makeNewLiNivelImpacto(this.servicosApplicationMB.getEmpresa().getCodEmp()));
    }

    public void onConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Sets the current company on the key before saving.
            getNivelImpacto().getLiNivelImpactoPK().setCodEmpNim(this.servicosApplicationMB.getEmpresa().getCodEmp());
            this.ejbNivelImpacto.salvar(getNivelImpacto());
            // If salvar throws, none of the following steps run: the dialog stays open and
            // failUpdate is redrawn.
            onPesquisarButtonClick();
            if(!Utils.isNullOrEmpty(dialogId)) {
                JsfUtil.hideDialog(dialogId);
            }
            JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso", null);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e, failUpdate);
        }
    }

    public void onExcluirButtonClick() {
        try {
            // With nothing selected the click is ignored.
            if (this.getNivelImpacto() != null) {
                this.ejbNivelImpacto.excluir(getNivelImpacto());
                this.onPesquisarButtonClick();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.perguntas.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void onGridRowSelect() {
        // Reads the code of the row already held in nivelImpacto and replaces that row with a copy
        // loaded by the current company and that code.
        this.setNivelImpacto(this.ejbNivelImpacto.recuperarLiNivelImpacto(this.servicosApplicationMB.getEmpresa().getCodEmp(), getNivelImpacto().getLiNivelImpactoPK().getCodNim()));
    }

    private void carregarClassesZoneamento() {
        if (getLiNivelImpactoList() == null) {
            this.liNivelImpactoList = new LazyDataModel<LiNivelImpacto>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiNivelImpacto> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Example: after a narrower search 3 rows match and the table asks for first =
                    // 10; since 3 < 10, loading restarts at row 0.
                    if (liNivelImpactoList.getRowCount() < first) {
                        first = 0; //alterou o filtro para menos linhas, a página atual exede o novo número de linhas
                    }
                    // Only the bean's filters and the page window reach the query; the sort
                    // arguments and column filters go unused.
                    return ejbNivelImpacto.recuperarLiNivelImpactoList(servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroNome(), getPesquisaFiltroSigla(), getPesquisaFiltroDescricao(), first, pageSize);
                }
            };
        }
    }

    /**
     * Required so JSF can inject the application bean named in the managed property.
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public LiNivelImpacto getNivelImpacto() {
        return nivelImpacto;
    }

    public void setNivelImpacto(LiNivelImpacto nivelImpacto) {
        this.nivelImpacto = nivelImpacto;
    }

    public LazyDataModel<LiNivelImpacto> getLiNivelImpactoList() {
        return liNivelImpactoList;
    }

    public void setLiNivelImpactoList(LazyDataModel<LiNivelImpacto> liNivelImpactoList) {
        this.liNivelImpactoList = liNivelImpactoList;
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
    
}
