/*
 * Backs a view-scoped JSF page where a user fills in, checks and saves a company opening or
 * alteration request, and keeps that request in liEmpresasSolic while the page is open. init reads
 * the request parameters and a flash flag. It then loads an existing request or builds a new
 * opening request through the EJB services, and derives tab indices and permission flags from the
 * application configuration. The delivery-address setters and clear buttons edit the request's
 * complement. The partner dialog methods build one partner in liEmpresasSolicComplSocio, fill its
 * contributor data and then place it in the complement's partner list. The save action validates
 * everything, switching the page to the failing tab, and on success deletes queued partners, saves
 * and navigates away.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoAtividadesLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoComplementoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoSociosLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioSistemaLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.enums.empresas.InscricaoEstadualEnum;
import br.com.zalleto.servicosweb.enums.empresas.NaturezaJuridica;
import br.com.zalleto.servicosweb.enums.empresas.TipoResponsavelEmpresa;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.enums.mobiliario.RegimeEspecialTributacao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.geral.GrBacen;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemasPK;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

import org.hibernate.Hibernate;

/**
 * View scope keeps one instance alive across the requests of a single page visit, so the loaded
 * request, the partner being edited, the temporary id counter and the removal queue all carry over
 * between button clicks; a new visit builds a new instance and runs init again.
 */
@ManagedBean
@ViewScoped
public class EmpresasSolicitacaoAberturaMB {

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;
    
    /**
     * Set in init from the "S" text value of the configuration. This is a different getter from
     * the boolean check that init uses to shift the tab indices.
     */
    private boolean exibirHorarioFuncionamento;
    private List<SelectItem> regimeEspecialTributacaoList;

    @EJB
    SessionBeanSolicitacaoEmpresaLocal ejbSolicitacaoEmpresa;
    @EJB
    SessionBeanSolicitacaoSociosLocal ejbSolicitacaoSocios;
    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;
    @EJB
    SessionBeanSolicitacaoComplementoLocal ejbSolicitacaoComplemento;
    @EJB
    SessionBeanSolicitacaoAtividadesLocal ejbSolicitacaoAtividades;
    @EJB
    SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;
    @EJB
    SessionBeanUsuarioLocal ejbUsuario;
    @EJB
    SessionBeanUsuarioSistemaLocal ejbUsuarioSistema;

    private boolean termoAceito;
    private LiEmpresasSolicComplSocio liEmpresasSolicComplSocio;
    /**
     * Partners taken out of the list during this visit. The list is created on the first removal.
     * It is handed to excluirSocios only when a save passes every validation.
     */
    private List<LiEmpresasSolicComplSocio> sociosParaRemover;
    private LiEmpresasSolicCompl liEmpresasSolicComplAlteracao;
    /**
     * Parsed from param2 and param3 in init. The two flags pick the load path and are also read by
     * salvarSolicitacao.
     */
    private boolean isAlteracaoAbertura;
    private boolean isSolicitacaoAlteracaoDados;
    private boolean isIsento;
    private String logradouroSocio;
    private String bairroSocio;
    private String cidadeSocio;
    private String paisSocio;
    private LiEmpresasSolic liEmpresasSolic;
    private LiEmpresasSolicAtiv solicAtividade;
    /**
     * True when the loaded request has a protocolo Vrapida value but its complement has no
     * partners. It is computed once in init.
     */
    private boolean solicSincronizadaSemSocios;

    /**
     * Counter for ids of partners not yet saved. It is pre-incremented before use, so the first
     * new partner gets Integer.MIN_VALUE + 1, the next MIN_VALUE + 2, and so on, which keeps every
     * temporary id in this view distinct and negative.
     */
    private int idTemporario = Integer.MIN_VALUE;

    /**
     * Computed in init only on the two paths that load an existing request; on the new-opening
     * path it stays false.
     */
    private boolean solicitarCredenciamento;

    /**
     * Tab indices depend on the configuration: with the check on, activities is 4, office is 5 and
     * partners is 7; with it off, they are 3, 4 and 6. The save action sets activeIndexTab to one
     * of them so the page opens the tab that failed validation.
     */
    private int ABA_ATIVIDADES;
    private int ABA_SOCIOS;
    private int ABA_ESCRITORIO;
    /**
     * Fixed at 2 because, unlike the three tabs above, its position does not move with the
     * configuration check.
     */
    private final int ABA_ENDERECOS = 2;

    private int activeIndexTab;

    /**
     * Fixed in init: true only when a request exists and its activity list was empty at load time;
     * later changes to the list do not update it.
     */
    private boolean permitirAdicionarCnaes;
    
    /**
     * Recomputed only by renderizarBotaoPesquisarLogradouroBairro, which runs in init and after a
     * delivery city is chosen in setGrCidadeEntrega.
     */
    private boolean renderizarBotaoPesquisaBairroLogradouro;
    
    private List<TipoPessoa> tiposPessoa;
    
    /**
     * Filled only on the new-opening path of init, so it is null when an existing request was
     * loaded.
     */
    private List<NaturezaJuridica> naturezaJuricaList;
    
    private List<TipoResponsavelEmpresa> tipoResponsavelEmpresaList;
    /**
     * Both flags start true and keep that value unless init finds a configuration entry for the
     * request's tipoEps.
     */
    private boolean permitirEditarObjetoSocial = Boolean.TRUE;
    private boolean permitirCredenciamentoISS = Boolean.TRUE;
    
    /**
     * Comes from the flash attribute in init. After a successful save it picks the navigation
     * outcome.
     */
    private boolean isFromAuditorPage = Boolean.FALSE;

