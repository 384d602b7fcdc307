/*
 * Backs a view-scoped page that searches the current company's offices (LiEscritorio) and
 * registers new ones linked to a contribuinte. The same filters (code, name, CPF/CNPJ, responsible
 * name) feed the row count set in pesquisar and every page the lazy model fetches, so the count
 * and the pages agree. Registration starts with novo, then takes a contribuinte from autocomplete
 * or a typed code, then calls salvar. salvar saves, narrows the search to the saved code and runs
 * it again. The cadastrar flag switches the page between search mode and registration mode.
 */
package br.com.zalleto.servicosweb.mb.admin.empresas;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanEscritorioLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class EscritorioMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal ejbContribuinte;

    @EJB(name = "SessionBeanEscritorio")
    SessionBeanEscritorioLocal ejbEscritorio;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    /**
     * Search filter; when null it is sent to both queries as 0.
     */
    private Integer codigo;
    private String nome;
    /**
     * Search filter that may be typed with its mask; Formatacao strips the punctuation before each
     * query.
     */
    private String cpfCnpj;
    private String nomeResponsavel;

    /**
     * Null until the first pesquisar creates it, and reused by later searches, so the table has no
     * model before a search.
     */
    private LazyDataModel<LiEscritorio> liEscritorioList;
    private LiEscritorio liEscritorio;

    /**
     * Contribuinte chosen for the office being registered; codCnt holds its code as typed, and
     * buscarContribuintes keeps the two in step.
     */
    private GrContribuintes grContribuintes;
    private boolean cadastrar;
    private String codCnt;

    public EscritorioMB() {
    }

    /**
     * Clears the code, name and CPF/CNPJ filters, the office, the lazy model and the contribuinte
     * choice, and leaves registration mode; nomeResponsavel keeps its value.
     */
    public void reiniciar() {
        this.codigo = null;
        this.liEscritorio = null;
        this.liEscritorioList = null;
        this.cpfCnpj = null;
        this.nome = null;
        this.codCnt = null;
        this.grContribuintes = null;
        this.cadastrar = Boolean.FALSE;
    }

    /**
     * Starts registration with an empty office; the company key and contribuinte are filled in
     * only by salvar.
     */
    public void novo() {
        liEscritorio = new LiEscritorio();
        cadastrar = Boolean.TRUE;
    }

    /**
     * Leaves registration mode and drops the chosen contribuinte, but keeps liEscritorio as it is.
     */
    public void cancelarCadastro() {
        this.cadastrar = Boolean.FALSE;
        this.codCnt = null;
        this.grContribuintes = null;
    }

    /**
     * Autocomplete source: contribuintes of the application's company that match the typed text.
     */
    public List<GrContribuintes> buscarContribuinteAutoComplete(String nome) {
        return ejbContribuinte.recuperarPor(servicosApplicationMB.getEmpresa().getCodEmp(), nome);
    }

    private LazyDataModel<LiEscritorio> recuperarEscritorio() {
        if (liEscritorioList == null) {
            liEscritorioList = new LazyDataModel<LiEscritorio>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiEscritorio> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // If the total shrank below the requested offset, restart at the first page;
                    // e.g. with rowCount 15 and first 20, page 0 is loaded instead of an empty
                    // one.
                    if (liEscritorioList.getRowCount() < first) {
                        first = 0;
                    }

                    // Reads the filters on every page fetch, so a later change to the filters
                    // affects the next page even before pesquisar sets a new count.
                    return ejbEscritorio.recuperarEscritorio(servicosSessionMB.getCodigoEmpresa(), (getCodigo() != null) ? getCodigo() : 0, getNome(), (cpfCnpj != null) ? Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj) : null, first, pageSize, nomeResponsavel);
                }
            };
        }
        return liEscritorioList;
    }

    public void pesquisar() {
        recuperarEscritorio();
        // The count must use the same filter transformations as load, code 0 for null and a
        // stripped CPF/CNPJ, or the paginator and the pages disagree.
        liEscritorioList.setRowCount(ejbEscritorio.recuperarEscritorioRowCount(servicosSessionMB.getCodigoEmpresa(), (getCodigo() != null) ? getCodigo() : 0, getNome(), (cpfCnpj != null) ? Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj) : null, nomeResponsavel));
    }

    public void buscarContribuintes() {
        // With an empty code nothing is looked up and the current grContribuintes stays.
        if (!Utils.isNullOrEmpty(codCnt)) {

            // The typed code is shaped by the company's contribuinte mask when one is configured,
            // and used raw otherwise.
            this.grContribuintes = ejbContribuinte.recuperarPorCodigo(servicosApplicationMB.getEmpresa().getCodEmp(),
                    (!Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMasccontribEmp())
                            ? Formatacao.formatarMaskNumber(codCnt, servicosApplicationMB.getEmpresa().getMasccontribEmp()) : codCnt));
            // A code that finds no contribuinte is cleared, so the field does not show an
            // unmatched value.
            if (grContribuintes == null) {
                codCnt = null;
            }

        }
    }

    public void salvar() {
        try {
            // The company key is forced from the session before saving, so an office always
            // belongs to the logged-in company.
            getLiEscritorio().getLiEscritorioPK().setCodEmpEsc(servicosSessionMB.getCodigoEmpresa());
            getLiEscritorio().setGrContribuintes(grContribuintes);
            ejbEscritorio.salvarLiEscritorio(liEscritorio);
            // The saved office's code becomes the search filter, so the pesquisar below lists just
            // that office.
            setCodigo(liEscritorio.getLiEscritorioPK().getCodEsc());
            cadastrar = Boolean.FALSE;
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "escritorio.salvar.sucesso");
            setGrContribuintes(null);
            pesquisar();
        } catch (Exception e) {
            Logger.getLogger(EscritorioMB.class.getName()).log(Level.SEVERE, null, e);
            // The failure message goes to the page's messages component, and the error is logged;
            // registration mode stays on.
            JsfUtil.addErrorMessage("formCompPesquisarEscritorioMensagens", "br.com.zalleto.servicosweb.bundle.resources_messages", "escritorio.salvar.falha", null);
        }
    }

    public boolean liberarBotaoNovo() {
        // True only when the configuration value is exactly "S"; null, empty or any other value
        // hides the New button.
        return Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getCadEscritorioEmpresasCsw()) ? false : "S".equals(servicosApplicationMB.getGrConfservicosweb().getCadEscritorioEmpresasCsw());
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getNomeResponsavel() {
        return nomeResponsavel;
    }

    public void setNomeResponsavel(String nomeResponsavel) {
        this.nomeResponsavel = nomeResponsavel;
    }

    public LazyDataModel<LiEscritorio> getLiEscritorioList() {
        return liEscritorioList;
    }

    public void setLiEscritorioList(LazyDataModel<LiEscritorio> liEscritorioList) {
        this.liEscritorioList = liEscritorioList;
    }

    public LiEscritorio getLiEscritorio() {
        // Created on demand, so the EL bindings and getContribuinteVO never see a null office.
        if (liEscritorio == null) {
            liEscritorio = new LiEscritorio();
        }
        return liEscritorio;
    }

    public void setLiEscritorio(LiEscritorio liEscritorio) {
        this.liEscritorio = liEscritorio;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public ContribuinteVO getContribuinteVO() {
        return getLiEscritorio().getContribuinteVO();
    }

    public void setContribuinteVO(ContribuinteVO contribuinteVO) {
        getLiEscritorio().setContribuinteVO(contribuinteVO);
    }

    public boolean isCadastrar() {
        return this.cadastrar;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        // A picked contribuinte's code is copied into codCnt, and the lookup runs again, so
        // grContribuintes ends up as the entity found by that code, or null with codCnt cleared.
        if (grContribuintes != null) {
            this.codCnt = grContribuintes.getGrContribuintesPK().getCodCnt();
            this.grContribuintes = grContribuintes;
            buscarContribuintes();
        } else {

            this.codCnt = null;
            this.grContribuintes = null;
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public String getCodCnt() {
        return codCnt;
    }

    public void setCodCnt(String codCnt) {
        this.codCnt = codCnt;
    }

}
