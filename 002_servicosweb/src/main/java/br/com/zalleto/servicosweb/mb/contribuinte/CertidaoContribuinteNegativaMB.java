/*
 * Works out which certificate type applies to the session's taxpayer and prepares a certificate
 * page for it, then prints the certificate or its authenticity receipt on request. When the view
 * is built, init asks the certificate-type service for the type. For most outcomes it then loads
 * the configured text and the control record into state inherited from Certidao, picks the tab to
 * show and queues page messages. For a POSITIVA result, two configuration flags choose between
 * that same path, a redirect to the debts page, or messages only. The print, generate and receipt
 * actions all read that inherited text and control record, so they depend on init having loaded
 * them.
 */
package br.com.zalleto.servicosweb.mb.contribuinte;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoComprovanteAutencidade;
import br.com.zalleto.servicosweb.mb.Certidao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteCertidaoVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

/**
 * View-scoped, so tipoCertidao and the inherited text and certificate set in init persist across
 * postbacks of the same page.
 */
@ManagedBean
@ViewScoped
public class CertidaoContribuinteNegativaMB extends Certidao {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;
    @EJB(name = "SessionBeanContribuinte")
    SessionBeanContribuinteLocal sessionBeanContribuinte;
    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;
    @EJB
    ServiceTipoCertidao ejbTipoCertidao;
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Set once in init; carregarMensagensCertidao, the print actions and gerarNovaClick all read
     * it.
     */
    private TipoCertidao tipoCertidao;

