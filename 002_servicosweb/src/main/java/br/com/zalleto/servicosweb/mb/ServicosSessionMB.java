/*
 * Session-scoped JSF backing bean for the public portal's lookup screens, keeping one user's
 * current query state for the property (IPTU), business, water and sewage, rural, taxpayer,
 * school, cemetery and document-authenticity flows. A first non-postback request calls
 * inicializarModulo. That clears every module value object through clearAllVO, creates the chosen
 * module's object and sets its query type and input mask from the portal configuration and company
 * record held by ServicosApplicationMB. AJAX validar* methods check the typed number through the
 * injected EJBs and report a boolean validacaoOK callback parameter to the page. The redirecionar*
 * and carregarDados* methods then load full records into the value object before navigating. Each
 * initializer starts with clearAllVO, and the lazy getters call those initializers, so at most one
 * module object is normally populated.
 */
package br.com.zalleto.servicosweb.mb;

import br.com.zalleto.servicosweb.business.SessionBeanAlvaraLocal;
import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.SessionBeanSisObraPref;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.itbi.SessionBeanItbiLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.cemiterio.CemiterioVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.geral.GeralVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.ModuloVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.OpcaoVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.ImageLoader;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.apache.commons.lang3.StringUtils;
import org.primefaces.PrimeFaces;
import org.primefaces.context.RequestContext;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

/**
 * Registered as a JSF managed bean in session scope, so the value objects, typed numbers and
 * selected module persist across the pages of one user session. It implements Serializable because
 * session attributes may be serialized by the container.
 */
