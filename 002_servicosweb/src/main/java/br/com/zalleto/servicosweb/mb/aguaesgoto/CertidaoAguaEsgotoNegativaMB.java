/*
 * A JSF view-scoped bean for the water and sewer certificate page. It decides, once per view,
 * which certificate type applies to the installation held in the session: negative, positive, or
 * positive with negative effect. Depending on that type and the configuration flags, init loads
 * the certificate text and control record, redirects to the debts page, or only queues a warning.
 * carregarMensagensCertidao adds the faces messages that fit the type. The print, reprint-receipt
 * and new-certificate actions read tipoCertidao, the text and the control record left by init
 * through the inherited Certidao setters.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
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

import org.omnifaces.util.Utils;

/**
 * Being view-scoped, the bean and the tipoCertidao computed in init survive the postbacks of the
 * same view, so the print and new-certificate buttons reuse it without a new query.
 */
@ManagedBean
@ViewScoped
public class CertidaoAguaEsgotoNegativaMB extends Certidao {

    private static final long serialVersionUID = 1L;
    /**
     * Loads certificate texts and reads or creates certificate control records.
     */
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;
    /**
     * Used only by imprimirClick, to attach grouped debts to the certificate.
     */
    @EJB(name = "SessionBeanFinanceiro")
    SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    /**
     * Decides the certificate type from a debt filter.
     */
    @EJB
    ServiceTipoCertidao ejbTipoCertidao;
    /**
     * Application-wide company data and configuration flags, injected through
     * setServicosApplicationMB.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * Per-session data: the selected water and sewer installation and the chosen OpcaoVO.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Set once in init. The switch in carregarMensagensCertidao would throw NullPointerException
     * if it were still null.
     */
    private TipoCertidao tipoCertidao;

    @PostConstruct
    public void init() {

        // True only when the owner CPF is non-empty and the blocking flag is on. Example: CPF
        // present and flag on gives module CONTRIBUINTE keyed by the CPF, so debts are checked for
        // the owner. CPF empty gives module AGUA_ESGOTO keyed by the original installation number,
        // whatever the flag.
        boolean bloquearCNDCpfCnpj = !Utils.isEmpty(servicosSessionMB.getAguaEsgoto().getProprietarioCpf())
                && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked();

        // The builder carries the company code, module, registration code, UF and the
        // debt-filtering settings that the service uses to classify debts.
        tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(
                DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                        .comModulo(bloquearCNDCpfCnpj ? Modulo.CONTRIBUINTE : Modulo.AGUA_ESGOTO)
                        .comCodigoCadastro(bloquearCNDCpfCnpj
                                ? servicosSessionMB.getAguaEsgoto().getProprietarioCpf()
                                : servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal())
                        .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                        .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                        .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                        .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd())
        );

        if (TipoCertidao.POSITIVA.equals(tipoCertidao)) {

            // The owner is blocked by CPF/CNPJ debts. No text or control record is loaded here,
            // only tab 0 and the blocking warning.
            if (bloquearCNDCpfCnpj){
                setActiveIndex(0);
                carregarMensagensCertidao();

            } else {

                // Positive certificates may be issued, so the text and control record are prepared
                // just as for a negative one.
                if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosAguaCswChecked()) {

                    // The text is looked up by company, module and the type's description.
                    setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.AGUA_ESGOTO, tipoCertidao.getDescricao()));

