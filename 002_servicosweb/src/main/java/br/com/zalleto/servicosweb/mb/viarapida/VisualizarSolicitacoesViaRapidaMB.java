package br.com.zalleto.servicosweb.mb.viarapida;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.abertura.SessionBeanSolicitacaoViaRapidaLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.StatusLicencaJunta;
import br.com.zalleto.servicosweb.enums.empresas.TipoImovelJunta;
import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.abertura.LicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SituacaoLicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SocioDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.mail.MessagingException;

@ManagedBean
@ViewScoped
public class VisualizarSolicitacoesViaRapidaMB {

    private static final Logger log = Logger.getLogger(VisualizarSolicitacoesViaRapidaMB.class.getName());

    /**
     * Application-wide bean supplying the company, e-mail configuration, service configuration and
     * company city used by every save and lookup below.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    @EJB
    private SessionBeanSolicitacaoViaRapidaLocal ejbSolicitacaoViaRapida;
    @EJB
    private SessionBeanMobiliarioLocal ejbMobiliarioLocal;
    @EJB
    private SessionBeanContribuinteLocal ejbContribuintes;
    @EJB
    private SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;

    /**
     * Tab positions of the view's tab panel; the pendency resolvers set indexTabView to one of
     * them so the view reopens on the tab just worked on.
     */
    private final int INDEX_LICENCAS = 0;
    private final int INDEX_SOCIOS = 3;
    private final int INDEX_ENDERECO = 6;

    /**
     * Request under review; nearly every action dereferences it, so setSolicitacao must run before
     * any of them.
     */
    private SolicitacaoLicenciamentoDTO solicitacao;
    private GrContribuintes grContribuintes;
    private List<GrContribuintes> grContribuintesList;
    /**
     * imovel and rural are kept mutually exclusive by their setters; confirmarImovelIrregular
     * clears both so enderecoIrregular becomes the one passed on save.
     */
    private ImovelVO imovel;
    private RuralVO rural;
    private String setorQuadraLote;
    /**
     * Starts as URBANO, but reiniciar sets it to null, which is why resolverPendenciaImovel and
     * the render checks test for null.
     */
    private TipoImovelJunta tipoImovelJunta = TipoImovelJunta.URBANO;
    private EmpresasSolicitacaoTipo solicitacaoTipo;
    private boolean licencaIrregular;
    /**
     * Turned on only by setSolicitacao and off by reiniciar; the search-button render checks
     * require it.
     */
    private boolean permitirSincronizacao = Boolean.FALSE;
    private int indexTabView;
    private List<LiMobil> cadastrosMobil;
    private boolean perguntarTipoSolicParaAuditor;
    private boolean listarCadastrosMobiliario;
    private LiMobil mobiliarioSelecionado;
    /**
     * imovelIrregular is the toggle state, mostrarTelaImovelIrr shows the address panel, and
     * novoEnderecoIrregular marks an address created by the current toggle so cancelling can
     * discard it.
     */
    private boolean imovelIrregular;
    private boolean mostrarTelaImovelIrr;
    private EnderecoVO enderecoIrregular;
    private boolean novoEnderecoIrregular;
    private List<TipoEndereco> tiposEndereco;
    private EnderecoViabilidadeDTO enderecoViabilidadeDTO;

    @PostConstruct
    public void init() {
        // Fills the address-type choices once per view from every TipoEndereco constant.
        tiposEndereco = Arrays.asList(TipoEndereco.values());
    }

    /**
     * Clears request, partner and property state for the next request. cadastrosMobil,
     * mobiliarioSelecionado, licencaIrregular and enderecoViabilidadeDTO are left as they were.
     */
    public void reiniciar() {
        grContribuintes = null;
        grContribuintesList = null;
        solicitacao = null;
        solicitacaoTipo = null;
        imovel = null;
        tipoImovelJunta = null;
        rural = null;
        setorQuadraLote = null;
        permitirSincronizacao = false;
        indexTabView = 0;
        imovelIrregular = Boolean.FALSE;
        mostrarTelaImovelIrr = Boolean.FALSE;
        novoEnderecoIrregular = Boolean.FALSE;
        enderecoIrregular = null;
    }

