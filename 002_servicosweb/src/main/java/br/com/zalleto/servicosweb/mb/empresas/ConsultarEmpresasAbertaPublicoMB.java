/*
 * Backs a JSF view that pages through companies for a public query and offers redirects to three
 * mobiliário forms. init fills a FiltroEmpresaVO from the application's company, the logged-in
 * user and the CONCLUIDO status id. It then selects the MOBILIARIO module in the session and sets
 * three visibility flags from that module's options. pesquisar creates the lazy table model on
 * first use and sets its row count from the same filter, and the model's load fetches each page
 * with that filter. The three irPara methods only redirect, logging any IOException.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanEmpresasLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.empresas.FiltroEmpresaVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.OpcaoVO;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarEmpresasAbertaPublicoMB implements Serializable {

    /**
     * Injected EJB that answers both the page query and the row count for filtroEmpresa.
     */
    @EJB
    SessionBeanEmpresasLocal ejbEmpresas;
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;
    /**
     * Built once in init and read by every count and page query. getFiltroEmpresa returns this
     * same object, so changes made to it show up in the next count and page load.
     */
    private FiltroEmpresaVO filtroEmpresa;
    private LiEmpresas empresaSelecionada;
    /**
     * Null until the first pesquisar, so getEmpresas returns null before then.
     */
    private LazyDataModel<LiEmpresas> empresas;
    /**
     * Module that init selects in the session; getModulo exposes it.
     */
    private Modulo modulo = Modulo.MOBILIARIO;
    /**
     * Flags set once in init from the selected module's options and exposed through the isExibir
     * getters.
     */
    private boolean exibirAlvaras;
    private boolean exibirCND;
    private boolean exibirDebitos;

    /**
     * Runs after the managed properties are injected, so servicosApplicationMB, loginMB and
     * servicosSessionMB are already set here. The user code is Integer.valueOf of getCodUsr when
     * the logged user has a LiUsuario, and null otherwise.
     */
    @PostConstruct
    public void init() {
        // Inicia o Filtro com o COD_EMP.
        filtroEmpresa = new FiltroEmpresaVO(servicosApplicationMB.getEmpresa().getCodEmp(),
                loginMB.getUsuarioLogado().getLiUsuario() != null
                ? Integer.valueOf(loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr())
                : null,
                EmpresaSolicitacaoStatus.CONCLUIDO.getId());

        // The session's selected module is replaced here, and the three flags below read its
        // option list, so this line must come first.
        servicosSessionMB.setModuloSelecionado(servicosApplicationMB.getModulo(modulo));
        // List.contains compares through OpcaoVO.equals. Each flag is true only if an option equal
        // to the MOBILIARIO id paired with 44, 10 or 9 is present.
        exibirAlvaras = servicosSessionMB.getModuloSelecionado().getOpcaoVoList().contains(new OpcaoVO(Modulo.MOBILIARIO.getId(), 44));
        exibirCND = servicosSessionMB.getModuloSelecionado().getOpcaoVoList().contains(new OpcaoVO(Modulo.MOBILIARIO.getId(), 10));
        exibirDebitos = servicosSessionMB.getModuloSelecionado().getOpcaoVoList().contains(new OpcaoVO(Modulo.MOBILIARIO.getId(), 9));

    }

    /**
     * The model must exist before setRowCount, because empresas is null until carregarMobil runs.
     * The count is refreshed on every search while the same model object is reused.
     */
    public void pesquisar() {
        carregarMobil();
        empresas.setRowCount(ejbEmpresas.recuperarEmpresasRowCount(filtroEmpresa));
    }

    public void carregarMobil() {
        if (empresas == null) {
            // The anonymous model reaches filtroEmpresa and ejbEmpresas through the enclosing
            // instance, so later filter changes apply without rebuilding it.
            empresas = new LazyDataModel<LiEmpresas>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiEmpresas> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // A start offset past the row count, as after a new search shrinks the result,
                    // restarts at the first page: with 15 rows and first 20, first becomes 0. Sort
                    // and filter arguments are not passed on.
                    if (empresas.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbEmpresas.recuperarEmpresas(filtroEmpresa, first, pageSize);
                }
            };
        }
    }

    /**
     * Redirects to a page under the application's context path. An IOException is only logged, and
     * the user stays on this view.
     */
    public void irParaAlvaras() {
        try {

            String view = JsfUtil.getRequest().getContextPath() + "/paginas/public/mobiliario/formAlvara.xhtml";
            JsfUtil.getContext().getExternalContext().redirect(view);
        } catch (IOException ex) {
            Logger.getLogger(ConsultarEmpresasAbertaPublicoMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void irParaCertidaoNegativaDebitos() {
        try {
            String view = JsfUtil.getRequest().getContextPath() + "/paginas/public/mobiliario/formCertidaoNegativa.xhtml";
            JsfUtil.getContext().getExternalContext().redirect(view);
        } catch (IOException ex) {
            Logger.getLogger(ConsultarEmpresasAbertaPublicoMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void irParaDebitos() {
        try {
            String view = JsfUtil.getRequest().getContextPath() + "/paginas/public/mobiliario/formDebitos.xhtml";
            JsfUtil.getContext().getExternalContext().redirect(view);
        } catch (IOException ex) {
            Logger.getLogger(ConsultarEmpresasAbertaPublicoMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Builds a new fixed-size list of all SituacaoMobilEnum constants on each call.
     */
    public List<SituacaoMobilEnum> getSituacaoMobilEnumList() {
        return Arrays.asList(SituacaoMobilEnum.values());
    }

    public FiltroEmpresaVO getFiltroEmpresa() {
        return filtroEmpresa;
    }

    public LiEmpresas getEmpresaSelecionada() {
        return empresaSelecionada;
    }

    public void setEmpresaSelecionada(LiEmpresas empresaSelecionada) {
        this.empresaSelecionada = empresaSelecionada;
    }

    public LazyDataModel<LiEmpresas> getEmpresas() {
        return empresas;
    }

    public Modulo getModulo() {
        return modulo;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public boolean isExibirAlvaras() {
        return exibirAlvaras;
    }

    public boolean isExibirCND() {
        return exibirCND;
    }

    public boolean isExibirDebitos() {
        return exibirDebitos;
    }

}
