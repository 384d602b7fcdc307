/*
 * Backs a page that searches GrLeis records for the company taken from servicosApplicationMB, in
 * pages, and deletes a chosen record. The page binds the filter fields through the setters, and
 * pesquisar makes sure the lazy model exists before setting its total row count from a separate
 * count query. The model's load then reads the same filter fields each time a page is requested,
 * so the count and the pages agree only while the fields stay unchanged between a search and
 * paging. Deleting re-runs pesquisar, and reiniciar drops every filter, the selection and the
 * model, so the next search starts from a fresh model.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanLeiLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Date;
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
public class ConsultarLeiMB implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Supplies the company code that every query and lookup here uses; the setter at the end of
     * the class is what lets JSF inject it.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationMB;
    @EJB
    private SessionBeanLeiLocal sessionBeanLei;    
    // Resultados da pesquisa.
    private LazyDataModel<GrLeis> leis;
    // Campos enviados ao servidor.
    private List<GrLeis> selecionados;
    // Campos digitados na interface.
    private Integer pesquisaFiltroNumero;
    private String pesquisaFiltroEsfera;
    private String pesquisaFiltroStatus;
    private Integer pesquisaFiltroExercicio;
    private Date pesquisaFiltroPublicacaoIni;
    private Date pesquisaFiltroPublicacaoFim;
    private Date pesquisaFiltroVigenciaIni;
    private Date pesquisaFiltroVigenciaFim;
    private String pesquisaFiltroAutoridadeNome;
    private String pesquisaFiltroAutoridadeCargo;
    private String pesquisaFiltroAssunto;
    /**
     * Record chosen for deletion, exposed to the page as the property "lei" through getLei and
     * setLei, whose names differ from the field's.
     */
    private GrLeis grLei;

    /**
     * Nulling leis matters: recuperarLeis builds a model only when the field is null, so the next
     * pesquisar creates a new one. Filters reset to null are passed to the session bean as null.
     */
    public void reiniciar() {
        this.pesquisaFiltroAssunto = null;
        this.pesquisaFiltroAutoridadeCargo = null;
        this.pesquisaFiltroAutoridadeNome = null;
        this.pesquisaFiltroEsfera = null;
        this.pesquisaFiltroExercicio = null;
        this.pesquisaFiltroNumero = null;
        this.pesquisaFiltroPublicacaoFim = null;
        this.pesquisaFiltroPublicacaoIni = null;
        this.pesquisaFiltroStatus = null;
        this.pesquisaFiltroVigenciaFim = null;
        this.pesquisaFiltroVigenciaIni = null;
        this.grLei = null;
        this.leis = null;
        this.selecionados = null;
    }
        

    /**
     * recuperarLeis must run first because leis is null on the first search and after reiniciar;
     * its return value is ignored and the field is used directly.
     */
    public void pesquisar() {
        try {
            recuperarLeis();
            // The count call takes the same twelve filter values, in the same order, as the page
            // query in load; a new filter has to be added to both or the row count and the pages
            // will disagree.
            this.leis.setRowCount(sessionBeanLei.recuperarGrLeiListRowCount(
                servicosApplicationMB.getEmpresa().getCodEmp(), 
                        getPesquisaFiltroNumero(),
                        getPesquisaFiltroEsfera(),
                        getPesquisaFiltroStatus(),
                        getPesquisaFiltroExercicio(),
                        getPesquisaFiltroPublicacaoIni(),
                        getPesquisaFiltroPublicacaoFim(),
                        getPesquisaFiltroVigenciaIni(),
                        getPesquisaFiltroVigenciaFim(),
                        getPesquisaFiltroAutoridadeNome(),
                        getPesquisaFiltroAutoridadeCargo(),
                        getPesquisaFiltroAssunto()));
        } catch (ZalletoException ex) {
            // On failure the model still exists but its row count is not updated, so the table
            // keeps the previous count.
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Creates the model once and reuses it for the life of the view.
     */
    private LazyDataModel<GrLeis> recuperarLeis() {
        if (leis == null) {
            leis = new LazyDataModel<GrLeis>() {
                
                private static final long serialVersionUID = 1L;
                
                // first is the index of the first requested row. If a new search shrinks the total
                // below it, paging restarts at row 0: for example a count of 5 with first = 40
                // gives 5 < 40, so first becomes 0. first = 5 with a count of 5 is not reset.
                // sortField, sortOrder and filters are not used.
                public List<GrLeis> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    if (leis.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        // The filter values are read from the bean when the page loads, not
                        // captured when pesquisar ran.
                        return sessionBeanLei.recuperarGrLeiList(
                servicosApplicationMB.getEmpresa().getCodEmp(), 
                        getPesquisaFiltroNumero(),
                        getPesquisaFiltroEsfera(),
                        getPesquisaFiltroStatus(),
                        getPesquisaFiltroExercicio(),
                        getPesquisaFiltroPublicacaoIni(),
                        getPesquisaFiltroPublicacaoFim(),
                        getPesquisaFiltroVigenciaIni(),
                        getPesquisaFiltroVigenciaFim(),
                        getPesquisaFiltroAutoridadeNome(),
                        getPesquisaFiltroAutoridadeCargo(),
                        getPesquisaFiltroAssunto(), first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                        // After the error is reported to the page, null is returned in place of a
                        // page.
                        return null;
                    }
                }

                @Override
                public GrLeis getRowData(String rowKey) {
                    // The row key arrives as text and is parsed with Integer.valueOf, so a
                    // non-numeric key throws NumberFormatException. The company code is added here
                    // because the key carries only codLei.
                    return sessionBeanLei.queryGrLeisFindById(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(rowKey));
                }

                @Override
                public Object getRowKey(GrLeis value) {
                    // Uses codLei from the composite key as the row key, which is the value
                    // getRowData parses back.
                    return value.getGrLeisPK().getCodLei();
                }
            };
        }
        return leis;
    }
    
    /**
     * Does nothing when no record is selected. If excluir throws, there is no refresh and no
     * message. pesquisar handles its own errors, so the success message appears even if the
     * refreshed count fails.
     */
    public void onExcluirButtonClick() {
        try 
        {
            if (getLei() != null) 
            {
                sessionBeanLei.excluir(getLei());
                pesquisar();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public",
                    "geral.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }
    
    public LazyDataModel<GrLeis> getLeis() {
        return leis;
    }

    public void setLeis(LazyDataModel<GrLeis> leis) {
        this.leis = leis;
    }
    
    public List<GrLeis> getSelecionados() {
        return selecionados;
    }

    public void setSelecionados(List<GrLeis> selecionados) {
        this.selecionados = selecionados;
    }

    public SessionBeanLeiLocal getSessionBeanLei() {
        return sessionBeanLei;
    }

    public void setSessionBeanLei(SessionBeanLeiLocal sessionBeanLei) {
        this.sessionBeanLei = sessionBeanLei;
    }

    public Integer getPesquisaFiltroNumero() {
        return pesquisaFiltroNumero;
    }

    public void setPesquisaFiltroNumero(Integer pesquisaFiltroNumero) {
        this.pesquisaFiltroNumero = pesquisaFiltroNumero;
    }

    public String getPesquisaFiltroEsfera() {
        return pesquisaFiltroEsfera;
    }

    public void setPesquisaFiltroEsfera(String pesquisaFiltroEsfera) {
        this.pesquisaFiltroEsfera = pesquisaFiltroEsfera;
    }

    public String getPesquisaFiltroStatus() {
        return pesquisaFiltroStatus;
    }

    public void setPesquisaFiltroStatus(String pesquisaFiltroStatus) {
        this.pesquisaFiltroStatus = pesquisaFiltroStatus;
    }

    public Integer getPesquisaFiltroExercicio() {
        return pesquisaFiltroExercicio;
    }

    public void setPesquisaFiltroExercicio(Integer pesquisaFiltroExercicio) {
        this.pesquisaFiltroExercicio = pesquisaFiltroExercicio;
    }

    public Date getPesquisaFiltroPublicacaoIni() {
        return pesquisaFiltroPublicacaoIni;
    }

    public void setPesquisaFiltroPublicacaoIni(Date pesquisaFiltroPublicacaoIni) {
        this.pesquisaFiltroPublicacaoIni = pesquisaFiltroPublicacaoIni;
    }

    public Date getPesquisaFiltroPublicacaoFim() {
        return pesquisaFiltroPublicacaoFim;
    }

    public void setPesquisaFiltroPublicacaoFim(Date pesquisaFiltroPublicacaoFim) {
        this.pesquisaFiltroPublicacaoFim = pesquisaFiltroPublicacaoFim;
    }

    public Date getPesquisaFiltroVigenciaIni() {
        return pesquisaFiltroVigenciaIni;
    }

    public void setPesquisaFiltroVigenciaIni(Date pesquisaFiltroVigenciaIni) {
        this.pesquisaFiltroVigenciaIni = pesquisaFiltroVigenciaIni;
    }

    public Date getPesquisaFiltroVigenciaFim() {
        return pesquisaFiltroVigenciaFim;
    }

    public void setPesquisaFiltroVigenciaFim(Date pesquisaFiltroVigenciaFim) {
        this.pesquisaFiltroVigenciaFim = pesquisaFiltroVigenciaFim;
    }

    public String getPesquisaFiltroAutoridadeNome() {
        return pesquisaFiltroAutoridadeNome;
    }

    public void setPesquisaFiltroAutoridadeNome(String pesquisaFiltroAutoridadeNome) {
        this.pesquisaFiltroAutoridadeNome = pesquisaFiltroAutoridadeNome;
    }

    public String getPesquisaFiltroAutoridadeCargo() {
        return pesquisaFiltroAutoridadeCargo;
    }

    public void setPesquisaFiltroAutoridadeCargo(String pesquisaFiltroAutoridadeCargo) {
        this.pesquisaFiltroAutoridadeCargo = pesquisaFiltroAutoridadeCargo;
    }

    public String getPesquisaFiltroAssunto() {
        return pesquisaFiltroAssunto;
    }

    public void setPesquisaFiltroAssunto(String pesquisaFiltroAssunto) {
        this.pesquisaFiltroAssunto = pesquisaFiltroAssunto;
    }

    public GrLeis getLei() {
        return grLei;
    }

    public void setLei(GrLeis grLei) {
        this.grLei = grLei;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }    
}