@ManagedBean
@SessionScoped
public class ServicosSessionMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Injected local EJB facades. Every lookup, validation and data load goes through these. This
     * bean only stores the results and turns failures into faces messages.
     */
    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @EJB(name = "SessionBeanAlvara")
    private SessionBeanAlvaraLocal sessionBeanAlvara;


    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;


    /**
     * Injected by its plain interface type. In this bean it is used only by validarDocumento, to
     * check whether an authenticity code belongs to a construction document.
     */
    @EJB(name = "SessionBeanSisObraPref")
    private SessionBeanSisObraPref sessionBeanSisObraPref;


    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    @EJB(name = "SessionBeanRural")
    private SessionBeanRuralLocal sessionBeanRural;


    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal sessionBeanContribuinte;

    /**
     * Package-private injected ITBI facade. It is used only by validarDocumento, to test whether
     * an authenticity code belongs to an ITBI document.
     */
    @EJB
    SessionBeanItbiLocal ejbItbi;
    /**
     * Managed Bean injetadas.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;
    /**
     * Atributos.
     */
    //Value Object no qual são armazenados os dados do imóvel.
    //O objeto é criado quando selecionado o módulo imobiliário.
    private String mask;
    private ImobiliarioVO imobiliario;
    //Value Object no qual são armazenados os dados do mobiliário.
    //O objeto é criado quando selecionado o módulo mobiliário.
    private MobiliarioVO mobiliario;
    /**
     * Created empty by inicializarAguaEsgoto. It is replaced by the record chosen in
     * selecionarAguaEsgoto or by the one loaded in carregarDadosAguaEsgoto, which may be null.
     */
    private AguaEsgotoVO aguaEsgoto;
    //Value Object no qual serão armazenados os dados do contribuinte.
    //O objeto é criado quando selecionado o módulo contribuinte.
    private ContribuinteVO contribuinte;
    //Value Object no qual serão armazenados os dados do contribuinte.
    //O objeto é criado quando selecionado o módulo contribuinte, através da consulta a instituições de ensino.
    private ContribuinteVO escola;
    /**
     * Created by inicializarRural and overwritten by carregarDadosRural with whatever
     * recuperarRuralVO returns.
     */
    private RuralVO rural;
    /**
     * Created by inicializarCemiterio. No lookup in this bean fills it.
     */
    private CemiterioVO cemiterio;
    //Value Object no qual serão armazenados os dados do módulo geral, que são compartilhados entre todos os módulos.
    private GeralVO geral;
    private String numeroConsultaImovel; //Número do imóvel (cadastro ou inscrição), definido pelo usuário.
    private String numeroConsultaRural; //Número do cadastro rural, definido pelo usuário.
    private String numeroConsultaContribuinte; //Número do cadastro de contribuinte, definido pelo usuário.
    private String numeroConsultaAluno; //Número de consulta do aluno (módulo contribuinte), definido pelo usuário.
    /**
     * The CADASTRO default only holds until carregarTipoConsultaImovel replaces it with the
     * portal's configured type. The same pattern applies to the three query types below.
     */
    private TipoConsultaImovel tipoConsultaImovel = TipoConsultaImovel.CADASTRO; //Parâmetro exigido como argumento no método de pesquisa, que informa o tipo de consulta que será realizada com o número de pesquisa (cadastro ou inscrição).
    private TipoConsultaMobil tipoConsultaMobil = TipoConsultaMobil.CADASTRO; //Parâmetro exigido como argumento no método de pesquisa, que informa o tipo de consulta que será realizada com o número de pesquisa (cadastro, inscrição ou CPF/CNPJ).
    private TipoConsultaRural tipoConsultaRural = TipoConsultaRural.CADASTRO; //Parâmetro exigido como argumento no método de pesquisa, que informa o tipo de consulta que será realizada com o número de pesquisa.
    private TipoConsultaAgua tipoConsultaAgua = TipoConsultaAgua.INSTALACAO; //Parâmetro exigido como argumento no método de pesquisa, que informa o tipo de consulta que será realizada com o número de pesquisa (instalação ou CPF/CNPJ).
    /**
     * Business number typed by the user, formatted by setCodigoMobiliario. It is cleared when
     * validarCodigoMobiliario fails and overwritten by selecionarMobiliario.
     */
    private String codigoMobiliario;
    /**
     * Water installation number typed by the user, formatted by setNumeroInstalacaoAgua and
     * cleared when validarNumeroInstalacaoAgua fails.
     */
    private String numeroInstalacaoAgua;
    private ModuloVO moduloSelecionado; //Módulo selecionado
    /**
     * Set by gotToActionSubMenu. Its CPF/CNPJ flag affects which CPF/CNPJ field is shown, and its
     * presence selects the option-specific anonymous branch of validarNumeroConsultaImovel.
     */
    private OpcaoVO opcaoVOSelecionado;
    private String tipoPessoaContribuinte = TipoPessoa.FISICA.getId(); //Tipo de pessoa utilizado para formato campo consulta número (FISICA ao iniciar a tela).
    private String tipoConsultaDocumento; //Tipo de documento a consultar
    private boolean integracao = false; //Indica que a aplicação está sendo utilizada para integração com outra aplicação.
    /**
     * Stored through Formatacao.limparCpf, so every EJB call receives the cleaned form.
     */
    private String cpfCnpj; //CPF ou CNPJ informado na consulta.
    private StreamedContent imagem; //Imagem exibida nas telas.
    //Lista de cadastros de IPTU quando possuir um ou mais relacionados ao CPF/CNPJ digitado no campo de consulta.
    private List<IpCadIptu> iptus;
    //Lista de mobiliarios quando um ou mais relacionados ao CPF/CNPJ digitado no campo de consulta.
    private List<MobiliarioVO> mobiliarios;
    /**
     * Filled when a taxpayer number does not validate directly. The list feeds the dlgSelecionaCnt
     * selection dialog, which calls selecionarContribuinte.
     */
    private List<ContribuinteVO> contribuintes;
    /**
     * Filled by the CPF/CNPJ fallback of validarNumeroInstalacaoAgua. The dialog
     * dlgSelecionaAguaEsgoto offers this list when it has more than one entry.
     */
    private List<AguaEsgotoVO> aguas;
    /**
     * Set through its setter and reset to false by retornar.
     */
    private boolean retornarAberturaEmpresa = Boolean.FALSE;

    /**
     * @param servicosApplicationMB the servicosApplicationMB to set
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        // JSF injects the @ManagedProperty through this setter. Without it the property could not
        // be applied and every use of servicosApplicationMB would fail.
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * Limpar atributos da sessão.
     */
    public void clearAllVO() {
        // Drops every module value object plus the selected module, the selected option and the
        // typed CPF/CNPJ. Typed numbers, query types, mask, result lists, image and integracao are
        // kept. Of the initializers, only inicializarImobiliario also resets its own typed number.
        imobiliario = null;
        mobiliario = null;
        aguaEsgoto = null;
        rural = null;
        contribuinte = null;
        escola = null;
        cemiterio = null;
        geral = null;
        moduloSelecionado = null;
        cpfCnpj = null;
        opcaoVOSelecionado = null;
    }

    /**
     * Método para inicializar o objeto específico do módulo e limpar os outros da sessão.
     *
     * @param codMod
     */
    public void inicializarModulo(String codMod) {
        // Integer.parseInt throws NumberFormatException for a non-numeric code. That happens
        // before the postback check, so it fails on every request, not only the first.
        final int modulo = Integer.parseInt(codMod);
        // Runs only on the initial request of a view. Re-initializing on postbacks would wipe the
        // value object and the typed number during the page's own AJAX calls.
        if (!JsfUtil.getContext().isPostback()) {
            // Codes 1 to 5 pick a module initializer. Any other code only clears the session
            // state, e.g. "7" calls clearAllVO and then selects whatever Modulo.get(7) resolves
            // to.
            switch (modulo) {
                case 1:
                    inicializarImobiliario();
                    break;
                case 2:
                    inicializarMobiliario();
                    break;
                case 3:
                    inicializarAguaEsgoto();
                    break;
                case 4:
                    inicializarRural();
                    break;
                case 5:
                    inicializarContribuinte();
                    break;

                default:
                    clearAllVO();
            }

            // The module must be selected after the switch, because every initializer (and the
            // default branch) calls clearAllVO, which nulls moduloSelecionado.
            setModuloSelecionado(servicosApplicationMB.getModulo(Modulo.get(modulo)));
        }
    }

    //Início Imobiliário

    /**
     * Método para inicializar atributos do objeto Imobiliário.
     */
    public void inicializarImobiliario() {
        // Clears first, then creates the value object, then loads the configured query type and
        // mask. carregarTipoConsultaImovel must run before any value is formatted, because the
        // mask depends on tipoConsultaImovel.
        clearAllVO();
        imobiliario = new ImobiliarioVO();
        carregarTipoConsultaImovel();
        numeroConsultaImovel = null;
    }

    /**
     * Same as inicializarImobiliario, but it selects the first module in the application's list.
     * That list must be non-empty, or get(0) throws IndexOutOfBoundsException.
     */
    public void iniciliazarAtualizaImobiliario() {
        inicializarImobiliario();
        setModuloSelecionado(servicosApplicationMB.getModulos().get(0));
    }

    /**
     * Retorna a máscara específica do número de consulta imobiliária (inscrição ou cadastro).
     *
     * @return
     */
    private String getMascaraNumeroConsultaImovel() {
        // Cadastro-based types use the company's IPTU mask and inscription-based types use the
        // matrícula mask. Any other type yields null, which setMask stores as no mask. A null
        // tipoConsultaImovel makes the switch throw NullPointerException.
        switch (tipoConsultaImovel) {
            case CADASTRO:
            case CPF_CNPJ_CADASTRO:
            case CPF_CNPJ_OU_CADASTRO:
                return getMascaraCadastroImovel();

            case INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
            case CPF_CNPJ_OU_INSCRICAO:
                return servicosApplicationMB.getEmpresa().getMascmatriculaEmp();
            default:
                return null;
        }
    }

    /**
     * Exposes the IPTU mask to views and serves the cadastro cases of
     * getMascaraNumeroConsultaImovel.
     */
    public String getMascaraCadastroImovel() {
        return servicosApplicationMB.getEmpresa().getMasciptuEmp();
    }

    /**
     * Carrega o tipo de consulta de imobiliário configurada no portal (inscrição ou cadastro).
     */
    private void carregarTipoConsultaImovel() {
        // Maps the configuration code to the enum, then recomputes the mask for that type, so the
        // field's mask always follows the configured query type.
        tipoConsultaImovel = TipoConsultaImovel.get(servicosApplicationMB.getGrConfservicosweb().getTipoConsultaCsw());
        setMask(getMascaraNumeroConsultaImovel());
    }

    /**
     * Direciona para o form imobiliário carregando dados do imóvel.
     *
     * @return String com outcome.
     */
    public String redirecionarImobiliario() {
        // Loads the property only when needed, then returns the form outcome. A ZalletoException
        // with a non-empty bundle key becomes an error message, and a null outcome keeps the user
        // on the current view.
        try {
            carregarDadosImobiliario();
            return "formImobiliario";
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            return null;
        }
    }

    /**
     * Direciona para o form atualização imobiliário carregando dados do imóvel.
     *
     * @return String com outcome.
     */
    public String redirecionarAtualizacaoImobiliario() {
        // Same loading and error handling as redirecionarImobiliario, but it navigates to the
        // property update form.
        try {
            carregarDadosImobiliario();
            return "formAtualizaImovel";
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            return null;
        }
    }

    public String selecionarImovel(IpCadIptu imovelSelecionado) {
        // For the two cadastro-with-CPF/CNPJ types the stored number is the cadastro code, and for
        // every other type it is the inscription (matric). Validation and loading below always use
        // the cadastro code with CADASTRO, whatever the configured type.
        numeroConsultaImovel = getTipoConsultaImovel().equals(TipoConsultaImovel.CPF_CNPJ_CADASTRO) || getTipoConsultaImovel().equals(TipoConsultaImovel.CPF_CNPJ_OU_CADASTRO) ? imovelSelecionado.getIpCadIptuPK().getCodIpt() : imovelSelecionado.getMatricIpt();
        try {
            // The EJB returns an int, and only 1 counts as valid. CPF/CNPJ is passed only when the
            // selected module uses it, and moduloSelecionado must be non-null here.
            if (sessionBeanImobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                    imovelSelecionado.getIpCadIptuPK().getCodIpt(),
                    TipoConsultaImovel.CADASTRO,
                    (moduloSelecionado.getUtilizaCpfCnpj().equals("S")) ? cpfCnpj : null, false, null) == 1) {
                getImobiliario().setNumeroConsultaImovel(numeroConsultaImovel);
                try {
                    // Loads the property directly by cadastro code. carregarDadosImobiliario later
                    // reloads only when its mismatch conditions hold.
                    imobiliario.setImovel(sessionBeanImobiliario.recuperarImovel(servicosApplicationMB.getEmpresa().getCodEmp(),
                            imovelSelecionado.getIpCadIptuPK().getCodIpt(),
                            TipoConsultaImovel.CADASTRO));
                    // Sends an HTTP redirect to the property form, built on the servlet context
                    // path. The method still returns null, so JSF navigation adds nothing.
                    FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/public/imobiliario/formImobiliario.xhtml");
                } catch (ZalletoException e) {
                    if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                        JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
                    }
                } catch (IOException ex) {
                    // An I/O failure during the redirect is logged at SEVERE level and also shown
                    // to the user.
                    Logger.getLogger(ServicosSessionMB.class.getName()).log(Level.SEVERE, null, ex);
                    JsfUtil.addErrorMessage("formMessages", ex);
                }
            }
        } catch (ZalletoException e) {
            // Validation errors from isValid are added with a null client id, so they appear as
            // global messages instead of under the query field.
            JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
        }
        return null;
    }

    /**
     * Retorna o rótulo do campo de número de consulta conforme o tipo de consulta do imóvel (inscrição ou cadastro).
     *
     * @return String com a descrição
     */
    public String getImovelInputDescription() {
        // Inscription-based types pick their label in three steps: the cadastro label for one
        // specific company CNPJ, then the portal's custom inscription label if configured, then
        // the bundle's inscription label. All other types get the cadastro label. The company CNPJ
        // must be non-null for the equals call.
        switch (getTipoConsultaImovel()) {
            case INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
            case CPF_CNPJ_OU_INSCRICAO:
                // Para esta empresa o rótulo exibido é o de cadastro.
                if (servicosApplicationMB.getEmpresa().getCnpjEmp().equals("45665890000199")) {
                    return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.dialogNumeroConsulta.cadastro.label", null, JsfUtil.getContext().getViewRoot().getLocale());
                } else if (!Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw())) {
                    return servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw();
                } else {
                    return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.dialogNumeroConsulta.inscricao.label", null, JsfUtil.getContext().getViewRoot().getLocale());
                }
            default:
                return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.dialogNumeroConsulta.cadastro.label", null, JsfUtil.getContext().getViewRoot().getLocale());
        }
    }

    /**
     * Retorna o texto exibido no placeholder do campo onde será digitado o número de consulta.
     *
     * @return
     */
    public String getImovelInputRequiredDescription() {
        // Placeholder text follows the same inscription-or-cadastro split as the label, without
        // the per-company or configured overrides.
        switch (getTipoConsultaImovel()) {
            case INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
            case CPF_CNPJ_OU_INSCRICAO:
                return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.dialogNumeroConsulta.inscricao.required", null, JsfUtil.getContext().getViewRoot().getLocale());
            default:
                return JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.dialogNumeroConsulta.cadastro.required", null, JsfUtil.getContext().getViewRoot().getLocale());
        }
    }

    /**
     * Exibe/Oculta campo CPF/CNPJ.
     *
     * @return "S" para exibir campo e "N" para ocultar.
     */
    public String exibirCpfCnpjConsultaImovel() {
        // && binds tighter than ||, so each null check guards only its own getter. The field is
        // shown when the module or the option asks for CPF/CNPJ, or when the query type itself
        // includes CPF/CNPJ.
        if (getModuloSelecionado() != null && "S".equals(getModuloSelecionado().getUtilizaCpfCnpj())
                || getOpcaoVOSelecionado() != null && "S".equals(getOpcaoVOSelecionado().getUtilizaCpfCnpj())
                || getTipoConsultaImovel() == TipoConsultaImovel.CPF_CNPJ_CADASTRO
                || getTipoConsultaImovel() == TipoConsultaImovel.CPF_CNPJ_INSCRICAO
                || getTipoConsultaImovel() == TipoConsultaImovel.CPF_CNPJ_OU_CADASTRO
                || getTipoConsultaImovel() == TipoConsultaImovel.CPF_CNPJ_OU_INSCRICAO) {
            return "S";
        }
        return "N";
    }

    /**
     * True for the imobiliário module unless the configured property query code is "G" or "H", and
     * always true for the mobiliário module. It is false when no module is selected or for any
     * other module. The configured code must be non-null.
     */
    public boolean isCpfCnpjRequired() {

        if (getModuloSelecionado() != null) {
            if (Modulo.IMOBILIARIO.equals(Modulo.get(getModuloSelecionado().getCodMod()))
                    && (!servicosApplicationMB.getGrConfservicosweb().getTipoConsultaCsw().equals("G") && !servicosApplicationMB.getGrConfservicosweb().getTipoConsultaCsw().equals("H"))) {
                return true;
            } else if (Modulo.MOBILIARIO.equals(Modulo.get(getModuloSelecionado().getCodMod()))) {
                return true;
            }

        }
        return false;
    }

    /**
     * Valida o número informado na consulta de imobiliário conforme a condição configurada no portal (inscrição/cadastro).
     *
     * @return String com outcome.
     */
    public String validarNumeroConsultaImovel() {
        // AJAX validation of the property query field. The page reads the boolean callback
        // parameter validacaoOK. The returned string is always the constant "validacaoOK",
        // whatever the result.
        RequestContext requestContext = RequestContext.getCurrentInstance();
        boolean redireciona = Boolean.FALSE;
        // The two "CPF/CNPJ or number" types need at least one field filled. With both empty, only
        // a warning is added and validacaoOK is false.
        if ((tipoConsultaImovel == TipoConsultaImovel.CPF_CNPJ_OU_CADASTRO || tipoConsultaImovel == TipoConsultaImovel.CPF_CNPJ_OU_INSCRICAO)
                && Utils.isNullOrEmpty(numeroConsultaImovel) && Utils.isNullOrEmpty(cpfCnpj)) {
            JsfUtil.addErrorMessage("compInformarNumeroMensagens", "br.com.zalleto.servicosweb.bundle.resources_messages", "imobiliario.alerta.informeUmCampo", null);
        } else {
            try {
                // Nothing is checked unless the selected module is imobiliário. Otherwise
                // redireciona stays false and the typed number is cleared.
                if (moduloSelecionado != null && moduloSelecionado.getCodMod() == Modulo.IMOBILIARIO.getId()) {
                    if (loginMB.getUsuarioLogado() != null) {
                        // SIA users and admin or notary users validate the number alone, with no
                        // CPF/CNPJ, no authentication flag and no user code.
                        if (loginMB.getUsuarioLogado().isUsuarioSIA() || loginMB.isAdminOuCartorio()) {
                            if (sessionBeanImobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                    getNumeroConsultaImovel(),
                                    tipoConsultaImovel,
                                    null,
                                    false, null) == 1) {
                                getImobiliario().setNumeroConsultaImovel(getNumeroConsultaImovel());
                                redireciona = Boolean.TRUE;
                            }
                        } else {
                            // Other logged-in users pass CPF/CNPJ when the module uses it, the
                            // module's authentication flag, and their own user code unless they
                            // are administrators.
                            if (sessionBeanImobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                    getNumeroConsultaImovel(),
                                    tipoConsultaImovel,
                                    (moduloSelecionado.getUtilizaCpfCnpj().equals("S")) ? cpfCnpj : null,
                                    moduloSelecionado.getUtilizaAutenticacao().equals("S"),
                                    (!loginMB.getUsuarioLogado().isIsAdministrador()) ? Integer.valueOf(loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr()) : null) == 1) {
                                getImobiliario().setNumeroConsultaImovel(getNumeroConsultaImovel());
                                redireciona = Boolean.TRUE;
                            }
                        }
                    } else if (!"S".equals(moduloSelecionado.getUtilizaAutenticacao())) {
                        // With a service option selected, the option's CPF/CNPJ flag, not the
                        // module's, decides whether CPF/CNPJ is sent.
                        if (opcaoVOSelecionado != null) {//Consulta por opção de serviço, sem autenticação.
                            if (sessionBeanImobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                    getNumeroConsultaImovel(),
                                    tipoConsultaImovel,
                                    (opcaoVOSelecionado.getUtilizaCpfCnpj().equals("S")) ? cpfCnpj : null,
                                    false, null) == 1) {
                                getImobiliario().setNumeroConsultaImovel(getNumeroConsultaImovel());
                                redireciona = Boolean.TRUE;
                            } else {
                                // Fallback when the number does not validate: list the properties
                                // linked to the CPF/CNPJ. Exactly one is opened at once through
                                // selecionarImovel, several open the selection dialog, and null or
                                // empty gives a "property does not exist" message.
                                iptus = sessionBeanImobiliario.recuperarImoveisPorCpfCnpj(servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getCodEmp(), cpfCnpj);
                                if (iptus != null && iptus.size() == 1) {
                                    // selecionarImovel fills the value object and redirects, but
                                    // redireciona stays false here, so the bean's typed number is
                                    // still cleared at the end of this method.
                                    selecionarImovel(iptus.get(0));
                                } else if (iptus != null && iptus.size() > 1) {
                                    JsfUtil.showDialog("dlgSelecionaCadastro");
                                } else {
                                    JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                                            "br.com.zalleto.servicosweb.bundle.resources_messages",
                                            "imobiliario.alerta.cpfCnpj.imovelNaoExiste", null);
                                }
                            }
                        } else if (sessionBeanImobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getNumeroConsultaImovel(),
                                tipoConsultaImovel,
                                (moduloSelecionado.getUtilizaCpfCnpj().equals("S")) ? cpfCnpj : null,
                                false, null) == 1) {
                            getImobiliario().setNumeroConsultaImovel(getNumeroConsultaImovel());
                            redireciona = Boolean.TRUE;
                        } else {
                            // Without an option, the fallback searches by CPF/CNPJ when one was
                            // typed and otherwise by inscription, using the typed number.
                            if (cpfCnpj != null && !cpfCnpj.isEmpty()) {
                                iptus = sessionBeanImobiliario.recuperarImoveisPorCpfCnpj(servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getCodEmp(), cpfCnpj);
                            } else {
                                iptus = sessionBeanImobiliario.recuperarImoveisPorInscricao(servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getCodEmp(), numeroConsultaImovel);
                            }
                            if (iptus != null && iptus.size() == 1) {
                                selecionarImovel(iptus.get(0));
                            } else if (iptus != null && iptus.size() > 1) {
                                // Opens the same selection dialog widget through a client-side
                                // PrimeFaces script call.
                                JsfUtil.executarJavascript("PF('dlgSelecionaCadastro').show();");
                            } else {
                                JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                                        "br.com.zalleto.servicosweb.bundle.resources_messages",
                                        "imobiliario.alerta.cpfCnpj.imovelNaoExiste", null);
                            }
                        }
                    }
                }

            } catch (ZalletoException e) {
                // A message is added only when the exception carries a non-empty bundle key. The
                // flag is forced false so no earlier success leaks through.
                if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                    JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                            "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
                }
                redireciona = Boolean.FALSE;
            }
        }
        // A failed validation empties the typed number, so the field is blank when the form
        // re-renders.
        if (!redireciona) {
            numeroConsultaImovel = null;
        }
        // Sent back in the AJAX response as a callback parameter, which the client script uses to
        // decide whether to continue.
        requestContext.addCallbackParam("validacaoOK", redireciona);
        return "validacaoOK";
    }

    /**
     * Carrega valor objet com os dados do imóvel quando ainda não foram recuperados ou não correspondem ao número de pesquisa informado.
     *
     * @throws ZalletoException
     */
    public void carregarDadosImobiliario() throws ZalletoException {
        // Reloads only when a number is set and either no property is loaded, or a cadastro
        // query's number differs from the loaded cadastro code, or an INSCRICAO query's number
        // differs from the loaded inscription. E.g. loaded cadastro "123" and new CADASTRO query
        // "456" reloads, while a repeated "123" reuses the object. imobiliario must be non-null.
        if (imobiliario.getNumeroConsultaImovel() != null
                && (imobiliario.getImovel() == null
                || ((TipoConsultaImovel.CADASTRO.equals(tipoConsultaImovel) || TipoConsultaImovel.CPF_CNPJ_CADASTRO.equals(tipoConsultaImovel))
                && !imobiliario.getNumeroConsultaImovel().equals(imobiliario.getCodigoCadastro()))
                || (TipoConsultaImovel.INSCRICAO.equals(tipoConsultaImovel)
                && !imobiliario.getNumeroConsultaImovel().equals(imobiliario.getNumeroInscricao())))) {
            // The order matters: the property is loaded first, because the zoning, area and
            // edification steps all read it through getImovel(). The zoning uses the company's
            // exercise string, and the areas use the same exercise parsed to Integer.
            imobiliario.setImovel(sessionBeanImobiliario.recuperarImovel(servicosApplicationMB.getEmpresa().getCodEmp(),
                    imobiliario.getNumeroConsultaImovel(),
                    tipoConsultaImovel));
            imobiliario.getImovel().setDescricaoZona(sessionBeanImobiliario.recuperarDescricaoZoneamento(imobiliario.getImovel().getIpCadIptuPK().getCodEmpIpt(),
                    imobiliario.getImovel().getIpCadIptuPK().getCodIpt(),
                    servicosApplicationMB.getEmpresa().getExerEmp()));
            imobiliario.getImovel().setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(imobiliario.getImovel(),
                    getExercicioAtual(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp()));
            // The edification flag is derived from the area list loaded just above, so it must
            // come after setIpCadAreasList.
            imobiliario.getImovel().setPossuiEdificacao(imobiliario.getImovel().getIpCadAreasList());
        }
    }

    public String getNumeroConsultaImovel() {
        return numeroConsultaImovel;
    }

    public void setNumeroConsultaImovel(String numeroConsultaImovel) {
        //Formata com a máscara de inscrição ou do cadastro imobiliário quando configurada e o campo for somente numérico.
        this.numeroConsultaImovel = !Utils.isNullOrEmpty(getMascaraNumeroConsultaImovel()) && isCampoSomenteNumeros() && !Utils.isNullOrEmpty(numeroConsultaImovel) ? Formatacao.formatarMaskNumber(numeroConsultaImovel.toUpperCase(), getMascaraNumeroConsultaImovel()) : numeroConsultaImovel;
    }

    /**
     * Lazy getter with side effects: when the object is missing, inicializarImobiliario also
     * clears every other module's object and resets the query type, mask and typed number.
     */
    public ImobiliarioVO getImobiliario() {
        if (imobiliario == null) {
            inicializarImobiliario();
        }

        return imobiliario;
    }

    /**
     * Requires a loaded property. It stores the zoning description for the given exercise in a
     * field separate from the current-exercise description set by carregarDadosImobiliario.
     */
    public void carregarZoneamento(String exercicio) {
        imobiliario.setZoneamento(sessionBeanImobiliario.recuperarDescricaoZoneamento(imobiliario.getImovel().getIpCadIptuPK().getCodEmpIpt(),
                imobiliario.getImovel().getIpCadIptuPK().getCodIpt(),
                exercicio));
    }

    /**
     * Same pattern for the building type description of the given exercise. It needs imobiliario
     * and its property loaded.
     */
    public void carregarTipoEdificacao(String exercicio) {
        imobiliario.setTipoEdificacao(sessionBeanImobiliario.recuperarDescricaoTipoEdificacao(imobiliario.getImovel().getIpCadIptuPK().getCodEmpIpt(),
                imobiliario.getImovel().getIpCadIptuPK().getCodIpt(),
                exercicio));
    }

    public TipoConsultaImovel getTipoConsultaImovel() {
        return tipoConsultaImovel;
    }

    //Fim Imobiliário
    //Início Mobiliário

    /**
     * Método para inicializar atributos do objeto Mobiliário.
     */
    public void inicializarMobiliario() {
        // Unlike the property initializer, this leaves codigoMobiliario as it was.
        clearAllVO();
        mobiliario = new MobiliarioVO();
        carregarTipoConsultaMobiliario();
    }

    /**
     * Carrega o tipo de consulta de mobiliário configurada no portal.
     */
    private void carregarTipoConsultaMobiliario() {
        // Maps the configured business query code to the enum and recomputes the mask for it.
        tipoConsultaMobil = TipoConsultaMobil.get(servicosApplicationMB.getGrConfservicosweb().getTipoConsultaMobilCsw());
        setMask(getMascaraNumeroConsultaMobiliario());
    }

    /**
     * Retorna a máscara específica do número de consulta mobiliária (cadastro).
     *
     * @return String com a máscara.
     */
    private String getMascaraNumeroConsultaMobiliario() {
        // A mask applies only to cadastro-based business queries whose company mask is configured,
        // and it is returned lower-cased. Inscription-based and any other types use no mask.
        switch (tipoConsultaMobil) {
            case CADASTRO:
            case CPF_CNPJ_CADASTRO:
                if (!Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMascmobiEmp())) {
                    return servicosApplicationMB.getEmpresa().getMascmobiEmp().toLowerCase();
                }
                return null;
            case INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
                return null;

            default:
                return null;
        }
    }

    /**
     * Redireciona para o form mobiliário carregando dados do estabelecimento.
     *
     * @return String com outcome.
     */
    public String redirecionarMobiliario() {
        // Loads the full business record and navigates to its form. Failures become bundle
        // messages and a null outcome keeps the current view.
        try {
            carregarDadosMobiliario();
            return "formMobiliario";
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            return null;
        }
    }

    /**
     * Valida o número informado na consulta mobiliária conforme a condição configurada para o portal.
     *
     * @return String com outcome.
     */
    public String validarCodigoMobiliario() {
        // AJAX validation of the business number. It has the same structure as the property
        // version, but the EJB returns a boolean and the callback parameter carries the result.
        RequestContext requestContext = RequestContext.getCurrentInstance();
        boolean redireciona = Boolean.FALSE;
        try {
            if (moduloSelecionado != null && moduloSelecionado.getCodMod() == Modulo.MOBILIARIO.getId()) {
                if (loginMB.getUsuarioLogado() != null) {
                    // SIA and admin or notary users validate the number alone, with no CPF/CNPJ,
                    // authentication flag or user code.
                    if (loginMB.getUsuarioLogado().isUsuarioSIA() || loginMB.isAdminOuCartorio()) {
                        if (sessionBeanMobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getCodigoMobiliario(),
                                tipoConsultaMobil,
                                null,
                                false, null)) {
                            getMobiliario().setCodigoMobiliario(getCodigoMobiliario());
                            redireciona = Boolean.TRUE;
                        }
                    } else {
                        // Other logged-in users always send the typed CPF/CNPJ and their user
                        // code, whatever the module's CPF/CNPJ flag or their administrator status.
                        if (sessionBeanMobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getCodigoMobiliario(),
                                tipoConsultaMobil,
                                cpfCnpj,
                                moduloSelecionado.getUtilizaAutenticacao().equals("S"), loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr())) {
                            getMobiliario().setCodigoMobiliario(getCodigoMobiliario());
                            redireciona = Boolean.TRUE;
                        }
                    }
                } else if (!"S".equals(moduloSelecionado.getUtilizaAutenticacao())) {
                    if (sessionBeanMobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                            getCodigoMobiliario(),
                            tipoConsultaMobil,
                            cpfCnpj, false, null)) {
                        getMobiliario().setCodigoMobiliario(getCodigoMobiliario());
                        redireciona = Boolean.TRUE;
                    } else if (sessionBeanMobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                            getCodigoMobiliario(),
                            tipoConsultaMobil,
                            (moduloSelecionado.getUtilizaCpfCnpj().equals("S")) ? cpfCnpj : null,
                            false, null)) {
                        getMobiliario().setCodigoMobiliario(getCodigoMobiliario());
                        redireciona = Boolean.TRUE;
                    } else {
                        // The last fallback lists businesses by CPF/CNPJ: one is opened through
                        // selecionarMobiliario, several open dlgSelecionaMobiliario, none gives
                        // the property-not-found message key.
                        mobiliarios = sessionBeanMobiliario.recuperarMobiliarioVOPorCpfCnpj(servicosApplicationMB.getEmpresa().getCodEmp(), cpfCnpj);
                        if (mobiliarios != null && mobiliarios.size() == 1) {
                            selecionarMobiliario(mobiliarios.get(0));
                        } else if (mobiliarios != null && mobiliarios.size() > 1) {
                            JsfUtil.showDialog("dlgSelecionaMobiliario");
                        } else {
                            JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                                    "imobiliario.alerta.cpfCnpj.imovelNaoExiste", null);
                        }
                    }
                }
            }
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                        "br.com.zalleto.servicosweb.bundle.resources_messages",
                        e.getResource_bundle_key(), null);
            }
            redireciona = Boolean.FALSE;
        }

        // A failed validation empties the typed number, mirroring the other modules.
        if (!redireciona) {
            codigoMobiliario = null;
        }

        requestContext.addCallbackParam("validacaoOK", redireciona);
        return "validacaoOK";
    }

    /**
     * Carrega os dados adicionais ao objeto mobiliário.
     *
     * @throws ZalletoException
     */
    public void carregarDadosMobiliario() throws ZalletoException {
        // Delegates with the code already stored in the value object, so mobiliario must be
        // non-null.
        carregarDadosMobiliario(mobiliario.getCodigoMobiliario());
    }

    /**
     * Carrega os dados adicionais ao objeto mobiliário.
     *
     * @param codigoMobiliario
     * @throws ZalletoException
     */
    public void carregarDadosMobiliario(String codigoMobiliario) throws ZalletoException {
        // Replaces the whole value object with the EJB result. If it returns null, mobiliario
        // becomes null and the next getMobiliario re-initializes the module, clearing the other
        // objects.
        mobiliario = sessionBeanMobiliario.recuperarMobiliarioVO(servicosApplicationMB.getEmpresa().getCodEmp(),
                codigoMobiliario,
                tipoConsultaMobil);

        if (mobiliario != null) {
            mobiliario.setCodigoMobiliario(codigoMobiliario);
            // For inscription-based queries the typed value was an inscription, so the code is
            // replaced by the loaded establishment code. The activity and CNAE lookups below are
            // always keyed by that code.
            if (tipoConsultaMobil.getId().equals(TipoConsultaMobil.INSCRICAO.getId())
                    || tipoConsultaMobil.getId().equals(TipoConsultaMobil.CPF_CNPJ_INSCRICAO.getId())) {
                mobiliario.setCodigoMobiliario(mobiliario.getEstabelecimentoCodigo());
            }
            // Activities and CNAEs are loaded by the company code and the establishment code now
            // stored in the value object.
            mobiliario.setAtividades(sessionBeanMobiliario.recuperarMobiliarioAtividadesVO(servicosApplicationMB.getEmpresa().getCodEmp(), mobiliario.getCodigoMobiliario()));
            mobiliario.setCnaesList(sessionBeanMobiliario.queryLiCadcnaeFindByCodMbl(servicosApplicationMB.getEmpresa().getCodEmp(), mobiliario.getCodigoMobiliario()));
            //Cidade e UF do estabelecimento assumem as da empresa.
            mobiliario.setEstabelecimentoEnderecoCidade(servicosApplicationMB.getEmpresa().getCidadeEmp());
            mobiliario.setEstabelecimentoEnderecoUf(servicosApplicationMB.getEmpresa().getUfEmp());

        }
    }

    public void selecionarMobiliario(MobiliarioVO mobiliarioSelecionado) {
        // The CPF_CNPJ_CADASTRO type keys the business by establishment code, and every other type
        // by municipal inscription. The value is validated with the current query type.
        codigoMobiliario = tipoConsultaMobil.equals(TipoConsultaMobil.CPF_CNPJ_CADASTRO) ? mobiliarioSelecionado.getEstabelecimentoCodigo() : mobiliarioSelecionado.getEstabelecimentoInscricaoMunicipal();
        try {
            if (sessionBeanMobiliario.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                    codigoMobiliario,
                    tipoConsultaMobil,
                    (moduloSelecionado.getUtilizaCpfCnpj().equals("S")) ? cpfCnpj : null,
                    false, null)) {
                // Keeps the selected list entry as the value object without loading activities or
                // CNAEs. carregarDadosCompletosMobiliario does that when asked. The code is
                // normalized to the establishment code.
                mobiliario = mobiliarioSelecionado;
                mobiliario.setCodigoMobiliario(mobiliario.getEstabelecimentoCodigo());
                try {
                    FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/public/mobiliario/formMobiliario.xhtml");
                } catch (IOException e) {
                    JsfUtil.addErrorMessage(e);
                }
            }
        } catch (ZalletoException e) {
            JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
        }
    }

    /**
     * Método para carregar as informações completas (adicionais) do estabelecimento.
     */
    public void carregarDadosCompletosMobiliario() {
        // Action-listener wrapper around carregarDadosMobiliario(String). It turns a
        // ZalletoException with a bundle key into an error message instead of propagating it.
        try {
            carregarDadosMobiliario(mobiliario.getCodigoMobiliario());
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
        }
    }

    /**
     * Exibe/Oculta campo CPF/CNPJ.
     *
     * @return "S" para exibir campo e "N" para ocultar.
     */
    public String exibirCpfCnpjConsultaMobil() {
        // Same display rule as the property version: "S" when the module or option asks for
        // CPF/CNPJ or the business query type includes it.
        if (getModuloSelecionado() != null && "S".equals(getModuloSelecionado().getUtilizaCpfCnpj())
                || getOpcaoVOSelecionado() != null && "S".equals(getOpcaoVOSelecionado().getUtilizaCpfCnpj())
                || getTipoConsultaMobil() == TipoConsultaMobil.CPF_CNPJ_CADASTRO
                || getTipoConsultaMobil() == TipoConsultaMobil.CPF_CNPJ_INSCRICAO) {
            return "S";
        }
        return "N";
    }

    public TipoConsultaMobil getTipoConsultaMobil() {
        return tipoConsultaMobil;
    }

    public String getCodigoMobiliario() {
        return codigoMobiliario;
    }

    public void setCodigoMobiliario(String codigoMobiliario) {
        // Null or empty input is ignored, so the previous value stays. The mask check uses the
        // lower-cased mask, but formatting uses the company's original mask and does not check
        // that the field is numeric.
        if (!Utils.isNullOrEmpty(codigoMobiliario)) {
            this.codigoMobiliario = getMascaraNumeroConsultaMobiliario() != null ? Formatacao.formatarMaskNumber(codigoMobiliario.toUpperCase(), servicosApplicationMB.getEmpresa().getMascmobiEmp()) : codigoMobiliario;
        }
    }

    public MobiliarioVO getMobiliario() {
        // Lazy getter that calls inicializarMobiliario, which clears the other modules' objects.
        if (mobiliario == null) {
            inicializarMobiliario();
        }

        return mobiliario;
    }

    public void inicializarAguaEsgoto() {
        // carregarTipoConsultaAgua leaves the mask null because getMascaraInstalacaoAgua returns
        // null, so the company's water mask set afterwards is what the field uses. An empty
        // company mask ends as null through setMask.
        clearAllVO();
        aguaEsgoto = new AguaEsgotoVO();
        carregarTipoConsultaAgua();
        if (!Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMascaguaEmp())) {
            setMask(servicosApplicationMB.getEmpresa().getMascaguaEmp().toLowerCase());
        } else {
            setMask(servicosApplicationMB.getEmpresa().getMascaguaEmp());
        }
    }

    /**
     * Loads the installation by the bean's typed number and navigates to the water form, reporting
     * failures as bundle messages.
     */
    public String redirecionarAguaEsgoto() {
        try {
            carregarDadosAguaEsgoto();
            return "formAguaEsgoto";
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            return null;
        }
    }

    public void selecionarAguaEsgoto(AguaEsgotoVO aguaSelecionado) {
        // Validates the chosen installation with the typed CPF/CNPJ and the current query type,
        // and does not check the selected module. On success the list entry becomes the value
        // object and the browser is redirected.
        numeroInstalacaoAgua = aguaSelecionado.getNumeroInstalacao();
        Integer codigoEmpresa = servicosApplicationMB.getEmpresa().getCodEmp();
        String cnpjEmpresa = servicosApplicationMB.getEmpresa().getCnpjEmp();
        try {
            if (sessionBeanAguaEsgoto.isValid(codigoEmpresa, cnpjEmpresa, numeroInstalacaoAgua, tipoConsultaAgua, cpfCnpj, false, null)) {
                aguaEsgoto = aguaSelecionado;
                aguaEsgoto.setNumeroInstalacao(numeroInstalacaoAgua);
                try {
                    FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/public/aguaEsgoto/formAguaEsgoto.xhtml");
                } catch (IOException e) {
                    JsfUtil.addErrorMessage(e);
                }
            }
        } catch (ZalletoException e) {
            JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
        }
    }

    public String validarNumeroInstalacaoAgua() {
        // The returned instance is discarded. This method sends its callback through
        // PrimeFaces.current() instead.
        RequestContext.getCurrentInstance();
        boolean redireciona = false;

        Integer codigoEmpresa = servicosApplicationMB.getEmpresa().getCodEmp();
        String cnpjEmpresa = servicosApplicationMB.getEmpresa().getCnpjEmp();
        // False when no module is selected. It decides the anonymous branch and the flag passed
        // for ordinary logged-in users.
        boolean utilizaAutenticacao = moduloSelecionado != null && "S".equals(moduloSelecionado.getUtilizaAutenticacao());

        try {
            if (moduloSelecionado != null && moduloSelecionado.getCodMod() == Modulo.AGUA_ESGOTO.getId()) {
                if (loginMB.getUsuarioLogado() != null) {
                    // The branch order is reversed from the other modules: ordinary users come
                    // first and send CPF/CNPJ, the authentication flag and their user code. SIA
                    // and admin or notary users validate the number alone.
                    if (!loginMB.getUsuarioLogado().isUsuarioSIA() && !loginMB.isAdminOuCartorio()) {
                        if (sessionBeanAguaEsgoto.isValid(codigoEmpresa, cnpjEmpresa, numeroInstalacaoAgua, tipoConsultaAgua, cpfCnpj, utilizaAutenticacao, loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr())) {
                            getAguaEsgoto().setNumeroInstalacao(getNumeroInstalacaoAgua());
                            redireciona = true;
                        }
                    } else {
                        if (sessionBeanAguaEsgoto.isValid(codigoEmpresa, cnpjEmpresa, getNumeroInstalacaoAgua(), tipoConsultaAgua, null, false, null)) {
                            getAguaEsgoto().setNumeroInstalacao(getNumeroInstalacaoAgua());
                            redireciona = true;
                        }
                    }
                } else if (!utilizaAutenticacao) {
                    // Anonymous users of a module that uses CPF/CNPJ must type one. This early
                    // return skips both the clearing of the number and the validacaoOK callback.
                    if ("S".equals(moduloSelecionado.getUtilizaCpfCnpj()) && StringUtils.isEmpty(cpfCnpj)) {
                        JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                                "br.com.zalleto.servicosweb.bundle.resources_messages", "login.cnpjCpf.required", null);
                        return null;
                    }
                    if (sessionBeanAguaEsgoto.isValid(codigoEmpresa, cnpjEmpresa, numeroInstalacaoAgua, tipoConsultaAgua, cpfCnpj, false, null)) {
                        getAguaEsgoto().setNumeroInstalacao(getNumeroInstalacaoAgua());
                        redireciona = true;
                    } else {
                        // Fallback by CPF/CNPJ: one installation is opened through
                        // selecionarAguaEsgoto, several open dlgSelecionaAguaEsgoto, none gives
                        // the not-found message.
                        aguas = sessionBeanAguaEsgoto.recuperarAguaEsgotoVOPorCpfCnpj(codigoEmpresa, cpfCnpj);
                        if (aguas != null && aguas.size() == 1) {
                            selecionarAguaEsgoto(aguas.get(0));
                        } else if (aguas != null && aguas.size() > 1) {
                            JsfUtil.showDialog("dlgSelecionaAguaEsgoto");
                        } else {
                            JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                                    "imobiliario.alerta.cpfCnpj.imovelNaoExiste", null);
                        }
                    }
                }
            }
        } catch (ZalletoException e) {
            // Unlike the other modules, the exception's parameters are passed into the message.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                        "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), e.getParams());
            }
        }

        if (!redireciona) {
            numeroInstalacaoAgua = null;
        }

        // Sent through the PrimeFaces 6.2+ API, while the other modules use RequestContext. The
        // client reads the same parameter name.
        PrimeFaces.current().ajax().addCallbackParam("validacaoOK", redireciona);
        return "validacaoOK";
    }

    public void carregarDadosAguaEsgoto() throws ZalletoException {
        // Uses the bean's typed number, not the value object's. A null result leaves aguaEsgoto
        // null, so the next getAguaEsgoto re-initializes the module.
        aguaEsgoto = sessionBeanAguaEsgoto.recuperarAguaEsgotoVO(servicosApplicationMB.getEmpresa().getCodEmp(), numeroInstalacaoAgua);

        if (aguaEsgoto != null) {
            aguaEsgoto.setNumeroInstalacao(numeroInstalacaoAgua);
        }
    }

    public String getNumeroInstalacaoAgua() {
        return numeroInstalacaoAgua;
    }

    public void setNumeroInstalacaoAgua(String numeroInstalacaoAgua) {
        if (!Utils.isNullOrEmpty(numeroInstalacaoAgua)) {
            // Empty input is ignored. Formatting needs a non-null company water mask and an
            // all-digit mask, and it applies the unmodified company mask to the upper-cased input.
            this.numeroInstalacaoAgua = servicosApplicationMB.getEmpresa().getMascaguaEmp() != null && isCampoSomenteNumeros() ? Formatacao.formatarMaskNumber(numeroInstalacaoAgua.toUpperCase(), servicosApplicationMB.getEmpresa().getMascaguaEmp()) : numeroInstalacaoAgua;
        }
    }

    private void carregarTipoConsultaAgua() {
        // Maps the configured water query code to the enum. The mask set here is always null, and
        // inicializarAguaEsgoto overrides it.
        tipoConsultaAgua = TipoConsultaAgua.get(servicosApplicationMB.getGrConfservicosweb().getTipoConsultaAguaCsw());
        setMask(getMascaraInstalacaoAgua());
    }

    public String exibirCpfCnpjConsultaAgua() {
        // "S" when the module or option asks for CPF/CNPJ, or the water query type is
        // CPF_CNPJ_INSTALACAO.
        if ((getModuloSelecionado() != null && "S".equals(getModuloSelecionado().getUtilizaCpfCnpj()))
                || (getOpcaoVOSelecionado() != null && "S".equals(getOpcaoVOSelecionado().getUtilizaCpfCnpj()))
                || getTipoConsultaAgua() == TipoConsultaAgua.CPF_CNPJ_INSTALACAO) {
            return "S";
        }
        return "N";
    }

    public AguaEsgotoVO getAguaEsgoto() {
        // Lazy getter that calls inicializarAguaEsgoto, clearing the other modules' objects.
        if (aguaEsgoto == null) {
            inicializarAguaEsgoto();
        }

        return aguaEsgoto;
    }

    public TipoConsultaAgua getTipoConsultaAgua() {
        return tipoConsultaAgua;
    }

    public String getMascaraInstalacaoAgua() {
        // Always returns null, which is why carregarTipoConsultaAgua clears the mask.
        return null;
    }

    public List<AguaEsgotoVO> getAguas() {
        return aguas;
    }

    public void setAguas(List<AguaEsgotoVO> aguas) {
        this.aguas = aguas;
    }

    //Início Rural
    /**
     * Método para inicializar atributos do objeto Rural.
     */
    public void inicializarRural() {
        // Clears the session state, creates the rural object and loads the configured rural query
        // type and mask. numeroConsultaRural keeps its previous value.
        clearAllVO();
        rural = new RuralVO();
        carregarTipoConsultaRural();
    }

    /**
     * Carrega o tipo de consulta de rural configurada no portal.
     */
    private void carregarTipoConsultaRural() {
        // The mask comes from getMascaraCadastroRural, which depends on the configuration code,
        // not on the enum just set.
        tipoConsultaRural = TipoConsultaRural.get(servicosApplicationMB.getGrConfservicosweb().getTipoConsultaRuralCsw());
        setMask(getMascaraCadastroRural());
    }

    /**
     * Redireciona para o form rural carregando dados do imóvel.
     *
     * @return String com outcome.
     * @throws ZalletoException
     */
    public String redirecionarRural() throws ZalletoException {
        // carregarDadosRural handles its own ZalletoException, so a failed load still returns
        // "formRural", with the error message queued and rural possibly null.
        try {
            carregarDadosRural();
            return "formRural";
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            return null;
        }
    }

    /**
     * Valida o número informado na consulta rural conforme a condição configurada no portal.
     *
     * @return String com outcome.
     */
    public String validarNumeroConsultaRural() {
        // AJAX validation of the rural number with the usual callback contract.
        RequestContext requestContext = RequestContext.getCurrentInstance();
        boolean redireciona = Boolean.FALSE;

        try {

            if (moduloSelecionado != null && moduloSelecionado.getCodMod() == Modulo.RURAL.getId()) {
                if (loginMB.getUsuarioLogado() != null) {
                    // Ordinary logged-in users send CPF/CNPJ, the authentication flag and their
                    // user code. The rural EJB takes the query type as the last argument.
                    if (!loginMB.getUsuarioLogado().isUsuarioSIA() && !loginMB.isAdminOuCartorio()) {
                        if (sessionBeanRural.isValid(servicosApplicationMB.getEmpresa().getCodEmp(), 
                                getNumeroConsultaRural(),
                                cpfCnpj, 
                                moduloSelecionado.getUtilizaAutenticacao().equals("S"), 
                                loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr(), 
                                tipoConsultaRural)) {
                            getRural().setNumeroConsultaRural(getNumeroConsultaRural());
                            redireciona = Boolean.TRUE;
                        }
                    } else {
                        if (sessionBeanRural.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getNumeroConsultaRural(),
                                null,
                                false, null, tipoConsultaRural)) {
                            getRural().setNumeroConsultaRural(getNumeroConsultaRural());
                            redireciona = Boolean.TRUE;
                        }
                    }
                } else {
                    // Anonymous users are validated only when the module does not require
                    // authentication, always sending the typed CPF/CNPJ.
                    if (!"S".equals(moduloSelecionado.getUtilizaAutenticacao())) {
                        if (sessionBeanRural.isValid(servicosApplicationMB.getEmpresa().getCodEmp(), 
                                getNumeroConsultaRural(),
                                cpfCnpj, 
                                false, null, tipoConsultaRural)) {
                            getRural().setNumeroConsultaRural(getNumeroConsultaRural());
                            redireciona = Boolean.TRUE;
                        }
                    }
                }
            }

        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("compInformarNumeroMensagens", 
                        "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            redireciona = Boolean.FALSE;
        }
        // A failed validation empties the typed rural number.
        if (!redireciona) {
            numeroConsultaRural = null;
        }

        requestContext.addCallbackParam("validacaoOK", redireciona);
        return "validacaoOK";
    }

    /**
     * Carrega valor objet com os dados do imóvel rural.
     *
     * @throws ZalletoException
     */
    public void carregarDadosRural() throws ZalletoException {
        try {
            // Overwrites rural with the EJB result. Failures are reported here, and the previous
            // object is kept, because the assignment never happens.
            rural = sessionBeanRural.recuperarRuralVO(servicosApplicationMB.getEmpresa().getCodEmp(), numeroConsultaRural, tipoConsultaRural);
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
        }
    }

    public String getNumeroConsultaRural() {
        return numeroConsultaRural;
    }

    public void setNumeroConsultaRural(String numeroConsultaRural) {
        // Unlike the other number setters it has no empty guard. When the rural mask is set and
        // all digits, a null value throws NullPointerException at toUpperCase.
        this.numeroConsultaRural = servicosApplicationMB.getEmpresa().getMascruralEmp() != null && isCampoSomenteNumeros() ? Formatacao.formatarMaskNumber(numeroConsultaRural.toUpperCase(), servicosApplicationMB.getEmpresa().getMascruralEmp()) : numeroConsultaRural;
    }

    public RuralVO getRural() {
        // Lazy getter that calls inicializarRural, clearing the other modules' objects.
        if (rural == null) {
            inicializarRural();
        }
        return rural;
    }

    /**
     * Retorna a máscara do cadastro rural quando a consulta é por cadastro.
     *
     * @return String com a máscara.
     */
    public String getMascaraCadastroRural() {
        // The rural mask applies only when the configured rural query code is "C". The
        // configuration value must be non-null for equals.
        return servicosApplicationMB.getGrConfservicosweb().getTipoConsultaRuralCsw().equals("C") ? servicosApplicationMB.getEmpresa().getMascruralEmp() : null;
    }

    //Início Contribuinte
    /**
     * Método para inicializar atributos do objeto Contribuinte.
     */
    public void inicializarContribuinte() {
        // The mask follows the current person type, which starts as FISICA, so the field opens
        // with the CPF mask.
        clearAllVO();
        contribuinte = new ContribuinteVO();
        setMask(getMascaraNumeroConsultaContribuinte());
    }

    /**
     * Redireciona para o form contribuinte carregando dados do contribuinte.
     *
     * @return String com outcome.
     */
    public String redirecionarContribuinte() {
        // Loads the taxpayer or a "not registered" placeholder and navigates to the taxpayer form.
        try {
            carregarDadosContribuinte();
            return "formContribuinte";
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            return null;
        }
    }

    /**
     * Retorna a máscara do CPF/CNPJ do contribuinte conforme a escolha de tipo de pessoa feita.
     *
     * @return String com a máscara.
     */
    public String getMascaraNumeroConsultaContribuinte() {
        // FISICA gets the 11-digit CPF mask and any other person-type id gets the 14-digit CNPJ
        // mask. A null person type throws NullPointerException.
        return tipoPessoaContribuinte.equals(TipoPessoa.FISICA.getId()) ? "999.999.999-99" : "99.999.999/9999-99";
    }

    /**
     * Retorna a máscara do número de cadastro do contribuinte.
     *
     * @return número da máscara
     */
    public String getMascaraCadastroContribuinte() {
        // The company's own taxpayer-cadastro mask, separate from the CPF/CNPJ mask used by the
        // query field.
        return servicosApplicationMB.getEmpresa().getMasccontribEmp();
    }

    /**
     * Define a máscara de acordo com o tipo de pessoa (Física ou Jurídica).
     */
    public void onTipoPessoaChange() {
        // AJAX listener for the person-type selector, so the query field switches between CPF and
        // CNPJ masks.
        setMask(getMascaraNumeroConsultaContribuinte());
    }

    /**
     * Valida o número informado na consulta cadastro do contribuinte conforme a regra de autenticação e perfil do usuário.
     *
     * @return String com outcome.
     */
    public String validarNumeroConsultaContribuinte() {
        RequestContext requestContext = RequestContext.getCurrentInstance();
        boolean redireciona = Boolean.FALSE;
        // Holds the EJB result for every branch. It stays false when no branch runs, e.g. an
        // anonymous user of a module that requires authentication.
        boolean ehValido = false;

        try {
            if (moduloSelecionado != null && moduloSelecionado.getCodMod() == Modulo.CONTRIBUINTE.getId()) {
                if (loginMB.getUsuarioLogado() != null) {
                    // SIA and admin or notary users validate the number alone. Ordinary users also
                    // send the authentication flag and, unless they are administrators, their user
                    // code.
                    if (loginMB.getUsuarioLogado().isUsuarioSIA() || loginMB.isAdminOuCartorio()) {
                        ehValido = sessionBeanContribuinte.isValid(servicosApplicationMB.getEmpresa().getCodEmp(), 
                                getNumeroConsultaContribuinte(), 
                                false, null, null);                                
                    } else {
                        ehValido = sessionBeanContribuinte.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getNumeroConsultaContribuinte(),
                                moduloSelecionado.getUtilizaAutenticacao().equals("S"), 
                                (loginMB.getUsuarioLogado() != null && !loginMB.getUsuarioLogado().isIsAdministrador()) 
                                ? Integer.valueOf(loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr()) : null, null);
                    }
                } else {
                    if (!"S".equals(moduloSelecionado.getUtilizaAutenticacao())) {
                        ehValido = sessionBeanContribuinte.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getNumeroConsultaContribuinte(),
                                false, null, null );
                    }
                }

                if (ehValido) {
                    // Número validado: redirecionar para formContribuinte.xhtml.
                    getContribuinte().setNumeroConsultaContribuinte(getNumeroConsultaContribuinte());
                    redireciona = Boolean.TRUE;
                } else {
                    // Número não validado: busca os contribuintes para seleção.
                    contribuintes = sessionBeanContribuinte.recuperarContribuinteVO(
                            servicosApplicationMB.getEmpresa().getCodEmp(), 
                            getNumeroConsultaContribuinte());
                    if (!contribuintes.isEmpty()) {                        
                        JsfUtil.executarJavascript("PF('dlgSelecionaCnt').show();");
                    }                    
                }
            }
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("compInformarNumeroMensagens",                         
                        "br.com.zalleto.servicosweb.bundle.resources_messages", 
                        e.getResource_bundle_key(), null);
            }
        }

        // The typed number is cleared on failure, even when the selection dialog was opened.
        if (!redireciona) {
            numeroConsultaContribuinte = null;
        }

        requestContext.addCallbackParam("validacaoOK", redireciona);
        return "validacaoOK";
    }

    /**
     * Validates the chosen taxpayer by its CPF and cadastro. On success it stores the entry, marks
     * it as registered, copies the bean's current typed number into it and redirects.
     */
    public void selecionarContribuinte(ContribuinteVO cnt) {
        try {
            if (sessionBeanContribuinte.isValid(servicosApplicationMB.getEmpresa().getCodEmp(),
                    cnt.getCpf(), 
                    false, null, cnt.getCadastro())) {

                contribuinte = cnt;
                if (contribuinte != null) {
                    contribuinte.setNumeroConsultaContribuinte(numeroConsultaContribuinte);
                    contribuinte.setConstaNoCadastroMunicipal(true);
                }

                try {
                    FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/public/contribuinte/formContribuinte.xhtml");
                } catch (IOException e) {
                    // Redirect and validation failures are only printed to the stack trace. The
                    // user sees no message.
                    e.printStackTrace();
                }
            }
        } catch (ZalletoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Carrega os dados do contribuinte no objeto.
     *
     * @throws ZalletoException
     */
    public void carregarDadosContribuinte() throws ZalletoException {
        // The first matching taxpayer is used. It is marked as registered and gets the typed
        // number.
        List<ContribuinteVO> cnts = sessionBeanContribuinte.recuperarContribuinteVO(
                servicosApplicationMB.getEmpresa().getCodEmp(), 
                numeroConsultaContribuinte);
        
        if (cnts != null && !cnts.isEmpty()) {
            contribuinte = cnts.get(0);
            contribuinte.setNumeroConsultaContribuinte(numeroConsultaContribuinte);
            contribuinte.setConstaNoCadastroMunicipal(true);
            // Checks whether the taxpayer's CPF has a business registration. That result matters
            // only for the company-specific alvará step that follows, which parses the company
            // exercise as an int.
            boolean possuiCadastroMobiliario = sessionBeanMobiliario.existeLiMobil(getCodigoEmpresa(), contribuinte.getCpf());
            // Para esta empresa carrega o alvará atualizado do contribuinte com cadastro mobiliário.
            if (servicosApplicationMB.getEmpresa().getCnpjEmp().equals("87599122000124") && possuiCadastroMobiliario) {
                contribuinte.setContribuinteAlvaraVO(sessionBeanAlvara.recuperarAlvaraContribuinteAtualizado(getCodigoEmpresa(), 
                        Integer.parseInt(servicosApplicationMB.getEmpresa().getExerEmp()), contribuinte.getCadastro()));
            }
        } else {
            // With no match, a placeholder taxpayer marked as not registered is created, so the
            // form can still render for the typed number.
            contribuinte = new ContribuinteVO("NÃO CONSTA", "Não consta nos cadastros municipais", numeroConsultaContribuinte);
            contribuinte.setConstaNoCadastroMunicipal(false);
        }
    }

    public String getNumeroConsultaContribuinte() {
        return numeroConsultaContribuinte;
    }

    public void setNumeroConsultaContribuinte(String numeroConsultaContribuinte) {
        // Stored after Formatacao.remove_caracteres_cpf_cnpj, so every lookup receives that
        // normalized form.
        this.numeroConsultaContribuinte = Formatacao.remove_caracteres_cpf_cnpj(numeroConsultaContribuinte);
    }

    public ContribuinteVO getContribuinte() {
        // Lazy getter that calls inicializarContribuinte. Because getEhContribuinte then returns
        // true, calling it also changes which input the view shows.
        if (contribuinte == null) {
            inicializarContribuinte();
        }

        return contribuinte;
    }

    public void inicializarEscola() {
        // Clears the session state and sets the fixed CPF mask for the student query.
        clearAllVO();
        escola = new ContribuinteVO();
        setMask("999.999.999-99");
    }

    public void carregarDadosEscola() throws ZalletoException {
        // Takes the first match, or null when there is none. Unlike the taxpayer flow, no
        // placeholder is created.
        List<ContribuinteVO> escolas = sessionBeanContribuinte.recuperarContribuinteVO(servicosApplicationMB.getEmpresa().getCodEmp(), numeroConsultaAluno);
        escola = escolas != null && !escolas.isEmpty() ? escolas.get(0) : null;

        if (escola != null) {
            escola.setNumeroConsultaContribuinte(numeroConsultaAluno);
            escola.setConstaNoCadastroMunicipal(true);
        }
    }

    /**
     * Loads the school record and navigates to the school form.
     */
    public String redirecionarEscola() {
        try {
            carregarDadosEscola();
            return "formEscola";
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            return null;
        }
    }

    /**
     * Método para validar o número de matrícula do aluno, informado na pesquisa de matrícula.
     *
     * @return String com outcome.
     */
    public String validarNumeroConsultaAluno() {
        // Validates only through isValidEscola. No module or login check is made, and the typed
        // number is not cleared on failure.
        RequestContext requestContext = RequestContext.getCurrentInstance();
        boolean redireciona = Boolean.FALSE;

        try {
            if (sessionBeanContribuinte.isValidEscola(servicosApplicationMB.getEmpresa().getCodEmp(), getNumeroConsultaAluno())) {
                // getEscola may create the object here, which through inicializarEscola clears the
                // other modules' objects.
                getEscola().setNumeroConsultaContribuinte(getNumeroConsultaAluno());
                redireciona = Boolean.TRUE;
            }
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("compInformarNumeroMensagens",
                        "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
            redireciona = Boolean.FALSE;
        }

        requestContext.addCallbackParam("validacaoOK", redireciona);
        return "validacaoOK";
    }

    public String getNumeroConsultaAluno() {
        return numeroConsultaAluno;
    }

    /**
     * Normalized with the same CPF/CNPJ cleanup as the taxpayer number.
     */
    public void setNumeroConsultaAluno(String numeroConsultaAluno) {
        this.numeroConsultaAluno = Formatacao.remove_caracteres_cpf_cnpj(numeroConsultaAluno);
    }

    public ContribuinteVO getEscola() {
        // Lazy getter that calls inicializarEscola, clearing the other objects.
        if (escola == null) {
            inicializarEscola();
        }

        return escola;
    }

    public void setEscola(ContribuinteVO escola) {
        this.escola = escola;
    }

    //Fim Contribuinte
    //Início Cemitério
    /**
     * Método para inicializar objeto Cemitério.
     */
    public void inicializarCemiterio() {
        // Clears the session state and creates an empty cemetery object. No mask is set here.
        clearAllVO();
        cemiterio = new CemiterioVO();
    }

    /**
     * Redireciona para o form cemitério.
     *
     * @return String com outcome.
     */
    public String redirecionarCemiterio() {
        // Selects the cemetery module before navigating, without clearing the other objects.
        setModuloSelecionado(servicosApplicationMB.getModuloCemiterio());
        return "formCemiterio";
    }

    /**
     * Verifica se há usuário autenticado com o módulo de cemitério selecionado para autorizar o acesso.
     *
     * @return String com outcome.
     */
    public String validarAcessoCemiterio() {
        // Access is granted only when the cemetery module is selected and a user is logged in. The
        // result goes back as the validacaoOK callback.
        RequestContext requestContext = RequestContext.getCurrentInstance();
        boolean redireciona = Boolean.FALSE;
        if (moduloSelecionado != null && moduloSelecionado.getCodMod() == Modulo.CEMITERIO.getId()) {
            if (loginMB.getUsuarioLogado() != null) {
                redireciona = Boolean.TRUE;
            }
        }

        requestContext.addCallbackParam("validacaoOK", redireciona);
        return "validacaoOK";
    }

    public CemiterioVO getCemiterio() {
        // Lazy getter that calls inicializarCemiterio, clearing the other objects.
        if (cemiterio == null) {
            inicializarCemiterio();
        }
        return cemiterio;
    }

    //Fim Cemitério
    //Início Módulo Geral
    /**
     * Método para inicializar objeto geral no qual serão armazenados os dados de todos os módulos e limpar a máscara.
     */
    public void inicializarGeral() {
        // Clears the session state and the mask so the authenticity field is free text.
        clearAllVO();
        setMask(null);
        geral = new GeralVO();
    }

    /**
     * Valida o documento informado através do código autenticidade compartilhado, ou seja, válido para todos os módulos. Redireciona para o form correspondente quando encontrado (documento utilizado pela autenticidade deve estar cadastrado).
     *
     * @return String com outcome.
     */
    public String validarDocumento() {
        // The document kinds are checked in a fixed order: certidão, alvará, ITBI, construction
        // document. The first match wins even when its display is disabled, e.g. a code found as
        // an alvará with alvará authenticity disabled gets a warning and null, and the ITBI check
        // never runs.
        if (sessionBeanCertidao.isValid(getValidadorDocumento())) {
            if (!servicosApplicationMB.getGrConfservicosweb().isExibeConsultaautenticidadeCswChecked()) {
                JsfUtil.addWarnMessage("compConsultarDocumentosMensagens", "br.com.zalleto.servicosweb.bundle.resources_messages", "autenticidade.certidao.desabilitada", null);
                return null;
            }
            return "formAutenticidadeCertidao";

        } else if (sessionBeanAlvara.isExisteAlvara(servicosApplicationMB.getEmpresa().getCodEmp(), getValidadorDocumento())) {
            if (!servicosApplicationMB.getGrConfservicosweb().isExibeAutenticidadeAlvaraCswChecked()) {
                JsfUtil.addWarnMessage("compConsultarDocumentosMensagens", "br.com.zalleto.servicosweb.bundle.resources_messages", "autenticidade.alvara.desabilitada", null);
                return null;
            }
            // Relative outcome paths, unlike the certidão branch's short outcome name.
            return "paginas/public/diversos/formConsultarAlvara";
        } else if (ejbItbi.existePor(servicosApplicationMB.getEmpresa().getCodEmp(), getValidadorDocumento())) {
            if (!servicosApplicationMB.getGrConfservicosweb().isExibeAutenticidadeItbi()) {
                JsfUtil.addWarnMessage("compConsultarDocumentosMensagens", "br.com.zalleto.servicosweb.bundle.resources_messages", "autenticidade.itbi.desabilitada", null);
                return null;
            }
            return "paginas/public/diversos/formAutenticidadeItbi";
        } else if (sessionBeanSisObraPref.isExisteDocumento(servicosApplicationMB.getEmpresa().getCodEmp(), getValidadorDocumento())) {
            if (!servicosApplicationMB.getGrConfservicosweb().isExibeAutenticidadeObrasCsw()) {
                JsfUtil.addWarnMessage("compConsultarDocumentosMensagens", "br.com.zalleto.servicosweb.bundle.resources_messages", "autenticidade.obra.desabilitada", null);
                return null;
            }
            return "paginas/public/diversos/formAutenticidadeDocObra";
        } else {
            // No kind matched, so an error message is added and the final null keeps the current
            // view.
            JsfUtil.addErrorMessage("compConsultarDocumentosMensagens", "br.com.zalleto.servicosweb.bundle.resources_messages", "autenticidade.semResultado", null);
        }

        return null;
    }

    public String getValidadorDocumento() {
        // Returns null before any code has been set, because geral is created only by
        // setValidadorDocumento.
        return geral != null ? geral.getValidadorDocumento() : null;
    }

    public void setValidadorDocumento(String codigoAutenticidade) {
        // Creating geral goes through inicializarGeral, so setting the first authenticity code
        // wipes every module object and the mask.
        if (geral == null) {
            inicializarGeral();
        }
        geral.setValidadorDocumento(codigoAutenticidade);
    }

    //Fim Módulo Geral

    public GrCadEmpresa getEmpresa() {
        return servicosApplicationMB.getEmpresa();
    }

    /**
     * Retorna o exercício atual da empresa como inteiro.
     *
     * @return exercício
     */
    public Integer getExercicioAtual() {
        // The company exercise string is parsed, so a non-numeric value throws
        // NumberFormatException.
        return Integer.valueOf(servicosApplicationMB.getEmpresa().getExerEmp());
    }

    /**
     * Altera o valor de retornarAberturaEmpresa para false.
     */
    public void retornar() {
        retornarAberturaEmpresa = Boolean.FALSE;
    }

    public boolean isRetornarAberturaEmpresa() {
        return retornarAberturaEmpresa;
    }

    public void setRetornarAberturaEmpresa(boolean retornarAberturaEmpresa) {
        this.retornarAberturaEmpresa = retornarAberturaEmpresa;
    }

    /**
     * Retorna se a aplicação está aberta em modo de integração.
     *
     * @return
     */
    public boolean isIntegracao() {
        return integracao;
    }

    public void setIntegracao(boolean integracao) {
        this.integracao = integracao;
    }

    public String getMask() {
        return mask;
    }

    /**
     * Setar a máscara correspondente ao campo do número da consulta (inscrição ou cadastro).
     *
     * @param mask
     */
    public void setMask(String mask) {
        // Normalizes every mask: null or empty becomes null, and anything else is lower-cased,
        // e.g. "99.AAA" is stored as "99.aaa".
        this.mask = !Utils.isNullOrEmpty(mask) ? mask.toLowerCase() : null;
    }

    public int getCodigoEmpresa() {
        return servicosApplicationMB.getEmpresa().getCodEmp();
    }

    public ModuloVO getModuloSelecionado() {
        return moduloSelecionado;
    }

    public void setModuloSelecionado(ModuloVO moduloSelecionado) {
        this.moduloSelecionado = moduloSelecionado;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public OpcaoVO getOpcaoVOSelecionado() {
        return opcaoVOSelecionado;
    }

    public void setOpcaoVOSelecionado(OpcaoVO opcaoVOSelecionado) {
        this.opcaoVOSelecionado = opcaoVOSelecionado;
    }

    /**
     * Retorna o número de cadastro conforme o módulo selecionado.
     *
     * @return
     */
    public String getCadastroSelecionado() {
        // Returns the typed number of the selected module, or "" for modules without one, such as
        // the cemetery. moduloSelecionado must be non-null.
        switch (Modulo.get(moduloSelecionado.getCodMod())) {
            case IMOBILIARIO:
                return numeroConsultaImovel;
            case MOBILIARIO:
                return codigoMobiliario;
            case RURAL:
                return numeroConsultaRural;
            case CONTRIBUINTE:
                return numeroConsultaContribuinte;
            case AGUA_ESGOTO:
                return numeroInstalacaoAgua;
            default:
                return "";
        }
    }

    public String getTipoPessoaContribuinte() {
        return tipoPessoaContribuinte;
    }

    public void setTipoPessoaContribuinte(String tipoPessoaContribuinte) {
        this.tipoPessoaContribuinte = tipoPessoaContribuinte;
    }

    public String getTipoConsultaDocumento() {
        return tipoConsultaDocumento;
    }

    public void setTipoConsultaDocumento(String tipoConsultaDocumento) {
        this.tipoConsultaDocumento = tipoConsultaDocumento;
    }

    /**
     * Retorna o CPF ou CNPJ digitado na consulta.
     *
     * @return
     */
    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        // The cleaned form is what all validations send as CPF/CNPJ.
        this.cpfCnpj = Formatacao.limparCpf(cpfCnpj);
    }

    public StreamedContent getImagem() {
        return imagem;
    }

    public void setImagem(StreamedContent imagem) {
        this.imagem = imagem;
    }

    /**
     * Define a imagem a partir dos bytes informados.
     *
     * @param streamContent
     */
    public void setImagemStream(byte[] streamContent) {
        // The MIME type is detected from the bytes, and the content wraps a new stream over the
        // array. A null array clears the image.
        if (streamContent != null) {
            String mimeType = ImageLoader.getContentType(streamContent);
            setImagem(new DefaultStreamedContent(new ByteArrayInputStream(streamContent), mimeType));
        } else {
            imagem = null;
        }
    }

    public List<IpCadIptu> getIptus() {
        return iptus;
    }

    public void setIptus(List<IpCadIptu> iptus) {
        this.iptus = iptus;
    }

    /**
     * Stores the option, then tells the client through validacaoOK whether a validation step must
     * run. That happens only for anonymous users: true when the option needs authentication, or
     * when it needs CPF/CNPJ that the module itself does not ask for. Logged-in users always get
     * false.
     */
    public void gotToActionSubMenu(OpcaoVO opcaoVO) {
        setOpcaoVOSelecionado(opcaoVO);
        RequestContext requestContext = RequestContext.getCurrentInstance();
        boolean validar = Boolean.FALSE;

        if (!loginMB.isIsAuthenticated()) {
            if ("S".equals(opcaoVOSelecionado.getUtilizaAutenticacao())) {
                validar = Boolean.TRUE;
            } else if ("S".equals(opcaoVOSelecionado.getUtilizaCpfCnpj())) {
                // moduloSelecionado must be non-null on this path.
                if ("S".equals(moduloSelecionado.getUtilizaCpfCnpj())) {
                    validar = Boolean.FALSE;
                } else {
                    validar = Boolean.TRUE;
                }
            }
        }

        requestContext.addCallbackParam("validacaoOK", validar);
    }

    public Municipio getMunicipioEmpresa() {
        return servicosApplicationMB.getMunicipioEmpresa();
    }

    /**
     * Verifica se há um objeto de contribuinte carregado na sessão.
     *
     * @return boolean
     */
    public boolean getEhContribuinte() {
        // True whenever a taxpayer object exists, including the placeholder and one created lazily
        // by getContribuinte.
        if (contribuinte != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Método para verificar se o campo é livre.
     *
     * @return boolean
     */
    public boolean isCampoLivre() {
        // "Free" means no mask applies to the selected module's query field. Non-cadastro business
        // and rural queries are always free. With no module selected, the field is free unless a
        // school object exists.
        if (moduloSelecionado != null) {
            switch (Modulo.get(moduloSelecionado.getCodMod())) {
                case IMOBILIARIO:
                    // CADASTRO, CPF_CNPJ_CADASTRO and CPF_CNPJ_OU_CADASTRO use the IPTU mask; every other type uses the
                    // matrícula mask. The field is free when the mask that applies is empty.
                    return !TipoConsultaImovel.CADASTRO.getId().equals(tipoConsultaImovel.getId()) && !TipoConsultaImovel.CPF_CNPJ_CADASTRO.getId().equals(tipoConsultaImovel.getId()) && !TipoConsultaImovel.CPF_CNPJ_OU_CADASTRO.getId().equals(tipoConsultaImovel.getId()) ? Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMascmatriculaEmp()) : Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMasciptuEmp());
                case MOBILIARIO:
                    // E.g. a business query by inscription returns true regardless of the
                    // company's business mask.
                    return TipoConsultaMobil.CADASTRO.getId().equals(tipoConsultaMobil.getId()) ? Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMascmobiEmp()) : Boolean.TRUE;
                case RURAL:
                    return TipoConsultaRural.CADASTRO.getId().equals(tipoConsultaRural.getId()) ? Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMascruralEmp()) : Boolean.TRUE;
                case CONTRIBUINTE:
                    return Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMasccontribEmp());
                case AGUA_ESGOTO:
                    return Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getMascaguaEmp());
                default:
                    return Boolean.TRUE;

            }
        }
        // Reached only without a selected module. The school flow then counts as masked, because
        // inicializarEscola set a CPF mask.
        if (escola != null) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    /**
     * Verifica se a máscara do campo de consulta contém apenas números.
     *
     * @return se a máscara do campo contém somente números
     */
    public boolean isCampoSomenteNumeros() {
        // StringUtils.isNumeric is true only for a mask made entirely of digits, so "99999" passes
        // and "999.999" fails because of the dot, as do null and "" in commons-lang3. An unknown
        // module counts as numeric, and no selected module counts as not numeric.
        if (moduloSelecionado != null) {
            switch (Modulo.get(moduloSelecionado.getCodMod())) {
                case IMOBILIARIO:
                    return (!TipoConsultaImovel.CADASTRO.getId().equals(tipoConsultaImovel.getId()) && !TipoConsultaImovel.CPF_CNPJ_CADASTRO.getId().equals(tipoConsultaImovel.getId()) && !TipoConsultaImovel.CPF_CNPJ_OU_CADASTRO.getId().equals(tipoConsultaImovel.getId())) ? StringUtils.isNumeric(servicosApplicationMB.getEmpresa().getMascmatriculaEmp()) : StringUtils.isNumeric(servicosApplicationMB.getEmpresa().getMasciptuEmp());
                case MOBILIARIO:
                    // Non-cadastro business and rural queries never count as numeric, so their
                    // setters do not format.
                    return TipoConsultaMobil.CADASTRO.getId().equals(tipoConsultaMobil.getId()) ? StringUtils.isNumeric(servicosApplicationMB.getEmpresa().getMascmobiEmp()) : Boolean.FALSE;
                case RURAL:
                    return TipoConsultaRural.CADASTRO.getId().equals(tipoConsultaRural.getId()) ? StringUtils.isNumeric(servicosApplicationMB.getEmpresa().getMascruralEmp()) : Boolean.FALSE;
                case CONTRIBUINTE:
                    return StringUtils.isNumeric(servicosApplicationMB.getEmpresa().getMasccontribEmp());
                case AGUA_ESGOTO:
                    return StringUtils.isNumeric(servicosApplicationMB.getEmpresa().getMascaguaEmp());
                default:
                    return Boolean.TRUE;

            }
        }
        return Boolean.FALSE;
    }

    /**
     * Verifica se a máscara do campo de consulta contém apenas letras.
     *
     * @return boolean
     */
    public boolean isCampoSomenteLetras() {
        // Mirror of isCampoSomenteNumeros using StringUtils.isAlpha: true only for a mask made
        // entirely of letters. Unknown modules give true, and no module gives false.
        if (moduloSelecionado != null) {
            switch (Modulo.get(moduloSelecionado.getCodMod())) {
                case IMOBILIARIO:
                    return (!TipoConsultaImovel.CADASTRO.getId().equals(tipoConsultaImovel.getId()) && !TipoConsultaImovel.CPF_CNPJ_CADASTRO.getId().equals(tipoConsultaImovel.getId()) && !TipoConsultaImovel.CPF_CNPJ_OU_CADASTRO.getId().equals(tipoConsultaImovel.getId())) ? StringUtils.isAlpha(servicosApplicationMB.getEmpresa().getMascmatriculaEmp()) : StringUtils.isAlpha(servicosApplicationMB.getEmpresa().getMasciptuEmp());
                case MOBILIARIO:
                    return TipoConsultaMobil.CADASTRO.getId().equals(tipoConsultaMobil.getId()) ? StringUtils.isAlpha(servicosApplicationMB.getEmpresa().getMascmobiEmp()) : Boolean.FALSE;
                case RURAL:
                    return TipoConsultaRural.CADASTRO.getId().equals(tipoConsultaRural.getId()) ? StringUtils.isAlpha(servicosApplicationMB.getEmpresa().getMascruralEmp()) : Boolean.FALSE;
                case CONTRIBUINTE:
                    return StringUtils.isAlpha(servicosApplicationMB.getEmpresa().getMasccontribEmp());
                case AGUA_ESGOTO:
                    return StringUtils.isAlpha(servicosApplicationMB.getEmpresa().getMascaguaEmp());
                default:
                    return Boolean.TRUE;

            }
        }
        return Boolean.FALSE;
    }

    public boolean isExibeContribuinte() {
        return getEhContribuinte();
    }

    /**
     * A plain text input is shown only when not authenticating, no taxpayer object exists, and the
     * field is free or its mask is all digits or all letters.
     */
    public boolean exibeInputText(boolean autenticar) {
        if (!autenticar && !getEhContribuinte()) {
            if (isCampoLivre()) {
                return Boolean.TRUE;
            } else if (isCampoSomenteNumeros()) {
                return Boolean.TRUE;
            } else if (isCampoSomenteLetras()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;

    }

    /**
     * The masked input is the complement of the plain input under the same preconditions. While
     * authenticating or with a taxpayer loaded, both methods return false.
     */
    public boolean exibeInputMask(boolean autenticar) {
        if (!autenticar && !getEhContribuinte()) {
            if (!exibeInputText(autenticar)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;

    }

    /**
     * Selects a module for a shortcut link without clearing the session's value objects.
     */
    public void setModuloSelecionadoAtalho(int modulo) {
        setModuloSelecionado(servicosApplicationMB.getModulo(Modulo.get(modulo)));
    }

    public boolean exibirAtalho(int modulo) {
        // The shortcut is shown only when the module looked up for this code is in the default
        // module list. That check relies on ModuloVO equality in contains.
        return this.servicosApplicationMB.getModulosPadroes().contains(this.servicosApplicationMB.getModulo(Modulo.get(modulo)));
    }

    public List<ContribuinteVO> getContribuintes() {
        return contribuintes;
    }

    public void setContribuintes(List<ContribuinteVO> contribuintes) {
        this.contribuintes = contribuintes;
    }

    public List<MobiliarioVO> getMobiliarios() {
        return mobiliarios;
    }

    public void setMobiliarios(List<MobiliarioVO> mobiliarios) {
        this.mobiliarios = mobiliarios;
    }

    /**
     * Retorna o bean de aplicação.
     *
     * @return ServicosApplicationMB
     */
    public ServicosApplicationMB getServicosApplicationMB() {
        return servicosApplicationMB;
    }

}
