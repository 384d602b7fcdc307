/*
 * Backs a paged search of the status history of property update requests, filtered by an optional
 * status, property code and protocol. init lists the four statuses offered for the filter.
 * pesquisar creates the lazy model once per view and refreshes its row count on each search. The
 * model's load method then fetches each page with the same filters, read from the bean at call
 * time.
 */
package br.com.zalleto.servicosweb.mb.atualizaImovel;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobilAtualizacaoStatusLocal;
import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaStatus;

import java.io.Serializable;
import java.util.ArrayList;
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
public class HistoricoStatusMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanImobilAtualizacaoStatusLocal ejbAtualizacaoStatus;

    /**
     * Optional filter; when it is null, both queries receive null instead of a status id.
     */
    private StatusAtualizacaoEnum status;
    private String codImovel;
    private String protocolo;

    private List<StatusAtualizacaoEnum> statusList;
    private LazyDataModel<IpCadIptuAtualizaStatus> atualizacoesStatus;

    @PostConstruct
    public void init() {
        statusList = new ArrayList<>();
        statusList.add(StatusAtualizacaoEnum.SOLICITADO);
        statusList.add(StatusAtualizacaoEnum.ANALISE);
        statusList.add(StatusAtualizacaoEnum.DEFERIDO);
        statusList.add(StatusAtualizacaoEnum.INDEFERIDO);
    }

    public void pesquisar() {
        // Built only on the first search. Later searches reuse the model and just update its row
        // count, since load reads status, codImovel and protocolo each time it is called.
        if (atualizacoesStatus == null) {
            atualizacoesStatus = new LazyDataModel<IpCadIptuAtualizaStatus>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<IpCadIptuAtualizaStatus> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Resets the offset to 0 when it exceeds the total. For example, a user at row
                    // 30 runs a new search that finds 8 records, so the first page is loaded
                    // instead of nothing.
                    if (atualizacoesStatus.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbAtualizacaoStatus
                            .recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(),
                                    status == null ? null : status.getId(),
                                    codImovel,
                                    protocolo,
                                    first, pageSize);
                }
            };
        }
        // Counts with the same filters load uses, so the paginator's total matches the pages it
        // fetches.
        atualizacoesStatus.setRowCount(ejbAtualizacaoStatus
                .recuperarListaRowCountPor(servicosApplicationMB.getEmpresa().getCodEmp(),
                        status == null ? null : status.getId(),
                        codImovel,
                        protocolo));
    }

    public StatusAtualizacaoEnum getStatus() {
        return status;
    }

    public void setStatus(StatusAtualizacaoEnum status) {
        this.status = status;
    }

    public String getCodImovel() {
        return codImovel;
    }

    public void setCodImovel(String codImovel) {
        this.codImovel = codImovel;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public List<StatusAtualizacaoEnum> getStatusList() {
        return statusList;
    }

    public LazyDataModel<IpCadIptuAtualizaStatus> getAtualizacoesStatus() {
        return atualizacoesStatus;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
