/*
 * Searches and edits the current company's sectors. A search sets up a paged lazy table once and
 * sets its total row count from the same filter fields that each page load reads at call time.
 * Selecting a row reloads that sector through the EJB and builds code/description lists for its
 * responsible user, its members and the users with direct access. New sectors come from the EJB.
 * On confirm, the chosen responsible user is copied onto the entity before saving, and the
 * application bean is refreshed afterwards.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.secretaria.SessionBeanSetorLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.empresas.UsuarioSiaMB;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetorUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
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
public class ConfiguracoesSetoresMB implements Serializable {

    private static final long serialVersionUID = 1L;

    //EJBs Sia Beans
    @EJB
    private SessionBeanSetorLocal sessionBeanSetor;

    //Managed Bean
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;
    @ManagedProperty(value = "#{usuarioSiaMB}")
    private UsuarioSiaMB usuarioSiaMB;

    //Pesquisar Setores
    private LazyDataModel<SeSetor> setores;

    //Cadastro
    private SeSetor setor;
    /**
     * Edited in the form as a code/description pair. onCadastroConfirmButtonClick turns it into
     * the sector's SeUsuario.
     */
    private CodigoDescricao cadastroUsuarioResponsavel;
    /**
     * Rebuilt from scratch on each selection, so one sector's users never carry over to the next.
     */
    private List<CodigoDescricao> cadastroUsuariosSetor;
    private List<CodigoDescricao> cadastroUsuariosAcessoSetor;

    //FILTROS
    private String pesquisaFiltroDescricao;
    private String pesquisaFiltroSigla;
    private CodigoDescricao pesquisaFiltroUsuario;
    /**
     * Starts true, so a first search without changes shows only active sectors.
     */
    private boolean pesquisaFiltroSomenteAtivo = true;

    public void onPesquisarButtonClick() {
        // Must run before setRowCount, because it creates setores on the first search. Later
        // searches reuse the same model, which reads the new filter values when it next loads.
        carregarSetores();

        try {
            // The row count is asked for with the same filter arguments, in the same positions, as
            // the page query in load, so paging matches the result set. A null user filter passes
            // a null code.
            setores.setRowCount(sessionBeanSetor.recuperarSeSetoresRowCount(servicosApplicationMB.getEmpresa().getCodEmp(),
                    pesquisaFiltroDescricao, pesquisaFiltroSigla, pesquisaFiltroSomenteAtivo, null,
                    (pesquisaFiltroUsuario != null ? pesquisaFiltroUsuario.getCodigo() : null), false));
        } catch (ZalletoException ex) {
            // On failure the previous row count is kept.
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void onSelecionarSetor() {
        // Only the primary key of the selected row is used. The sector is replaced by the EJB's
        // fresh copy, and the lists below are read from that copy. Assumes setor is not null.
        setSetor(sessionBeanSetor.recuperarSeSetor(getSetor().getSeSetorPK().getCodEmpSet(),
                getSetor().getSeSetorPK().getCodSet(), true));

        // A sector without a responsible user clears the field to null.
        setCadastroUsuarioResponsavel(getSetor().getSeUsuario() != null
                ? new CodigoDescricao(getSetor().getSeUsuario().getSeUsuarioPK().getCodUsr(),
                        getSetor().getSeUsuario().getNomeUsr()) : null);

        //Lista de todos os usuarios do setor
        setCadastroUsuariosSetor(new ArrayList<>());
        setCadastroUsuariosAcessoSetor(new ArrayList<>());
        // A null or empty member list leaves cadastroUsuariosSetor empty rather than null.
        if ((getSetor().getSeUsuarioList() != null) && (!getSetor().getSeUsuarioList().isEmpty())) {
            for (SeUsuario u : getSetor().getSeUsuarioList()) {
                getCadastroUsuariosSetor().add(new CodigoDescricao(u.getSeUsuarioPK().getCodUsr(), u.getNomeUsr()));
            }
        }

        //Lista de todos os usuarios que possuem acesso direto ao setor
        if (!Utils.isNullOrEmpty(getSetor().getSeSetorUsuarioList())) {
            // Each direct-access entry supplies its user's code and name from its SeUsuario.
            for (SeSetorUsuario u : getSetor().getSeSetorUsuarioList()) {
                getCadastroUsuariosAcessoSetor().add(new CodigoDescricao(u.getSeUsuario().getSeUsuarioPK().getCodUsr(), u.getSeUsuario().getNomeUsr()));
            }
        }
    }

    public void onNovoButtonClick() {
        try {
            // Replaces any selected sector. On failure the current setor is left unchanged.
            setSetor(sessionBeanSetor.gerarNovoSeSetor(servicosApplicationMB.getEmpresa().getCodEmp()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void onExclirButtonClick() {

    }

    /**
     * On success the dialog, if named, is closed and successUpdate is refreshed. On
     * ZalletoException the dialog stays open and only failUpdate is refreshed.
     */
    public void onCadastroConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // A chosen user becomes a new SeUsuario keyed by the company code and the user code,
            // with the name copied over. No choice clears the responsible user.
            if (cadastroUsuarioResponsavel != null) {
                getSetor().setSeUsuario(new SeUsuario(servicosApplicationMB.getEmpresa().getCodEmp(), getCadastroUsuarioResponsavel().getCodigo()));
                getSetor().getSeUsuario().setNomeUsr(getCadastroUsuarioResponsavel().getDescricao());
            } else {
                setor.setSeUsuario(null);
            }

            // The save is recorded under the logged-in username. Refresh, dialog closing and
            // messages run only if this call returns normally.
            sessionBeanSetor.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), getSetor(), loginMB.getUsername());

            servicosApplicationMB.refresh();
            if (!Utils.isNullOrEmpty(dialogId)) {
                JsfUtil.hideDialog(dialogId);
            }

            JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso", null);
            JsfUtil.updateComponenteTela(successUpdate);

        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex, failUpdate);
        }
    }

    public void onSelecionarUsuariosButtonClick() {

    }

    public void onSelecionarUsuariosAcessoButtonClick() {
        List<SeUsuario> usrs = new ArrayList<>();

        if (!Utils.isNullOrEmpty(setor.getSeSetorUsuarioList())) {
            for (SeSetorUsuario su : setor.getSeSetorUsuarioList()) {
                usrs.add(su.getSeUsuario());
            }
        }
    }

    private void carregarSetores() {
        if (setores == null) {
            // An anonymous subclass that captures this bean, so every page load reads the current
            // filter fields and company.
            setores = new LazyDataModel<SeSetor>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<SeSetor> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {

                    // Restarts at the first page when the paginator offset is past the current
                    // total. For example, with 5 rows and first = 20, the check 5 < 20 resets
                    // first to 0.
                    if (setores.getRowCount() < first) {
                        first = 0;
                    }

                    try {
                        // The table's sort field, sort order and column filters are not passed on.
                        // Only the bean's search fields and the paging range are used.
                        return sessionBeanSetor.recuperarSeSetores(servicosApplicationMB.getEmpresa().getCodEmp(),
                                pesquisaFiltroDescricao, pesquisaFiltroSigla, pesquisaFiltroSomenteAtivo, null,
                                (pesquisaFiltroUsuario != null ? pesquisaFiltroUsuario.getCodigo() : null), false, first, pageSize);

                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);

                        // After the error message is handled, this page returns null instead of
                        // rows.
                        return null;
                    }
                }

            };
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setUsuarioSiaMB(UsuarioSiaMB usuarioSiaMB) {
        this.usuarioSiaMB = usuarioSiaMB;
    }

    /**
     * Stays null until the first search creates the model.
     */
    public LazyDataModel<SeSetor> getSetores() {
        return setores;
    }

    public void setSetores(LazyDataModel<SeSetor> setores) {
        this.setores = setores;
    }

    public SeSetor getSetor() {
        return setor;
    }

    public void setSetor(SeSetor setor) {
        this.setor = setor;
    }

    public CodigoDescricao getCadastroUsuarioResponsavel() {
        return cadastroUsuarioResponsavel;
    }

    public void setCadastroUsuarioResponsavel(CodigoDescricao cadastroUsuarioResponsavel) {
        this.cadastroUsuarioResponsavel = cadastroUsuarioResponsavel;
    }

    public List<CodigoDescricao> getCadastroUsuariosSetor() {
        return cadastroUsuariosSetor;
    }

    public void setCadastroUsuariosSetor(List<CodigoDescricao> cadastroUsuariosSetor) {
        this.cadastroUsuariosSetor = cadastroUsuariosSetor;
    }

    public List<CodigoDescricao> getCadastroUsuariosAcessoSetor() {
        return cadastroUsuariosAcessoSetor;
    }

    public void setCadastroUsuariosAcessoSetor(List<CodigoDescricao> cadastroUsuariosAcessoSetor) {
        this.cadastroUsuariosAcessoSetor = cadastroUsuariosAcessoSetor;
    }

    public String getPesquisaFiltroDescricao() {
        return pesquisaFiltroDescricao;
    }

    public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
    }

    public String getPesquisaFiltroSigla() {
        return pesquisaFiltroSigla;
    }

    public void setPesquisaFiltroSigla(String pesquisaFiltroSigla) {
        this.pesquisaFiltroSigla = pesquisaFiltroSigla;
    }

    public CodigoDescricao getPesquisaFiltroUsuario() {
        return pesquisaFiltroUsuario;
    }

    public void setPesquisaFiltroUsuario(CodigoDescricao pesquisaFiltroUsuario) {
        this.pesquisaFiltroUsuario = pesquisaFiltroUsuario;
    }

    public boolean isPesquisaFiltroSomenteAtivo() {
        return pesquisaFiltroSomenteAtivo;
    }

    public void setPesquisaFiltroSomenteAtivo(boolean pesquisaFiltroSomenteAtivo) {
        this.pesquisaFiltroSomenteAtivo = pesquisaFiltroSomenteAtivo;
    }
}
