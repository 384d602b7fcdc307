/*
 * Drives the review screen for a company request: it loads the request's opinion, the current
 * sector's opinion and the earlier opinions, and then forwards the request, saves the sector
 * opinion or finalizes the request. carregarTramite and carregarFinalizar are the entry points,
 * and both go through carregarParecer, which moves the request to analysis and fills parecer,
 * solicPareceres, parecerSetor and solicitacaoTipo from the session beans. The flags set while
 * loading (primeiroTramite, tramite, parecerFinal, credenciamentoSolicitado,
 * informouCredenciamento) feed the render and read-only predicates the page asks for. tramitar,
 * salvarParecerSetor and finalizar send the loaded parecerSetor and codSolicitacao back to the
 * EJBs and report the outcome as faces messages.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoComplementoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoParecerLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoParecerSetorLeiLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.event.FlowEvent;

/**
 * View-scoped, so the loaded request survives postbacks of the same view; reiniciar must run
 * before another request is loaded into the same instance.
 */
@ManagedBean
@ViewScoped
public class SolicitacaoParecerMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Supplies the current empresa (its codEmp keys every lookup), the email configuration and the
     * per-tipo configuration map read by most methods; injected through setServicosApplicationMB.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * Gives the logged-in user whose SeUsuario is passed to every write and whose login is
     * recorded when the status changes to analysis.
     */
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;
    @EJB
    SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
    @EJB
    SessionBeanSolicitacaoParecerSetorLeiLocal ejbSolicParSetLei;
    @EJB
    SessionBeanSolicitacaoEmpresaLocal ejbSolicitacaoEmpresa;
    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;
    @EJB
    SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;
    @EJB
    SessionBeanSolicitacaoComplementoLocal ejbSolicitacaoComplemento;
    @EJB
    SessionBeanUsuarioLocal ejbUsuario;
    /**
     * Same local interface as ejbSolicitacaoEmpresa; only carregarParecer uses this reference, for
     * alteraStatusParaAnalise.
     */
    @EJB
    SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;

    //Objetos usados nos métodos comuns     
    private LiEmpresasSolicParecer parecer;
    /**
     * Starts as an empty instance because carregarParecer hands the current value to
     * recuperarParecerSetor, which returns the one to edit; after reiniciar it is null until the
     * next load.
     */
    private LiEmpresasSolicParecerSetor parecerSetor = new LiEmpresasSolicParecerSetor();
    private List<LiEmpresasSolicParecer> solicPareceres;
    /**
     * Set by carregarParecer and reused by tramitar and finalizar, so those actions work on
     * whichever request was loaded last; zero after reiniciar.
     */
    private int codSolicitacao;
    private EmpresasSolicitacaoTipo solicitacaoTipo;
    //Objetos das regras da finalização
    private String cadMobiliario;
    private String inscrMunicipal;
    //Objetos das regras do tramite
    private String proximoSetor;
    private LiUsuario usuarioSolicitante;
    private LiUsuario usuarioEmpresaSolicitante;
    private String nomeContribuinte;
    private String nomeContribuinteEmpresa;
    //Flags para validar as opções de visualização e mensagens ao usuário
    private boolean parecerFinal;
    private boolean primeiroTramite;
    private boolean tramite;
    private boolean cancelamento;
    private boolean credenciamentoSolicitado;
    /**
     * Both authorizations default to true and go to finalizar as they stand, so the request is
     * authorized unless the page clears them; reiniciar restores true.
     */
    private boolean credenciamentoAutorizado = Boolean.TRUE;
    private boolean credenciamentoEmpresaAutorizado = Boolean.TRUE;
    /**
     * Set by proximo; once true, both credenciamento tabs stop rendering.
     */
    private boolean informouCredenciamento;

    /**
     * Clears the loaded request and restores the flag defaults; cancelamento, the two solicitante
     * users and the two contribuinte names keep their values.
     */
    public void reiniciar() {
        parecer = null;
        parecerSetor = null;
        solicPareceres = null;
        parecerFinal = false;
        codSolicitacao = 0;
        solicitacaoTipo = null;
        cadMobiliario = null;
        inscrMunicipal = null;
        proximoSetor = null;
        primeiroTramite = false;
        tramite = false;
        informouCredenciamento = false;
        credenciamentoAutorizado = Boolean.TRUE;
        credenciamentoEmpresaAutorizado = Boolean.TRUE;
        credenciamentoSolicitado = false;
    }

    public void cancelar() {
        reiniciar();
    }

    /**
     * primeiroTramite has to be known before carregarParecer runs, because carregarParecer loads
     * no opinions when it is true, and tramite is set first so recuperarParecerSetor receives it.
     */
    public void carregarTramite(LiEmpresasSolic solicitacao) {
        //Verifica se está no primeiro tramite ou não.
        primeiroTramite = ejbSolicitacaoEmpresa.primeiroTramite(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(),
                solicitacao.getLiEmpresasSolicPK().getCodEps()),
                solicitacao.getSetorAtual().getSeSetorPK().getCodSet(),
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(solicitacao.getTipoEps()).getCodSetCse());

        //usado no método carregarParecer
        tramite = true;

        carregarParecer(solicitacao, false);
        // Asks for the next sector with the same codSetCse that primeiroTramite used, taken from
        // the configuration for this request's tipoEps.
        proximoSetor = ejbSolicitacaoParecer.recuperarNomeProximoSetor(servicosApplicationMB.getEmpresa().getCodEmp(),
                solicitacao.getLiEmpresasSolicPK().getCodEps(),
                solicitacao.getSetorAtual().getSeSetorPK().getCodSet(),
                servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(solicitacao.getTipoEps()).getCodSetCse());

        //Verifica se existe próximo setor para tramitar. Se não, usa o setor configurado para o tipo da solicitação.
        if (Utils.isNullOrEmpty(proximoSetor)) {
            // No next sector was found, so the sector configured for the request type is shown as
            // the destination.
            proximoSetor = servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(solicitacao.getTipoEps()).getSeSetor().getDescricaoSet();
        }
    }

    /**
     * Loads the opinions first, since isRenderIptInscrMunicipal below reads parecer,
     * solicitacaoTipo and parecerFinal set by carregarParecer.
     */
    public void carregarFinalizar(LiEmpresasSolic solicitacao, boolean parecerFinal) {
        carregarParecer(solicitacao, parecerFinal);
        credenciamentoSolicitado = ejbSolicitacaoConsultas.credenciamentoSolicitado(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(),
                solicitacao.getLiEmpresasSolicPK().getCodEps()));

        //Carrega informações do usuário que solicitou o credenciamento e seu cnpj
        if (credenciamentoSolicitado) {
            nomeContribuinte = ejbSolicitacaoComplemento.recuperarRazaoSocial(solicitacao.getLiEmpresasSolicPK());
            usuarioSolicitante = ejbSolicitacaoConsultas.recuperarSolicitante(solicitacao.getLiEmpresasSolicPK());
            // Finds the user by the CNPJ from the request complement; when none is found,
            // nomeContribuinteEmpresa keeps its earlier value and renderizarTabCredencimento stays
            // false.
            usuarioEmpresaSolicitante = ejbSolicitacaoConsultas.recuperarSolicitanteEmpresa(servicosApplicationMB.getEmpresa().getCodEmp(),
                    solicitacao.getLiEmpresasSolicCompl().getCnpjEco());
            if (usuarioEmpresaSolicitante != null) {
                nomeContribuinteEmpresa = usuarioEmpresaSolicitante.getNomeUsr();
            }

        }

        //Gera a próxima Inscrição Municipal do órgão.
        if (isRenderIptInscrMunicipal()) {
            try {
                // The next municipal registration is suggested only when the input will render;
                // any failure is logged and leaves the field blank, so the user can still type a
                // value.
                inscrMunicipal = ejbMobiliario.recuperarMaxInscrMunicipal(servicosApplicationMB.getEmpresa().getCodEmp());
            } catch (Exception ex) {
                Logger.getLogger(SolicitacaoParecerMB.class.getName()).log(Level.SEVERE, null, ex);
                inscrMunicipal = null;
            }
        }
    }

    /**
     * A failure to move the request to analysis is only shown as a message, and loading goes on
     * with the same request.
     */
    public void carregarParecer(LiEmpresasSolic solicitacao, boolean parecerFinal) {

        try {
            ejbSolicitacao.alteraStatusParaAnalise(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(),
                    solicitacao.getLiEmpresasSolicPK().getCodEps()), solicitacao.getStatus(),
                    loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }

        codSolicitacao = solicitacao.getLiEmpresasSolicPK().getCodEps();

        //O parecerFinal altera algumas telas, como as opções do fluxo.
        this.parecerFinal = parecerFinal;

        // On the first tramite nothing is loaded, so parecer, solicPareceres, parecerSetor and
        // solicitacaoTipo keep whatever they held before.
        if (!primeiroTramite) {
            parecer = ejbSolicitacaoParecer.recuperarSolicParecerCompleto(servicosApplicationMB.getEmpresa().getCodEmp(),
                    codSolicitacao,
                    solicitacao.getSetorAtual().getSeSetorPK().getCodSet());
            // Entry time is stamped when the screen loads, not when the opinion is saved.
            parecer.setEntradaEsp(new Date());

            solicPareceres = ejbSolicitacaoParecer.recuperarPareceresPorSolic(servicosApplicationMB.getEmpresa().getCodEmp(),
                    codSolicitacao);
            try {
                // Gets the current parecerSetor, the flags, the full opinion list and the type's
                // configured sector, and returns the opinion to edit; on either exception
                // parecerSetor keeps its previous value.
                parecerSetor = ejbSolicitacaoParecer.recuperarParecerSetor(codSolicitacao, parecerFinal,
                        tramite, loginMB.getUsuarioLogado().getSeUsuario(), parecer, parecerSetor, solicPareceres,
                        servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(solicitacao.getTipoEps()).getSeSetor(), cancelamento);
            } catch (ZalletoException fe) {
                JsfUtil.tratarZalletoException(fe);
            } catch (CloneNotSupportedException ex) {
                JsfUtil.addErrorMessage(ex);
            }
            // Set only in this branch; salvarParecerSetor uses its id to find the configured
            // sector, and both render predicates compare it with ABERTURA.
            solicitacaoTipo = solicitacao.getTipo();
        }
    }

    /**
     * Forwards the loaded request with the edited parecerSetor; an error with a bundle key is
     * shown from resources_public, and any other error shows the exception itself.
     */
    public void tramitar() {
        try {
            ejbSolicitacaoEmpresa.tramitar(servicosApplicationMB.getConfEmail(),
                    codSolicitacao, parecerSetor,
                    servicosApplicationMB.getEmpresa(), servicosApplicationMB.getGrConfservicosweb(),
                    loginMB.getUsuarioLogado().getSeUsuario());
            JsfUtil.addInfoMessage("msgSolicitacoes", "br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacoes.tramite.setor.sucesso", null);
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    /**
     * Finds the configured sector through solicitacaoTipo.getId(), so carregarParecer must have
     * loaded opinions first (the branch that is not the first tramite).
     */
    public void salvarParecerSetor() {
        try {
            ejbSolicitacaoParecer.salvarSolicParecerSetor(servicosApplicationMB.getEmpresa().getCodEmp(),
                    parecerSetor, false,
                    servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(solicitacaoTipo.getId()).getSeSetor(), loginMB.getUsuarioLogado().getSeUsuario());
            JsfUtil.addInfoMessage("msgSolicitacoes", "br.com.zalleto.servicosweb.bundle.resources_public", "solicitacao.parecer.salvar.sucesso", null);

        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    /**
     * Reloads the complete request by codSolicitacao instead of keeping an entity from the load,
     * and passes the typed cadMobiliario and inscrMunicipal with both credenciamento decisions.
     */
    public void finalizar() {
        try {
            ejbSolicitacaoEmpresa.finalizar(servicosApplicationMB.getConfEmail(),
                    ejbSolicitacaoConsultas.recuperarSolicitacaoCompleta(servicosApplicationMB.getEmpresa().getCodEmp(),
                            codSolicitacao),
                    parecerSetor, servicosApplicationMB.getEmpresa(),
                    servicosApplicationMB.getGrConfservicosweb(),
                    loginMB.getUsuarioLogado().getSeUsuario(), cadMobiliario, inscrMunicipal,
                    credenciamentoAutorizado, credenciamentoEmpresaAutorizado);

            JsfUtil.addInfoMessage("msgSolicitacoes", "br.com.zalleto.servicosweb.bundle.resources_public", "auditor.solicitacao.finalizar.sucesso", null);
        } catch (ZalletoException e) {
            // Unlike the other actions, the bundle key is read from resources_messages and tied to
            // msgSolicitacoes, and the error is also logged.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("msgSolicitacoes", "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
            Logger.getLogger(SolicitacaoParecerMB.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Moves past the credenciamento step; from now on renderizarTabCredencimento and
     * renderizarTabCredencimentoEmpresa return false.
     */
    public void proximo() {
        informouCredenciamento = Boolean.TRUE;
    }

    /**
     * Only the mask's length is used, as the size to pad cadMobiliario to with zeros; an empty
     * cadMobiliario, or an empresa with no mask or an empty one, leaves the value as typed.
     */
    public void aplicarMascaraCadMobil() {
        if (!Utils.isNullOrEmpty(cadMobiliario)) {
            cadMobiliario = servicosApplicationMB.getEmpresa().getMascmobiEmp() != null
                    && !"".equals(servicosApplicationMB.getEmpresa().getMascmobiEmp())
                    ? Formatacao.lpad(cadMobiliario, "0", servicosApplicationMB.getEmpresa().getMascmobiEmp().length())
                    : cadMobiliario;
        }
    }

    /**
     * PrimeFaces wizard listener that accepts every step change by returning the requested step
     * unchanged.
     */
    public String onFlowProcess(FlowEvent event) {
        return event.getNewStep();
    }

    /**
     * Read-only once an opinion is chosen in any of the three modes; for example, tramite true
     * with parecerSetor.getParecer() set gives true, and a null parecerSetor gives false.
     */
    public boolean isRegraReadOnlyFinalizar() {
        return (cancelamento || parecerFinal || tramite)
                && parecerSetor != null
                && parecerSetor.getParecer() != null;
    }

    /**
     * Indica se os comentários ficam somente leitura.
     *
     * @return true se não for cancelamento, houver parecer final ou trâmite e
     * o parecer do setor já estiver informado
     */
    public boolean readOnlyItaComentarios() {
        // Differs from isRegraReadOnlyFinalizar in that cancelamento keeps the comments editable
        // even after an opinion is chosen.
        return !cancelamento
                && (parecerFinal || tramite)
                && parecerSetor != null
                && parecerSetor.getParecer() != null;
    }

    /**
     * Tramite controls need a destination name and give way to the credenciamento tab while it is
     * showing.
     */
    public boolean isRenderComponentesTramite() {
        return !Utils.isNullOrEmpty(proximoSetor)
                && !renderizarTabCredencimento();
    }

    /**
     * The save button shows only when neither the tramite controls, a final opinion nor the
     * credenciamento tab is on screen.
     */
    public boolean isRenderBtnSalvarParecer() {
        return !isRenderComponentesTramite()
                && !parecerFinal
                && !renderizarTabCredencimento();

    }

    /**
     * Checks parecer (the request's opinion), not parecerSetor, so it depends on carregarParecer
     * having loaded it; the last check asks the mobiliario bean whether the field is required.
     */
    public boolean isRenderIptCadMobiliario() {
        return solicitacaoTipo == EmpresasSolicitacaoTipo.ABERTURA
                && parecer.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA && isParecerFinal()
                && ejbMobiliario.isNecessarioInformarCadastroMobiliario();
    }

    public boolean isRenderIptInscrMunicipal() {
        return solicitacaoTipo == EmpresasSolicitacaoTipo.ABERTURA
                && parecer.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA && isParecerFinal()
                && ejbMobiliario.isNecessarioInformarInscricaoMunicipal();
    }

    /**
     * Unlike the empresa variant, this also needs usuarioEmpresaSolicitante; an undecided opinion
     * (null) counts the same as DEFERIDA.
     */
    public boolean renderizarTabCredencimento() {
        return parecerFinal
                && credenciamentoSolicitado
                && usuarioEmpresaSolicitante != null
                && !informouCredenciamento
                && (parecerSetor.getParecer() == null || parecerSetor.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA);
    }

    public boolean renderizarTabCredencimentoEmpresa() {
        return parecerFinal
                && credenciamentoSolicitado
                && !informouCredenciamento
                && (parecerSetor.getParecer() == null || parecerSetor.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA);
    }

    /**
     * The view button shows only for an opinion that has a primary key.
     */
    public boolean isRenderBtnVisualizarParecerSetor(LiEmpresasSolicParecerSetor solicParecerSetor) {
        return solicParecerSetor != null && solicParecerSetor.getLiEmpresasSolicParecerSetorPK() != null;
    }

    public String getNomeUsuarioLogado() {
        return loginMB.getUsuarioLogado().getSeUsuario().getNomeUsr();
    }

    public Date getCurrentDate() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Always returns null, so the page starts with no selection; the chosen leis only flow in
     * through setLeis.
     */
    public List<GrLeis> getLeis() {
        return null;
    }

    /**
     * Replaces parecerSetor's lei list with what adicionarLeis builds from the selection, so
     * parecerSetor must be non-null when the page submits.
     */
    public void setLeis(List<GrLeis> leis) {
        parecerSetor.setLiEmpresasSolicParSetLeList(ejbSolicParSetLei.adicionarLeis(servicosApplicationMB.getEmpresa().getCodEmp(),
                leis, parecerSetor));
    }

    /**
     * Offers every opinion value in enum declaration order.
     */
    public List<EmpresaSolicitacaoParecer> getTiposParecer() {
        return Arrays.asList(EmpresaSolicitacaoParecer.values());
    }

    public LiEmpresasSolicParecer getParecer() {
        return parecer;
    }

    public void setParecer(LiEmpresasSolicParecer parecer) {
        this.parecer = parecer;
    }

    public LiEmpresasSolicParecerSetor getParecerSetor() {
        return parecerSetor;
    }

    public void setParecerSetor(LiEmpresasSolicParecerSetor parecerSetor) {
        this.parecerSetor = parecerSetor;
    }

    public List<LiEmpresasSolicParecer> getSolicPareceres() {
        return solicPareceres;
    }

    public boolean isParecerFinal() {
        return parecerFinal;
    }

    public String getCadMobiliario() {
        return cadMobiliario;
    }

    public void setCadMobiliario(String cadMobiliario) {
        this.cadMobiliario = cadMobiliario;
    }

    public String getInscrMunicipal() {
        return inscrMunicipal;
    }

    public void setInscrMunicipal(String inscrMunicipal) {
        this.inscrMunicipal = inscrMunicipal;
    }

    public String getProximoSetor() {
        return proximoSetor;
    }

    public boolean isPrimeiroTramite() {
        return primeiroTramite;
    }

    public boolean isCancelamento() {
        return cancelamento;
    }

    public void setCancelamento(boolean cancelamento) {
        this.cancelamento = cancelamento;
    }

    public boolean isCredenciamentoSolicitado() {
        return credenciamentoSolicitado;
    }

    public void setCredenciamentoSolicitado(boolean credenciamentoSolicitado) {
        this.credenciamentoSolicitado = credenciamentoSolicitado;
    }

    public int getCodSolicitacao() {
        return codSolicitacao;
    }

    public void setCodSolicitacao(int codSolicitacao) {
        this.codSolicitacao = codSolicitacao;
    }

    public LiUsuario getUsuarioSolicitante() {
        return usuarioSolicitante;
    }

    public boolean isCredenciamentoAutorizado() {
        return credenciamentoAutorizado;
    }

    public void setCredenciamentoAutorizado(boolean credenciamentoAutorizado) {
        this.credenciamentoAutorizado = credenciamentoAutorizado;
    }

    public String getNomeContribuinte() {
        return nomeContribuinte;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public LiUsuario getUsuarioEmpresaSolicitante() {
        return usuarioEmpresaSolicitante;
    }

    public void setUsuarioEmpresaSolicitante(LiUsuario usuarioEmpresaSolicitante) {
        this.usuarioEmpresaSolicitante = usuarioEmpresaSolicitante;
    }

    public boolean isCredenciamentoEmpresaAutorizado() {
        return credenciamentoEmpresaAutorizado;
    }

    public void setCredenciamentoEmpresaAutorizado(boolean credenciamentoEmpresaAutorizado) {
        this.credenciamentoEmpresaAutorizado = credenciamentoEmpresaAutorizado;
    }

    public String getNomeContribuinteEmpresa() {
        return nomeContribuinteEmpresa;
    }

    public void setNomeContribuinteEmpresa(String nomeContribuinteEmpresa) {
        this.nomeContribuinteEmpresa = nomeContribuinteEmpresa;
    }

    public boolean isInformouCredenciamento() {
        return informouCredenciamento;
    }

    public void setInformouCredenciamento(boolean informouCredenciamento) {
        this.informouCredenciamento = informouCredenciamento;
    }

    public EmpresasSolicitacaoTipo getSolicitacaoTipo() {
        return solicitacaoTipo;
    }

}
