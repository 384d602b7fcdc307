/*
 * Backs a search page whose PrimeFaces table pages through ObitoVO records lazily, filtered by the
 * seventeen pesquisa fields bound to the form. onPesquisarButtonClick builds the table model on
 * first use and sets its total from a separate count query. The model's load method then fetches
 * each page from the same session bean, with the same filters plus the offset and page size.
 * Selecting a row swaps the selection for the complete record, whose photo and code are exposed
 * through getFoto and getCodigoObito. Failures from the session bean become error messages on the
 * formMessages component.
 */
package br.com.zalleto.servicosweb.mb.cemiterio;

import br.com.zalleto.servicosweb.business.cemiterio.SessionBeanObitoLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.cemiterio.ObitoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ObitosMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Runs the count, page and single-record queries; every call passes the company code taken
     * from servicosSessionMB.
     */
    @EJB(name = "SessionBeanObito")
    private SessionBeanObitoLocal sessionBeanObito;

    /**
     * Supplies the company code for every query and, through its application bean, the ordering
     * flag read in load; it is injected through setServicosSessionMB.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
   
    /**
     * Stays null until onPesquisarButtonClick first runs, so getObitos returns null before any
     * search; after that the same model instance is reused for every later search.
     */
    private LazyDataModel<ObitoVO> obitos;
    
    /**
     * Filter values bound to the form; load reads them each time a page is requested, while the
     * row count is recomputed only when the search button runs.
     */
    private String pesquisaNome;
    private String pesquisaRg;
    private String pesquisaCpf;
    private Date pesquisaDataFalecimento;
    private String pesquisaDeclarante;
    private String pesquisaCemiterio;
    private String pesquisaSetor;
    private String pesquisaQuadra;
    private String pesquisaLote;
    private String pesquisaRua;
    private String pesquisaLotePM;
    private String pesquisaCartaPosse;
    private String pesquisaLivro;
    private String pesquisaChapa;
    private String pesquisaPai;
    private String pesquisaMae;
    private String pesquisaPlaca;
    
    /**
     * The row selected in the table; onListaObitosRowSelect replaces it with the complete record,
     * and getFoto and getCodigoObito read from it.
     */
    private ObitoVO obito;
    
    /**
     * The model is created first so setRowCount has an object to act on, and the new total is
     * stored so that later page loads compare their offset against this search rather than the
     * previous one.
     */
    public void onPesquisarButtonClick() {
        recuperarObitos();
        try {
            obitos.setRowCount(sessionBeanObito.recuperarListaObitoVORowCount(servicosSessionMB.getCodigoEmpresa(), pesquisaNome, pesquisaRg
            , pesquisaCpf, pesquisaDataFalecimento, pesquisaDeclarante, pesquisaCemiterio, pesquisaSetor, pesquisaQuadra, pesquisaLote, pesquisaRua, pesquisaLotePM
            , pesquisaCartaPosse, pesquisaLivro, pesquisaChapa, pesquisaPai, pesquisaMae, pesquisaPlaca));
        } catch (ZalletoException ex) {
            // Errors that carry a non-empty bundle key are looked up in the bundle. Any other
            // ZalletoException is reported as it is. The row count is cleared so paging does not
            // use the previous search.
            obitos.setRowCount(0);
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                        ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", ex);
            }
        }
    }
    
    public void onListaObitosRowSelect() {
        try {
            // Uses the code of the currently held row to fetch the complete record and replaces
            // the field with it; if obito is null, the NullPointerException is caught by the
            // generic handler below and shown as a message.
            setObito(sessionBeanObito.recuperarObitoVOCompleto(servicosSessionMB.getCodigoEmpresa(), obito.getCodigoObito()));
        } catch (ZalletoException e) {
            // Unlike the search, bundle keys here are looked up in the resources_public bundle.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                        e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", e);
            }
        } catch (Exception e) {
            JsfUtil.addErrorMessage("formMessages", e);
        }
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public LazyDataModel<ObitoVO> getObitos() {
        return obitos;
    }

    public void setObitos(LazyDataModel<ObitoVO> obitos) {
        this.obitos = obitos;
    }

    /**
     * Creates the lazy model once and returns the existing one afterwards; the anonymous class
     * reads the outer bean's fields, so each page reflects the filters current at load time.
     */
    private LazyDataModel<ObitoVO> recuperarObitos() {
        if (obitos == null) {
            obitos = new LazyDataModel<ObitoVO>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<ObitoVO> load(int first, int pageSize, String sortField,
                        SortOrder sortOrder, Map<String, Object> filters) {

                    // Pulls the offset back to the first page when it points past the total, e.g.
                    // a new search returning 15 rows while the table sits at offset 20 loads rows
                    // starting at 0 instead of an empty page.
                    if (obitos.getRowCount() < first) {
                        first = 0;
                    }

                    try {
                        // Read from the application configuration on every page load, so a change
                        // there affects the next page without a new search; the flag is passed to
                        // the query unchanged.
                        boolean listarUltimoFalecido = servicosSessionMB.getServicosApplicationMB().getGrConfservicosweb().isListarOrdemUltFalecCswChecked();

                        // Passes the same seventeen filters as the count query, in the same order,
                        // followed by offset, page size and the flag; keeping the two argument
                        // lists in step keeps the stored total consistent with the pages returned.
                        return sessionBeanObito.recuperarListaObitoVO(servicosSessionMB.getCodigoEmpresa(),pesquisaNome, pesquisaRg
                                , pesquisaCpf, pesquisaDataFalecimento, pesquisaDeclarante, pesquisaCemiterio, pesquisaSetor, pesquisaQuadra
                                , pesquisaLote, pesquisaRua, pesquisaLotePM
                                , pesquisaCartaPosse, pesquisaLivro, pesquisaChapa, pesquisaPai, pesquisaMae, pesquisaPlaca, first, pageSize, listarUltimoFalecido);
                    } catch (ZalletoException ex) {
                        if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                                    ex.getResource_bundle_key(), null);
                        } else {
                            JsfUtil.addErrorMessage("formMessages", ex);
                        }
                    }
                    // Reached only after a ZalletoException; the table then receives null instead
                    // of a list.
                    return null;
                }
            };
        }
        return obitos;
    }

    public ObitoVO getObito() {
        return obito;
    }

    public void setObito(ObitoVO obito) {
        this.obito = obito;
    }

    public String getPesquisaNome() {
        return pesquisaNome;
    }

    public void setPesquisaNome(String pesquisaNome) {
        this.pesquisaNome = pesquisaNome;
    }

    public String getPesquisaRg() {
        return pesquisaRg;
    }

    public void setPesquisaRg(String pesquisaRg) {
        this.pesquisaRg = pesquisaRg;
    }

    public String getPesquisaCpf() {
        return pesquisaCpf;
    }

    public void setPesquisaCpf(String pesquisaCpf) {
        this.pesquisaCpf = pesquisaCpf;
    }

    public Date getPesquisaDataFalecimento() {
        return pesquisaDataFalecimento;
    }

    public void setPesquisaDataFalecimento(Date pesquisaDataFalecimento) {
        this.pesquisaDataFalecimento = pesquisaDataFalecimento;
    }

    public String getPesquisaDeclarante() {
        return pesquisaDeclarante;
    }

    public void setPesquisaDeclarante(String pesquisaDeclarante) {
        this.pesquisaDeclarante = pesquisaDeclarante;
    }

    public String getPesquisaCemiterio() {
        return pesquisaCemiterio;
    }

    public void setPesquisaCemiterio(String pesquisaCemiterio) {
        this.pesquisaCemiterio = pesquisaCemiterio;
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

    public String getPesquisaPai() {
        return pesquisaPai;
    }

    public void setPesquisaPai(String pesquisaPai) {
        this.pesquisaPai = pesquisaPai;
    }

    public String getPesquisaMae() {
        return pesquisaMae;
    }

    public void setPesquisaMae(String pesquisaMae) {
        this.pesquisaMae = pesquisaMae;
    }

    public String getPesquisaPlaca() {
        return pesquisaPlaca;
    }

    public void setPesquisaPlaca(String pesquisaPlaca) {
        this.pesquisaPlaca = pesquisaPlaca;
    }
    
    /**
     * Wraps the photo bytes in a new stream on each call, labelled image/jpeg; returns null when
     * nothing is selected or the record has no photo.
     */
    public DefaultStreamedContent getFoto() {
        if(obito != null && obito.getFalecidoFoto() != null) {
            return new DefaultStreamedContent(new ByteArrayInputStream(obito.getFalecidoFoto()), "image/jpeg");
        }
        return null;
    }
    
    /**
     * Returns -1 when no row is selected, so callers can tell that case apart from a real record
     * code.
     */
    public Integer getCodigoObito() {
        if(obito != null) {
            return obito.getCodigoObito();
        }
        return -1;
    }
}
