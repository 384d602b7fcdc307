/*
 * Backs the page that checks a certificate's authenticity and reprints it, working with the
 * certificate and text template that it stores through the inherited Certidao setters. A
 * verification code, taken from the session at construction or typed by the user, is used to load
 * the certificate control record. preencherCertidao then derives the module and certificate type,
 * loads the text template, loads the module's registry data into one of the value objects and
 * builds the localized title. The print actions read that state to stream either the certificate
 * PDF or a proof-of-authenticity PDF, so a certificate must be loaded and filled before either
 * print method is called.
 */
package br.com.zalleto.servicosweb.mb.diversos;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoComprovanteAutencidade;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.mb.Certidao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteCertidaoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View-scoped JSF bean, so one instance lives while the user stays on the page. That lets the
 * module, type and value objects loaded by one action be reused by the later print actions; it
 * implements Serializable because JSF may serialize view-scoped beans along with the view state.
 */
@ManagedBean
@ViewScoped
public class ConsultaAutenticidadeMB extends Certidao implements Serializable {

    private static final long serialVersionUID = 1L;

    //Instancias para o recebimento dos dados a serem impressos
    private Modulo modulo;
    /**
     * Certificate type, parsed from the first two characters of the certificate's value type in
     * preencherCertidao; together with modulo it drives the title key, the template error message
     * and the report chosen for printing.
     */
    private TipoCertidao tipo;
    /**
     * Filled only for the IMOBILIARIO module; the lazy getter below means code reading it through
     * getImobiliario never sees null.
     */
    private ImobiliarioVO imobiliario; 
    private MobiliarioVO mobiliario;
    private AguaEsgotoVO aguaEsgoto;
    private RuralVO rural;
    /**
     * Set to a placeholder with constaNoCadastroMunicipal false when the taxpayer lookup finds
     * nothing, so the contributor report still has a record to print.
     */
    private ContribuinteVO contribuinte;    

    /**
     * Used only in imprimirClick to read the per-module flag that decides whether personal data is
     * shown on the printed report.
     */
    @EJB(name = "SessionBeanConfServicosWeb")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;
    
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;

    /**
     * Package-private, unlike the other injected beans, but injected the same way by the
     * container.
     */
    @EJB(name = "SessionBeanImobiliario")
    SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    @EJB(name = "SessionBeanRural")
    private SessionBeanRuralLocal sessionBeanRural;

    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal sessionBeanContribuinte;

    /**
     * JSF injects managed properties through setters, which is why setServicosApplicationMB
     * exists; this bean supplies the company data and the web-services configuration read
     * throughout.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Bound to the page's input and read by verificarCertidao; null means no code was entered, so
     * that action does nothing.
     */
    private String codigoVerificacaoCertidao;