    @PostConstruct
    public void init() {
        // Any non-null flash value is cast to boolean; when the attribute is absent, the flag
        // stays false.
        Object param = JsfUtil.getFlashAttribute("isFromAuditorPage");
        isFromAuditorPage = (param != null) ? (boolean) param : Boolean.FALSE;
        // Example: with isExibeHorarioFuncionamentoCswChecked true, the three indices become 4, 7
        // and 5; with it false, they become 3, 6 and 4.
        ABA_ATIVIDADES = servicosApplicationMB.getGrConfservicosweb().isExibeHorarioFuncionamentoCswChecked() ? 4 : 3;
        ABA_SOCIOS = servicosApplicationMB.getGrConfservicosweb().isExibeHorarioFuncionamentoCswChecked() ? 7 : 6;
        ABA_ESCRITORIO = servicosApplicationMB.getGrConfservicosweb().isExibeHorarioFuncionamentoCswChecked() ? 5 : 4;
        
        tiposPessoa = Arrays.asList(TipoPessoa.values());
        tipoResponsavelEmpresaList = Arrays.asList(TipoResponsavelEmpresa.values());
        // Example: id=15 with param2=true loads request 15 for opening or alteration; id=15 with
        // param3=true loads it for data alteration; id=15 alone builds a new opening request,
        // passing 15 as codSolic.
        String id = JsfUtil.getRequestParameter("id");
        String alteracaoAbertura = JsfUtil.getRequestParameter("param2");
        String solicitacaoAlteracaoDados = JsfUtil.getRequestParameter("param3");
        // Boolean.parseBoolean gives true only for the text "true", in any case; any other
        // non-blank text sets the flag to false.
        if (!Utils.isNullOrEmpty(alteracaoAbertura) && alteracaoAbertura.trim().length() > 0) {
            isAlteracaoAbertura = Boolean.parseBoolean(alteracaoAbertura);
        }
        if (!Utils.isNullOrEmpty(solicitacaoAlteracaoDados) && solicitacaoAlteracaoDados.trim().length() > 0) {
            isSolicitacaoAlteracaoDados = Boolean.parseBoolean(solicitacaoAlteracaoDados);
        }

        // Without an id, nothing is loaded and liEmpresasSolic stays null. The flags below then
        // take their null-safe values, and renderizarSolicitacao returns false.
        if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
            try {
                // param2 is checked before param3, so when both are true, the opening or
                // alteration path wins.
                if (isAlteracaoAbertura) {
                    liEmpresasSolic = ejbSolicitacaoConsultas.recuperarSolicitacaoParaAberturaOuAlteracao(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id));
                    solicitarCredenciamento = isUsuarioContador();
                }
                else if (isSolicitacaoAlteracaoDados) {
                    // After loading, credentials are requested only for an accountant user when
                    // the request's user has no cadastre link for the complement's CNPJ in the
                    // mobiliario module, or has no ISSWEB system user with AUTORIZADO status.
                    liEmpresasSolic = ejbSolicitacaoConsultas.recuperarSolicitacaoAlteracao(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id));
                    // A non-numeric id makes Integer.parseInt throw NumberFormatException, which
                    // the ZalletoException catch below does not handle.
                    solicitarCredenciamento = isUsuarioContador()
                            && (!ejbUsuario.isExisteVinculoCadastroUsuario(new LiCadusuarioPK(servicosApplicationMB.getEmpresa().getCodEmp(), liEmpresasSolic.getCodUsrEps(), Modulo.MOBILIARIO.getId(), null), liEmpresasSolic.getLiEmpresasSolicCompl().getCnpjEco())
                            || !ejbUsuarioSistema.existeUsuarioSistema(new LiUsuarioSistemasPK(servicosApplicationMB.getEmpresa().getCodEmp(), liEmpresasSolic.getCodUsrEps(), SistemaEnum.ISSWEB.getId()), StatusCredenciamento.AUTORIZADO));
                } else {
                    // The new-opening path builds the request and then sorts the legal-nature list
                    // by its getNome text. Sorting works on the fixed-size list from Arrays.asList
                    // because the sort only sets elements and never adds or removes them.
                    solicitacaoAberturaNovo(Integer.parseInt(id));
                    naturezaJuricaList = Arrays.asList(NaturezaJuridica.values());
                    
                    Collections.sort(naturezaJuricaList, new Comparator<NaturezaJuridica>() {
                        @Override
                        public int compare(NaturezaJuridica o1, NaturezaJuridica o2) {
                            return o1.getNome().compareTo(o2.getNome());
                        }
                    });
                }
                // Each null check comes before the access that needs it, so a missing request or
                // complement gives false rather than an exception.
                solicSincronizadaSemSocios = liEmpresasSolic != null && !Utils.isNullOrEmpty(liEmpresasSolic.getProtocoloVrapida())
                        && liEmpresasSolic.getLiEmpresasSolicCompl() != null && Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());
            } catch (ZalletoException ex) {
                // The failure is shown. The page goes on with whatever liEmpresasSolic holds at
                // this point.
                JsfUtil.tratarZalletoException(ex);
                Logger.getLogger(EmpresasSolicitacaoAberturaMB.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        // Allows adding CNAEs only when the request exists and started with no activities.
        permitirAdicionarCnaes = liEmpresasSolic != null && Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtivList());
        
        // Configuration entries are keyed by the request's tipoEps. With no request, or no entry
        // for that type, both permission flags keep their true defaults.
        GrConfservicoswebempresa grConfservicoswebempresa = liEmpresasSolic == null ? null : servicosApplicationMB.getGrConfservicosweb().
                getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());
        
        if (grConfservicoswebempresa != null){
            this.permitirEditarObjetoSocial = grConfservicoswebempresa.isPermitirObjetosocialCseChecked();
            this.permitirCredenciamentoISS = grConfservicoswebempresa.isPermitirCredenciarISS();
        }
        
        // Shows the business-hours section only when the configuration text is exactly "S".
        setExibirHorarioFuncionamento(!Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getExibeHorarioFuncionamentoCsw()) &&
                "S".equals(servicosApplicationMB.getGrConfservicosweb().getExibeHorarioFuncionamentoCsw()));
        
        // Sets the delivery street and neighbourhood lookup flag from the city the request already
        // holds.
        renderizarBotaoPesquisarLogradouroBairro();
    }

    /**
     * Counts as an accountant when the logged-in user exists and carries a LiUsuario. This test
     * decides the credential request and the default quota for new partners.
     */
    public boolean isUsuarioContador() {
        return loginMB.getUsuarioLogado() != null && loginMB.getUsuarioLogado().getLiUsuario() != null;
    }

    /**
     * Clears the partner being edited and its four display names, so the dialog opens empty the
     * next time.
     */
    public void reiniciarDialogSocio() {
        liEmpresasSolicComplSocio = null;
        cidadeSocio = null;
        logradouroSocio = null;
        bairroSocio = null;
        paisSocio = null;
    }

    /**
     * Builds a new opening request through the EJB from the logged-in user's CNPJ/CPF and name. On
     * a CloneNotSupportedException or ZalletoException, the error is shown and liEmpresasSolic
     * keeps its previous value, which is null when called from init.
     */
    public void solicitacaoAberturaNovo(Integer codSolic) {
        try {
            liEmpresasSolic = ejbSolicitacaoEmpresa.makeNewLiEmpresasSolicAbertura(servicosApplicationMB.getEmpresa().getCodEmp(), codSolic, loginMB.getUsuarioLogado().getCnpjCpf(), loginMB.getUsuarioLogado().getNome(), EmpresasSolicitacaoTipo.ABERTURA, servicosApplicationMB.getGrConfservicosweb());
        } catch (CloneNotSupportedException ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
        // The requester fields are written again after creation, and only when a request exists,
        // so a failed build does not cause a null dereference here.
        if (liEmpresasSolic != null) {
            liEmpresasSolic.setRequerenteCpfcnpjEps(loginMB.getUsuarioLogado().getCnpjCpf());
            liEmpresasSolic.setRequerenteNomeEps(loginMB.getUsuarioLogado().getNome());
        }
    }

    /**
     * Clears the street link, its code, the CEP and the house number, since all of them belong to
     * the chosen street. Any exception, such as a missing complement or address, is wrapped and
     * shown instead of thrown.
     */
    public void onLimparLogradouroCorrespondenciaButtonClick() {
        try {
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setLogradouroEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setCepEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().setGrLogra(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodLogEco(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setNumeroEnd(null);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e));
        }
    }

    /**
     * Clears the neighbourhood link, its code and the neighbourhood text in the address together,
     * so none of them is left pointing at the old value.
     */
    public void onLimparBairroButtonClick() {
        try {
            liEmpresasSolic.getLiEmpresasSolicCompl().setGrBairro(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodBaiEco(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setBairroEnd(null);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e));
        }
    }
    
    /**
     * Clearing the city also clears the neighbourhood and street through the two clear methods,
     * because those values belong to the old city. Each of them catches its own exceptions.
     */
    public void onLimparCidadeButtonClick() {
        try {
            liEmpresasSolic.getLiEmpresasSolicCompl().setGrCidade(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setMunicipioEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setUfEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodCidEco(null);
            onLimparBairroButtonClick();
            onLimparLogradouroCorrespondenciaButtonClick();
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e));
        }
    }

    /**
     * Opens an existing partner for viewing or editing by making it the current partner and
     * filling the dialog's city, street, neighbourhood and country text from its contributor.
     */
    public void onVisualizarLiEmpresaSolicComplSocioButtonClick(LiEmpresasSolicComplSocio socio) {
        try {
            liEmpresasSolicComplSocio = socio;
            // A contributor that Hibernate has not yet loaded is replaced by a complete copy
            // fetched by company and contributor code, so the name lookups below read real data.
            if (!Hibernate.isInitialized(socio.getGrContribuintes())) {
                socio.setGrContribuintes(ejbContribuinte.recuperarGrContribuintesCompleto(servicosApplicationMB.getEmpresa().getCodEmp(), socio.getGrContribuintes().getGrContribuintesPK().getCodCnt()));
            }
            // Each name prefers the linked entity and falls back to the stored free text, else
            // null. Example: with no GrCidade link and NomCidCnt set to a city name, cidadeSocio
            // takes that stored name.
            this.cidadeSocio = socio.getGrContribuintes().getGrCidade() != null ? socio.getGrContribuintes().getGrCidade().getNomeCid() : !Utils.isNullOrEmpty(socio.getGrContribuintes().getNomCidCnt()) ? socio.getGrContribuintes().getNomCidCnt() : null;
            this.logradouroSocio = socio.getGrContribuintes().getGrLogra() != null ? socio.getGrContribuintes().getGrLogra().getNomeLog() : !Utils.isNullOrEmpty(socio.getGrContribuintes().getNomLogCnt()) ? socio.getGrContribuintes().getNomLogCnt() : null;
            this.bairroSocio = socio.getGrContribuintes().getGrBairro() != null ? socio.getGrContribuintes().getGrBairro().getNomeBai() : !Utils.isNullOrEmpty(socio.getGrContribuintes().getNomBaiCnt()) ? socio.getGrContribuintes().getNomBaiCnt() : null;
            this.paisSocio = !Utils.isNullOrEmpty(socio.getGrContribuintes().getNomepaisCnt()) ? socio.getGrContribuintes().getNomepaisCnt() : null;
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex));
        }
    }

    /**
     * Takes a partner out of the visible list and queues it in sociosParaRemover. The database
     * delete happens only in the save action, after validation passes.
     */
    public void onExcluirLiEmpresaSolicComplSocioButtonClick(LiEmpresasSolicComplSocio liEmpresaSolicComplSocio, String failUpdate, String successUpdate) {
        try {
            if (sociosParaRemover == null) {
                sociosParaRemover = new ArrayList<>();
            }
            // The contains check stops the same partner from being queued twice when its remove
            // button is clicked again.
            if (!sociosParaRemover.contains(liEmpresaSolicComplSocio)) {
                sociosParaRemover.add(liEmpresaSolicComplSocio);
            }
            liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList().remove(liEmpresaSolicComplSocio);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Creates a blank partner for the complement under the next temporary id, refreshes the given
     * component and opens the dialog. Any error is shown and refreshes failUpdate instead.
     */
    public void onNovoLiEmpresaSolicComplSocioButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            liEmpresasSolicComplSocio = ejbSolicitacaoSocios.novoSolicComplSocio(++idTemporario, liEmpresasSolic.getLiEmpresasSolicCompl());
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Only refreshes the page and opens the search dialog. The chosen contributor comes back
     * through setGrContribuintes.
     */
    public void onSelecionarGrContribuintesButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Validates in this order: delivery city, at least one activity, a principal CNAE, an office
     * when the request is not MEI, and then the partners. The first failure adds a message, points
     * activeIndexTab at its tab and keeps the user on the page by returning null.
     */
    public String onSalvarSolicitacaoAberturaButtonClick() {
        // Runs first so that, when the business purpose cannot be edited, the principal activity's
        // description is copied into the free-text field before any check or save.
        definirAtividadeLivre();
        // The check reads the city code codCidEco, which only setGrCidadeEntrega and
        // igualarEnderecoCorrespondenciaEmpresa set in this bean.
        if (Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicCompl().getCodCidEco())) {
            JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_messages", "empresa.solicitacao.abertura.municipioEntrega.required", null);
            activeIndexTab = ABA_ENDERECOS;
            return null;
        } else if (Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtivList())) {
            JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_messages", "empresa.solicitacao.abertura.cnae.required", null);
            activeIndexTab = ABA_ATIVIDADES;
            return null;
        } else if (!ejbSolicitacaoAtividades.isExisteAtivCnaePrincipal(liEmpresasSolic.getLiEmpresasSolicAtivList()) && !Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtivList())) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "empresa.solicitacao.abertura.cnae.principal.pendente");
            activeIndexTab = ABA_ATIVIDADES;
        } else if (!liEmpresasSolic.isMei() && (liEmpresasSolic.getLiEmpresasSolicCompl().getLiEscritorio() == null || liEmpresasSolic.getLiEmpresasSolicCompl().getLiEscritorio().getLiEscritorioPK() == null)) {
            activeIndexTab = ABA_ESCRITORIO;
            JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "empresas.solicitacoes.solicitacao.abertura.contabilidade.escritorio.required", null);
        } else {
            if (!liEmpresasSolic.isMei()) {
                // Copies the office key's code into codEscEco.
                liEmpresasSolic.getLiEmpresasSolicCompl().setCodEscEco(liEmpresasSolic.getLiEmpresasSolicCompl().getLiEscritorio().getLiEscritorioPK().getCodEsc());
            }
            boolean isSocioComCotaZerada = Boolean.FALSE;
            // A request with no partners at all fails with the partners-required message.
            if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
                BigDecimal totalCotas = BigDecimal.ZERO;
                for (LiEmpresasSolicComplSocio tmp : liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()) {

                    // A partner without a responsible type stops the save at the first such
                    // partner.
                    if (tmp.getTipoResponsavelEmpresa() == null) {
                        activeIndexTab = ABA_SOCIOS;
                        JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_messages", "empresa.solicitacao.abertura.socios.tipo.required", null);
                        return null;
                    }

                    // Only partners whose type is socio or socio-administrator count toward the
                    // total; other types add no quota and are not checked for zero.
                    if (tmp.getTipoResponsavelEmpresa().isSocio() || tmp.getTipoResponsavelEmpresa().isSocioAdm()) {
                        if (tmp.getCotaScs().equals(0.0)) {
                            isSocioComCotaZerada = Boolean.TRUE;
                        }
                        // BigDecimal.valueOf goes through the decimal text of the double, so
                        // quotas of 33.3, 33.3 and 33.4 add up to exactly 100.0, and compareTo
                        // ignores scale, so 100.0 matches 100. Quotas of 60 and 50 sum to 110 and
                        // fail, as does any counted partner with 0.0.
                        totalCotas = totalCotas.add(BigDecimal.valueOf(tmp.getCotaScs()));
                    }
                }
                // as cotas dos sócios devem somar 100
                if (totalCotas.compareTo(BigDecimal.TEN.multiply(BigDecimal.TEN)) == 0 && !isSocioComCotaZerada) {
                    try {
                        // Queued removals go to the partner EJB before the request is saved.
                        if (!Utils.isNullOrEmpty(sociosParaRemover)) {
                            ejbSolicitacaoSocios.excluirSocios(sociosParaRemover);
                        }
                        // Rebuilds the delivery address from its own street and neighbourhood text
                        // plus the name and UF of the chosen GrCidade.
                        liEmpresasSolic.getLiEmpresasSolicCompl().setGrEndereco(ejbSolicitacaoComplemento.alterarGrEnderecoEntrega(liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco(),
                                liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getLogradouroEnd(),
                                liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade().getNomeCid(),
                                liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getBairroEnd(),
                                liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade().getUfCid()));
                        // The saved request's key gives codEps, which is used to look up the
                        // protocol number. Both values are arguments of the success message.
                        int codEps = salvarSolicitacao(true).getLiEmpresasSolicPK().getCodEps();
                        String numeroProtocolo = ejbSolicitacaoConsultas.buscarNumeroProtocoloSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), codEps).getSePprotocolo().getProtocoloPrt();
                        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "empresas.solicitacoes.solicitacao.salvar.sucesso", new Object[]{codEps, numeroProtocolo});
                        // On success, returns the auditor list page when the user came from the
                        // auditor page, else the request query page.
                        return isFromAuditorPage ? "/paginas/auditor/formAuditorSolicitacoes" : "formConsultarSolicitacao";
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }
                } else {
                    // Reached when the counted quotas do not total exactly 100, or when any
                    // counted partner has a zero quota.
                    activeIndexTab = ABA_SOCIOS;
                    JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "empresas.solicitacoes.solicitacao.abertura.socios.cota100.required", null);
                }
            } else {
                activeIndexTab = ABA_SOCIOS;
                JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "empresas.solicitacoes.solicitacao.abertura.socios.required", null);
            }
        }
        return null;
    }

    /**
     * Hands the current request to the EJB together with the email configuration, company,
     * logged-in LiUsuario, service configuration, username and the abertura flag. The EJB returns
     * the saved request, whose key the caller reads.
     */
    private LiEmpresasSolic salvarSolicitacao(boolean abertura) throws ZalletoException {
        return ejbSolicitacaoEmpresa.salvarLiEmpresasSolic(
                servicosApplicationMB.getConfEmail(), servicosApplicationMB.getEmpresa(), liEmpresasSolic, loginMB.getUsuarioLogado().getLiUsuario(),
                null,
                servicosApplicationMB.getGrConfservicosweb(),
                loginMB.getUsername(),
                abertura,
                Boolean.FALSE,
                isAlteracaoAbertura ? Boolean.TRUE : (isSolicitacaoAlteracaoDados ? Boolean.TRUE : Boolean.TRUE));
    }

    /**
     * A legal-entity partner has no father or mother name, so both are cleared on the contributor.
     */
    public void processarTipoPessoaSocio() {
        if (liEmpresasSolicComplSocio != null && liEmpresasSolicComplSocio.isPessoaJuridica()) {
            liEmpresasSolicComplSocio.getGrContribuintes().setNomepaiCnt(null);
            liEmpresasSolicComplSocio.getGrContribuintes().setNomemaeCnt(null);
        }
    }

    /**
     * Checks the partner in the dialog, normalises its contributor address and puts it into the
     * complement's list. A missing partner or contributor gets the contributor-required message
     * and refreshes failUpdate.
     */
    public void onNovoLiEmpresaSolicComplSocioConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            if (liEmpresasSolicComplSocio == null || liEmpresasSolicComplSocio.getGrContribuintes() == null) {
                JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "empresas.solicitacoes.solicitacao.abertura.socio.contribuinte.required", null);
                JsfUtil.updateComponenteTela(failUpdate);
            } else {
                // Non-accountant users who leave the quota empty get 0.0, so the > 0.0 test below,
                // which unboxes the Double, has a value.
                if (!isUsuarioContador() && liEmpresasSolicComplSocio.getCotaScs() == null) {
                    liEmpresasSolicComplSocio.setCotaScs(0.0);
                }
                // The partner is accepted when any one of these four tests holds; otherwise the
                // zero-quota message is shown and the dialog stays open.
                if (liEmpresasSolicComplSocio.isAdministrador() || !liEmpresasSolicComplSocio.getTipoResponsavelEmpresa().isSocio()
                        || !liEmpresasSolicComplSocio.getTipoResponsavelEmpresa().isSocioAdm()
                        || liEmpresasSolicComplSocio.getCotaScs() > 0.0) {

                    // A foreign partner keeps only text names for city, neighbourhood and street,
                    // so their local codes are cleared.
                    if (liEmpresasSolicComplSocio.isEstrangeiro()) {
                        liEmpresasSolicComplSocio.getGrContribuintes().setCodCidCnt(null);
                        liEmpresasSolicComplSocio.getGrContribuintes().setCodBaiCnt(null);
                        liEmpresasSolicComplSocio.getGrContribuintes().setCodLogCnt(null);

                    } else if (liEmpresasSolicComplSocio.isPessoaJuridica()) {
                        // Legal entities and, in the last branch, other natural persons are marked
                        // as not abroad ("N") and lose any country code and name.
                        liEmpresasSolicComplSocio.getGrContribuintes().setExteriorCnt("N");
                        liEmpresasSolicComplSocio.getGrContribuintes().setCodPaisCnt(null);
                        liEmpresasSolicComplSocio.getGrContribuintes().setNomepaisCnt(null);
                        liEmpresasSolicComplSocio.getGrContribuintes().setCodPaisCnt(null);
                        liEmpresasSolicComplSocio.getGrContribuintes().setNomepaisCnt(null);
                    } else {
                        liEmpresasSolicComplSocio.getGrContribuintes().setExteriorCnt("N");
                        liEmpresasSolicComplSocio.getGrContribuintes().setCodPaisCnt(null);
                        liEmpresasSolicComplSocio.getGrContribuintes().setNomepaisCnt(null);
                    }
                    // The typed city name is always stored. Street and neighbourhood names are
                    // stored only when no code is set, so a name chosen through setSocioLogradouro
                    // or setSocioBairro is not overwritten.
                    liEmpresasSolicComplSocio.getGrContribuintes().setNomCidCnt(cidadeSocio);
                    if (Utils.isNullOrZero(liEmpresasSolicComplSocio.getGrContribuintes().getCodLogCnt())) {
                        liEmpresasSolicComplSocio.getGrContribuintes().setNomLogCnt(logradouroSocio);
                    }
                    if (Utils.isNullOrZero(liEmpresasSolicComplSocio.getGrContribuintes().getCodBaiCnt())) {
                        liEmpresasSolicComplSocio.getGrContribuintes().setNomBaiCnt(bairroSocio);
                    }

                    // The complement's partner list is created on first use.
                    if (liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList() == null) {
                        liEmpresasSolic.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(new ArrayList<>());
                    }
                    // Editing an existing partner replaces it with remove then add, matched by the
                    // entity's equals, so the edited partner moves to the end of the list.
                    if (liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList().contains(liEmpresasSolicComplSocio)) {
                        liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList().remove(liEmpresasSolicComplSocio);
                    }
                    liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList().add(liEmpresasSolicComplSocio);
                    // Clearing the current partner after adding it lets the next dialog start
                    // empty.
                    liEmpresasSolicComplSocio = null;
                    JsfUtil.hideDialog(dialogId);
                    JsfUtil.updateComponenteTela(successUpdate);

                } else {
                    JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "empresas.solicitacoes.solicitacao.abertura.socio.cota.zero", null);
                    JsfUtil.updateComponenteTela(failUpdate);
                }

            }
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Drops the partner being edited without adding it, then hides the dialog.
     */
    public void onNovoLiEmpresaSolicComplSocioCancelButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            liEmpresasSolicComplSocio = null;
            JsfUtil.hideDialog(dialogId);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Holds the activity shown in the activity dialog; reiniciarDlgAtividade clears it.
     */
    public void visualizarSolicAtividade(LiEmpresasSolicAtiv solicAtiv) {
        solicAtividade = solicAtiv;
    }

    /**
     * When the business purpose is not editable, copies the description of the first activity
     * marked principal into atividadeLivreEco. With no principal activity, the field is left as it
     * is.
     */
    public void definirAtividadeLivre() {
        if (!isPermitirEditarObjetoSocial()) {
            for (LiEmpresasSolicAtiv atividade : liEmpresasSolic.getLiEmpresasSolicAtivList()) {
                if (atividade.isPrincipal()) {
                    liEmpresasSolic.getLiEmpresasSolicCompl().setAtividadeLivreEco(atividade.getDescricaoEsa());
                    return;
                }
            }
        }
    }

    /**
     * Removes the first activity whose CNAE code equals the given one. An empty or null list
     * returns at once.
     */
    public void removerAtividade(LiEmpresasSolicAtiv solicAtiv) {

        if (Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtivList())) {
            return;
        }

        // If no activity matches, index ends equal to the list size, and List.remove(int) then
        // throws IndexOutOfBoundsException, which this method does not catch.
        int index = 0;
        for (LiEmpresasSolicAtiv atividade : liEmpresasSolic.getLiEmpresasSolicAtivList()) {
            if (atividade.getCodCnaEsa().equals(solicAtiv.getCodCnaEsa())) {
                break;
            }
            index++;
        }
        liEmpresasSolic.getLiEmpresasSolicAtivList().remove(index);
    }

    public void reiniciarDlgAtividade() {
        solicAtividade = null;
    }

    /**
     * An exempt state registration takes the ISENTO description; otherwise the field is set to an
     * empty string, not null.
     */
    public void alterarItemIsentoInscricao() {
        liEmpresasSolic.getLiEmpresasSolicCompl().setInscrEstadualEco(isIsento ? InscricaoEstadualEnum.ISENTO.getDescricao() : "");
    }

    /**
     * False when init neither loaded nor built a request, for example when there was no id or the
     * load failed.
     */
    public boolean renderizarSolicitacao() {
        return liEmpresasSolic != null;
    }

    /**
     * Shows the partner street lookup only for a contributor that is not foreign and lives in the
     * company's municipality, matched by municipality code or, failing that, by trimmed upper-case
     * city name. Example: a stored name " Campinas " matches a municipality named "CAMPINAS".
     */
    public boolean renderizarBotaoPesquisarLogradouroSocio() {
        return (liEmpresasSolicComplSocio != null && liEmpresasSolicComplSocio.getGrContribuintes() != null
                && liEmpresasSolicComplSocio.getTipoPessoa() != null && !liEmpresasSolicComplSocio.getTipoPessoa().equals(TipoPessoa.ESTRANGEIRO.getId())
                && (liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade() != null
                && liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade().getCdMunicipioCid() != null
                && liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade().getCdMunicipioCid().equals(servicosApplicationMB.getMunicipioEmpresa().getCdMunicipio())
                || (!Utils.isNullOrEmpty(liEmpresasSolicComplSocio.getGrContribuintes().getNomCidCnt())
                && liEmpresasSolicComplSocio.getGrContribuintes().getNomCidCnt().toUpperCase().trim().equals
                        (servicosApplicationMB.getMunicipioEmpresa().getMunicipio().toUpperCase().trim()))));
    }

    /**
     * Applies the same municipality test as the street lookup, for the neighbourhood lookup
     * button.
     */
    public boolean renderizarBotaoPesquisarBairroSocio() {
        return (liEmpresasSolicComplSocio != null && liEmpresasSolicComplSocio.getGrContribuintes() != null
                && liEmpresasSolicComplSocio.getTipoPessoa() != null && !liEmpresasSolicComplSocio.getTipoPessoa().equals(TipoPessoa.ESTRANGEIRO.getId())
                && (liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade() != null
                && liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade().getCdMunicipioCid() != null
                && liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade().getCdMunicipioCid().equals(servicosApplicationMB.getMunicipioEmpresa().getCdMunicipio())
                || (!Utils.isNullOrEmpty(liEmpresasSolicComplSocio.getGrContribuintes().getNomCidCnt())
                && liEmpresasSolicComplSocio.getGrContribuintes().getNomCidCnt().toUpperCase().trim().equals
                        (servicosApplicationMB.getMunicipioEmpresa().getMunicipio().toUpperCase().trim()))));
    }

    /**
     * Copies the request's own address into the complement's delivery address, then takes the
     * city, street and neighbourhood from the first available source: the IPTU record, then the
     * company's rural record, then the irregular street and neighbourhood codes.
     */
    public void igualarEnderecoCorrespondenciaEmpresa() throws ZalletoException {
        liEmpresasSolic.getLiEmpresasSolicCompl().setGrEndereco(liEmpresasSolic.getGrEndereco());
        // From the IPTU record, the delivery city is always taken; street and neighbourhood are
        // taken only when the record has them.
        if (liEmpresasSolic.getIpCadIptu() != null) {
            liEmpresasSolic.getLiEmpresasSolicCompl().setGrCidade(liEmpresasSolic.getIpCadIptu().getGrCidadeEntrega());
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodCidEco(liEmpresasSolic.getIpCadIptu().getGrCidadeEntrega().getCodCid());

            if (liEmpresasSolic.getIpCadIptu().getGrLograImovel() != null) {
                liEmpresasSolic.getLiEmpresasSolicCompl().setGrLogra(liEmpresasSolic.getIpCadIptu().getGrLograImovel());
                liEmpresasSolic.getLiEmpresasSolicCompl().setCodLogEco(liEmpresasSolic.getIpCadIptu().getGrLograImovel().getGrLograPK().getCodLog());
            }
            if (liEmpresasSolic.getIpCadIptu().getGrBairroImovel() != null) {
                liEmpresasSolic.getLiEmpresasSolicCompl().setGrBairro(liEmpresasSolic.getIpCadIptu().getGrBairroImovel());
                liEmpresasSolic.getLiEmpresasSolicCompl().setCodBaiEco(liEmpresasSolic.getIpCadIptu().getGrBairroImovel().getGrBairroPK().getCodBai());
            }
        } else if (liEmpresasSolic.getLiEmpresas().getRrCadRural() != null) {

            // From a rural record, only the property's street is taken; the city and neighbourhood
            // stay unchanged.
            if (liEmpresasSolic.getLiEmpresas().getRrCadRural().getGrLograPropriedade() != null) {
                liEmpresasSolic.getLiEmpresasSolicCompl().setGrLogra(liEmpresasSolic.getLiEmpresas().getRrCadRural().getGrLograPropriedade());
                liEmpresasSolic.getLiEmpresasSolicCompl().setCodLogEco(liEmpresasSolic.getLiEmpresas().getRrCadRural().getGrLograPropriedade().getGrLograPK().getCodLog());
            }
        } else if (liEmpresasSolic.getCodLogIptIrregularEps() != null && liEmpresasSolic.getCodBaiIptIrreguarEps() != null) {

            // The irregular codes are copied only when both are present, and they set codes
            // without linked entities.
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodLogEco(liEmpresasSolic.getCodLogIptIrregularEps());
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodBaiEco(liEmpresasSolic.getCodBaiIptIrreguarEps());
        }
    }

    /**
     * Returns true for every request, as do the partner search and partner add checks below it.
     */
    public boolean renderizarBotaoExcluirSocio() {
        return true;
    }

    public boolean renderizarBotaoPesquisarSocio() {
        return true;
    }

    public boolean renderizarBotaoAdicionarSocio() {
        return true;
    }

    /**
     * Uses the same municipality test as renderizarBotaoPesquisarLogradouroSocio.
     * setLogradouroSocio and setSocioCidade read it to decide whether a linked street stays.
     */
    public boolean isRenderIpthLogradouroSocio() {
        return (liEmpresasSolicComplSocio != null && liEmpresasSolicComplSocio.getGrContribuintes() != null
                && liEmpresasSolicComplSocio.getTipoPessoa() != null && !liEmpresasSolicComplSocio.getTipoPessoa().equals(TipoPessoa.ESTRANGEIRO.getId())
                && (liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade() != null
                && liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade().getCdMunicipioCid() != null
                && liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade().getCdMunicipioCid().equals(servicosApplicationMB.getMunicipioEmpresa().getCdMunicipio())
                || (!Utils.isNullOrEmpty(liEmpresasSolicComplSocio.getGrContribuintes().getNomCidCnt())
                && liEmpresasSolicComplSocio.getGrContribuintes().getNomCidCnt().toUpperCase().trim().equals
                        (servicosApplicationMB.getMunicipioEmpresa().getMunicipio().toUpperCase().trim()))));
    }

    /**
     * Uses the same test for the neighbourhood input, read by setBairroSocio and setSocioCidade.
     */
    public boolean isRenderIpthBairroSocio() {
        return (liEmpresasSolicComplSocio != null && liEmpresasSolicComplSocio.getGrContribuintes() != null
                && liEmpresasSolicComplSocio.getTipoPessoa() != null && !liEmpresasSolicComplSocio.getTipoPessoa().equals(TipoPessoa.ESTRANGEIRO.getId())
                && (liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade() != null
                && liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade().getCdMunicipioCid() != null
                && liEmpresasSolicComplSocio.getGrContribuintes().getGrCidade().getCdMunicipioCid().equals(servicosApplicationMB.getMunicipioEmpresa().getCdMunicipio())
                || (!Utils.isNullOrEmpty(liEmpresasSolicComplSocio.getGrContribuintes().getNomCidCnt())
                && liEmpresasSolicComplSocio.getGrContribuintes().getNomCidCnt().toUpperCase().trim().equals
                        (servicosApplicationMB.getMunicipioEmpresa().getMunicipio().toUpperCase().trim()))));
    }

    /**
     * Allows typing city, neighbourhood and street only when the delivery city equals the
     * company's municipality city by GrCidade equals; a null city gives false.
     */
    public boolean permitirEscritaCidadeBairroLogradouro() {
        if (liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade() != null
                && liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade().equals(servicosApplicationMB.getMunicipioEmpresa().getGrCidade())) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
    
    /**
     * Stores true when the delivery city equals the company's city, provided it has a name, or
     * when its trimmed upper-case name equals the municipality name. Example: a delivery city
     * named "santos " matches a municipality "SANTOS".
     */
    public void renderizarBotaoPesquisarLogradouroBairro(){
        this.renderizarBotaoPesquisaBairroLogradouro = (liEmpresasSolic != null && liEmpresasSolic.getLiEmpresasSolicCompl() != null
                && (liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade() != null
                && liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade().getNomeCid() != null
                && liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade().equals(servicosApplicationMB.getMunicipioEmpresa().getGrCidade()) 
                || (liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade() != null
                && !Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade().getNomeCid())
                && liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade().getNomeCid().toUpperCase().trim().equals(servicosApplicationMB.getMunicipioEmpresa().getMunicipio().toUpperCase().trim()))));
    }

    /**
     * Shows the legal-entity registration input when a request exists and its type has no
     * configuration or one with isInfRegPj false.
     */
    public boolean isRenderIptPj() {
        GrConfservicoswebempresa conf = liEmpresasSolic != null
                ? servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps()) : null;
        return liEmpresasSolic != null && (conf == null || !conf.isInfRegPj());
    }

    public boolean regraDisableBotalSalvarSolicitacao() {
        return termoAceito;
    }

    /**
     * The CNPJ is read-only for every alteration, and for opening or viability requests only when
     * isSolicitacaoDaJucesp is true.
     */
    public boolean regraReadOnlyIptCnpj() {
        return (liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO)
                || ((liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) && liEmpresasSolic.isSolicitacaoDaJucesp())
                || ((liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.VIABILIDADE) && liEmpresasSolic.isSolicitacaoDaJucesp());
    }

    /**
     * Builds a new list from the enum on each call.
     */
    public List<EmpresasTipoUnidade> getTiposUnidade() {
        return Arrays.asList(EmpresasTipoUnidade.values());
    }

    /**
     * Always returns null so a bound selection shows nothing; all the work of picking a partner's
     * contributor is in the setter.
     */
    public GrContribuintes getGrContribuintes() {
        return null;
    }

    /**
     * Fills the partner in the dialog from a chosen contributor. It needs a current partner, which
     * onNovoLiEmpresaSolicComplSocioButtonClick or the view action provides.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes) {

        if (grContribuintes != null) {
            if (liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList() == null) {
                liEmpresasSolic.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(new ArrayList<>());
            }
            // A contributor already among the request's partners, as judged by the EJB, is
            // ignored, so the same person cannot be added twice.
            if (!ejbSolicitacaoSocios.grContribuinteContemSocio(grContribuintes, liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
                // The full contributor record is fetched again by company and contributor code,
                // rather than using the object passed in.
                GrContribuintes contribuinte = ejbContribuinte.recuperarGrContribuintesCompleto(servicosApplicationMB.getEmpresa().getCodEmp(), grContribuintes.getGrContribuintesPK().getCodCnt());

                liEmpresasSolicComplSocio.setGrContribuintes(contribuinte);
                // The partner's codCntScs is kept equal to the contributor's key.
                liEmpresasSolicComplSocio.setCodCntScs(contribuinte.getGrContribuintesPK().getCodCnt());

                this.cidadeSocio = contribuinte.getGrCidade() != null ? contribuinte.getGrCidade().getNomeCid() : !Utils.isNullOrEmpty(contribuinte.getNomCidCnt()) ? contribuinte.getNomCidCnt() : null;
                this.logradouroSocio = contribuinte.getGrLogra() != null ? contribuinte.getGrLogra().getNomeLog() : !Utils.isNullOrEmpty(contribuinte.getNomLogCnt()) ? contribuinte.getNomLogCnt() : null;
                this.bairroSocio = contribuinte.getGrBairro() != null ? contribuinte.getGrBairro().getNomeBai() : !Utils.isNullOrEmpty(contribuinte.getNomBaiCnt()) ? contribuinte.getNomBaiCnt() : null;
                // The country name is copied as stored, with no empty-text fallback like the other
                // three names.
                this.paisSocio = contribuinte.getNomepaisCnt();
            }
        }
    }

    /**
     * Returns null; the delivery street lookup works only through setGrLograEntrega.
     */
    public GrLogra getGrLograEntrega() {
        return null;
    }

    /**
     * A chosen street sets the link, its code, the street name and its CEP; null clears all of
     * these plus the type and title codes.
     */
    public void setGrLograEntrega(GrLogra grLogradouroEntrega) {

        if (grLogradouroEntrega != null) {
            // Type and title codes change only when the street has them, so a street without them
            // keeps the earlier codes.
            if (grLogradouroEntrega.getCepTipologia() != null) {
                liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setCodTipEnd(grLogradouroEntrega.getCepTipologia().getCodTipCep());
            }
            if (grLogradouroEntrega.getCepTitulacao() != null) {
                liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setCodTitEnd(grLogradouroEntrega.getCepTitulacao().getCodTit());
            }

            liEmpresasSolic.getLiEmpresasSolicCompl().setGrLogra(grLogradouroEntrega);
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodLogEco(grLogradouroEntrega.getGrLograPK().getCodLog());
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setLogradouroEnd(grLogradouroEntrega.getNomeLog());
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setCepEnd(grLogradouroEntrega.getCepLog());

        } else {
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setCodTipEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setCodTitEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().setGrLogra(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodLogEco(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setLogradouroEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setCepEnd(null);
        }
    }

    public GrBairro getGrBairroEntrega() {
        return null;
    }

    /**
     * A chosen neighbourhood sets the link, code and name; null clears all three.
     */
    public void setGrBairroEntrega(GrBairro grBairroEntrega) {

        if (grBairroEntrega != null) {
            liEmpresasSolic.getLiEmpresasSolicCompl().setGrBairro(grBairroEntrega);
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodBaiEco(grBairroEntrega.getGrBairroPK().getCodBai());
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setBairroEnd(grBairroEntrega.getNomeBai());
        } else {
            liEmpresasSolic.getLiEmpresasSolicCompl().setGrBairro(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodBaiEco(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setBairroEnd(null);
        }

    }

    public GrCidade getGrCidadeEntrega() {
        return null;
    }

    /**
     * A null city is ignored here, unlike the street and neighbourhood setters, which clear on
     * null; the clear button covers that case.
     */
    public void setGrCidadeEntrega(GrCidade grCidadeEntrega) {

        if (grCidadeEntrega != null) {
            liEmpresasSolic.getLiEmpresasSolicCompl().setGrCidade(grCidadeEntrega);
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodCidEco(grCidadeEntrega.getCodCid());

            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setMunicipioEnd(grCidadeEntrega.getNomeCid());
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setUfEnd(grCidadeEntrega.getUfCid());

            // A new city makes the old street, neighbourhood, number, complement and CEP invalid,
            // so they are reset before the lookup flag is recomputed for the new city.
            setGrLograEntrega(null);
            setGrBairroEntrega(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setNumeroEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setComplementoEnd(null);
            liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().setCepEnd(null);
            renderizarBotaoPesquisarLogradouroBairro();
        }
    }

    public boolean isTermoAceito() {
        return termoAceito;
    }

    public void setTermoAceito(boolean termoAceito) {
        this.termoAceito = termoAceito;
    }

    /**
     * Returns the terms text configured for the request's type, or null when there is none. It
     * expects liEmpresasSolic to be set.
     */
    public String getTermoConteudo() {
        GrConfservicoswebempresa conf = servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());
        return conf != null ? conf.getTermoCse() : null;
    }

    public LiEmpresasSolicCompl getLiEmpresasSolicComplAlteracao() {
        return liEmpresasSolicComplAlteracao;
    }

    public void setLiEmpresasSolicComplAlteracao(LiEmpresasSolicCompl liEmpresasSolicComplAlteracao) {
        this.liEmpresasSolicComplAlteracao = liEmpresasSolicComplAlteracao;
    }

    public boolean isIsIsento() {
        return isIsento;
    }

    public void setIsIsento(boolean isIsento) {
        this.isIsento = isIsento;
    }

    public String getPaisSocio() {
        return paisSocio;
    }

    public void setPaisSocio(String paisSocio) {
        this.paisSocio = paisSocio;
    }

    public String getLogradouroSocio() {
        return logradouroSocio;
    }

    /**
     * Writes the typed street name to the contributor. When the lookup input is hidden, a
     * previously linked street and its code are dropped so only the typed name remains.
     */
    public void setLogradouroSocio(String logradouroSocio) {
        this.logradouroSocio = logradouroSocio;
        if (liEmpresasSolicComplSocio.getGrContribuintes() != null) {
            liEmpresasSolicComplSocio.getGrContribuintes().setNomLogCnt(logradouroSocio);
        }
        if (!isRenderIpthLogradouroSocio() && liEmpresasSolicComplSocio.getGrContribuintes() != null && liEmpresasSolicComplSocio.getGrContribuintes().getGrLogra() != null) {
            liEmpresasSolicComplSocio.getGrContribuintes().setGrLogra(null);
            liEmpresasSolicComplSocio.getGrContribuintes().setCodLogCnt(null);
        }
    }

    public GrLogra getSocioLogradouro() {
        return null;
    }

    /**
     * A chosen street sets the display name, link, code and stored name together; null changes
     * nothing.
     */
    public void setSocioLogradouro(GrLogra socioLogradouro) {
        if (socioLogradouro != null) {
            logradouroSocio = socioLogradouro.getNomeLog();
            liEmpresasSolicComplSocio.getGrContribuintes().setGrLogra(socioLogradouro);
            liEmpresasSolicComplSocio.getGrContribuintes().setCodLogCnt(socioLogradouro.getGrLograPK().getCodLog());
            liEmpresasSolicComplSocio.getGrContribuintes().setNomLogCnt(socioLogradouro.getNomeLog());
        }
    }

    public GrBacen getSocioPais() {
        return null;
    }

    /**
     * Choosing a country marks the contributor as abroad ("S") and stores the country code and
     * name; null changes nothing.
     */
    public void setSocioPais(GrBacen pais) {

        if (pais != null) {
            paisSocio = pais.getNomepaisBce();
            liEmpresasSolicComplSocio.getGrContribuintes().setExteriorCnt("S");
            liEmpresasSolicComplSocio.getGrContribuintes().setCodPaisCnt(pais.getCodBce());
            liEmpresasSolicComplSocio.getGrContribuintes().setNomepaisCnt(pais.getNomepaisBce());
        }

    }

    public GrCidade getSocioCidade() {
        return null;
    }

    /**
     * Choosing a city stores its link, code and name. When the new city turns on either lookup
     * input, the typed street and neighbourhood names are cleared.
     */
    public void setSocioCidade(GrCidade socioCidade) {
        if (socioCidade != null) {
            cidadeSocio = socioCidade.getNomeCid();
            liEmpresasSolicComplSocio.getGrContribuintes().setGrCidade(socioCidade);
            liEmpresasSolicComplSocio.getGrContribuintes().setCodCidCnt(socioCidade.getCodCid());
            liEmpresasSolicComplSocio.getGrContribuintes().setNomCidCnt(socioCidade.getNomeCid());
            if (isRenderIpthLogradouroSocio() || isRenderIpthBairroSocio()) {
                logradouroSocio = null;
                bairroSocio = null;
            }
        }
    }

    public GrBairro getSocioBairro() {
        return null;
    }

    /**
     * A chosen neighbourhood sets the display name, link, code and stored name; null changes
     * nothing.
     */
    public void setSocioBairro(GrBairro socioBairro) {

        if (socioBairro != null) {
            bairroSocio = socioBairro.getNomeBai();
            liEmpresasSolicComplSocio.getGrContribuintes().setGrBairro(socioBairro);
            liEmpresasSolicComplSocio.getGrContribuintes().setCodBaiCnt(socioBairro.getGrBairroPK().getCodBai());
            liEmpresasSolicComplSocio.getGrContribuintes().setNomBaiCnt(socioBairro.getNomeBai());
        }
    }

    public String getBairroSocio() {
        return bairroSocio;
    }

    public String getCidadeSocio() {
        return cidadeSocio;
    }

    /**
     * Writes the typed neighbourhood name to the contributor and, when the lookup input is hidden,
     * drops any linked neighbourhood and its code.
     */
    public void setBairroSocio(String bairroSocio) {
        this.bairroSocio = bairroSocio;
        if (liEmpresasSolicComplSocio.getGrContribuintes() != null) {
            liEmpresasSolicComplSocio.getGrContribuintes().setNomBaiCnt(bairroSocio);
        }
        if (!isRenderIpthBairroSocio() && liEmpresasSolicComplSocio.getGrContribuintes() != null && liEmpresasSolicComplSocio.getGrContribuintes().getGrBairro() != null) {
            liEmpresasSolicComplSocio.getGrContribuintes().setGrBairro(null);
            liEmpresasSolicComplSocio.getGrContribuintes().setCodBaiCnt(null);
        }
    }

    public List<LiCnae> getCnaes() {
        return null;
    }

    /**
     * Chosen CNAEs are handed to the EJB with the request key and its current activity list; a
     * null or empty selection does nothing.
     */
    public void setCnaes(List<LiCnae> cnaes) {
        if (!Utils.isNullOrEmpty(cnaes)) {
            ejbSolicitacaoAtividades.adicionarCnaes(
                    liEmpresasSolic.getLiEmpresasSolicPK(),
                    liEmpresasSolic.getLiEmpresasSolicAtivList(),
                    cnaes
            );
        }
    }

    public void setCidadeSocio(String cidadeSocio) {
        this.cidadeSocio = cidadeSocio;
    }

    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public LiEmpresasSolicComplSocio getLiEmpresasSolicComplSocio() {
        return liEmpresasSolicComplSocio;
    }

    public void setLiEmpresasSolicComplSocio(LiEmpresasSolicComplSocio liEmpresasSolicComplSocio) {
        this.liEmpresasSolicComplSocio = liEmpresasSolicComplSocio;
    }

    public LiEmpresasSolicAtiv getSolicAtividade() {
        return solicAtividade;
    }

    public boolean isSolicitarCredenciamento() {
        return solicitarCredenciamento;
    }

    public int getActiveIndexTab() {
        return activeIndexTab;
    }

    public void setActiveIndexTab(int activeIndexTab) {
        this.activeIndexTab = activeIndexTab;
    }

    public boolean isPermitirAdicionarCnaes() {
        return permitirAdicionarCnaes;
    }

    public boolean isExibirHorarioFuncionamento() {
        return exibirHorarioFuncionamento;
    }

    public void setExibirHorarioFuncionamento(boolean exibirHorarioFuncionamento) {
        this.exibirHorarioFuncionamento = exibirHorarioFuncionamento;
    }    

    public boolean isRenderizarBotaoPesquisaBairroLogradouro() {
        return renderizarBotaoPesquisaBairroLogradouro;
    }

    public void setRenderizarBotaoPesquisaBairroLogradouro(boolean renderizarBotaoPesquisaBairroLogradouro) {
        this.renderizarBotaoPesquisaBairroLogradouro = renderizarBotaoPesquisaBairroLogradouro;
    }

    public List<TipoPessoa> getTiposPessoa() {
        return tiposPessoa;
    }

    public List<NaturezaJuridica> getNaturezaJuricaList() {
        return naturezaJuricaList;
    }

    public List<TipoResponsavelEmpresa> getTipoResponsavelEmpresaList() {
        return tipoResponsavelEmpresaList;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public boolean isPermitirEditarObjetoSocial() {
        return permitirEditarObjetoSocial;
    }

    /**
     * Built once per view on first call, with each enum value's id as the option value and its
     * description as the label.
     */
    public List<SelectItem> getRegimeEspecialTributacaoList() {
        if (regimeEspecialTributacaoList == null) {
            regimeEspecialTributacaoList = new ArrayList<>();
            for (RegimeEspecialTributacao type : RegimeEspecialTributacao.values()) {
                regimeEspecialTributacaoList.add(new SelectItem(type.getId(), type.getDescricao()));
            }
        }
        return regimeEspecialTributacaoList;
    }

    public boolean isFromAuditorPage() {
        return isFromAuditorPage;
    }

    public void setFromAuditorPage(boolean fromAuditorPage) {
        isFromAuditorPage = fromAuditorPage;
    }

    public boolean isPermitirCredenciamentoISS() {
        return permitirCredenciamentoISS;
    }
}
