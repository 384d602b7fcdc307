/*
 * Backs a view-scoped JSF page that works out which certificate the business registration
 * (mobiliario) held in the session can get, then shows it, blocks it or redirects to a debts page.
 * init makes every decision once, when the view bean is created. It asks ejbTipoCertidao for the
 * certificate type and checks the establishment situation. It then loads the certificate text and
 * control record into the inherited Certidao state and queues page messages through
 * carregarMensagensCertidao. The click handlers run later against that stored state: imprimirClick
 * and imprimirComprovanteCertidao stream PDFs from it, and gerarNovaClick replaces the control
 * record. Company data and settings come from the application bean; the selected registration,
 * menu option and integration flag come from the session bean.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanMobilSociosLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.ModuloOpcao;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoComprovanteAutencidade;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.mb.Certidao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteCertidaoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.util.Passwd;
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
 * Keeps the certificate text, control record and active tab in Certidao through its setters and
 * getters; getCodigoCadastro overrides a method declared there.
 */
@ManagedBean
@ViewScoped
public class CertidaoMobiliarioNegativaMB extends Certidao {

    private static final long serialVersionUID = 1L;

    /**
     * Supplies the certificate text, and either retrieves or generates the control record that the
     * PDFs and the authenticity receipt read.
     */
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;

    @EJB
    SessionBeanMobilSociosLocal ejbMobilSocios;

    @EJB
    ServiceTipoCertidao ejbTipoCertidao;

    /**
     * Injected by JSF through setServicosApplicationMB; every method reads company data and the
     * getGrConfservicosweb settings from it.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Injected through setServicosSessionMB; holds the registration being served, the selected
     * menu option and the integration flag.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Assigned once in init and read by every later method; carregarMensagensCertidao switches on
     * it, and a switch on a null enum throws, so init must have set it first.
     */
    private TipoCertidao tipoCertidao;

    /**
     * Taken from the session in init; imprimirClick adds the CNAE list to it before printing.
     */
    private MobiliarioVO mobiliarioVO;

    @EJB
    SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @EJB
    SessionBeanConfServicosWebLocal sessionBeanConfServicosWebLocal;

