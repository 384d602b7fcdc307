/*
 * Holds the shared state for JSF views that list company requests: search filters, cached lookup
 * lists, the selected request and the cancellation reason. It also holds button handlers that
 * clear or look up parts of the selected request's correspondence address. The EJB is injected,
 * and the two managed properties are set through their public setters. The lookup lists load
 * lazily on the first getter call, from enums or from the zone EJB. zerarFiltros seeds the sector,
 * a two-year period and the open-in-sector flag from the logged user. Every handler walks
 * liEmpresaSolic to its complement, so a request must be selected first. Any failure goes to
 * JsfUtil's exception handling instead of propagating.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanZonaEmpresaLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedProperty;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.primefaces.model.LazyDataModel;

public abstract class EmpresasSolicContainer implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Used only to load the zone-of-use list for the company returned by servicosApplicationMB.
     */
    @EJB
    protected SessionBeanZonaEmpresaLocal ejbZonaUso;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    protected ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    protected LoginMB loginMB;

    /**
     * Lazy table model for the result grid; nothing in this class fills it, it is only assigned
     * through setEmpresas.
     */
    private LazyDataModel<LiEmpresasSolic> empresas;

    /**
     * Option lists are built once and then reused for the life of the bean, unless replaced
     * through their setters.
     */
    private List<CodigoDescricao> pesquisaFiltroTipoSolicitacaoTodos;
    private List<CodigoDescricao> pesquisaFiltroStatusTodos;
    private List<CodigoDescricao> pesquisaFiltroZonaUsoTodos;

    private CodigoDescricao pesquisaFiltroSetor;
    private CodigoDescricao pesquisaFiltroTipoSolicitacao;
    private CodigoDescricao pesquisaFiltroZonaUso;
    private Date pesquisaFiltroPeriodoDataInicial;
    /**
     * Stored truncated to the start of its day; see the getter and setter for how the end of the
     * period is widened.
     */
    private Date pesquisaFiltroPeriodoDataFinal;
    private Boolean pesquisaFiltroSomenteAbertoNoSetor;
    private CodigoDescricao pesquisaFiltroStatus;

    private LiEmpresasSolic liEmpresaSolic;

    private String motivoCancelamento;

    /**
     * Clears the street in both the embedded address and the linked street entity, so the two
     * never disagree; unlike the overload taking update ids, it refreshes no screen component.
     */
    public void onLimparLogradouroCorrespondenciaButtonClick() {
        try {
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().getGrEndereco().setLogradouroEnd(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().setGrLogra(null);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e));
        }
    }

    public void onLimparBairroButtonClick() {
        try {
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().setGrBairro(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().getGrEndereco().setBairroEnd(null);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e));
        }
    }

    /**
     * Clears the city entity together with the address's municipality and state, since the state
     * belongs to the chosen city.
     */
    public void onLimparCidadeButtonClick() {
        try {
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().setGrCidade(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().getGrEndereco().setMunicipioEnd(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().getGrEndereco().setUfEnd(null);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e));
        }
    }

    /**
     * Only refreshes the successUpdate component and opens the search dialog; the actual choice of
     * street is made inside that dialog. On failure, the error is shown and failUpdate is
     * refreshed instead.
     */
    public void onPesquisarLogradouroCorrespondenciaButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);

        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Same clearing as the no-argument version, then refreshes successUpdate so the emptied fields
     * show at once.
     */
    public void onLimparLogradouroCorrespondenciaButtonClick(String failUpdate, String successUpdate) {
        try {
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().getGrEndereco().setLogradouroEnd(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().setGrLogra(null);
            JsfUtil.updateComponenteTela(successUpdate);

        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Like the street search: refresh, then open the neighbourhood dialog.
     */
    public void onPesquisarBairroButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);

        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    public void onLimparBairroButtonClick(String failUpdate, String successUpdate) {
        try {
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().setGrBairro(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().getGrEndereco().setBairroEnd(null);
            JsfUtil.updateComponenteTela(successUpdate);

        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Like the street search: refresh, then open the city dialog.
     */
    public void onPesquisarCidadeButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);

        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Besides what the no-argument version clears, this also clears the complement's city code.
     */
    public void onLimparCidadeButtonClick(String failUpdate, String successUpdate) {
        try {
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().setGrCidade(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().getGrEndereco().setMunicipioEnd(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().getGrEndereco().setUfEnd(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().setGrCidade(null);
            this.getLiEmpresaSolic().getLiEmpresasSolicCompl().setCodCidEco(null);
            JsfUtil.updateComponenteTela(successUpdate);

        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Sector is filled only when the logged user has a linked SeUsuario; otherwise any earlier
     * sector filter is left untouched. Example: called at 14:30 on day D, the final date is stored
     * as D at 00:00, because the setter truncates it. The initial date is D minus two years at
     * 14:30, with the time kept.
     */
    public void zerarFiltros() {

        if (this.loginMB.getUsuarioLogado().getSeUsuario() != null) {
            this.setPesquisaFiltroSetor(new CodigoDescricao(Integer.valueOf(this.loginMB.getUsuarioLogado().getSeUsuario().getSeSetor().getSeSetorPK().getCodSet()), this.loginMB.getUsuarioLogado().getSeUsuario().getSeSetor().getDescricaoSet()));
        }

        this.setPesquisaFiltroPeriodoDataFinal(DateTime.now().toDate());
        this.setPesquisaFiltroPeriodoDataInicial(DateTime.now().minusYears(2).toDate());
        this.setPesquisaFiltroSomenteAbertoNoSetor(Boolean.TRUE);
    }

    public List<CodigoDescricao> getPesquisaFiltroTipoSolicitacaoTodos() {
        // Rebuilt when null or empty, so an empty list set through the setter is replaced on the
        // next read. Enum ids are turned into strings for CodigoDescricao.
        if (Utils.isNullOrEmpty(pesquisaFiltroTipoSolicitacaoTodos)) {
            pesquisaFiltroTipoSolicitacaoTodos = new ArrayList<>(EmpresasSolicitacaoTipo.values().length);

            for (EmpresasSolicitacaoTipo u : EmpresasSolicitacaoTipo.values()) {
                pesquisaFiltroTipoSolicitacaoTodos.add(new CodigoDescricao(String.valueOf(u.getId()), u.getDescricao()));
            }
        }

        return pesquisaFiltroTipoSolicitacaoTodos;
    }

    public void setPesquisaFiltroTipoSolicitacaoTodos(List<CodigoDescricao> pesquisaFiltroTipoSolicitacaoTodos) {
        this.pesquisaFiltroTipoSolicitacaoTodos = pesquisaFiltroTipoSolicitacaoTodos;
    }

    public List<CodigoDescricao> getPesquisaFiltroStatusTodos() {
        // Same lazy build as the type list, but the status id is passed to CodigoDescricao as it
        // is.
        if (Utils.isNullOrEmpty(pesquisaFiltroStatusTodos)) {
            pesquisaFiltroStatusTodos = new ArrayList<>(EmpresaSolicitacaoStatus.values().length);

            for (EmpresaSolicitacaoStatus u : EmpresaSolicitacaoStatus.values()) {
                pesquisaFiltroStatusTodos.add(new CodigoDescricao(u.getId(), u.getDescricao()));
            }
        }

        return pesquisaFiltroStatusTodos;
    }

    public void setPesquisaFiltroStatusTodos(List<CodigoDescricao> pesquisaFiltroStatusTodos) {
        this.pesquisaFiltroStatusTodos = pesquisaFiltroStatusTodos;
    }

    public List<CodigoDescricao> getPesquisaFiltroZonaUsoTodos() {

        // Only a null check here, so an empty list returned by the EJB is cached and never queried
        // again, unlike the two enum lists.
        if (pesquisaFiltroZonaUsoTodos == null) {
            pesquisaFiltroZonaUsoTodos = ejbZonaUso.recuperarTodasZonasUso(servicosApplicationMB.getEmpresa().getCodEmp());
        }

        return pesquisaFiltroZonaUsoTodos;
    }

    public void setPesquisaFiltroZonaUsoTodos(List<CodigoDescricao> pesquisaFiltroZonaUsoTodos) {
        this.pesquisaFiltroZonaUsoTodos = pesquisaFiltroZonaUsoTodos;
    }

    public CodigoDescricao getPesquisaFiltroSetor() {
        return pesquisaFiltroSetor;
    }

    public void setPesquisaFiltroSetor(CodigoDescricao pesquisaFiltroSetor) {
        this.pesquisaFiltroSetor = pesquisaFiltroSetor;
    }

    public CodigoDescricao getPesquisaFiltroTipoSolicitacao() {
        return pesquisaFiltroTipoSolicitacao;
    }

    public void setPesquisaFiltroTipoSolicitacao(CodigoDescricao pesquisaFiltroTipoSolicitacao) {
        this.pesquisaFiltroTipoSolicitacao = pesquisaFiltroTipoSolicitacao;
    }

    public CodigoDescricao getPesquisaFiltroStatus() {
        return pesquisaFiltroStatus;
    }

    public void setPesquisaFiltroStatus(CodigoDescricao pesquisaFiltroStatus) {
        this.pesquisaFiltroStatus = pesquisaFiltroStatus;
    }

    public CodigoDescricao getPesquisaFiltroZonaUso() {
        return pesquisaFiltroZonaUso;
    }

    public void setPesquisaFiltroZonaUso(CodigoDescricao pesquisaFiltroZonaUso) {
        this.pesquisaFiltroZonaUso = pesquisaFiltroZonaUso;
    }

    public Date getPesquisaFiltroPeriodoDataInicial() {
        return pesquisaFiltroPeriodoDataInicial;
    }

    public void setPesquisaFiltroPeriodoDataInicial(Date pesquisaFiltroPeriodoDataInicial) {
        this.pesquisaFiltroPeriodoDataInicial = pesquisaFiltroPeriodoDataInicial;
    }

    public Date getPesquisaFiltroPeriodoDataFinal() {
        // Widens the stored day to its last second, so a range query includes the whole final day.
        // Example: stored D 00:00 plus one day is D+1 00:00; minus one second gives D 23:59:59.
        return new DateTime(pesquisaFiltroPeriodoDataFinal).plusDays(1).minusSeconds(1).toDate();
    }

    public void setPesquisaFiltroPeriodoDataFinal(Date pesquisaFiltroPeriodoDataFinal) {
        // Drops the time of day through Joda LocalDate. For example, D at 10:15 is stored as D at
        // 00:00 in the default time zone.
        this.pesquisaFiltroPeriodoDataFinal = new LocalDate(pesquisaFiltroPeriodoDataFinal).toDate();
    }

    public Boolean getPesquisaFiltroSomenteAbertoNoSetor() {
        return pesquisaFiltroSomenteAbertoNoSetor;
    }

    public void setPesquisaFiltroSomenteAbertoNoSetor(Boolean pesquisaFiltroSomenteAbertoNoSetor) {
        this.pesquisaFiltroSomenteAbertoNoSetor = pesquisaFiltroSomenteAbertoNoSetor;
    }

    public LazyDataModel<LiEmpresasSolic> getEmpresas() {
        return empresas;
    }

    public void setEmpresas(LazyDataModel<LiEmpresasSolic> empresas) {
        this.empresas = empresas;
    }

    public LiEmpresasSolic getLiEmpresaSolic() {
        return liEmpresaSolic;
    }

    public void setLiEmpresaSolic(LiEmpresasSolic solicitacaoSelecionada) {
        this.liEmpresaSolic = solicitacaoSelecionada;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public String getTermoConteudo() {
        // Looks up the opening-settings map by the selected request's type and returns that
        // entry's term text; needs liEmpresaSolic to be set.
        return servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(liEmpresaSolic.getTipoEps()).getTermoCse();
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public ServicosApplicationMB getServicosApplicationMB() {
        return servicosApplicationMB;
    }

    public LoginMB getLoginMB() {
        return loginMB;
    }

}