    @PostConstruct
    public void init() {
        // The filter carries the company, taxpayer CPF, UF and the service configuration flags,
        // including the debt-type filters and the suspended-debt option, so the service decides
        // the type from these inputs.
        tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comModulo(Modulo.CONTRIBUINTE)
                .comCodigoCadastro(servicosSessionMB.getContribuinte().getCpf())
                .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd())
                .comGrConfservicosweb(servicosApplicationMB.getGrConfservicosweb()));


        // For a positive result the flags are checked in a fixed order: show the positive
        // certificate first, then show the debts, otherwise only warn.
        if (TipoCertidao.POSITIVA.equals(tipoCertidao)) {
            if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosCntCswChecked()) {
                // The text is looked up by company, the CONTRIBUINTE module and the type's
                // description.
                setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(
                        servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.CONTRIBUINTE,
                        tipoCertidao.getDescricao()));
                // The certificate is only loaded when a text exists and its message is non-empty;
                // otherwise the user gets an error naming the type's description.
                if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {
                    // This fetches the control record for this company, fiscal year, taxpayer and
                    // text, passing the request's remote address and the configured number of days
                    // for a new certificate.
                    setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                            servicosApplicationMB.getEmpresa().getCodEmp(),
                            servicosApplicationMB.getEmpresa().getExerEmp(),
                            servicosSessionMB.getContribuinte(),
                            tipoCertidao,
                            getGrTexto(),
                            JsfUtil.getRequest().getRemoteAddr(),
                            servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
                    // Tab 0 is used only when an option is selected and that option hides personal
                    // data; with no option selected the result is 1, which shows personal data.
                    setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado()
                            != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0
                            : 1);
                    carregarMensagensCertidao();
                } else {
                    JsfUtil.addErrorMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "geral.certidao.semTextoCadastrado", new Object[]{tipoCertidao.getDescricao()});
                }
            } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                try {
                    // On IOException the redirect fails, and the error is only logged, so no
                    // message reaches the user.
                    FacesContext.getCurrentInstance().getExternalContext().redirect(
                            JsfUtil.getServletContext().getContextPath() + "/paginas/public/contribuinte/formDebitos.xhtml");
                } catch (IOException ex) {
                    Logger.getLogger(CertidaoContribuinteNegativaMB.class.getName()).
                            log(Level.SEVERE, null, ex);
                }
            } else {
                // On this path no text or control record is loaded, and only the warning from
                // carregarMensagensCertidao is shown.
                setActiveIndex(0);
                carregarMensagensCertidao();
            }
        } else {
            // Every non-POSITIVA type (NEGATIVA, POSITIVA_EFEITO_NEGATIVA and any other) follows
            // the same load-text-then-certificate path as the positive-certificate branch.
            setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(
                    servicosApplicationMB.getEmpresa().getCodEmp(), 
                    Modulo.CONTRIBUINTE,
                    tipoCertidao.getDescricao()));
            if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {
                setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                        servicosApplicationMB.getEmpresa().getCodEmp(),
                        servicosApplicationMB.getEmpresa().getExerEmp(),
                        servicosSessionMB.getContribuinte(),
                        tipoCertidao,
                        getGrTexto(),
                        JsfUtil.getRequest().getRemoteAddr(),
                        servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
                setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null
                        && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
                carregarMensagensCertidao();
            } else {
                // Both arms of the conditional resolve to the current type's id, which is passed
                // as the message argument.
                JsfUtil.addErrorMessage(
                        "formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "contribuinte.debitos.texto.semTextoCadastrado",
                        new Object[]{TipoCertidao.NEGATIVA.equals(tipoCertidao)
                        ? TipoCertidao.NEGATIVA.getId() : tipoCertidao.getId()});
            }
        }
    }

    /**
     * Queues page messages for the current type. NEGATIVA adds none, and POSITIVA repeats init's
     * flag order so the message matches the branch init took.
     */
    public void carregarMensagensCertidao() {
        switch (tipoCertidao) {
            case NEGATIVA:
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                JsfUtil.addInfoMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "contribuinte.debitos.texto.comDebito.negativaPositiva", null);
                break;
            case POSITIVA:
                if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosCntCswChecked()) {
                    JsfUtil.addInfoMessage(
                            "formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "contribuinte.consultarDebitos.debitos.texto.positiva", null);
                } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                    JsfUtil.addWarnMessage(
                            "formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "contribuinte.debitos.texto.comDebito", null);
                } else {
                    // A single hard-coded company CNPJ selects its own message key; every other
                    // company gets the generic key from the same resources_messages bundle.
                    if (servicosApplicationMB.getEmpresa().getCnpjEmp().equals("47579479000126")) {
                        JsfUtil.addWarnMessage(
                                "formMessages",
                                "br.com.zalleto.servicosweb.bundle.resources_messages",
                                "certidao.positiva.naoExibirDebitos.saaePirajui", null);
                    } else {
                        JsfUtil.addWarnMessage(
                                "formMessages",
                                "br.com.zalleto.servicosweb.bundle.resources_messages",
                                "certidao.positiva.naoExibirDebitos", null);
                    }
                }
                break;
            // Catches any type that has no case above and shows the generic with-debts warning.
            default:
                JsfUtil.addWarnMessage(
                        "formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "contribuinte.debitos.texto.comDebito", null);
                break;
        }
    }

    /**
     * Streams the certificate PDF into the current response. This needs getGrTexto() and
     * getCertidao() already set by init. With no selected option, personal data is shown, matching
     * the tab chosen by init.
     */
    public void imprimirClick() {
        try {
            // The pending debts are attached only when this flag is set; otherwise the certificate
            // keeps whatever debts list it already has.
            if (servicosApplicationMB.getGrConfservicosweb().isExibeDebitosCertpositivaCswChecked()) {
                getCertidao().setDebitosList(sessionBeanContribuinte.recuperarDebitosPendentes(DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                        .comListaFeriados(servicosApplicationMB.getFeriados())
                        .comFiConfig(servicosApplicationMB.getConfiguracoes())
                        .comListaFiOutrasreceitas(servicosApplicationMB.getOutrasReceitas())
                        .comCodigoCadastro(servicosSessionMB.getContribuinte().getCpf())
                        .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                        .comFirstResult(0).comMaxResults(0)
                        .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                        .comGrConfservicosweb(servicosApplicationMB.getGrConfservicosweb())
                        .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())));
            }
            // The company situation is looked up by company code and CPF and stored on the
            // certificate before the PDF is built.
            getCertidao().setSituacaoEmpresa(
                    sessionBeanMobiliario.recuperarSituacaoPor(
                            servicosApplicationMB.getEmpresa().getCodEmp(),
                            servicosSessionMB.getContribuinte().getCpf()));

            // The address is joined as "street, number - district - city". The title falls back to
            // the report bundle key when the text has none. Personal data is shown unless the
            // selected option hides it.
            RelatoriosServicosWeb.gerarPDFStreamContribuinteCertidao(
                    tipoCertidao,
                    servicosSessionMB.getContribuinte(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", "
                    + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                    + servicosApplicationMB.getEmpresa().getBairroEmp() + " - "
                    + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_report", "contribuinte.certidao.negativa.titulo"),
                    getGrTexto().getSubtituloTxt(),
                    servicosApplicationMB.getGrConfservicosweb().isExibetextocndCpfcnpjinexisCswChecked(),
                    servicosSessionMB.getOpcaoVOSelecionado() == null
                    || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(),
                    JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // File and parse failures are logged and also shown in formMessages.
            Logger.getLogger(CertidaoContribuinteNegativaMB.class.getName()).
                    log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException | IOException ex) {
            // QR code and I/O errors are logged and shown to the user.
            Logger.getLogger(CertidaoContribuinteNegativaMB.class.getName()).
                    log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (ZalletoException ex) {
            // Domain exceptions go to the shared handler first and are then logged.
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(CertidaoContribuinteNegativaMB.class.getName()).
                    log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Replaces the current control record with a newly generated one; note that the text comes
     * before the type here, unlike the retrieval call in init.
     */
    public void gerarNovaClick() {
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getContribuinte(),
                    getGrTexto(),
                    tipoCertidao,
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

            // The success message takes the text's title, or an empty string when there is none.
            JsfUtil.addInfoMessage(
                    "formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "contribuinte.certidao.msg.sucesso",
                    new Object[]{getGrTexto().getTituloTxt() != null
                        ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            // Any failure is logged and shown, and the previous certificate stays in place.
            Logger.getLogger(CertidaoContribuinteNegativaMB.class.getName()).
                    log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Streams the authenticity receipt built from the current certificate. Its address ends at the
     * district, without the city, unlike the certificate PDF.
     */
    public void imprimirComprovanteCertidao() {
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(
                TipoComprovanteAutencidade.CERTIDAO,
                comprovante,
                servicosApplicationMB.getEmpresa().getLogoEmp(),
                servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosApplicationMB.getEmpresa().getDeptEmp(),
                servicosApplicationMB.getEmpresa().getCnpjEmp(),
                servicosApplicationMB.getEmpresa().getLograEmp() + ", "
                + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                + servicosApplicationMB.getEmpresa().getBairroEmp(),
                getGrTexto().getTituloTxt(),
                getGrTexto().getSubtituloTxt(),
                JsfUtil.getResponse());
    }

    /**
     * Copies the control code, issue date, time and validity from the current control record. The
     * verification line is the bundle text, a space, and the company site.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(
                getCertidao().getCodctrlcertidao(),
                getCertidao().getDataemissao(),
                getCertidao().getHoraemissao(),
                getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString(
                        "br.com.zalleto.servicosweb.bundle.resources_geral",
                        "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Ignores the module argument and returns the taxpayer's cadastro code, not the CPF used in
     * the other lookups.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getContribuinte().getCadastro();
    }

    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }
}
