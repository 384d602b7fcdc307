/*
 * Drives a search page over TerrenoVO records with ten pesquisa filters. onPesquisarButtonClick
 * creates the lazy model on first use and stores the total from a count query; the model's load
 * fetches each page with the same filters plus offset and page size. Selecting a row replaces the
 * selection with the complete record from the session bean. Session bean failures are turned into
 * messages on formMessages, and unlike ObitosMB the page loads carry no ordering flag from
 * configuration.
 */
package br.com.zalleto.servicosweb.mb.cemiterio;

import br.com.zalleto.servicosweb.business.cemiterio.SessionBeanTerrenoLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.cemiterio.TerrenoVO;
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
public class TerrenosMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Runs the count, page and single-record queries, each scoped by the company code from
     * servicosSessionMB.
     */
    @EJB(name = "SessionBeanTerreno")
    private SessionBeanTerrenoLocal sessionBeanTerreno;

    /**
     * Injected through setServicosSessionMB; its company code is passed to every query.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
   
    /**
     * Null until the first search, so getTerrenos returns null before onPesquisarButtonClick runs;
     * the same instance is kept for every later search.
     */
    private LazyDataModel<TerrenoVO> terrenos;
    
    /**
     * Bound to the form; load reads them whenever a page is requested, while the stored total
     * changes only when the search button runs.
     */
    private String pesquisaSetor;
    private String pesquisaQuadra;
    private String pesquisaLote;
    private String pesquisaRua;
    private String pesquisaLotePM;
    private String pesquisaCartaPosse;
    private String pesquisaLivro;
    private String pesquisaChapa;
    private String pesquisaProprietario;
    private String pesquisaCemiterio;
    
    /**
     * Holds the row chosen in the table, then the complete record fetched for it by
     * onListaTerrenosRowSelect.
     */
    private TerrenoVO terreno;
    
    /**
     * Ensures the model exists before setting its total, so later page loads check their offset
     * against the new search's count.
     */
    public void onPesquisarButtonClick() {
        recuperarTerrenos();
        try {
            // The filter arguments follow the same order as in recuperarListaTerrenoVO below; if
            // the two lists differ, the total no longer matches the pages.
            terrenos.setRowCount(sessionBeanTerreno.recuperarListaTerrenoVORowCount(servicosSessionMB.getCodigoEmpresa(), pesquisaSetor, pesquisaQuadra
            , pesquisaLote, pesquisaRua, pesquisaLotePM
            , pesquisaCartaPosse, pesquisaLivro, pesquisaChapa, pesquisaProprietario,pesquisaCemiterio));
        } catch (ZalletoException ex) {
            // Exceptions without a non-empty bundle key are reported directly, and the row count
            // is cleared so paging does not use the previous search.
            terrenos.setRowCount(0);
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                        ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", ex);
            }
        }
    }
    
    public void onListaTerrenosRowSelect() {
        try {
            // Fetches the complete record by the selected row's code; with no selection the
            // NullPointerException falls to the generic handler and appears as a message.
            setTerreno(sessionBeanTerreno.recuperarTerrenoVOCompleto(servicosSessionMB.getCodigoEmpresa(), terreno.getCodigoTerreno()));
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                // Bundle keys from this lookup are resolved in resources_public, not in
                // resources_messages as for the search.
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                        e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", e);
            }
        } catch (Exception e) {
            // Covers failures other than ZalletoException, reporting the exception directly.
            JsfUtil.addErrorMessage("formMessages", e);
        }
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public LazyDataModel<TerrenoVO> getTerrenos() {
        return terrenos;
    }

    public void setTerrenos(LazyDataModel<TerrenoVO> terrenos) {
        this.terrenos = terrenos;
    }

    /**
     * Builds the anonymous model only once; because it reads the outer bean's fields, each page
     * load sees the filters as they are at that moment.
     */
    private LazyDataModel<TerrenoVO> recuperarTerrenos() {
        if (terrenos == null) {
            terrenos = new LazyDataModel<TerrenoVO>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<TerrenoVO> load(int first, int pageSize, String sortField,
                        SortOrder sortOrder, Map<String, Object> filters) {

                    // Resets the offset to the first page when it lies beyond the total, e.g.
                    // total 8 with offset 10 loads from row 0 rather than returning nothing.
                    if (terrenos.getRowCount() < first) {
                        first = 0;
                    }

                    try {
                        // Receives the table's offset and page size after the adjustment above,
                        // together with the same ten filters used for the count.
                        return sessionBeanTerreno.recuperarListaTerrenoVO(servicosSessionMB.getCodigoEmpresa(), pesquisaSetor
                                , pesquisaQuadra, pesquisaLote, pesquisaRua, pesquisaLotePM
                                , pesquisaCartaPosse, pesquisaLivro, pesquisaChapa, pesquisaProprietario, pesquisaCemiterio, first, pageSize);
                    } catch (ZalletoException ex) {
                        if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                                    ex.getResource_bundle_key(), null);
                        } else {
                            JsfUtil.addErrorMessage("formMessages", ex);
                        }
                    }
                    // Returned only when the query threw a ZalletoException.
                    return null;
                }
            };
        }
        return terrenos;
    }

    public TerrenoVO getTerreno() {
        return terreno;
    }

    public void setTerreno(TerrenoVO terreno) {
        this.terreno = terreno;
    }

    public String getPesquisaSetor() {
        return pesquisaSetor;
    }

    public void setPesquisaSetor(String pesquisaSetor) {
        this.pesquisaSetor = pesquisaSetor;
    }

    public String getPesquisaQuadra() {
        return pesquisaQuadra;
    }

    public void setPesquisaQuadra(String pesquisaQuadra) {
        this.pesquisaQuadra = pesquisaQuadra;
    }

    public String getPesquisaLote() {
        return pesquisaLote;
    }

    public void setPesquisaLote(String pesquisaLote) {
        this.pesquisaLote = pesquisaLote;
    }

    public String getPesquisaRua() {
        return pesquisaRua;
    }

    public void setPesquisaRua(String pesquisaRua) {
        this.pesquisaRua = pesquisaRua;
    }

    public String getPesquisaLotePM() {
        return pesquisaLotePM;
    }

    public void setPesquisaLotePM(String pesquisaLotePM) {
        this.pesquisaLotePM = pesquisaLotePM;
    }

    public String getPesquisaCartaPosse() {
        return pesquisaCartaPosse;
    }

    public void setPesquisaCartaPosse(String pesquisaCartaPosse) {
        this.pesquisaCartaPosse = pesquisaCartaPosse;
    }

    public String getPesquisaLivro() {
        return pesquisaLivro;
    }

    public void setPesquisaLivro(String pesquisaLivro) {
        this.pesquisaLivro = pesquisaLivro;
    }

    public String getPesquisaChapa() {
        return pesquisaChapa;
    }

    public void setPesquisaChapa(String pesquisaChapa) {
        this.pesquisaChapa = pesquisaChapa;
    }

    public String getPesquisaProprietario() {
        return pesquisaProprietario;
    }

    public void setPesquisaProprietario(String pesquisaProprietario) {
        this.pesquisaProprietario = pesquisaProprietario;
    }

    public String getPesquisaCemiterio() {
        return pesquisaCemiterio;
    }

    public void setPesquisaCemiterio(String pesquisaCemiterio) {
        this.pesquisaCemiterio = pesquisaCemiterio;
    }
    
}
