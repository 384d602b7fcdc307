/*
 * Backs a JSF admin screen, kept for the life of one view, that edits the current company's
 * settings for the service portal; the company code always comes from
 * servicosApplicationMB.getEmpresa(). init loads the request configuration for the selected
 * request type, the sync and quick-registration record, and the global flags shown on the page.
 * The visualizar methods switch which tab is shown. Each save method hands its piece to an EJB,
 * adds a success message and usually calls servicosApplicationMB.refresh(). Sectors, e-mails and
 * the subject are changed in memory on grConfservicosWebEmpresa, the entity later passed to
 * salvarConfigSolicitacoes.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanConfEmpresasLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanTipoProtocoloLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeAssunto;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeTipoprot;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * Serializable because a view-scoped bean can be stored with the view state; the injected beans
 * and EJB references are kept as fields.
 */
@ManagedBean
@ViewScoped
public class ConfiguracoesEmpresasMB implements Serializable {

    /**
     * Gives the current company and the global configuration that init reads and the save methods
     * refresh; JSF injects it through setServicosApplicationMB.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Only the logged user's username is read, as the author passed to the save calls; injected
     * through setLoginMB.
     */
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    @EJB
    private SessionBeanConfEmpresasLocal ejbConfEmpresas;

    @EJB
    private SessionBeanConfServicosWebLocal ejbConfServicosWeb;
    
    @EJB
    SessionBeanTipoProtocoloLocal ejbTipoProtocolo;

    /**
     * Tab visibility flags, all false until a visualizar method runs; each visualizar method sets
     * exactly one of the six to true.
     */
    private boolean configWebService;
    private boolean configSolicitacoes;
    private boolean configProtocoloss;
    private boolean configTextoNotificacao;
    private boolean configCadEscritorio;
    private boolean configHorarioFuncionamento;
    
    /**
     * Configuration for the current company and request type; after init it is never null, because
     * a new one is created when none is stored.
     */
    private GrConfservicoswebempresa grConfservicosWebEmpresa;
    /**
     * E-mail being edited in the dialog; confirmaEmail puts it into the entity's set and
     * reiniciarDialogEmail clears it.
     */
    private GrConfservicoswebempresaEmail grConfservicoswebempresaEmail;
    /**
     * List copy of the entity's e-mail set, rebuilt by its getter so the view can index it.
     */
    private List<GrConfservicoswebempresaEmail> grConfservicosWebEmpresaEmailList;
    /**
     * Request type whose configuration is loaded; VIABILIDADE until the view changes it.
     */
    private EmpresasSolicitacaoTipo tipo = EmpresasSolicitacaoTipo.VIABILIDADE;
    private GrConfviarapida grConfViaRapida;
    private boolean sincronizar;
    private SeAssunto assunto;
    /**
     * Protocol type code typed on the page; setTipoProtocolo copies the chosen type's code back
     * here so both agree.
     */
    private Integer filtroCodTipoProtocolo;
    private SeTipoprot tipoProtocolo;
    private String textoNotificaoEmpresas;
    private boolean liberarCadEscritorio;
    private boolean exibirHorarioFuncionamento;
    private boolean liberarTaxaMei;
    
    @PostConstruct
    public void init() {

        // Must run first: the e-mail list capacity and liberarTaxaMei below read
        // grConfservicosWebEmpresa, which this call fills.
        recuperarConfiguracaoSolicitacoes();

        /* TAB WEB SERVICE */
        grConfservicosWebEmpresaEmailList = new ArrayList<>(grConfservicosWebEmpresa.getGrConfservicoswebempresaEmailSet().size());
        // Initial value of the sync checkbox, read from the EJB rather than from grConfViaRapida.
        sincronizar = ejbConfServicosWeb.isSincronizacaoAberturaEmpresas(servicosApplicationMB.getEmpresa().getCodEmp());
        grConfViaRapida = ejbConfEmpresas.recuperarGrConfviarapida(servicosApplicationMB.getEmpresa().getCodEmp());
        textoNotificaoEmpresas = servicosApplicationMB.getGrConfservicosweb().getNotificacaoEmailEmpresasCsw();
        
        // A blank record keyed by the company code stands in when none is stored, so
        // salvarConfigSincronizacao always has an object to send.
        if (grConfViaRapida == null) {
            grConfViaRapida = new GrConfviarapida(servicosApplicationMB.getEmpresa().getCodEmp());
        }
        
        // Only the exact value "S" turns the flag on; null, "" and "N" all give false. This and
        // the next flag come from the global configuration.
        setLiberarCadEscritorio((!Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getCadEscritorioEmpresasCsw()) 
                                        && "S".equals(servicosApplicationMB.getGrConfservicosweb().getCadEscritorioEmpresasCsw())));
        
