/*
 * Backs a view-scoped screen that pages through excluded company solicitations and lets the user
 * cancel an exclusion. init calls listar, which creates a PrimeFaces lazy model once and sets its
 * row count from a count query. The model's load then fetches each page with the same filter. The
 * filter is created on first access and tied to the logged-in user, so loginMB must be injected
 * before init runs.
 */
package br.com.zalleto.servicosweb.mb.viarapida;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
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
public class ConsultarSolicitacoesExcluidasMB implements Serializable {

    @EJB
    SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;

    @EJB
    SessionBeanSolicitacaoEmpresaLocal ejbSolicitacaoEmpresa;

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    private LazyDataModel<LiEmpresasSolic> solicitacoes;

    private FiltroSolicitacaoVO filtro;
    private LiEmpresasSolic solicSelecionada;

    @PostConstruct
    public void init() {
        this.listar();
    }

    /**
     * Acts on solicSelecionada, which the view must set first. The list is not reloaded here, so
     * the row stays until listar runs again.
     */
    public void cancelarExclusao() {
        try {
            ejbSolicitacaoEmpresa.cancelarExclusao(solicSelecionada);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.cancelarExclusao");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void listar() {
        // Builds the model first, because setRowCount would otherwise hit a null model on the
        // first call.
        this.recuperarSolicitacoes();
        // The count and page queries share getFiltro, so the paginator size matches the data
        // returned.
        this.solicitacoes.setRowCount(this.ejbSolicitacaoConsultas.recuperarSolicitacoesExcluidasCount(this.getFiltro()));
    }

    private void recuperarSolicitacoes() {
        if (this.solicitacoes == null) {
            this.solicitacoes = new LazyDataModel<LiEmpresasSolic>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiEmpresasSolic> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Falls back to the first page when the offset passes the count. For example,
                    // a count of 3 with first at 10 after a narrower filter loads from row 0.
                    if (solicitacoes.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbSolicitacaoConsultas.recuperarSolicitacoesExcluidas(
                            getFiltro(),
                            first,
                            pageSize
                    );
                }
            };
        }
    }

    public FiltroSolicitacaoVO getFiltro() {
        // Created lazily so the logged-in user is attached once. A filter supplied through
        // setFiltro replaces it, carrying whatever user it holds.
        if (this.filtro == null) {
            this.filtro = new FiltroSolicitacaoVO();
            this.filtro.setSeUsuarioLogado(loginMB.getUsuarioLogado().getSeUsuario());
        }
        return filtro;
    }

    public void setFiltro(FiltroSolicitacaoVO filtro) {
        this.filtro = filtro;
    }

    public LazyDataModel<LiEmpresasSolic> getSolicitacoes() {
        return solicitacoes;
    }

    public LiEmpresasSolic getSolicSelecionada() {
        return solicSelecionada;
    }

    public void setSolicSelecionada(LiEmpresasSolic solicSelecionada) {
        this.solicSelecionada = solicSelecionada;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
}