    @PostConstruct
    public void init() {
        this.mobiliarioVO = servicosSessionMB.getMobiliario();
        // Partners marked as removed are dropped before anything can show or print the
        // registration.
        mobiliarioVO.setSocios(ejbMobilSocios.removerSociosExcluidos(mobiliarioVO.getSocios()));
        // Fills the selected option only when none is set yet, using this module's
        // negative-debt-certificate option for the company; later code reads isExibeDadosPessoais
        // from it.
        if (servicosSessionMB.getOpcaoVOSelecionado() == null) {
            servicosSessionMB.setOpcaoVOSelecionado(sessionBeanConfServicosWebLocal.recuperarOpcaoVO(servicosSessionMB.getCodigoEmpresa(),
                    Modulo.MOBILIARIO.getId(), ModuloOpcao.MOBILIARIO_CERTIDAONEGATIVADEBITO.getId()));
        }
        // True only when the registration has a non-empty contributor CNPJ and the
        // block-by-taxpayer-document setting is on. The type lookup then uses module CONTRIBUINTE
        // with the CNPJ as record code, instead of MOBILIARIO with the registration code.
        boolean bloquearCNDCpfCnpj = !org.omnifaces.util.Utils.isEmpty(servicosSessionMB.getMobiliario().getContribuinteCnpj())
                && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked();

        // The type returned here selects every branch below; the filter also carries the
        // configured debt filters for consultation, certificate and payment slip, and the
        // suspended-debt rule.
        this.tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comModulo(!bloquearCNDCpfCnpj ? Modulo.MOBILIARIO : Modulo.CONTRIBUINTE)
                .comCodigoCadastro(!bloquearCNDCpfCnpj ? servicosSessionMB.getMobiliario().getCodigoMobiliario()
                        : servicosSessionMB.getMobiliario().getContribuinteCnpj())
                .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd())
                .comGrConfservicosweb(servicosApplicationMB.getGrConfservicosweb()));

        // Because && binds tighter than ||, this rejects any situation other than the three active
        // ids, and rejects PROCESSO_ALTERACAO in all cases. For example, ATIVO fails the first
        // part and passes unless it also equals the PROCESSO_ALTERACAO id. equals is called on the
        // situation, so it must not be null. On rejection no text or control record is loaded.
        if (!this.servicosSessionMB.getMobiliario().getEstabelecimentoSituacao().equals(SituacaoMobilEnum.ATIVO.getId())
                && !this.servicosSessionMB.getMobiliario().getEstabelecimentoSituacao().equals(SituacaoMobilEnum.ATIVO_IRREGULAR.getId())
                && !this.servicosSessionMB.getMobiliario().getEstabelecimentoSituacao().equals(SituacaoMobilEnum.ATIVO_PROVISORIO.getId())
                || this.servicosSessionMB.getMobiliario().getEstabelecimentoSituacao().equals(SituacaoMobilEnum.PROCESSO_ALTERACAO.getId())) {

            JsfUtil.addErrorMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "mobiliario.alerta.empresaNaoAtiva",
                    new Object[]{this.servicosSessionMB.getMobiliario().getEstabelecimentoSituacao()});
        } else if (TipoCertidao.POSITIVA.equals(this.tipoCertidao)) {
            // Blocked by CNPJ: the first tab opens with the blocking warning only, and no
            // certificate is loaded.
            if (bloquearCNDCpfCnpj) {
                setActiveIndex(0);
                this.carregarMensagensCertidao();
            } else if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosMobilCswChecked()) {
                // When this setting is on, a positive certificate is issued as such, provided its
                // text is registered for the module and type description.
                setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(),
                        Modulo.MOBILIARIO, this.tipoCertidao.getDescricao()));
                // A null or empty message counts as missing text.
                if (this.getGrTexto() != null && !Utils.isEmpty(this.getGrTexto().getMensagemTxt())) {
                    try {
                        // Retrieves the control record with the client IP and the configured
                        // number of days for a new certificate; the non-positive branch below
                        // repeats the same call and tab rule.
                        setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(),
                                servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getMobiliario(), tipoCertidao,
                                this.getGrTexto(), JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
                        // Tab 0 when the selected option hides personal data, otherwise tab 1; a
                        // null option also gives tab 1.
                        setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
                        this.carregarMensagensCertidao();
                    } catch (ZalletoException e) {
                        // setCertidao was not reached, so the control record stays as it was; the
                        // error goes to formMessages and the first tab is kept.
                        JsfUtil.tratarZalletoException(e, "formMessages", null);
                        setActiveIndex(0);
                    }
                } else {
                    // Missing text only raises an error; no control record is requested.
                    JsfUtil.addErrorMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "geral.certidao.semTextoCadastrado",
                            new Object[]{this.tipoCertidao.getDescricao()});
                }
            } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                try {
                    // In integration mode the redirect carries the registration code, the module
                    // id and the value Passwd.textToHex returns for the contributor code.
                    // Otherwise the public debts page opens with no parameters.
                    if(servicosSessionMB.isIntegracao()){
                        Passwd passwd = new Passwd(".:INTEGRACAO:.");
                        String hash = passwd.textToHex(servicosSessionMB.getMobiliario().getContribuinteCodigo());
                        FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/integracao/mobiliario/formDebitosIntegracao.xhtml?cadastro="
                                .concat(servicosSessionMB.getCodigoMobiliario())
                                .concat("&modulo=").concat(String.valueOf(Modulo.MOBILIARIO.getId()))
                                .concat("&hash=").concat(hash));
                    } else {
                        FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/public/mobiliario/formDebitos.xhtml");
                    }
                } catch (IOException ex) {
                    // A failed redirect is only logged; the user sees no message.
                    Logger.getLogger(CertidaoMobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                // None of the three settings applies, so the page shows just the warning that
                // carregarMensagensCertidao picks, on the first tab.
                setActiveIndex(0);
                this.carregarMensagensCertidao();
            }
        } else {
            // Every non-positive type, such as NEGATIVA or POSITIVA_EFEITO_NEGATIVA, is issued
            // here whenever text is registered for it.
            setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(),
                    Modulo.MOBILIARIO, this.tipoCertidao.getDescricao()));
            if (this.getGrTexto() != null && !Utils.isEmpty(this.getGrTexto().getMensagemTxt())) {
                try {
                    setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(),
                            servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getMobiliario(), tipoCertidao,
                            this.getGrTexto(), JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
                    setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
                    this.carregarMensagensCertidao();
                } catch (ZalletoException e) {
                    JsfUtil.tratarZalletoException(e, "formMessages", null);
                    setActiveIndex(0);
                }
            } else {
                // Both arms of the conditional pass the id of the current type as the message
                // argument.
                JsfUtil.addErrorMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "mobiliario.certidao.negativa.texto.semTextoCadastrado",
                        new Object[]{TipoCertidao.NEGATIVA.equals(this.tipoCertidao) ? TipoCertidao.NEGATIVA.getId() : this.tipoCertidao.getId()});
            }
        }
    }

    /**
     * Adds at most one warning to formMessages, chosen by the type init stored. For POSITIVA it
     * tests the same settings in the same order as init, so the text matches the branch init took.
     * NEGATIVA adds nothing.
     */
    public void carregarMensagensCertidao() {
        switch (this.tipoCertidao) {
            case NEGATIVA:
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                JsfUtil.addWarnMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "mobiliario.debitos.texto.comDebito.negativaPositiva", null);
                break;
            case POSITIVA:
                // Same condition as bloquearCNDCpfCnpj in init, evaluated again from the session
                // and settings.
                if (!org.omnifaces.util.Utils.isEmpty(servicosSessionMB.getMobiliario().getContribuinteCnpj())
                        && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "certidao.bloqueio.cnd.cpfCnpjDivida", null);
                } else if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosMobilCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "mobiliario.consultarDebitos.debitos.texto.positiva", null);
                } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "mobiliario.debitos.texto.comDebito", null);
                } else {
                    // Only this arm takes its key from the messages bundle instead of the public
                    // one.
                    JsfUtil.addWarnMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_messages",
                            "certidao.positiva.naoExibirDebitos", null);
                }
                break;
            // Types not named above get the generic with-debt warning.
            default:
                JsfUtil.addWarnMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "mobiliario.debitos.texto.comDebito", null);
                break;
        }
    }

    /**
     * Reads the stored text, control record and selected option directly, so init or
     * gerarNovaClick must have loaded the first two and a selected option must exist.
     */
    public void imprimirClick() {
        try {
            // The CNAE codes are queried on every print, so the PDF lists what the registration
            // has at that moment.
            this.mobiliarioVO.setCnaesList(sessionBeanMobiliario.queryLiCadcnaeFindByCodMbl(servicosApplicationMB.getEmpresa().getCodEmp(), this.mobiliarioVO.getCodigoMobiliario()));

            // Pending debts are attached to the certificate only when this setting is on; the
            // query is built with firstResult 0 and maxResults 0.
            if (servicosApplicationMB.getGrConfservicosweb().isExibeDebitosCertpositivaCswChecked()) {
                this.getCertidao().setDebitosList(sessionBeanMobiliario.recuperarDebitosPendentes(DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                        .comListaFeriados(servicosApplicationMB.getFeriados())
                        .comFiConfig(servicosApplicationMB.getConfiguracoes())
                        .comListaFiOutrasreceitas(servicosApplicationMB.getOutrasReceitas())
                        .comCodigoCadastro(servicosSessionMB.getMobiliario().getCodigoMobiliario())
                        .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                        .comFirstResult(0).comMaxResults(0)
                        .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())));
            }
            // Streams the PDF straight to the HTTP response. The address is joined as street,
            // number - district - city, so street "Rua A", number 10, district "Centro" and city
            // "X" give "Rua A, 10 - Centro - X".
            RelatoriosServicosWeb.gerarPDFStreamMobiliarioCertidao(this.tipoCertidao, this.mobiliarioVO,
                    servicosApplicationMB.getEmpresa().getExerEmp(), this.getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                    + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    this.getGrTexto().getTituloTxt(),
                    this.getGrTexto().getSubtituloTxt(),
                    servicosApplicationMB.getEmpresa().getNcargo1Emp(),
                    servicosApplicationMB.getEmpresa().getNcargo2Emp(),
                    servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getEmpresa().getFoneEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(), JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // Both catch blocks do the same thing: log at SEVERE and show the exception in
            // formMessages, so the page stays open and no PDF is sent.
            Logger.getLogger(CertidaoMobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException | IOException | ZalletoException ex) {
            // These are logged and shown to the user.
            Logger.getLogger(CertidaoMobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Creates a new control record from the current text and type, replacing the one init loaded.
     * Any exception is logged and shown, and setCertidao is not reached, so the previous record
     * stays.
     */
    public void gerarNovaClick() {
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getMobiliario(),
                    this.getGrTexto(), this.tipoCertidao, JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
            // The certificate title fills the success message; a null title becomes an empty
            // string.
            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "rural.certidao.msg.sucesso", new Object[]{this.getGrTexto().getTituloTxt() != null ? this.getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            Logger.getLogger(CertidaoMobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Prints the authenticity receipt for the stored control record; here the address stops at the
     * district, while imprimirClick also appends the city.
     */
    public void imprimirComprovanteCertidao() {
        ComprovanteAutenticidadeVO comprovante = this.preencherComprovante();
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade.CERTIDAO,
                comprovante, servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                + servicosApplicationMB.getEmpresa().getBairroEmp(), this.getGrTexto().getTituloTxt(), this.getGrTexto().getSubtituloTxt(),
                JsfUtil.getResponse());
    }

    /**
     * Copies the control code, issue date, issue time and validity from the stored record. The
     * authenticity text comes from the geral bundle, followed by a space and the company site.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(this.getCertidao().getCodctrlcertidao(), this.getCertidao().getDataemissao(),
                this.getCertidao().getHoraemissao(), this.getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade")
                + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Ignores the module argument and always returns the registration's contributor code.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getMobiliario().getContribuinteCodigo();
    }

    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }
}
