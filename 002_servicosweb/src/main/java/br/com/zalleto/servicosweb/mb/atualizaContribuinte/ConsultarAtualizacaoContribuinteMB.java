/*
 * Lists contributor update requests for the application's company, filtered by ITBI origin, name
 * and selected statuses, in a lazily paged table. pesquisar creates the model on first use and
 * recounts the matching rows on every call. Each page load reads the filter fields at load time,
 * so a new search changes both the count and the rows fetched.
 */
package br.com.zalleto.servicosweb.mb.atualizaContribuinte;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteAtualizacaoLocal;
import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;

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
public class ConsultarAtualizacaoContribuinteMB implements Serializable {

    @ManagedProperty(value = "#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanContribuinteAtualizacaoLocal ejbContribuinteAtualizacao;

    private LazyDataModel<GrAtualizaContribuinte> atualizacaoes;
    /**
     * Searches start filtered to requests made through ITBI.
     */
    private boolean solicitadoPeloItbi = Boolean.TRUE;
    /**
     * Status names picked on the page, passed as strings to both the count and the page query.
     */
    private List<String> statusSelecionadosList;
    private String nome;

    public void pesquisar() {
        if (atualizacaoes == null) {
            atualizacaoes = new LazyDataModel<GrAtualizaContribuinte>() {

                private static final long serialVersionUID = 1L;

                public List<GrAtualizaContribuinte> load(int first, int pageSize,
                        String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // An offset beyond the current total restarts at the first page; for example,
                    // 8 rows and first = 10 give 0.
                    if (atualizacaoes.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbContribuinteAtualizacao.recuperarLista(servicosApplicationMB.getEmpresa().getCodEmp(),
                            isSolicitadoPeloItbi(), nome, statusSelecionadosList, first, pageSize);
                }
            };
        }
        // Recounted on every search so the paginator matches the current filters even though the
        // model is reused.
        atualizacaoes.setRowCount(ejbContribuinteAtualizacao.recuperarListaRowCount(servicosApplicationMB.getEmpresa().getCodEmp(),
                isSolicitadoPeloItbi(), nome, statusSelecionadosList));
    }

    /**
     * Navigation outcome leading to the analysis form.
     */
    public String gerenciarAtualizacao() {
        return "formAnaliseAtualizacao";
    }

    public boolean isSolicitadoPeloItbi() {
        return solicitadoPeloItbi;
    }

    public void setSolicitadoPeloItbi(boolean solicitadoPeloItbi) {
        this.solicitadoPeloItbi = solicitadoPeloItbi;
    }

    public LazyDataModel<GrAtualizaContribuinte> getAtualizacaoes() {
        return atualizacaoes;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public List<StatusAtualizacaoEnum> getStatusList() {
        // Offers every status value as a filter option.
        return Arrays.asList(StatusAtualizacaoEnum.values());
    }

    public List<String> getStatusSelecionadosList() {
        return statusSelecionadosList;
    }

    public void setStatusSelecionadosList(List<String> statusSelecionadosList) {
        this.statusSelecionadosList = statusSelecionadosList;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }    

}
