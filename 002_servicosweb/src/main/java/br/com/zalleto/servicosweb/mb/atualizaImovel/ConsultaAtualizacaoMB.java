/*
 * Backs a paged search of property update requests, filtered by registration, enrollment, name,
 * CPF, protocol and selected statuses. init fills the status options and preselects two of them.
 * pesquisar builds the lazy model on first use and refreshes its row count on each search, while
 * the model's load method fetches pages with the same filters as the user browses. Both queries
 * read the bean's fields at call time and format them the same way, so the paginator's total
 * matches the rows it pages over.
 */
package br.com.zalleto.servicosweb.mb.atualizaImovel;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobilAtualizacaoLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.imobiliario.StatusSolicitacaoImovelEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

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
public class ConsultaAtualizacaoMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    @EJB
    SessionBeanImobiliarioLocal ejbImobiliario;

    @EJB
    SessionBeanImobilAtualizacaoLocal ejbImobilAtualizacao;

    /**
     * Null until the first pesquisar call, so the table has nothing to load before a search is
     * made.
     */
    private LazyDataModel<IpCadIptuAndroid> atualizacoes;
    private IpCadIptuAndroid atualizacaoSelecionada;

    private String cadastro;
    private String inscricao;
    private String nome;
    private String cpf;
    private String protocolo;

    private List<StatusSolicitacaoImovelEnum> statusImovelList;
    /**
     * Holds status ids rather than enum values, and is passed as-is to both the count and the list
     * queries.
     */
    private List<String> statusImovelSelecionadoList;

    @PostConstruct
    public void init() {
        statusImovelList = new ArrayList<>();
        statusImovelList.add(StatusSolicitacaoImovelEnum.SOLICITADO);
        statusImovelList.add(StatusSolicitacaoImovelEnum.ANALISE);
        statusImovelList.add(StatusSolicitacaoImovelEnum.DEFERIDO);
        statusImovelList.add(StatusSolicitacaoImovelEnum.INDEFERIDO);
        // Preselects ANALISE and SOLICITADO, so a first search is limited to those two statuses
        // unless the user changes the selection.
        statusImovelSelecionadoList = new ArrayList<>();
        statusImovelSelecionadoList.add(StatusSolicitacaoImovelEnum.ANALISE.getId());
        statusImovelSelecionadoList.add(StatusSolicitacaoImovelEnum.SOLICITADO.getId());
    }

    public void pesquisar() {
        // The model is created once per view and reused; later searches only reset its row count,
        // and load picks up new filter values because it reads the fields when called.
        if (atualizacoes == null) {
            atualizacoes = new LazyDataModel<IpCadIptuAndroid>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<IpCadIptuAndroid> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Restarts at the first row when the offset lies beyond the current total. For
                    // example, a user on the page starting at row 40 runs a new search that counts
                    // 15 rows, so the query asks for rows from 0 instead of returning an empty
                    // page.
                    if (atualizacoes.getRowCount() < first) {
                        first = 0;
                    }
                    // Registration and enrollment are formatted with the company's masks only when
                    // both the input and the mask are non-empty; otherwise the raw value, possibly
                    // null or empty, is sent. The CPF goes through
                    // Formatacao.remove_caracteres_cpf_cnpj only when it is non-empty.
                    return ejbImobilAtualizacao
                            .recuperarLista(servicosApplicationMB.getEmpresa().getCodEmp(),
                                    (!Utils.isNullOrEmpty(cadastro) && !Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMasciptuEmp())) ? Formatacao.formatarMaskNumber(cadastro, servicosApplicationMB.getEmpresa().getMasciptuEmp()) : cadastro,
                                    nome,
                                    !Utils.isNullOrEmpty(cpf) ? Formatacao.remove_caracteres_cpf_cnpj(cpf) : cpf,
                                    (!Utils.isNullOrEmpty(inscricao) && !Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMascmatriculaEmp())) ? Formatacao.formatarMaskNumber(inscricao, servicosApplicationMB.getEmpresa().getMascmatriculaEmp()) : inscricao,
                                    first, pageSize,protocolo,getStatusImovelSelecionadoList());
                }
            };
        }
        // Runs on every search, so the total reflects the current filters before the table asks
        // load for a page. The arguments mirror load's, minus the offset and page size.
        atualizacoes.setRowCount(ejbImobilAtualizacao
                .recuperarListaRowCount(servicosApplicationMB.getEmpresa().getCodEmp(),
                        (!Utils.isNullOrEmpty(cadastro) && !Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMasciptuEmp())) ? Formatacao.formatarMaskNumber(cadastro, servicosApplicationMB.getEmpresa().getMasciptuEmp()) : cadastro,
                        nome,
                        !Utils.isNullOrEmpty(cpf) ? Formatacao.remove_caracteres_cpf_cnpj(cpf) : cpf,
                        (!Utils.isNullOrEmpty(inscricao) && !Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMascmatriculaEmp())) ? Formatacao.formatarMaskNumber(inscricao, servicosApplicationMB.getEmpresa().getMascmatriculaEmp()) : inscricao,protocolo,getStatusImovelSelecionadoList()));
    }

    /**
     * Returns the JSF navigation outcome that opens the analysis form; the row to analyse is the
     * one bound to atualizacaoSelecionada.
     */
    public String gerenciarAtualizacao() {
        return "formAnaliseAtualizacao";
    }

    public LazyDataModel<IpCadIptuAndroid> getAtualizacoes() {
        return atualizacoes;
    }

    public IpCadIptuAndroid getAtualizacaoSelecionada() {
        return atualizacaoSelecionada;
    }

    public void setAtualizacaoSelecionada(IpCadIptuAndroid atualizacaoSelecionada) {
        this.atualizacaoSelecionada = atualizacaoSelecionada;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public List<StatusSolicitacaoImovelEnum> getStatusImovelList() {
        return statusImovelList;
    }

    public List<String> getStatusImovelSelecionadoList() {
        return statusImovelSelecionadoList;
    }

    public void setStatusImovelSelecionadoList(List<String> statusImovelSelecionadoList) {
        this.statusImovelSelecionadoList = statusImovelSelecionadoList;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
