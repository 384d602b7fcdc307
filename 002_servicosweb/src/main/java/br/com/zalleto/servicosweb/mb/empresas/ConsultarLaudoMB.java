/*
 * Backs a JSF view that pages through LiLaudos for the application's company, filtered by name,
 * description and an optional licensing body, and deletes a chosen record. onPesquisarButtonClick
 * runs pesquisar, which builds the lazy model on first use and sets its row count. The model's
 * load fetches each page with the same four arguments. reiniciarLaudos drops the model and the
 * selection so the next search starts from a fresh model. Business errors are passed to
 * JsfUtil.tratarZalletoException.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanLaudoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiLaudos;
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
public class ConsultarLaudoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    private LazyDataModel<LiLaudos> laudos;
    /**
     * Selection list, cleared in this class only by reiniciarLaudos.
     */
    private List<LiLaudos> laudosSelecionados;

    @EJB
    private SessionBeanLaudoLocal sessionBeanLaudo;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private String pesquisaFiltroDescricao;
    private String pesquisaFiltroNome;
    /**
     * Optional licensing-body filter; getCodigoOrgaoLicenciamento turns its code into an Integer.
     */
    private CodigoDescricao orgaoLicenciamento;

    /**
     * Record that excluir deletes.
     */
    private LiLaudos laudo;

    /**
     * Deletes getLaudo as set on the bean and shows the success message. The lazy model and its
     * row count are not touched here, so the table shows the change on its next search or load. A
     * ZalletoException skips the message.
     */
    public void excluir() {
        try {
            sessionBeanLaudo.excluir(getLaudo());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");

        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Builds the model only once. The filters are read through the getters on each load, so filter
     * edits apply without a new model.
     */
    private LazyDataModel<LiLaudos> recuperarLaudos() {
        if (laudos == null) {
            laudos = new LazyDataModel<LiLaudos>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiLaudos> load(int first, final int pageSize, final String sortField, final SortOrder sortOrder, final Map<String, Object> filters) {

                    // An offset beyond the known row count, for example first 30 with 12 rows,
                    // restarts at page 0. Sort and filter arguments are ignored.
                    if (laudos.getRowCount() < first) {
                        // forçar o primeira pagina
                        first = 0;
                    }

                    try {
                        return sessionBeanLaudo.recuperarLiLaudoList(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getPesquisaFiltroNome(),
                                getPesquisaFiltroDescricao(),
                                getCodigoOrgaoLicenciamento(),
                                first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }
                    // Reached only after a ZalletoException has been reported, so the table gets
                    // null for that page.
                    return null;
                }

                @Override
                public LiLaudos getRowData(String rowKey) {
                    return sessionBeanLaudo.queryLiLaudosFindById(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(rowKey));
                }

                @Override
                public Object getRowKey(LiLaudos value) {
                    return value.getLiLaudosPK().getCodLau();
                }
            };
        }

        return laudos;
    }

    /**
     * The count uses the same company, name, description and licensing-body arguments as load, so
     * paging matches the count. recuperarLaudos must run first because laudos may be null.
     */
    private void pesquisar() {
        recuperarLaudos();
        try {
            laudos.setRowCount(sessionBeanLaudo.recuperarLiLaudoListRowCount(servicosApplicationMB.getEmpresa().getCodEmp(),
                    getPesquisaFiltroNome(),
                    getPesquisaFiltroDescricao(),
                    getCodigoOrgaoLicenciamento()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * After this, getLaudos returns null until the next pesquisar builds a new model.
     */
    public void reiniciarLaudos() {
        setLaudosSelecionados(null);
        setLaudos(null);
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public LazyDataModel<LiLaudos> getLaudos() {
        return laudos;
    }

    public void setLaudos(LazyDataModel<LiLaudos> laudos) {
        this.laudos = laudos;
    }

    public List<LiLaudos> getLaudosSelecionados() {
        return laudosSelecionados;
    }

    public void setLaudosSelecionados(List<LiLaudos> laudosSelecionados) {
        this.laudosSelecionados = laudosSelecionados;
    }

    public String getPesquisaFiltroDescricao() {
        return pesquisaFiltroDescricao;
    }

    public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
    }

    public String getPesquisaFiltroNome() {
        return pesquisaFiltroNome;
    }

    public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
        this.pesquisaFiltroNome = pesquisaFiltroNome;
    }

    public CodigoDescricao getOrgaoLicenciamento() {
        return orgaoLicenciamento;
    }

    public void setOrgaoLicenciamento(CodigoDescricao orgaoLicenciamento) {
        this.orgaoLicenciamento = orgaoLicenciamento;
    }

    public LiLaudos getLaudo() {
        return laudo;
    }

    public void setLaudo(LiLaudos documento) {
        this.laudo = documento;
    }

    /**
     * Public entry point to the private pesquisar.
     */
    public void onPesquisarButtonClick() {
        pesquisar();
    }

    /**
     * Yields null when no licensing body is chosen, and otherwise Integer.valueOf of its code;
     * both the count and the page query receive this value.
     */
    private Integer getCodigoOrgaoLicenciamento() {
        return getOrgaoLicenciamento() != null ? Integer.valueOf(getOrgaoLicenciamento().getCodigo()) : null;
    }
}