    /**
     * Saves the request as an opening: converterSolicitacao gets a null registry code,
     * salvarSolicitacao receives the requester's e-mail, and on success the protocol is written to
     * the composite's target attribute before the dialog closes.
     */
    public void novaSolicitacaoAbertura(String sucessUpdate, String dialogId) {
        try {
            solicitacaoTipo = EmpresasSolicitacaoTipo.ABERTURA;
            // Chosen property is imovel if set, else rural, else enderecoIrregular, else null; the
            // same order is used in every save.
            LiEmpresasSolic solic = ejbSolicitacao.converterSolicitacao(servicosApplicationMB.getEmpresa(), solicitacao, grContribuintesList, imovel != null ? imovel : rural != null ? rural : enderecoIrregular != null ? enderecoIrregular : null, solicitacaoTipo, loginMB.getUsuarioLogado().getSeUsuario(), null);
            ejbSolicitacaoViaRapida.salvarSolicitacao(servicosApplicationMB.getConfEmail(), servicosApplicationMB.getEmpresa(), servicosApplicationMB.getGrConfservicosweb(), solic, loginMB.getUsuarioLogado().getSeUsuario(), solicitacao.getSolicitante().getEmail(), JsfUtil.recuperarLinkDoSistema());
            perguntarTipoSolicParaAuditor = Boolean.FALSE;
            JsfUtil.setCompositeAttributeValue("target", solicitacao.getProtocoloViabilidade(), String.class);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            JsfUtil.updateComponenteTela(sucessUpdate);
            JsfUtil.hideDialog(dialogId);
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(VisualizarSolicitacoesViaRapidaMB.class.getName()).log(Level.SEVERE, null, ex);
        } catch (MessagingException | UnsupportedEncodingException | NoSuchAlgorithmException ex) {
            Logger.getLogger(VisualizarSolicitacoesViaRapidaMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Saves the request as a change to an existing registry entry chosen from cadastrosMobil; the
     * entry's codMbl is passed to converterSolicitacao.
     */
    public void sincronizarSolicAlteracao(String sucessUpdate, String closeDialogs, String failUpdate) {
        // Without a chosen entry nothing is saved, and only the warning and failUpdate refresh
        // happen.
        if (mobiliarioSelecionado == null) {
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "auditor.viarapida.sincronizar.alteracao.cadastroNaoSelecionado");
            JsfUtil.updateComponenteTela(failUpdate);
        } else {
            try {
                solicitacaoTipo = EmpresasSolicitacaoTipo.ALTERACAO;
                LiEmpresasSolic solic = ejbSolicitacao
                        .converterSolicitacao(servicosApplicationMB.getEmpresa(), solicitacao, grContribuintesList, imovel != null ? imovel : rural != null ? rural : enderecoIrregular != null ? enderecoIrregular : null, solicitacaoTipo, loginMB.getUsuarioLogado().getSeUsuario(), mobiliarioSelecionado.getLiMobilPK().getCodMbl());
                ejbSolicitacaoViaRapida.salvarSolicitacao(servicosApplicationMB.getConfEmail(), servicosApplicationMB.getEmpresa(), servicosApplicationMB.getGrConfservicosweb(), solic, loginMB.getUsuarioLogado().getSeUsuario(), solicitacao.getSolicitante().getEmail(), JsfUtil.recuperarLinkDoSistema());
                listarCadastrosMobiliario = Boolean.FALSE;
                perguntarTipoSolicParaAuditor = Boolean.FALSE;
                JsfUtil.setCompositeAttributeValue("target", solicitacao.getProtocoloViabilidade(), String.class);
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
                JsfUtil.updateComponenteTela(sucessUpdate);
                JsfUtil.executarJavascript(closeDialogs);
            } catch (ZalletoException ex) {
                // Unlike the other exceptions, a ZalletoException also refreshes failUpdate so the
                // user sees the message.
                JsfUtil.tratarZalletoException(ex);
                JsfUtil.updateComponenteTela(failUpdate);
                Logger.getLogger(VisualizarSolicitacoesViaRapidaMB.class.getName()).log(Level.SEVERE, null, ex);
            } catch (MessagingException ex) {
                Logger.getLogger(VisualizarSolicitacoesViaRapidaMB.class.getName()).log(Level.SEVERE, null, ex);
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(VisualizarSolicitacoesViaRapidaMB.class.getName()).log(Level.SEVERE, null, ex);
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(VisualizarSolicitacoesViaRapidaMB.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Closes the type question and registry list without saving anything.
     */
    public void cancelarDlgTipoSolicitacao() {
        perguntarTipoSolicParaAuditor = Boolean.FALSE;
        listarCadastrosMobiliario = Boolean.FALSE;
    }

    /**
     * Entry point of the save action. It aborts on a duplicate, asks for the request type when
     * required, and otherwise saves directly.
     */
    public void sincronizar(String dialogId, String confirmDialog, String failUpdate, String successUpdate, String dialogTipoSolicitacao, String updateTipoSolicitacao) {
        try {
            // A request already stored for this company under the same request id is rejected with
            // the protocol in the message, and the confirmation dialog closes.
            if (ejbSolicitacaoConsultas.verificarSeExisteSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), solicitacao.getIdSolicitacaoLicenca().toString())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "auditor.viarapida.sincronizar.erro.duplicidade", new Object[]{solicitacao.getProtocoloViabilidade()});
                JsfUtil.updateComponenteTela(failUpdate);
                JsfUtil.hideDialog(confirmDialog);
                return;
            }
            // When the CNPJ calls for a choice, registry entries for that CNPJ are loaded and the
            // type dialog opens; saving then happens through novaSolicitacaoAbertura or
            // sincronizarSolicAlteracao.
            if (ejbSolicitacaoViaRapida.perguntarTipoSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), solicitacao.getCnpj())) {
                carregarListaCadastros();
                JsfUtil.updateComponenteTela(updateTipoSolicitacao);
                JsfUtil.showDialog(dialogTipoSolicitacao);
            } else {
                // Direct path: on success the request id, not the protocol as in the other two
                // saves, goes into the composite's target attribute.
                ejbSolicitacaoViaRapida.sincronizarSolicitacao(servicosApplicationMB.getConfEmail(), servicosApplicationMB.getEmpresa(), servicosApplicationMB.getGrConfservicosweb(), imovel != null ? imovel : rural != null ? rural : enderecoIrregular != null ? enderecoIrregular : null, grContribuintesList, solicitacao, loginMB.getUsuarioLogado().getSeUsuario(), JsfUtil.recuperarLinkDoSistema());
                JsfUtil.setCompositeAttributeValue("target", solicitacao.getIdSolicitacaoLicenca().toString(), String.class);
                JsfUtil.hideDialog(confirmDialog);
                JsfUtil.hideDialog(dialogId);
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
                JsfUtil.updateComponenteTela(successUpdate);
            }
        } catch (ZalletoException fe) {
            // An exception carrying a bundle key is shown through that key with its parameters;
            // otherwise the generic handler formats it.
            if (fe.getResource_bundle_key() != null && !"".equals(fe.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", fe.getResource_bundle_key(), fe.getParams());
            } else {
                JsfUtil.tratarZalletoException(fe);
            }
            JsfUtil.hideDialog(confirmDialog);
            JsfUtil.updateComponenteTela(failUpdate);
        } catch (MessagingException | NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Mail, digest and encoding failures are shown as a generic error; the dialogs stay as
            // they are.
            JsfUtil.tratarZalletoException(new ZalletoException("msg.erro.geral"));
            log.log(Level.SEVERE, e.getMessage(), e);
        }
    }

    public void carregarListaCadastros() {
        // Registry entries for this company and the request's CNPJ, listed for selection in the
        // type dialog.
        cadastrosMobil = ejbMobiliarioLocal.recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(), solicitacao.getCnpj());
    }

    /**
     * Toggles irregular-address mode. Turning it on shows the panel and creates an empty address
     * in the company's city only if none exists. Turning it off discards the address.
     */
    public void informarImovelIrregular() {
        imovelIrregular = !imovelIrregular;
        if (imovelIrregular) {
            mostrarTelaImovelIrr = Boolean.TRUE;
        } else {
            mostrarTelaImovelIrr = Boolean.FALSE;
        }
        // An address kept from an earlier toggle is reused and marked not new, so cancelling later
        // keeps it.
        if (mostrarTelaImovelIrr) {
            if (enderecoIrregular == null) {
                enderecoIrregular = new EnderecoVO(servicosApplicationMB.getGrCidadeEmpresa().getCodCid());
                novoEnderecoIrregular = Boolean.TRUE;
            } else {
                novoEnderecoIrregular = Boolean.FALSE;
            }
        } else {
            enderecoIrregular = null;
        }
    }

    public void alterarImovelIrregular() {
        // Reopens the panel for the current address without changing novoEnderecoIrregular.
        mostrarTelaImovelIrr = Boolean.TRUE;
    }

    /**
     * Hides the panel; if the address was created by the latest toggle, the toggle is undone and
     * the address dropped, while an older confirmed address is kept.
     */
    public void cancelarImovelIrregular() {
        mostrarTelaImovelIrr = Boolean.FALSE;
        if (novoEnderecoIrregular) {
            imovelIrregular = Boolean.FALSE;
            enderecoIrregular = null;
        }
    }

    /**
     * Makes the irregular address the property used on save by clearing imovel and rural, which
     * the save ternary checks first.
     */
    public void confirmarImovelIrregular() {
        mostrarTelaImovelIrr = Boolean.FALSE;
        novoEnderecoIrregular = Boolean.FALSE;
        imovel = null;
        rural = null;
    }

    /**
     * Links the request's partners to contributor records and replaces grContribuintesList with
     * the result; an empty partner list is passed as null.
     */
    public void resolverPendenciasSocio() {
        try {
            grContribuintesList = ejbContribuintes.vincularContribuintes(servicosApplicationMB.getEmpresa().getCodEmp(),
                    solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios() != null && !Utils.isNullOrEmpty(solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios()) ? solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios() : null,
                    servicosApplicationMB.getEmpresa().getMasccontribEmp(), solicitacao.getProtocoloViabilidade(),
                    Boolean.FALSE);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.sincronizar.socios.ok");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
        // Set even after a failure, so the view stays on the partner tab.
        indexTabView = INDEX_SOCIOS;
    }

    public void resolverPendenciaImovel() {
        // A null type is treated as URBANO and stored back, so later render checks see URBANO.
        if (tipoImovelJunta == null) {
            tipoImovelJunta = TipoImovelJunta.URBANO;
        }

        // RURAL uses the rural lookup; URBANO, SEM_REGULARIZACAO and any other value use the urban
        // lookup by setorQuadraLote.
        switch (tipoImovelJunta) {
            case RURAL:
                resolverPendenciaImovelRural();
                break;
            case URBANO:
            case SEM_REGULARIZACAO:
                resolverPendenciaImovelUrbano();
                break;
            default:
                resolverPendenciaImovelUrbano();
                break;
        }

    }

    /**
     * Looks up the urban property by setorQuadraLote, which may have been edited through its
     * setter after setSolicitacao formatted it.
     */
    public void resolverPendenciaImovelUrbano() {
        try {
            imovel = ejbSolicitacaoViaRapida.vincularImovelUrbano(servicosApplicationMB.getEmpresa().getCodEmp(), setorQuadraLote);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.sincronizar.imovel.ok");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
        indexTabView = INDEX_ENDERECO;
    }

    public void resolverPendenciaImovelRural() {
        try {
            // Uses the raw inscription from enderecoViabilidadeDTO, not the masked
            // setorQuadraLote, and needs setSolicitacao to have set that DTO.
            rural = ejbSolicitacaoViaRapida.vincularImovelRural(servicosApplicationMB.getEmpresa().getCodEmp(), enderecoViabilidadeDTO.getInscricaoPrincipal().getInscricaoImovel());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.sincronizar.imovel.ok");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
        indexTabView = INDEX_ENDERECO;
    }

    /**
     * The request is ready when partners are linked and some property holder is filled.
     */
    public boolean isStatusConcluidoSolicitacao() {
        return isStatusSociosOK() && statusImovelOK();
    }

    /**
     * Per-row partner check delegated to the session bean with the current linked list.
     */
    public boolean isStatusSocioOK(SocioDTO responsavelEmpresa) {
        return ejbSolicitacaoViaRapida.isStatusSociosOK(responsavelEmpresa, grContribuintesList);
    }

    /**
     * True when a request is loaded and either it lists no partners (no company data, null or
     * empty partner list), or grContribuintesList is non-null and has as many entries as partners.
     * Example: 3 partners with 2 linked gives false; with 3 linked gives true.
     */
    public boolean isStatusSociosOK() {
        return (solicitacao != null && (solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa() == null
                || solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios() == null || Utils.isNullOrEmpty(solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios()))
                || (grContribuintesList != null && (Utils.isNullOrEmpty(solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios()))
                || grContribuintesList != null && grContribuintesList.size() == solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios().size()));
    }

    /**
     * Reads only the first situation, so the licence must carry at least one. Returns true when
     * that code differs from the IRREGULARIDADE_PENDENTE id, false for a null licence.
     */
    public boolean isStatusLicencaIrregular(LicencaDTO licenca) {
        return licenca != null && licenca.getSituacaoLicenca().get(0).getCodigo() != StatusLicencaJunta.IRREGULARIDADE_PENDENTE.getId();
    }

    /**
     * Rural search appears only while saving is allowed, irregular mode is off and the type is
     * RURAL or SEM_REGULARIZACAO; the urban check below mirrors it with URBANO.
     */
    public boolean renderizarBotaoPesquisarRural() {
        return permitirSincronizacao && tipoImovelJunta != null
                && !isImovelIrregular()
                && (tipoImovelJunta == TipoImovelJunta.RURAL || tipoImovelJunta == TipoImovelJunta.SEM_REGULARIZACAO);
    }

    public boolean renderizarBotaoPesquisarUrbano() {
        return permitirSincronizacao && tipoImovelJunta != null
                && !isImovelIrregular()
                && (tipoImovelJunta == TipoImovelJunta.URBANO || tipoImovelJunta == TipoImovelJunta.SEM_REGULARIZACAO);
    }

    public boolean renderizarPgRural() {
        // && binds tighter than ||: the rural panel shows either for RURAL outside irregular mode,
        // or for SEM_REGULARIZACAO once a rural record is linked, whatever the irregular toggle.
        return tipoImovelJunta != null && !isImovelIrregular() && tipoImovelJunta.equals(TipoImovelJunta.RURAL)
                || tipoImovelJunta == TipoImovelJunta.SEM_REGULARIZACAO && rural != null;
    }

    public boolean statusImovelOK() {
        return statusImovelUrbanoOK() || statusImovelRurakOK() || enderecoIrregular != null;
    }

    public boolean statusImovelUrbanoOK() {
        return imovel != null;
    }

    public boolean statusImovelRurakOK() {
        return rural != null;
    }

    /**
     * A null request is ignored and earlier state stays. Otherwise it reads the first viability
     * address, formats the inscription, sets the property type, enables saving and fetches the
     * request type and licence flag.
     */
    public void setSolicitacao(SolicitacaoLicenciamentoDTO solicitacao) {
        if (solicitacao != null) {
            this.solicitacao = solicitacao;
            boolean formatarMascara = Boolean.TRUE;
            // Only the first viability address is used; the request must carry at least one.
            enderecoViabilidadeDTO = solicitacao.getEstabelecimento().getEnderecosViabilidade().get(0);
            setorQuadraLote = enderecoViabilidadeDTO.getInscricaoPrincipal().getInscricaoImovel();
            if (!Utils.isNullOrEmpty(setorQuadraLote)) {
                // Any letter in the inscription disables mask formatting, so alphanumeric
                // inscriptions are kept as received.
                for (char campo : setorQuadraLote.toCharArray()) {
                    if (Character.isAlphabetic(campo)) { // Se atender as condições do IF, significa que possui alguma letra.
                        formatarMascara = Boolean.FALSE;
                        break;
                    }
                }
                // The length test uses the raw value with its separators: for "12-345" the mask
                // must have at least 6 characters, and the digits "12345" are then formatted with
                // it.
                if (formatarMascara && setorQuadraLote != null && servicosApplicationMB.getEmpresa().getMasciptuEmp() != null
                        && servicosApplicationMB.getEmpresa().getMasciptuEmp().length() >= setorQuadraLote.length()) {
                    try {
                        // If formatting throws, the exception is swallowed and the unformatted
                        // inscription stays.
                        setorQuadraLote = Formatacao.formatarMaskNumber(setorQuadraLote.replaceAll("[^0-9]", ""), servicosApplicationMB.getEmpresa().getMasciptuEmp());
                    } catch (Exception e) {
                        // tratando caso vir número no setor quadra lote que for maior que a máscara Prefeitura.
                    }
                }
                // Defaults to SEM_REGULARIZACAO and maps the inscription type code when present.
                // With an empty inscription this block is skipped and the type keeps its previous
                // value.
                tipoImovelJunta = TipoImovelJunta.SEM_REGULARIZACAO;
                if (enderecoViabilidadeDTO.getInscricaoPrincipal().getTipoInscricaoImovel().getCodigo() != null) {
                    tipoImovelJunta = TipoImovelJunta.get(Integer.valueOf(enderecoViabilidadeDTO.getInscricaoPrincipal().getTipoInscricaoImovel().getCodigo()));
                }
            }
            this.permitirSincronizacao = Boolean.TRUE;
            this.solicitacaoTipo = ejbSolicitacaoViaRapida.recuperarTipoSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), this.solicitacao.getCnpj());
            licencaIrregular = ejbSolicitacaoViaRapida.isAlgumaLicencaIrregular(solicitacao);
        }
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        // The grContribuintes field is not assigned here; the list returned by adicionarSocio
        // replaces grContribuintesList.
        grContribuintesList = ejbSolicitacaoViaRapida.adicionarSocio(grContribuintesList, grContribuintes, solicitacao);
    }

    /**
     * Setting an urban property drops any rural one; passing null clears imovel and leaves rural
     * alone. setRural mirrors this.
     */
    public void setImovel(ImovelVO imovel) {
        if (imovel != null) {
            rural = null;
        }
        this.imovel = imovel;
    }

    public void setRural(RuralVO rural) {
        if (rural != null) {
            imovel = null;
        }
        this.rural = rural;
    }

    /**
     * Copies the chosen street's code and name into enderecoIrregular, which must already exist,
     * so it is only usable while irregular mode has created the address. setBairro works the same
     * way.
     */
    public void setLogra(GrLogra logra) {
        if (logra != null) {
            enderecoIrregular.setCodLogradouro(logra.getGrLograPK().getCodLog());
            enderecoIrregular.setLogradouro(logra.getNomeLog());
        }
    }

    public void setBairro(GrBairro bairro) {
        if (bairro != null) {
            enderecoIrregular.setCodBai(bairro.getGrBairroPK().getCodBai());
            enderecoIrregular.setBairro(bairro.getNomeBai());
        }
    }

    // GETTER SETTER
    public SolicitacaoLicenciamentoDTO getSolicitacao() {
        return solicitacao;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public ImovelVO getImovel() {
        return imovel;
    }

    public String getSetorQuadraLote() {
        return setorQuadraLote;
    }

    public void setSetorQuadraLote(String setorQuadraLote) {
        this.setorQuadraLote = setorQuadraLote;
    }

    public RuralVO getRural() {
        return rural;
    }

    /**
     * Always returns null; a street choice is kept only through setLogra copying it into the
     * address. getBairro behaves the same.
     */
    public GrLogra getLogra() {
        return null;
    }

    public GrBairro getBairro() {
        return null;
    }

    public TipoImovelJunta getTipoImovelJunta() {
        return tipoImovelJunta;
    }

    public String getIncra() {
        throw new RuntimeException("Não implmementado");
    }

    public void setTipoImovelJunta(TipoImovelJunta tipoImovelJunta) {
        this.tipoImovelJunta = tipoImovelJunta;
    }

    public EmpresasSolicitacaoTipo getSolicitacaoTipo() {
        return solicitacaoTipo;
    }

    public boolean isLicencaIrregular() {
        return licencaIrregular;
    }

    public boolean isPermitirSincronizacao() {
        return permitirSincronizacao;
    }

    public int getIndexTabView() {
        return indexTabView;
    }

    public void setIndexTabView(int indexTabView) {
        this.indexTabView = indexTabView;
    }

    /**
     * Exposes the tab positions so the view can compare them with indexTabView.
     */
    public int getINDEX_SOCIOS() {
        return INDEX_SOCIOS;
    }

    public int getINDEX_ENDERECO() {
        return INDEX_ENDERECO;
    }

    public List<LiMobil> getCadastrosMobil() {
        return cadastrosMobil;
    }

    public LiMobil getMobiliarioSelecionado() {
        return mobiliarioSelecionado;
    }

    public void setMobiliarioSelecionado(LiMobil mobiliarioSelecionado) {
        this.mobiliarioSelecionado = mobiliarioSelecionado;
    }

    public boolean isPerguntarTipoSolicParaAuditor() {
        return perguntarTipoSolicParaAuditor;
    }

    public boolean isListarCadastrosMobiliario() {
        return listarCadastrosMobiliario;
    }

    public boolean isImovelIrregular() {
        return imovelIrregular;
    }

    public void setImovelIrregular(boolean imovelIrregular) {
        this.imovelIrregular = imovelIrregular;
    }

    public boolean isMostrarTelaImovelIrr() {
        return mostrarTelaImovelIrr;
    }

    public void setMostrarTelaImovelIrr(boolean mostrarTelaImovelIrr) {
        this.mostrarTelaImovelIrr = mostrarTelaImovelIrr;
    }

    public EnderecoVO getEnderecoIrregular() {
        return enderecoIrregular;
    }

    public boolean isNovoEnderecoIrregular() {
        return novoEnderecoIrregular;
    }

    public void setNovoEnderecoIrregular(boolean novoEnderecoIrregular) {
        this.novoEnderecoIrregular = novoEnderecoIrregular;
    }

    public List<TipoEndereco> getTiposEndereco() {
        return tiposEndereco;
    }

    // INJECT
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public EnderecoViabilidadeDTO getEnderecoViabilidadeDTO() {
        return enderecoViabilidadeDTO;
    }

}
