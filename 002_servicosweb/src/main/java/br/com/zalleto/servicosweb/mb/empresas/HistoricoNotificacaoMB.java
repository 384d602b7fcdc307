/*
 * Backs a view-scoped search page over the current company's LiHisEmpresasSolic history rows. The
 * page fills the filter fields: selected user, request code, date range and destination e-mail. It
 * then calls pesquisar, which builds a PrimeFaces lazy data model once and, on every call, resets
 * the model's row count from a count query that uses the same filters. The model's load fetches
 * one page at a time through recuperarPor and reads the filter fields when it runs, so count and
 * pages agree as long as the filters are set before pesquisar. The user filter is chosen through
 * an autocomplete backed by buscarUsuariosAutoComplete.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanHistoricoNotificacaoLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiHisEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;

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
public class HistoricoNotificacaoMB {

    @ManagedProperty("#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanHistoricoNotificacaoLocal ejbHistoricoNotificacao;

    @EJB
    SessionBeanUsuarioLocal ejbUsuario;

    private LazyDataModel<LiHisEmpresasSolic> historicos;

    private Integer codUsuario;

    private String nomeUsuario;

    private Integer codSolicitacao;

    private String emailDestino;

    private Date dataInicio;

    private Date dataFim;

    private LiUsuario usuario;

    private LiHisEmpresasSolic historicoSelecionado;

    public HistoricoNotificacaoMB() {
    }

    /**
     * Resets the dialog state by dropping the selected history row.
     */
    public void reiniciarDlgMensagem() {
        setHistoricoSelecionado(null);
    }

    public void pesquisar() {
        if (historicos == null) {
            historicos = new LazyDataModel<LiHisEmpresasSolic>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiHisEmpresasSolic> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // If the page start lies past the current row count, loading restarts at row 0
                    // instead of returning an empty page. For example, a narrower search that cuts
                    // the result from 40 rows to 5 while the table sits at first = 20 reloads from
                    // row 0.
                    if (historicos.getRowCount() < first) {
                        first = 0;
                    }
                    // Only the selected user's code is sent as the user filter, and null is passed
                    // when no user is selected.
                    return ejbHistoricoNotificacao.recuperarPor(servicosApplicationMB.getEmpresa().getCodEmp(),
                            (usuario != null) ? usuario.getLiUsuarioPK().getCodUsr() : null,
                            codSolicitacao, dataInicio, dataFim, emailDestino, first, pageSize);
                }
            };
        }
        // This runs on every search, not only the first, so a new set of filters updates the total
        // that the paginator uses.
        historicos.setRowCount(ejbHistoricoNotificacao.recuperarPorRowCount(servicosApplicationMB.getEmpresa().getCodEmp(),
                (usuario != null) ? usuario.getLiUsuarioPK().getCodUsr() : null,
                codSolicitacao, dataInicio, dataFim, emailDestino));
    }

    /**
     * Supplies autocomplete suggestions: the users of the current company that the service matches
     * against the typed text.
     */
    public List<LiUsuario> buscarUsuariosAutoComplete(String nome) {
        return ejbUsuario.recuperarPor(servicosApplicationMB.getEmpresa().getCodEmp(), nome);
    }

    public Integer getCodUsuario() {
        return codUsuario;
    }

    public void setCodUsuario(Integer codUsuario) {
        this.codUsuario = codUsuario;
    }

    public Integer getCodSolicitacao() {
        return codSolicitacao;
    }

    public void setCodSolicitacao(Integer codSolicitacao) {
        this.codSolicitacao = codSolicitacao;
    }

    public String getEmailDestino() {
        return emailDestino;
    }

    public void setEmailDestino(String emailDestino) {
        this.emailDestino = emailDestino;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Date getDataFim() {
        return dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

    public LazyDataModel<LiHisEmpresasSolic> getHistoricos() {
        return historicos;
    }

    public LiUsuario getUsuario() {
        return usuario;
    }

    public void setUsuario(LiUsuario usuario) {
        this.usuario = usuario;
    }

    public LiHisEmpresasSolic getHistoricoSelecionado() {
        return historicoSelecionado;
    }

    public void setHistoricoSelecionado(LiHisEmpresasSolic historicoSelecionado) {
        this.historicoSelecionado = historicoSelecionado;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
