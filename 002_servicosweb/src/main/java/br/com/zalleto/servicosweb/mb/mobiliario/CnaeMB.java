/*
 * A JSF view-scoped managed bean drives a cascading CNAE lookup through section, division, group,
 * class, subclass and activity lists. Each list is filled either from the CNAE session EJB,
 * queried with the company code held by the injected session bean, or from a list of entities the
 * caller supplies. Choosing a level clears every list below it so that options from the previous
 * choice do not remain. Choosing a class also sets the code filter and refreshes a paged search.
 * In that search a PrimeFaces lazy model fetches one page of subclasses at a time, and the row
 * count comes from a separate count query.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanCnaeLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaePK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

/**
 * View scope keeps the selections, loaded lists and lazy model across postbacks of the same page.
 * Serializable lets the container store the bean with the view state.
 */
@ManagedBean
@ViewScoped
public class CnaeMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Session EJB that serves every CNAE query in this bean, including the count, page and
     * single-row lookups.
     */
    @EJB(name = "SessionBeanCnae")
    SessionBeanCnaeLocal sessionBeanCnae;

    /**
     * Injected through setServicosSessionMB. Its getCodigoEmpresa supplies the company code for
     * every query, including the lazy model's primary keys.
     */
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    // ----------------------------------------------------------------------------
    // Consultar CNAEs
    // ----------------------------------------------------------------------------
    private CodigoDescricao pesquisaSecao;

    private CodigoDescricao pesquisaDivisao;

    private CodigoDescricao pesquisaGrupo;

    private CodigoDescricao pesquisaClasse;

    private CodigoDescricao pesquisaSubclasse;

    /**
     * Option lists for each level. A null list means that level has not been loaded since a higher
     * level last changed or reiniciar ran.
     */
    private List<CodigoDescricao> secoes;

    private List<CodigoDescricao> divisoes;

    private List<CodigoDescricao> grupos;

    private List<CodigoDescricao> classes;

    private List<CodigoDescricao> subclasses;

    /**
     * Activity choices for the chosen subclass. When filled by atualizarAtividades, the first
     * entry is always the "X" placeholder.
     */
    private List<SelectItem> atividades;

    /**
     * Only read and written through its accessors in this class.
     */
    private boolean telaConsultaCnae = false;

    /**
     * Created once by pesquisarTodasCnae and then reused. reiniciar nulls it, so the next search
     * builds a fresh model.
     */
    private LazyDataModel<LiCnae> cnaesFiltro;

    private List<LiCnae> selecionados;

    /**
     * Bound to the view through the descricao property. It is read by both the count query and
     * each page load.
     */
    private String descricaoFiltro;

    /**
     * Bound through the codigoCnae property. atualizarSubclasses overwrites it with the chosen
     * class code.
     */
    private String codigoCnaeFiltro;

    /**
     * Runs after injection, so both the EJB and the session bean are available. Only sections are
     * loaded up front. If loading fails, secoes stays null and an error message is queued.
     */
    @PostConstruct
    public void init() {
        try {
            setSecoes(sessionBeanCnae.recuperarSecoes(servicosSessionMB.getCodigoEmpresa()));
        } catch (ZalletoException e) {
            // A non-empty bundle key means the exception carries a translatable message. Otherwise
            // the exception itself is reported.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public CodigoDescricao getPesquisaSecao() {
        return pesquisaSecao;
    }

    public void setPesquisaSecao(CodigoDescricao pesquisaSecao) {
        this.pesquisaSecao = pesquisaSecao;
    }

    public CodigoDescricao getPesquisaDivisao() {
        return pesquisaDivisao;
    }

    public void setPesquisaDivisao(CodigoDescricao pesquisaDivisao) {
        this.pesquisaDivisao = pesquisaDivisao;
    }

    public CodigoDescricao getPesquisaGrupo() {
        return pesquisaGrupo;
    }

    public void setPesquisaGrupo(CodigoDescricao pesquisaGrupo) {
        this.pesquisaGrupo = pesquisaGrupo;
    }

    public CodigoDescricao getPesquisaClasse() {
        return pesquisaClasse;
    }

    public void setPesquisaClasse(CodigoDescricao pesquisaClasse) {
        this.pesquisaClasse = pesquisaClasse;
    }

    public CodigoDescricao getPesquisaSubclasse() {
        return pesquisaSubclasse;
    }

    public void setPesquisaSubclasse(CodigoDescricao pesquisaSubclasse) {
        this.pesquisaSubclasse = pesquisaSubclasse;
    }

    public List<CodigoDescricao> getSecoes() {
        return secoes;
    }

    public void setSecoes(List<CodigoDescricao> secoes) {
        this.secoes = secoes;
    }

    public List<CodigoDescricao> getDivisoes() {
        return divisoes;
    }

    public void setDivisoes(List<CodigoDescricao> divisoes) {
        this.divisoes = divisoes;
    }

    public List<CodigoDescricao> getGrupos() {
        return grupos;
    }

    public void setGrupos(List<CodigoDescricao> grupos) {
        this.grupos = grupos;
    }

    public List<CodigoDescricao> getClasses() {
        return classes;
    }

    public void setClasses(List<CodigoDescricao> classes) {
        this.classes = classes;
    }

    public List<CodigoDescricao> getSubclasses() {
        return subclasses;
    }

    public void setSubclasses(List<CodigoDescricao> subclasses) {
        this.subclasses = subclasses;
    }

    /**
     * Clears every lower level, selection and the lazy model. It keeps secoes, which was loaded in
     * init, and leaves both text filters unchanged.
     */
    public void reiniciar() {
        setAtividades(null);
        setSubclasses(null);
        setClasses(null);
        setGrupos(null);
        setDivisoes(null);
        setPesquisaSubclasse(null);
        setPesquisaClasse(null);
        setPesquisaGrupo(null);
        setPesquisaDivisao(null);
        setPesquisaSecao(null);
        setSelecionados(null);
        cnaesFiltro = null;
    }

    /**
     * Rebuilds divisions from entities that are already loaded, using each PK's getCodCna as the
     * code. The result is always a new list, empty when the input is null or empty.
     */
    public void atualizarDivisoes(List<LiCnae> liCnaeList) {
        setDivisoes(new ArrayList<CodigoDescricao>());
        if (!Utils.isNullOrEmpty(liCnaeList)) {
            for (LiCnae liCnae : liCnaeList) {
                getDivisoes().add(new CodigoDescricao(liCnae.getLiCnaePK().getCodCna(), liCnae.getDescricaoCna()));
            }
        }
    }

    /**
     * Lower levels are cleared before the query, so they stay cleared even if the query throws.
     * With no section chosen, null is passed as the parent code.
     */
    public void atualizarDivisoes() {
        try {
            setAtividades(null);
            setSubclasses(null);
            setClasses(null);
            setGrupos(null);
            setDivisoes(sessionBeanCnae.recuperarDivisoes(
                    servicosSessionMB.getCodigoEmpresa(),
                    getPesquisaSecao() != null ? getPesquisaSecao().getCodigo() : null));
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    /**
     * Same as the division overload, but fills the group list.
     */
    public void atualizarGrupos(List<LiCnae> liCnaeList) {
        setGrupos(new ArrayList<CodigoDescricao>());
        if (!Utils.isNullOrEmpty(liCnaeList)) {
            for (LiCnae liCnae : liCnaeList) {
                getGrupos().add(new CodigoDescricao(liCnae.getLiCnaePK().getCodCna(), liCnae.getDescricaoCna()));
            }
        }
    }

    /**
     * Clears activities, subclasses and classes, then reloads groups for the chosen division, or
     * for a null parent code when none is chosen.
     */
    public void atualizarGrupos() {
        try {
            setAtividades(null);
            setSubclasses(null);
            setClasses(null);
            setGrupos(sessionBeanCnae.recuperarGrupos(
                    servicosSessionMB.getCodigoEmpresa(),
                    getPesquisaDivisao() != null ? getPesquisaDivisao().getCodigo() : null));
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    /**
     * Clears activities and subclasses, then reloads classes for the chosen group.
     */
    public void atualizarClasses() {
        try {
            setAtividades(null);
            setSubclasses(null);
            setClasses(sessionBeanCnae.recuperarClasses(
                    servicosSessionMB.getCodigoEmpresa(),
                    getPesquisaGrupo() != null ? getPesquisaGrupo().getCodigo() : null));
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    /**
     * Same pattern as the other list overloads: always a new list, empty on null or empty input.
     */
    public void atualizarClasses(List<LiCnae> liCnaeList) {
        setClasses(new ArrayList<CodigoDescricao>());
        if (!Utils.isNullOrEmpty(liCnaeList)) {
            for (LiCnae liCnae : liCnaeList) {
                getClasses().add(new CodigoDescricao(liCnae.getLiCnaePK().getCodCna(), liCnae.getDescricaoCna()));
            }
        }
    }

    /**
     * Resets the description filter and uses the class code as the code filter. It then runs the
     * paged search before loading subclasses, so the table is refreshed even if the subclass query
     * fails. Because any Exception is caught, runtime errors are also shown as messages.
     */
    public void atualizarSubclasses() {
        try {
            descricaoFiltro = null;
            codigoCnaeFiltro = getPesquisaClasse() != null ? getPesquisaClasse().getCodigo() : null;
            setAtividades(null);
            pesquisarButtonClick();
            setSubclasses(sessionBeanCnae.recuperarSubclasses(
                    servicosSessionMB.getCodigoEmpresa(),
                    getPesquisaClasse() != null ? getPesquisaClasse().getCodigo() : null));
        } catch (Exception e) {
            JsfUtil.addErrorMessage(e);
        }
    }

    /**
     * Each option value joins the two PK codes with no separator. For example, "A1" and "02" give
     * the value "A102" and the label "A102 - " plus the activity's abbreviation.
     */
    public void atualizarAtividades(List<LiAtivdesdo> liAtivdesdoList) {
        setAtividades(new ArrayList<SelectItem>());

        // The "X" entry is added first, so it is present even when no activities are found.
        getAtividades().add(new SelectItem("X",
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public",
                        "empresas.solicitacoes.solicitacao.viabilidade.atividades.atividades.naoEncontrada")));

        if (!Utils.isNullOrEmpty(liAtivdesdoList)) {
            for (LiAtivdesdo liAtivdesdo : liAtivdesdoList) {
                String codigo = liAtivdesdo.getLiAtivdesdoPK().getCodAtvAtd().concat(liAtivdesdo.getLiAtivdesdoPK().getCodAtd());
                getAtividades().add(new SelectItem(codigo, codigo.concat(" - ").concat(liAtivdesdo.getAbrevativAtd())));
            }
        }
    }

    /**
     * The activity query runs only when a subclass is chosen. Otherwise atividades keeps its
     * previous value, which may be null after a parent change.
     */
    public void atualizarAtividades() {
        try {
            if (getPesquisaSubclasse() != null) {
                atualizarAtividades(sessionBeanCnae.recuperarAtividades(servicosSessionMB.getCodigoEmpresa(), getPesquisaSubclasse().getCodigo()));
            }
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    /**
     * The model must exist before setRowCount, which is why pesquisarTodasCnae runs first. load
     * never sets the count, so this separate query with the same filters is what sizes the table's
     * pager.
     */
    public void pesquisarButtonClick() {
        try {
            pesquisarTodasCnae();
            cnaesFiltro.setRowCount(sessionBeanCnae.recuperarTodasSubClassesRowCount(servicosSessionMB.getCodigoEmpresa(), descricaoFiltro, codigoCnaeFiltro));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Builds the anonymous lazy model only on the first call. Later calls return the same
     * instance, whose load reads the current filter fields on each call.
     */
    private LazyDataModel<LiCnae> pesquisarTodasCnae() {
        if (cnaesFiltro == null) {
            cnaesFiltro = new LazyDataModel<LiCnae>() {

                private static final long serialVersionUID = 1L;

                // The sortField, sortOrder and filters arguments are ignored. Filtering comes only
                // from descricaoFiltro and codigoCnaeFiltro, at the moment the page is loaded.
                public List<LiCnae> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {

                    // This resets to the first page when the filters shrink the result below the
                    // current offset. For example, with a count of 15 and a table left at
                    // first=20, the page is fetched from row 0.
                    if (cnaesFiltro.getRowCount() < first) {
                        first = 0;
                    }

                    try {
                        return sessionBeanCnae.recuperarTodasSubClasses(servicosSessionMB.getCodigoEmpresa(), descricaoFiltro, codigoCnaeFiltro, first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                        // On error the page is null, and the message is queued by
                        // tratarZalletoException.
                        return null;
                    }
                }

                // Resolves a selected row key back to an entity, using the company code plus the
                // key as the composite primary key. It returns null if the lookup fails.
                @Override
                public LiCnae getRowData(final String rowKey) {
                    LiCnae liCnae = null;
                    try {
                        liCnae = sessionBeanCnae.queryLiCnaeFindById(new LiCnaePK(servicosSessionMB.getCodigoEmpresa(), rowKey));
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }
                    return liCnae;

                }

                // Uses the CNAE code as the row key, which matches what getRowData expects to
                // receive.
                @Override
                public Object getRowKey(final LiCnae value) {
                    return value.getLiCnaePK().getCodCna();
                }
            };
        }
        return cnaesFiltro;
    }

    public List<SelectItem> getAtividades() {
        return atividades;
    }

    public void setAtividades(List<SelectItem> atividades) {
        this.atividades = atividades;
    }

    public boolean isTelaConsultaCnae() {
        return telaConsultaCnae;
    }

    public void setTelaConsultaCnae(boolean telaConsultaCnae) {
        this.telaConsultaCnae = telaConsultaCnae;
    }

    public List<LiCnae> getSelecionados() {
        return selecionados;
    }

    /**
     * The view property name descricao maps onto the search filter field.
     */
    public String getDescricao() {
        return descricaoFiltro;
    }

    public void setDescricao(String descricaoFiltro) {
        this.descricaoFiltro = descricaoFiltro;
    }

    /**
     * The view property name codigoCnae maps onto the code filter used by both the count and page
     * queries.
     */
    public String getCodigoCnae() {
        return codigoCnaeFiltro;
    }

    public void setCodigoCnae(String codigoCnaeFiltro) {
        this.codigoCnaeFiltro = codigoCnaeFiltro;
    }

    public void setSelecionados(List<LiCnae> selecionados) {
        this.selecionados = selecionados;
    }

    /**
     * This is null until the first search, or after reiniciar.
     */
    public LazyDataModel<LiCnae> getCnaesFiltro() {
        return cnaesFiltro;
    }

    public void setCnaesFiltro(LazyDataModel<LiCnae> cnaesFiltro) {
        this.cnaesFiltro = cnaesFiltro;
    }
}