        setExibirHorarioFuncionamento((!Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getExibeHorarioFuncionamentoCsw())
                                        && "S".equals(servicosApplicationMB.getGrConfservicosweb().getExibeHorarioFuncionamentoCsw())));
        
        // Unlike the two flags above, this one comes from the per-type configuration and so
        // depends on the tipo loaded by the first call.
        setLiberarTaxaMei((!Utils.isNullOrEmpty(grConfservicosWebEmpresa.getCobrarMeiCse()) 
                                        && "S".equals(grConfservicosWebEmpresa.getCobrarMeiCse())));
    }

    /**
     * Loads the configuration for the company and the current tipo, creating a new one through the
     * EJB if none exists. Calling it after setTipo reloads for the new type; the subject field is
     * written directly so setAssunto does not rewrite codAsuCse.
     */
    public void recuperarConfiguracaoSolicitacoes() {

        grConfservicosWebEmpresa = ejbConfEmpresas.recuperarGrconfServicosWebEmpresa(servicosApplicationMB.getEmpresa().getCodEmp(), tipo.getId());

        if (grConfservicosWebEmpresa == null) {
            grConfservicosWebEmpresa = ejbConfEmpresas.novoGrConfservicoswebempresa(servicosApplicationMB.getEmpresa().getCodEmp(), tipo.getId());
        }

        assunto = grConfservicosWebEmpresa.getSeAssunto();
    }

    public void salvarConfigSincronizacao() {

        // The returned record replaces the field, so later saves send the instance the EJB hands
        // back.
        grConfViaRapida = ejbConfEmpresas.salvarConfigViaRapida(grConfViaRapida, sincronizar, loginMB.getUsuarioLogado().getUsername());
        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso");
        servicosApplicationMB.refresh();
    }

    public void salvarConfigSolicitacoes() {

        // The EJB returns the saved entity, which replaces the edited one; later edits go to that
        // instance.
        grConfservicosWebEmpresa = ejbConfEmpresas.salvarConfigSolicitacoes(servicosApplicationMB.getEmpresa().getCodEmp(), grConfservicosWebEmpresa, tipo.getId(), loginMB.getUsuarioLogado().getUsername());
        
        // The application bean is refreshed only when the EJB reports it needs it, unlike the
        // other save methods, which refresh every time.
        if(ejbConfEmpresas.isAtualizarApplicationMB(servicosApplicationMB.getEmpresa().getCodEmp())) {
            servicosApplicationMB.refresh();
        }
        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso");
    }
    
    public void salvarConfigProtocolos() {
        // With no protocol type chosen nothing is saved and no message appears.
        if(tipoProtocolo != null) {
            ejbConfServicosWeb.updateCampoTipoProtocolo(tipoProtocolo.getCodigoPtt());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso");
            servicosApplicationMB.refresh();
        }
    }
    
    public void salvarTextoNotificacaoEmpresas() {
        
        // A null or empty text is silently skipped, so the stored text cannot be cleared from this
        // screen.
        if(!Utils.isNullOrEmpty(textoNotificaoEmpresas)){
            ejbConfServicosWeb.updateTextoNotifcacaoEmpresas(textoNotificaoEmpresas);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso");
            servicosApplicationMB.refresh();
        }
        
    }
    
    public void salvarCadEscritorioEmpresas(){
        // The checkbox is stored as "S" or "N", the same encoding init reads back.
        ejbConfServicosWeb.updateCadEscritorioEmpresas(servicosApplicationMB.getEmpresa().getCodEmp(), (liberarCadEscritorio ? "S" : "N"));
        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso");
        servicosApplicationMB.refresh();
    }
    
    public void salvarHorarioFuncionamentoEmpresas() {
        // Same "S"/"N" encoding as the office-registration flag; init reads it back from the
        // global configuration.
        ejbConfServicosWeb.updateHorarioFuncionamento(servicosApplicationMB.getEmpresa().getCodEmp(), (exibirHorarioFuncionamento ? "S" : "N"));
        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso");
        servicosApplicationMB.refresh();
    }

    /**
     * Removing first makes an edited e-mail replace an element the set already holds as equal,
     * since add alone keeps the existing element and ignores the new one.
     */
    public void confirmaEmail() {
        grConfservicosWebEmpresa.getGrConfservicoswebempresaEmailSet().remove(grConfservicoswebempresaEmail);
        grConfservicosWebEmpresa.getGrConfservicoswebempresaEmailSet().add(grConfservicoswebempresaEmail);
    }
    
    public void excluirSetor(GrConfservicoswebempresaSetor grConfServicosWebEmpresaSetor) {    
        // The EJB returns the sector set to keep, which replaces the entity's set as a whole.
        grConfservicosWebEmpresa.setGrConfservicoswebempresaSetorSet(ejbConfEmpresas.excluirSetor(grConfservicosWebEmpresa.getGrConfservicoswebempresaSetorSet(), grConfServicosWebEmpresaSetor));
    }
    
    /**
     * Asks the EJB to validate the chosen responsible sector; on rejection the choice is cleared
     * and a warning shown.
     */
    public void verificaSetorResponsavel() {
        try {
            ejbConfEmpresas.verificaSetorResponsavel(grConfservicosWebEmpresa);
        } catch (ZalletoException e) {
            grConfservicosWebEmpresa.setCodSetCse(null);
            // Only the first parameter of the exception is passed to the message; with no
            // parameters the message gets null arguments.
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_admin", e.getResource_bundle_key(), e.getParams() != null ? new Object[]{e.getParams()[0]} : null);
        }
    }
    
    /**
     * Looks up the protocol type for the code typed on the page. A null or zero code clears the
     * chosen type but leaves the field as typed.
     */
    public void recuperarTipoProtocolo() {
        if (!Utils.isNullOrZero(filtroCodTipoProtocolo)) {
            try {
                this.setTipoProtocolo(ejbTipoProtocolo.recuperarComMensagem(filtroCodTipoProtocolo));
            } catch (Exception e) {
                // On a failed lookup both the type and the typed code are cleared, so the page
                // does not show a code with no matching type.
                JsfUtil.addErrorMessage(e);
                this.tipoProtocolo = null;
                this.filtroCodTipoProtocolo = null;
            }
        } else {
            this.tipoProtocolo = null;
        }

    }
    
    /**
     * Shows the requests tab and hides the web service, protocol, notification, office-registration
     * and opening-hours tabs.
     */
    public void visualizarConfigSolicitacoes() {
        configSolicitacoes = Boolean.TRUE;
        configWebService = Boolean.FALSE;
        configProtocoloss = Boolean.FALSE;
        configTextoNotificacao = Boolean.FALSE;
        configCadEscritorio = Boolean.FALSE;
        configHorarioFuncionamento = Boolean.FALSE;
    }
    
    /**
     * Shows only the web service tab.
     */
    public void visualizarConfigWebService() {
        configSolicitacoes = Boolean.FALSE;
        configWebService = Boolean.TRUE;
        configProtocoloss = Boolean.FALSE;
        configTextoNotificacao = Boolean.FALSE;
        configCadEscritorio = Boolean.FALSE;
        configHorarioFuncionamento = Boolean.FALSE;
    }

    /**
     * Shows only the protocol tab and preloads the saved protocol type from the global
     * configuration; when none is saved, any earlier selection stays.
     */
    public void visualizarConfigProtocolos() {
        configSolicitacoes = Boolean.FALSE;
        configWebService = Boolean.FALSE;
        configTextoNotificacao = Boolean.FALSE;
        configProtocoloss = Boolean.TRUE;
        configCadEscritorio = Boolean.FALSE;
        configHorarioFuncionamento = Boolean.FALSE;
        
        if(!Utils.isNullOrZero(servicosApplicationMB.getGrConfservicosweb().getTipoProtocoloCsw())) {          
            setTipoProtocolo(ejbTipoProtocolo.recuperar(servicosApplicationMB.getGrConfservicosweb().getTipoProtocoloCsw()));
        }
    }
    
    
    /**
     * Shows only the notification text tab.
     */
    public void visualizarConfigNotificaco(){
        configSolicitacoes = Boolean.FALSE;
        configWebService = Boolean.FALSE;
        configProtocoloss = Boolean.FALSE;
        configTextoNotificacao = Boolean.TRUE;
        configCadEscritorio = Boolean.FALSE;
        configHorarioFuncionamento = Boolean.FALSE;
    }
    
    /**
     * Shows only the office-registration tab.
     */
    public void visualizarConfigCadEscritorio() {
        configSolicitacoes = Boolean.FALSE;
        configWebService = Boolean.FALSE;
        configProtocoloss = Boolean.FALSE;
        configTextoNotificacao = Boolean.FALSE;
        configCadEscritorio = Boolean.TRUE;
        configHorarioFuncionamento = Boolean.FALSE;
        
    }
    
    /**
     * Shows only the opening-hours tab.
     */
    public void visializarConfigHorarioFuncionamento() {
        configSolicitacoes = Boolean.FALSE;
        configWebService = Boolean.FALSE;
        configProtocoloss = Boolean.FALSE;
        configTextoNotificacao = Boolean.FALSE;
        configCadEscritorio = Boolean.FALSE;
        configHorarioFuncionamento = Boolean.TRUE;
    }

    /**
     * True only for the VIABILIDADE request type.
     */
    public boolean isRenderIpnPrazoAbertura() {
        return tipo == EmpresasSolicitacaoTipo.VIABILIDADE;
    }
    
    public boolean isDisableBtnNovoSetor() {
         // Disabled while no responsible sector is set; when the configuration is missing the
         // button stays enabled.
         return grConfservicosWebEmpresa != null ? Utils.isNullOrZero(grConfservicosWebEmpresa.getCodSetCse()) : Boolean.FALSE;
    }
    
    public List<EmpresasSolicitacaoTipo> getTipoSolicitacoes() {
        // All request types in enum declaration order, as a new list on each call.
        return Arrays.asList(EmpresasSolicitacaoTipo.values());
    }
    
    public List<SeSetor> getSetores() {
        // Always returns null; chosen sectors reach the bean only through setSetores.
        return null;
    }
    
    /**
     * Adds the selected sectors to the configuration after dropping the responsible sector and any
     * sector already linked. The list passed in is itself changed.
     */
    public void setSetores(List<SeSetor> setoresParaAdicionar) {
        
        if (setoresParaAdicionar != null) { 
            // An entity with no key is still unsaved, so its responsible sector is matched by
            // code; a saved one is matched with SeSetor equality.
            if(grConfservicosWebEmpresa.getGrConfservicoswebempresaPK() == null) {
                for (SeSetor setor : setoresParaAdicionar) {
                    if (grConfservicosWebEmpresa.getCodSetCse().equals(setor.getSeSetorPK().getCodSet())) {
                        setoresParaAdicionar.remove(setor);
                        JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.empresas.selecionar.setor.conflitoResponsavel", new Object[]{setor.getDescricaoSet()});
                        // The break is needed: the list was just changed inside its own for-each,
                        // and another iteration would throw ConcurrentModificationException.
                        break;
                    }
                }
            } else {
                if (setoresParaAdicionar.contains(grConfservicosWebEmpresa.getSeSetor())) {
                    setoresParaAdicionar.remove(grConfservicosWebEmpresa.getSeSetor());
                    JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.empresas.selecionar.setor.conflitoResponsavel", new Object[]{grConfservicosWebEmpresa.getSeSetor().getDescricaoSet()});
                }
            }
            
            if (grConfservicosWebEmpresa.getGrConfservicoswebempresaSetorSet() == null) {
                // A TreeSet orders its elements by natural ordering, so
                // GrConfservicoswebempresaSetor must be Comparable for the adds below to work.
                grConfservicosWebEmpresa.setGrConfservicoswebempresaSetorSet(new TreeSet<GrConfservicoswebempresaSetor>());
            } else {
                // Duplicates are collected first and removed afterwards, because removing inside
                // the loop would break the iteration. Example: the set links A, the selection is A
                // and B, so A is dropped and only B is added.
                List<SeSetor> setoresParaRemover = new ArrayList<>();
                for (SeSetor setor : setoresParaAdicionar) {                    
                    for (GrConfservicoswebempresaSetor empresaSetor : grConfservicosWebEmpresa.getGrConfservicoswebempresaSetorSet()) {                     
                        if (empresaSetor.getSeSetor().equals(setor)) {
                            setoresParaRemover.add(setor);
                        }
                    }                    
                }
                setoresParaAdicionar.removeAll(setoresParaRemover);
            }
            
            // The current set is passed on each call, so every creation also sees sectors added
            // earlier in this loop.
            for (SeSetor seSetor : setoresParaAdicionar) {
                grConfservicosWebEmpresa.getGrConfservicoswebempresaSetorSet().add(ejbConfEmpresas.novoGrConfservicoswebempresaSetor(
                        servicosApplicationMB.getEmpresa().getCodEmp(),
                        grConfservicosWebEmpresa.getGrConfservicoswebempresaSetorSet(),
                        tipo.getId(), seSetor));
            }
        }
    }
    
    /**
     * Clears the edited e-mail so the dialog opens empty.
     */
    public void reiniciarDialogEmail() {   
        grConfservicoswebempresaEmail = null;
    }
      
    public boolean isConfigWebService() {
        return configWebService;
    }

    public void setConfigWebService(boolean configWebService) {
        this.configWebService = configWebService;
    }

    public boolean isConfigSolicitacoes() {
        return configSolicitacoes;
    }

    public void setConfigSolicitacoes(boolean configSolicitacoes) {
        this.configSolicitacoes = configSolicitacoes;
    }

    public boolean isConfigProtocoloss() {
        return configProtocoloss;
    }
    
    public boolean isConfigTextoNotificacao(){
        return configTextoNotificacao;
    }

    public void setConfigTextoNotificacao(boolean configTextoNotificacao) {
        this.configTextoNotificacao = configTextoNotificacao;
    }

    public boolean isConfigCadEscritorio() {
        return configCadEscritorio;
    }
    
    public void setConfigCadEscritorio(boolean configCadEscritorio) {
        this.configCadEscritorio = configCadEscritorio;
    }
    
    public GrConfservicoswebempresa getGrConfservicosWebEmpresa() {
        return grConfservicosWebEmpresa;
    }

    public void setGrConfservicosWebEmpresa(GrConfservicoswebempresa grConfservicosWebEmpresa) {
        this.grConfservicosWebEmpresa = grConfservicosWebEmpresa;
    }

    public EmpresasSolicitacaoTipo getTipo() {
        return tipo;
    }

    public void setTipo(EmpresasSolicitacaoTipo tipo) {
        this.tipo = tipo;
    }

    public GrConfviarapida getGrConfViaRapida() {
        return grConfViaRapida;
    }
    
    public boolean isSincronizar() {
        return sincronizar;
    }

    public void setSincronizar(boolean sincronizar) {
        this.sincronizar = sincronizar;
    }

    public GrConfservicoswebempresaEmail getGrConfservicoswebempresaEmail() {
        return grConfservicoswebempresaEmail;
    }

    public void setGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail grConfservicoswebempresaEmail) {
        this.grConfservicoswebempresaEmail = grConfservicoswebempresaEmail;
    }

    /**
     * Rebuilds the list from the entity's set on each call. When the set is null or empty the list
     * keeps what it held before.
     */
    public List<GrConfservicoswebempresaEmail> getGrConfservicosWebEmpresaEmailList() {
        if(!Utils.isNullOrEmpty(getGrConfservicosWebEmpresa().getGrConfservicoswebempresaEmailSet())) {
            grConfservicosWebEmpresaEmailList.clear();
            grConfservicosWebEmpresaEmailList.addAll(grConfservicosWebEmpresa.getGrConfservicoswebempresaEmailSet());
        }        
        return grConfservicosWebEmpresaEmailList;
    }

    public void setGrConfservicosWebEmpresaEmailList(List<GrConfservicoswebempresaEmail> grConfservicosWebEmpresaEmailList) {
        this.grConfservicosWebEmpresaEmailList = grConfservicosWebEmpresaEmailList;
    }

    public SeAssunto getAssunto() {
        return assunto;
    }

    /**
     * Copies the subject's code into codAsuCse, or null when the subject is cleared; relies on
     * grConfservicosWebEmpresa being loaded, which init ensures.
     */
    public void setAssunto(SeAssunto assunto) {
        this.assunto = assunto;
        if (assunto != null) {
            this.grConfservicosWebEmpresa.setCodAsuCse(assunto.getSeAssuntoPK().getCodAsu());
        } else {
            this.grConfservicosWebEmpresa.setCodAsuCse(null);
        }

    }
    
    public Integer getFiltroCodTipoProtocolo() {
        return filtroCodTipoProtocolo;
    }

    public void setFiltroCodTipoProtocolo(Integer filtroCodTipoProtocolo) {
        this.filtroCodTipoProtocolo = filtroCodTipoProtocolo;
    }

    public SeTipoprot getTipoProtocolo() {
        return tipoProtocolo;
    }

    /**
     * A null type leaves filtroCodTipoProtocolo unchanged; recuperarTipoProtocolo clears that
     * field itself when it needs to.
     */
    public void setTipoProtocolo(SeTipoprot tipoProtocolo) {
        this.tipoProtocolo = tipoProtocolo;

        if (tipoProtocolo != null) {
            this.filtroCodTipoProtocolo = tipoProtocolo.getCodigoPtt();
        }
    }
    
    public String getTextoNotificaoEmpresas() {
        return textoNotificaoEmpresas;
    }

    public void setTextoNotificaoEmpresas(String textoNotificaoEmpresas) {
        this.textoNotificaoEmpresas = textoNotificaoEmpresas;
    }

    public boolean isLiberarCadEscritorio() {
        return liberarCadEscritorio;
    }

    public void setLiberarCadEscritorio(boolean liberarCadEscritorio) {
        this.liberarCadEscritorio = liberarCadEscritorio;
    }
    
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * Needed for the loginMB injection in the same way.
     */
    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
    
    public boolean isConfigHorarioFuncionamento(){
        return configHorarioFuncionamento;
    }

    public void setConfigHorarioFuncionamento(boolean configHorarioFuncionamento) {
        this.configHorarioFuncionamento = configHorarioFuncionamento;
    }
    
    public boolean isExibirHorarioFuncionamento() {
        return exibirHorarioFuncionamento;
    }

    public void setExibirHorarioFuncionamento(boolean exibirHorarioFuncionamento) {
        this.exibirHorarioFuncionamento = exibirHorarioFuncionamento;
    }

    public boolean isLiberarTaxaMei() {
        return liberarTaxaMei;
    }

    /**
     * Only sets the flag in the bean; no method here saves it.
     */
    public void setLiberarTaxaMei(boolean liberarTaxaMei) {
        this.liberarTaxaMei = liberarTaxaMei;
    }
    
}