    /**
     * Runs once after injection, so both managed properties are already set when the session
     * validator is read. A null or empty validator leaves the page empty until the user submits a
     * code.
     */
    @PostConstruct
    public void carregarCertidao() {
        if (servicosSessionMB.getValidadorDocumento() != null
                && !"".equals(servicosSessionMB.getValidadorDocumento())) {
            // A lookup that finds no record stores null, and the null check below then skips
            // filling, without any error message at construction time.
            setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosSessionMB.getValidadorDocumento()));
            if (getCertidao() != null) {
                preencherCertidao();
            }
        }
    }

    /**
     * Loads the text template for this company, module and value type into the inherited grTexto.
     * It reads the field tipo for its error message, so preencherCertidao sets tipo before calling
     * it.
     */
    public void carregarGrTexto(Modulo modulo) {
        setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(),
                modulo, getCertidao().getGrValorcertidao().getTipoGvr()));
        // A template that is missing or has an empty message counts as absent and produces an
        // error instead of text.
        if (getGrTexto() == null || Utils.isEmpty(getGrTexto().getMensagemTxt())) {
            // The OUTROS type gets its own message; every other type gets a generic message with
            // the type's description, so tipo must be non-null on this path.
            if (tipo == TipoCertidao.OUTROS) {
                JsfUtil.addErrorMessage("formMessagesAutenticidade",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "geral.autenticidadeCertidao.certidao.tipo.outros", null);
            } else {
                JsfUtil.addErrorMessage("formMessagesAutenticidade",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "imobiliario.certidaoExistencia.texto.semTextoCadastrado", new Object[]{tipo.getDescricao()});
            }
        } else if(Utils.isNullOrEmpty(getCertidao().getTexto())) {
            // The template message is copied only when the certificate has no stored text, so text
            // already saved on the certificate always takes precedence.
            getCertidao().setTexto(getGrTexto().getMensagemTxt());
        }
    }

    /**
     * Called after a certificate has been loaded; without a value record the module is still set,
     * but tipo keeps whatever it held before and no template, registry data or title is loaded.
     */
    public void preencherCertidao() {
        setModulo(Modulo.get(getCertidao().getCodmodulo()));
        if (getCertidao().getGrValorcertidao() != null) {
            // Example: a value type beginning with "03" parses to the integer 3, which is looked
            // up with TipoCertidao.get. The value type must have at least two characters and start
            // with two digits, otherwise substring or Integer.valueOf throws.
            setTipo(TipoCertidao.get(Integer.valueOf(getCertidao().getGrValorcertidao().getTipoGvr().substring(0, 2))));
            // Template loading comes before the description so that the certificate text exists
            // for isExibirBotaoImprimir and printing.
            carregarGrTexto(modulo);
            carregarDescricaoTipoCertidao();
        }
    }

    //Carrega as instancias de acordo com o modulo selecionado 
    @Override
    public void carregarDescricaoTipoCertidao() {
        //Define o tipo de certidao
        String resourceKey;

        // Both module and type are needed to build a key; if either is missing the description is
        // cleared in the else branch.
        if (modulo != null && tipo != null) {
            // Each case loads that module's registry data, keyed by the certificate's
            // matriculaimovel (or codcontribuinte for taxpayers), and starts the resource key with
            // the module's prefix.
            switch (modulo) {
                case IMOBILIARIO:
                    resourceKey = "geral.autenticidadeCertidao.imobiliario.";
                    try {
                        // Order matters: the property must be set first, because the next two
                        // calls read it back through getImovel to fetch its areas and its latest
                        // appraisal history.
                        getImobiliario().setImovel(sessionBeanImobiliario.recuperarImovel(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getCertidao().getMatriculaimovel(), TipoConsultaImovel.CADASTRO));
                        // The company's exercise year is stored as a string and converted here; a
                        // non-numeric value would throw NumberFormatException, which this catch
                        // does not handle.
                        getImobiliario().getImovel().setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(getImobiliario().getImovel(),
                                new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getEmpresa().getCnpjEmp()));
                        // The appraisal history uses the certificate's own exercise, and the
                        // configuration flag chooses whether the current appraisal value is used.
                        getImobiliario().getImovel().setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(getImobiliario().getImovel(), getCertidao().getExercicio(),
                                servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
                        // Whether the appraisal value appears on the printed certificate follows
                        // the configuration flag for values on clearance certificates.
                        getImobiliario().getImovel().getUltimoIpHisVvenal().setExibeValorVenal(servicosApplicationMB.getGrConfservicosweb().isExibeValoresvenaisCndCswChecked());
                    } catch (ZalletoException e) {
                        // Only exceptions that carry a non-empty bundle key produce a message. Any
                        // other ZalletoException ends the load silently, and the description is
                        // still built below.
                        if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
                        }
                    }
                    break;
                case MOBILIARIO:
                    resourceKey = "geral.autenticidadeCertidao.mobiliario.";
                    // No exception is caught here, and the result replaces the field directly;
                    // imprimirClick also passes this.mobiliario rather than the lazy getter, so
                    // whatever this returns is what the report receives.
                    mobiliario = sessionBeanMobiliario.recuperarMobiliarioVO(servicosApplicationMB.getEmpresa().getCodEmp(),
                            getCertidao().getMatriculaimovel(), TipoConsultaMobil.CADASTRO);
                    break;
                case AGUA_ESGOTO:
                    resourceKey = "geral.autenticidadeCertidao.agua.";
                    try {
                        // Failures are reported the same way as in the IMOBILIARIO case: a message
                        // only when the exception carries a bundle key.
                        aguaEsgoto = sessionBeanAguaEsgoto.recuperarAguaEsgotoVO(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getCertidao().getMatriculaimovel());
                    } catch (ZalletoException e) {
                        if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
                        }
                    }
                    break;
                case RURAL:
                    resourceKey = "geral.autenticidadeCertidao.rural.";
                    try {
                        // The rural registry is looked up by the same matriculaimovel field used
                        // for properties, and failures follow the same bundle-key rule.
                        rural = sessionBeanRural.recuperarRuralVOCadastro(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getCertidao().getMatriculaimovel());
                    } catch (ZalletoException e) {
                        if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
                        }
                    }
                    break;
                case CONTRIBUINTE:
                    resourceKey = "geral.autenticidadeCertidao.contribuinte.";
                    try {
                        // The taxpayer is found by codcontribuinte, while the consulted number
                        // shown on the report still comes from matriculaimovel.
                        contribuinte = sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getCertidao().getCodcontribuinte());

                        // A found taxpayer is marked as present in the municipal registry and gets
                        // the number that was consulted.
                        if(contribuinte != null) {
                            contribuinte.setNumeroConsultaContribuinte(getCertidao().getMatriculaimovel());
                            contribuinte.setConstaNoCadastroMunicipal(true);
                        } else {
                            // Placeholder record so that a certificate for a CPF/CNPJ that is not
                            // registered can still be displayed and printed.
                            contribuinte = new ContribuinteVO("NÃO CONSTA", "Nao consta nos cadastros municipais", getCertidao().getMatriculaimovel());
                            contribuinte.setConstaNoCadastroMunicipal(false);
                        }
                    } catch (ZalletoException e) {
                        if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
                        }
                    }
                    break;
                // Modules with no case get an empty prefix, so the key is only the type suffix,
                // for example "positiva.titulo".
                default:
                    resourceKey = "";
            }
            //Completa a chave conforme o tipo da certidao
            switch (tipo) {
                // Each listed type appends its suffix. Example: IMOBILIARIO with NEGATIVA gives
                // "geral.autenticidadeCertidao.imobiliario.negativa.titulo"; a type not listed,
                // such as OUTROS, appends nothing and leaves the bare prefix as the key.
                case POSITIVA:
                    resourceKey += "positiva.titulo";
                    break;
                case NEGATIVA:
                    resourceKey += "negativa.titulo";
                    break;
                case POSITIVA_EFEITO_NEGATIVA:
                    resourceKey += "positivaEfeitoNegativa.titulo";
                    break;
                case VALOR_VENAL:
                    resourceKey += "valorVenal.titulo";
                    break;
                case CANCELAMENTO:
                    resourceKey += "cancelamento.titulo";
                    break;
                case EXISTENCIA:
                    resourceKey += "existencia.titulo";
                    break;
            }
            // The finished key is resolved against the public resource bundle and stored as the
            // title shown on the page.
            setDescricaoTipoCertidao(JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public", resourceKey));
        } else {
            // Cleared rather than left as is, so the title of a previously checked certificate
            // does not remain after a failed fill.
            setDescricaoTipoCertidao("");
        }
    }

    /**
     * Action for the code typed by the user. It replaces the current certificate, even with null
     * when nothing is found, and refills all derived state when a record exists.
     */
    public void verificarCertidao() {
        if (codigoVerificacaoCertidao != null) {
            setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(codigoVerificacaoCertidao));
            if (getCertidao() == null) {
                JsfUtil.addErrorMessage("msgTipo", "br.com.zalleto.servicosweb.bundle.resources_messages",
                        "certidao.autenticidade.naoEncontrada", null);
            } else {
                // Refills modulo, tipo, text, registry data and title from the newly found record.
                preencherCertidao();
            }
        }
    }

    //Metodo que ira gerar a chamada do relatorio conforme o modulo
    public void imprimirClick() {

        // modulo must be non-null here, because getId is called on it before the switch.
        boolean exibirDadosPessoais = sessionBeanConfServicosWeb.recuperarGrConfservicoswebmodulo(servicosApplicationMB.getEmpresa().getCodEmp(),
                this.modulo.getId()).isExibeDadosPessoais();

        // Each case streams a module-specific PDF into the current HTTP response. A module without
        // a case produces no output and no message.
        switch (modulo) {
            case IMOBILIARIO:
                try {
                    // Only the IMOBILIARIO path strips characters that are invalid in XML from the
                    // stored text before it goes into the report.
                    getCertidao().setTexto(Utils.removerCaractereInvalidoXmlString(getCertidao().getTexto()));
                    // The address passed here ends with the city; the other modules stop at the
                    // district, and the mobiliario report receives the city as a separate
                    // argument.
                    RelatoriosServicosWeb.gerarPDFStreamImobiliarioCertidao(tipo, getImobiliario().getImovel(), getCertidao(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(),
                            servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                            + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(), servicosApplicationMB.getEmpresa().getSiteEmp(),
                            getGrTexto().getTituloTxt(), getGrTexto().getSubtituloTxt(),
                            servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw(), exibirDadosPessoais,
                            JsfUtil.getResponse(), JsfUtil.getRequest());
                } catch (FileNotFoundException | ParseException ex) {
                    // FileNotFoundException and ParseException are logged and also shown to the
                    // user in formMessages, while WriterException and IOException below are only
                    // logged.
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                    JsfUtil.addErrorMessage("formMessages", ex);
                } catch (WriterException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            case MOBILIARIO:
                try {
                    // Beyond the common company data, this report also receives the company
                    // exercise, two cargo fields, the city and the phone number.
                    RelatoriosServicosWeb.gerarPDFStreamMobiliarioCertidao(tipo, this.mobiliario, servicosApplicationMB.getEmpresa().getExerEmp(), getCertidao(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                            + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), servicosApplicationMB.getEmpresa().getSiteEmp(),
                            getGrTexto().getTituloTxt(), getGrTexto().getSubtituloTxt(),
                            servicosApplicationMB.getEmpresa().getNcargo1Emp(), servicosApplicationMB.getEmpresa().getNcargo2Emp(),
                            servicosApplicationMB.getEmpresa().getCidadeEmp(), servicosApplicationMB.getEmpresa().getFoneEmp(), 
                            exibirDadosPessoais, JsfUtil.getResponse(), JsfUtil.getRequest());
                } catch (FileNotFoundException | ParseException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                    JsfUtil.addErrorMessage("formMessages", ex);
                } catch (WriterException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            case AGUA_ESGOTO:
                try {
                    // Uses the lazy getter, so if the water and sewer lookup produced nothing, an
                    // empty AguaEsgotoVO is passed instead of null.
                    RelatoriosServicosWeb.gerarPDFStreamAguaEsgotoCertidao(tipo, getAguaEsgoto(),
                            servicosApplicationMB.getEmpresa().getExerEmp(), getCertidao(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                            + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), servicosApplicationMB.getEmpresa().getSiteEmp(),
                            getGrTexto().getTituloTxt(), getGrTexto().getSubtituloTxt(), 
                            exibirDadosPessoais, JsfUtil.getResponse(), JsfUtil.getRequest());
                } catch (FileNotFoundException | ParseException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                    JsfUtil.addErrorMessage("formMessages", ex);
                } catch (WriterException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            case RURAL:
                try {
                    RelatoriosServicosWeb.gerarPDFStreamRuralCertidao(tipo, getRural(),
                            servicosApplicationMB.getEmpresa().getExerEmp(), getCertidao(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                            + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), servicosApplicationMB.getEmpresa().getSiteEmp(),
                            getGrTexto().getTituloTxt(), getGrTexto().getSubtituloTxt(),
                            exibirDadosPessoais, JsfUtil.getResponse(), JsfUtil.getRequest());
                } catch (FileNotFoundException | ParseException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                    JsfUtil.addErrorMessage("formMessages", ex);
                } catch (WriterException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            case CONTRIBUINTE:
                try {
                    // The extra configuration flag decides whether the certificate text for a
                    // CPF/CNPJ not found in the registry is printed, which matters for the
                    // placeholder built in carregarDescricaoTipoCertidao.
                    RelatoriosServicosWeb.gerarPDFStreamContribuinteCertidao(tipo, getContribuinte(),
                            servicosApplicationMB.getEmpresa().getExerEmp(), getCertidao(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                            + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), servicosApplicationMB.getEmpresa().getSiteEmp(),
                            getGrTexto().getTituloTxt(), getGrTexto().getSubtituloTxt(),
                            servicosApplicationMB.getGrConfservicosweb().isExibetextocndCpfcnpjinexisCswChecked(),
                            exibirDadosPessoais, JsfUtil.getResponse(), JsfUtil.getRequest());
                } catch (FileNotFoundException | ParseException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                    JsfUtil.addErrorMessage("formMessages", ex);
                } catch (WriterException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(ConsultaAutenticidadeMB.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
        }
    }

    /**
     * Decides whether the page offers the print button.
     */
    public boolean isExibirBotaoImprimir() {
        // All four conditions must hold: printing is not hidden by configuration, a template was
        // loaded, a certificate exists and it has text. Because of the order, the configuration is
        // read even when no certificate is loaded.
        return !servicosApplicationMB.getGrConfservicosweb().isEsconderImpressaoAutenticidade() && getGrTexto() != null &&
                getCertidao() != null && !Utils.isNullOrEmpty(getCertidao().getTexto());
    }

    /**
     * Prints a short proof that the certificate is authentic rather than the certificate itself;
     * it needs a loaded certificate and template, since both are read without null checks.
     */
    public void imprimirComprovanteCertidao() {
        // preencherComprovante returns a ComprovanteCertidaoVO, which is used here through its
        // ComprovanteAutenticidadeVO type.
        ComprovanteAutenticidadeVO comprovante = this.preencherComprovante();

        // The comprovante type is always CERTIDAO on this page. Unlike imprimirClick, nothing is
        // caught here and the request is not passed, only the response the PDF is written to.
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade.CERTIDAO,
                comprovante, servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                getGrTexto().getTituloTxt(), getGrTexto().getSubtituloTxt(), JsfUtil.getResponse());

    }

    /**
     * Builds the proof from the control code, issue date and time and expiry date of the
     * certificate. The last argument joins the localized "certidao.autenticidade" text, a space
     * and the company site, for example "<text> <site>".
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(getCertidao().getCodctrlcertidao(), 
                getCertidao().getDataemissao(), getCertidao().getHoraemissao(), 
                getCertidao().getDatavalidade(), JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade")
                        +" " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    /**
     * Takes no account of the module argument and always returns the cadastro code from the
     * session's imobiliario object.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getImobiliario().getCodigoCadastro();
    }

    /**
    * @param servicosApplicationMB the servicosApplicationMB to set
    */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
    * @param servicosSessionMB the servicosSessionMB to set
    */
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
    * @return the modulo
    */
    public Modulo getModulo() {
        return modulo;
    }

    /**
    * @param modulo the modulo to set
    */
    public void setModulo(Modulo modulo) {
        this.modulo = modulo;
    }

    /**
    * @return the tipo
    */
    public TipoCertidao getTipo() {
        return tipo;
    }

    /**
    * @param tipo the tipo to set
    */
    public void setTipo(TipoCertidao tipo) {
        this.tipo = tipo;
    }

    /**
     * @return the imobiliario
     */
    public ImobiliarioVO getImobiliario() {
        // Lazy creation means this getter never returns null; setting null through the setter only
        // lasts until the next get, which creates a new empty object.
        if(imobiliario == null) {
            imobiliario = new ImobiliarioVO();
        }
        return imobiliario;
    }

    /**
     * @param imobiliario the imobiliario to set
     */
    public void setImobiliario(ImobiliarioVO imobiliario) {
        this.imobiliario = imobiliario;
    }

    /**
     * @return the mobiliario
     */
    public MobiliarioVO getMobiliario() {
        // Same lazy rule as getImobiliario; imprimirClick reads the field directly, so it does not
        // go through this creation.
        if(mobiliario == null) {
            mobiliario = new MobiliarioVO();
        }
        return mobiliario;
    }

    /**
     * @param mobiliario the mobiliario to set
     */
    public void setMobiliario(MobiliarioVO mobiliario) {
        this.mobiliario = mobiliario;
    }

    /**
     * @return the aguaEsgoto
     */
    public AguaEsgotoVO getAguaEsgoto() {
        if(aguaEsgoto == null) {
            aguaEsgoto = new AguaEsgotoVO();
        }
        return aguaEsgoto;
    }

    /**
     * @param aguaEsgoto the aguaEsgoto to set
     */
    public void setAguaEsgoto(AguaEsgotoVO aguaEsgoto) {
        this.aguaEsgoto = aguaEsgoto;
    }

    /**
     * @return the rural
     */
    public RuralVO getRural() {
        if(rural == null) {
            rural = new RuralVO();
        }
        return rural;
    }

    /**
     * @param rural the rural to set
     */
    public void setRural(RuralVO rural) {
        this.rural = rural;
    }

    /**
    * @return the contribuinte
    */
    public ContribuinteVO getContribuinte() {
        // Same lazy rule; when a ZalletoException leaves the field unset, the contributor report
        // receives an empty ContribuinteVO rather than null.
        if(contribuinte == null) {
            contribuinte = new ContribuinteVO();
        }
        return contribuinte;
    }

    /**
    * @param contribuinte the contribuinte to set
    */
    public void setContribuinte(ContribuinteVO contribuinte) {
        this.contribuinte = contribuinte;
    }

    /**
     * @return the codigoVerificacaoCertidao
     */
    public String getCodigoVerificacaoCertidao() {
        return codigoVerificacaoCertidao;
    }

    /**
     * @param codigoVerificacaoCertidao the codigoVerificacaoCertidao to set
     */
    public void setCodigoVerificacaoCertidao(String codigoVerificacaoCertidao) {
        this.codigoVerificacaoCertidao = codigoVerificacaoCertidao;
    }
}