                    /* Verifica se o texto da certidão foi preenchido */
                    if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {

                        // Fetches the control record for this company, exercise and installation,
                        // passing the client IP and the configured number of days for a new
                        // certificate.
                        setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                                this.servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                                this.servicosApplicationMB.getEmpresa().getExerEmp(),
                                this.servicosSessionMB.getAguaEsgoto(),
                                tipoCertidao,
                                getGrTexto(),
                                JsfUtil.getRequest().getRemoteAddr(),
                                servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

                        /* Define a aba selecionada para impressão */
                        setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 1 : 0);
                        // Runs only when a text exists. Otherwise an error message replaces the
                        // certificate messages.
                        carregarMensagensCertidao();
                    } else {
                        // No certificate text is registered. The control record stays unset, so
                        // the print actions on this view lack their data.
                        JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "geral.certidao.semTextoCadastrado", new Object[]{tipoCertidao.getDescricao()});
                    }
                } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {

                    // Dividend display is on: the user is sent to the debts page instead of
                    // getting a certificate.
                    try {
                        // The path is prefixed with the servlet context path, so the redirect
                        // works whatever the application's deployment root is.
                        FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/public/aguaEsgoto/formDebitos.xhtml");
                    } catch (IOException ex) {
                        // A failed redirect is only logged, and the user stays on this page with
                        // no message.
                        Logger.getLogger(CertidaoAguaEsgotoNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else {
                    // Neither positive display nor debt listing is enabled, so only the warning
                    // from carregarMensagensCertidao is shown.
                    setActiveIndex(0);
                    carregarMensagensCertidao();
                }
            }

        } else {

            // Any type other than POSITIVA gets its text and control record here, with no
            // configuration flag checked.
            setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(this.servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.AGUA_ESGOTO, tipoCertidao.getDescricao()));

            /* Verifica se o texto da certidão foi preenchido */
            if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {
                // Same lookup as the positive branch, keyed by company, exercise, installation,
                // type and text.
                setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(this.servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                        this.servicosApplicationMB.getEmpresa().getExerEmp(), this.servicosSessionMB.getAguaEsgoto(), tipoCertidao, getGrTexto(), JsfUtil.getRequest().getRemoteAddr(),
                        servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

                /* Define a aba selecionada para impressão*/
                setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);

                carregarMensagensCertidao();
            } else {
                // The type id is passed as the message parameter.
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.semTextoCadastrado", new Object[]{TipoCertidao.NEGATIVA.equals(tipoCertidao) ? TipoCertidao.NEGATIVA.getId() : tipoCertidao.getId()});
            }

        }

    }

    /**
     * Queues the message for the current tipoCertidao. NEGATIVA adds nothing. It is public and
     * relies on init having set tipoCertidao.
     */
    public void carregarMensagensCertidao() {
        switch (tipoCertidao) {
            case NEGATIVA:
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.comDebito.negativaPositiva", null);
                break;
            case POSITIVA:
                // Repeats init's CPF blocking test. When it holds, one of the two blocking
                // warnings is added and the break skips the remaining POSITIVA messages.
                if (!Utils.isEmpty(servicosSessionMB.getAguaEsgoto().getProprietarioCpf())
                        && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked()) {

                    // A specific hard-coded company CNPJ selects a dedicated message key.
                    // getCnpjEmp must be non-null, because equals is called on it.
                    if(servicosApplicationMB.getEmpresa().getCnpjEmp().equals("47579479000126")){
                        JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                                "certidao.bloqueio.cnd.cpfCnpjDivida.saeePirajui", null);
                        break;
                    } else {
                        JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "certidao.bloqueio.cnd.cpfCnpjDivida", null);
                        break;
                    }

                }
                // The flags are tested in the same order as in init's positive branch: positive
                // display first, then debt listing.
                if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosAguaCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.positiva", null);
                } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.comDebito", null);
                } else {
                    // The same hard-coded CNPJ check as above, but keyed in the resources_messages
                    // bundle. The break stops the generic message from being added too.
                    if(servicosApplicationMB.getEmpresa().getCnpjEmp().equals("47579479000126")){
                        JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                                "certidao.positiva.naoExibirDebitos.saaePirajui", null);
                        break;
                    }
                    JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "certidao.positiva.naoExibirDebitos", null);
                }
                break;
            default:
                // Reached by any other constant of TipoCertidao.
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.comDebito", null);
        }
    }

    /**
     * Needs the state built by init's successful path. getGrTexto() must be non-null, otherwise
     * this throws NullPointerException. With no OpcaoVO selected, personal data is shown.
     * getCertidao() must also be non-null when debts are listed.
     */
    public void imprimirClick() {
        // When debts are to be printed with the certificate, they are grouped using the current
        // installation number, not the original one used by init and getCodigoCadastro. The PDF is
        // then streamed into the HTTP response.
        try {

            /* Verifica se deve listar os debitos junto a certidao */
            if (servicosApplicationMB.getGrConfservicosweb().isExibeDebitosCertpositivaCswChecked()) {
                /* Consulta os debitos do contribuinte */
                getCertidao().setDebitosList(sessionBeanFinanceiro.recuperarDebitosAgrupados(
                        servicosApplicationMB.getEmpresa().getCodEmp(),
                        Modulo.AGUA_ESGOTO,
                        servicosSessionMB.getAguaEsgoto().getNumeroInstalacao(),
                        servicosApplicationMB.getFeriados(),
                        servicosApplicationMB.getConfiguracoes(),
                        servicosApplicationMB.getOutrasReceitas(),
                        servicosApplicationMB.getOutrasConfiguracoes().isListtudocertpositivaOcf()));
            }

            /* Gera o PDF com todos os dados para impressão */
            RelatoriosServicosWeb.gerarPDFStreamAguaEsgotoCertidao(
                    tipoCertidao,
                    servicosSessionMB.getAguaEsgoto(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    getGrTexto().getTituloTxt(),
                    getGrTexto().getSubtituloTxt(),
                    servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(),
                    JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // File, parse, WriterException and other IOExceptions are logged and shown to the user.
            Logger.getLogger(CertidaoAguaEsgotoNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            // The error is reported in the formMessages component, so the page is kept rather than
            // replaced by an error page.
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(CertidaoAguaEsgotoNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            Logger.getLogger(CertidaoAguaEsgotoNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /* Evento executado ao clicar do botão gerar nova certidão */
    public void gerarNovaClick() {
        // Creates a new control record instead of reading the existing one. Note that the text
        // comes before the type here, the reverse of recuperarGrCertidaocontrole.
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(this.servicosApplicationMB.getEmpresa().getCodEmp().intValue(), this.servicosApplicationMB.getEmpresa().getExerEmp(), this.servicosSessionMB.getAguaEsgoto(), getGrTexto(), tipoCertidao, JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

            // A null title becomes an empty string, so the success message never shows "null".
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "aguaEsgoto.certidao.msg.sucesso", new Object[]{getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            // Any failure is logged and shown, and the previous control record stays in place.
            Logger.getLogger(CertidaoAguaEsgotoNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /* Evento executado ao imprimir o comprovante da certidão */
    public void imprimirComprovanteCertidao() {
        /* Recupera o comprovante da certidão */
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();

        /* Gera o PDF com todos os dados para impressão */
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(
                TipoComprovanteAutencidade.CERTIDAO,
                comprovante,
                servicosApplicationMB.getEmpresa().getLogoEmp(),
                servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosApplicationMB.getEmpresa().getDeptEmp(),
                servicosApplicationMB.getEmpresa().getCnpjEmp(),
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                getGrTexto().getTituloTxt(),
                getGrTexto().getSubtituloTxt(),
                JsfUtil.getResponse());
    }

    /**
     * Builds the authenticity receipt from the control record's code, emission date and time, and
     * validity date. It appends the authenticity text followed by the company site. getCertidao()
     * must be non-null.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(getCertidao().getCodctrlcertidao(), getCertidao().getDataemissao(), getCertidao().getHoraemissao(), getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    /* Getter's e Setter's */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        // JSF injects the @ManagedProperty through this setter, so removing it breaks injection.
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        // Needed for the @ManagedProperty injection of the session bean.
        this.servicosSessionMB = servicosSessionMB;
    }

    @Override
    public String getCodigoCadastro(Modulo modulo) {
        // Ignores the modulo argument and returns the original installation number of the
        // session's installation.
        return servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal();
    }


    /**
     * Exposes the type computed in init to the view.
     */
    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }
}
