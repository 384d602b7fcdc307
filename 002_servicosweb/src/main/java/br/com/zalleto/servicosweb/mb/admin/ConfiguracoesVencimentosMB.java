/*
 * Lists, creates, edits and deletes due-date configuration records for the current company,
 * optionally filtered by module. consultar creates a lazy paged model on first use, and on every
 * call it recomputes the row count for the current module filter. novo and alterar set the record
 * that the form edits. salvar and excluir pass that record to the EJB and then call consultar, so
 * the table total follows the change.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfVencimentosLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavencPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConfiguracoesVencimentosMB {

    @ManagedProperty(value = "#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationbMB;
    @EJB
    SessionBeanConfVencimentosLocal ejbConfVencimentos;
    private GrConfservicoswebDatavenc confVencimento;
    private List<Modulo> modulos;
    private LazyDataModel<GrConfservicoswebDatavenc> confVencimentosList;
    private Modulo moduloFiltro;

    @PostConstruct
    public void init() {
        // Exposes every Modulo constant for the filter and edit selects.
        modulos = Arrays.asList(Modulo.values());
        // Gives the form a non-null record with an empty key before novo or alterar is called.
        confVencimento = new GrConfservicoswebDatavenc(new GrConfservicoswebDatavencPK());
    }

    public void consultar() {

        // Created only once. Later calls only recompute the row count, and load reads moduloFiltro
        // each time it runs.
        if (confVencimentosList == null) {
            confVencimentosList = new LazyDataModel<GrConfservicoswebDatavenc>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<GrConfservicoswebDatavenc> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // For example, with 3 rows and first = 10, the check 3 < 10 resets first to 0,
                    // so a narrowed filter shows its first page.
                    if (confVencimentosList.getRowCount() < first) {
                        first = 0;
                    }
                    // Sort and column-filter arguments are not passed on. The module filter is
                    // sent as its id, or null for all modules.
                    return ejbConfVencimentos.recuperarLista(servicosApplicationbMB.getEmpresa().getCodEmp(),
                            moduloFiltro != null ? moduloFiltro.getId() : null, first, pageSize);
                }
            };
        }
        // Uses the same company and module arguments as load, so the paginator total matches the
        // pages returned.
        confVencimentosList.setRowCount(ejbConfVencimentos.recuperarListaRowCount(servicosApplicationbMB.getEmpresa().getCodEmp(),
                moduloFiltro != null ? moduloFiltro.getId() : null));
    }

    public void novo() {
        // A fresh key with the company code and both other key parts set to 0.
        confVencimento = new GrConfservicoswebDatavenc(new GrConfservicoswebDatavencPK(servicosApplicationbMB.getEmpresa().getCodEmp(), 0, 0));
    }

    public void salvar(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Keeps the entity returned by the EJB, so further edits work on the saved state.
            confVencimento = ejbConfVencimentos.salvar(confVencimento);
            consultar();
            // The dialog closes only after both the save and the list refresh have succeeded.
            if (!Utils.isNullOrEmpty(dialogId)) {
                JsfUtil.hideDialog(dialogId);
            }
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso");
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex, failUpdate);
        }
    }

    public void alterar(GrConfservicoswebDatavencPK pk) {
        confVencimento = ejbConfVencimentos.recuperarPor(pk);
    }

    public void excluir() {
        try {
            // consultar then refreshes the row count so the table reflects the removal.
            ejbConfVencimentos.excluir(confVencimento);
            consultar();
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.remocao.sucesso");
        } catch (ZalletoException ex) {
            // On failure the list is not refreshed and confVencimento keeps the record that was
            // being deleted.
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public List<Modulo> getModulos() {
        return modulos;
    }

    public GrConfservicoswebDatavenc getConfVencimento() {
        return confVencimento;
    }

    public Modulo getModuloFiltro() {
        return moduloFiltro;
    }

    public void setModuloFiltro(Modulo moduloFiltro) {
        this.moduloFiltro = moduloFiltro;
    }

    public LazyDataModel<GrConfservicoswebDatavenc> getConfVencimentosList() {
        return confVencimentosList;
    }

    public void setConfVencimento(GrConfservicoswebDatavenc confVencimento) {
        this.confVencimento = confVencimento;
    }

    public void setServicosApplicationbMB(ServicosApplicationMB servicosApplicationbMB) {
        this.servicosApplicationbMB = servicosApplicationbMB;
    }

}
